/*
 * Mutable requisites record. Only name is non-null, and every other field may be null.
 */
package app.requisites2

data class Requisites(
  var name: String,
  var accountNumber: String?,
  var bik: String?,
  var bankName: String?,
  var bankCorrNumber: String?,
  var inn: String?,
  var kpp: String?
)
