package app.payment7

import app.di2.ServiceLocator
import app.payment.nds.NdsToChipMapper
import app.payment.nds.NdsToDomainMapper
import app.payment.state.PayerState
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import menuitem.EditableItem
import statement.model.Payer
import java.util.regex.Pattern

/**
 * Базовый класс стратегии формы
 *
 * @property fieldValues - значения полей формы
 * @property allFields - все поля (аналог полей конкретного плательщика)
 * @property editableFields - редактируемые поля.
 * Если список пустой то все поля отображаются активными
 *
 * Класс ответственен за валидацию и формирование запроса на создание платежа,
 * а также за логику работы полей формы
 */
abstract class PaymentFormStrategy{

    /**
     * Each strategy gets its own mapper, validator, masks and payer state, so nothing is shared
     * between forms.
     */
    protected val fieldsState = NdsToChipMapper()

    val fieldsValidator = NdsToDomainMapper()

    protected val inputMask = ServiceLocator(2)

    val payerState = PayerState()

    private val accountMask = ServiceLocator(1)

    @JvmField
    var companyType: CompanyType? = null

    /**
     * Day 1 to 31 and month 1 to 12, leading zero optional, four-digit year; day and month are not
     * checked against each other, so "31.02.2024" matches.
     */
    val dateFormat =
        Pattern.compile("^(0?[1-9]|[12][0-9]|3[01])[.](0?[1-9]|1[012])[.]\\d{4}$")

    val taxPeriodFormat =
        Pattern.compile("^[\\u0410-\\u042F][\\u0410-\\u042F][.](0?[0-9]|1[012])[.]\\d{4}$")

    abstract val allFields: MutableList<EditableItem>
    abstract val fieldValues: MutableMap<EditableItem, Any?>
    abstract val editableFields: List<EditableItem>

    /**
     * Обработка изменения полей
     *
     * @param item - поле
     * @param value - значение поля
     */
    abstract fun onFieldChanged(item: EditableItem, value: Any?)

    /**
     * Валидация поля инн.
     *
     * @param fieldValues - поля формы
     * @return - ошибка, либо null в случае отсутствия ошибок
     */
    abstract fun validateInn(fieldValues: Map<EditableItem, Any?>): Int?

    open fun validateOktmo(fieldValues: Map<EditableItem, Any?>): Int? =
        if (fieldValues[PaymentTextFieldData.OKTMO].toString().run { length in 2..11 }) {
            null
        } else {
            R.string.payment_oktmo_default_error
        }

    /**
     * Заполнение [PaymentBody] данными формы.
     *
     * Используется поле [payerState] для заполнения ставки ндс
     *
     * @param payer - плательщик
     * @return - платеж
     */
    abstract fun buildPayment(payer: Payer): PaymentBody

    /**
     * Заполнение полей данными из платежа
     *
     * @param paymentDetail - данные о платеже
     */
    abstract fun fillFrom(paymentDetail: PaymentDetail)

    /**
     * An empty editableFields list means every field counts as visible.
     */
    fun isFieldVisible(item: EditableItem): Boolean =
        if (editableFields.isNotEmpty()) {
            editableFields.contains(item)
        } else {
            true
        }

    /**
     * Обновление правил доступности полей в разметке
     */
    fun updateEditability() {
        allFields.forEach {
            it.isEditable = isFieldVisible(it)
        }
    }

    /**
     * Сохранение организационно-правовой формы.
     *
     * Также обновление списка полей: для LTD добавляется КПП, иначе КПП удаляется вместе со значением.
     *
     * @param type - организационно-правовая форма
     */
    fun setCompanyType(type: CompanyType) {
        companyType = type
        if (type == CompanyType.LTD) {
            if (!allFields.contains(PaymentTextFieldData.KPP)) {
                // Puts KPP at index 2, so allFields must hold at least two items first; the
                // contains check stops a second insert when LTD is set twice.
                allFields.add(2, PaymentTextFieldData.KPP)
            }
        } else {
            // Removing the value too keeps a stale KPP from reaching validation or the payment
            // body.
            allFields.remove(PaymentTextFieldData.KPP)
            fieldValues.remove(PaymentTextFieldData.KPP)
        }
    }

    abstract fun isKppRequired(): Boolean
}
