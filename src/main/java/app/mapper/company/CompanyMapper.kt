/*
 * Builds the add-company response from its DTO, passing the top-level fields by position and
 * turning the nested company info into a domain Company through CompanyRequestMapper.
 */
package app.mapper.company

import app.company.AddCompanyResponse
import mapping.Converter
import pushtoken.AddCompanyResponseDto

/**
 * Converts AddCompanyResponseDto to AddCompanyResponse; the field mapping is delegated to
 * requestMapper.
 */
class CompanyMapper : Converter<AddCompanyResponseDto, AddCompanyResponse> {

    private val requestMapper = CompanyRequestMapper()

    /**
     * The !! throws a NullPointerException when the DTO's companyId is null.
     */
    override fun convert(input: AddCompanyResponseDto): AddCompanyResponse = AddCompanyResponse(
        input.id, input.phoneNumber, input.amoId, input.companyId!!, input.disconnectReason,
        requestMapper.convert(input.companyInfo), input.step
    )
}
