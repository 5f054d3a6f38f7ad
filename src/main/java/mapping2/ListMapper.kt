/*
 * Turns each BankConnection into a ConnectedBank, keeping input order, and wraps the result in
 * Banks with an empty second argument. For each bank, the status from BankStatusMapper drives both
 * the status field and the message, and the bank type and id are shared by the bank and each of
 * its accounts. A null status or connectedBankId makes the conversion throw, so the whole list
 * fails.
 */
package mapping2

import app.bank.status.BankStatusMapper
import app.bank3.BankConnection
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import mapping.Converter
import payment.Account
import payment.AccountBank
import payment.Banks
import payment.ConnectedBank

/**
 * Maps the v3 bank list into Banks: each bank's UI status comes from its connection status and
 * disconnect reason, and each status carries one fixed user message.
 */
class ListMapper : Converter<List<BankConnection>, Banks> {
    /**
     * One mapper instance, reused for every bank of every convert call.
     */
    val converter = BankStatusMapper()

    /**
     * Empty input gives Banks with an empty list.
     */
    override fun convert(input: List<BankConnection>): Banks =
        Banks(input.map { bank(it) }, "")

    private fun bank(dto: BankConnection): ConnectedBank {
        // bankConnectionStatus must be non-null, since the !! throws otherwise; disconnectReason
        // is passed through unchanged for the mapper to weigh.
        val status = converter.toBankStatus(dto.bankConnectionStatus!!, dto.disconnectReason)
        // A missing bank type becomes OTHER, so later code that reads bankType.name never sees null.
        val bankType = dto.bankType ?: BankType.OTHER
        // A null accountsList gives a bank with no accounts rather than failing. Each account
        // copies the bank's connectedBankId and connected flag into its AccountBank, with null
        // connected counted as false, gets the same bankType as its bank, and is given null as its
        // eighth argument.
        val accounts = dto.accountsList.orEmpty().map {
            Account(it.id, AccountBank(dto.connectedBankId!!, dto.connected ?: false), it.title, it.amount,
                it.accountNumberMask, it.type, it.operationsAvailable, null, bankType)
        }
        // An explicit canMakePayments wins, and accessToPaymentDraft is used only when it is null;
        // if both are missing the value stays null. Example: canMakePayments=false with
        // accessToPaymentDraft=true gives false, while canMakePayments=null with the same access
        // info gives true.
        val canMakePayments = dto.canMakePayments ?: dto.bankAccessInfo?.accessToPaymentDraft
        // The message is derived from the mapped status rather than read from the DTO, so the two
        // always agree; the remaining fields are copied from the DTO as they are.
        return ConnectedBank(dto.connectedBankId!!, bankType, status, accounts, canMakePayments,
            dto.canRequestSms, message(status), dto.bankName, dto.showUpdateButton,
            dto.openApiAvailable, dto.connectedBankUpdatedAt)
    }

    /** One fixed user message per status; SESSION_EXPIRED and CONNECTION_TIMEOUT share one. */
    private fun message(status: BankStatus): String = when (status) {
        // The when is an expression without else, so the compiler requires a branch for every
        // BankStatus value; adding a status without a message here fails to compile. Each branch
        // returns a literal written as Unicode escapes, which compiles to the same string as the
        // plain characters.
        BankStatus.CONNECTED -> "\u0411\u0430\u043d\u043a \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d"
        BankStatus.DISABLED -> "\u0411\u0430\u043d\u043a \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u043e\u043c"
        BankStatus.DELETED -> "\u0411\u0430\u043d\u043a \u0443\u0434\u0430\u043b\u0451\u043d"
        BankStatus.LOGIN_PASSWORD_REQUIRED -> "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u043b\u043e\u0433\u0438\u043d \u0438 \u043f\u0430\u0440\u043e\u043b\u044c"
        BankStatus.SMS_CODE_REQUIRED -> "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0421\u041c\u0421 \u043a\u043e\u0434\u043e\u043c"
        BankStatus.LOGIN_OR_PASSWORD_INCORRECT -> "\u041b\u043e\u0433\u0438\u043d \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u0432\u0435\u0440\u043d\u044b. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430"
        BankStatus.ERROR_SMS_CODE_INCORRECT -> "\u0412\u044b \u0432\u0432\u0435\u043b\u0438 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 SMS-\u043a\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430"
        BankStatus.WAITING_SMS_CODE_INCORRECT -> "\u0412\u044b \u0432\u0432\u0435\u043b\u0438 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0421\u041c\u0421-\u043a\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u0432\u0432\u043e\u0434 \u0421\u041c\u0421-\u043a\u043e\u0434\u0430"
        BankStatus.SESSION_EXPIRED, BankStatus.CONNECTION_TIMEOUT -> "\u0421\u0435\u0441\u0441\u0438\u044f \u0431\u0430\u043d\u043a\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0431\u0430\u043d\u043a \u0437\u0430\u043d\u043e\u0432\u043e"
        BankStatus.WAITING -> "\u041e\u0436\u0438\u0434\u0430\u0435\u043c \u043e\u0442\u0432\u0435\u0442 \u043e\u0442 \u0431\u0430\u043d\u043a\u0430"
        BankStatus.NEED_TO_SET_CODE_WORD -> "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043e\u0434\u043e\u0432\u043e\u0435 \u0441\u043b\u043e\u0432\u043e \u043d\u0430 \u0441\u0430\u0439\u0442\u0435 \u0431\u0430\u043d\u043a\u0430, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0442\u0435\u0445\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443"
        // Both SMS-limit statuses return one text, as the session and timeout pair above does.
        BankStatus.SMS_ATTEMPTS_LIMIT, BankStatus.SMS_ATTEMPTS_LIMIT_MEDIAPARK -> "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u043e\u043f\u044b\u0442\u043e\u043a \u0432\u0432\u043e\u0434\u0430 SMS-\u043a\u043e\u0434\u0430 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d\u043e"
        BankStatus.CONNECTION_ERROR -> "\u041d\u0435\u043f\u0440\u0435\u0434\u0432\u0438\u0434\u0435\u043d\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u0431\u0430\u043d\u043a\u0430. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0447\u0430\u0442"
        BankStatus.REQUEST_NEW_SMS_CODE -> "\u0417\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u0421\u041c\u0421-\u043a\u043e\u0434"
        BankStatus.TOKEN_EXPIRED -> "\u0422\u043e\u043a\u0435\u043d \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438 \u0438\u0441\u0442\u0451\u043a. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430"
    }
}
