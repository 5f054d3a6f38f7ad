/*
 * Lets the user pick a day, month and year with three spinners and stores them as one dot-joined
 * value in the view model's current text field. onResumed loads the field, fixes the choices to
 * days 01 to 31, months 01 to 12 and a three-year window, and restores a stored three-part value
 * into the spinners. It then attaches one listener per spinner. Each listener reads the chosen
 * entry from the same array its adapter shows, stores it in firstPart, secondPart or thirdPart,
 * and calls submitDateValue, which sends the joined value or null. Unlike
 * PaymentBasisDateFragment, the option arrays do not change between resumes.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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

class PaymentDateFragment : PaymentFieldBaseFragment() {

    /**
     * Assigned by the stub's inflate listener; onResumed uses it and so relies on onViewCreated
     * having inflated the stub.
     */
    private lateinit var binding: SpinnerBinding
    private lateinit var currentField: PaymentTextFieldData

    /**
     * Each part stays empty until it is restored from the stored value or chosen in a spinner;
     * submitDateValue treats a blank part as missing.
     */
    internal var firstPart: String = ""
    internal var secondPart: String = ""
    internal var thirdPart: String = ""

    /**
     * Reset on every onResumed; the listeners index these arrays by spinner position, so they must
     * be the arrays behind the current adapters.
     */
    private lateinit var options1: Array<String>
    private lateinit var options2: Array<String>
    /**
     * Lazy, so the window is fixed on first use: previous, current and next year, e.g. 2023, 2024,
     * 2025 when first read in 2024.
     */
    // Its JVM getter is renamed: getYearOptions() below is a function of its own.
    @get:JvmName("yearOptionsArray")
    internal val yearOptions: Array<String> by lazy {
        val currentYear = ZonedDateTime.now()
        listOf(
            currentYear.minusYears(1).year,
            currentYear.year,
            currentYear.plusYears(1).year
        ).map { it.toString() }.toTypedArray()
    }

    override fun onResumed() {
        super.onResumed()

        currentField = viewModel.getCurrentField() as PaymentTextFieldData

        binding.paymentFieldTitle.run {
            text = getString(currentField.titleRes)
        }

        val basisId = viewModel.getSelectorFieldValue(PaymentSelectorFieldData.PAYMENT_BASIS)

        val basis = BasisChip.values()[basisId ?: 1]

        options1 = rangeOptions(1, 31)
        options2 = rangeOptions(1, 12)

        // Restored only when the stored value splits on dots into exactly three parts, e.g.
        // "05.03.YYYY" gives "05", "03" and the year; any other shape leaves the fields as they
        // were, including values from an earlier resume.
        val initialValue = viewModel.getTextFieldValue(currentField)
        if (initialValue.isNotEmpty()) {
            val values = initialValue.split(".")
            if (values.size == 3) {
                firstPart = values[0]
                secondPart = values[1]
                thirdPart = values[2]
            }
        }

        val dayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_payment_view_holder, getDayOptions())
        val monthAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_payment_view_holder, getMonthOptions())
        val yearAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_payment_view_holder, getYearOptions())

        binding.run {
            binding.paymentFieldSpinner1.adapter = dayAdapter
            binding.paymentFieldSpinner2.adapter = monthAdapter
            binding.paymentFieldSpinner3.adapter = yearAdapter
        }

        // A part that is blank or absent from its array leaves the spinner at its current
        // position.
        selectSpinnerValue(firstPart, getDayOptions(), binding.paymentFieldSpinner1)
        selectSpinnerValue(secondPart, getMonthOptions(), binding.paymentFieldSpinner2)
        selectSpinnerValue(thirdPart, getYearOptions(), binding.paymentFieldSpinner3)


        binding.paymentFieldSpinner1.hideKeyboard()


        // Attached after the restoring selections; each listener reads the entry at the reported
        // position from its own option array and submits the combined value after every change.
        binding.paymentFieldSpinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                firstPart = getDayOptions()[position]

                submitDateValue()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.paymentFieldSpinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                secondPart = getMonthOptions()[position]

                submitDateValue()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.paymentFieldSpinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                thirdPart = getYearOptions()[position]

                submitDateValue()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Sends "$firstPart.$secondPart.$thirdPart", e.g. "05.03.YYYY", only when no part is blank;
     * otherwise null is sent, so an incomplete date never reaches the view model as text.
     */
    internal fun submitDateValue() {
        if (firstPart.isNotBlank() && secondPart.isNotBlank() && thirdPart.isNotBlank()) {
            val date = "$firstPart.$secondPart.$thirdPart"
            viewModel.setFieldDataAndCheck(currentField, date)
        } else {
            viewModel.setFieldDataAndCheck(currentField, null)
        }
    }

    /**
     * Blank values map to -1 without a search, and indexOf also returns -1 for an absent value;
     * only a found index changes the selection.
     */
    private fun selectSpinnerValue(value: String, source: Array<String>, spinner: Spinner) {
        val index = if (value.isNotBlank()) source.indexOf(value) else -1
        if (index > -1) {
            spinner.setSelection(index)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: View? = super.onCreateView(inflater, container, savedInstanceState)

        // Registered before onViewCreated calls stub.inflate(), so binding is set as soon as
        // inflation happens.
        stub.setOnInflateListener { _, inflated -> binding = SpinnerBinding.bind(inflated) }

        return result
    }

    override fun onBackPressed(): Boolean {
        viewModel.backToEditScreen()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout has to be chosen before inflate(), which then fires the listener set in
        // onCreateView.
        stub.layoutResource = R.layout.fragment_payment_field_spinner_3
        stub.inflate()

        val currentYear = ZonedDateTime.now().year
    }

    internal fun getDayOptions() = options1

    internal fun getMonthOptions() = options2

    private fun getYearOptions() = yearOptions

    /**
     * Formats each number of the inclusive range with at least two digits, e.g. rangeOptions(1,
     * 12) gives "01" through "12".
     */
    private fun rangeOptions(startInclusive: Int, endInclusive: Int) =
        (startInclusive..endInclusive)
            .toList()
            .map { DecimalFormat("00").format(it) }
            .toTypedArray()
}
