package app.company2;

import app.company.AddCompanyResponse;

import callbacks.AppStorage;

import qm.m_2;

import um.d;
import um.f_2;

/**
 * Holds one CompanyRepository and acts either as a consumer that saves an AddCompanyResponse or as
 * a function that maps a Throwable; kind only matters for apply.
 */
public final class CompanyStepConsumer implements f_2, d {
    public final int kind;
    public final CompanyRepository owner;

    public CompanyStepConsumer(CompanyRepository companyRepository, int i) {
        this.kind = i;
        this.owner = companyRepository;
    }

    @Override // um.d
    public void accept(Object obj) {
        CompanyRepository companyRepository = this.owner;
        AddCompanyResponse addCompanyResponse = (AddCompanyResponse) obj;
        companyRepository.preferences.setCompanyInfo(addCompanyResponse.companyInfo);
        AppStorage appStorage = companyRepository.preferences;
        Integer num = addCompanyResponse.step;
        // A null step from the response is stored as 5, so the stored step is never left unset by
        // this consumer.
        appStorage.setStep(num != null ? num.intValue() : 5);
    }

    @Override // um.f_2
    public Object apply(Object obj) {
        // Both branches are identical: any kind maps the error through exceptionMapper and wraps
        // it with m_2.e.
        switch (this.kind) {
            case 0:
                CompanyRepository companyRepository = this.owner;
                Throwable error = (Throwable) obj;
                return m_2.e(companyRepository.exceptionMapper.map(error));
            default:
                CompanyRepository companyRepository2 = this.owner;
                Throwable error2 = (Throwable) obj;
                return m_2.e(companyRepository2.exceptionMapper.map(error2));
        }
    }
}
