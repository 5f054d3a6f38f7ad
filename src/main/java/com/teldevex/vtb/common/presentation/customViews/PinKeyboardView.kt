/*
 * A numeric PIN keypad that reports each key press as an integer on the inputProxy stream. Every
 * view listed by the Flow helper gets the same click listener, which turns the view id into a
 * digit or a negative control code and emits it. The isTextEmpty setter redraws the shared image
 * button and decides what that key emits, showing backspace, fingerprint, or nothing. Set
 * biometricEnabled before isTextEmpty, because only that setter redraws the button.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldevex.vtb.R
import ui.binding.FlowButtonBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.koin.core.component.KoinComponent

class PinKeyboardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), KoinComponent {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Codes of the keys other than digits, as the key listener below emits them.
         */
        const val KEY_DELETE = -5
        const val KEY_FORGOT_CODE = -98
        const val KEY_BIOMETRIC = -99
    }

    /**
     * A PublishSubject passes each value only to observers subscribed at that moment, so key
     * presses made before anyone subscribes are lost.
     */
    val inputProxy: Subject<Int> = PublishSubject.create()

    var biometricEnabled = false
    @set:JvmName("setIsTextEmpty")
    var isTextEmpty = true
        set(value) {
            field = value
            val (image, enable) = when {
                // Typed text takes precedence over biometrics, so the key shows backspace whenever
                // text exists, even with biometricEnabled true.
                value.not() -> R.drawable.button_pin_backspace to true
                biometricEnabled -> R.drawable.button_pin_fingerprint_48 to true
                else -> android.R.color.transparent to false
            }
            binding.imageButton.setImageResource(image)
            binding.imageButton.isEnabled = enable
        }

    private val binding: FlowButtonBinding

    init {

        LayoutInflater.from(context).inflate(R.layout.view_pin_code_keyboard, this)

        binding = FlowButtonBinding.bind(this)

        attrs
            .let { context.obtainStyledAttributes(it, R.styleable.PinKeyboardView, 0, 0) }
            .let {
                // Reads the first attribute of the styleable, defaulting to false, before
                // recycle() releases the array.
                val isLinkVisitor = it.getBoolean(0, false)
                it.recycle()
                return@let isLinkVisitor
            }
            .also {
                with(binding.materialButton) {
                    // INVISIBLE rather than GONE keeps the button's space, so the keypad layout
                    // does not shift.
                    visibility = if (it) View.VISIBLE else View.INVISIBLE
                    isEnabled = it
                }
            }

        binding.flow
            .referencedIds
            .forEach { findViewById<View>(it).setOnClickListener { view -> keyClickListener(view) } }
    }

    // Digit keys emit their digit; backspace, biometric and forgot-code keys emit negative codes
    private val keyClickListener: (View?) -> Unit = { view ->
        val data = when (view?.id) {
            R.id.keyButton0 -> 0
            R.id.keyButton1 -> 1
            R.id.keyButton2 -> 2
            R.id.keyButton3 -> 3
            R.id.keyButton4 -> 4
            R.id.keyButton5 -> 5
            R.id.keyButton6 -> 6
            R.id.keyButton7 -> 7
            R.id.keyButton8 -> 8
            R.id.keyButton9 -> 9
            // Mirrors the icon rule in isTextEmpty: with text the key emits -5 (KEY_DELETE), with
            // empty text and biometrics -99 (KEY_BIOMETRIC), otherwise nothing.
            R.id.keyButtonBackspace -> when {
                isTextEmpty.not() -> -5
                biometricEnabled -> -99
                else -> null
            }
            R.id.keyButtonForgotCode -> -98
            else -> null
        }

        if (data != null) {
            inputProxy.onNext(data)
        }
    }
}
