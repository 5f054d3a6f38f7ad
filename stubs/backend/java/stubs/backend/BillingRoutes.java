// Stand-in backend (not the real one): the billing of app/billing3/BillingApi.kt (tariffs, packages, modules, offers, bills and their payment).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the billing sells (its catalogue), what each user has (the active tariff and modules with
 * their paid period, the paid bills), and the bills and payments that pay for them. A bill stays
 * unpaid until its payment is signed: by card only through the test's own {@link #payByCard}
 * (the acquirer's page that the app is sent to takes no payment), from a bank account by the SMS
 * code sent on the draft's confirmation. Paying a bill activates what it holds for a year (an
 * active item is extended; a module's count grows by the amount bought).
 * <p>
 * The payment endpoints v2 payment/detail and payment/status answer for billing payments here and
 * hand other payments on to the handler that the payment area installed before. The accounts paid
 * from are the user's accounts in {@link BankRoutes}.
 */
public final class BillingRoutes {
    /** ApiError code of billing/info when the user has no tariff and no module. */
    static final int NOTHING_ACTIVE = 10;
    private static final long YEAR_SECONDS = 365L * 24 * 3600;

    /** One thing on sale: kind tariff, package or module; type is its TariffTypeEnum, PackageTypeEnum or ModuleTypeEnum wire value. */
    public record Product(String kind, String code, String title, BigDecimal price, String type, String shortDescription,
                          String description, String repaymentStringForSum, String amountString, String declensionOfCases,
                          Integer maxCount) {
    }

    /** A special offer of billing/offers and billing/offer?id=; amount is its price in roubles. */
    public record Offer(String id, String title, String shortDescription, String forWhom, String descriptions, int amount,
                        String fromCost) {
    }

    /** An active (or expired) tariff or module of a user; dates in epoch seconds. */
    static final class Option {
        final Product product;
        int amount;
        long start, end;

        Option(Product product, int amount, long start, long end) {
            this.product = product;
            this.amount = amount;
            this.start = start;
            this.end = end;
        }
    }

    /** A bill for what billingInfo asks for (tariff, modules, package). */
    static final class Bill {
        final String id, phoneKey, title;
        final Product tariff;              // a tariff or a package
        final Map<Product, Integer> modules;
        final BigDecimal sum;
        String status = "created";        // InvoiceStatusEnum wire value

        Bill(String id, String phoneKey, Product tariff, Map<Product, Integer> modules, BigDecimal sum, String title) {
            this.id = id;
            this.phoneKey = phoneKey;
            this.tariff = tariff;
            this.modules = modules;
            this.sum = sum;
            this.title = title;
        }
    }

    /** A payment of a bill from a bank account (PaymentType "option"). */
    static final class Payment {
        final String id;
        final Bill bill;
        final String bankName, accountNumber;
        final String createdAt = String.valueOf(Instant.now().getEpochSecond());   // epoch seconds
        String status = "created";        // PaymentStatus wire value
        String smsCode;

        Payment(String id, Bill bill, String bankName, String accountNumber) {
            this.id = id;
            this.bill = bill;
            this.bankName = bankName;
            this.accountNumber = accountNumber;
        }
    }

    /** One user's billing. */
    static final class Account {
        Option tariff;
        final Map<String, Option> modules = new LinkedHashMap<>();
        final List<Bill> paid = new ArrayList<>();
    }

    private final BackendServer server;
    private final Store store;
    private final List<Product> products = new ArrayList<>(defaultProducts());
    private final List<Offer> offers = new ArrayList<>(List.of(new Offer("1", "Бухгалтерия под ключ",
            "Отчётность и платежи без забот", "Для ИП на УСН", "Ведём учёт и сдаём отчёты за вас", 9900, "от 9 900 ₽")));
    private final Map<String, Account> accounts = new HashMap<>();   // phone key → billing
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();

    private BillingRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static BillingRoutes install(BackendServer server) {
        BillingRoutes r = new BillingRoutes(server);
        server.route("GET", "v2/billing/tariffs", ex -> r.productsOf("tariff"));
        server.route("GET", "v2/billing/packages", ex -> r.productsOf("package"));
        server.route("GET", "v2/billing/modules", ex -> r.productsOf("module"));
        server.route("GET", "v2/billing/offers", r::offers);
        server.route("GET", "v2/billing/offer", r::offer);
        server.route("GET", "v2/billing/info", r::info);
        server.route("GET", "v2/billing/history", r::history);
        server.route("POST", "v2/billing/payment/create/card", r::createCard);
        server.route("GET", "billing/card/page", r::cardPage);
        server.route("POST", "v2/billing/payment/draft/create/account", r::createAccountDraft);
        server.route("GET", "v2/billing/payment/draft/confirm/*", r::confirmDraft);
        server.route("POST", "v2/billing/payment/sign/sms", r::signSms);
        BackendServer.Handler detail = server.handler("GET", "v2/payment/detail"), status = server.handler("GET", "v2/payment/status");
        server.route("GET", "v2/payment/detail", ex -> r.billingPayment(ex) ? r.detail(r.paymentOf(ex, ex.requireQuery("paymentId"))) : detail.handle(ex));
        server.route("GET", "v2/payment/status", ex -> r.billingPayment(ex) ? r.status(ex) : status.handle(ex));
        return r;
    }

    private static List<Product> defaultProducts() {
        return List.of(
                new Product("tariff", "income_tariff", "УСН Доходы", new BigDecimal("1000"), "base", "Для ИП на УСН 6%",
                        "Налоги, отчёты и напоминания", "в месяц", null, null, null),
                new Product("tariff", "income_consumption_tariff", "УСН Доходы минус расходы", new BigDecimal("1500"), "base",
                        "Для ИП на УСН 15%", "Налоги, отчёты и учёт расходов", "в месяц", null, null, null),
                new Product("package", "freelance_package", "Фриланс", new BigDecimal("500"), "freelance_package",
                        "Для самозанятых", "Чеки и налог на профессиональный доход", "в месяц", null, null, null),
                new Product("module", "additional_reporting", "Дополнительная отчётность", new BigDecimal("300"), "additional",
                        "Отчёты сверх тарифа", "Каждый отчёт сверх тарифа", "за отчёт", "Количество отчётов:",
                        "отчёт", 10),
                new Product("module", "recovery_reporting", "Восстановление учёта", new BigDecimal("2000"),
                        "recovery_of_reporting", "За прошлые периоды", "Восстановим учёт за прошлые месяцы", "за месяц",
                        "Количество месяцев:", "месяц", 60));
    }

    // ------------------------------------------------------------------ Java API for tests

    /** Replaces what the billing sells (tariffs, packages and modules). */
    public void setProducts(List<Product> list) {
        synchronized (store) {
            products.clear();
            products.addAll(list);
        }
    }

    /** The acquirer reports the card payment of this bill done: the bill is paid and what it holds is activated. */
    public void payByCard(String billId) {
        synchronized (store) {
            Bill bill = bills.get(billId);
            if (bill == null) throw new IllegalArgumentException("no bill " + billId);
            pay(bill);
        }
    }

    /** The user's bills so far (paid or not), oldest first: their ids. */
    public List<String> billIds(String phone) {
        synchronized (store) {
            String key = Store.phoneKey(phone);
            List<String> ids = new ArrayList<>();
            for (Bill b : bills.values()) if (b.phoneKey.equals(key)) ids.add(b.id);
            return ids;
        }
    }

    /** A bill's status: created or paid. */
    public String billStatus(String billId) {
        synchronized (store) {
            return bills.get(billId).status;
        }
    }

    /** The sum of a bill in roubles. */
    public BigDecimal billSum(String billId) {
        synchronized (store) {
            return bills.get(billId).sum;
        }
    }

    /** The code of the user's tariff (or package) while it is active, else null. */
    public String activeTariff(String phone) {
        synchronized (store) {
            Option t = accountOf(Store.phoneKey(phone)).tariff;
            return t != null && t.end > now() ? t.product.code() : null;
        }
    }

    /** The count of an active module of the user, or 0. */
    public int moduleAmount(String phone, String moduleCode) {
        synchronized (store) {
            Option m = accountOf(Store.phoneKey(phone)).modules.get(moduleCode);
            return m != null && m.end > now() ? m.amount : 0;
        }
    }

    /**
     * Gives the user a tariff or module as if paid by a bill of today (in the history), its paid
     * period ending daysLeft days from now (negative: already ended); amount is a module's count.
     */
    public void setActive(String phone, String code, int amount, int daysLeft) {
        synchronized (store) {
            String key = Store.phoneKey(phone);
            Account a = accountOf(key);
            Product p = product(code);
            long end = now() + daysLeft * 24L * 3600;
            Option o = new Option(p, amount, Math.min(now(), end) - YEAR_SECONDS, end);
            boolean module = p.kind().equals("module");
            if (module) a.modules.put(code, o);
            else a.tariff = o;
            Bill bill = new Bill(store.newId(), key, module ? null : p, module ? Map.of(p, amount) : Map.of(),
                    p.price().multiply(BigDecimal.valueOf(amount)), module ? p.title() + " × " + amount : p.title());
            bill.status = "paid";
            bills.put(bill.id, bill);
            paidAt.put(bill.id, now());
            a.paid.add(bill);
        }
    }

    // ------------------------------------------------------------------ handlers

    private Account accountOf(String phoneKey) {
        return accounts.computeIfAbsent(phoneKey, k -> new Account());
    }

    private Account accountOf(Exchange ex) {
        return accountOf(server.authenticate(ex).phoneKey);
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private Product product(String code) {
        for (Product p : products) if (p.code().equals(code)) return p;
        throw ApiError.badRequest(ApiError.BAD_INPUT, "no such tariff, package or module: " + code);
    }

    private Object productsOf(String kind) {
        List<Object> list = new ArrayList<>();
        for (Product p : products) {
            if (!p.kind().equals(kind)) continue;
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put(kind.equals("tariff") ? "tariffCode" : kind.equals("package") ? "packageCode" : "moduleCode", p.code());
            dto.put("title", p.title());
            dto.put("price", p.price());
            dto.put("description", p.description());
            dto.put("shortDescription", p.shortDescription());
            dto.put(kind.equals("tariff") ? "tariffType" : kind.equals("package") ? "packageType" : "moduleType", p.type());
            dto.put("repaymentStringForSum", p.repaymentStringForSum());
            dto.put("amountString", p.amountString());
            if (kind.equals("module")) {
                dto.put("declensionOfCases", p.declensionOfCases());
                dto.put("maxCount", p.maxCount());
                dto.put("pricePerMonth", p.price());
            }
            list.add(dto);
        }
        return list;
    }

    private Object offers(Exchange ex) {
        server.authenticate(ex);
        List<Object> list = new ArrayList<>();
        for (Offer o : offers) {
            list.add(Map.of("id", o.id(), "title", o.title(), "shortDescription", o.shortDescription(),
                    "imageUrl", "http://" + ex.header("Host") + BackendServer.PREFIX + StoryRoutes.imagePath("2e7d32")));
        }
        return list;
    }

    private Object offer(Exchange ex) {
        server.authenticate(ex);
        String id = ex.requireQuery("id");
        for (Offer o : offers) {
            if (o.id().equals(id)) {
                return Map.of("title", o.title(), "forWhom", o.forWhom(), "descriptions", o.descriptions(),
                        "amount", o.amount(), "fromCost", o.fromCost());
            }
        }
        throw ApiError.notFound("no offer " + id);
    }

    /** BillingInfoResponseDto{tariff: OptionDto, modules: [OptionModuleDto]}; 400 code 10 when the user has neither. */
    private Object info(Exchange ex) {
        Account a = accountOf(ex);
        if (a.tariff == null && a.modules.isEmpty()) throw ApiError.badRequest(NOTHING_ACTIVE, "Нет подключённого тарифа");
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Object> tariff = null;
        if (a.tariff != null) {
            Product p = a.tariff.product;
            tariff = new LinkedHashMap<>();
            tariff.put("tariffTitle", p.title());
            tariff.put("status", statusOf(a.tariff));
            tariff.put("repayment", p.repaymentStringForSum());
            tariff.put("price", p.price());
            tariff.put("detail", p.description());
            tariff.put("dateStart", String.valueOf(a.tariff.start));
            tariff.put("dateEnd", String.valueOf(a.tariff.end));
            tariff.put("repaymentStringForSum", p.repaymentStringForSum());
            tariff.put("tariffCode", p.code());
            tariff.put("shortDescription", p.shortDescription());
            // A package is the user's tariff too: its TariffTypeEnum value is the package type's stem.
            tariff.put("tariffType", p.kind().equals("package") ? p.type().replace("_package", "") : p.type());
        }
        body.put("tariff", tariff);
        List<Object> modules = new ArrayList<>();
        for (Option m : a.modules.values()) {
            Product p = m.product;
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("moduleTitle", p.title());
            dto.put("status", statusOf(m));
            dto.put("repayment", p.repaymentStringForSum());
            dto.put("price", p.price().multiply(BigDecimal.valueOf(m.amount)));
            dto.put("priority", m.amount);
            dto.put("dateStart", String.valueOf(m.start));
            dto.put("dateEnd", String.valueOf(m.end));
            dto.put("detail", p.repaymentStringForSum());
            dto.put("moduleCode", p.code());
            dto.put("description", p.description());
            dto.put("moduleType", p.type());
            dto.put("shortDescription", p.shortDescription());
            modules.add(dto);
        }
        body.put("modules", modules);
        return body;
    }

    private static String statusOf(Option o) {
        return o.end > now() ? "active" : "expired";
    }

    /** BillingHistoryResponseDto{history}: the paid bills, newest first. */
    private Object history(Exchange ex) {
        Account a = accountOf(ex);
        List<Object> list = new ArrayList<>();
        for (int i = a.paid.size() - 1; i >= 0; i--) {
            Bill b = a.paid.get(i);
            list.add(Map.of("billId", b.id, "title", b.title, "description", "Оплата по счёту " + b.id.substring(0, 8),
                    "sum", b.sum, "date", String.valueOf(paidAt.get(b.id))));
        }
        return Map.of("history", list);
    }

    private final Map<String, Long> paidAt = new HashMap<>();

    /**
     * A bill for billingInfo {tariffCode, modules: [{moduleCode, amount}], tariffPackage: {packCode}}:
     * each named item must be on sale, a module's amount between 1 and its maxCount.
     */
    private Bill newBill(Exchange ex, JsonObject info) {
        String phoneKey = server.authenticate(ex).phoneKey;
        Product tariff = null;
        String tariffCode = string(info, "tariffCode");
        JsonElement pack = info.get("tariffPackage");
        if (tariffCode != null) tariff = product(tariffCode);
        if (pack != null && pack.isJsonObject()) {
            if (tariff != null) throw ApiError.badRequest(ApiError.BAD_INPUT, "a tariff and a package can't be paid together");
            tariff = product(string(pack.getAsJsonObject(), "packCode"));
        }
        Map<Product, Integer> modules = new LinkedHashMap<>();
        JsonElement list = info.get("modules");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                JsonObject m = e.getAsJsonObject();
                Product p = product(string(m, "moduleCode"));
                int amount = m.has("amount") && !m.get("amount").isJsonNull() ? m.get("amount").getAsInt() : 1;
                if (amount < 1 || (p.maxCount() != null && amount > p.maxCount())) {
                    throw ApiError.badRequest(ApiError.BAD_INPUT, "amount of " + p.code() + " must be 1.." + p.maxCount());
                }
                modules.put(p, amount);
            }
        }
        if (tariff == null && modules.isEmpty()) throw ApiError.badRequest(ApiError.BAD_INPUT, "nothing to pay for");
        BigDecimal sum = tariff == null ? BigDecimal.ZERO : tariff.price();
        StringBuilder title = new StringBuilder(tariff == null ? "" : tariff.title());
        for (Map.Entry<Product, Integer> m : modules.entrySet()) {
            sum = sum.add(m.getKey().price().multiply(BigDecimal.valueOf(m.getValue())));
            title.append(title.length() == 0 ? "" : ", ").append(m.getKey().title()).append(" × ").append(m.getValue());
        }
        Bill bill = new Bill(store.newId(), phoneKey, tariff, modules, sum, title.toString());
        bills.put(bill.id, bill);
        return bill;
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject billingInfo(Exchange ex) {
        JsonElement info = ex.body().get("billingInfo");
        if (info == null || !info.isJsonObject()) throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'billingInfo' is required");
        return info.getAsJsonObject();
    }

    /**
     * CardResponseDto: a new bill and the acquirer's page for it (result created); when all that is
     * asked for is the active tariff, nothing is billed and the result is paid.
     */
    private Object createCard(Exchange ex) {
        JsonObject info = billingInfo(ex);
        Account a = accountOf(ex);
        Map<String, Object> body = new LinkedHashMap<>();
        String code = string(info, "tariffCode");
        boolean onlyTariff = (!info.has("modules") || info.get("modules").isJsonNull() || info.getAsJsonArray("modules").isEmpty())
                && (!info.has("tariffPackage") || info.get("tariffPackage").isJsonNull());
        if (onlyTariff && code != null && a.tariff != null && a.tariff.product.code().equals(code) && a.tariff.end > now()) {
            Bill last = a.paid.isEmpty() ? null : a.paid.get(a.paid.size() - 1);
            body.put("invoiceId", null);
            body.put("invoiceUrl", null);
            body.put("invoiceHtml", null);
            body.put("result", "paid");
            body.put("msg", null);
            body.put("billId", last == null ? "" : last.id);
            return body;
        }
        Bill bill = newBill(ex, info);
        body.put("invoiceId", bill.id);
        body.put("invoiceUrl", "http://" + ex.header("Host") + BackendServer.PREFIX + "billing/card/page?billId=" + bill.id);
        body.put("invoiceHtml", null);
        body.put("result", bill.status);
        body.put("msg", null);
        body.put("billId", bill.id);
        return body;
    }

    /** The acquirer's page for a bill: what is paid and the sum (a plain page; it takes no payment). */
    private Object cardPage(Exchange ex) {
        Bill bill = bills.get(ex.requireQuery("billId"));
        if (bill == null) throw ApiError.notFound("no such bill");
        String html = "<html><body><h1>Оплата картой</h1><p>" + bill.title + "</p><p>" + bill.sum.toPlainString()
                + " ₽</p><p>" + (bill.status.equals("paid") ? "Оплачено" : "Ожидает оплаты") + "</p></body></html>";
        return new BackendServer.Binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** PaymentResponseDto of a new payment (status created) of a new bill, from an account of the user's bank. */
    private Object createAccountDraft(Exchange ex) {
        BankRoutes.Bank bank = server.banks.bank(server.userOf(server.authenticate(ex)).id, ex.requireStr("connectedBankId"));
        BankRoutes.Account account = server.banks.account(bank, ex.requireStr("accountId"));
        Payment p = new Payment(store.newId(), newBill(ex, billingInfo(ex)), bank.name == null ? bank.type : bank.name, account.number);
        payments.put(p.id, p);
        return response(p);
    }

    /** Whether the paymentId query parameter names a billing payment (one of bank-account payments for bills). */
    private boolean billingPayment(Exchange ex) {
        return payments.containsKey(ex.requireQuery("paymentId"));
    }

    private Payment paymentOf(Exchange ex, String paymentId) {
        String phoneKey = server.authenticate(ex).phoneKey;
        Payment p = payments.get(paymentId);
        if (p == null || !p.bill.phoneKey.equals(phoneKey)) throw ApiError.badRequest(ApiError.BAD_INPUT, "no such payment");
        return p;
    }

    /** The draft goes to the bank: it waits for the SMS code, which is sent to the user's phone. */
    private Object confirmDraft(Exchange ex) {
        Payment p = paymentOf(ex, ex.path.substring(ex.path.lastIndexOf('/') + 1));
        if (p.status.equals("complete")) throw ApiError.badRequest(ApiError.BAD_INPUT, "the payment is done");
        p.status = "confirmation";
        p.smsCode = store.newSmsCode(6);
        Store.User u = store.user(p.bill.phoneKey);
        store.lastSmsCodes.put(p.bill.phoneKey, p.smsCode);
        System.out.println("SMS code for " + u.phone + ": " + p.smsCode);
        return response(p);
    }

    /** PaymentConfirmBody{paymentId, code}: the right code signs the payment and pays its bill. */
    private Object signSms(Exchange ex) {
        Payment p = paymentOf(ex, ex.requireStr("paymentId"));
        if (!p.status.equals("confirmation") && !p.status.equals("sms_code_incorrect")) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "the payment is not waiting for a code");
        }
        if (!p.smsCode.equals(ex.requireStr("code"))) {
            p.status = "sms_code_incorrect";
            return Boolean.FALSE;
        }
        p.status = "complete";
        pay(p.bill);
        return Boolean.TRUE;
    }

    private Object status(Exchange ex) {
        Payment p = paymentOf(ex, ex.requireQuery("paymentId"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("paymentStatus", p.status);
        body.put("errorMessage", p.status.equals("sms_code_incorrect") ? "Неверный код из СМС" : null);
        return body;
    }

    private Map<String, Object> response(Payment p) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("paymentId", p.id);
        body.put("paymentStatus", p.status);
        body.put("payment", detail(p));
        return body;
    }

    /** PaymentDetailDto: from the user's company and account to the service's account. */
    private Map<String, Object> detail(Payment p) {
        Store.User u = store.user(p.bill.phoneKey);
        JsonObject company = u.company == null ? new JsonObject() : u.company;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("amount", p.bill.sum);
        d.put("payerName", company.has("title") ? company.get("title").getAsString() : "");
        d.put("payerAddress", company.has("address") ? company.get("address").getAsString() : "");
        d.put("payerAccountNumber", p.accountNumber);
        d.put("payerBankName", p.bankName);
        d.put("payerBankBic", "044525000");
        d.put("payerKpp", null);
        d.put("receiverBankBic", "044525001");
        d.put("receiverBankCorrNumber", "30101810400000000001");
        d.put("receiverBankName", "Банк Пример");
        d.put("receiverAccountNumber", "40702810900000000001");
        d.put("receiverName", "ООО «Сервис»");
        d.put("receiverInn", "7700000001");
        d.put("receiverKpp", "770001001");
        d.put("paymentDetails", "Оплата: " + p.bill.title + ". Без НДС");
        d.put("nds", "none");
        d.put("tax", Map.of());
        d.put("paymentStatus", p.status);
        d.put("type", "option");
        d.put("infoMessage", null);
        d.put("createdAt", p.createdAt);
        d.put("updatedAt", null);
        d.put("revenueTypeCode", 0);
        d.put("errorMessage", null);
        return d;
    }

    /** The bill is paid: each item it holds is active for a year more, and it joins the history. */
    private void pay(Bill bill) {
        if (bill.status.equals("paid")) return;
        bill.status = "paid";
        paidAt.put(bill.id, now());
        Account a = accountOf(bill.phoneKey);
        if (bill.tariff != null) {
            if (a.tariff != null && a.tariff.product.equals(bill.tariff) && a.tariff.end > now()) a.tariff.end += YEAR_SECONDS;
            else a.tariff = new Option(bill.tariff, 1, now(), now() + YEAR_SECONDS);
        }
        for (Map.Entry<Product, Integer> m : bill.modules.entrySet()) {
            Option o = a.modules.get(m.getKey().code());
            if (o != null && o.end > now()) {
                o.amount += m.getValue();
                o.end += YEAR_SECONDS;
            } else {
                a.modules.put(m.getKey().code(), new Option(m.getKey(), m.getValue(), now(), now() + YEAR_SECONDS));
            }
        }
        a.paid.add(bill);
    }

}
