// Stand-in for the app's backend (https://backend.example/api/), NOT the real one: a small in-memory HTTP server for tests and manual runs.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves {@code /api/v2/...} and {@code /api/v3/...}. Endpoints are entries of a route table
 * ({@link #route}); each area installs its own ({@link AuthRoutes}, {@link VersionRoutes}, ...).
 * Handlers return an object that is sent as JSON with 200 (a Boolean becomes a bare {@code true}),
 * or throw {@link ApiError}. All handlers and Java-API calls run under one lock on the state.
 */
public final class BackendServer {

    /** One endpoint. Runs while the state lock is held. */
    @FunctionalInterface
    interface Handler {
        Object handle(Exchange ex);
    }

    static final String PREFIX = "/api/";

    final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Map<String, Handler>> routes = new HashMap<>();   // path -> method -> handler
    final TaskRoutes tasks;
    /** The banks of each user, and the stand-in banks themselves (their Java API for tests). */
    public final BankRoutes banks;
    final TaxRoutes taxes;
    final InvoiceRoutes invoices;
    /** Each user's payments from their banks' accounts (their Java API for tests). */
    public final PaymentRoutes payments;
    private final PushRoutes push;
    private final BillingRoutes billing;
    private final PromoCodeRoutes promoCodes;
    private volatile StatusListener statusListener = (collection, documentId, fields) -> { };
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        AuthRoutes.install(this);
        VersionRoutes.install(this);
        StoryRoutes.install(this);
        CompanyRoutes.install(this);
        SuggestRoutes.install(this);
        tasks = TaskRoutes.install(this);
        banks = BankRoutes.install(this);
        taxes = TaxRoutes.install(this);
        invoices = InvoiceRoutes.install(this);
        payments = PaymentRoutes.install(this);
        RequisitesRoutes.install(this);
        StatementRoutes.install(this);
        ReviewRoutes.install(this);
        push = PushRoutes.install(this);
        billing = BillingRoutes.install(this);
        promoCodes = PromoCodeRoutes.install(this);
    }

    /** Adds an endpoint; path is relative to /api/, e.g. {@code route("POST", "v2/token/get", h)}. */
    void route(String method, String path, Handler handler) {
        routes.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(method.toUpperCase(), handler);
    }

    /** The handler installed so far for this method and path; without one, a handler that answers 404. */
    Handler handler(String method, String path) {
        Handler h = routes.getOrDefault(path, Map.of()).get(method.toUpperCase());
        return h != null ? h : ex -> { throw ApiError.notFound("no such path: " + path); };
    }

    /** The push server (routes under push/, the app's push.url): its devices, pushes and receipts. */
    public PushRoutes push() {
        return push;
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The app's base URL form: {@code http://127.0.0.1:PORT/api/} (Retrofit adds "v2/", v3 calls add "v3/..."). */
    public synchronized String url() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = new BackendServer();
        s.start(port);
        System.out.println("Stand-in backend (not the real one) at " + s.url());
        Thread.currentThread().join();   // the server threads are daemons
    }

    // ------------------------------------------------------------------ Java API for tests

    /** The latest SMS code sent to this phone (digits compared), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCodes.get(Store.phoneKey(phone));
        }
    }

    /** Sets companyRegistrationStep for the user with this phone (creating the user if new); null = the app's default 5. */
    public void setRegistrationStep(String phone, Integer step) {
        synchronized (store) {
            store.userOrCreate(phone).registrationStep = step;
        }
    }

    /** The user's companyRegistrationStep, or null (also when there is no such user). */
    public Integer registrationStep(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u == null ? null : u.registrationStep;
        }
    }

    /** The user's company as the app last sent it (or as the INN lookup found it), as JSON; null if none. */
    public String company(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u == null || u.company == null ? null : gson.toJson(u.company);
        }
    }

    /** Gives the user with this phone (created if new) a company with this INN and title (12 digits: an IE, else an LLC). */
    public void setCompany(String phone, String inn, String title) {
        synchronized (store) {
            JsonObject c = new JsonObject();
            c.addProperty("inn", inn);
            c.addProperty("title", title);
            c.addProperty("companyType", inn.length() == 12 ? "ie" : "ltd");
            store.userOrCreate(phone).company = c;
        }
    }

    /**
     * The same, with the company's type (a CompanyType wire value: ie, ltd, selfEmployed) and its
     * registration date (dd.MM.yyyy), which paying from the company's account needs.
     */
    public void setCompany(String phone, String inn, String title, String companyType, String registrationDate) {
        setCompany(phone, inn, title);
        synchronized (store) {
            store.user(phone).company.addProperty("companyType", companyType);
            store.user(phone).company.addProperty("registrationDate", registrationDate);
        }
    }

    /** Whether the user asked for a manager's call (v3/user/company/register). */
    public boolean callRequested(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u != null && u.callRequested;
        }
    }

    /** The push token that device/push/token/change gave this device (the id device/register answered), or null. */
    public String pushToken(String deviceId) {
        synchronized (store) {
            Store.Device d = store.devices.get(deviceId);
            return d == null ? null : d.pushToken;
        }
    }

    /** The base URL of the company-suggestion stand-in, for the app's {@code dadata.url}. */
    public String suggestUrl() {
        return url() + SuggestRoutes.PREFIX;
    }

    /** The step new users start with (default 0: onboarding not done; null would send them to the main screen). */
    public void setDefaultRegistrationStep(Integer step) {
        synchronized (store) {
            store.defaultRegistrationStep = step;
        }
    }

    /** Answer of v3 application/version/check. Default: no update. */
    public void setVersionPolicy(boolean needUpdate, boolean blocking) {
        synchronized (store) {
            store.versionNeedUpdate = needUpdate;
            store.versionBlocking = blocking;
        }
    }

    /**
     * A tutorial story of v2 story/list. image: a full URL, or a path under /api/ served by this
     * server ({@link #storyImagePath}). The background is color ("#RRGGBB"), or the gradient
     * gradientColor1 → gradientColor2.
     */
    public record Story(String id, String image, String color, String gradientColor1, String gradientColor2,
                        String title, String subtitle) {
    }

    /** The stories v2 story/list answers with (default: three, with images on this server). */
    public void setStories(List<Story> stories) {
        synchronized (store) {
            store.stories = new ArrayList<>(stories);
        }
    }

    /** The path, under /api/, of a one-colour PNG on this server (rrggbb: 6 hex digits), for {@link Story#image}. */
    public static String storyImagePath(String rrggbb) {
        return StoryRoutes.imagePath(rrggbb);
    }

    /** Lifetime of access tokens issued from now on (default 5 minutes). */
    public void setAccessTokenLifetimeMillis(long millis) {
        synchronized (store) {
            store.accessTokenLifetimeMillis = millis;
        }
    }

    /**
     * A task to give a user. type: the wire value of TaskType (tax, salary, info, company_connection,
     * bank_connection, yandex_business, demo, vtb_start); amount: roubles as a decimal string, or
     * null; dueDate: an ISO-8601 date-time, or null; priority: low, normal, high (urgent) or null.
     */
    public record TaskSpec(String type, String title, String shortDescription, String description, String amount,
                           String dueDate, String priority, String buttonName, String buttonUrl) {
        public static TaskSpec of(String type, String title) {
            return new TaskSpec(type, title, null, null, null, null, null, null, null);
        }
    }

    /** Gives the user with this phone (created if new) an active task; returns its id. */
    public String addTask(String phone, TaskSpec spec) {
        synchronized (store) {
            return tasks.add(phone, spec);
        }
    }

    /** A task's status as the server holds it: active, inProgress, completed or deleted. */
    public String taskStatus(String phone, String taskId) {
        synchronized (store) {
            return tasks.find(phone, taskId).status;
        }
    }

    /** The server changes a task's status by itself (e.g. completed), and writes its live-status document. */
    public void setTaskStatus(String phone, String taskId, String status) {
        synchronized (store) {
            TaskRoutes.Task t = tasks.find(phone, taskId);
            tasks.setStatus(t, status);
            tasks.publish(t);
        }
    }

    /**
     * The status of a task's payment changes on the server (a PaymentStatus wire value, e.g.
     * complete), and the task's live-status document is written.
     */
    public void setTaskPaymentStatus(String phone, String taskId, String paymentStatus) {
        synchronized (store) {
            TaskRoutes.Task t = tasks.find(phone, taskId);
            t.paymentStatus = paymentStatus;
            tasks.publish(t);
        }
    }

    /** Gives the user with this phone (created if new) a tax payment: date yyyy-MM-dd, amount roubles as a decimal string. */
    public void addTaxPayment(String phone, String date, String amount, String description) {
        synchronized (store) {
            taxes.add(phone, new TaxRoutes.Payment(java.time.LocalDate.parse(date), new java.math.BigDecimal(amount), description));
        }
    }

    /** An account's requisites, as bank/requisites answers them. */
    public record Requisites(String receiver, String inn, String kpp, String bik, String corrNumber) {
    }

    /** A bank account that invoices can be paid to. bankType: the wire value of BankType; requisites null = none yet. */
    public record BankAccountSpec(String bankType, String bankName, String title, String accountNumber, Requisites requisites) {
    }

    /** Gives the user with this phone (created if new) a connected bank account (one bank per bankType); returns its id. */
    public String addBankAccount(String phone, BankAccountSpec spec) {
        synchronized (store) {
            return banks.addAccount(phone, spec);
        }
    }

    /** One invoice line: price in roubles (VAT included) as a decimal string; nds: none, 0, 10, 18 or 20. */
    public record InvoiceLine(String title, int amount, String unit, String price, String nds) {
    }

    /** An invoice: type DRAFT or INVOICE; date yyyy-MM-dd; accountId: the receiving account, or null for a draft. */
    public record InvoiceSpec(String type, int number, String date, String buyer, String buyerInn, String accountId,
                              String description, List<InvoiceLine> lines) {
    }

    /** Gives the user with this phone (created if new) an invoice; returns its id. */
    public String addInvoice(String phone, InvoiceSpec spec) {
        synchronized (store) {
            return invoices.addInvoice(phone, spec);
        }
    }

    /** An invoice as the server holds it; total includes VAT. */
    public record InvoiceState(String id, Integer number, String type, String buyer, String accountId, String description,
                               java.math.BigDecimal total) {
    }

    /** The user's invoices, oldest first. */
    public List<InvoiceState> invoices(String phone) {
        synchronized (store) {
            return invoices.invoices(phone);
        }
    }

    /** Where the server writes the live-status documents of tasks, banks and payments (the app reads them from Firestore). */
    @FunctionalInterface
    public interface StatusListener {
        void statusChanged(String collection, String documentId, Map<String, Object> fields);
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    /** The billing: its catalogue, each user's tariffs, bills and payments, and the test's card payments. */
    public BillingRoutes billing() {
        return billing;
    }

    /** The promo codes, and the company whose onboarding gates them. */
    public PromoCodeRoutes promoCodes() {
        return promoCodes;
    }

    /** A review of v3 review/create: the user's phone; backlash: written feedback, else a like. */
    public record Review(String phone, boolean backlash, String details) {
    }

    /** The reviews sent so far, oldest first. */
    public List<Review> reviews() {
        synchronized (store) {
            return new ArrayList<>(store.reviews);
        }
    }

    // ------------------------------------------------------------------ helpers for handlers

    /** Writes a live-status document (collection "tasks", "banks" or "payments"). */
    void publishStatus(String collection, String documentId, Map<String, Object> fields) {
        statusListener.statusChanged(collection, documentId, fields);
    }

    /** A handler's answer that is sent as these bytes rather than as JSON. */
    record Binary(String contentType, byte[] bytes) {
    }

    /** The session behind {@code Authorization: <raw access token>}; 401 if missing, unknown or expired. */
    Store.Session authenticate(Exchange ex) {
        String token = ex.header("Authorization");
        if (token == null || token.isBlank()) throw ApiError.unauthorized("Authorization header is missing");
        Store.Session s = store.sessionOfAccessToken(token.trim());
        if (s == null) throw ApiError.unauthorized("access token is unknown or expired");
        return s;
    }

    /** The user of an authenticated session. */
    Store.User userOf(Store.Session s) {
        Store.User u = store.user(s.phoneKey);
        if (u == null) throw ApiError.unauthorized("no user for this session");
        return u;
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange http) throws IOException {
        String fullPath = http.getRequestURI().getPath();
        int status;
        Object body;
        try {
            if (!fullPath.startsWith(PREFIX)) throw ApiError.notFound("no such path: " + fullPath);
            String path = fullPath.substring(PREFIX.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, Handler> byMethod = routes.get(path);
            // A path that ends in an id (e.g. v2/payment/draft/{id}) is routed as "<parent>/*".
            if (byMethod == null && path.indexOf('/') > 0) byMethod = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
            if (byMethod == null) throw ApiError.notFound("no such path: " + fullPath);
            Handler h = byMethod.get(http.getRequestMethod().toUpperCase());
            if (h == null) throw new ApiError(405, 405, "method " + http.getRequestMethod() + " not allowed on " + fullPath + "; use " + byMethod.keySet());
            Exchange ex = new Exchange(http, path);
            synchronized (store) {
                body = h.handle(ex);
            }
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            body = errorBody(e.status, e.code, e.getMessage(), fullPath);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = errorBody(500, 500, String.valueOf(e), fullPath);
        }
        byte[] bytes;
        if (body instanceof Binary binary) {
            bytes = binary.bytes();
            http.getResponseHeaders().set("Content-Type", binary.contentType());
        } else {
            bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            http.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        http.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = http.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Dto.ErrorResponse errorBody(int status, int code, String message, String path) {
        String reason = switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            default -> "Internal Server Error";
        };
        return new Dto.ErrorResponse(OffsetDateTime.now().toString(), path, status, reason, code, message);
    }
}
