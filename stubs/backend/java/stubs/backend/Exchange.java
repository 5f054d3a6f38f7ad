// Stand-in backend (not the real one): one request as a handler sees it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Method, path relative to /api/ (e.g. "v2/token/get"), query, headers and a lazily parsed JSON body. */
final class Exchange {
    final String method;
    final String path;
    final String fullPath;
    private final HttpExchange http;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final String rawBody;
    final byte[] rawBytes;        // the body as sent (a multipart upload's file is not UTF-8 text)
    private JsonObject body;

    Exchange(HttpExchange http, String path) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod().toUpperCase();
        this.path = path;
        this.fullPath = http.getRequestURI().getRawPath();
        this.rawBytes = http.getRequestBody().readAllBytes();
        this.rawBody = new String(rawBytes, StandardCharsets.UTF_8);
        String q = http.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** First value of a query parameter, or null. */
    String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A query parameter that must be present and not blank (else 400). */
    String requireQuery(String name) {
        String v = query(name);
        if (v == null || v.isBlank()) throw ApiError.badRequest(ApiError.BAD_INPUT, "query parameter '" + name + "' is required");
        return v;
    }

    /** The body as a JSON object (400 if it is missing or not an object). */
    JsonObject body() {
        if (body == null) {
            try {
                JsonElement e = JsonParser.parseString(rawBody);
                if (!e.isJsonObject()) throw ApiError.badRequest(ApiError.BAD_INPUT, "request body must be a JSON object");
                body = e.getAsJsonObject();
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw ApiError.badRequest(ApiError.BAD_INPUT, "request body is not valid JSON");
            }
        }
        return body;
    }

    /** A string field of the body, or null when absent or JSON null. */
    String str(String field) {
        JsonElement e = body().get(field);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw ApiError.badRequest(ApiError.BAD_INPUT, "field '" + field + "' must be a string");
        return e.getAsString();
    }

    /** A field of a form-encoded body (an HTML form's submit), or null. */
    String form(String name) {
        for (String pair : rawBody.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) return decode(pair.substring(eq + 1));
        }
        return null;
    }

    /** A string field that must be present and not blank (else 400). */
    String requireStr(String field) {
        String v = str(field);
        if (v == null || v.isBlank()) throw ApiError.badRequest(ApiError.BAD_INPUT, "field '" + field + "' is required");
        return v;
    }
}
