/*
 * Defines the requisites share menu's edit and delete entries, each pairing an icon with a title
 * resource.
 */
package com.teldevex.vtb.presentation.banks.requisitesShare.model

import com.teldevex.vtb.R

enum class RequisitesMenuActionItem(val iconRes: Int, val titleRes: Int) {

    EDIT(
        R.drawable.ic_item_edit_32,
        R.string.requisites_send_menu_edit_title
    ),

    DELETE(
        R.drawable.ic_item_delete_32,
        R.string.requisites_send_menu_delete_title
    )
}
