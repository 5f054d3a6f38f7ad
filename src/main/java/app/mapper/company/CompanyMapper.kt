package app.mapper.company

import app.company.AddCompanyResponse
import mapping.Converter
import pushtoken.AddCompanyRequest

/**
 * Converts AddCompanyRequest to AddCompanyResponse; the field mapping is delegated to
 * requestMapper.
 */
class CompanyMapper : Converter<AddCompanyRequest, AddCompanyResponse> {

    private val requestMapper = CompanyRequestMapper()
}
