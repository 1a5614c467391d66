// Stand-in for the app's backend (for tests and local runs): the public endpoints (api/index*): home, cities,
// massagists, merchants, services, search, articles and other texts, answered from the catalogue and the state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Http.fail;
import static backend.Http.m;
import static backend.Store.str;

final class IndexApi {
    private IndexApi() {}

    static void register(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/index/slide-lists", q -> {
            List<Object> out = new ArrayList<>();
            JsonObject banners = s.cat.getAsJsonObject("banners");
            String type = banners.has(q.s("slide_type")) ? q.s("slide_type") : "9";
            for (JsonElement e : banners.getAsJsonArray(type)) {
                JsonObject b = e.getAsJsonObject();
                out.add(m("title", str(b, "title"), "url", Store.url(q.base(), str(b, "url")),
                        "image_url", Store.image(q.base(), str(b, "image")), "open_type", str(b, "open_type"), "url_type", str(b, "url_type")));
            }
            return m("lists", out);
        });
        r.put("api/index/gold-lists", q -> m("lists", limit(cards(s, q, inCity(s, q).stream()
                .filter(x -> "3".equals(str(x, "gold_type"))).toList(), byDistance(q)), 6)));
        r.put("api/index/massage-lists", q -> Http.page(q, cards(s, q, inCity(s, q),
                "2".equals(q.s("cate_id")) ? byDistance(q) : recommended(s))));
        r.put("api/index/preferred-lists", q -> m("lists", limit(cards(s, q, inCity(s, q), recommended(s)), 6)));
        r.put("api/index/settled-platform", q -> {
            JsonObject c = s.cat.getAsJsonObject("settled_platform");
            return m("contactInfo", m("contact_phone", str(c, "contact_phone"),
                    "contact_qrcode", Store.image(q.base(), str(c, "contact_qrcode")), "update_time", str(c, "update_time")));
        });
        r.put("api/index/contact-us", q -> s.cat.getAsJsonObject("contact_us"));
        r.put("api/index/follow-info", q -> {
            JsonObject c = s.cat.getAsJsonObject("follow_info");
            return m("followInfo", m("contact_phone", str(c, "contact_phone"),
                    "contact_qrcode", Store.image(q.base(), str(c, "contact_qrcode")),
                    "pay_success_qrcode", Store.image(q.base(), str(c, "pay_success_qrcode")),
                    "follow_qrcode", Store.image(q.base(), str(c, "follow_qrcode")), "update_time", str(c, "update_time")));
        });
        r.put("api/index/upload-oaid", q -> {
            s.oaids.add(Map.of("kind", "activate", "oaid", q.need("oaid", "oaid不能为空"), "channel", q.s("channel"),
                    "ua", q.s("ua"), "time", String.valueOf(System.currentTimeMillis())));
            return m();
        });
        r.put("api/index-visitor/location", q -> {
            String status = q.need("status", "参数错误");
            if (!status.equals("1") && !status.equals("2")) throw fail("参数错误");
            Map<String, String> v = new TreeMap<>(q.f);
            v.keySet().removeIf(k -> k.equals("sign") || k.equals("sign_key"));
            v.put("user_id", q.user == null ? "" : q.user.id);
            s.visitors.add(v);
            return m();
        });
        r.put("api/index-city/get-city-by-name", q -> {
            String name = q.s("city_name").replaceAll("市$", "");
            for (JsonElement e : s.arr("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (!name.isEmpty() && str(c, "city_name").equals(name)) return m("cityExist", "1", "cityInfo", city(c));
            }
            return m("cityExist", "2");
        });
        r.put("api/index-city/index", q -> {
            List<Object> popular = new ArrayList<>();
            TreeMap<String, List<Object>> byChar = new TreeMap<>();
            for (JsonElement e : s.arr("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("popular").getAsBoolean()) popular.add(city(c));
                byChar.computeIfAbsent(str(c, "pinyin").substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(city(c));
            }
            List<Object> index = new ArrayList<>();
            byChar.forEach((ch, list) -> index.add(m("char", ch, "children", list)));
            return m("charLists", new ArrayList<>(byChar.keySet()), "popularLists", popular, "indexLists", index);
        });
        r.put("api/index-question/get-lists-by-code", q -> {
            JsonObject qs = s.cat.getAsJsonObject("questions");
            String code = q.need("cate_code", "分类编码不能为空");
            return m("lists", qs.has(code) ? qs.get(code) : new ArrayList<>());
        });
        r.put("api/index-article/info", q -> {
            JsonObject articles = s.cat.getAsJsonObject("articles");
            String code = q.need("article_code", "文章编码不能为空");
            if (!articles.has(code)) throw fail("文章不存在");
            return m("articleInfo", articles.get(code));
        });
        massagistEndpoints(r, s);
        supplierEndpoints(r, s);
        goodsEndpoints(r, s);
    }

    private static void massagistEndpoints(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/index-massage/info", q -> {
            JsonObject mm = s.massagist(q.s("massage_id"));
            if (mm == null || "0".equals(str(mm, "status"))) return m("massageExist", "2");
            String id = str(mm, "massage_id"), base = q.base();
            String uid = q.user != null ? q.user.id : q.s("user_id");
            boolean followed = s.follows.values().stream().anyMatch(f -> f.userId.equals(uid) && f.massageId.equals(id));
            Map<String, Object> info = card(s, mm, q);
            info.remove("_km");
            info.remove("_orders");
            info.putAll(m("avatar_url_big", Store.image(base, "massagist" + id + "_big"),
                    "comment_count", String.valueOf(comments(s, id, "0").size()), "comment_score", score(s, id),
                    "is_collection", followed ? "1" : "2", "order_count", String.valueOf(orderCount(s, mm))));
            List<Object> images = new ArrayList<>();
            for (int i = 1; i <= mm.get("photos").getAsInt(); i++)
                images.add(m("image_url", Store.image(base, "massagist" + id + "_photo" + i),
                        "image_url_big", Store.image(base, "massagist" + id + "_photo" + i + "_big")));
            boolean video = mm.get("video").getAsBoolean();
            return m("massageExist", "1", "massageInfo", info, "imageLists", images, "videoInfo",
                    m("video", video ? base + "videos/massagist" + id + ".mp4" : "",
                            "video_cover", video ? Store.image(base, "massagist" + id + "_cover") : ""));
        });
        r.put("api/index-massage/goods-lists", q -> {
            JsonObject mm = existing(s, q.s("massage_id"));
            List<Object> out = new ArrayList<>();
            for (String g : s.goodsOf(mm)) out.add(goods(s, s.goods(g), q.base()));
            return m("lists", out);
        });
        r.put("api/index-massage/gold-lists", q -> Http.page(q, cards(s, q, inCity(s, q).stream()
                .filter(x -> "3".equals(str(x, "gold_type"))).toList(), byDistance(q))));
        r.put("api/index-massage/comment-lists", q -> {
            existing(s, q.s("massage_id"));
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : comments(s, q.s("massage_id"), q.s("status")))
                out.add(m("comment_id", c.id, "content", c.content, "comment_rank", String.valueOf(c.rank),
                        "user_id", c.userId, "add_time_text", Store.fmt(Store.DAY, c.time), "user_name", c.userName));
            return Http.page(q, out);
        });
        r.put("api/index-massage/comment-count", q -> {
            String id = existing(s, q.s("massage_id")).get("massage_id").getAsString();
            return m("all_comment", String.valueOf(comments(s, id, "0").size()),
                    "high_comment", String.valueOf(comments(s, id, "1").size()),
                    "middle_comment", String.valueOf(comments(s, id, "2").size()),
                    "bottom_comment", String.valueOf(comments(s, id, "3").size()));
        });
        r.put("api/index-massage/cert-info", q -> {
            JsonObject mm = existing(s, q.s("massage_id"));
            String id = str(mm, "massage_id"), name = str(mm, "real_name"), masked = name.charAt(0) + "*".repeat(name.length() - 1);
            return m("massageInfo", m("massage_id", id, "real_name", masked, "cert_name", masked, "health_name", masked,
                    "cert_url", Store.image(q.base(), "cert" + id), "cert_url_big", Store.image(q.base(), "cert" + id + "_big"),
                    "health_url", Store.image(q.base(), "health" + id), "health_url_big", Store.image(q.base(), "health" + id + "_big"),
                    "license_url", Store.image(q.base(), "license_massagist" + id)));
        });
        r.put("api/index-massage/verify-captcha", q -> {
            q.need("ticket", "请先完成滑块验证");
            return m();
        });
        r.put("api/index-search/massage-lists", q -> {
            String name = q.need("massage_name", "请输入技师名称");
            return Http.page(q, cards(s, q, inCity(s, q).stream().filter(x -> str(x, "massage_name").contains(name)).toList(), byDistance(q)));
        });
    }

    private static void supplierEndpoints(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/index-supplier/center", q -> {
            JsonObject sp = supplier(s, q.s("supplier_id"));
            String id = str(sp, "supplier_id");
            long orders = sp.get("base_order_count").getAsLong();
            for (JsonObject mm : massagistsOf(s, id)) orders += orderCount(s, mm) - mm.get("base_order_count").getAsLong();
            return m("supplierInfo", m("supplier_id", id, "supplier_name", str(sp, "supplier_name"),
                    "contacts_phone", str(sp, "contacts_phone"), "add_time", str(sp, "add_time"), "order_count", String.valueOf(orders),
                    "high_evaluate", highRate(s, id), "logo_url", Store.image(q.base(), str(sp, "logo")), "entry_text", str(sp, "entry_text")));
        });
        r.put("api/index-supplier/massage-lists", q -> {
            String id = str(supplier(s, q.s("supplier_id")), "supplier_id");
            return Http.page(q, cards(s, q, massagistsOf(s, id), byDistance(q)));
        });
        r.put("api/index-supplier/lists", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.arr("suppliers")) {
                JsonObject sp = e.getAsJsonObject();
                if (!q.s("city_id").isEmpty() && !q.s("city_id").equals(str(sp, "city_id"))) continue;
                List<JsonObject> near = massagistsOf(s, str(sp, "supplier_id"));
                List<Map<String, Object>> ms = cards(s, q, near, byDistance(q));
                double km = near.stream().mapToDouble(x -> Store.km(x, q.d("lat"), q.d("lng"))).filter(d -> !Double.isNaN(d)).min().orElse(Double.MAX_VALUE);
                List<Object> mini = new ArrayList<>();
                for (Map<String, Object> c : ms)
                    mini.add(m("massage_id", c.get("massage_id"), "massage_name", c.get("massage_name"), "avatar_url", c.get("avatar_url"),
                            "distance_text", c.get("distance_text"), "supplier_id", c.get("supplier_id")));
                out.add(m("supplier_id", str(sp, "supplier_id"), "supplier_name", str(sp, "supplier_name"),
                        "high_evaluate", highRate(s, str(sp, "supplier_id")), "logo_url", Store.image(q.base(), str(sp, "logo")),
                        "massageLists", mini, "_km", km));
            }
            out.sort(Comparator.comparingDouble(x -> (Double) x.get("_km")));
            out.forEach(x -> x.remove("_km"));
            return Http.page(q, out);
        });
        r.put("api/index-supplier/cert-info", q -> {
            JsonObject sp = supplier(s, q.s("supplier_id"));
            return m("supplierInfo", m("supplier_id", str(sp, "supplier_id"), "supplier_name", str(sp, "supplier_name"),
                    "license_url", Store.image(q.base(), "license_supplier" + str(sp, "supplier_id")), "license_name", str(sp, "license_name")));
        });
        r.put("api/index-supplier/settled-consult", q -> {
            JsonObject sp = supplier(s, q.s("supplier_id"));
            String mobile = q.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
            return m("telX", privacyNumber(str(sp, "contacts_phone"), mobile));
        });
    }

    private static void goodsEndpoints(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/index-goods/discount-lists", q -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (discounted(g) && !massagistsWithGoods(s, q, str(g, "goods_id")).isEmpty()) out.add(goods(s, g, q.base()));
            }
            return Http.page(q, out);
        });
        r.put("api/index-goods/info", q -> {
            JsonObject g = s.goods(q.s("goods_id"));
            if (g == null) return m("goodsExist", "2");
            Map<String, Object> info = goods(s, g, q.base());
            info.putAll(m("goods_type", str(g, "goods_type"), "service_process", str(g, "service_process"),
                    "apply_group_lists", g.get("apply_group_lists"), "unfavorable_group_lists", g.get("unfavorable_group_lists"),
                    "service_tool_lists", g.get("service_tool_lists"), "supplier_id", ""));
            return m("goodsExist", "1", "goodsInfo", info);
        });
        r.put("api/index-goods/taboo", q -> s.cat.getAsJsonObject("taboo"));
        r.put("api/index-goods/massage-lists", q -> {
            if (s.goods(q.s("goods_id")) == null) throw fail("服务项目不存在");
            return Http.page(q, cards(s, q, massagistsWithGoods(s, q, q.s("goods_id")), byDistance(q)));
        });
    }

    // ---- shared helpers (also used by the user and order endpoints) ----

    static Map<String, Object> city(JsonObject c) {
        return m("city_id", str(c, "city_id"), "city_name", str(c, "city_name"), "city_type", str(c, "city_type"));
    }

    /** Every field any massagist list of the app reads, with the distance from the request's lat/lng. */
    static Map<String, Object> card(Store s, JsonObject mm, Http.Req q) {
        String id = str(mm, "massage_id"), status = str(mm, "status");
        double km = Store.km(mm, q.d("lat"), q.d("lng"));
        JsonObject sp = s.supplier(str(mm, "supplier_id"));
        boolean discount = s.goodsOf(mm).stream().anyMatch(g -> discounted(s.goods(g)));
        return m("massage_id", id, "massage_name", str(mm, "massage_name"), "avatar_url", Store.image(q.base(), "massagist" + id),
                "distance", Store.kmValue(km), "distance_type", "0", "distance_text", Store.distanceText(km),
                "discount_goods", discount ? "1" : "0", "gold_type", str(mm, "gold_type"), "status", status,
                "status_name", str(s.cat.getAsJsonObject("massagist_status_names"), status), "sex", str(mm, "sex"),
                "experience", str(mm, "experience"), "traffic_type_text", str(mm, "traffic_type_text"),
                "similar_text", str(mm, "similar_text"), "cert", str(mm, "cert"), "show_cert_label", str(mm, "cert").isEmpty() ? "0" : "1",
                "desc", str(mm, "desc"), "supplier_id", str(sp, "supplier_id"), "supplier_name", str(sp, "supplier_name"),
                "_km", Double.isNaN(km) ? Double.MAX_VALUE : km, "_orders", orderCount(s, mm));
    }

    static List<Map<String, Object>> cards(Store s, Http.Req q, List<JsonObject> ms, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject mm : ms) out.add(card(s, mm, q));
        out.sort(order);
        for (Map<String, Object> c : out) { c.remove("_orders"); c.remove("_km"); }
        return out;
    }

    static Comparator<Map<String, Object>> byDistance(Http.Req q) {
        return Comparator.comparingDouble(c -> (Double) c.get("_km"));
    }

    private static Comparator<Map<String, Object>> recommended(Store s) {
        return Comparator.<Map<String, Object>, Boolean>comparing(c -> !"3".equals(c.get("gold_type")))
                .thenComparing(c -> -(Long) c.get("_orders"));
    }

    private static List<Object> limit(List<Map<String, Object>> list, int n) {
        List<Object> out = new ArrayList<>();
        out.addAll(list.subList(0, Math.min(n, list.size())));
        return out;
    }

    /** Active massagists of the request's city (all cities when city_id is absent). */
    static List<JsonObject> inCity(Store s, Http.Req q) {
        String city = q.s("city_id");
        return s.activeMassagists().stream().filter(x -> city.isEmpty() || city.equals(str(x, "city_id"))).toList();
    }

    private static List<JsonObject> massagistsOf(Store s, String supplierId) {
        return s.activeMassagists().stream().filter(x -> supplierId.equals(str(x, "supplier_id"))).toList();
    }

    private static List<JsonObject> massagistsWithGoods(Store s, Http.Req q, String goodsId) {
        return inCity(s, q).stream().filter(x -> s.goodsOf(x).contains(goodsId)).toList();
    }

    static JsonObject existing(Store s, String massageId) {
        JsonObject mm = s.massagist(massageId);
        if (mm == null) throw fail("技师不存在");
        return mm;
    }

    private static JsonObject supplier(Store s, String id) {
        JsonObject sp = s.supplier(id);
        if (sp == null) throw fail("商家不存在");
        return sp;
    }

    static boolean discounted(JsonObject g) {
        return Http.cents(str(g, "original_price")) > Http.cents(str(g, "price"));
    }

    static Map<String, Object> goods(Store s, JsonObject g, String base) {
        String id = str(g, "goods_id");
        long count = g.get("base_order_count").getAsLong()
                + s.orders.values().stream().filter(o -> o.paid && o.goodsId.equals(id)).count();
        return m("goods_id", id, "goods_name", str(g, "goods_name"), "price", str(g, "price"),
                "original_price", str(g, "original_price"), "service_time", str(g, "service_time"), "goods_type", str(g, "goods_type"),
                "service_image_url", Store.image(base, "service" + id), "order_count", String.valueOf(count),
                "service_efficacy_lists", g.get("service_efficacy_lists"));
    }

    static long orderCount(Store s, JsonObject mm) {
        String id = str(mm, "massage_id");
        return mm.get("base_order_count").getAsLong() + s.orders.values().stream().filter(o -> o.paid && o.massageId.equals(id)).count();
    }

    /** Visible comments of a massagist, newest first; status 0 all, 1 good (4-5), 2 middle (3), 3 bad (1-2). */
    static List<Store.Comment> comments(Store s, String massageId, String status) {
        return s.comments.values().stream().filter(c -> !c.deleted && c.massageId.equals(massageId))
                .filter(c -> switch (status) {
                    case "1" -> c.rank >= 4;
                    case "2" -> c.rank == 3;
                    case "3" -> c.rank <= 2;
                    default -> true;
                })
                .sorted(Comparator.comparingLong((Store.Comment c) -> -c.time)).toList();
    }

    private static String score(Store s, String massageId) {
        List<Store.Comment> all = comments(s, massageId, "0");
        return all.isEmpty() ? "0" : String.format("%.1f", all.stream().mapToInt(c -> c.rank).average().orElse(0));
    }

    /** Share of good comments over a merchant's massagists, in percent (no "%"). */
    private static String highRate(Store s, String supplierId) {
        long all = 0, good = 0;
        for (JsonElement e : s.arr("massagists")) {
            JsonObject mm = e.getAsJsonObject();
            if (!supplierId.equals(str(mm, "supplier_id"))) continue;
            all += comments(s, str(mm, "massage_id"), "0").size();
            good += comments(s, str(mm, "massage_id"), "1").size();
        }
        return all == 0 ? "100" : String.valueOf(Math.round(good * 100.0 / all));
    }

    /** A privacy number binding two phones: "170" + eight digits derived from both numbers. */
    static String privacyNumber(String merchantPhone, String userMobile) {
        long h = Math.abs((long) (merchantPhone + "|" + userMobile).hashCode()) % 100_000_000L;
        return "170" + String.format("%08d", h);
    }
}
