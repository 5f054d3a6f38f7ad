package com.teldevex.vtb.presentation.suggestion.companySuggest.vm

import app.company.Company
import app.core.ioToMain as applySchedulers
import app.core.withLoading as withLoader
import logging.Logger2 as Logger
import app.repository.HistoryRepository
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject

class CompanySuggestionsViewModel : BaseViewModel() {

    private val repository: HistoryRepository by inject()

    val suggestions = BehaviorSubject.create<List<Company>>()
    /**
     * Holds a string resource id shown with the list, or 0 when no message applies.
     */
    val suggestionMessageRes = BehaviorSubject.create<Int>()

    /**
     * The phone and email flags default to false and go unchanged to fetchTransactions.
     */
    fun getSuggestions(query: String, isPhoneChecked: Boolean = false, isEmailChecked: Boolean = false) {
        // A short query clears the list without fetching and also sets the message.
        if (query.length < 3) {
            suggestions.onNext(emptyList())
            Logger.i(" getSuggestions query.length < 3")
            // "ab" gets the short-query hint, while "" sets 0 so no hint shows for a cleared
            // field.
            if (query.isNotEmpty()) {
                suggestionMessageRes.onNext(R.string.suggestion_short_query_message)
            } else {
                suggestionMessageRes.onNext(0)
            }
        } else {
            repository.fetchTransactions(query, isPhoneChecked, isEmailChecked)
                .applySchedulers()
                .withLoader(loaderViewState)
                .subscribe(
                    ::onSuggestionsLoaded,
                    ::onSuggestionsError
                )
                .unsubscribeOnCleared()
        }
    }

    /**
     * The list and its message are set together, so an empty result shows the empty message, and
     * any other result sets 0.
     */
    private fun onSuggestionsLoaded(suggestions: List<Company>) {
        this.suggestions.onNext(suggestions)
        Logger.i(" getSuggestions success")
        if (suggestions.isEmpty()) {
            suggestionMessageRes.onNext(R.string.suggestion_empty_message)
        } else {
            suggestionMessageRes.onNext(0)
        }
    }

    /**
     * On error neither suggestions nor the message change.
     */
    private fun onSuggestionsError(e: Throwable) {
        showErrorDialog(e)
    }

    /**
     * The sheet's find-company button: opens the public register search (FNS) in the browser, for
     * a company the suggestions do not hold.
     */
    fun onFindCompanyClicked() {
        router.forward(screens.openUrl(FIND_COMPANY_URL))
    }

    private companion object {
        const val FIND_COMPANY_URL = "https://egrul.nalog.ru/"
    }
}
