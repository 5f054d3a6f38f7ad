/*
 * Lists the payment basis options, each pairing a description string resource with a title string
 * resource that is exposed through ChipTitled.
 */
package com.teldevex.vtb.presentation.payment.model

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R

/**
 * Declaration order matters: PaymentSelectorFieldData.PAYMENT_BASIS picks its default by index 2
 * into values(), which is ZD, so reordering or inserting entries shifts that default.
 */
enum class BasisChip(val chipDescriptionRes: Int, @StringRes override val chipTitleRes: Int): ChipTitled {
    NONE(R.string.payment_basis_description_0, R.string.payment_basis_0),
    TP(R.string.payment_basis_description_tp, R.string.payment_basis_tp),
    ZD(R.string.payment_basis_description_zd, R.string.payment_basis_zd),
    TR(R.string.payment_basis_description_tr, R.string.payment_basis_tr),
    RS(R.string.payment_basis_description_rs, R.string.payment_basis_rs),
    OT(R.string.payment_basis_description_ot, R.string.payment_basis_ot),
    RT(R.string.payment_basis_description_rt, R.string.payment_basis_rt),
    PB(R.string.payment_basis_description_pb, R.string.payment_basis_pb),
    IN(R.string.payment_basis_description_in, R.string.payment_basis_in),
    TL(R.string.payment_basis_description_tl, R.string.payment_basis_tl),
    ZT(R.string.payment_basis_description_zt, R.string.payment_basis_zt)
}
