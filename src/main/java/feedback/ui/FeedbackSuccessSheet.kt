/*
 * Bottom sheet that closes itself on a timer: onStart subscribes a two-second RxJava timer whose
 * consumer dismisses the sheet. The subscription is held in a CompositeDisposable that onStop
 * clears, so a sheet stopped before the timer fires is not dismissed by that timer.
 */
package feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.send_feedback.databinding.BottomFragmentFeedbackSuccessBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class FeedbackSuccessSheet : BottomSheetDialogFragment() {

    private val disposables = CompositeDisposable()
    private val binding by viewBinding(BottomFragmentFeedbackSuccessBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_fragment_feedback_success, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Closes the sheet automatically two seconds after it is shown.
        Observable
            .timer(2, TimeUnit.SECONDS)
            .subscribe(closeDialog())
            .apply { disposables.add(this) }
    }

    override fun onStop() {
        // Clearing rather than disposing keeps the container usable, so a later onStart starts a
        // fresh two-second wait.
        disposables.clear()
        super.onStop()
    }

    private fun closeDialog() = Consumer<Long> {
        // The timer emits off the main thread, so dismiss is posted to the view; if the view is
        // already gone, nothing runs.
        view?.post { dismiss() }
    }

    companion object
}
