// Stand-in backend (not the real one): the company profile of onboarding (app/company2/CompanyApi.kt).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * v3 company/add keeps the user's company and onboarding step; v2 company/onboarding/check tells
 * whether onboarding is done; v3 user/company/register records a request for a manager's call;
 * v2 device/push/token/change keeps the device's push token. All need Authorization. The user's
 * step (user/info's companyRegistrationStep) is the number of onboarding steps done: 4 and above
 * (or null) is done.
 */
final class CompanyRoutes {
    /** The step the app sends when it asks the server to look the company up by its INN alone. */
    static final int LOOKUP_BY_INN = -1;

    private final BackendServer server;
    private final Store store;

    private CompanyRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void install(BackendServer server) {
        CompanyRoutes r = new CompanyRoutes(server);
        server.route("POST", "v3/company/add", r::addCompany);
        server.route("GET", "v2/company/onboarding/check", ex -> r.user(ex).onboardingDone());
        server.route("POST", "v3/user/company/register", ex -> {
            r.user(ex).callRequested = true;
            return Boolean.TRUE;
        });
        server.route("POST", "v2/device/push/token/change", r::changePushToken);
    }

    /** Body PushTokenBody{token}: the push token of the device that the signed-in session registered with. */
    private Object changePushToken(Exchange ex) {
        Store.Session s = server.authenticate(ex);
        store.devices.get(s.deviceId).pushToken = ex.requireStr("token");
        return Boolean.TRUE;
    }

    private Store.User user(Exchange ex) {
        return server.userOf(server.authenticate(ex));
    }

    /**
     * Body AddCompanyBody{companyInfo, step}; answer AddCompanyResponseDto. Step 1..4 saves the
     * company as sent and makes that the user's step. Step -1 looks the company up by its INN
     * among the suggestion service's companies, keeps what is found (or the INN alone) and leaves
     * the step. An INN must have 10 or 12 digits; one that another user's company holds is not
     * connected, and the answer's disconnectReason says why.
     */
    private Object addCompany(Exchange ex) {
        Store.User u = user(ex);
        JsonElement info = ex.body().get("companyInfo");
        if (info == null || !info.isJsonObject()) throw ApiError.badRequest(ApiError.BAD_INPUT, "companyInfo is required");
        JsonObject company = info.getAsJsonObject();
        JsonElement stepField = ex.body().get("step");
        Integer step = stepField == null || stepField.isJsonNull() ? null : stepField.getAsInt();
        String inn = company.has("inn") && !company.get("inn").isJsonNull() ? company.get("inn").getAsString() : null;
        if (inn != null && !inn.matches("\\d{10}|\\d{12}")) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "INN must have 10 or 12 digits");
        }
        if (u.companyId == null) u.companyId = store.newId();
        for (Store.User other : store.usersByPhone.values()) {
            if (other != u && other.company != null && inn != null && other.company.has("inn")
                    && inn.equals(other.company.get("inn").getAsString())) {
                return Dto.AddCompanyResponseDto.of(u, company, "Компания с ИНН " + inn + " уже подключена другим пользователем");
            }
        }
        if (step != null && step == LOOKUP_BY_INN) {
            SuggestRoutes.Party found = inn == null ? null : SuggestRoutes.partyByInn(inn);
            u.company = found == null ? company : server.gson.toJsonTree(SuggestRoutes.companyOf(found)).getAsJsonObject();
        } else {
            u.company = company;
            if (step != null) u.registrationStep = step;
        }
        return Dto.AddCompanyResponseDto.of(u, u.company, null);
    }
}
