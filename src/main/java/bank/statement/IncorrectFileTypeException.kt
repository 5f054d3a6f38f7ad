package bank.statement

/**
 * A statement file that is not plain text (not a 1C export); raised before any network call.
 */
class IncorrectFileTypeException : Exception("Выбранный файл не является выгрузкой из 1С")
