// Stand-in for the app's backend (for tests and local runs): the catalogue and all the state the server keeps.
// Tests may read and edit the public fields directly (e.g. mark an order paid); no endpoint or helper does that.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    // ---- state kept (all public so tests can look at and edit it) ----
    public static final class User { public String id, mobile, nickname; public long createdAt; }
    public static final class Session { public String token, refreshToken, userId; public long expiresAt, refreshExpiresAt; }
    public static final class SmsCode { public String code; public long sentAt; public int failures; }
    public static final class Address {
        public String id, userId, consignee, mobile, position, address;
        public double lat, lng;
        public boolean isDefault;
        public long createdAt;
    }
    public static final class Follow { public String recId, userId, massageId; public long time; }
    public static final class Bonus {
        public String id, userId, typeId, name;
        public long money, minAmount, endTime;
        public String orderId; // set when used
    }
    public static final class Order {
        public String id, sn, userId, massageId, goodsId, supplierId, addressId, bonusId, remark, payId = "";
        public String consignee, mobile, addressText, serviceTime; // serviceTime "yyyy-MM-dd HH:mm"
        public double distance;
        public long goodsAmount, shippingFee, bonus, orderAmount, addTime, serviceStart;
        /** Payment: only tests set this (by editing state); the server never does. */
        public boolean paid;
        public long payTime, confirmTime, startTime, endTime;
        public boolean deleted;
        public String invoiceTitle, invoiceTaxNumber, invoiceEmail;
        public long invoiceTime;
    }
    public static final class ClockOrder {
        public String id, sn, orderId, goodsId, payId = "";
        public long amount, addTime;
        /** Payment: only tests set this (by editing state); the server never does. */
        public boolean paid;
        public long payTime;
    }
    public static final class Refund {
        public String id, orderId, userId, reasonId, remark;
        public long money, addTime, doneTime;
        public String status; // "5" refunding, "4" refunded, "3" revoked
    }
    public static final class Comment {
        public String id, orderId, userId, userName, massageId, goodsId, content;
        public int rank;
        public long time;
        public boolean deleted;
    }
    public static final class Complaint {
        public String id, orderId, userId, typeId, desc, reply = "";
        public List<String[]> files = new ArrayList<>(); // {key, "image"|"video"}
        public String status; // "1" processing, "2" handled, "3" revoked
        public long addTime, replyTime;
    }
    public static final class Upload { public String key, userId, contentType, hash; public byte[] data; public long time; }
    public static final class Grant { public String key, userId, serviceType, serviceId; public long deadline; }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> tokens = new LinkedHashMap<>();
    public final Map<String, Session> refreshTokens = new LinkedHashMap<>();
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** auth_token → mobile: one-key login tokens vouched for by the carrier; empty here (its stand-in always fails). */
    public final Map<String, String> oneKeyTokens = new LinkedHashMap<>();
    public final List<String> numberAuthSecrets = new ArrayList<>();
    public final Map<String, Address> addresses = new LinkedHashMap<>();
    public final Map<String, Follow> follows = new LinkedHashMap<>();
    public final Map<String, List<String>> history = new LinkedHashMap<>(); // userId → massage ids, newest first
    public final Map<String, Bonus> bonuses = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, ClockOrder> clockOrders = new LinkedHashMap<>();
    public final Map<String, Refund> refunds = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, Complaint> complaints = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Map<String, Grant> grants = new LinkedHashMap<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final List<Map<String, String>> oaids = new ArrayList<>();
    public final List<Map<String, String>> visitors = new ArrayList<>();
    public final List<Map<String, String>> payAttempts = new ArrayList<>();
    /** API paths that answer as a busy server does (HTTP 500); only tests fill it. */
    public final Set<String> busyPaths = ConcurrentHashMap.newKeySet();

    // ---- timings of the simulated merchant / platform (tests may set them to 0) ----
    public long tokenTtlMillis = 2 * 3600_000L, refreshTtlMillis = 30L * 24 * 3600_000L, smsTtlMillis = 5 * 60_000L;
    public long acceptDelayMillis = 60_000L, refundDelayMillis = 300_000L, complaintReplyDelayMillis = 600_000L;

    final JsonObject cat;
    /** Secret that signs upload tokens. */
    final String uploadSecret = randomHex(16);
    private final AtomicInteger seq = new AtomicInteger(1000);

    Store(JsonObject catalogue) {
        cat = catalogue;
        for (JsonElement e : cat.getAsJsonArray("seed_comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = nextId(); c.orderId = ""; c.userId = ""; c.userName = str(o, "user_name");
            c.massageId = str(o, "massage_id"); c.goodsId = str(o, "goods_id"); c.content = str(o, "content");
            c.rank = o.get("rank").getAsInt();
            c.time = System.currentTimeMillis() - o.get("days_ago").getAsLong() * 86_400_000L;
            comments.put(c.id, c);
        }
    }

    /** Loads the catalogue: system property backend.catalogue (a file), the class-path resource, or the source tree. */
    static JsonObject loadCatalogue() throws IOException {
        String prop = System.getProperty("backend.catalogue");
        if (prop != null) return parse(Files.readString(Path.of(prop)));
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (String p : new String[]{"stubs/backend/data/backend/catalogue.json", "data/backend/catalogue.json",
                "../data/backend/catalogue.json"}) {
            if (Files.exists(Path.of(p))) return parse(Files.readString(Path.of(p)));
        }
        throw new IOException("catalogue.json not found (set -Dbackend.catalogue=<file>)");
    }

    private static JsonObject parse(String s) { return JsonParser.parseString(s).getAsJsonObject(); }

    // ---- ids, tokens, SMS ----
    String nextId() { return String.valueOf(seq.incrementAndGet()); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The last SMS code made for a mobile (what the server's log shows), or null. */
    public String lastSmsCode(String mobile) { SmsCode c = smsCodes.get(mobile); return c == null ? null : c.code; }

    /** Makes a token expire at once (for tests); the refresh token stays valid. */
    public void expireToken(String token) { Session s = tokens.get(token); if (s != null) s.expiresAt = 0; }

    Session issueSession(String userId) {
        Session s = new Session();
        s.userId = userId; s.token = randomHex(20); s.refreshToken = randomHex(24);
        long now = System.currentTimeMillis();
        s.expiresAt = now + tokenTtlMillis; s.refreshExpiresAt = now + refreshTtlMillis;
        tokens.put(s.token, s); refreshTokens.put(s.refreshToken, s);
        return s;
    }

    User userByToken(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s == null || s.expiresAt <= System.currentTimeMillis()) return null;
        return users.get(s.userId);
    }

    void removeUser(String userId) {
        users.remove(userId);
        tokens.values().removeIf(s -> s.userId.equals(userId));
        refreshTokens.values().removeIf(s -> s.userId.equals(userId));
        addresses.values().removeIf(a -> a.userId.equals(userId));
        follows.values().removeIf(f -> f.userId.equals(userId));
        bonuses.values().removeIf(b -> b.userId.equals(userId));
        grants.values().removeIf(g -> g.userId.equals(userId));
        history.remove(userId);
        orders.values().forEach(o -> { if (o.userId.equals(userId)) o.deleted = true; });
    }

    /** New users get one coupon of each catalogue type (one of which is already expired). */
    void giveWelcomeBonuses(String userId) {
        for (JsonElement e : cat.getAsJsonArray("bonus_types")) {
            JsonObject t = e.getAsJsonObject();
            Bonus b = new Bonus();
            b.id = nextId(); b.userId = userId; b.typeId = str(t, "type_id"); b.name = str(t, "type_name");
            b.money = Http.cents(str(t, "type_money")); b.minAmount = Http.cents(str(t, "min_goods_amount"));
            b.endTime = System.currentTimeMillis() + t.get("valid_days").getAsLong() * 86_400_000L;
            bonuses.put(b.id, b);
        }
    }

    /** Moves the simulated merchant and platform on: accepting paid orders, finishing refunds, answering complaints. */
    void tick() {
        long now = System.currentTimeMillis();
        for (Order o : orders.values()) {
            if (o.paid && o.payTime == 0) o.payTime = now;
            if (o.paid && o.confirmTime == 0 && activeRefund(o.id) == null && !refunded(o.id)
                    && now - o.payTime >= acceptDelayMillis) o.confirmTime = now;
        }
        for (ClockOrder c : clockOrders.values()) if (c.paid && c.payTime == 0) c.payTime = now;
        for (Refund r : refunds.values())
            if ("5".equals(r.status) && now - r.addTime >= refundDelayMillis) {
                r.status = "4"; r.doneTime = now;
                Order o = orders.get(r.orderId); // the coupon comes back with the refund
                if (o != null && o.bonusId != null && bonuses.containsKey(o.bonusId)) bonuses.get(o.bonusId).orderId = null;
            }
        for (Complaint c : complaints.values())
            if ("1".equals(c.status) && now - c.addTime >= complaintReplyDelayMillis) {
                c.status = "2"; c.replyTime = now; c.reply = str(cat, "complaint_reply");
            }
    }

    Refund activeRefund(String orderId) {
        for (Refund r : refunds.values()) if (r.orderId.equals(orderId) && "5".equals(r.status)) return r;
        return null;
    }

    boolean refunded(String orderId) {
        for (Refund r : refunds.values()) if (r.orderId.equals(orderId) && "4".equals(r.status)) return true;
        return false;
    }

    Refund lastRefund(String orderId) {
        Refund last = null;
        for (Refund r : refunds.values()) if (r.orderId.equals(orderId)) last = r;
        return last;
    }

    Complaint lastComplaint(String orderId) {
        Complaint last = null;
        for (Complaint c : complaints.values()) if (c.orderId.equals(orderId) && !"3".equals(c.status)) last = c;
        return last;
    }

    Comment orderComment(String orderId) {
        for (Comment c : comments.values()) if (orderId.equals(c.orderId)) return c;
        return null;
    }

    // ---- catalogue access ----
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonArray arr(String k) { return cat.getAsJsonArray(k); }

    JsonObject find(String list, String idKey, String id) {
        for (JsonElement e : arr(list)) if (str(e.getAsJsonObject(), idKey).equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject city(String id) { return find("cities", "city_id", id); }
    JsonObject supplier(String id) { return find("suppliers", "supplier_id", id); }
    JsonObject goods(String id) { return find("goods", "goods_id", id); }
    JsonObject massagist(String id) { return find("massagists", "massage_id", id); }

    /** Massagists that show in public lists (not offline). */
    List<JsonObject> activeMassagists() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("massagists")) if (!"0".equals(str(e.getAsJsonObject(), "status"))) out.add(e.getAsJsonObject());
        return out;
    }

    List<String> goodsOf(JsonObject massagist) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : massagist.getAsJsonArray("goods")) ids.add(e.getAsString());
        return ids;
    }

    /** Replaces {base} in catalogue strings with the base URL the client used. */
    static String url(String base, String s) { return s.replace("{base}", base); }
    static String image(String base, String name) { return base + "images/" + name + ".png"; }

    // ---- geography ----
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double km(JsonObject m, double lat, double lng) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) return Double.NaN;
        return km(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble());
    }

    static String kmValue(double km) { return Double.isNaN(km) ? "" : String.format("%.1f", km); }

    static String distanceText(double km) {
        if (Double.isNaN(km)) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    // ---- time ----
    static String fmt(DateTimeFormatter f, long millis) {
        return millis <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(f);
    }

    static long parseMinute(String s) {
        return LocalDateTime.parse(s, MINUTE).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String maskMobile(String m) { return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m; }
}
