/*
 * Lets the user build a three-part value from three spinners, where the first spinner's choices
 * depend on the payment basis chosen elsewhere in the form, and for TP and ZD so do the second
 * spinner's choices once the first spinner changes. onResumed reads the basis and any stored value
 * from the view model, builds the option arrays and adapters, and restores the stored parts. It
 * then attaches BasisSpinnerListener, SecondSpinnerListener and ThirdSpinnerListener. Each of
 * these writes firstPart, secondPart or thirdPart back into this fragment and calls
 * submitBasisValue. The stub's inflate listener must set binding before onResumed runs.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.binding2.SpinnerBinding
import app.ui.callbacks.hideKeyboard
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.BasisChip
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import java.text.DecimalFormat
import java.time.ZonedDateTime

class PaymentBasisDateFragment : PaymentFieldBaseFragment() {

    /**
     * Public so BasisSpinnerListener can swap the second spinner's adapter; it is assigned only
     * when the stub inflates.
     */
    lateinit var binding: SpinnerBinding
    private lateinit var currentField: PaymentTextFieldData

    /**
     * Each part stays empty until it is restored or selected; the spinner listeners overwrite it,
     * and submitBasisValue joins the three parts.
     */
    var firstPart: String = ""
    var secondPart: String = ""
    var thirdPart: String = ""

    /**
     * Holds the first spinner's choices, rebuilt on every onResumed from basisValue.
     */
    private lateinit var options1: Array<String>
    /**
     * Holds the second spinner's choices; setMonthOptions replaces it, and the adapter must then
     * be rebuilt from the new array so that spinner positions index the array actually displayed.
     */
    private lateinit var options2: Array<String>
    // Its JVM getter is renamed: getYearOptions() below is a function of its own.
    @get:JvmName("yearOptionsArray")
    private val yearOptions: Array<String> by lazy {
        // Runs once on first access, so the window stays fixed for this fragment instance: the
        // previous, current and next calendar year as strings.
        val currentYear = ZonedDateTime.now()
        listOf(
            currentYear.minusYears(1).year,
            currentYear.year,
            currentYear.plusYears(1).year
        ).map { it.toString() }.toTypedArray()
    }
    /**
     * Set in onResumed and read by BasisSpinnerListener to decide whether a first-spinner change
     * narrows the second spinner.
     */
    lateinit var basisValue: BasisChip

    override fun onResumed() {
        super.onResumed()

        currentField = viewModel.getCurrentField() as PaymentTextFieldData

        binding.paymentFieldTitle.run {
            text = getString(currentField.titleRes)
        }

        val basisId = viewModel.getSelectorFieldValue(PaymentSelectorFieldData.PAYMENT_BASIS)

        // The selector value is used as a BasisChip ordinal; when it is null, ordinal 1 is used.
        basisValue = BasisChip.values()[basisId ?: 1]

        // For NONE the plain day and month options are used, as for the other bases.
        when (basisValue) {
            BasisChip.TP, BasisChip.ZD -> {
                // The four codes take positions 0 to 3, which BasisSpinnerListener checks by
                // position; the days follow from position 4, so position 4 is "01".
                options1 = arrayOf("МС", "КВ", "ПЛ", "ГД") + rangeOptions(1, 31)
                setMonthOptions(rangeOptions(1, 12))
            }
            BasisChip.NONE -> {
                options1 = rangeOptions(1, 31)
                setMonthOptions(rangeOptions(1, 12))
            }
            else -> {
                options1 = rangeOptions(1, 31)
                setMonthOptions(rangeOptions(1, 12))
            }
        }

        // A stored value is restored only when it splits on dots into exactly three parts, e.g.
        // "05.03.YYYY" gives "05", "03" and the year; otherwise the parts keep their current
        // values.
        val initialValue = viewModel.getTextFieldValue(currentField)
        if (initialValue.isNotEmpty()) {
            val values = initialValue.split(".")
            if (values.size == 3) {
                firstPart = values[0]
                secondPart = values[1]
                thirdPart = values[2]
            }
        }

        val context = requireContext()
        val dayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(context, R.layout.spinner_payment_view_holder, getDayOptions())
        val monthAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(context, R.layout.spinner_payment_view_holder, getMonthOptions())
        val yearAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(context, R.layout.spinner_payment_view_holder, getYearOptions())

        binding.run {
            binding.paymentFieldSpinner1.adapter = dayAdapter
            binding.paymentFieldSpinner2.adapter = monthAdapter
            binding.paymentFieldSpinner3.adapter = yearAdapter
        }

        // A part is selected only when it is non-blank and present in its option array; otherwise
        // the spinner keeps its current position.
        selectSpinnerValue(firstPart, getDayOptions(), binding.paymentFieldSpinner1)
        selectSpinnerValue(secondPart, getMonthOptions(), binding.paymentFieldSpinner2)
        selectSpinnerValue(thirdPart, getYearOptions(), binding.paymentFieldSpinner3)


        binding.paymentFieldSpinner1.hideKeyboard()


        // Attached after the restoring selections; the context lets BasisSpinnerListener build a
        // replacement adapter for the second spinner.
        binding.paymentFieldSpinner1.onItemSelectedListener = BasisSpinnerListener(this, context)

        binding.paymentFieldSpinner2.onItemSelectedListener = SecondSpinnerListener(this)

        binding.paymentFieldSpinner3.onItemSelectedListener = ThirdSpinnerListener(this)
    }

    /**
     * Sends the dot-joined parts only when all three are non-blank, e.g. "05", "03" and a year Y
     * give "05.03.Y"; with any blank part, null is sent instead.
     */
    fun submitBasisValue() {
        if (firstPart.isNotBlank() && secondPart.isNotBlank() && thirdPart.isNotBlank()) {
            val date = "$firstPart.$secondPart.$thirdPart"
            viewModel.setFieldDataAndCheck(currentField, date)
        } else {
            viewModel.setFieldDataAndCheck(currentField, null)
        }
    }

    /**
     * Blank values map to -1 without a search, and indexOf also returns -1 for an absent value, so
     * both cases leave the selection alone.
     */
    private fun selectSpinnerValue(value: String, source: Array<String>, spinner: Spinner) {
        val index = if (value.isNotBlank()) source.indexOf(value) else -1
        if (index > -1) {
            spinner.setSelection(index)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: View? = super.onCreateView(inflater, container, savedInstanceState)

        // Registered here, before onViewCreated inflates the stub, so binding is assigned as soon
        // as inflate() runs.
        stub.setOnInflateListener { _, inflated -> binding = SpinnerBinding.bind(inflated) }

        return result
    }

    override fun onBackPressed(): Boolean {
        viewModel.backToEditScreen()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must be set before inflate(), which then fires the listener registered in
        // onCreateView.
        stub.layoutResource = R.layout.fragment_payment_field_spinner_3
        stub.inflate()
    }

    fun getDayOptions() = options1

    fun getMonthOptions() = options2

    fun getYearOptions() = yearOptions

    /**
     * Builds zero-padded strings of at least two digits, e.g. rangeOptions(1, 4) gives "01", "02",
     * "03" and "04"; a value of 100 or more keeps all its digits.
     */
    fun rangeOptions(startInclusive: Int, endInclusive: Int) =
        (startInclusive..endInclusive)
            .toList()
            .map { DecimalFormat("00").format(it) }
            .toTypedArray()

    /**
     * Only replaces the array; the caller must also give the second spinner a new adapter built
     * from getMonthOptions().
     */
    fun setMonthOptions(options: Array<String>) {
        this.options2 = options
    }
}
