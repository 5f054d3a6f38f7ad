package app.ui.bank2

/**
 * An action the user picks on a bank's screen (a button or a menu entry); the bank screen passes
 * it on together with the bank it applies to.
 */
interface ActionItem
