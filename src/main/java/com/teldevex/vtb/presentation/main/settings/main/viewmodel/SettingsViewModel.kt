/*
 * Drives the main settings screen: taps enter onSettingsClick, pass a 300 ms throttle set up in
 * init, and are mapped to navigation, analytics, logout or the promo-code flow. The view observes
 * the public subjects for dialogs, the submit button and the post-redeem notification, and sends
 * its input back through enteredPromoCode and sendPromoCode. A redeemed code starts a two-second
 * delay that closes the sheet and shows the notification, along with a countdown whose callback
 * hides it again. Every subscription here ends with unsubscribeOnCleared.
 */
package com.teldevex.vtb.presentation.main.settings.main.viewmodel

import callbacks.AnalyticsTracker
import callbacks.TitleProvider
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import logging.Logger
import app.di5.inject
import app.promocode.PromoCodeRepository
import app.repository.LinkRepository
import app.repository.SessionRepository
import app.core.ioToMain as toMainFlowable
import app.core.ioToMain as toMainObservable
import app.core.ioToMain as toMainSingle
import app.core.withLoading
import app.tax.domain.TaxFormState
import app.ui.callbacks.CountdownTimer

class SettingsViewModel : BaseViewModel() {

    /**
     * Private entry for taps; values only reach it through onSettingsClick, after the demo-mode
     * filter.
     */
    private val settingsClicks: Subject<SettingsClickChoice> = PublishSubject.create()

    private val repository: SessionRepository by inject()

    private val companyInfoProvider: TaxFormState by inject()

    private val analytics: AnalyticsTracker by inject()

    val platformProvider: TitleProvider by inject()

    private val companyRepository: LinkRepository by inject()

    val companyTitle: String get() = companyInfoProvider.getTitle()

    private val promocodesRepository: PromoCodeRepository by inject()

    val logoutDialogState = PublishSubject.create<Boolean>()

    /**
     * Carries whatever companyRepository.isReady() returns after a PROMO_CODES tap, false as well
     * as true.
     */
    val promoCodeDialogState = PublishSubject.create<Boolean>()

    /**
     * Gets only server messages from a failed sendPromoCode; success and false results never emit
     * here.
     */
    val promoCodeSentState = PublishSubject.create<String>()

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the current button state,
     * starting at INACTIVE.
     */
    val submitButtonState = BehaviorSubject.createDefault(RequestState.INACTIVE)

    val setEndIcon = BehaviorSubject.create<Boolean>()

    /**
     * Goes true two seconds after a successful code and false from notificationTimer's callback.
     */
    val notificationShowing = BehaviorSubject.create<Boolean>()

    val hideDialog = PublishSubject.create<Boolean>()

    /**
     * Must stay declared above notificationTimer: property initializers run top to bottom, and a
     * timer declared first would read this as 0.
     */
    private val SHOW_NOTIFICATION_INTERVAL = 7

    /**
     * The promo code as the promo sheet's field holds it now.
     */
    var enteredPromoCode: String = ""

    /**
     * Sends the code that the promo sheet's field holds.
     */
    fun sendPromoCode() = sendPromoCode(enteredPromoCode)

    fun logout() {
        // Only asks the view for confirmation; the session is cleared when a LOGOUT choice later
        // passes through settingsClicks.
        logoutDialogState.onNext(true)
    }

    fun onSettingsClick(item: SettingsClickChoice) {
        // login settings are not available in demo mode
        if (dataStash.isEnabled()) {
            // In demo mode a LOGIN_SETTINGS tap only raises demoModeState and never reaches the
            // throttle.
            if (item == SettingsClickChoice.LOGIN_SETTINGS) demoModeState.onNext(true)
            else settingsClicks.onNext(item)
        } else settingsClicks.onNext(item)
    }

    /**
     * Both the success and the error path go to the registration screen, so a failed session clear
     * is logged but does not keep the user on settings.
     */
    private fun _logout() =
        repository.clearSession()
            .toMainFlowable()
            .withLoading(loaderViewState)
            .subscribe(
                {
                    Logger.debug("logout success")
                    openRegistrationScreen()
                },
                { e ->
                    Logger.error(e)
                    Logger.debug("logout error $e")
                    openRegistrationScreen()
                }
            )
            .unsubscribeOnCleared()

    /**
     * The button goes to LOADING at once; a false result or an error returns it to INACTIVE.
     */
    fun sendPromoCode(code: String) {
        submitButtonState.onNext(RequestState.LOADING)
        promocodesRepository.checkPromoCode(code)
            .toMainSingle()
            .subscribe(
                { res ->
                    if (res) {
                        submitButtonState.onNext(RequestState.SUCCESS)
                        // Started before the delay in hideDialog is scheduled, so the countdown
                        // and the two-second delay run side by side, not one after the other.
                        notificationTimer.start()
                        hideDialog()
                    } else {
                        // A false result shows no message; only the button resets.
                        submitButtonState.onNext(RequestState.INACTIVE)
                    }
                },
                { e ->
                    Logger.error(e)
                    // Only a BadRequestException with a message is passed on to the user.
                    (e as? BadRequestException)?.error?.message?.let { promoCodeSentState.onNext(it) }
                    submitButtonState.onNext(RequestState.INACTIVE)
                }
            )
            .unsubscribeOnCleared()
    }

    private fun openRegistrationScreen() {
        router.forward(screens.registration().start())
    }

    private fun checkOnboarding() {
        // The loader shows while isReady runs; on error the shared error dialog opens and
        // promoCodeDialogState gets no value.
        companyRepository.isReady()
            .toMainSingle()
            .withLoading(loaderViewState)
            .subscribe(
                { promoCodeDialogState.onNext(it) },
                { e ->
                    Logger.error(e)
                    showErrorDialog(e)
                }
            )
            .unsubscribeOnCleared()
    }

    /**
     * The trailing callback sets notificationShowing to false, undoing the true that hideDialog
     * emits.
     */
    private val notificationTimer = CountdownTimer(
        SHOW_NOTIFICATION_INTERVAL,
        { } // ticks are not used
    ) { notificationShowing.onNext(false) }

    /**
     * Fires once, two seconds after a successful code, closing the sheet and showing the
     * notification together.
     */
    private fun hideDialog() =
        Observable.timer(
            2,
            TimeUnit.SECONDS
        )
            .toMainObservable()
            .subscribe(
                {
                    hideDialog.onNext(true)
                    notificationShowing.onNext(true)
                },
                {
                    // timer errors are ignored
                }
            )
            .unsubscribeOnCleared()

    init {
        // throttleFirst keeps the first tap and drops the rest for 300 ms: taps at 0, 120 and 350
        // ms give two actions, from 0 and 350. Its timer runs off the main thread, so observeOn is
        // needed before navigating.
        settingsClicks.throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { choice ->
                    Logger.debug(choice.toString())
                    when (choice) {
                        SettingsClickChoice.PERSONAL_ACCOUNT -> {
                            analytics.track(AnalyticsEvent.lk_enter_yes, true)
                            router.forward(screens.settings.personalAccountRoute())
                        }
                        // Uses replace, not forward as the other navigation branches do.
                        SettingsClickChoice.LOGIN_SETTINGS -> router.replace(screens.settings.loginSettingsActivity())
                        SettingsClickChoice.BILLS -> router.forward(screens.bills().list())
                        SettingsClickChoice.LOGOUT -> {
                            // The loader is raised here before the session request is even built,
                            // so it shows without waiting for _logout.
                            loaderViewState.onNext(true)
                            _logout()
                        }
                        SettingsClickChoice.TELEGRAM -> {
                            analytics.track(AnalyticsEvent.telegram, true)
                            router.forward(screens.openUrl("https://telegram.example/channel"))
                        }
                        SettingsClickChoice.OK -> {
                            analytics.track(AnalyticsEvent.ok, true)
                            router.forward(screens.openUrl("https://ok.example/group/channel"))
                        }
                        SettingsClickChoice.VK -> {
                            analytics.track(AnalyticsEvent.vk, true)
                            router.forward(screens.openUrl("https://vk.example/channel"))
                        }
                        // The sheet is not opened directly; checkOnboarding decides through
                        // promoCodeDialogState.
                        SettingsClickChoice.PROMO_CODES -> checkOnboarding()
                    }
                },
                { Logger.error(it) }
            )
            .unsubscribeOnCleared()
    }
}
