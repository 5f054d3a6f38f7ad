// Stand-in backend (not the real one): the bank endpoints of the app's BankApi and BankApiV3 (app/bank/data), with stand-in banks and their sign-in pages.
package stubs.backend;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's connected banks, their accounts, balances and operations, and the connection and
 * session state, over stand-in banks that know their customers ({@link Customer}: login, password,
 * whether they ask for an SMS code, accounts).
 * <ul>
 * <li>v2 bank/connect (login and password) → the bank answers at once: connected, waiting for an
 * SMS code (sms_code_required), or error (login_or_password_incorrect; a new try goes on with that
 * connection); v2 bank/connect/confirm
 * checks the code (a wrong one: waiting, sms_code_incorrect); v2 bank/sms/re-send sends a new one;
 * v2 bank/connect/status and bank/connection/status tell the state, the latter also starts the
 * update of an expired session (the bank asks for a new SMS code when the customer has one).</li>
 * <li>v3 bank/connect (Sber, Tinkoff, Tochka) → the address of the bank's sign-in page, served
 * here (v3/bank/web/signin); its form leads, for a known customer, to the callback address
 * v3/bank/web/&lt;bank&gt;/callback, which connects the bank.</li>
 * <li>v3 bank/list, v2 and v3 bank/operation/list, v2 bank/session/status, v2 DELETE bank/delete
 * (banks connected by login) and v3 PATCH bank/disable (banks connected through the web).</li>
 * </ul>
 * Every change of a bank's connection status is published as its live-status document (collection
 * "banks"). Tests reach this object as {@link BackendServer#banks}; its public methods take the
 * state lock.
 */
public final class BankRoutes {
    static final String CONNECTED = "connected", WAITING = "waiting", ERROR = "error", DELETED = "deleted";
    static final String SMS_REQUIRED = "sms_code_required", SMS_INCORRECT = "sms_code_incorrect",
            LOGIN_INCORRECT = "login_or_password_incorrect", SESSION_EXPIRED = "session_expired",
            AUTH_PROCESSING = "auth_processing";
    /** Banks connected through the bank's web sign-in (v3), and the path word of their callback. */
    static final Map<String, String> WEB_BANKS = Map.of("sber", "sberbank", "tinkoff", "tinkoff", "tochka", "tochka");

    /** An operation: amount in roubles as a decimal string, date ISO-8601 with offset (null: now). */
    public record OperationSpec(String date, String amount, boolean incoming, String counterparty, String description) {
    }

    /** An account: number is what the app shows (its mask), balance in roubles as a decimal string. */
    public record AccountSpec(String title, String number, String balance, List<OperationSpec> operations) {
    }

    /** A bank's details that its accounts carry (payments name the payer's bank by them). */
    record BankDetails(String name, String bik, String corrNumber) {
    }

    /** Each stand-in bank's own details (made up), by bank type; the names are those the app shows. */
    static final Map<String, BankDetails> BANK_DETAILS = Map.of(
            "vtb", new BankDetails("Банк ВТБ", "044525910", "30101810400000000910"),
            "alpha", new BankDetails("Альфа банк", "044525911", "30101810400000000911"),
            "sber", new BankDetails("Сбербанк", "044525912", "30101810400000000912"),
            "tinkoff", new BankDetails("Тинькофф Банк", "044525913", "30101810400000000913"),
            "openbank", new BankDetails("Банк Открытие", "044525914", "30101810400000000914"),
            "modul", new BankDetails("Модуль Банк", "044525915", "30101810400000000915"),
            "tochka", new BankDetails("Банк Точка", "044525916", "30101810400000000916"),
            "other", new BankDetails("Другой банк", "044525917", "30101810400000000917"));

    /**
     * The details of a bank: those of the suggestion stand-in's bank with this BIK or name when
     * there is one, else the type's own (under the given name, when one is given).
     */
    static BankDetails detailsOf(String bankType, String bankName, String bik) {
        SuggestRoutes.Bank known = SuggestRoutes.BANKS.stream().filter(x -> x.bic().equals(bik) || x.name().equals(bankName)).findFirst().orElse(null);
        if (known != null) return new BankDetails(known.name(), known.bic(), known.correspondentAccount());
        BankDetails own = BANK_DETAILS.getOrDefault(bankType, BANK_DETAILS.get("other"));
        return bankName == null ? own : new BankDetails(bankName, own.bik(), own.corrNumber());
    }

    /**
     * A customer of a stand-in bank. bankType: the wire value of BankType (vtb, alpha, sber, tinkoff,
     * openbank, modul, tochka, other); smsRequired: the bank asks for an SMS code when connecting and
     * when renewing a session.
     */
    public record Customer(String bankType, String login, String password, boolean smsRequired, List<AccountSpec> accounts) {
    }

    static final class Operation {
        final String id, date, counterparty, description;
        final BigDecimal amount;
        final boolean incoming;

        Operation(String id, OperationSpec s) {
            this.id = id;
            this.date = s.date() == null ? OffsetDateTime.now().withNano(0).toString() : s.date();
            this.amount = new BigDecimal(s.amount());
            this.incoming = s.incoming();
            this.counterparty = s.counterparty();
            this.description = s.description();
        }
    }

    static final class Account {
        final String id, title, number;
        BigDecimal balance;
        BackendServer.Requisites requisites;   // what bank/requisites gives (RequisitesRoutes); null = none yet
        BankDetails bank;                      // its bank's BIK, name and correspondent account
        final List<Operation> operations = new ArrayList<>();

        Account(String id, String title, String number, BigDecimal balance) {
            this.id = id;
            this.title = title;
            this.number = number;
            this.balance = balance;
        }
    }

    /** A customer as the bank holds it, with the accounts it opened. */
    static final class Client {
        final Customer spec;
        final List<Account> accounts = new ArrayList<>();

        Client(Customer spec) {
            this.spec = spec;
        }
    }

    /** One connection of a user to a bank. */
    static final class Bank {
        final String id, type;
        final long userId;
        String name;                  // the bank's name when it is given (bankName); null = the type's
        Client client;                // null until the bank knows who signs in
        String status = WAITING, reason = AUTH_PROCESSING;
        String smsCode;               // the code the bank sent, while it waits for one
        boolean sessionActive;
        String webState;              // the v3 sign-in that this connection waits for
        String updatedAt = OffsetDateTime.now().withNano(0).toString();

        Bank(String id, long userId, String type) {
            this.id = id;
            this.userId = userId;
            this.type = type;
        }

        boolean web() {
            return WEB_BANKS.containsKey(type);
        }
    }

    private final BackendServer server;
    private final Store store;
    private final List<Client> clients = new ArrayList<>();
    private final Map<String, Bank> banks = new LinkedHashMap<>();   // connectedBankId -> bank

    private BankRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static BankRoutes install(BackendServer server) {
        BankRoutes r = new BankRoutes(server);
        server.route("POST", "v2/bank/connect", r::connect);
        server.route("POST", "v2/bank/connect/confirm", r::confirm);
        server.route("GET", "v2/bank/connect/status", r::connectStatus);
        server.route("GET", "v2/bank/connection/status", r::connectionStatus);
        server.route("GET", "v2/bank/sms/re-send", r::resendSms);
        server.route("GET", "v2/bank/session/status", ex -> r.bankOf(ex).sessionActive);
        server.route("GET", "v2/bank/operation/list", r::operationsV2);
        server.route("DELETE", "v2/bank/delete", ex -> r.delete(ex, false));
        server.route("GET", "v3/bank/list", r::list);
        server.route("GET", "v3/bank/operation/list", r::operationsV3);
        server.route("POST", "v3/bank/connect", r::connectWeb);
        server.route("PATCH", "v3/bank/disable", ex -> r.delete(ex, true));
        server.route("GET", "v3/bank/web/signin", ex -> r.signInPage(ex.requireQuery("state"), null));
        server.route("POST", "v3/bank/web/signin", r::signIn);
        for (String word : WEB_BANKS.values()) server.route("GET", "v3/bank/web/" + word + "/callback", r::callback);
        return r;
    }

    // ------------------------------------------------------------------ connecting by login

    /** BankConnectBody{connectInfo{bankType, login, password}} → BankConnectionResponse; the bank answers at once. */
    private Object connect(Exchange ex) {
        long userId = userId(ex);
        var info = ex.body().getAsJsonObject("connectInfo");
        if (info == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'connectInfo' is required");
        String type = string(info, "bankType"), login = string(info, "login"), password = string(info, "password");
        if (type == null || login == null || password == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "bankType, login and password are required");
        // Another try after a failed one goes on with the same connection.
        Bank b = banks.values().stream().filter(x -> x.userId == userId && x.type.equals(type) && x.status.equals(ERROR)
                && LOGIN_INCORRECT.equals(x.reason)).findFirst().orElseGet(() -> new Bank(store.newId(), userId, type));
        banks.put(b.id, b);
        Client c = client(type, login);
        if (c == null || !c.spec.password().equals(password)) setStatus(b, ERROR, LOGIN_INCORRECT);
        else signedIn(b, c);
        return connectionResponse(b, null);
    }

    /** BankConnectConfirmBody{connectConfirmInfo{connectedBankId, code}}; a wrong code leaves the bank waiting (sms_code_incorrect). */
    private Object confirm(Exchange ex) {
        long userId = userId(ex);
        var info = ex.body().getAsJsonObject("connectConfirmInfo");
        if (info == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'connectConfirmInfo' is required");
        Bank b = bank(userId, string(info, "connectedBankId"));
        if (b.smsCode == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "the bank is not waiting for an SMS code");
        if (!b.smsCode.equals(string(info, "code"))) {
            setStatus(b, WAITING, SMS_INCORRECT);
            return connectionResponse(b, "wrong SMS code");
        }
        connected(b);
        return connectionResponse(b, null);
    }

    /** BankConnectionStatusResponse of one bank (bankType must be the bank's). */
    private Object connectStatus(Exchange ex) {
        Bank b = bankOf(ex);
        if (!b.type.equals(ex.requireQuery("bankType"))) throw ApiError.badRequest(ApiError.BAD_INPUT, "bankType does not match the bank");
        return statusResponse(b);
    }

    /** The bank's status; for an expired session this starts its update: a new SMS code, or connected again. */
    private Object connectionStatus(Exchange ex) {
        Bank b = bankOf(ex);
        if (SESSION_EXPIRED.equals(b.reason)) signedIn(b, b.client);
        return statusResponse(b);
    }

    /** A new SMS code for a bank that waits for one; bare true. */
    private Object resendSms(Exchange ex) {
        Bank b = bankOf(ex);
        if (b.smsCode == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "the bank is not waiting for an SMS code");
        b.smsCode = store.newSmsCode(4);
        setStatus(b, WAITING, SMS_REQUIRED);
        return Boolean.TRUE;
    }

    // ------------------------------------------------------------------ connecting through the bank's web sign-in

    /** BankConnectBodyV3{bankType} → BankConnectionV3Response{url, bankId, state, scopes}: url is this server's sign-in page. */
    private Object connectWeb(Exchange ex) {
        long userId = userId(ex);
        String type = ex.requireStr("bankType");
        if (!WEB_BANKS.containsKey(type)) throw ApiError.badRequest(ApiError.BAD_INPUT, type + " has no web sign-in");
        Bank b = new Bank(store.newId(), userId, type);
        b.webState = store.newToken();
        banks.put(b.id, b);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("url", server.url() + "v3/bank/web/signin?state=" + b.webState);
        dto.put("bankId", b.id);
        dto.put("state", b.webState);
        dto.put("scopes", "accounts operations payments");
        return dto;
    }

    private Object signInPage(String state, String error) {
        Bank b = webBank(state);
        String html = "<html><body><h1>" + b.type + "</h1>" + (error == null ? "" : "<p>" + error + "</p>")
                + "<form method=\"post\" action=\"signin\"><input type=\"hidden\" name=\"state\" value=\"" + state + "\">"
                + "<input name=\"login\"><input name=\"password\" type=\"password\"><button type=\"submit\">OK</button></form></body></html>";
        return new BackendServer.Binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The form of the sign-in page: a known customer is sent on to the callback address; otherwise the form again. */
    private Object signIn(Exchange ex) {
        String state = ex.form("state");
        Bank b = webBank(state);
        Client c = client(b.type, ex.form("login"));
        if (c == null || !c.spec.password().equals(ex.form("password"))) return signInPage(state, "wrong login or password");
        b.client = c;
        String callback = server.url() + "v3/bank/web/" + WEB_BANKS.get(b.type) + "/callback?state=" + state
                + "&code=" + URLEncoder.encode(store.newToken(), StandardCharsets.UTF_8);
        String html = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + callback + "\"></head>"
                + "<body><a href=\"" + callback + "\">" + callback + "</a></body></html>";
        return new BackendServer.Binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The callback address the bank sends a signed-in customer to: the bank is connected. */
    private Object callback(Exchange ex) {
        Bank b = webBank(ex.requireQuery("state"));
        if (b.client == null || ex.query("code") == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "nobody signed in");
        b.webState = null;
        connected(b);
        return new BackendServer.Binary("text/html; charset=utf-8", "<html><body>OK</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private Bank webBank(String state) {
        return banks.values().stream().filter(b -> state != null && state.equals(b.webState)).findFirst()
                .orElseThrow(() -> ApiError.badRequest(ApiError.BAD_INPUT, "no sign-in waits for this state"));
    }

    // ------------------------------------------------------------------ the user's banks

    /** The user's banks (deleted ones left out) as app/bank3/BankConnection reads them. */
    private Object list(Exchange ex) {
        long userId = userId(ex);
        List<Object> list = new ArrayList<>();
        for (Bank b : banks.values()) {
            if (b.userId != userId || b.status.equals(DELETED)) continue;
            boolean connected = b.status.equals(CONNECTED);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("connectedBankId", b.id);
            dto.put("bankType", b.type);
            dto.put("connected", connected);
            dto.put("bankConnectionStatusEnum", b.status);
            dto.put("disconnectReason", b.reason);
            List<Object> accounts = new ArrayList<>();
            if (b.client != null) for (Account a : b.client.accounts) accounts.add(accountDto(a));
            dto.put("accountsList", accounts);
            dto.put("canMakePayments", connected && b.sessionActive);
            dto.put("canRequestSms", b.smsCode != null);
            dto.put("bankName", b.name);
            Map<String, Object> access = new LinkedHashMap<>();
            access.put("tokenActive", b.sessionActive);
            access.put("accessToAccounts", connected);
            access.put("accessToOperations", connected);
            access.put("accessToPaymentDraft", connected && b.sessionActive);
            access.put("accessToPaymentConfirm", connected && b.sessionActive);
            dto.put("bankAccessInfo", b.web() ? access : null);
            dto.put("showUpdateButton", SESSION_EXPIRED.equals(b.reason));
            dto.put("openApiAvailable", b.web());
            dto.put("connectedBankUpdatedAt", b.updatedAt);
            list.add(dto);
        }
        return list;
    }

    /** ?accountId&limit&offset&connectedBankId → {operations}: newest first. */
    private Object operationsV2(Exchange ex) {
        Bank b = bankOf(ex);
        if (b.web()) throw ApiError.badRequest(ApiError.BAD_INPUT, "the operations of " + b.type + " are listed by v3");
        int limit = intQuery(ex, "limit"), offset = intQuery(ex, "offset");
        return Map.of("operations", page(account(b, ex.requireQuery("accountId")), offset, limit));
    }

    /** ?accountId&limit&page (from 0) → [operations]: newest first. */
    private Object operationsV3(Exchange ex) {
        long userId = userId(ex);
        String accountId = ex.requireQuery("accountId");
        Bank b = banks.values().stream().filter(x -> x.userId == userId && x.client != null
                && x.client.accounts.stream().anyMatch(a -> a.id.equals(accountId))).findFirst()
                .orElseThrow(() -> ApiError.badRequest(ApiError.BAD_INPUT, "no such account: " + accountId));
        if (!b.web()) throw ApiError.badRequest(ApiError.BAD_INPUT, "the operations of " + b.type + " are listed by v2");
        int limit = intQuery(ex, "limit");
        return page(account(b, accountId), intQuery(ex, "page") * limit, limit);
    }

    /** Removes a bank: DELETE bank/delete for banks connected by login, PATCH v3 bank/disable for web ones; bare true. */
    private Object delete(Exchange ex, boolean v3) {
        Bank b = bankOf(ex);
        if (b.web() != v3) throw ApiError.badRequest(ApiError.BAD_INPUT, b.type + " is removed by " + (b.web() ? "v3 bank/disable" : "bank/delete"));
        b.smsCode = null;
        b.sessionActive = false;
        setStatus(b, DELETED, null);
        return Boolean.TRUE;
    }

    // ------------------------------------------------------------------ state changes

    /** The bank knows who signs in: it asks for an SMS code, or the bank is connected. */
    private void signedIn(Bank b, Client c) {
        b.client = c;
        if (c.spec.smsRequired()) {
            b.smsCode = store.newSmsCode(4);
            setStatus(b, WAITING, SMS_REQUIRED);
        } else {
            connected(b);
        }
    }

    private void connected(Bank b) {
        b.smsCode = null;
        b.sessionActive = true;
        setStatus(b, CONNECTED, null);
    }

    /** Sets the connection status and publishes the bank's live-status document. */
    void setStatus(Bank b, String status, String reason) {
        b.status = status;
        b.reason = reason;
        b.updatedAt = OffsetDateTime.now().withNano(0).toString();
        Map<String, Object> doc = new HashMap<>();
        doc.put("status", status);
        doc.put("disconnectReason", reason);
        doc.put("message", null);
        server.publishStatus("banks", b.id, doc);
    }

    // ------------------------------------------------------------------ lookups and shapes

    private long userId(Exchange ex) {
        return server.userOf(server.authenticate(ex)).id;
    }

    /** The user's bank named by the connectedBankId query parameter (400 if the user has none such). */
    Bank bankOf(Exchange ex) {
        return bank(userId(ex), ex.requireQuery("connectedBankId"));
    }

    Bank bank(long userId, String id) {
        Bank b = banks.get(id);
        if (b == null || b.userId != userId || b.status.equals(DELETED)) throw ApiError.badRequest(ApiError.BAD_INPUT, "no such bank: " + id);
        return b;
    }

    Account account(Bank b, String accountId) {
        if (b.client != null) for (Account a : b.client.accounts) if (a.id.equals(accountId)) return a;
        throw ApiError.badRequest(ApiError.BAD_INPUT, "no such account: " + accountId);
    }

    /** The user's bank that holds this account (400 if the user has none such). */
    Bank bankOfAccount(long userId, String accountId) {
        return banks.values().stream().filter(b -> b.userId == userId && !b.status.equals(DELETED) && b.client != null
                && b.client.accounts.stream().anyMatch(a -> a.id.equals(accountId))).findFirst()
                .orElseThrow(() -> ApiError.badRequest(ApiError.BAD_INPUT, "no such account: " + accountId));
    }

    /** A new bank of the user, under this name, with this client's accounts, connected (statement uploads). */
    Bank addConnected(long userId, String type, String name, Client client) {
        Bank b = new Bank(store.newId(), userId, type);
        b.name = name;
        b.client = client;
        for (Account a : client.accounts) a.bank = detailsOf(type, name, null);
        banks.put(b.id, b);
        connected(b);
        return b;
    }

    private Client client(String type, String login) {
        return clients.stream().filter(c -> c.spec.bankType().equals(type) && c.spec.login().equals(login)).findFirst().orElse(null);
    }

    private Object connectionResponse(Bank b, String error) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("bankConnectionStatus", b.status);
        info.put("connectedBankId", b.id);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("bankConnectionInfo", info);
        dto.put("status", b.status.equals(CONNECTED) ? "ok" : b.status.equals(ERROR) ? "error" : "auth");
        dto.put("error", error);
        return dto;
    }

    private static Object statusResponse(Bank b) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("bankConnectStatus", b.status);
        dto.put("disconnectReason", b.reason);
        dto.put("connected", b.status.equals(CONNECTED));
        dto.put("message", null);
        return dto;
    }

    private static Map<String, Object> accountDto(Account a) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", a.id);
        dto.put("title", a.title);
        dto.put("amount", money(a.balance));
        dto.put("accountNumberMask", a.number);
        dto.put("type", "ACCOUNT");
        dto.put("operationsAvailable", true);
        return dto;
    }

    private static List<Object> page(Account a, int from, int limit) {
        List<Operation> sorted = new ArrayList<>(a.operations);
        sorted.sort(Comparator.comparing((Operation o) -> OffsetDateTime.parse(o.date)).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(from, 0); i < sorted.size() && i < from + limit; i++) {
            Operation o = sorted.get(i);
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("title", o.counterparty);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", o.id);
            dto.put("payerRequisites", o.incoming ? other : Map.of("title", a.title));
            dto.put("receiverRequisites", o.incoming ? Map.of("title", a.title) : other);
            dto.put("operationStatus", "COMPLETE");
            dto.put("operationType", o.incoming ? "INCOMING" : "OUTGOING");
            dto.put("date", o.date);
            dto.put("amount", money(o.amount));
            dto.put("description", o.description);
            list.add(dto);
        }
        return list;
    }

    static Map<String, Object> money(BigDecimal amount) {
        return Map.of("amount", amount, "currencyCode", "643");
    }

    private static int intQuery(Exchange ex, String name) {
        try {
            return Integer.parseInt(ex.requireQuery(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "query parameter '" + name + "' must be a number");
        }
    }

    private static String string(com.google.gson.JsonObject o, String field) {
        var e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The user's account as the invoices are paid to it (400 if the user has none such). */
    InvoiceRoutes.Account invoiceAccount(long userId, String accountId) {
        for (Bank b : banks.values()) {
            if (b.userId != userId || b.status.equals(DELETED) || b.client == null) continue;
            for (Account a : b.client.accounts) {
                if (a.id.equals(accountId)) {
                    return new InvoiceRoutes.Account(a.id, b.id, new BackendServer.BankAccountSpec(b.type, b.name, a.title, a.number, a.requisites));
                }
            }
        }
        throw ApiError.badRequest(ApiError.BAD_INPUT, "no such account: " + accountId);
    }

    // ------------------------------------------------------------------ Java API for tests

    /**
     * An account of the user with this phone (created if new) in a connected bank of the spec's
     * type (one bank per type, connected if there is none yet), with no money or operations; its id.
     */
    String addAccount(String phone, BackendServer.BankAccountSpec spec) {
        long userId = store.userOrCreate(phone).id;
        Bank b = banks.values().stream().filter(x -> x.userId == userId && x.type.equals(spec.bankType()) && x.status.equals(CONNECTED))
                .findFirst().orElseGet(() -> {
                    Bank n = new Bank(store.newId(), userId, spec.bankType());
                    n.client = new Client(new Customer(spec.bankType(), phone, "", false, List.of()));
                    banks.put(n.id, n);
                    connected(n);
                    return n;
                });
        b.name = spec.bankName();
        Account a = new Account(store.newId(), spec.title(), spec.accountNumber(), BigDecimal.ZERO);
        a.requisites = spec.requisites();
        a.bank = detailsOf(spec.bankType(), spec.bankName(), spec.requisites() == null ? null : spec.requisites().bik());
        b.client.accounts.add(a);
        return a.id;
    }

    /** The stand-in bank gets this customer, with the accounts and operations it has; a bank's page or login form then knows them. */
    public void addCustomer(Customer customer) {
        synchronized (store) {
            newClient(customer);
        }
    }

    /** The user with this phone (created if new) has this customer's bank connected already, session active; returns its connectedBankId. */
    public String connect(String phone, Customer customer) {
        synchronized (store) {
            Bank b = new Bank(store.newId(), store.userOrCreate(phone).id, customer.bankType());
            banks.put(b.id, b);
            b.client = newClient(customer);
            connected(b);
            return b.id;
        }
    }

    /** The SMS code the bank of this connection sent last, or null when it waits for none. */
    public String smsCode(String connectedBankId) {
        synchronized (store) {
            Bank b = banks.get(connectedBankId);
            return b == null ? null : b.smsCode;
        }
    }

    /** The bank ends the session of this connection: error, session_expired, until the session is renewed. */
    public void expireSession(String connectedBankId) {
        synchronized (store) {
            Bank b = banks.get(connectedBankId);
            b.sessionActive = false;
            setStatus(b, ERROR, SESSION_EXPIRED);
        }
    }

    /** The connection status of a bank as the server holds it (connected, waiting, error, deleted), or null for an unknown id. */
    public String status(String connectedBankId) {
        synchronized (store) {
            Bank b = banks.get(connectedBankId);
            return b == null ? null : b.status;
        }
    }

    /** The ids of the user's banks that are not deleted, oldest first. */
    public List<String> bankIds(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            List<String> ids = new ArrayList<>();
            for (Bank b : banks.values()) if (u != null && b.userId == u.id && !b.status.equals(DELETED)) ids.add(b.id);
            return ids;
        }
    }

    private Client newClient(Customer spec) {
        Client c = new Client(spec);
        for (AccountSpec as : spec.accounts()) {
            Account a = new Account(store.newId(), as.title(), as.number(), new BigDecimal(as.balance()));
            a.bank = detailsOf(spec.bankType(), null, null);
            for (OperationSpec os : as.operations()) a.operations.add(new Operation(store.newId(), os));
            c.accounts.add(a);
        }
        clients.removeIf(x -> x.spec.bankType().equals(spec.bankType()) && x.spec.login().equals(spec.login()));
        clients.add(c);
        return c;
    }
}
