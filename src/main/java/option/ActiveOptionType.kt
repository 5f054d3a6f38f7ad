package option

/**
 * A kind of thing that can be active for the user, as billing/info lists it: a tariff (packages
 * included) or a module.
 */
interface ActiveOptionType : BillingOption
