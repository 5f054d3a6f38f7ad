/*
 * Describes each result screen as data. Every constant fixes an icon and a title resource, and can
 * add a subtitle, up to two action buttons with their Actions, a reference button, and flags for
 * the hide button and the new VTB button style. Parameters left out default to null or false, so
 * an entry lists only what its screen shows. Entries named SUCCESS use image_success_40 and all
 * others use image_error_40. Several entries share string resources and differ in a single field,
 * such as where the second button leads.
 */
package com.teldevex.vtb.presentation.terminator.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.teldevex.vtb.R

/**
 * The result screens that TerminatorFragment shows: an icon, a title and an optional subtitle,
 * with up to two action buttons, a reference button and a hide (decline) button. A screen without
 * both a button title and a button action closes itself after two seconds.
 *
 * TerminatorFragment stores the ordinal in its arguments, so new entries go at the end.
 */
enum class Terminators(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int? = null,
    @StringRes val buttonTitle: Int? = null,
    val buttonAction: Action? = null,
    val buttonHideScreen: Boolean = false,
    val buttonStyleNewVTB: Boolean = false,
    @StringRes val referenceButtonTitle: Int? = null,
    val referenceButtonAction: Action? = null,
    @StringRes val buttonTitle2: Int? = null,
    val buttonAction2: Action? = null
) {
    /**
     * This entry has no buttonTitle or buttonAction, so by the rule above it closes on its own.
     * The same holds for PAYMENT_FINISH_SUCCESS and PIN_CHANGE_SUCCESS, and these are the only
     * three such entries.
     */
    PAYMENT_SEND_SUCCESS(
        icon = R.drawable.image_success_40,
        title = R.string.terminator_payment_send_success_title,
        subtitle = R.string.terminator_payment_send_success_subtitle
    ),
    PAYMENT_FINISH_SUCCESS(
        icon = R.drawable.image_success_40,
        title = R.string.terminator_payment_finish_success_title
    ),
    /**
     * The only entry with buttonStyleNewVTB set; besides the banks button, it carries a reference
     * button to VTB Online.
     */
    PAYMENT_FINISH_SUCCESS_VTB(
        icon = R.drawable.image_success_40,
        title = R.string.terminator_payment_finish_success_title,
        subtitle = R.string.terminator_payment_finish_success_vtb_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS,
        buttonStyleNewVTB = true,
        referenceButtonTitle = R.string.terminator_button_vtb_online,
        referenceButtonAction = Action.NAVIGATE_TO_VTB_ONLINE
    ),
    /**
     * Two action buttons: the first opens the chat, and the second, through buttonTitle2 and
     * buttonAction2, returns to the banks.
     */
    PAYMENT_SEND_FAIL(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_title,
        subtitle = R.string.terminator_payment_send_fail_subtitle,
        buttonTitle = R.string.terminator_button_chat,
        buttonAction = Action.NAVIGATE_TO_CHAT,
        buttonTitle2 = R.string.terminator_button_to_banks,
        buttonAction2 = Action.NAVIGATE_TO_BANKS
    ),
    /**
     * Same title and chat button as PAYMENT_SEND_FAIL, but with a different subtitle, no second
     * button, and buttonHideScreen set.
     */
    PAYMENT_SEND_FAIL_500(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_title,
        subtitle = R.string.terminator_payment_send_fail_500_subtitle,
        buttonTitle = R.string.terminator_button_chat,
        buttonAction = Action.NAVIGATE_TO_CHAT,
        buttonHideScreen = true
    ),
    PAYMENT_SEND_FAIL_DO_NOT_UPDATE_SESSION(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_session_title,
        subtitle = R.string.terminator_payment_send_fail_session_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS
    ),
    PAYMENT_SEND_FAIL_NOT_ENOUGH_MONEY(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_money_title,
        subtitle = R.string.terminator_payment_send_fail_money_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS
    ),
    /**
     * Shares its subtitle with PAYMENT_SEND_FAIL_NEED_CODE_WORD; the two differ only in title.
     */
    PAYMENT_SEND_FAIL_NEED_SMS_CODE(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_sms_title,
        subtitle = R.string.terminator_payment_send_fail_confirm_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS
    ),
    PAYMENT_SEND_FAIL_NEED_CODE_WORD(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_payment_send_fail_code_word_title,
        subtitle = R.string.terminator_payment_send_fail_confirm_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS
    ),
    SET_ACCOUNT_DATA_ACTION(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_set_account_data_title,
        subtitle = R.string.terminator_set_account_data_subtitle,
        buttonTitle = R.string.terminator_button_to_settings,
        buttonAction = Action.NAVIGATE_TO_SETTINGS
    ),
    /**
     * Identical to SET_ACCOUNT_DATA_ACTION except that buttonHideScreen is true.
     */
    SET_ACCOUNT_DATA_ACTION_WITH_HIDE_BUTTON(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_set_account_data_title,
        subtitle = R.string.terminator_set_account_data_subtitle,
        buttonTitle = R.string.terminator_button_to_settings,
        buttonAction = Action.NAVIGATE_TO_SETTINGS,
        buttonHideScreen = true
    ),
    /**
     * Ordinal 11: a stored 11 reads back as this entry, and inserting any constant above it would
     * make that stored value read as a different screen.
     */
    PIN_CHANGE_SUCCESS(
        icon = R.drawable.image_success_40,
        title = R.string.terminator_pin_change_success_title
    ),
    /**
     * Unlike PAYMENT_SEND_SUCCESS, this success screen has a banks button, so it does not close by
     * itself.
     */
    STATEMENT_SEND_SUCCESS(
        icon = R.drawable.image_success_40,
        title = R.string.terminator_statement_send_success_title,
        subtitle = R.string.terminator_statement_send_success_subtitle,
        buttonTitle = R.string.terminator_button_to_banks,
        buttonAction = Action.NAVIGATE_TO_BANKS
    ),
    /**
     * The first button goes back to pick another file, and the reference button opens the chat;
     * STATEMENT_SEND_PARSING_ERROR has the same pair.
     */
    STATEMENT_SEND_DOES_NOT_MATCH(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_statement_does_not_match_title,
        subtitle = R.string.terminator_statement_does_not_match_subtitle,
        buttonTitle = R.string.terminator_button_another_file,
        buttonAction = Action.NAVIGATE_TO_BACK,
        referenceButtonTitle = R.string.terminator_button_chat,
        referenceButtonAction = Action.NAVIGATE_TO_CHAT
    ),
    /**
     * Like STATEMENT_SEND_INCORRECT_FORMAT, it has only the back-to-file button, with no reference
     * button to the chat.
     */
    STATEMENT_SEND_LARGE_FILE(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_statement_large_file_title,
        subtitle = R.string.terminator_statement_large_file_subtitle,
        buttonTitle = R.string.terminator_button_another_file,
        buttonAction = Action.NAVIGATE_TO_BACK
    ),
    STATEMENT_SEND_INCORRECT_FORMAT(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_statement_incorrect_format_title,
        subtitle = R.string.terminator_statement_incorrect_format_subtitle,
        buttonTitle = R.string.terminator_button_another_file,
        buttonAction = Action.NAVIGATE_TO_BACK
    ),
    STATEMENT_SEND_PARSING_ERROR(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_statement_parsing_error_title,
        subtitle = R.string.terminator_statement_parsing_error_subtitle,
        buttonTitle = R.string.terminator_button_another_file,
        buttonAction = Action.NAVIGATE_TO_BACK,
        referenceButtonTitle = R.string.terminator_button_chat,
        referenceButtonAction = Action.NAVIGATE_TO_CHAT
    ),
    /**
     * The three DEMO_MODE entries share the title, the subtitle and the sign-in button, and differ
     * only in buttonAction2: banks, settings or tasks.
     */
    DEMO_MODE_BANKS_ERROR(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_demo_mode_title,
        subtitle = R.string.terminator_demo_mode_subtitle,
        buttonTitle = R.string.terminator_button_sign_in,
        buttonAction = Action.NAVIGATE_TO_ONBOARDING,
        buttonTitle2 = R.string.terminator_button_back,
        buttonAction2 = Action.NAVIGATE_TO_BANKS
    ),
    DEMO_MODE_SETTINGS_ERROR(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_demo_mode_title,
        subtitle = R.string.terminator_demo_mode_subtitle,
        buttonTitle = R.string.terminator_button_sign_in,
        buttonAction = Action.NAVIGATE_TO_ONBOARDING,
        buttonTitle2 = R.string.terminator_button_back,
        buttonAction2 = Action.NAVIGATE_TO_SETTINGS
    ),
    /**
     * Ordinal 19, so the next entry added would take 20.
     */
    DEMO_MODE_TASKS_ERROR(
        icon = R.drawable.image_error_40,
        title = R.string.terminator_demo_mode_title,
        subtitle = R.string.terminator_demo_mode_subtitle,
        buttonTitle = R.string.terminator_button_sign_in,
        buttonAction = Action.NAVIGATE_TO_ONBOARDING,
        buttonTitle2 = R.string.terminator_button_back,
        buttonAction2 = Action.NAVIGATE_TO_TASKS
    )
}
