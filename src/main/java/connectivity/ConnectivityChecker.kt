package connectivity

/**
 * The connection checker that the program creates at its start (ConnectivityCheckerImpl).
 */
interface ConnectivityChecker
