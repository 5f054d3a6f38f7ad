/*
 * Second onboarding step, where the tax system is chosen from two chip groups. onViewCreated
 * inflates the tax layout into the stub and, from the selected company's registration date,
 * decides whether the container for companies older than three months is shown. On resume the
 * saved tax choice is checked again and both groups get selection listeners, and back returns to
 * step one.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldevex.vtb.R
import config.AppFlags
import binding.FragmentOnboardingTaxBinding as TaskSalaryBinding
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

class TaxSystemFragment : OnboardingBaseFragment() {

    lateinit var binding: TaskSalaryBinding
    private val viewModel2 get() = viewModel
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", AppFlags.locale)

    override fun onResumed() {
        super.onResumed()
        // getTax's value is used directly as a chip view id; null leaves the group untouched.
        viewModel2.getTax()?.let { binding.chipGroupTwo.check(it.toInt()) }
        binding.chipGroupTwo.setOnCheckedChangeListener(ChipSelectionListener(this, 0))
        binding.chipGroupOne.setOnCheckedChangeListener(ChipSelectionListener(this, 1))
    }

    override fun onBackPressed(): Boolean {
        viewModel2.navigateToStep(1)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        baseBinding!!.actionView.setOnInflateListener { _, inflated ->
            binding = TaskSalaryBinding.bind(inflated)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding!!.actionView.layoutResource = R.layout.fragment_onboarding_2
        baseBinding!!.actionView.inflate()
        viewModel2.setStep(2)
        baseBinding!!.indicatorView.setPage(2)
        baseBinding!!.subtitleView.text = getText(R.string.tax_system_title)
        baseBinding!!.titleView.text = getText(R.string.tax_system_subtitle)
        val registrationDate: LocalDate? = viewModel2.selectedCompany.value?.registrationDate?.toLocalDate()
        val diff: Period? = registrationDate?.let { Period.between(it, LocalDate.now()) }
        // Counts whole months only: for a company registered on the 15th, up to the 14th three
        // months later the period is 2 months and some days, so the container is hidden, and from
        // the 15th it is 3 months, so it is shown. No company or no date also hides it.
        binding.more3MonthContainer.visibility = if (diff != null && diff.toTotalMonths() >= 3) View.VISIBLE else View.GONE
    }

}
