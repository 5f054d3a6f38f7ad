package app.payment6

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

/**
 * Абстрактный класс, описывающий Платёж, для Платежа должны быть заданы следующие поля:
 *
 * @property connectedBankId ид подключённого банка
 * @property isInternal - является ли платёж "своим"
 * @property paymentType - тип платежа
 */
sealed class BasePayment(

    bankType: BankType,
    val connectedBankId: String,
    val isInternal: Boolean,
    val paymentType: PaymentType
) {
    /**
     * Платеж для Тасок
     *
     * @property taskId id таски
     * @property accountId ид счёта
     */
    class TaskPayment(
        val taskId: String,
        val accountId: String,
        bankType: BankType,
        connectedBankId: String,
        isInternal: Boolean,
        paymentType: PaymentType
    ) : BasePayment(bankType, connectedBankId, isInternal, paymentType)

    /**
     *
     *
     * @property paymentId id платежа
     */
    class PaymentByIdRequest(
        val paymentId: String,
        bankType: BankType,
        connectedBankId: String,
        isInternal: Boolean,
        paymentType: PaymentType
    ) : BasePayment(bankType, connectedBankId, isInternal, paymentType)

    /**
     *
     *
     * @property paymentId id платежа
     */
    class PaymentByIdCommand(
        val paymentId: String,
        bankType: BankType,
        connectedBankId: String,
        isInternal: Boolean,
        paymentType: PaymentType
    ) : BasePayment(bankType, connectedBankId, isInternal, paymentType)

}
