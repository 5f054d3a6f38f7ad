/*
 * A Throwable that carries only a message and is visible inside its module.
 */
package app.error

internal class ReportException(message: String) : Throwable(message)
