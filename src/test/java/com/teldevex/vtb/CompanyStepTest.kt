package com.teldevex.vtb

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import onboarding.CompanyInfoFragment2
import onboarding.CompanyOnboardingFragment
import onboarding.OnboardingContainerFragment
import onboarding.TaxSystemFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppRule

/**
 * J11: the first onboarding step, the company, found through the suggestion stand-in or typed by
 * its INN, sent with v3/company/add.
 */
@RunWith(AndroidJUnit4::class)
class CompanyStepTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000011"

    @Test
    fun aSuggestedCompanyIsSavedAndTheTaxStepOpens() {
        val activity = app.openSignedIn(phone, step = 0)
        val start = awaitScreen<CompanyOnboardingFragment>(activity)
        start.requireView().findViewById<View>(R.id.onboardingCompanyEditText).performClick()
        app.idleUntil { start.childFragmentManager.fragments.any { it is OnboardingContainerFragment && it.isResumed } }
        val sheet = start.childFragmentManager.fragments.first { it is OnboardingContainerFragment }.requireView()

        sheet.findViewById<EditText>(R.id.suggestionsInputField).setText("ромашка тр")
        val list = sheet.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)
        app.idleUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("ООО \"РОМАШКА-ТРЕЙД\"", list.getChildAt(0).findViewById<TextView>(R.id.suggestionTitle).text.toString())
        list.getChildAt(0).performClick()

        val info = awaitScreen<CompanyInfoFragment2>(activity).requireView()
        assertEquals("7702345671", info.findViewById<TextView>(R.id.innEditText).text.toString())
        val next = info.findViewById<View>(R.id.secondaryView)
        app.idleUntil { next.visibility == View.VISIBLE }
        next.performClick()

        awaitScreen<TaxSystemFragment>(activity)
        assertEquals(1, app.backend.registrationStep(phone))
        assertEquals("7702345671", JsonParser.parseString(app.backend.company(phone)).asJsonObject["inn"].asString)
    }

    private inline fun <reified T : Fragment> awaitScreen(activity: AppCompatActivity): T {
        try { app.idleUntil(20_000) { (app.current(activity) as? T)?.isResumed == true } } catch (e: IllegalStateException) {
            throw AssertionError("DEBUG ${activity.javaClass.simpleName} step=${app.storage().step} frs=${activity.supportFragmentManager.fragments} finishing=${activity.isFinishing} now: ${app.current(activity)} children ${app.current(activity)?.childFragmentManager?.fragments} started ${org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()}")
        }
        return app.current(activity) as T
    }
}
