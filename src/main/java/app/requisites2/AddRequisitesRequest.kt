/*
 * Mutable request holding an account id, bik and inn, all required.
 */
package app.requisites2

data class AddRequisitesRequest(
  var accountId: String,
  var bik: String,
  var inn: String
)
