/*
 * Keeps the bank chosen on the add-bank start screen and decides which step opens next. Setting
 * checkedId maps the chip id to a BankType. openConnectBankScreen then emits an alert event for
 * VTB or the web-auth banks, replaces the screen for OTHER, or forwards to the credentials screen
 * for any other type.
 */
package com.teldevex.vtb.presentation.banks.addBank.start.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.subjects.PublishSubject
import bank.BankTypeMapper

class AddBankStartViewModel : BaseViewModel() {

    val vtbAlertEvent: PublishSubject<Boolean> = PublishSubject.create()
    val webAuthAlertEvent: PublishSubject<BankType> = PublishSubject.create()

    private var bankType: BankType? = null

    private val bankTypeChipResMapper = BankTypeMapper()

    var checkedId: Int = -1
        set(value) {
            field = value
            bankType = bankTypeChipResMapper.map(value)
        }

    fun openConnectBankScreen() {
        // The setter does not run for the initial -1, so bankType stays null until checkedId is
        // assigned, and then this returns without doing anything.
        when (val type = bankType ?: return) {
            BankType.VTB ->
                vtbAlertEvent.onNext(true)
            BankType.SBER, BankType.TINKOFF, BankType.TOCHKA ->
                webAuthAlertEvent.onNext(type)
            BankType.OTHER ->
                handleUnknownBank()
            else ->
                openCredentialsScreen(type)
        }
    }

    private fun handleUnknownBank() {
        router.replace(screens.other().unknownBank())
    }

    private fun openCredentialsScreen(bankType: BankType) {
        router.forward(screens.bank().openBankType(bankType))
    }

}
