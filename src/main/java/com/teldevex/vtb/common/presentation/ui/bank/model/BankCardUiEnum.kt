/*
 * Lists the banks the UI can show. Each entry carries a string resource, a fixed display name, a
 * large logo and a round logo, a background color resource, and a flag for a dark tint. OTHER is
 * the catch-all entry and uses the app's primary color instead of a color of its own.
 */
package com.teldevex.vtb.common.presentation.ui.bank.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.teldevex.vtb.R

/**
 * title is a literal fixed in code, so unlike titleRes it stays the same whatever the device
 * locale.
 */
enum class BankCardUiEnum(
    @StringRes val titleRes: Int,
    val title: String,
    @DrawableRes val bigLogo: Int,
    @DrawableRes val roundLogo: Int,
    @ColorRes val bgColor: Int,
    val isDarkTint: Boolean
) {
    /**
     * Declaration order sets each entry's ordinal and the order of values(), so SBER is 0 and
     * OTHER is 7; inserting an entry shifts every later ordinal.
     */
    SBER(
        R.string.bank_title_sber_bank,
        "Сбербанк",
        R.drawable.logo_bank_sberbank_32,
        R.drawable.logo_bank_sberbank_round_32,
        R.color.color_sber_bank,
        false
    ),
    VTB(
        R.string.bank_title_vtb_bank,
        "Банк ВТБ",
        R.drawable.logo_bank_vtb_32,
        R.drawable.logo_bank_vtb_round_32,
        R.color.color_vtb_bank,
        false
    ),
    ALPHA(
        R.string.bank_title_alpha_bank,
        "Альфа банк",
        R.drawable.logo_bank_alpha_32,
        R.drawable.logo_bank_alpha_round_32,
        R.color.color_alpha_bank,
        false
    ),
    /**
     * One of only two entries, with TOCHKA, whose isDarkTint is true.
     */
    TINKOFF(
        R.string.bank_title_tinkoff_bank,
        "Тинькофф Банк",
        R.drawable.logo_bank_tinkoff_32,
        R.drawable.logo_bank_tinkoff_round_32,
        R.color.color_tinkoff_bank,
        true
    ),
    OPEN(
        R.string.bank_title_open_bank,
        "Банк Открытие",
        R.drawable.logo_bank_open_32,
        R.drawable.logo_bank_open_round_32,
        R.color.color_open_bank,
        false
    ),
    MODUL(
        R.string.bank_title_modul_bank,
        "Модуль Банк",
        R.drawable.logo_bank_modul_32,
        R.drawable.logo_bank_modul_round_32,
        R.color.color_modul_bank,
        false
    ),
    TOCHKA(
        R.string.bank_title_tochka_bank,
        "Банк Точка",
        R.drawable.logo_bank_tochka_32,
        R.drawable.logo_bank_tochka_round_32,
        R.color.color_tochka_bank,
        true
    ),
    /**
     * Takes colorPrimary rather than a color resource named after a bank.
     */
    OTHER(
        R.string.bank_title_other,
        "Другой банк",
        R.drawable.logo_bank_other_32,
        R.drawable.logo_bank_other_round_32,
        R.color.colorPrimary,
        false
    );
}
