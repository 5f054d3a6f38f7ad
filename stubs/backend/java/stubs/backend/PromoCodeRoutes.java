// Stand-in backend (not the real one): promo codes (app/promocode/PromoCodeApi.kt).
package stubs.backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * POST v3 promocode/add {title, inn}: a code that the server knows ({@link #addPromoCode}) is
 * applied once per company, the company being the user's own (by INN); one that it declines
 * ({@link #declinePromoCode}) is answered false; otherwise 400 with the message the app shows.
 * (The settings ask company/onboarding/check, CompanyRoutes, first.)
 */
public final class PromoCodeRoutes {
    private final BackendServer server;
    private final Set<String> codes = new HashSet<>();
    private final Set<String> declined = new HashSet<>();
    private final Map<String, String> appliedBy = new HashMap<>();   // "INN/CODE" → phone key

    private PromoCodeRoutes(BackendServer server) {
        this.server = server;
    }

    static PromoCodeRoutes install(BackendServer server) {
        PromoCodeRoutes r = new PromoCodeRoutes(server);
        server.route("POST", "v3/promocode/add", r::add);
        return r;
    }

    /** A promo code that the server accepts (case-insensitive). */
    public void addPromoCode(String code) {
        synchronized (server.store) {
            codes.add(code.toUpperCase());
        }
    }

    /** A promo code that the server answers false for, without a message (case-insensitive). */
    public void declinePromoCode(String code) {
        synchronized (server.store) {
            declined.add(code.toUpperCase());
        }
    }

    /** Whether the company with this INN has applied the code. */
    public boolean applied(String inn, String code) {
        synchronized (server.store) {
            return appliedBy.containsKey(inn + "/" + code.toUpperCase());
        }
    }

    private Object add(Exchange ex) {
        Store.User u = server.userOf(server.authenticate(ex));
        String code = ex.requireStr("title").trim().toUpperCase(), inn = ex.requireStr("inn");
        if (u.company == null || !u.company.has("inn") || !u.company.get("inn").getAsString().equals(inn)) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "Компания не найдена");
        }
        if (declined.contains(code)) return Boolean.FALSE;
        if (!codes.contains(code)) throw ApiError.badRequest(ApiError.BAD_INPUT, "Промокод не найден");
        if (appliedBy.putIfAbsent(inn + "/" + code, Store.phoneKey(u.phone)) != null) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "Промокод уже применён");
        }
        return Boolean.TRUE;
    }
}
