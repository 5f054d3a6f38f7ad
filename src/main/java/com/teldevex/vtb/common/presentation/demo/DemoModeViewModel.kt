/*
 * Switches demo mode through dataStash and pushes the same flag into a BehaviorSubject, whose
 * subscribers get the latest value, or none before the first call.
 */
package com.teldevex.vtb.common.presentation.demo

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import io.reactivex.subjects.BehaviorSubject

class DemoModeViewModel : BaseViewModel() {

    fun enableDemo() {
        dataStash.setEnabled(true)
        demoEnabledState.onNext(true)
    }

    fun disableDemo() {
        dataStash.setEnabled(false)
        demoEnabledState.onNext(false)
    }

    val demoEnabledState: BehaviorSubject<Boolean> = BehaviorSubject.create()
}
