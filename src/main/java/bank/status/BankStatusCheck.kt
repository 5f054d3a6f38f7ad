package bank.status

/**
 * Result of a connection-status check (bank/connection/status); callers only wait for it.
 */
class BankStatusCheck
