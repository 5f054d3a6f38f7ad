package app.payment5

import java.io.Serializable

/**
 * Значения и поля квитанции налогов и сборов для заполнения
 *
 */
data class PaymentTaxDetails (

    /**
     * Статус налогоплательщика
     *
     */
    var taxPayerStatus: String?,

    /**
     * Код Бюджетной классификации (налога/сбора)
     *
     */
    var kbk: String?,

    /**
     * ОКТМО
     *
     */
    var oktmo: String?,

    /**
     * Основание платежа
     *
     */
    var paymentBasis: String?,

    /**
     * Налоговый период
     *
     */
    var taxPeriod: String?,

    /**
     * Номер документа на уплату
     *
     */
    var documentNumber: String?,

    /**
     * Дата документа
     *
     */
    var documentDate: String?,

    /**
     * Тип платежа
     *
     */
    var taxPaymentType: String?

): Serializable
