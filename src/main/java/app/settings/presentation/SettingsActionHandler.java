/*
 * Adapts SettingsViewModel's static handlers to two callback shapes. accept(Object) casts the
 * value to the type the selected handler expects, while run() takes no value and reports a
 * successful logout. Each instance serves one handler, fixed by its type at construction.
 */
package app.settings.presentation;

import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice;
import com.teldevex.vtb.presentation.main.settings.main.viewmodel.SettingsViewModel;

// Routes each emitted value to the view model handler chosen by type.
public final class SettingsActionHandler implements um.d, um.a_2 {
    public final int type;
    public final SettingsViewModel viewModel;

    public SettingsActionHandler(SettingsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        // Types 1 and 7 and any other unlisted value go to handleLogoutError, which expects a
        // Throwable. A value of the wrong class throws ClassCastException at the cast, before any
        // handler runs.
        switch (type) {
            case 0:
                SettingsViewModel.handleTimerTick(viewModel, (Long) obj);
                return;
            case 2:
                SettingsViewModel.handleTimerError(viewModel, (Throwable) obj);
                return;
            case 3:
                SettingsViewModel.handleClickChoice(viewModel, (SettingsClickChoice) obj);
                return;
            case 4:
                SettingsViewModel.handleFlagLoaded(viewModel, (Boolean) obj);
                return;
            case 5:
                SettingsViewModel.handleFlagLoadError(viewModel, (Throwable) obj);
                return;
            case 6:
                SettingsViewModel.handleFlagUpdated(viewModel, (Boolean) obj);
                return;
            default:
                SettingsViewModel.handleLogoutError(viewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public void run() {
        // run ignores type, so any instance used through this method reports logout success
        // whatever type it was built with.
        SettingsViewModel.handleLogoutSuccess(viewModel);
    }
}
