package option

/**
 * A kind of thing the billing sells: a tariff, a package, a module or an offer; their type enums
 * implement it, and BillingGroupMapper sorts them into groups.
 */
interface BillingOption
