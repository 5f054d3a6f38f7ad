// Stand-in backend (not the real one): the payment endpoints of the app's PaymentApi and PaymentApiV3 (app/payment4), and a tax task's details (v2 task/tax/info).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's payments from the accounts of their banks (BankRoutes), with their statuses.
 * <ul>
 * <li>Drafts: v2 POST payment/draft and PUT payment/draft/{id} (CreatePaymentRequest, banks
 * connected by login), v3 POST bank/payment/draft/create and PUT bank/payment/draft/edit/{id}
 * (CreatePaymentRequestV3Dto, Sber, Tinkoff and Tochka). Each draft's fields are checked: an
 * amount above 0, a receiver, a 20-digit account, a 9-digit BIC, a 20-digit correspondent account,
 * an INN of 10 or 12 digits (12 for a payment to a person), a KPP of 9 digits when given, a
 * purpose; a payment to a person (np) to an account that is not a person's (40817, 40820, 423...)
 * is refused with code 4020, which the form shows on the account field. Other faults: 400, code 1.</li>
 * <li>Sending: v2 GET payment/draft/{id} sends the draft to the bank, which asks for an SMS code
 * (confirmation), or refuses it (not_enough_money when the account's balance is short), or, when a
 * test holds sent payments, keeps it processing until it reports a status; the bank's session must
 * be active. v2 POST payment/task/proceed does the same for a tax or salary task's payment, made
 * from the task's details. v3 GET bank/payment/draft/sign/{id} hands the payment to
 * the bank's own app, where the customer confirms it (created).</li>
 * <li>Signing: v2 POST payment/sign{paymentId, code}: the right code within 5 minutes completes the
 * payment (the account is debited, an outgoing operation is added); a wrong one leaves it at
 * sms_code_incorrect, an old one at code_lifetime_expired; answers whether the code was right.</li>
 * <li>v2 payment/status, payment/detail, payment/list (v3 bank/payment/detail and list).</li>
 * </ul>
 * Every status change is published as the payment's live-status document (collection
 * "payments"); a task's payment also updates the task and its document. Tests reach this object as
 * {@link BackendServer#payments}; its public methods take the state lock.
 */
public final class PaymentRoutes {
    static final String DRAFT = "draft", DRAFT_V3 = "draft_v3", CREATED = "created", CONFIRMATION = "confirmation",
            COMPLETE = "complete", SMS_INCORRECT = "sms_code_incorrect", CODE_EXPIRED = "code_lifetime_expired",
            NOT_ENOUGH_MONEY = "not_enough_money", PROCESSING = "processing";
    /** Code of a payment to a person whose account is not a person's (the form's account field). */
    static final int NOT_A_PERSONS_ACCOUNT = 4020;
    static final long CODE_LIFETIME_MILLIS = 5 * 60_000;
    /** The tax office that a tax task is paid to (the Treasury's account for the single tax payment). */
    private static final String[] TAX_OFFICE = {"Казначейство России (ФНС России)", "7727406020", "770801001",
            "03100643000000018500", "017003983", "40102810445370000059", "ОКЦ № 7 ГУ Банка России//УФК по Тульской области, г Тула"};

    static final class Payment {
        final String id;
        final long userId;
        final BankRoutes.Bank bank;
        final BankRoutes.Account account;
        final String createdAt = String.valueOf(Instant.now().getEpochSecond());
        String type, status, errorMessage, taskId, smsCode;
        long smsSentAt;
        JsonObject body;   // PaymentBody's fields

        Payment(String id, long userId, BankRoutes.Bank bank, BankRoutes.Account account) {
            this.id = id;
            this.userId = userId;
            this.bank = bank;
            this.account = account;
        }

        BigDecimal amount() {
            return body.get("amount").getAsBigDecimal();
        }

        String field(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private final BackendServer server;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Set by a test: the bank keeps each sent payment processing until it reports a status of its own. */
    private boolean holdSent;

    private PaymentRoutes(BackendServer server) {
        this.server = server;
    }

    static PaymentRoutes install(BackendServer server) {
        PaymentRoutes r = new PaymentRoutes(server);
        server.route("POST", "v2/payment/draft", ex -> r.createDraft(ex, false));
        server.route("PUT", "v2/payment/draft/*", ex -> r.editDraft(ex, false));
        server.route("GET", "v2/payment/draft/*", r::send);
        server.route("POST", "v2/payment/task/proceed", r::proceedTask);
        server.route("POST", "v2/payment/sign", r::sign);
        server.route("GET", "v2/payment/status", ex -> r.status(r.paymentOf(ex, ex.requireQuery("paymentId"))));
        server.route("GET", "v2/payment/detail", ex -> r.detail(r.paymentOf(ex, ex.requireQuery("paymentId"))));
        server.route("GET", "v2/payment/list", r::list);
        server.route("POST", "v3/bank/payment/draft/create", ex -> r.createDraft(ex, true));
        server.route("PUT", "v3/bank/payment/draft/edit/*", ex -> r.editDraft(ex, true));
        server.route("GET", "v3/bank/payment/draft/sign/*", r::sendToBankApp);
        server.route("GET", "v3/bank/payment/detail", ex -> r.detail(r.paymentOf(ex, ex.requireQuery("paymentId"))));
        server.route("GET", "v3/bank/payment/list", r::list);
        server.route("GET", "v2/task/tax/info", ex -> r.taxInfo(r.user(ex), ex.requireQuery("taskId")));
        return r;
    }

    // ------------------------------------------------------------------ drafts

    /** v2 {connectedBankId, accountId, payment}, v3 {accountId, taskId?, paymentDetails?, paymentType} → PaymentResponseDto. */
    private Object createDraft(Exchange ex, boolean v3) {
        Store.User u = user(ex);
        String accountId = ex.requireStr("accountId");
        BankRoutes.Bank b = v3 ? bankOfAccount(u, accountId) : server.banks.bank(u.id, ex.requireStr("connectedBankId"));
        if (b.web() != v3) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payments of " + b.type + " are made by " + (b.web() ? "v3" : "v2"));
        Payment p = new Payment(server.store.newId(), u.id, b, server.banks.account(b, accountId));
        String taskId = v3 ? ex.str("taskId") : null;
        if (taskId != null) {
            p.taskId = taskId;
            p.type = ex.requireStr("paymentType");
            p.body = taxBody(u, taskId, p.type);
        } else {
            p.body = v3 ? fromV3(ex.body(), ex.requireStr("paymentType")) : payment(ex);
            check(p.body);
            p.type = p.field("type");
        }
        payments.put(p.id, p);
        setStatus(p, v3 ? DRAFT_V3 : DRAFT, null);
        return response(p);
    }

    /** The draft whose id ends the path gets the new fields. */
    private Object editDraft(Exchange ex, boolean v3) {
        Payment p = paymentOf(ex, lastSegment(ex));
        if (!p.status.equals(DRAFT) && !p.status.equals(DRAFT_V3)) throw ApiError.badRequest(ApiError.BAD_INPUT, "only a draft can be edited");
        JsonObject body = v3 ? fromV3(ex.body(), ex.requireStr("paymentType")) : payment(ex);
        check(body);
        p.body = body;
        p.type = p.field("type");
        return response(p);
    }

    private static JsonObject payment(Exchange ex) {
        JsonElement e = ex.body().get("payment");
        if (e == null || !e.isJsonObject()) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'payment' is required");
        return e.getAsJsonObject();
    }

    /** PaymentDetailsDto{amount, receiver{...}, paymentPurpose, taxInfo?} as PaymentBody's fields. */
    private static JsonObject fromV3(JsonObject request, String type) {
        JsonElement d = request.get("paymentDetails");
        if (d == null || !d.isJsonObject()) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'paymentDetails' is required");
        JsonObject details = d.getAsJsonObject(), body = new JsonObject();
        JsonObject receiver = details.has("receiver") && details.get("receiver").isJsonObject() ? details.getAsJsonObject("receiver") : new JsonObject();
        body.add("amount", details.get("amount"));
        body.add("receiverName", receiver.get("name"));
        body.add("receiverInn", receiver.get("inn"));
        body.add("receiverKpp", receiver.get("kpp"));
        body.add("receiverAccountNumber", receiver.get("accountNumber"));
        body.add("receiverBankBic", receiver.get("bankBic"));
        body.add("receiverBankCorrNumber", receiver.get("bankCorrNumber"));
        body.add("paymentDetails", details.get("paymentPurpose"));
        body.add("tax", details.get("taxInfo"));
        body.addProperty("type", type);
        return body;
    }

    /** The checks of a payment's fields (see the class comment). */
    private static void check(JsonObject body) {
        JsonElement amount = body.get("amount");
        if (amount == null || amount.isJsonNull() || amount.getAsBigDecimal().signum() <= 0) bad("the amount must be above 0");
        if (blank(body, "receiverName")) bad("the receiver is required");
        String account = str(body, "receiverAccountNumber"), inn = str(body, "receiverInn"), kpp = str(body, "receiverKpp");
        if (!digits(account, 20)) bad("the receiver's account has 20 digits");
        if (!digits(str(body, "receiverBankBic"), 9)) bad("the BIC has 9 digits");
        if (!digits(str(body, "receiverBankCorrNumber"), 20)) bad("the correspondent account has 20 digits");
        if (!digits(inn, 10) && !digits(inn, 12)) bad("the INN has 10 or 12 digits");
        if (kpp != null && !kpp.isEmpty() && !digits(kpp, 9)) bad("the KPP has 9 digits");
        if (blank(body, "paymentDetails")) bad("the purpose is required");
        if ("np".equals(str(body, "type"))) {
            if (!digits(inn, 12)) bad("a person's INN has 12 digits");
            if (!account.startsWith("40817") && !account.startsWith("40820") && !account.startsWith("423")) {
                throw ApiError.badRequest(NOT_A_PERSONS_ACCOUNT, "the receiver's account is not a person's");
            }
        }
    }

    // ------------------------------------------------------------------ sending and signing

    /** v2: the draft goes to the bank, which asks for an SMS code, or refuses it. */
    private Object send(Exchange ex) {
        Payment p = paymentOf(ex, lastSegment(ex));
        if (!p.status.equals(DRAFT)) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payment is not a draft");
        sendToBank(p);
        return response(p);
    }

    private void sendToBank(Payment p) {
        if (!p.bank.sessionActive) throw ApiError.badRequest(ApiError.BAD_INPUT, "the bank's session has expired");
        if (holdSent) {
            setStatus(p, PROCESSING, null);
        } else if (p.account.balance.compareTo(p.amount()) < 0) {
            setStatus(p, NOT_ENOUGH_MONEY, null);
        } else {
            p.smsCode = server.store.newSmsCode(6);
            p.smsSentAt = System.currentTimeMillis();
            setStatus(p, CONFIRMATION, null);
        }
    }

    /** RubPaymentRequest{sessionId, taskId, accountId, connectedBankId, type}: the task's payment is made and sent. */
    private Object proceedTask(Exchange ex) {
        Store.User u = user(ex);
        BankRoutes.Bank b = server.banks.bank(u.id, ex.requireStr("connectedBankId"));
        if (b.web()) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payments of " + b.type + " are made by v3");
        Payment p = new Payment(server.store.newId(), u.id, b, server.banks.account(b, ex.requireStr("accountId")));
        p.taskId = ex.requireStr("taskId");
        p.type = ex.str("type") == null ? "taxTask" : ex.str("type");
        p.body = taxBody(u, p.taskId, p.type);
        payments.put(p.id, p);
        p.status = DRAFT;
        sendToBank(p);
        return response(p);
    }

    /** v3: the payment waits for the customer's confirmation in the bank's own app. */
    private Object sendToBankApp(Exchange ex) {
        Payment p = paymentOf(ex, lastSegment(ex));
        if (!p.status.equals(DRAFT_V3)) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payment is not a draft");
        setStatus(p, CREATED, null);
        return response(p);
    }

    /** PaymentConfirmBody{paymentId, code} → whether the code was right. */
    private Object sign(Exchange ex) {
        Payment p = paymentOf(ex, ex.requireStr("paymentId"));
        if (p.smsCode == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payment waits for no SMS code");
        if (System.currentTimeMillis() - p.smsSentAt > CODE_LIFETIME_MILLIS) {
            p.smsCode = null;
            setStatus(p, CODE_EXPIRED, "Срок действия кода истёк");
            return Boolean.FALSE;
        }
        if (!p.smsCode.equals(ex.str("code"))) {
            setStatus(p, SMS_INCORRECT, null);
            return Boolean.FALSE;
        }
        p.smsCode = null;
        p.account.balance = p.account.balance.subtract(p.amount());
        p.account.operations.add(new BankRoutes.Operation(server.store.newId(), new BankRoutes.OperationSpec(null,
                p.amount().toPlainString(), false, p.field("receiverName"), p.field("paymentDetails"))));
        setStatus(p, COMPLETE, null);
        return Boolean.TRUE;
    }

    // ------------------------------------------------------------------ reading

    private Object list(Exchange ex) {
        long userId = user(ex).id;
        String accountId = ex.requireQuery("accountId"), bankId = ex.query("connectedBankId");
        List<String> filter = ex.queries("filter");
        List<Object> list = new ArrayList<>();
        for (Payment p : payments.values()) {
            if (p.userId != userId || !p.account.id.equals(accountId) || (bankId != null && !bankId.equals(p.bank.id))) continue;
            if (!filter.isEmpty() && !filter.contains(p.status)) continue;
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("paymentId", p.id);
            dto.put("paymentStatus", p.status);
            dto.put("type", p.type);
            dto.put("receiverName", p.field("receiverName"));
            dto.put("amount", p.amount());
            dto.put("creationDate", p.createdAt);
            list.add(dto);
        }
        return list;
    }

    private static Object status(Payment p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("paymentStatus", p.status);
        dto.put("errorMessage", p.errorMessage);
        return dto;
    }

    private Object response(Payment p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("paymentId", p.id);
        dto.put("paymentStatus", p.status);
        dto.put("payment", detail(p));
        return dto;
    }

    /** PaymentDetailDto: the body with the payer's side and the state. */
    private Map<String, Object> detail(Payment p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.body.entrySet()) dto.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue());
        Store.User u = server.store.usersByPhone.values().stream().filter(x -> x.id == p.userId).findFirst().orElseThrow();
        dto.put("payerName", companyField(u, "title"));
        dto.put("payerAddress", companyField(u, "address"));
        dto.put("payerAccountNumber", p.account.number);
        dto.put("payerBankName", p.account.bank.name());
        dto.put("payerBankBic", p.account.bank.bik());
        dto.putIfAbsent("nds", "none");
        if (dto.get("tax") == null) dto.put("tax", Map.of());
        dto.putIfAbsent("revenueTypeCode", 0);
        dto.put("paymentStatus", p.status);
        dto.put("type", p.type);
        dto.put("createdAt", p.createdAt);
        dto.put("updatedAt", String.valueOf(Instant.now().getEpochSecond()));
        dto.put("errorMessage", p.errorMessage);
        return dto;
    }

    /** TaxDto of a tax or salary task: its amount and due date, paid to the tax office from the user's company. */
    private Object taxInfo(Store.User u, String taskId) {
        TaskRoutes.Task t = task(u, taskId);
        String due = String.valueOf(OffsetDateTime.parse(t.spec.dueDate() == null ? OffsetDateTime.now().toString() : t.spec.dueDate()).toEpochSecond());
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("title", t.spec.title());
        dto.put("date", due);
        dto.put("status", t.paymentStatus == null ? CREATED : t.paymentStatus);
        dto.put("amount", new BigDecimal(t.spec.amount()));
        dto.put("receiverName", TAX_OFFICE[0]);
        dto.put("inn", TAX_OFFICE[1]);
        dto.put("receiverAccountNumber", TAX_OFFICE[3]);
        dto.put("receiverBankBic", TAX_OFFICE[4]);
        dto.put("receiverBankCorrNumber", TAX_OFFICE[5]);
        dto.put("receiverBankName", TAX_OFFICE[6]);
        dto.put("kbk", "18201061201010000510");
        dto.put("oktmo", "0");
        dto.put("basis", "0");
        dto.put("period", "0");
        dto.put("docDate", due);
        dto.put("code", 1);
        dto.put("paymentPurpose", "Единый налоговый платёж. " + t.spec.title());
        dto.put("errorMessage", t.paymentError);
        return dto;
    }

    /** PaymentBody's fields of a task's payment to the tax office. */
    private JsonObject taxBody(Store.User u, String taskId, String type) {
        TaskRoutes.Task t = task(u, taskId);
        JsonObject body = new JsonObject(), tax = new JsonObject();
        body.addProperty("amount", new BigDecimal(t.spec.amount()));
        body.addProperty("receiverName", TAX_OFFICE[0]);
        body.addProperty("receiverInn", TAX_OFFICE[1]);
        body.addProperty("receiverKpp", TAX_OFFICE[2]);
        body.addProperty("receiverAccountNumber", TAX_OFFICE[3]);
        body.addProperty("receiverBankBic", TAX_OFFICE[4]);
        body.addProperty("receiverBankCorrNumber", TAX_OFFICE[5]);
        body.addProperty("receiverBankName", TAX_OFFICE[6]);
        body.addProperty("paymentDetails", "Единый налоговый платёж. " + t.spec.title());
        tax.addProperty("tax101", "01");
        tax.addProperty("tax104", "18201061201010000510");
        tax.addProperty("tax105", "0");
        body.add("tax", tax);
        body.addProperty("type", type);
        return body;
    }

    // ------------------------------------------------------------------ state changes

    /** Sets the status, publishes the payment's live-status document, and the task's for a task's payment. */
    void setStatus(Payment p, String status, String errorMessage) {
        p.status = status;
        p.errorMessage = errorMessage;
        Map<String, Object> doc = new HashMap<>();
        doc.put("status", status);
        doc.put("message", null);
        doc.put("errorMessage", errorMessage);
        server.publishStatus("payments", p.id, doc);
        if (p.taskId != null) {
            Store.User u = server.store.usersByPhone.values().stream().filter(x -> x.id == p.userId).findFirst().orElseThrow();
            TaskRoutes.Task t = task(u, p.taskId);
            t.paymentId = p.id;
            t.paymentType = p.type;
            t.paymentStatus = status;
            t.paymentError = errorMessage;
            t.bankType = p.bank.type;
            if (status.equals(COMPLETE)) server.tasks.setStatus(t, TaskRoutes.COMPLETED);
            server.tasks.publish(t);
        }
    }

    // ------------------------------------------------------------------ lookups

    private Store.User user(Exchange ex) {
        return server.userOf(server.authenticate(ex));
    }

    private Payment paymentOf(Exchange ex, String id) {
        Payment p = payments.get(id);
        if (p == null || p.userId != user(ex).id) throw ApiError.badRequest(ApiError.BAD_INPUT, "no such payment: " + id);
        return p;
    }

    private BankRoutes.Bank bankOfAccount(Store.User u, String accountId) {
        for (String id : server.banks.bankIds(u.phone)) {
            BankRoutes.Bank b = server.banks.bank(u.id, id);
            if (b.client != null && b.client.accounts.stream().anyMatch(a -> a.id.equals(accountId))) return b;
        }
        throw ApiError.badRequest(ApiError.BAD_INPUT, "no such account: " + accountId);
    }

    private TaskRoutes.Task task(Store.User u, String taskId) {
        try {
            return server.tasks.find(u.phone, taskId);
        } catch (IllegalArgumentException e) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "no such task: " + taskId);
        }
    }

    private static String companyField(Store.User u, String name) {
        return u.company == null || !u.company.has(name) || u.company.get(name).isJsonNull() ? "" : u.company.get(name).getAsString();
    }

    private static String lastSegment(Exchange ex) {
        return ex.path.substring(ex.path.lastIndexOf('/') + 1);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.isBlank();
    }

    private static boolean digits(String s, int length) {
        return s != null && s.length() == length && s.chars().allMatch(Character::isDigit);
    }

    private static void bad(String message) {
        throw ApiError.badRequest(ApiError.BAD_INPUT, message);
    }

    // ------------------------------------------------------------------ Java API for tests

    /** The SMS code the bank sent for this payment, or null when it waits for none. */
    public String smsCode(String paymentId) {
        synchronized (server.store) {
            Payment p = payments.get(paymentId);
            return p == null ? null : p.smsCode;
        }
    }

    /** A payment's status as the server holds it (a PaymentStatus wire value), or null for an unknown id. */
    public String status(String paymentId) {
        synchronized (server.store) {
            Payment p = payments.get(paymentId);
            return p == null ? null : p.status;
        }
    }

    /** The bank keeps the payments sent from now on processing (no SMS code yet), until {@link #bankReports}. */
    public void holdSentPayments(boolean hold) {
        synchronized (server.store) {
            holdSent = hold;
        }
    }

    /** The bank reports a status of its own for this payment (e.g. error, with its message, or needCodeWord). */
    public void bankReports(String paymentId, String status, String errorMessage) {
        synchronized (server.store) {
            Payment p = payments.get(paymentId);
            p.smsCode = null;
            setStatus(p, status, errorMessage);
        }
    }

    /** The ids of the user's payments, oldest first. */
    public List<String> paymentIds(String phone) {
        synchronized (server.store) {
            Store.User u = server.store.user(phone);
            List<String> ids = new ArrayList<>();
            for (Payment p : payments.values()) if (u != null && p.userId == u.id) ids.add(p.id);
            return ids;
        }
    }
}
