package app.tax.model

// Data class to represent the data to be displayed on the UI.
data class TaxesUiModel(
    val taxes: List<TaxesOfYearUiModel>,
    val amount: String
)
