// Stand-in for the app's backend (for tests and local runs): request parsing, JSON answers and small helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {}

    /** An answer other than success: body code, Chinese message and HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, http;
        ApiError(int code, String message) { this(code, message, 200); }
        ApiError(int code, String message, int http) { super(message); this.code = code; this.http = http; }
    }

    static ApiError fail(String message) { return new ApiError(400, message); }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name, filename, contentType;
        byte[] data;
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** A parsed request: fields from the query, a form, JSON or multipart body. */
    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> f = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final byte[] body;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
            String ct = header("Content-Type").toLowerCase();
            if (ct.startsWith("multipart/form-data")) parseMultipart(header("Content-Type"));
            else if (ct.contains("json") || (body.length > 0 && body[0] == '{')) parseJson();
            else parseForm(new String(body, StandardCharsets.UTF_8));
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The base URL the client reached this server by (from the Host header). */
        String base() {
            String host = header("Host");
            return host.isEmpty() ? BackendServer.current().baseUrl() : "http://" + host + "/";
        }

        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

        String need(String k, String message) {
            String v = s(k);
            if (v.isEmpty()) throw fail(message);
            return v;
        }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }

        /** A coordinate, or NaN when absent or unreadable. */
        double d(String k) {
            try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return Double.NaN; }
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                f.put(decode(k), decode(v));
            }
        }

        private void parseJson() {
            try {
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet())
                    if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
            } catch (RuntimeException ignored) {
                // not JSON after all: leave the fields empty
            }
        }

        private void parseMultipart(String contentType) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                Part p = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String low = line.toLowerCase();
                    if (low.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    } else if (low.startsWith("content-type:")) p.contentType = line.substring(13).trim();
                }
                int dataEnd = next - 2; // CRLF before the next delimiter
                p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                if (p.name != null) {
                    parts.put(p.name, p);
                    if (p.filename == null) f.put(p.name, p.text());
                }
                pos = next;
            }
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static String attr(String line, String name) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(data); }
        ex.close();
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's envelope: {"code":..,"message":..,"data":..} with data never null. */
    static Map<String, Object> envelope(Object code, String message, Object data) {
        return m("code", code, "message", message, "data", data == null ? new LinkedHashMap<>() : data);
    }

    /** An ordered map from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** One page of a list plus the pager the app reads. */
    static Map<String, Object> page(Req r, List<?> all) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("page_size", 10));
        int total = all.size(), pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        return m("lists", new ArrayList<>(all.subList(from, to)),
                "pager", m("page", page, "page_size", size, "total_page", pages, "total_count", total));
    }

    static String money(long cents) { return String.format("%d.%02d", cents / 100, Math.abs(cents % 100)); }

    static long cents(String yuan) {
        try { return Math.round(Double.parseDouble(yuan) * 100); } catch (RuntimeException e) { return 0; }
    }
}
