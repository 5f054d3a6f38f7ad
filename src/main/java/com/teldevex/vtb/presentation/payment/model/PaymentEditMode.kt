/*
 * Names the three modes a payment form can be opened in.
 */
package com.teldevex.vtb.presentation.payment.model

enum class PaymentEditMode { NEW, DRAFT, REPEAT }
