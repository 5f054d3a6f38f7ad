/*
 * RxJava consumer that drives a bank suggestion search sheet, picking its branch from a type code
 * fixed at construction. Text-change events toggle the clear icon, query strings are passed to the
 * view model's getSuggestions and logged, and a resulting list is put into the suggestion adapter.
 * Two branches clear the input field, one of them also dismissing the sheet, and another toggles
 * the loader. When a list arrives empty, the message line explains why, based on the current input
 * text.
 */
package suggestion.bank;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.suggestion.bankSuggest.vm.BankSuggestionsViewModel;

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import kotlin.text.StringsKt;

import logging.Logger;

import suggestion.SuggestionAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BankSuggestionObserver implements Consumer {
    /**
     * Codes 0 to 4 select their own branch; any other value is treated as a suggestion list.
     */
    public final int type;
    public final BankSuggestionFragment fragment;

    public BankSuggestionObserver(BankSuggestionFragment bankSuggestionFragment, int value) {
        this.type = value;
        this.fragment = bankSuggestionFragment;
    }

    @Override
    public final void accept(Object obj) {
        CharSequence charSequence;
        switch (this.type) {
            case 0:
                BankSuggestionFragment bankSuggestionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment, "this$0");
                LoaderView loaderView = bankSuggestionFragment.getBaseBinding().suggestionsLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "baseBinding.suggestionsLoader");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loader (VISIBLE, 0); false removes it from layout (GONE, 8).
                loaderView.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            case 1:
                BankSuggestionFragment bankSuggestionFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment2, "this$0");
                // The event value is not read; the field is emptied first, then the sheet is
                // dismissed.
                bankSuggestionFragment2.getBaseBinding().suggestionsInputField.setText("", TextView.BufferType.EDITABLE);
                bankSuggestionFragment2.dismiss();
                return;
            case 2:
                BankSuggestionFragment bankSuggestionFragment3 = this.fragment;
                TextViewTextChangeEvent textChangeEvent = (TextViewTextChangeEvent) obj;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment3, "this$0");
                View imageView = bankSuggestionFragment3.getBaseBinding().suggestionsClearIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "baseBinding.suggestionsClearIcon");
                // The clear icon shows only when the text has a non-whitespace character: "ab"
                // shows it, while "  " or "" hides it.
                imageView.setVisibility(!StringsKt.isBlank(textChangeEvent.getText()) ? 0 : 8);
                return;
            case 3:
                BankSuggestionFragment bankSuggestionFragment4 = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment4, "this$0");
                BankSuggestionsViewModel viewModel = bankSuggestionFragment4.getViewModel();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // The received query is passed on unchanged, then logged after a leading space and
                // fixed prefix.
                viewModel.getSuggestions(str);
                Logger.Companion.log(" query success " + str);
                return;
            case 4:
                BankSuggestionFragment bankSuggestionFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment5, "this$0");
                // Clears the field but, unlike case 1, keeps the sheet open.
                bankSuggestionFragment5.getBaseBinding().suggestionsInputField.setText("", TextView.BufferType.EDITABLE);
                return;
            default:
                BankSuggestionFragment bankSuggestionFragment6 = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(bankSuggestionFragment6, "this$0");
                SuggestionAdapter suggestionAdapter = bankSuggestionFragment6.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The new list replaces the adapter's items and the whole list is redrawn.
                suggestionAdapter.setItems(list);
                suggestionAdapter.notifyDataSetChanged();
                TextView textView = bankSuggestionFragment6.getBaseBinding().suggestionsMessage;
                // A non-empty list always clears the message.
                if (list.isEmpty()) {
                    Editable text = bankSuggestionFragment6.getBaseBinding().suggestionsInputField.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "baseBinding.suggestionsInputField.text");
                    if (!StringsKt.isBlank(text)) {
                        // Length counts every character, spaces included: with no results, "abc"
                        // (3) shows the short-query message and "abcd" (4) shows the empty-results
                        // message.
                        charSequence = bankSuggestionFragment6.getBaseBinding().suggestionsInputField.getText().length() <= 3 ? bankSuggestionFragment6.getString(R.string.suggestion_short_query_message) : bankSuggestionFragment6.getString(R.string.suggestion_empty_message);
                    } else {
                        // Blank input with no results shows no message.
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
                textView.setText(charSequence);
                return;
        }
    }
}
