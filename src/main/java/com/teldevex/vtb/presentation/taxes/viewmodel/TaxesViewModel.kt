/*
 * Loads the user's tax data into two replaying subjects for the taxes screen: a summary amount and
 * a list cut down to the last two tax groups. fetchTaxes feeds both through the mapper.
 * Bad-request codes 24 and 25 produce an empty list rather than an error dialog.
 */
package com.teldevex.vtb.presentation.taxes.viewmodel

import app.repository.UserRepository
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.core.ioToMain
import app.core.withLoading as withLoadingSingle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger
import mapper.TaxesUiMapper
import app.tax.model.TaxesOfYearUiModel as TaxGroup
import app.di5.inject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class TaxesViewModel : BaseViewModel() {

    /**
     * Behavior subjects replay the latest value to a screen that subscribes after fetchTaxes has
     * finished.
     */
    private val taxesList: Subject<List<TaxGroup>> = BehaviorSubject.create()
    private val taxesSummary: Subject<String> = BehaviorSubject.create()
    private val repository: UserRepository by inject()

    fun fetchTaxes() {
        unsubscribeOnCleared(
            repository.fetchUser()
                .ioToMain()
                .withLoadingSingle(loaderViewState)
                .map(taxesUiMapper)
                .subscribe(
                    { taxesResponse ->
                        taxesSummary.onNext(taxesResponse.amount)
                        val taxesListSize = taxesResponse.taxes.size
                        // only the last two tax groups are shown
                        if (taxesListSize >= 2) {
                            // For 5 groups, subList(3, 5) keeps indices 3 and 4; with fewer than 2
                            // groups, the whole list is emitted.
                            taxesList.onNext(taxesResponse.taxes.subList(taxesListSize - 2, taxesListSize))
                        } else {
                            taxesList.onNext(taxesResponse.taxes)
                        }
                    },
                    { throwable ->
                        if (throwable is BadRequestException && throwable.error?.code.let { it == 24 || it == 25 }) {
                            taxesList.onNext(emptyList())
                        } else {
                            showErrorDialog(throwable)
                        }
                    }
                )
        )
    }

    fun getTaxesList() = taxesList

    fun getTaxesSummary() = taxesSummary

    fun getFormattedDate(): String {
        return try {
            // Formats today's date with the full month name in the device's default locale.
            val format = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
            format.format(Date())
        } catch (e: ParseException) {
            Logger.error(e)
            ""
        }
    }

    fun openAddBankScreen() {
        router.forward(screens.bank().openBank(0)
        )
    }

    /**
     * Initialised during construction, so it is already set whenever fetchTaxes is called from
     * outside.
     */
    private val taxesUiMapper = TaxesUiMapper()
}
