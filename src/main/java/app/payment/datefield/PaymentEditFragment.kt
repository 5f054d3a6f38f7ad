/*
 * Hosts the payment edit screen. onCreate reads the payer, payment type, edit mode and optional
 * draft id from the arguments into a PaymentEditViewModel scoped to the activity, then starts a
 * new payment or loads a draft. onViewCreated applies window insets, sets up the toolbar back icon
 * and attaches the PaymentAdapter. Row taps in the adapter open a field's fill screen, and inline
 * edits go straight to setFieldDataAndCheck. onResumed subscribes the view model's streams and the
 * action button's clicks, each through addDisposable.
 */
package app.payment.datefield

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import app.core.debouncedClicks
import logging.Logger2
import app.ui.BaseKoinFragment
import app.ui.callbacks.InsetsExtensions.applyInsets
import app.ui.callbacks.applyListInsets
import app.ui.callbacks.applyRootInsets
import app.ui.callbacks.prepareScreen
import app.ui.callbacks.view
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentEditBinding
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode
import com.teldevex.vtb.presentation.payment.ui.edit.adapter.PaymentAdapter
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import statement.model.Payer
import app.payment.datefield.PaymentScreenConsumer as CallbackSubscriber

class PaymentEditFragment(): BaseKoinFragment(R.layout.fragment_payment_edit) {

    companion object {}

    private val bindingDelegate =
        viewBinding<PaymentEditFragment, FragmentPaymentEditBinding>(FragmentPaymentEditBinding::bind)
    val binding by bindingDelegate

    /**
     * The store and factory both come from the activity, so the field fragments that also use
     * PaymentEditViewModel at activity scope get this same instance.
     */
    private val viewModelDelegate = createViewModelLazy(
        PaymentEditViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val viewModel by viewModelDelegate

    /**
     * Created on first access, which in the shown code is in onViewCreated, when viewModel can
     * already be reached through the activity.
     */
    private val adapterDelegate = lazy {
        PaymentAdapter(
            { position ->

                viewModel.openFieldFillScreen(position)
            },
            { data, position ->
                viewModel.setFieldDataAndCheck(data, position)
            }
        )
    }

    val adapter by adapterDelegate

    // Sizes the bottom stub to the keyboard inset while it is shown, otherwise to the system bars inset.
    private object BottomInsetListener :
        Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
        override fun invoke(
            v: View,
            insets: WindowInsetsCompat,
            padding: Rect
        ): WindowInsetsCompat {
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // For example, with padding.bottom 16 and the keyboard shown with an ime inset of 300,
            // bottom is 316. With the keyboard hidden and a system-bar inset of 48, bottom is 64.
            val bottom =
                padding.bottom + if (isKeyboardVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                else insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val message = "INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottom"
            Logger2.i(message)
            // The stub's height is set to bottom plus one, for example 317 in the keyboard case.
            // The insets are returned unchanged so that other views still receive them.
            v.updateLayoutParams<ViewGroup.LayoutParams> { height = bottom + 1 }
            return insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        requireArguments().apply {
            // Without a PAYER argument the screen shows a message, navigates back and returns from
            // onCreate, so none of the view model setup below runs.
            val payer = getSerializable("PAYER") ?: run {

                this@PaymentEditFragment.view("Нет информации о платеже")
                router.goBack()
                return
            }


            // The init subject is reset to false before the payer and the new or edited payment
            // are set up.
            viewModel.interactorInitSubject.onNext(false)

            val payment: Payer = payer as Payer
            viewModel.setPayer(payment)

            // PAYMENT_TYPE and EDIT_MODE are cast without a null check, so both arguments must be
            // present or the cast throws.
            val pType = getSerializable("PAYMENT_TYPE") as PaymentType
            viewModel.paymentType = pType

            viewModel.apply {
                editMode = getSerializable("EDIT_MODE") as PaymentEditMode
            }

            // NEW starts an empty payment of the given type. REPEAT and DRAFT load an existing
            // payment only when a DRAFT_ID string is present. Any other mode loads nothing here.
            when (viewModel.editMode) {

                PaymentEditMode.NEW -> {
                    viewModel.newPayment(pType)
                }
                PaymentEditMode.REPEAT, PaymentEditMode.DRAFT -> {
                    getString("DRAFT_ID")?.let { draftId ->
                        viewModel.editPayment(draftId)
                    }
                }
                else -> {
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The root, the list and the bottom stub each get their own inset handling. The stub's
            // height follows the keyboard through BottomInsetListener.
            paymentStartRoot.applyRootInsets()
            paymentRowRecycleView.applyListInsets()
            bottomStub.applyInsets(BottomInsetListener)

            toolbar.apply {

                setNavigationIcon(R.drawable.ic_chevron_left_32)
                setNavigationOnClickListener(
                    { this@PaymentEditFragment.onBackPressed() } // as DispatchingClickListener's case 25 does
                )
            }

            paymentRowRecycleView.adapter = adapter
        }
    }

    /**
     * Each stream gets its own PaymentScreenConsumer, created with this fragment and a distinct
     * number from 0 to 4.
     */
    override fun onResumed() {

        prepareScreen()

        addDisposable(viewModel.loaderViewState.subscribe(CallbackSubscriber(this@PaymentEditFragment,3)))
        addDisposable(viewModel.interactorInitSubject.subscribe(CallbackSubscriber(this@PaymentEditFragment,4),
            { Logger2.e(it) })) // as ViewModelCallbacks' id 28 does

        addDisposable(viewModel.submitButtonState.subscribe(CallbackSubscriber(this@PaymentEditFragment,0)))
        addDisposable(binding.paymentActionButton.debouncedClicks().subscribe(CallbackSubscriber(this@PaymentEditFragment,1)))

        // Field errors pass through distinctUntilChanged() and subscribeOn() before they reach the
        // screen; failures are logged instead of crashing the stream.
        addDisposable(viewModel.fieldErrors.distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(CallbackSubscriber(this@PaymentEditFragment,2), { Logger2.e(it) })) // as ViewModelCallbacks' id 29 does

        // Error states from the view model are handed to the shared error-state handling.
        subscribeErrorState(viewModel.errorViewState)
    }

}
