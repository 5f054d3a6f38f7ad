/*
 * Runs the phone-number step of sign-in. The submit button follows two agreement checkboxes, and
 * the number must start with "+79". A valid number is sent to the repository to request an OTP,
 * and then the OTP screen opens with the number and the returned SMS operation id.
 * submitButtonState is the single output for the button. On creation the view model subscribes to
 * agreementState, whose default (false, false) hides the button at once, and it registers the
 * device unless biometrics are enabled.
 */
package com.teldevex.vtb.presentation.auth.inputPhoneNumber.viewmodel

import agreement.CheckBoxAgreementState
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import app.core.StreamUtils as MiscUtils
import io.reactivex.subjects.BehaviorSubject
import logging.Logger2
import app.push.LogHelper
import app.di5.inject
import app.repository.SessionRepository

class InputPhoneNumberViewModel : BaseViewModel() {

  private val repository: SessionRepository by inject()
  /**
   * Holds INVISIBLE until both boxes are ticked and IDLE when ready. It holds LOADING during the
   * OTP request, then SUCCESS, or IDLE after an error. WRONG is set for a number without the
   * required prefix.
   */
  val submitButtonState = BehaviorSubject.create<RequestState>()
  private lateinit var smsOperationId: String
  /**
   * Each new value goes through onAgreementChanged, which rebuilds the button state from the two
   * flags and overwrites any earlier LOADING or WRONG.
   */
  val agreementState: BehaviorSubject<CheckBoxAgreementState> = BehaviorSubject.createDefault(
    CheckBoxAgreementState(false, false))

  init {
    agreementState.subscribe(::onAgreementChanged)
    if (!repository.isBiometricEnabled()) {
      registerDevice()
    }
  }

  private fun onAgreementChanged(state: CheckBoxAgreementState) {
    // Both flags must be true; one ticked box still gives INVISIBLE.
    if (state.isUserAgreementAccepted && state.isPersonalAgreementAccepted) {
      submitButtonState.onNext(RequestState.IDLE)
    } else {
      submitButtonState.onNext(RequestState.INVISIBLE)
    }
  }

  private fun openOtpCodeInputScreen(phoneNumber: String, smsOperationId: String) {
    router.forward(screens.authScreens().inputOtpCodeScreen(phoneNumber, smsOperationId))
  }

  private fun registerDevice() {
    unsubscribeOnCleared(
      MiscUtils.withLoadingFlowable(MiscUtils.ioToMainFlowable(repository.saveSession()), loaderViewState)
        .subscribe(::onDeviceRegistered, ::onDeviceRegistrationError)
    )
  }

  private fun onDeviceRegistered() {
    Logger2.log("device registration complete")
  }

  private fun onDeviceRegistrationError(error: Throwable) {
    LogHelper.logConcatenated("device registration throwable ", error.localizedMessage, Logger2)
    // The button is shown again only if both agreements are accepted.
    agreementState.value?.let(::onAgreementChanged)
    showErrorDialog(error)
  }

  /**
   * The String result is the SMS operation id. phoneNumber is captured in the lambda so the
   * success handler can pass it on to the next screen.
   */
  private fun requestOtpCode(phoneNumber: String) {
    unsubscribeOnCleared(
      MiscUtils.withLoadingSingle(MiscUtils.ioToMainSingle(repository.readPreference(phoneNumber)), loaderViewState)
        .subscribe({ onOtpRequestSucceeded(phoneNumber, it) }, ::onOtpRequestError)
    )
  }

  private fun onOtpRequestSucceeded(phoneNumber: String, smsId: String) {
    smsOperationId = smsId
    Logger2.log("valid phone number, open otp code screen")
    submitButtonState.onNext(RequestState.SUCCESS)
    openOtpCodeInputScreen(phoneNumber, smsOperationId)
  }

  private fun onOtpRequestError(error: Throwable) {
    LogHelper.logConcatenated("invalid phone number: ", error.message, Logger2)
    submitButtonState.onNext(RequestState.IDLE)
    showErrorDialog(error)
  }

  private fun sendPhoneNumber(phoneNumber: String) {
    // LOADING is set before the request starts, so the button shows progress until one of the two
    // handlers replaces it.
    submitButtonState.onNext(RequestState.LOADING)
    requestOtpCode(phoneNumber)
  }

  /**
   * The masked field gives only the typed digits; the "+7" of its mask is put back here.
   */
  fun submitButtonClick(rawPhone: String) = validateCode("+7$rawPhone")

  fun demoModeClick() = demoModeState.onNext(true)

  /**
   * Public, so it can also be called with a full number. For example, digits starting with 9 from
   * submitButtonClick become "+79…" and go on to the request; any other first digit gives WRONG,
   * and no request is made.
   */
  fun validateCode(phoneNumber: String) {
    if (phoneNumber.startsWith("+79")) {
      sendPhoneNumber(phoneNumber)
    } else {
      submitButtonState.onNext(RequestState.WRONG)
      LogHelper.logConcatenated("Phone number is invalid, ", phoneNumber, Logger2)
    }
  }
}
