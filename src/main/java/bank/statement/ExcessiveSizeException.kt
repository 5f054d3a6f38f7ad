package bank.statement

/**
 * A statement file over the 1 MiB upload limit; raised before any network call.
 */
class ExcessiveSizeException : Exception(
    "Файл превысил допустимый размер, загрузите файл размером не превышающий 1024 кб или 1 мб"
)
