// Stand-in for the app's backend (for tests and local runs): images, videos and pages it links to, and the
// stand-in of Qiniu's upload host (form upload at "/", region query at "/v2/query") that stores uploaded files.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

final class Media {
    private static final Map<String, byte[]> PNG_CACHE = new ConcurrentHashMap<>();
    private static final String ACCESS_KEY = "letong-stub-ak";

    private Media() {}

    static void handle(Http.Req r, String path, Store store) throws IOException {
        boolean get = r.method.equals("GET") || r.method.equals("HEAD");
        if (get && path.startsWith("images/") && path.endsWith(".png")) {
            Http.send(r.ex, 200, "image/png", png(path.substring(7, path.length() - 4)));
        } else if (get && path.startsWith("videos/")) {
            Http.send(r.ex, 200, "video/mp4", video());
        } else if (get && path.startsWith("pages/") && path.endsWith(".html")) {
            JsonObject pages = store.cat.getAsJsonObject("pages");
            String name = path.substring(6, path.length() - 5);
            if (!pages.has(name)) { Http.send(r.ex, 404, "text/plain", "not found".getBytes()); return; }
            Http.send(r.ex, 200, "text/html; charset=utf-8", pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (get && path.startsWith("files/")) {
            Store.Upload u = store.uploads.get(Http.decode(path.substring(6)));
            if (u == null) { Http.send(r.ex, 404, "text/plain", "not found".getBytes()); return; }
            Http.send(r.ex, 200, u.contentType, u.data);
        } else if (get && path.equals("pay/h5")) { // WeChat's H5 pay page: hands the browser on to WeChat
            String to = "weixin://wap/pay?prepayid%3D" + r.s("prepay_id");
            Http.send(r.ex, 200, "text/html; charset=utf-8", ("<script>location.href='" + to + "'</script>").getBytes(StandardCharsets.UTF_8));
        } else if (get && (path.equals("v2/query") || path.equals("v1/query"))) {
            zoneQuery(r);
        } else if (r.method.equals("POST") && path.isEmpty()) {
            upload(r, store);
        } else {
            Http.send(r.ex, 404, "text/plain", "not found".getBytes());
        }
        System.out.println(r.method + " /" + path + " -> " + r.ex.getResponseCode());
    }

    /** A solid PNG whose colour follows from the name. */
    static byte[] png(String name) {
        return PNG_CACHE.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((Math.abs(n.hashCode()) % 360) / 360f, 0.45f, 0.85f)));
            g.fillRect(0, 0, 240, 240);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
    }

    /** A tiny MP4 container (ftyp + empty mdat): enough for a video URL to answer as video/mp4. */
    static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 0, 8, 'm', 'd', 'a', 't'};
    }

    // ---- Qiniu stand-in ----

    /** UpToken as the SDK parses it: "accessKey:sign:urlsafe-base64(put policy JSON with scope and deadline)". */
    static String uploadToken(Store store, Store.Grant g) {
        String policy = Http.GSON.toJson(Http.m("scope", "letong-" + g.serviceType + ":" + g.key,
                "deadline", g.deadline / 1000, "saveKey", g.key, "insertOnly", 1));
        String encoded = b64(policy.getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(store, encoded) + ":" + encoded;
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    private static String sign(Store store, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(store.uploadSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Form upload: multipart POST to the host root with token, key (optional), crc32 (optional) and file. */
    private static void upload(Http.Req r, Store store) throws IOException {
        r.ex.getResponseHeaders().set("X-Reqid", Store.randomHex(8));
        String[] t = r.s("token").split(":");
        // The signature is checked against this store's upload secret, and the access key before
        // the first colon is never read; Qiniu instead looks the secret up by that access key and
        // refuses an access key it does not know.
        if (t.length != 3 || !sign(store, t[2]).equals(t[1])) { qiniuError(r, 401, "bad token"); return; }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() * 1000 < System.currentTimeMillis()) { qiniuError(r, 401, "token out of date"); return; }
        String scope = Store.str(policy, "scope");
        String key = r.f.containsKey("key") ? r.s("key") : Store.str(policy, "saveKey");
        if (scope.contains(":") && !scope.substring(scope.indexOf(':') + 1).equals(key)) { qiniuError(r, 403, "key doesn't match with scope"); return; }
        // A key with no grant in the store is refused with 401 even when the signature holds;
        // Qiniu keeps no such per-key record and accepts any key the token's scope allows.
        Store.Grant g = store.grants.get(key);
        if (g == null) { qiniuError(r, 401, "bad token"); return; }
        Http.Part file = r.parts.get("file");
        if (file == null || file.filename == null) { qiniuError(r, 400, "file is required"); return; }
        if (!r.s("crc32").isEmpty()) {
            CRC32 crc = new CRC32();
            crc.update(file.data);
            if (!String.valueOf(crc.getValue()).equals(r.s("crc32"))) { qiniuError(r, 406, "crc32 not match"); return; }
        }
        // An existing key is always refused with 614 here, whatever the policy says; Qiniu gives
        // 614 only when the upload may not overwrite, as under insertOnly, and otherwise replaces
        // the file when the scope names the key.
        if (store.uploads.containsKey(key)) { qiniuError(r, 614, "file exists"); return; }
        Store.Upload u = new Store.Upload();
        u.key = key; u.userId = g.userId; u.data = file.data; u.time = System.currentTimeMillis();
        u.contentType = sniff(file.data, file.contentType); u.hash = etag(file.data);
        store.uploads.put(key, u);
        Http.sendJson(r.ex, 200, Http.m("key", key, "hash", u.hash));
    }

    private static void qiniuError(Http.Req r, int status, String error) throws IOException {
        Http.sendJson(r.ex, status, Http.m("error", error));
    }

    /** Region query (AutoZone / DNS prefetch): every up domain is this server. */
    private static void zoneQuery(Http.Req r) throws IOException {
        // Every up and io domain is the Host this request came to, so the SDK sends later uploads
        // back to this server; Qiniu answers with its own regional upload and download hosts
        // instead.
        List<String> hosts = List.of(r.header("Host"));
        Map<String, Object> domains = Http.m("main", hosts, "backup", hosts);
        Http.sendJson(r.ex, 200, Http.m("ttl", 86400, "io", Http.m("src", Http.m("main", hosts)),
                "up", Http.m("acc", domains, "src", domains, "old_acc", domains, "old_src", domains)));
    }

    /** Qiniu's etag: urlsafe-base64(0x16 + sha1(data)) for one 4 MB block, else 0x96 + sha1(block sha1s). */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            if (data.length <= block) return b64(concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int off = 0; off < data.length; off += block) {
                MessageDigest one = MessageDigest.getInstance("SHA-1");
                one.update(data, off, Math.min(block, data.length - off));
                all.update(one.digest());
            }
            return b64(concat((byte) 0x96, all.digest()));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    /** The content type from the file's first bytes (the SDK sends application/octet-stream). */
    static String sniff(byte[] d, String declared) {
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 4 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
        if (d.length > 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "video/mp4";
        return declared == null || declared.isEmpty() ? "application/octet-stream" : declared;
    }
}
