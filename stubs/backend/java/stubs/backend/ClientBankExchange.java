// Stand-in backend (not the real one): reads a bank statement in 1C's exchange format (1CClientBankExchange), as internet banks export it.
package stubs.backend;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A 1C statement: the first line {@code 1CClientBankExchange}, then header lines {@code Key=Value}
 * (among them {@code РасчСчет}), the account sections ({@code СекцияРасчСчет} ...
 * {@code КонецРасчСчет}: {@code РасчСчет}, {@code КонечныйОстаток}), the documents
 * ({@code СекцияДокумент=<kind>} ... {@code КонецДокумента}: {@code Номер}, {@code Дата},
 * {@code Сумма}, {@code ПлательщикСчет}, {@code ПолучательСчет}, {@code Плательщик1},
 * {@code Получатель1}, {@code НазначениеПлатежа}, {@code ДатаСписано}, {@code ДатаПоступило}) and
 * {@code КонецФайла}. The text is UTF-8 or, as {@code Кодировка=Windows} says, Windows-1251
 * ({@code Кодировка=DOS}: CP866). A document is an outgoing payment of the statement's account
 * that pays it ({@code ПлательщикСчет}) or an incoming one of the account that receives it.
 */
final class ClientBankExchange {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** The file is not a 1C exchange file. */
    static final class NotOneC extends Exception {
        private static final long serialVersionUID = 1L;
    }

    /** A 1C exchange file that cannot be read: where (line, from 1; 0 = the file) and what. */
    static final class Broken extends Exception {
        private static final long serialVersionUID = 1L;

        Broken(int line, String what) {
            super(line == 0 ? what : "строка " + line + ": " + what);
        }
    }

    /** An account of the statement; closingBalance null when the statement gives none. */
    record Account(String number, BigDecimal closingBalance) {
    }

    /** A payment of one of the statement's accounts. */
    record Document(String number, LocalDate date, BigDecimal amount, String account, boolean incoming, String counterparty,
                    String purpose) {
    }

    final List<Account> accounts = new ArrayList<>();
    final List<Document> documents = new ArrayList<>();

    private ClientBankExchange() {
    }

    static ClientBankExchange parse(byte[] bytes) throws NotOneC, Broken {
        String[] lines = text(bytes).split("\r\n|\n|\r", -1);
        int first = 0;
        while (first < lines.length && lines[first].isBlank()) first++;
        if (first == lines.length || !lines[first].strip().equals("1CClientBankExchange")) throw new NotOneC();

        ClientBankExchange statement = new ClientBankExchange();
        List<String> headerAccounts = new ArrayList<>();
        Map<Integer, Map<String, String>> documents = new LinkedHashMap<>();   // by the line of their start
        Map<String, String> section = null;
        String kind = null;
        int sectionLine = 0;
        boolean ended = false;
        for (int i = first + 1; i < lines.length && !ended; i++) {
            String line = lines[i].strip();
            int n = i + 1;
            if (line.isEmpty()) continue;
            if (line.equals("КонецФайла")) {
                if (section != null) throw new Broken(n, "секция, начатая в строке " + sectionLine + ", не закрыта");
                ended = true;
            } else if (line.equals("СекцияРасчСчет") || line.startsWith("СекцияДокумент")) {
                if (section != null) throw new Broken(n, "новая секция, а секция из строки " + sectionLine + " не закрыта");
                section = new LinkedHashMap<>();
                kind = line.equals("СекцияРасчСчет") ? "РасчСчет" : "Документ";
                sectionLine = n;
            } else if (line.equals("КонецРасчСчет") || line.equals("КонецДокумента")) {
                String closes = line.equals("КонецРасчСчет") ? "РасчСчет" : "Документ";
                if (!closes.equals(kind)) throw new Broken(n, line + " без начала своей секции");
                if (kind.equals("РасчСчет")) statement.accounts.add(account(section, sectionLine));
                else documents.put(sectionLine, section);
                section = null;
                kind = null;
            } else {
                int eq = line.indexOf('=');
                if (eq <= 0) throw new Broken(n, "ожидалось «Ключ=Значение»: " + line);
                String key = line.substring(0, eq).strip(), value = line.substring(eq + 1).strip();
                if (section != null) section.put(key, value);
                else if (key.equals("РасчСчет")) headerAccounts.add(value);
            }
        }
        if (!ended) throw new Broken(0, "файл обрезан: нет строки КонецФайла");
        if (statement.accounts.isEmpty()) {
            for (String number : headerAccounts) statement.accounts.add(account(Map.of("РасчСчет", number), first + 1));
        }
        if (statement.accounts.isEmpty()) throw new Broken(0, "в выписке нет расчётного счёта");
        for (Map.Entry<Integer, Map<String, String>> d : documents.entrySet()) {
            statement.documents.add(statement.document(d.getValue(), d.getKey()));
        }
        return statement;
    }

    /** UTF-8 when the bytes are that; else the one-byte encoding that the file's Кодировка names. */
    private static String text(byte[] bytes) {
        int bom = bytes.length >= 3 && (bytes[0] & 0xff) == 0xef && (bytes[1] & 0xff) == 0xbb && (bytes[2] & 0xff) == 0xbf ? 3 : 0;
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, bom, bytes.length - bom)).toString();
        } catch (CharacterCodingException notUtf8) {
            String windows = new String(bytes, Charset.forName("windows-1251"));
            String dos = new String(bytes, Charset.forName("IBM866"));
            return !windows.contains("Кодировка=") && dos.contains("Кодировка=DOS") ? dos : windows;
        }
    }

    private static Account account(Map<String, String> section, int line) throws Broken {
        String number = section.get("РасчСчет");
        if (number == null || !number.matches("\\d{20}")) throw new Broken(line, "РасчСчет должен состоять из 20 цифр: " + number);
        String closing = section.get("КонечныйОстаток");
        return new Account(number, closing == null || closing.isEmpty() ? null : amount(closing, line, "КонечныйОстаток", false));
    }

    private Document document(Map<String, String> d, int line) throws Broken {
        String number = d.getOrDefault("Номер", "");
        String what = number.isEmpty() ? "документ" : "документ № " + number;
        BigDecimal amount = amount(d.get("Сумма"), line, "Сумма", true);
        String account;
        boolean incoming;
        if (isAccount(d.get("ПлательщикСчет"))) {
            account = d.get("ПлательщикСчет");
            incoming = false;
        } else if (isAccount(d.get("ПолучательСчет"))) {
            account = d.get("ПолучательСчет");
            incoming = true;
        } else {
            throw new Broken(line, what + " не относится к счетам выписки");
        }
        String booked = d.get(incoming ? "ДатаПоступило" : "ДатаСписано");
        LocalDate date = day(booked == null || booked.isEmpty() ? d.get("Дата") : booked, line, what);
        String side = incoming ? "Плательщик" : "Получатель";
        String counterparty = d.getOrDefault(side + "1", d.getOrDefault(side, ""));
        return new Document(number, date, amount, account, incoming, counterparty, d.getOrDefault("НазначениеПлатежа", ""));
    }

    private boolean isAccount(String number) {
        return number != null && accounts.stream().anyMatch(a -> a.number().equals(number));
    }

    /** A sum in roubles with a point or a comma (a payment's above 0). */
    private static BigDecimal amount(String value, int line, String key, boolean positive) throws Broken {
        if (value == null || !value.matches("-?\\d+([.,]\\d{1,2})?")) throw new Broken(line, key + " не число: " + value);
        BigDecimal amount = new BigDecimal(value.replace(',', '.'));
        if (positive && amount.signum() <= 0) throw new Broken(line, key + " должна быть больше нуля: " + value);
        return amount;
    }

    private static LocalDate day(String value, int line, String what) throws Broken {
        if (value == null) throw new Broken(line, what + ": нет даты");
        try {
            return LocalDate.parse(value, DAY);
        } catch (DateTimeParseException e) {
            throw new Broken(line, what + ": дата не в виде ДД.ММ.ГГГГ: " + value);
        }
    }
}
