package app.bill.state

/**
 * Holds the tariff cart shared by the tariff screens for the app's lifetime.
 */
class BillStateHolder
