/*
 * Routes events of the add-bank SMS flow to the view model the consumer was built with. The
 * callbackId decides whether a value is treated as a bank status check, a code confirmation
 * result, an error from either step, or a timer tick for the success or bank-error screen. Each
 * helper passes the view model and the value unchanged to a static handler on AddBankSmsViewModel,
 * so the handling logic lives there.
 */
package app.ui.bank;

import bank.status.BankConnectConfirmation;
import bank.status.BankStatusCheckDetailed;

import com.teldevex.vtb.presentation.banks.addBank.sms.viewmodel.AddBankSmsViewModel;

import functions.Consumer2;

public final class SmsConsumer implements Consumer2 {
    public SmsConsumer(AddBankSmsViewModel viewModel, int callbackId) {
        this.callbackId=callbackId;this.viewModel = viewModel;
    }
    /**
     * Ids 0 to 4 are matched explicitly, and any other id treats the value as a Long tick for the
     * bank-error screen. A value of the wrong type for the id fails at the cast.
     */
    @Override
    public final void accept(Object value) {switch (callbackId) {case 0: checkBankStatus((AddBankSmsViewModel)this.viewModel, (BankStatusCheckDetailed)value);break;case 1: checkBankError((AddBankSmsViewModel)this.viewModel, (Throwable)value);break;case 2: confirmCodeResult((AddBankSmsViewModel)this.viewModel, (BankConnectConfirmation)value);break;case 3: confirmCodeError((AddBankSmsViewModel)this.viewModel, (Throwable)value);break;case 4: successScreenTick((AddBankSmsViewModel)this.viewModel, (Long)value);break;default: bankErrorScreenTick((AddBankSmsViewModel)this.viewModel, (Long)value);}
    }
    /**
     * This is id 4. The Long tick is passed on as is.
     */
    private static void successScreenTick(AddBankSmsViewModel viewModel, Long tick) {
        AddBankSmsViewModel.onSuccessScreenTick(viewModel, tick);
    }
    public final int callbackId;
    private static void checkBankStatus(AddBankSmsViewModel viewModel, BankStatusCheckDetailed status) {
        AddBankSmsViewModel.onCheckBankStatus(viewModel, status);
    }
    /**
     * Set once at construction, so every event from this consumer reaches the same view model
     * instance.
     */
    public final AddBankSmsViewModel viewModel;
    private static void confirmCodeError(AddBankSmsViewModel viewModel, Throwable throwable) {
        AddBankSmsViewModel.onConfirmCodeError(viewModel, throwable);
    }
    /**
     * This is the default case, reached by every id above 4.
     */
    private static void bankErrorScreenTick(AddBankSmsViewModel viewModel, Long tick) {
        AddBankSmsViewModel.openBankErrorScreenTick(viewModel, tick);
    }
    private static void confirmCodeResult(AddBankSmsViewModel viewModel, BankConnectConfirmation confirmation) {
        AddBankSmsViewModel.onConfirmCodeResult(viewModel, confirmation);
    }
    /**
     * This is id 1, the error branch of the bank status check that id 0 handles.
     */
    private static void checkBankError(AddBankSmsViewModel viewModel, Throwable throwable) {
        AddBankSmsViewModel.onCheckBankError(viewModel, throwable);
    }
}
