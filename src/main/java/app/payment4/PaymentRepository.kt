/*
 * Implements the payment data source by calling either the older PaymentApi or the URL-addressed
 * PaymentApiV3. Each call chooses between them by bank type or by the isTocha flag, except
 * submitPayment, cancelPayment and isPaymentAllowed, which always use one API. V3 addresses are
 * built by appending fixed paths to baseUrl with no separator, so baseUrl must end with a slash.
 * Every returned Single passes errors through exceptionMapper.map. Every draft result also passes
 * through scheduler's fromSecondsToTime.
 */
package app.payment4

import callbacks.AppStorage

import database.DatabaseHolder2

import app.time.DateFormatter

import app.repository.PaymentRepository as PaymentDataSource
import app.payment3.PaymentMapper
import app.payment.model.CreatePaymentRequestV3Dto
import app.payment.model.PaymentDetailsDto
import app.payment.model.PaymentReceiverInfoDto
import app.payment.model.PaymentTaxInfoDto
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import app.payment5.PaymentResponse
import app.payment5.PaymentStatusResponse
import app.payment6.CreatePaymentRequest
import app.payment6.PaymentConfirmBody
import app.payment6.RubPaymentRequest
import app.status.StatusMapper
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

import io.reactivex.Single

class PaymentRepository(
    private val api: PaymentApi,
    private val apiV3: PaymentApiV3,
    private val preferences: AppStorage,
    private val exceptionMapper: DatabaseHolder2,
    private val baseUrl: String
) : PaymentDataSource {

    /**
     * This is used only through fromSecondsToTime, which turns each PaymentResponseDto into the
     * PaymentResponse the methods return.
     */
    private val scheduler = DateFormatter()
    private val detailMapper = PaymentMapper()
    private val statusMapper = StatusMapper()

    /**
     * Fetches the status of a payment by id. Errors are mapped before convert runs, so only
     * failures of the call itself go through exceptionMapper. An exception thrown by
     * statusMapper.convert reaches the subscriber as is.
     */
    override fun fetchPaymentDetails(paymentId: String): Single<PaymentStatusResponse> {
        return api.getPaymentStatus(paymentId)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
            .map(statusMapper::convert)
    }

    /**
     * Creates a payment draft and returns it. The three bank types listed go to the V3 create URL
     * with a CreatePaymentRequestV3Dto built field by field from payment. Any other bank type
     * posts the PaymentBody unchanged inside a CreatePaymentRequest to the older draft endpoint.
     * Both branches then share the same mapping and error handling.
     */
    override fun fetchPaymentList(
        connectedBankId: String,
        accountId: String,
        bankType: BankType,
        payment: PaymentBody
    ): Single<PaymentResponse> {

        return when (bankType) {
            BankType.TINKOFF,
            BankType.SBER,
            BankType.TOCHKA -> {
                val stringUrl = "${baseUrl}v3/bank/payment/draft/create"
                apiV3.createPaymentDraft(
                    stringUrl, CreatePaymentRequestV3Dto(
                        accountId = accountId,
                        paymentDetails = PaymentDetailsDto(
                            amount = payment.amount,
                            receiver = PaymentReceiverInfoDto(
                                name = payment.receiverName,
                                inn = payment.receiverInn,
                                kpp = payment.receiverKpp,
                                accountNumber = payment.receiverAccountNumber,
                                bankBic = payment.receiverBankBic,
                                bankCorrNumber = payment.receiverBankCorrNumber
                            ),
                            paymentPurpose = payment.paymentDetails,
                            taxInfo = if (payment.tax?.isNotEmpty != true) {
                                // Tax info is sent only when some tax field is filled; otherwise
                                // the field is null.
                                null
                            } else {
                                // Missing tax fields 101 through 108 are sent as "0", while tax109
                                // is passed as is and may be null. For example, a tax with only
                                // tax101 set is sent with tax104 through tax108 as "0" and tax109
                                // unchanged.
                                PaymentTaxInfoDto(
                                    tax101 = payment.tax.tax101 ?: "0",
                                    tax104 = payment.tax.tax104 ?: "0",
                                    tax105 = payment.tax.tax105 ?: "0",
                                    tax106 = payment.tax.tax106 ?: "0",
                                    tax107 = payment.tax.tax107 ?: "0",
                                    tax108 = payment.tax.tax108 ?: "0",
                                    tax109 = payment.tax.tax109
                                )
                            },
                            revenueTypeCode = payment.revenueTypeCode
                        ),
                        paymentType = payment.type
                    )
                )
            }
            else -> {
                api.createPaymentDraft(
                    CreatePaymentRequest(
                        connectedBankId,
                        accountId,
                        payment
                    )
                )
            }
        }
            .map(scheduler::fromSecondsToTime)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Lists the payments of an account, filtered by status. The three bank types listed call the
     * V3 list URL, which takes no connectedBankId, while other types call the older list endpoint
     * with it. The list is returned without mapping.
     */
    override fun fetchPaymentHistory(
        connectedBankId: String,
        accountId: String,
        bankType: BankType,
        list: List<PaymentStatus>
    ): Single<List<PaymentShortcut>> {

        return when (bankType) {
            BankType.TINKOFF,
            BankType.SBER,
            BankType.TOCHKA -> apiV3.getPaymentList(
                stringUrl = "${baseUrl}v3/bank/payment/list",
                list,
                accountId
            )
            else -> api.getPaymentList(list, connectedBankId, accountId)
        }
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Fetches the details of one payment, picking the V3 or the older detail endpoint by bank
     * type, then converts them with detailMapper. As in fetchPaymentDetails, errors are mapped
     * before convert, so a failure inside convert is not passed through exceptionMapper.
     */
    override fun fetchPaymentLimit(paymentId: String, bankType: BankType): Single<PaymentDetail> {

        return when (bankType) {
            BankType.TINKOFF,
            BankType.SBER,
            BankType.TOCHKA -> {
                apiV3.getPaymentDetail(
                    stringUrl = "${baseUrl}v3/bank/payment/detail",
                    paymentId
                )
            }
            else -> {
                api.getPaymentDetail(paymentId)
            }
        }
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
            .map(detailMapper::convert)
    }

    /**
     * Returns the stored user's phone. When there is no profile or no phone, it falls back to a
     * fixed display string instead of failing.
     */
    override val paymentToken: String get() {
        return preferences.userProfile?.phone
            ?: "\u0432\u0430\u0448 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440"
    }

    /**
     * Fetches a payment draft. With isTocha it uses the V3 sign URL with the id appended.
     * Otherwise it calls the older draft endpoint with the bare id.
     */
    override fun fetchPaymentStatus(paymentId: String, isTocha: Boolean): Single<PaymentResponse> {
        val stringUrl = "${baseUrl}v3/bank/payment/draft/sign/$paymentId"
        val call = when {
            isTocha -> apiV3.getPaymentDraft(stringUrl)
            else -> api.getPaymentDraft(paymentId)
        }
        return call
            .map(scheduler::fromSecondsToTime)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Edits an existing draft, whatever the bank, always through the V3 edit URL with the draft id
     * appended. It sends the same body that draft creation builds for the V3 bank types.
     */
    override fun submitPayment(
        connectedBankId: String,
        accountId: String,
        paymentDraftId: String,
        payment: PaymentBody
    ): Single<PaymentResponse> {

        val stringUrl = "${baseUrl}v3/bank/payment/draft/edit/$paymentDraftId"
        return apiV3.editPaymentDraft(
            stringUrl,
            CreatePaymentRequestV3Dto(
                accountId,
                paymentDetails = PaymentDetailsDto(
                    amount = payment.amount,
                    receiver = PaymentReceiverInfoDto(
                        name = payment.receiverName,
                        inn = payment.receiverInn,
                        kpp = payment.receiverKpp,
                        accountNumber = payment.receiverAccountNumber,
                        bankBic = payment.receiverBankBic,
                        bankCorrNumber = payment.receiverBankCorrNumber
                    ),
                    paymentPurpose = payment.paymentDetails,
                    taxInfo = if (payment.tax?.isNotEmpty != true) {
                        // Same tax rule as draft creation: tax info is sent only when some tax
                        // field is filled.
                        null
                    } else {
                        PaymentTaxInfoDto(
                            tax101 = payment.tax.tax101 ?: "0",
                            tax104 = payment.tax.tax104 ?: "0",
                            tax105 = payment.tax.tax105 ?: "0",
                            tax106 = payment.tax.tax106 ?: "0",
                            tax107 = payment.tax.tax107 ?: "0",
                            tax108 = payment.tax.tax108 ?: "0",
                            tax109 = payment.tax.tax109
                        )
                    },
                    revenueTypeCode = payment.revenueTypeCode
                ),
                paymentType = payment.type
            )
        )
            .map(scheduler::fromSecondsToTime)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Signs a payment by posting its id and the confirmation code. The server's Boolean is
     * returned, with errors mapped.
     */
    override fun isPaymentAllowed(paymentId: String, code: String): Single<Boolean> {
        return api.signPayment(
            PaymentConfirmBody(
                paymentId,
                code
            )
        ).onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Starts a payment from a task. With isTocha, a V3 draft is created with taskId as the second
     * argument and no payment details. Otherwise the older task endpoint receives the session id
     * from preferences along with the task, account and bank ids. Both paths return a mapped
     * draft.
     */
    override fun createPayment(
        taskId: String,
        accountId: String,
        connectedBankId: String,
        isTocha: Boolean,
        paymentType: PaymentType
    ): Single<PaymentResponse> {

        val call = when {
            isTocha -> apiV3.createPaymentDraft(
                stringUrl = "${baseUrl}v3/bank/payment/draft/create",
                body = CreatePaymentRequestV3Dto(
                    accountId,
                    taskId,
                    paymentDetails = null,
                    paymentType = paymentType
                )
            )
            else -> api.proceedPaymentTask(
                RubPaymentRequest(
                    preferences.sessionId,
                    taskId,
                    accountId,
                    connectedBankId,
                    paymentType = paymentType
                )
            )
        }
        return call
            .map(scheduler::fromSecondsToTime)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }

    /**
     * Sends the payment through the older draft edit endpoint for any bank type. It uses the same
     * CreatePaymentRequest that draft creation uses for banks outside the V3 list.
     */
    override fun cancelPayment(
        connectedBankId: String,
        accountId: String,
        paymentDraftId: String,
        payment: PaymentBody
    ): Single<PaymentResponse> {

        return api.editPaymentDraft(
            paymentDraftId,
            CreatePaymentRequest(connectedBankId, accountId, payment)
        )
            .map(scheduler::fromSecondsToTime)
            .onErrorResumeNext { error -> Single.error(exceptionMapper.map(error)) }
    }
}
