/*
 * Drives the survey sheet on the tasks tab of a signed-in session and checks what each answer
 * leaves behind. Dislike opens a written feedback page whose text is sent, like sends an empty
 * review and launches the review flow, and cancelling the dialog counts a swipe. FlagRepository's
 * rules decide whether the survey is offered again. openMain seeds a tax task and signs in, then
 * openSurvey opens the tasks tab and waits for the sheet's dialog. Results are read from
 * app.backend.reviews() for what was sent and from app.storage().feedback, whose counters are
 * date-to-count pairs.
 */
package com.teldevex.vtb

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.repository.FlagRepository
import com.google.android.play.core.review.ReviewManager
import feedback.FeedbackModel
import feedback.ui.FeedbackSuccessSheet
import feedback.ui.SurveyProposalSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import stubs.backend.BackendServer
import testing.AppRule
import java.time.LocalDate

/**
 * J44 written feedback and J45 rating the app, from the survey sheet that the tasks tab offers.
 */
@RunWith(AndroidJUnit4::class)
class FeedbackTest {

    /**
     * Each test gets its own AppRule, and every wait, backend check and storage read below goes
     * through it.
     */
    @get:Rule
    val app = AppRule()

    /**
     * This number signs in, and the backend files the task and the reviews under it, so the
     * expected Review values repeat it.
     */
    private val phone = "+79160000001"

    @Test
    fun dislikeOpensWrittenFeedbackThatIsSentAndCloses() {
        // The sheet's activity is the main screen, whose fragment manager holds the written
        // feedback page.
        val sheet = openSurvey(openMain())
        val main = sheet.requireActivity() as AppCompatActivity
        sheet.requireView().findViewById<View>(R.id.btnDislike).performClick()

        // Waiting for the page to be resumed ensures requireView has a view to return.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("FeedbackFragment")?.isResumed == true }
        val feedback = main.supportFragmentManager.findFragmentByTag("FeedbackFragment")!!.requireView()
        val send = feedback.findViewById<View>(R.id.sendButton)
        // With the input still empty, Send starts disabled; after typing, the test waits for it to
        // become enabled instead of asserting at once.
        assertFalse(send.isEnabled)
        feedback.findViewById<EditText>(R.id.feedbackInput).setText("Не вижу выписку за март")
        app.idleUntil { send.isEnabled }
        send.performClick()

        // The page's removal marks the end of sending, so the review list is read only after it.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("FeedbackFragment") == null }
        // The second Review field is true for this dislike and false for a like, with the typed
        // text as the third.
        assertEquals(listOf(BackendServer.Review(phone, true, "Не вижу выписку за март")), app.backend.reviews())
        // The pair's second value is the count; one dislike makes it 1.
        assertEquals(1, app.storage().feedback!!.dislikeCounter.second)
    }

    @Test
    fun likeSendsTheRatingRunsTheReviewFlowAndThanks() {
        // ReviewManager.launches may already hold entries, so the check compares against this
        // baseline plus one.
        val launches = ReviewManager.launches.size
        val main = openMain()
        val sheet = openSurvey(main)
        // The survey's manager is taken before the click because the survey leaves it, while the
        // thank-you sheet is added to it under its class name.
        val tasks = sheet.parentFragmentManager
        sheet.requireView().findViewById<View>(R.id.btnLike).performClick()

        app.idleUntil { (tasks.findFragmentByTag(FeedbackSuccessSheet::class.java.name) as? DialogFragment)?.dialog?.isShowing == true }
        val thanks = tasks.findFragmentByTag(FeedbackSuccessSheet::class.java.name)!!.requireView() as ViewGroup
        assertEquals(main.getString(R.string.feedback_success_title), (thanks.getChildAt(0) as TextView).text.toString())
        // The survey sheet is gone once the thanks show.
        assertNull(tasks.findFragmentByTag(SurveyProposalSheet::class.java.name))
        // A like is sent as a review with false and empty text.
        assertEquals(listOf(BackendServer.Review(phone, false, "")), app.backend.reviews())
        assertEquals(launches + 1, ReviewManager.launches.size)
        assertEquals(1, app.storage().feedback!!.likeCounter.second)
        // The thank-you sheet closes by itself.
        app.idleUntil(10_000) { tasks.findFragmentByTag(FeedbackSuccessSheet::class.java.name) == null }
    }

    @Test
    fun swipingTheSurveyAwayCountsADismissal() {
        val sheet = openSurvey(openMain())
        // Cancelling the dialog is how a swipe-away reaches the sheet.
        sheet.requireDialog().cancel()
        // Either state shows the sheet has left, depending on how far removal has gone.
        app.idleUntil { sheet.isRemoving || !sheet.isAdded }

        assertEquals(1, app.storage().feedback!!.swipedCounter.second)
        // A dismissal sends nothing.
        assertTrue(app.backend.reviews().isEmpty())
    }

    @Test
    fun theSurveyStopsAfterTwoSwipesOrARatingUntilTheyExpire() {
        // The app is launched without a sign-in, and the repository is taken from Koin's global
        // context.
        app.launch()
        val repository = GlobalContext.get().get<FlagRepository>()
        val today = LocalDate.now()
        // With no feedback stored, the first refresh leaves the survey enabled and the second does
        // not.
        repository.refresh()
        assertTrue(repository.isEnabled())
        repository.refresh()
        assertFalse(repository.isEnabled())

        // Count 2 dated 59 days ago keeps the survey off, and the same pair dated 60 days ago
        // turns it back on. clearCache makes each isEnabled read the model just stored.
        app.storage().feedback = FeedbackModel(null to null, null to null, today.minusDays(59) to 2)
        repository.clearCache()
        assertFalse(repository.isEnabled())
        app.storage().feedback = FeedbackModel(null to null, null to null, today.minusDays(60) to 2)
        repository.clearCache()
        assertTrue(repository.isEnabled())

        // A count of 1 in the first slot from 5 months ago still blocks, while a count of 1 in the
        // second slot from 6 months ago does not.
        app.storage().feedback = FeedbackModel(today.minusMonths(5) to 1, null to null, null to null)
        repository.clearCache()
        assertFalse(repository.isEnabled())
        app.storage().feedback = FeedbackModel(null to null, today.minusMonths(6) to 1, null to null)
        repository.clearCache()
        assertTrue(repository.isEnabled())
    }

    /** A signed-in user with an active tax task, whose main screen starts on the tasks tab. */
    private fun openMain(): AppCompatActivity {
        // The task is added before sign-in so the main screen has it when it loads.
        app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "УСН за 4 квартал"))
        return app.openSignedIn(phone)
    }

    /** Opens the tasks tab, where the survey sheet is offered while the counters allow it. */
    private fun openSurvey(main: AppCompatActivity): SurveyProposalSheet {
        main.findViewById<View>(R.id.tasksButton).performClick()
        var sheet: SurveyProposalSheet? = null
        // The condition stores the sheet it finds as it checks, so once the dialog shows, sheet
        // holds it.
        app.idleUntil {
            val tasks = main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")
            sheet = tasks?.childFragmentManager?.findFragmentByTag(SurveyProposalSheet::class.java.name) as SurveyProposalSheet?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!
    }
}
