/*
 * Turns a bank connection status and an optional disconnect reason into one UI status. Any
 * non-null reason decides the result by itself. The connection status is read only when the reason
 * is null, or to split the incorrect-SMS case in two.
 */
package app.bank.status

import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

class BankStatusMapper {

    /**
     * Both when blocks name every constant with no else branch, so adding a constant to either
     * enum stops compilation until it is mapped here.
     */
    fun toBankStatus(
        connectionStatus: BankConnectionStatus,
        reason: DisconnectReason?
    ): BankStatus =
        reason?.let { disconnectReason ->
            when (disconnectReason) {
                DisconnectReason.LOGIN_PASSWORD_REQUIRED -> BankStatus.LOGIN_PASSWORD_REQUIRED
                DisconnectReason.SMS_REQUIRED -> BankStatus.SMS_CODE_REQUIRED
                DisconnectReason.LOGIN_PASSWORD_INCORRECT -> BankStatus.LOGIN_OR_PASSWORD_INCORRECT
                DisconnectReason.SMS_INCORRECT -> {
                    // For example, SMS_INCORRECT with WAITING gives WAITING_SMS_CODE_INCORRECT,
                    // while with CONNECTED or ERROR it gives ERROR_SMS_CODE_INCORRECT.
                    if (connectionStatus == BankConnectionStatus.WAITING) {
                        BankStatus.WAITING_SMS_CODE_INCORRECT
                    } else {
                        BankStatus.ERROR_SMS_CODE_INCORRECT
                    }
                }
                DisconnectReason.SESSION_EXPIRED -> BankStatus.SESSION_EXPIRED
                DisconnectReason.NEED_TO_SET_CODE_WORD -> BankStatus.NEED_TO_SET_CODE_WORD
                DisconnectReason.CONNECTION_TIMEOUT -> BankStatus.CONNECTION_TIMEOUT
                // These three reasons map to WAITING, the same status a WAITING connection gets
                // when the reason is null.
                DisconnectReason.PROFILE_UPDATING,
                DisconnectReason.AUTH_PROCESSING,
                DisconnectReason.UPDATING -> BankStatus.WAITING
                DisconnectReason.BANK_CONNECTION_ERROR -> BankStatus.CONNECTION_ERROR
                DisconnectReason.SMS_ATTEMPTS_LIMIT -> BankStatus.SMS_ATTEMPTS_LIMIT
                DisconnectReason.REQUEST_NEW_SMS -> BankStatus.REQUEST_NEW_SMS_CODE
                DisconnectReason.SMS_ATTEMPTS_LIMIT_MEDIAPARK -> BankStatus.SMS_ATTEMPTS_LIMIT_MEDIAPARK
                DisconnectReason.TOKEN_EXPIRED -> BankStatus.TOKEN_EXPIRED
            }
        } ?: when (connectionStatus) {
            // Reached only for a null reason, because every branch above yields a non-null
            // BankStatus.
            BankConnectionStatus.CONNECTED -> BankStatus.CONNECTED
            BankConnectionStatus.WAITING -> BankStatus.WAITING
            BankConnectionStatus.ERROR -> BankStatus.CONNECTION_ERROR
            BankConnectionStatus.DISABLED -> BankStatus.DISABLED
            BankConnectionStatus.DELETED -> BankStatus.DELETED
        }
}
