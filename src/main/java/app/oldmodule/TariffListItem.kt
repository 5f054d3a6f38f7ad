package app.oldmodule

/**
 * A row of the old tariff lists: a category title or a service on sale.
 */
interface TariffListItem
