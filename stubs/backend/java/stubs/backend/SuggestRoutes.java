// Stand-in for DaData's suggest API (company and bank suggestions), NOT the real service: it searches a small set of made-up records that it holds.
package stubs.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * POST {@value #PREFIX}suggest/party and {@value #PREFIX}suggest/bank, body {query, count}, answer
 * {suggestions: [{value, unrestricted_value, data}]} with data shaped as the app's dadata.DaDataCompany
 * and dadata.bank.DaDataBank read it. The app reaches them through the system property
 * {@code dadata.url} = {@link BackendServer#suggestUrl()}. A record matches when its INN, OGRN or
 * BIC starts with the query, or when every word of the query starts a word of its name.
 */
final class SuggestRoutes {
    static final String PREFIX = "dadata/";

    /** A company (party): INDIVIDUAL (INN of 12 digits, no KPP) or LEGAL (INN of 10 digits). */
    record Party(String name, String type, String inn, String ogrn, String kpp, LocalDate registered,
                 String address, String manager) {
    }

    record Bank(String name, String bic, String inn, String kpp, String correspondentAccount, String address) {
    }

    static final List<Party> PARTIES = List.of(
            new Party("ООО \"РОМАШКА\"", "LEGAL", "7701234560", "1027700000011", "770101001",
                    LocalDate.of(2015, 4, 14), "г Москва, ул Лесная, д 5", "Петров Иван Сергеевич"),
            new Party("ООО \"РОМАШКА-ТРЕЙД\"", "LEGAL", "7702345671", "1187700000022", "770201001",
                    LocalDate.of(2018, 9, 3), "г Москва, пр-кт Мира, д 12", "Сидорова Анна Павловна"),
            new Party("ООО \"СЕВЕРНЫЙ ВЕТЕР\"", "LEGAL", "7803456782", "1107800000033", "780301001",
                    LocalDate.of(2010, 2, 25), "г Санкт-Петербург, ул Садовая, д 40", "Ким Олег Викторович"),
            new Party("ИП Смирнова Мария Андреевна", "INDIVIDUAL", "500123456789", "317500000000044", null,
                    LocalDate.of(2017, 11, 20), "Московская обл, г Химки", "Смирнова Мария Андреевна"),
            new Party("ИП Орлов Денис Игоревич", "INDIVIDUAL", "660987654321", "320660000000055", null,
                    LocalDate.of(2020, 6, 8), "г Екатеринбург", "Орлов Денис Игоревич"));

    static final List<Bank> BANKS = List.of(
            new Bank("АО \"БАНК РАССВЕТ\"", "044525901", "7709000001", "770901001", "30101810100000000901",
                    "г Москва, ул Банковская, д 1"),
            new Bank("ПАО \"СЕВЕРНЫЙ БАНК\"", "044030902", "7809000002", "780901001", "30101810200000000902",
                    "г Санкт-Петербург, Невский пр-кт, д 2"),
            new Bank("ООО \"БАНК ПРИМЕР\"", "046577903", "6609000003", "660901001", "30101810300000000903",
                    "г Екатеринбург, ул Ленина, д 3"));

    private SuggestRoutes() {
    }

    static void install(BackendServer server) {
        server.route("POST", PREFIX + "suggest/party", ex -> answer(ex, PARTIES.stream()
                .filter(p -> matches(ex, p.name, p.inn, p.ogrn)).map(SuggestRoutes::suggestion).toList()));
        server.route("POST", PREFIX + "suggest/bank", ex -> answer(ex, BANKS.stream()
                .filter(b -> matches(ex, b.name, b.bic, b.inn)).map(SuggestRoutes::suggestion).toList()));
    }

    /** The company with exactly this INN, or null. */
    static Party partyByInn(String inn) {
        return PARTIES.stream().filter(p -> p.inn.equals(inn)).findFirst().orElse(null);
    }

    /** The party as the app's company (pushtoken.CompanyEntity: type ie/ltd, date dd.MM.yyyy). */
    static Map<String, Object> companyOf(Party p) {
        Map<String, Object> c = new java.util.LinkedHashMap<>();
        c.put("title", p.name);
        c.put("inn", p.inn);
        c.put("ogrn", p.ogrn);
        c.put("kpp", p.kpp);
        c.put("companyType", p.type.equals("INDIVIDUAL") ? "ie" : "ltd");
        c.put("registrationDate", p.registered.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        c.put("address", p.address);
        c.put("name", p.manager);
        return c;
    }

    private static Object answer(Exchange ex, List<Map<String, Object>> found) {
        String count = ex.str("count");
        int limit = count == null ? 10 : Math.max(0, Math.min(20, Integer.parseInt(count)));
        return Map.of("suggestions", found.subList(0, Math.min(limit, found.size())));
    }

    /**
     * DaData's suggest/party also searches addresses and managers' names, and suggest/bank also
     * searches SWIFT codes; this stub tries only the codes passed in and the words of the name.
     */
    private static boolean matches(Exchange ex, String name, String... codes) {
        String query = ex.str("query");
        query = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) return false;
        for (String code : codes) {
            if (code != null && code.startsWith(query)) return true;
        }
        List<String> words = words(name);
        for (String q : words(query)) {
            if (words.stream().noneMatch(w -> w.startsWith(q))) return false;
        }
        return true;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) words.add(w);
        }
        return words;
    }

    /** DaData's dates: the millis of the day's midnight UTC. */
    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /**
     * DaData's party data carries many more fields, such as the name object, OPF and OKVED. This
     * stub fills only the ones shown here.
     */
    private static Map<String, Object> suggestion(Party p) {
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("type", p.type);
        data.put("inn", p.inn);
        data.put("ogrn", p.ogrn);
        data.put("kpp", p.kpp);
        data.put("ogrn_date", millis(p.registered));
        data.put("state", Map.of("status", "ACTIVE", "registration_date", millis(p.registered)));
        data.put("address", Map.of("value", p.address, "unrestricted_value", p.address));
        data.put("management", Map.of("name", p.manager));
        return Map.of("value", p.name, "unrestricted_value", p.name, "data", data);
    }

    private static Map<String, Object> suggestion(Bank b) {
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("name", Map.of("payment", b.name, "full", b.name, "short", b.name));
        data.put("bic", b.bic);
        data.put("inn", b.inn);
        data.put("kpp", b.kpp);
        data.put("correspondent_account", b.correspondentAccount);
        data.put("state", Map.of("status", "ACTIVE"));
        data.put("address", Map.of("value", b.address, "unrestricted_value", b.address));
        return Map.of("value", b.name, "unrestricted_value", b.name, "data", data);
    }
}
