/*
 * Routes each value it receives to one of four static handlers on StatementUploadViewModel, with
 * the mode fixed at construction choosing which one. Modes 0 and 2 pass on a
 * BankConnectionViaStatement result; mode 1 and any other mode pass on a Throwable.
 */
package app.bank.mapping;

import com.teldevex.vtb.presentation.banks.statement.viewmodel.StatementUploadViewModel;

import statement.model2.BankConnectionViaStatement;

import um.d;

public final class StatementUploadConsumer implements d {
    public final StatementUploadViewModel viewModel;
    public final int mode;

    public StatementUploadConsumer(StatementUploadViewModel statementUploadViewModel, int mode) {
        this.mode = mode;
        this.viewModel = statementUploadViewModel;
    }

    @Override // um.d
    public final void accept(Object obj) {
        // Mode 0 skips the branches and reaches the statement-result call at the end. A value of
        // the wrong type for the chosen mode fails its cast with ClassCastException.
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                StatementUploadViewModel.handleAddStatementError(this.viewModel, (Throwable) obj);
                return;
            } else if (i == 2) {
                StatementUploadViewModel.handleAddBankResult(this.viewModel, (BankConnectionViaStatement) obj);
                return;
            } else {
                StatementUploadViewModel.handleAddBankError(this.viewModel, (Throwable) obj);
                return;
            }
        }
        StatementUploadViewModel.handleAddStatementResult(this.viewModel, (BankConnectionViaStatement) obj);
    }
}
