// Stand-in backend (not the real one): the invoice endpoints of the app's InvoiceApi (app/invoice/InvoiceApi.kt)
// and the invoice's PDF.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each user's invoices in memory. POST v2/invoice/create takes CreatedInvoiceDto: without
 * invoiceId it makes a new invoice (a null invoiceNumber gets the user's next free number), with
 * one it replaces that draft; it answers InvoiceCreateResponseDto{invoiceId, invoiceUrl}, the URL
 * of the PDF (GET v2/invoice/pdf?invoiceId=) for an issued INVOICE, none for a DRAFT. An invoice
 * needs a buyer's name and at least one line with a title, a unit, an amount above 0 and a price
 * of 0 or more; an INVOICE also needs one of the user's accounts with requisites as receiver.
 * Prices include VAT: a line's sum is amount × price, its VAT sum × rate / (100 + rate).
 * v2 invoice/list gives InvoiceListDto{invoices: InvoiceDetailDto} (newest first; title the buyer,
 * sum the total), v2 invoice/info the CreatedInvoiceDto, v2 invoice/delete a bare true.
 * <p>
 * The accounts are the user's accounts in BankRoutes (which serves v3 bank/list), their
 * requisites those that RequisitesRoutes serves (400 with code 3020 when an account has none).
 */
final class InvoiceRoutes {
    static final int NO_REQUISITES = 3020;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static final class Invoice {
        final String id;
        Integer number;
        String date, accountId, description, accountantName, type;
        JsonObject consumer;
        List<Item> items;

        Invoice(String id) {
            this.id = id;
        }
    }

    record Item(String title, int amount, String unit, BigDecimal price, String nds) {
        BigDecimal sum() {
            return price.multiply(BigDecimal.valueOf(amount));
        }

        /** The VAT within the sum: sum × rate / (100 + rate), to the kopeck. */
        BigDecimal vat() {
            BigDecimal rate = nds == null || nds.equals("none") ? BigDecimal.ZERO : new BigDecimal(nds);
            return sum().multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
        }
    }

    record Account(String id, String connectedBankId, BackendServer.BankAccountSpec spec) {
    }

    private final BackendServer server;
    private final Map<Long, List<Invoice>> invoicesByUser = new HashMap<>();

    private InvoiceRoutes(BackendServer server) {
        this.server = server;
    }

    static InvoiceRoutes install(BackendServer server) {
        InvoiceRoutes r = new InvoiceRoutes(server);
        server.route("GET", "v2/invoice/list", r::list);
        server.route("GET", "v2/invoice/info", ex -> infoDto(r.invoiceOf(ex)));
        server.route("GET", "v2/invoice/delete", r::delete);
        server.route("POST", "v2/invoice/create", r::create);
        server.route("GET", "v2/invoice/pdf", r::pdf);
        return r;
    }

    private Object list(Exchange ex) {
        List<Invoice> invoices = invoicesOf(userId(ex));
        List<Object> list = new ArrayList<>();
        for (int i = invoices.size() - 1; i >= 0; i--) {
            Invoice inv = invoices.get(i);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("invoiceId", inv.id);
            dto.put("title", str(inv.consumer, "consumerName"));
            dto.put("description", "№ " + inv.number + " от " + day(inv.date));
            dto.put("sum", total(inv));
            dto.put("invoiceType", inv.type);
            dto.put("invoiceUrl", inv.type.equals("INVOICE") ? pdfUrl(ex, inv) : null);
            list.add(dto);
        }
        return Map.of("invoices", list);
    }

    private Object delete(Exchange ex) {
        Invoice inv = invoiceOf(ex);
        invoicesOf(userId(ex)).remove(inv);
        return Boolean.TRUE;
    }

    private Object create(Exchange ex) {
        long userId = userId(ex);
        JsonObject body = ex.body();
        String type = ex.requireStr("invoiceType");
        if (!type.equals("DRAFT") && !type.equals("INVOICE")) throw bad("invoiceType must be DRAFT or INVOICE");
        JsonObject consumer = object(body, "consumerInfo");
        if (consumer == null || str(consumer, "consumerName") == null || str(consumer, "consumerName").isBlank()) {
            throw bad("the buyer's name is required");
        }
        List<Item> items = new ArrayList<>();
        JsonElement itemsJson = body.get("itemsInfo");
        if (itemsJson == null || !itemsJson.isJsonArray() || itemsJson.getAsJsonArray().isEmpty()) throw bad("an invoice needs at least one line");
        for (JsonElement e : itemsJson.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Item item = new Item(str(o, "title"), o.get("amount").getAsInt(), str(o, "unit"), o.get("price").getAsBigDecimal(), str(o, "nds"));
            if (item.title() == null || item.title().isBlank() || item.unit() == null || item.unit().isBlank()) throw bad("a line needs a title and a unit");
            if (item.amount() <= 0 || item.price().signum() < 0) throw bad("a line needs an amount above 0 and a price of 0 or more");
            items.add(item);
        }
        JsonObject receiver = object(body, "invoiceReceiverInfo");
        String accountId = receiver == null ? null : str(receiver, "accountId");
        if (type.equals("INVOICE")) {
            Account account = accountOf(userId, accountId);
            if (account.spec().requisites() == null) throw ApiError.badRequest(NO_REQUISITES, "the account has no requisites");
        }
        String id = ex.str("invoiceId");
        Invoice inv;
        if (id == null) {
            inv = new Invoice(server.store.newId());
            invoicesOf(userId).add(inv);
        } else {
            inv = find(userId, id);
            if (!inv.type.equals("DRAFT")) throw bad("an issued invoice cannot be changed");
        }
        Integer number = body.has("invoiceNumber") && !body.get("invoiceNumber").isJsonNull() ? body.get("invoiceNumber").getAsInt() : null;
        inv.number = number != null ? number : invoicesOf(userId).stream()
                .filter(x -> x != inv && x.number != null).mapToInt(x -> x.number).max().orElse(0) + 1;
        inv.date = ex.str("date") == null || ex.str("date").isBlank() ? String.valueOf(LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond()) : ex.str("date");
        inv.accountId = accountId;
        inv.consumer = consumer;
        inv.items = items;
        inv.description = ex.str("description");
        inv.accountantName = ex.str("accountantName");
        inv.type = type;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("invoiceId", inv.id);
        answer.put("invoiceUrl", type.equals("INVOICE") ? pdfUrl(ex, inv) : null);
        return answer;
    }

    private Object pdf(Exchange ex) {
        Invoice inv = invoiceOf(ex);
        if (!inv.type.equals("INVOICE")) throw bad("a draft has no PDF");
        return new BackendServer.Binary("application/pdf", pdfOf(inv, accountOf(userId(ex), inv.accountId), server.userOf(server.authenticate(ex))));
    }

    // ------------------------------------------------------------------ the PDF

    /** One A4 page: the invoice's number and date, payee, buyer, lines, total and VAT. */
    static byte[] pdfOf(Invoice inv, Account account, Store.User user) {
        List<String> lines = new ArrayList<>();
        lines.add("Счёт № " + inv.number + " от " + day(inv.date));
        if (user.company != null) lines.add("Поставщик: " + str(user.company, "title") + ", ИНН " + str(user.company, "inn"));
        BackendServer.Requisites r = account.spec().requisites();
        lines.add("Получатель: " + r.receiver() + ", ИНН " + r.inn() + (r.kpp() == null ? "" : ", КПП " + r.kpp()));
        lines.add("Банк: " + account.spec().bankName() + ", БИК " + r.bik() + ", к/с " + r.corrNumber());
        lines.add("Счёт получателя: " + account.spec().accountNumber());
        String inn = str(inv.consumer, "consumerInn"), address = str(inv.consumer, "consumerAddress");
        lines.add("Покупатель: " + str(inv.consumer, "consumerName") + (inn == null ? "" : ", ИНН " + inn) + (address == null ? "" : ", " + address));
        if (inv.description != null) lines.add("Основание: " + inv.description);
        lines.add("");
        BigDecimal vat = BigDecimal.ZERO;
        for (int i = 0; i < inv.items.size(); i++) {
            Item item = inv.items.get(i);
            vat = vat.add(item.vat());
            String rate = item.nds() == null || item.nds().equals("none") ? "без НДС" : "НДС " + item.nds() + "%";
            lines.add((i + 1) + ". " + item.title() + ": " + item.amount() + " " + item.unit() + " × " + rub(item.price())
                    + " = " + rub(item.sum()) + " (" + rate + ")");
        }
        lines.add("");
        lines.add("Итого: " + rub(total(inv)));
        lines.add(vat.signum() == 0 ? "Без НДС" : "В том числе НДС: " + rub(vat));
        try (PDDocument doc = new PDDocument(); InputStream ttf = PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            PDType0Font font = PDType0Font.load(doc, ttf);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(font, 11);
                text.setLeading(16);
                text.newLineAtOffset(50, page.getMediaBox().getHeight() - 60);
                for (String line : lines) {
                    text.showText(line);
                    text.newLine();
                }
                text.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> infoDto(Invoice inv) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("invoiceNumber", inv.number);
        dto.put("date", inv.date);
        Map<String, Object> receiver = new HashMap<>();
        receiver.put("accountId", inv.accountId);
        dto.put("invoiceReceiverInfo", receiver);
        dto.put("consumerInfo", inv.consumer);
        List<Object> items = new ArrayList<>();
        for (Item i : inv.items) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", i.title());
            item.put("amount", i.amount());
            item.put("unit", i.unit());
            item.put("price", i.price());
            item.put("nds", i.nds());
            items.add(item);
        }
        dto.put("itemsInfo", items);
        dto.put("description", inv.description);
        dto.put("accountantName", inv.accountantName);
        dto.put("invoiceType", inv.type);
        dto.put("invoiceId", inv.id);
        return dto;
    }

    static BigDecimal total(Invoice inv) {
        return inv.items.stream().map(Item::sum).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String rub(BigDecimal amount) {
        return String.format(new Locale("ru"), "%,.2f", amount).replace('\u00a0', ' ') + " руб.";
    }

    private static String day(String epochSeconds) {
        return DAY.format(Instant.ofEpochSecond((long) Double.parseDouble(epochSeconds)).atZone(ZoneOffset.UTC));
    }

    private static String pdfUrl(Exchange ex, Invoice inv) {
        return "http://" + ex.header("Host") + BackendServer.PREFIX + "v2/invoice/pdf?invoiceId=" + inv.id;
    }

    private static JsonObject object(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static ApiError bad(String message) {
        return ApiError.badRequest(ApiError.BAD_INPUT, message);
    }

    private long userId(Exchange ex) {
        return server.userOf(server.authenticate(ex)).id;
    }

    private Invoice invoiceOf(Exchange ex) {
        return find(userId(ex), ex.requireQuery("invoiceId"));
    }

    private Invoice find(long userId, String id) {
        return invoicesOf(userId).stream().filter(i -> i.id.equals(id)).findFirst()
                .orElseThrow(() -> bad("no such invoice: " + id));
    }

    private Account accountOf(long userId, String id) {
        return server.banks.invoiceAccount(userId, id);
    }

    private List<Invoice> invoicesOf(long userId) {
        return invoicesByUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }


    // ------------------------------------------------------------------ Java API (through BackendServer)

    String addInvoice(String phone, BackendServer.InvoiceSpec spec) {
        List<Invoice> invoices = invoicesOf(server.store.userOrCreate(phone).id);
        Invoice inv = new Invoice(server.store.newId());
        inv.type = spec.type();
        inv.number = spec.number();
        inv.date = String.valueOf(LocalDate.parse(spec.date()).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        inv.accountId = spec.accountId();
        inv.consumer = new JsonObject();
        inv.consumer.addProperty("consumerName", spec.buyer());
        inv.consumer.addProperty("consumerInn", spec.buyerInn());
        inv.description = spec.description();
        inv.items = spec.lines().stream().map(l -> new Item(l.title(), l.amount(), l.unit(), new BigDecimal(l.price()), l.nds())).toList();
        invoices.add(inv);
        return inv.id;
    }

    /** The user's invoices, oldest first. */
    List<BackendServer.InvoiceState> invoices(String phone) {
        Store.User u = server.store.user(phone);
        return u == null ? List.of() : invoicesOf(u.id).stream()
                .map(i -> new BackendServer.InvoiceState(i.id, i.number, i.type, str(i.consumer, "consumerName"), i.accountId, i.description, total(i)))
                .toList();
    }
}
