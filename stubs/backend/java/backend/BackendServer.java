// Stand-in for the app's backend (for tests and local runs): a small working HTTP server on this machine.
// Start: BackendServer.start(0) (free port) → baseUrl(), store(), stop(). Alone: java backend.BackendServer [port].
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** One endpoint: reads the request, answers the envelope's data (or throws Http.ApiError). */
    interface Api { Object handle(Http.Req r); }

    private static final Set<String> OPEN_USER_PATHS = Set.of("api/user/do-login", "api/user/one-key-login",
            "api/user/get-number-auth", "api/user/get-verify-code", "api/user/refresh-token");
    private static volatile BackendServer current;

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Api> routes = new HashMap<>();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        IndexApi.register(routes, store);
        UserApi.register(routes, store);
        OrderApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server with a fresh state on the given port (0 = a free port) of 127.0.0.1. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer s = new BackendServer(port, new Store(Store.loadCatalogue()));
        s.http.start();
        current = s;
        return s;
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    /** http://127.0.0.1:<port>/ (the loopback address bound) — the app calls <baseUrl>api/... */
    public String baseUrl() { return "http://" + uploadHost() + "/"; }
    /** "127.0.0.1:<port>": the host to give the Qiniu SDK as its fixed upload host (with useHttps false). */
    public String uploadHost() {
        InetAddress a = http.getAddress().getAddress();
        return (a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress()) + ":" + port();
    }
    public Store store() { return store; }
    static BackendServer current() { return current; }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", "8080");
        BackendServer s = start(Integer.parseInt(p));
        System.out.println("Backend stand-in listening at " + s.baseUrl() + " (Qiniu upload host " + s.uploadHost() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = new Http.Req(ex);
            String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
            synchronized (store) {
                store.tick();
                if (path.startsWith("api/")) api(r, path);
                else Media.handle(r, path, store);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.sendJson(ex, 500, Http.envelope(500, "服务器繁忙，请稍后再试", null));
        } finally {
            ex.close();
        }
    }

    private void api(Http.Req r, String path) throws IOException {
        int status = 200;
        Object body;
        try {
            if (path.equals("api/user/refresh-token")) { refresh(r); return; }
            Api api = routes.get(path);
            if (api == null) throw new Http.ApiError(404, "接口不存在", 404);
            if (store.busyPaths.contains(path)) throw new Http.ApiError(500, "服务器繁忙，请稍后再试", 500);
            r.user = store.userByToken(r.header("token"));
            boolean needsLogin = path.startsWith("api/user") && !OPEN_USER_PATHS.contains(path);
            if (needsLogin && r.user == null) throw new Http.ApiError(401, "登录已过期，请重新登录", 401);
            body = Http.envelope(200, "success", api.handle(r));
        } catch (Http.ApiError e) {
            status = e.http;
            body = Http.envelope(e.code, e.getMessage(), null);
        }
        System.out.println(r.method + " /" + path + " -> " + status);
        Http.sendJson(r.ex, status, body);
    }

    /** POST api/user/refresh-token (JSON body with refresh_token): a new pair, or HTTP 402. */
    private void refresh(Http.Req r) throws IOException {
        Store.Session old = store.refreshTokens.get(r.s("refresh_token"));
        if (old == null || old.refreshExpiresAt <= System.currentTimeMillis() || !store.users.containsKey(old.userId)) {
            System.out.println("POST /api/user/refresh-token -> 402");
            Http.sendJson(r.ex, 402, Http.envelope("402", "登录已失效，请重新登录", null));
            return;
        }
        // The old pair is retired; its refresh token stays usable for a minute, for calls refreshing at the same time.
        store.tokens.remove(old.token);
        old.refreshExpiresAt = Math.min(old.refreshExpiresAt, System.currentTimeMillis() + 60_000L);
        Store.Session s = store.issueSession(old.userId);
        System.out.println("POST /api/user/refresh-token -> 200");
        Http.sendJson(r.ex, 200, Http.envelope("200", "success", Http.m("token", s.token, "refresh_token", s.refreshToken)));
    }
}
