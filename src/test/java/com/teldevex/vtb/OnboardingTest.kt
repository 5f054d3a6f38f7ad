/*
 * Walks onboarding in a signed-in session opened at a chosen registration step, checking both the
 * screens and what the backend stored for the phone. awaitScreen waits until the activity's
 * current fragment has the expected type and is resumed. next waits for a step's Next button to be
 * visible and enabled and clicks it. pickSuggestion types into the company search sheet and clicks
 * the row with the given title. Backend state is read as registrationStep, which is 0 before a
 * company is saved, 1 after it, 2 after the tax step and 4 at the end, and as the company JSON
 * parsed with Gson. Each test moves through screens in order and relies on the previous one being
 * resumed.
 */
package com.teldevex.vtb

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import app.company.Company
import app.offer.ErrorDialogFragment
import com.google.gson.JsonParser
import com.teldevex.vtb.presentation.onboarding.view.CallLaterActivity
import com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel
import onboarding.CallLaterFragment
import onboarding.CompanyInfoFragment2
import onboarding.DescriptionFragment
import onboarding.CompanyOnboardingFragment
import onboarding.InnNotFoundFragment
import onboarding.InnSearchingFragment
import onboarding.OnboardingContainerFragment
import onboarding.SnoUnknownAlertFragment
import onboarding.StaffFragment
import onboarding.TaxSystemFragment
import onboarding.UnknownInnFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppRule

/**
 * Onboarding against the stand-ins, from the PIN on opening: the company found through the
 * suggestion stand-in or typed by its INN (J11), the tax system, staff and description steps
 * (J12), each sent with v3/company/add, and "call me later" (J13).
 */
@RunWith(AndroidJUnit4::class)
class OnboardingTest {

    /**
     * A fresh AppRule per test gives each test its own backend, so registration steps start from
     * what the test sets.
     */
    @get:Rule
    val app = AppRule()

    /**
     * registrationStep, company and callRequested are all read under this number.
     */
    private val phone = "+79160000011"

    @Test
    fun aSuggestedCompanyIsSavedAndTheTaxStepOpens() {
        // With step = 0, onboarding opens on the company screen.
        val activity = app.openSignedIn(phone, step = 0)
        val info = pickSuggestion(activity, "ромашка тр", "ООО \"РОМАШКА-ТРЕЙД\"")
        // The INN field is filled from the picked suggestion.
        assertEquals("7702345671", info.findViewById<TextView>(R.id.etINN).text.toString())
        next(info)

        awaitScreen<TaxSystemFragment>(activity)
        assertEquals(1, app.backend.registrationStep(phone))
        // The saved company is JSON, and its inn is read as a string.
        assertEquals("7702345671", JsonParser.parseString(app.backend.company(phone)).asJsonObject["inn"].asString)
    }

    @Test
    fun anInnNotFoundIsTypedByHandThenReportedAndFilledInAgain() {
        val activity = app.openSignedIn(phone, step = 0)
        // Continuing without picking a company leads to typing the INN by hand.
        awaitScreen<CompanyOnboardingFragment>(activity).requireView().findViewById<View>(R.id.continueButton).performClick()
        val unknown = awaitScreen<UnknownInnFragment>(activity).requireView()
        val next = unknown.findViewById<View>(R.id.secondaryView)
        // Next stays hidden while the field is empty.
        assertEquals(View.GONE, next.visibility)
        val field = unknown.findViewById<EditText>(R.id.editTextInnUnknownInfo)
        field.setText("77123")
        // performClick runs the listener even on a hidden view, so the 5-digit INN reaches the
        // check, which opens an error dialog and keeps the screen.
        next.performClick()
        app.idleUntil { activity.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.name) != null }
        assertTrue("an INN of 5 digits is refused", app.current(activity) is UnknownInnFragment)
        // Ten digits make Next visible.
        field.setText("7712345678")
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()

        val searching = awaitScreen<InnSearchingFragment>(activity).requireView()
        assertTrue(searching.findViewById<TextView>(R.id.secondaryView).text.contains("7712345678"))
        // The search screen shows the INN but saves nothing, so the step stays 0.
        assertEquals(0, app.backend.registrationStep(phone))
        searching.findViewById<View>(R.id.actionView).performClick()
        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        // Leaving for the main screen finishes onboarding's activity.
        assertTrue(activity.isFinishing)

        // The server's "company not found" push opens onboarding with the flag.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        // The second argument is the flag that makes onboarding open on the not-found screen.
        val intent = OnboardingActivity.createIntent(ApplicationProvider.getApplicationContext(), true)
        // setup() takes the new activity through create, start and resume, so its first screen can
        // be awaited.
        val reopened = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val notFound = awaitScreen<InnNotFoundFragment>(reopened).requireView()
        assertTrue(notFound.findViewById<TextView>(R.id.onboardingSubtitle).text.contains("7712345678"))
        // From the not-found screen, Next leads back to typing the INN.
        notFound.findViewById<View>(R.id.onboardingButtonNext).performClick()
        awaitScreen<UnknownInnFragment>(reopened)
    }

    @Test
    fun nextNeedsATitleAndAnInnOfTenOrTwelveDigits() {
        val activity = app.openSignedIn(phone, step = 0)
        awaitScreen<CompanyOnboardingFragment>(activity)
        // The test sets the company and INN through the activity's OnboardingViewModel instead of
        // the search sheet.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        viewModel.selectSuggestion(Company(title = "ООО \"ТЕСТ\"", inn = "770123456"))
        // With a condition that is true at once, idleUntil only lets pending work run before the
        // button is read.
        app.idleUntil { true }
        val screen = awaitScreen<CompanyOnboardingFragment>(activity).requireView().findViewById<View>(R.id.secondaryView)
        val shown = mutableListOf<Boolean>()
        // Worked through with a title: 9 digits hide Next, 10 show it, 11 hide it, 12 show it.
        // Then a 10-digit INN with no title hides it, which gives false, true, false, true, false.
        for (inn in listOf("770123456", "7701234560", "77012345601", "770123456012")) {
            viewModel.setInn(inn)
            app.idleUntil { true }
            shown += screen.visibility == View.VISIBLE
        }
        viewModel.selectSuggestion(Company(inn = "7701234560"))
        app.idleUntil { true }
        val untitled = awaitScreen<CompanyOnboardingFragment>(activity).requireView().findViewById<View>(R.id.secondaryView)
        app.idleUntil { true }
        shown += untitled.visibility == View.VISIBLE
        assertEquals(listOf(false, true, false, true, false), shown)
    }

    @Test
    fun aCompanyThatAnotherUserHoldsIsNotConnectedAndTheReasonIsShown() {
        // A different phone already holds this INN.
        app.backend.setCompany("+79160000099", "7702345671", "ООО \"РОМАШКА-ТРЕЙД\"")
        val activity = app.openSignedIn(phone, step = 0)
        val info = pickSuggestion(activity, "7702", "ООО \"РОМАШКА-ТРЕЙД\"")
        next(info)

        app.idleUntil { activity.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.name) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.name)!!
        // The error title tells the user the company is already connected.
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.errorDialogTitle).text.contains("уже подключена"))
        assertTrue(app.current(activity) is CompanyInfoFragment2)
        // The user stays on the company screen with Next still visible to retry, and nothing is
        // saved, so the step stays 0.
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.secondaryView).visibility)
        assertEquals(0, app.backend.registrationStep(phone))
    }

    @Test
    fun taxStaffAndDescriptionAreSentStepByStepThenTheMainScreenOpens() {
        val activity = app.openSignedIn(phone, step = 0)
        next(pickSuggestion(activity, "северный", "ООО \"СЕВЕРНЫЙ ВЕТЕР\""))

        val tax = awaitScreen<TaxSystemFragment>(activity).requireView()
        // The unknown tax-system chip opens an alert whose button starts a view of the tax site.
        tax.findViewById<View>(R.id.taxSystemChipUnknown).performClick()
        app.idleUntil { activity.supportFragmentManager.fragments.any { it is SnoUnknownAlertFragment && it.isResumed } }
        val alert = activity.supportFragmentManager.fragments.first { it is SnoUnknownAlertFragment }
        alert.requireView().findViewById<View>(R.id.btnToSite).performClick()
        assertEquals("https://lkip2.nalog.ru/lk", shadowOf(activity).nextStartedActivity.dataString)
        // The alert must be gone before the chips below it can be clicked.
        app.idleUntil { !alert.isAdded }
        tax.findViewById<View>(R.id.taxSystemChipUsn6).performClick()
        tax.findViewById<View>(R.id.chipGroupOne).findViewById<View>(R.id.chipNo).performClick()
        next(tax)

        val staff = awaitScreen<StaffFragment>(activity).requireView()
        staff.findViewById<View>(R.id.thirdYesNoGroup).findViewById<View>(R.id.chipYes).performClick()
        staff.findViewById<View>(R.id.secondYesNoGroup).findViewById<View>(R.id.chipNo).performClick()
        staff.findViewById<View>(R.id.firstYesNoGroup).findViewById<View>(R.id.chipYes).performClick()
        // With staff set to yes, Next stays hidden until a number is typed.
        assertEquals("with staff, Next waits for their number", View.GONE, staff.findViewById<View>(R.id.secondaryView).visibility)
        staff.findViewById<EditText>(R.id.staffEditText).setText("3")
        next(staff)

        val description = awaitScreen<DescriptionFragment>(activity).requireView()
        description.findViewById<EditText>(R.id.descriptionEditText).setText("Кофейня у дома")
        // On the last step the button reads as saving.
        assertEquals("Сохранить", description.findViewById<View>(R.id.secondaryView).findViewById<TextView>(R.id.button).text.toString())
        next(description)
        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        // After the description the step is 4.
        assertEquals(4, app.backend.registrationStep(phone))
        val company = JsonParser.parseString(app.backend.company(phone)).asJsonObject
        // Every field is read with asString, so the number 3 and the booleans come back as "3",
        // "false" and "true".
        assertEquals(listOf("usn6", "Нет", "3", "false", "true", "Кофейня у дома"),
            listOf("taxSystem", "amoCompanyId", "staffNumber", "currencyOperations", "agencyAgreements", "description")
                .map { company[it].asString })
    }

    @Test
    fun aSavedCompanyWithoutARegistrationDateGoesOnFromTheTaxStepWithTheTaxSystemAlone() {
        // Step 1 was sent before; the server's company has no registration date.
        app.backend.setCompany(phone, "7712345678", "ООО \"ЛУЧ\"")
        // step = 1 opens straight on the tax step for a company the backend already holds.
        val activity = app.openSignedIn(phone, step = 1)

        val tax = awaitScreen<TaxSystemFragment>(activity).requireView()
        assertEquals("no date: the block for companies older than 3 months is hidden",
            View.GONE, tax.findViewById<View>(R.id.more3MonthContainer).visibility)
        assertEquals("Next waits for a tax system", View.GONE, tax.findViewById<View>(R.id.secondaryView).visibility)
        // A tax system alone is enough for Next here.
        tax.findViewById<View>(R.id.taxSystemChipOsno).performClick()
        next(tax)

        awaitScreen<StaffFragment>(activity)
        // The tax step raises the step from 1 to 2.
        assertEquals(2, app.backend.registrationStep(phone))
        assertEquals("osno", JsonParser.parseString(app.backend.company(phone)).asJsonObject["taxSystem"].asString)
    }

    @Test
    fun callMeLaterAsksForAManagerAndOkOpensTheMainScreen() {
        val activity = app.openSignedIn(phone, step = 0)
        awaitScreen<CompanyOnboardingFragment>(activity).requireView().findViewById<View>(R.id.callLaterButton).performClick()
        // startNext returns the activity the button started.
        val callLater = app.startNext(activity)
        assertTrue(callLater is CallLaterActivity)
        val page = awaitScreen<CallLaterFragment>(callLater).requireView()
        // The manager request reaches the backend before the title is checked.
        app.idleUntil { app.backend.callRequested(phone) }
        assertEquals("Спасибо!", page.findViewById<TextView>(R.id.callLaterTitle).text.toString())
        page.findViewById<View>(R.id.btnOk).performClick()
        app.idleUntil { shadowOf(callLater).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(callLater).nextStartedActivity.component?.className)
    }

    /** Waits for the step's Next button to show and presses it. */
    private fun next(step: View) {
        // Every step screen uses secondaryView as its Next button.
        val button = step.findViewById<View>(R.id.secondaryView)
        // The button is waited on both shown and enabled, since steps hide it or keep it disabled
        // while input is incomplete.
        app.idleUntil { button.visibility == View.VISIBLE && button.isEnabled }
        button.performClick()
    }

    /** On the first step, opens the company search, types [query] and picks the suggestion [title] (a company). */
    private fun pickSuggestion(activity: AppCompatActivity, query: String, title: String): View {
        val start = awaitScreen<CompanyOnboardingFragment>(activity)
        // The search sheet opens as a child fragment of the company screen.
        start.requireView().findViewById<View>(R.id.onboardingCompanyEditText).performClick()
        app.idleUntil { start.childFragmentManager.fragments.any { it is OnboardingContainerFragment && it.isResumed } }
        val sheet = start.childFragmentManager.fragments.first { it is OnboardingContainerFragment }.requireView()
        sheet.findViewById<EditText>(R.id.suggestionsInputField).setText(query)
        val list = sheet.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)
        // The rows are waited on until every item is laid out as a child, so the title search can
        // reach each one with getChildAt.
        app.idleUntil { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.suggestionTitle).text.toString() == title }
            .performClick()
        return awaitScreen<CompanyInfoFragment2>(activity).requireView()
    }

    /**
     * Waiting for resumed ensures requireView works on the fragment returned.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: AppCompatActivity): T {
        app.idleUntil { (app.current(activity) as? T)?.isResumed == true }
        return app.current(activity) as T
    }

    private companion object {
        /**
         * The main activity is compared by class name as a string against the started intent's
         * component.
         */
        const val MAIN_ACTIVITY = "com.teldevex.vtb.presentation.main.activity.view.MainActivity"
    }
}
