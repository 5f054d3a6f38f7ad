/*
 * Wraps a single string value as a TariffListItem entry.
 */
package app.oldmodule

class ModuleValueHolder(val value: String) : TariffListItem
