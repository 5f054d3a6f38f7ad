// Stand-in backend (not the real one): the requisites endpoints of the app's RequisitesApi and RequisitesApiV3 (bank/requisites/api).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The requisites of the user's bank accounts (BankRoutes' accounts, {@link BackendServer#banks}).
 * <ul>
 * <li>v2 bank/requisites?bankType&amp;connectedBankId&amp;accountId and v3 bank/requisites?bankType&amp;accountId
 * → RequisitesDto{receiver, accountNumber, bik, bankName, corrNumber, inn, kpp}, or 400 with code
 * 3020 when the account has none; the bank's name is that of the bank with the BIK among the
 * suggestion stand-in's banks, else the name the bank was connected under.</li>
 * <li>v2 POST bank/requisites/add (an account without requisites) and v2 PUT bank/requisites/update
 * (one with them), body AddRequisitesBodyDto{request{accountId, bik, inn}} → the RequisitesDto: the
 * account's bank is the one with that BIK (9 digits, one of the suggestion stand-in's banks, whose
 * correspondent account it takes); the receiver, its INN and KPP are the user's company's (without
 * a company: the account's title and the INN given, of 10 or 12 digits).</li>
 * </ul>
 */
final class RequisitesRoutes {
    private final BackendServer server;

    private RequisitesRoutes(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        RequisitesRoutes r = new RequisitesRoutes(server);
        server.route("GET", "v2/bank/requisites", r::requisites);
        server.route("GET", "v3/bank/requisites", r::requisites);
        server.route("POST", "v2/bank/requisites/add", ex -> r.save(ex, true));
        server.route("PUT", "v2/bank/requisites/update", ex -> r.save(ex, false));
    }

    private Object requisites(Exchange ex) {
        String accountId = ex.requireQuery("accountId");
        BankRoutes.Bank b = server.banks.bankOfAccount(userId(ex), accountId);
        String bankId = ex.query("connectedBankId");
        if (!b.type.equals(ex.requireQuery("bankType")) || bankId != null && !bankId.equals(b.id)) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "the account is not in this bank");
        }
        BankRoutes.Account a = server.banks.account(b, accountId);
        if (a.requisites == null) throw ApiError.badRequest(InvoiceRoutes.NO_REQUISITES, "the account has no requisites");
        return dto(b, a);
    }

    private Object save(Exchange ex, boolean add) {
        long userId = userId(ex);
        JsonObject request = ex.body().has("request") && ex.body().get("request").isJsonObject() ? ex.body().getAsJsonObject("request") : null;
        if (request == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'request' is required");
        String accountId = str(request, "accountId"), bik = str(request, "bik"), inn = str(request, "inn");
        BankRoutes.Bank b = server.banks.bankOfAccount(userId, accountId);
        BankRoutes.Account a = server.banks.account(b, accountId);
        if (add && a.requisites != null) throw ApiError.badRequest(ApiError.BAD_INPUT, "the account has requisites already");
        if (!add && a.requisites == null) throw ApiError.badRequest(InvoiceRoutes.NO_REQUISITES, "the account has no requisites");
        SuggestRoutes.Bank bank = bik == null || !bik.matches("\\d{9}") ? null
                : SuggestRoutes.BANKS.stream().filter(x -> x.bic().equals(bik)).findFirst().orElse(null);
        if (bank == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "no bank has the BIK " + bik);
        JsonObject company = server.userOf(server.authenticate(ex)).company;
        if (company == null && (inn == null || !inn.matches("\\d{10}|\\d{12}"))) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "the INN must have 10 or 12 digits: " + inn);
        }
        a.requisites = company == null ? new BackendServer.Requisites(a.title, inn, null, bik, bank.correspondentAccount())
                : new BackendServer.Requisites(str(company, "title"), str(company, "inn"), str(company, "kpp"), bik, bank.correspondentAccount());
        a.bank = new BankRoutes.BankDetails(bank.name(), bik, bank.correspondentAccount());
        return dto(b, a);
    }

    private static Map<String, Object> dto(BankRoutes.Bank b, BankRoutes.Account a) {
        BackendServer.Requisites r = a.requisites;
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("receiver", r.receiver());
        dto.put("accountNumber", a.number);
        dto.put("bik", r.bik());
        dto.put("bankName", SuggestRoutes.BANKS.stream().filter(x -> x.bic().equals(r.bik())).map(SuggestRoutes.Bank::name)
                .findFirst().orElse(b.name));
        dto.put("corrNumber", r.corrNumber());
        dto.put("inn", r.inn());
        dto.put("kpp", r.kpp());
        return dto;
    }

    private static String str(JsonObject o, String field) {
        var e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private long userId(Exchange ex) {
        return server.userOf(server.authenticate(ex)).id;
    }
}
