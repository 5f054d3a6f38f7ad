/*
 * Supplies bank suggestions for a search field. Queries under three characters clear the list at
 * once with no repository call. Longer queries fetch history, map each BankSuggestion to a
 * BankUiModel and publish the list on suggestions. On error the dialog shows and the last
 * published list stays.
 */
package com.teldevex.vtb.presentation.suggestion.bankSuggest.vm

import app.core.ioToMain as applySchedulers
import app.core.withLoading as withLoader
import logging.Logger2 as Logger
import app.mapper.BankUiMapper
import app.repository.HistoryRepository
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject
import payment.BankSuggestion
import payment.BankUiModel

class BankSuggestionsViewModel : BaseViewModel() {

    private val repository: HistoryRepository by inject()
    private val bankUiMapper = BankUiMapper()

    val suggestions = BehaviorSubject.create<List<BankUiModel>>()

    fun getSuggestions(query: String) {
        // For example, "ab" (length 2) clears the list, while "abc" starts a fetch.
        if (query.length < 3) {
            suggestions.onNext(emptyList())
            Logger.i(" getSuggestions query.length < 3")
        } else {
            repository.fetchHistory(query)
                .applySchedulers()
                .withLoader(loaderViewState)
                .map(::mapSuggestions)
                .subscribe(
                    ::onSuggestionsLoaded,
                    ::onSuggestionsError
                )
                .unsubscribeOnCleared()
        }
    }

    /**
     * Keeps order and size, giving one BankUiModel per BankSuggestion.
     */
    private fun mapSuggestions(suggestions: List<BankSuggestion>) =
        suggestions.map { bankUiMapper.mapBankUiModel(it) }

    private fun onSuggestionsLoaded(suggestions: List<BankUiModel>) {
        this.suggestions.onNext(suggestions)
        Logger.i(" getSuggestions success")
    }

    private fun onSuggestionsError(e: Throwable) {
        showErrorDialog(e)
    }
}
