package core

/**
 * Gives this installation's unique device id, sent with device/register.
 */
interface UniqueIdProvider {
    fun getId(): String
}
