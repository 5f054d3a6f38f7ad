/*
 * Holds mutable acceptance flags for the user and personal agreements.
 */
package agreement

data class CheckBoxAgreementState(
        @JvmField var isUserAgreementAccepted: Boolean,
        @JvmField var isPersonalAgreementAccepted: Boolean
)
