package transform

import app.requisites.AddRequisitesBodyDto
import app.requisites.AddRequisitesRequestDto
import app.requisites2.AddRequisitesRequest

/**
 * Builds the body of the requisites add/update calls: the request wrapped under "request".
 */
class RequisitesTransformer {
    /**
     * accountId, bik and inn are copied as they are, with no checks.
     */
    fun addRequisitesRequestToDto(request: AddRequisitesRequest): AddRequisitesBodyDto =
        AddRequisitesBodyDto(AddRequisitesRequestDto(request.accountId, request.bik, request.inn))
}
