/*
 * Turns a click on one of two dark-mode switches in the theming settings into a dark-mode value on
 * the fragment's view model, unchecking the other switch first. The type given at construction
 * picks which switch an instance stands for, so the fragment needs one instance per switch.
 */
package alsalix;

import io.reactivex.functions.Consumer;

public final class DarkModeSwitchConsumer implements Consumer<Object> {
    /**
     * 0 handles the dark-mode switch, and any other value handles the automatic switch.
     */
    public final int type;

    public final SettingsThemingFragment fragment;

    public DarkModeSwitchConsumer(SettingsThemingFragment settingsThemingFragment, int type) {
        this.type = type;
        this.fragment = settingsThemingFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The two switches exclude each other; with neither checked the mode falls back to 1
        switch (this.type) {
            case 0: {
                SettingsThemingFragment fragment = this.fragment;
                fragment.getBinding().settingsDarkAutoSwitch.setChecked(false);
                if (fragment.getBinding().settingsDarkModeSwitch.isChecked()) {
                    // A checked dark-mode switch reports 2, while the automatic switch's branch
                    // below reports -1 instead.
                    fragment.getViewModel().setDarkModeFeature(2);
                    return;
                } else {
                    fragment.getViewModel().setDarkModeFeature(1);
                    return;
                }
            }
            default: {
                SettingsThemingFragment fragment = this.fragment;
                fragment.getBinding().settingsDarkModeSwitch.setChecked(false);
                if (fragment.getBinding().settingsDarkAutoSwitch.isChecked()) {
                    fragment.getViewModel().setDarkModeFeature(-1);
                    return;
                } else {
                    fragment.getViewModel().setDarkModeFeature(1);
                    return;
                }
            }
        }
    }
}
