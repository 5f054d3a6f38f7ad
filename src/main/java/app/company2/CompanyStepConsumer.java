/*
 * Serves as a step in a company repository's reactive chains. As a Consumer it stores an
 * AddCompanyResponse in the repository's AppStorage, and as a Function it turns an error into a
 * failed Single. The kind field is read only by apply; accept ignores it.
 */
package app.company2;

import app.company.AddCompanyResponse;

import callbacks.AppStorage;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CompanyStepConsumer<T> implements Function<Throwable, Single<T>>, Consumer<Object> {
    public final int kind;
    /**
     * Supplies both the preferences store written by accept and the exceptionMapper used by apply.
     */
    public final CompanyRepository owner;

    public CompanyStepConsumer(CompanyRepository companyRepository, int i) {
        this.kind = i;
        this.owner = companyRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        CompanyRepository companyRepository = this.owner;
        AddCompanyResponse addCompanyResponse = (AddCompanyResponse) obj;
        companyRepository.preferences.setCompanyInfo(addCompanyResponse.getCompanyInfo());
        AppStorage appStorage = companyRepository.preferences;
        Integer num = addCompanyResponse.getStep();
        // A response without a step stores 5; e.g. step 3 stores 3, while null stores 5.
        appStorage.setStep(num != null ? num.intValue() : 5);
    }

    @Override // io.reactivex.functions.Function
    public Single<T> apply(Throwable obj) {
        // Both branches are identical: any kind maps the error through exceptionMapper and wraps
        // it with Single.error.
        switch (this.kind) {
            case 0:
                CompanyRepository companyRepository = this.owner;
                Throwable error = (Throwable) obj;
                return Single.error(companyRepository.exceptionMapper.map(error));
            default:
                CompanyRepository companyRepository2 = this.owner;
                Throwable error2 = (Throwable) obj;
                return Single.error(companyRepository2.exceptionMapper.map(error2));
        }
    }
}
