// Stand-in backend (not the real one): the statement uploads of the app's StatementApi (bank/statement/StatementApi.kt).
package stubs.backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Multipart uploads of a 1C statement ({@link ClientBankExchange}), the file in the part
 * "copying", answered as BankConnectionViaStatementResponse{connectedBankId, accountId, status,
 * message, additionalMessage}; a file that cannot be taken is told by its status: large_file
 * (over 1 MiB), file_format_is_incorrect (not text, or not a 1C file), parsing_error (a broken 1C
 * file), file_does_not_match (its account is not one of the bank's).
 * <ul>
 * <li>v2 statement/bank/connect (part "bankName"): a new bank of type other under that name,
 * connected, with the statement's accounts (their closing balances) and operations.</li>
 * <li>v2 statement/bank/operations/add (part "connectedBankId"): the statement's operations that the
 * bank's account does not hold yet are added to it; its accounts must be the bank's (by the
 * number, or by the mask that the app shows).</li>
 * </ul>
 * The banks, accounts and operations are BankRoutes' ({@link BackendServer#banks}).
 */
final class StatementRoutes {
    static final int MAX_BYTES = 1 << 20;
    static final String SUCCESS = "file_upload_success", NOT_MATCH = "file_does_not_match", LARGE = "large_file",
            INCORRECT = "file_format_is_incorrect", PARSING = "parsing_error";

    private final BackendServer server;

    private StatementRoutes(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        StatementRoutes r = new StatementRoutes(server);
        server.route("POST", "v2/statement/bank/connect", r::connect);
        server.route("POST", "v2/statement/bank/operations/add", r::addOperations);
    }

    private Object connect(Exchange ex) {
        long userId = userId(ex);
        Map<String, Part> parts = multipart(ex);
        String bankName = text(parts, "bankName");
        Object read = read(parts, "");
        if (!(read instanceof ClientBankExchange statement)) return read;
        BankRoutes.Client client = new BankRoutes.Client(new BankRoutes.Customer("other", "statement", "", false, List.of()));
        for (ClientBankExchange.Account s : statement.accounts) {
            BigDecimal balance = s.closingBalance() == null ? BigDecimal.ZERO : s.closingBalance();
            BankRoutes.Account a = new BankRoutes.Account(server.store.newId(), "Расчётный счёт", mask(s.number()), balance);
            add(a, s.number(), statement);
            client.accounts.add(a);
        }
        BankRoutes.Bank b = server.banks.addConnected(userId, "other", bankName, client);
        return answer(b.id, client.accounts.get(0).id, SUCCESS, "Выписка загружена",
                "Банк «" + bankName + "» подключён, операций: " + statement.documents.size());
    }

    private Object addOperations(Exchange ex) {
        long userId = userId(ex);
        Map<String, Part> parts = multipart(ex);
        BankRoutes.Bank b = server.banks.bank(userId, text(parts, "connectedBankId"));
        Object read = read(parts, b.id);
        if (!(read instanceof ClientBankExchange statement)) return read;
        int added = 0;
        String accountId = "";
        for (ClientBankExchange.Account s : statement.accounts) {
            BankRoutes.Account a = b.client == null ? null : b.client.accounts.stream()
                    .filter(x -> x.number.equals(s.number()) || x.number.equals(mask(s.number()))).findFirst().orElse(null);
            if (a == null) return answer(b.id, "", NOT_MATCH, "Выписка не подходит", "Счёта " + s.number() + " нет в этом банке");
            added += add(a, s.number(), statement);
            accountId = a.id;
        }
        return answer(b.id, accountId, SUCCESS, "Выписка загружена", "Добавлено операций: " + added);
    }

    /** The statement's documents of this account that it does not hold yet; how many were added. */
    private int add(BankRoutes.Account a, String number, ClientBankExchange statement) {
        int added = 0;
        for (ClientBankExchange.Document d : statement.documents) {
            if (!d.account().equals(number)) continue;
            BankRoutes.OperationSpec spec = new BankRoutes.OperationSpec(d.date().atTime(12, 0).atOffset(ZoneOffset.ofHours(3)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    d.amount().toPlainString(), d.incoming(), d.counterparty(), d.purpose());
            boolean held = a.operations.stream().anyMatch(o -> o.date.equals(spec.date()) && o.amount.compareTo(d.amount()) == 0
                    && o.incoming == d.incoming() && o.counterparty.equals(d.counterparty()) && o.description.equals(d.purpose()));
            if (held) continue;
            a.operations.add(new BankRoutes.Operation(server.store.newId(), spec));
            added++;
        }
        return added;
    }

    // ------------------------------------------------------------------ the file

    /** The statement in the part "copying", or the answer that refuses the file (for the bank bankId, "" for none). */
    private static Object read(Map<String, Part> parts, String bankId) {
        Part file = parts.get("copying");
        if (file == null) throw ApiError.badRequest(ApiError.BAD_INPUT, "part 'copying' (the statement file) is required");
        if (file.bytes.length > MAX_BYTES) {
            return answer(bankId, "", LARGE, "Файл недопустимого размера", "Загрузите файл размером не больше 1 МБ");
        }
        try {
            if (file.contentType != null && !file.contentType.startsWith("text/plain")) throw new ClientBankExchange.NotOneC();
            return ClientBankExchange.parse(file.bytes);
        } catch (ClientBankExchange.NotOneC e) {
            return answer(bankId, "", INCORRECT, "Формат файла неверный", "Выбранный файл не является выгрузкой из 1С");
        } catch (ClientBankExchange.Broken e) {
            return answer(bankId, "", PARSING, "Не удалось прочитать выписку", e.getMessage());
        }
    }

    /** The 20-digit account number as the app shows an account: the first 8 digits, "•••", the last 4. */
    static String mask(String number) {
        return number.substring(0, 8) + "•••" + number.substring(number.length() - 4);
    }

    private static Map<String, Object> answer(String bankId, String accountId, String status, String message, String additional) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("connectedBankId", bankId);
        dto.put("accountId", accountId);
        dto.put("status", status);
        dto.put("message", message);
        dto.put("additionalMessage", additional);
        return dto;
    }

    // ------------------------------------------------------------------ multipart/form-data

    record Part(String contentType, byte[] bytes) {
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)");

    /** The parts of a multipart/form-data body by name (400 when the body is not one). */
    static Map<String, Part> multipart(Exchange ex) {
        String type = ex.header("Content-Type");
        Matcher boundary = type == null || !type.startsWith("multipart/form-data") ? null : BOUNDARY.matcher(type);
        if (boundary == null || !boundary.find()) throw ApiError.badRequest(ApiError.BAD_INPUT, "a multipart/form-data body is required");
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back as they were.
        String body = new String(ex.rawBytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = body.indexOf(delimiter);
        while (at >= 0 && !body.startsWith("--", at + delimiter.length())) {
            int headersStart = body.indexOf("\r\n", at) + 2;
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int next = body.indexOf("\r\n" + delimiter, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || next < 0) throw ApiError.badRequest(ApiError.BAD_INPUT, "the multipart body is cut off");
            String headers = body.substring(headersStart, headersEnd);
            Matcher name = NAME.matcher(headers), contentType = TYPE.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(contentType.find() ? contentType.group(1).trim() : null,
                        body.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1)));
            }
            at = next + 2;
        }
        return parts;
    }

    /** A text part (UTF-8) that must be present and not blank (else 400). */
    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        String value = p == null ? null : new String(p.bytes, StandardCharsets.UTF_8);
        if (value == null || value.isBlank()) throw ApiError.badRequest(ApiError.BAD_INPUT, "part '" + name + "' is required");
        return value;
    }

    private long userId(Exchange ex) {
        return server.userOf(server.authenticate(ex)).id;
    }
}
