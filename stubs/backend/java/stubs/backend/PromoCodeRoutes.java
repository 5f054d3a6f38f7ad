// Stand-in backend (not the real one): promo codes (app/promocode/PromoCodeApi.kt) and the onboarding check that gates them (app/company2/CompanyApi.kt).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * GET v2 company/onboarding/check: true once the user has a company and the onboarding is done
 * (companyRegistrationStep 4 and above, or none). POST v3 promocode/add {title, inn}: a code that
 * the server knows ({@link #addPromoCode}) is applied once per company, the company being the
 * user's own (by INN); otherwise 400 with the message the app shows.
 */
public final class PromoCodeRoutes {
    private final BackendServer server;
    private final Set<String> codes = new HashSet<>();
    private final Map<String, String> appliedBy = new HashMap<>();   // "INN/CODE" → phone key

    private PromoCodeRoutes(BackendServer server) {
        this.server = server;
    }

    static PromoCodeRoutes install(BackendServer server) {
        PromoCodeRoutes r = new PromoCodeRoutes(server);
        server.route("GET", "v2/company/onboarding/check", ex -> {
            Store.User u = server.userOf(server.authenticate(ex));
            return u.company != null && (u.registrationStep == null || u.registrationStep >= 4);
        });
        server.route("POST", "v3/promocode/add", r::add);
        return r;
    }

    /** A promo code that the server accepts (case-insensitive). */
    public void addPromoCode(String code) {
        synchronized (server.store) {
            codes.add(code.toUpperCase());
        }
    }

    /** Whether the company with this INN has applied the code. */
    public boolean applied(String inn, String code) {
        synchronized (server.store) {
            return appliedBy.containsKey(inn + "/" + code.toUpperCase());
        }
    }

    /**
     * Gives the user (created if new) a company, as the onboarding saves it (token/get and user/info
     * hand it to the app): companyType is a CompanyType wire value (ie, ltd, selfEmployed).
     */
    public void setCompany(String phone, String title, String inn, String companyType) {
        JsonObject c = new JsonObject();
        c.addProperty("title", title);
        c.addProperty("inn", inn);
        c.addProperty("companyType", companyType);
        c.addProperty("registrationDate", "01.02.2020");
        c.addProperty("address", "г. Москва");
        c.addProperty("name", title);
        synchronized (server.store) {
            server.store.userOrCreate(phone).company = c;
        }
    }

    private Object add(Exchange ex) {
        Store.User u = server.userOf(server.authenticate(ex));
        String code = ex.requireStr("title").trim().toUpperCase(), inn = ex.requireStr("inn");
        if (u.company == null || !u.company.has("inn") || !u.company.get("inn").getAsString().equals(inn)) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "Компания не найдена");
        }
        if (!codes.contains(code)) throw ApiError.badRequest(ApiError.BAD_INPUT, "Промокод не найден");
        if (appliedBy.putIfAbsent(inn + "/" + code, Store.phoneKey(u.phone)) != null) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "Промокод уже применён");
        }
        return Boolean.TRUE;
    }
}
