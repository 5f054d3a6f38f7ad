// Stand-in backend (not the real one): the taxes list of the app's TaxApi (app/rx/TaxApi.kt).
package stubs.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * v3 taxes/list over each user's tax payments in memory: TaxesDto{taxesList, amount}, one
 * TaxesYearInfoDto{year, totalAmount, taxPaymentsList} per year that has payments, years in
 * ascending order, each payment as TaxPaymentInfoDto{date (epoch seconds of the day's UTC
 * midnight), amount, description}; amount is the sum of all the user's payments. Amounts are
 * Money{amount, currencyCode "643"}.
 */
final class TaxRoutes {
    record Payment(LocalDate date, BigDecimal amount, String description) {
    }

    private final BackendServer server;
    private final Map<Long, List<Payment>> paymentsByUser = new HashMap<>();

    private TaxRoutes(BackendServer server) {
        this.server = server;
    }

    static TaxRoutes install(BackendServer server) {
        TaxRoutes r = new TaxRoutes(server);
        server.route("GET", "v3/taxes/list", r::list);
        return r;
    }

    private Object list(Exchange ex) {
        List<Payment> payments = paymentsByUser.getOrDefault(server.userOf(server.authenticate(ex)).id, List.of());
        TreeMap<Integer, List<Payment>> byYear = new TreeMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Payment p : payments) {
            byYear.computeIfAbsent(p.date().getYear(), y -> new ArrayList<>()).add(p);
            total = total.add(p.amount());
        }
        List<Object> years = new ArrayList<>();
        byYear.forEach((year, list) -> {
            BigDecimal sum = BigDecimal.ZERO;
            List<Object> dtos = new ArrayList<>();
            for (Payment p : list) {
                sum = sum.add(p.amount());
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("date", String.valueOf(p.date().atStartOfDay(ZoneOffset.UTC).toEpochSecond()));
                dto.put("amount", money(p.amount()));
                dto.put("description", p.description());
                dtos.add(dto);
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("year", year);
            dto.put("totalAmount", money(sum));
            dto.put("taxPaymentsList", dtos);
            years.add(dto);
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("taxesList", years);
        body.put("amount", payments.isEmpty() ? null : money(total));
        return body;
    }

    static Map<String, Object> money(BigDecimal amount) {
        return Map.of("amount", amount, "currencyCode", "643");
    }

    // ------------------------------------------------------------------ Java API (through BackendServer)

    void add(String phone, Payment payment) {
        paymentsByUser.computeIfAbsent(server.store.userOrCreate(phone).id, k -> new ArrayList<>()).add(payment);
    }
}
