// Stand-in for the app's backend (for tests and local runs): accounts and the "Mine" endpoints: SMS login,
// user centre, addresses, follows, browsing history, coupons, comments, complaints (with uploads), feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static backend.Http.fail;
import static backend.Http.m;
import static backend.Store.str;

final class UserApi {
    private UserApi() {}

    static void register(Map<String, BackendServer.Api> r, Store s) {
        account(r, s);
        addresses(r, s);
        followsAndHistory(r, s);
        commentsAndComplaints(r, s);
    }

    static String mobile(Http.Req q, String key) {
        String mobile = q.need(key, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return mobile;
    }

    private static void account(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user/get-verify-code", q -> {
            String mobile = mobile(q, "mobile");
            q.need("ticket", "请先完成滑块验证");
            Store.SmsCode c = new Store.SmsCode();
            c.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
            c.sentAt = System.currentTimeMillis();
            s.smsCodes.put(mobile, c);
            // The code is only printed to standard output here, so this stub sends no text
            // message, while the real service delivers the code to the phone by SMS.
            System.out.println("SMS code for " + mobile + ": " + c.code);
            return m();
        });
        r.put("api/user/do-login", q -> {
            String mobile = mobile(q, "mobile");
            String code = q.need("verify_code", "请输入验证码");
            Store.SmsCode sent = s.smsCodes.get(mobile);
            if (sent == null) throw fail("请先获取验证码");
            if (System.currentTimeMillis() - sent.sentAt > s.smsTtlMillis) throw fail("验证码已过期，请重新获取");
            if (!sent.code.equals(code)) {
                if (++sent.failures >= 5) s.smsCodes.remove(mobile);
                throw fail(sent.failures >= 5 ? "验证码错误次数过多，请重新获取" : "验证码错误");
            }
            s.smsCodes.remove(mobile);
            return login(s, mobile);
        });
        r.put("api/user/one-key-login", q -> {
            String mobile = s.oneKeyTokens.remove(q.need("auth_token", "一键登录认证失败"));
            if (mobile == null) throw fail("一键登录认证失败，请使用验证码登录");
            return login(s, mobile);
        });
        r.put("api/user/get-number-auth", q -> {
            String secret = Store.randomHex(16);
            s.numberAuthSecrets.add(secret);
            return m("secret", secret);
        });
        r.put("api/user/center", q -> m("userInfo", m("id", q.user.id, "mobile", q.user.mobile,
                "user_nickname", q.user.nickname, "user_status", "1")));
        r.put("api/user/upload-oaid", q -> {
            s.oaids.add(Map.of("kind", "user", "user_id", q.user.id, "oaid", q.need("oaid", "oaid不能为空"),
                    "channel", q.s("channel"), "event_type", q.s("event_type"), "ua", q.s("ua"),
                    "time", String.valueOf(System.currentTimeMillis())));
            return m();
        });
        r.put("api/user/deregister", q -> {
            s.removeUser(q.user.id);
            return m();
        });
        r.put("api/user/do-feedback", q -> {
            String type = q.need("type_id", "请选择反馈类型");
            if (s.find("feedback_types", "type_id", type) == null) throw fail("反馈类型不存在");
            String content = q.need("content", "请输入反馈内容");
            if (content.length() > 500) throw fail("反馈内容不能超过500字");
            s.feedbacks.add(Map.of("user_id", q.user.id, "type_id", type, "content", content,
                    "time", String.valueOf(System.currentTimeMillis())));
            return m();
        });
        r.put("api/user/get-upload-auth", q -> {
            String type = q.need("service_type", "上传类型不能为空");
            if (!type.equals("order_complaint")) throw fail("不支持的上传类型");
            Store.Order o = OrderApi.own(s, q, q.s("service_id"));
            int num = q.i("num", 0);
            if (num < 1 || num > 10) throw fail("上传文件数量不正确");
            List<Object> lists = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                Store.Grant g = new Store.Grant();
                g.key = "complaint/" + o.id + "/" + Store.randomHex(8);
                g.userId = q.user.id; g.serviceType = type; g.serviceId = o.id;
                g.deadline = System.currentTimeMillis() + 3600_000L;
                s.grants.put(g.key, g);
                lists.add(m("token", Media.uploadToken(s, g), "key", g.key));
            }
            return m("lists", lists);
        });
        r.put("api/user-bonus/lists", q -> {
            String status = q.s("status").isEmpty() ? "1" : q.s("status");
            long now = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            for (Store.Bonus b : s.bonuses.values()) {
                if (!b.userId.equals(q.user.id)) continue;
                String st = b.orderId != null ? "2" : b.endTime <= now ? "3" : "1";
                if (!st.equals(status)) continue;
                out.add(m("bonus_id", b.id, "bonus_type_id", b.typeId, "type_name", b.name,
                        "type_money", String.valueOf(b.money / 100), "min_goods_amount", String.valueOf(b.minAmount / 100),
                        "use_end_date_text", Store.fmt(Store.DAY, b.endTime)));
            }
            return Http.page(q, out);
        });
    }

    private static Map<String, Object> login(Store s, String mobile) {
        Store.User u = s.users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
        boolean isNew = u == null;
        if (isNew) {
            u = new Store.User();
            u.id = s.nextId(); u.mobile = mobile; u.nickname = "用户" + mobile.substring(7); u.createdAt = System.currentTimeMillis();
            s.users.put(u.id, u);
            s.giveWelcomeBonuses(u.id);
        }
        Store.Session ses = s.issueSession(u.id);
        return m("token", ses.token, "refresh_token", ses.refreshToken, "is_register", isNew ? "1" : "2",
                "user_id", u.id, "mobile", u.mobile);
    }

    // ---- addresses ----
    private static void addresses(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-address/lists", q -> {
            List<Object> out = new ArrayList<>();
            mine(s, q).forEach(a -> out.add(address(a, true)));
            return m("lists", out);
        });
        r.put("api/user-address/info", q -> m("addressInfo", address(ownAddress(s, q), false)));
        r.put("api/user-address/do-add", q -> {
            Store.Address a = new Store.Address();
            a.id = s.nextId(); a.userId = q.user.id; a.createdAt = System.currentTimeMillis();
            fill(a, q);
            a.isDefault = mine(s, q).isEmpty();
            s.addresses.put(a.id, a);
            return m("address_id", a.id);
        });
        r.put("api/user-address/do-edit", q -> {
            fill(ownAddress(s, q), q);
            return m();
        });
        r.put("api/user-address/do-default", q -> {
            Store.Address a = ownAddress(s, q);
            mine(s, q).forEach(x -> x.isDefault = false);
            a.isDefault = true;
            return m();
        });
        r.put("api/user-address/do-del", q -> {
            Store.Address a = ownAddress(s, q);
            s.addresses.remove(a.id);
            List<Store.Address> rest = mine(s, q);
            if (a.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
            return m();
        });
    }

    /** The user's addresses, default first, then newest first. */
    static List<Store.Address> mine(Store s, Http.Req q) {
        return s.addresses.values().stream().filter(a -> a.userId.equals(q.user.id))
                .sorted(Comparator.comparing((Store.Address a) -> !a.isDefault).thenComparing(a -> -a.createdAt)).toList();
    }

    static Store.Address ownAddress(Store s, Http.Req q) {
        Store.Address a = s.addresses.get(q.need("address_id", "请选择地址"));
        if (a == null || !a.userId.equals(q.user.id)) throw fail("地址不存在");
        return a;
    }

    static Map<String, Object> address(Store.Address a, boolean withDefault) {
        return m("address_id", a.id, "user_id", a.userId, "consignee", a.consignee, "mobile", a.mobile,
                "lat", String.valueOf(a.lat), "lng", String.valueOf(a.lng), "position", a.position, "address", a.address,
                "default", withDefault ? (a.isDefault ? "1" : "0") : null);
    }

    private static void fill(Store.Address a, Http.Req q) {
        String consignee = q.need("consignee", "请输入联系人");
        String mobile = mobile(q, "mobile");
        double lat = q.d("lat"), lng = q.d("lng");
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail("请选择服务地址");
        String position = q.need("position", "请选择服务地址");
        if (consignee.length() > 20) throw fail("联系人姓名过长");
        a.consignee = consignee; a.mobile = mobile; a.lat = lat; a.lng = lng; a.position = position;
        a.address = q.need("address", "请输入详细地址（如门牌号）");
    }

    // ---- follows and browsing history ----
    private static void followsAndHistory(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-collection/collection-massage", q -> {
            String mid = IndexApi.existing(s, q.s("massage_id")).get("massage_id").getAsString();
            Store.Follow f = s.follows.values().stream().filter(x -> x.userId.equals(q.user.id) && x.massageId.equals(mid))
                    .findFirst().orElse(null);
            switch (q.s("status")) {
                case "1" -> {
                    if (f == null) {
                        f = new Store.Follow();
                        f.recId = s.nextId(); f.userId = q.user.id; f.massageId = mid; f.time = System.currentTimeMillis();
                        s.follows.put(f.recId, f);
                    }
                }
                case "2" -> { if (f != null) s.follows.remove(f.recId); }
                default -> throw fail("参数错误");
            }
            return m();
        });
        r.put("api/user-collection/massage-lists", q -> {
            List<Object> out = new ArrayList<>();
            s.follows.values().stream().filter(f -> f.userId.equals(q.user.id)).sorted(Comparator.comparingLong(f -> -f.time))
                    .forEach(f -> {
                        JsonObject mm = s.massagist(f.massageId);
                        Map<String, Object> c = IndexApi.card(s, mm, q);
                        boolean online = !"0".equals(str(mm, "status"));
                        out.add(m("rec_id", f.recId, "massage_id", f.massageId, "massage_name", c.get("massage_name"),
                                "avatar_url", c.get("avatar_url"), "distance_text", c.get("distance_text"), "sex", c.get("sex"),
                                "status_text", online ? c.get("status_name") : "该技师已下线", "status_value", online ? "1" : "2"));
                    });
            return Http.page(q, out);
        });
        r.put("api/user-collection/do-delete", q -> {
            Store.Follow f = s.follows.get(q.need("rec_id", "参数错误"));
            if (f == null || !f.userId.equals(q.user.id)) throw fail("关注记录不存在");
            s.follows.remove(f.recId);
            return m();
        });
        r.put("api/user-history/do-add", q -> {
            String mid = IndexApi.existing(s, q.s("massage_id")).get("massage_id").getAsString();
            List<String> h = s.history.computeIfAbsent(q.user.id, k -> new LinkedList<>());
            h.remove(mid);
            h.add(0, mid);
            while (h.size() > 30) h.remove(h.size() - 1);
            return m();
        });
        r.put("api/user-history/lists", q -> {
            List<Object> out = new ArrayList<>();
            for (String mid : s.history.getOrDefault(q.user.id, List.of())) {
                Map<String, Object> c = IndexApi.card(s, s.massagist(mid), q);
                out.add(m("massage_id", mid, "massage_name", c.get("massage_name"), "distance_text", c.get("distance_text"),
                        "avatar_url", c.get("avatar_url")));
            }
            return m("lists", out);
        });
    }

    // ---- comments and complaints ----
    private static void commentsAndComplaints(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-comment/do-comment", q -> {
            Store.Order o = OrderApi.own(s, q, q.s("order_id"));
            if (!"3".equals(OrderApi.listStatus(s, o)) || s.orderComment(o.id) != null) throw fail("当前订单不可评价");
            int score = q.i("score", 0);
            if (score < 1 || score > 5) throw fail("请选择评分");
            String content = q.need("content", "请输入评价内容");
            if (content.length() > 500) throw fail("评价内容不能超过500字");
            Store.Comment c = new Store.Comment();
            c.id = s.nextId(); c.orderId = o.id; c.userId = q.user.id; c.userName = Store.maskMobile(q.user.mobile);
            c.massageId = o.massageId; c.goodsId = o.goodsId; c.rank = score; c.content = content; c.time = System.currentTimeMillis();
            s.comments.put(c.id, c);
            return m("comment_id", c.id);
        });
        r.put("api/user-comment/lists", q -> {
            List<Object> out = new ArrayList<>();
            s.comments.values().stream().filter(c -> !c.deleted && c.userId.equals(q.user.id))
                    .sorted(Comparator.comparingLong(c -> -c.time)).forEach(c -> {
                        Store.Order o = s.orders.get(c.orderId);
                        out.add(m("comment_id", c.id, "order_id", c.orderId, "order_sn", o == null ? "" : o.sn,
                                "massage_id", c.massageId, "comment_rank", String.valueOf(c.rank),
                                "add_time_text", Store.fmt(Store.SECOND, c.time), "content", c.content,
                                "massage_name", str(s.massagist(c.massageId), "massage_name"),
                                "goodsInfo", m("goods_name", str(s.goods(c.goodsId), "goods_name"),
                                        "thumb_url", Store.image(q.base(), "service" + c.goodsId))));
                    });
            return Http.page(q, out);
        });
        r.put("api/user-comment/do-del", q -> {
            Store.Comment c = s.comments.get(q.need("comment_id", "参数错误"));
            if (c == null || c.deleted || !c.userId.equals(q.user.id)) throw fail("评价不存在");
            c.deleted = true;
            return m();
        });
        r.put("api/user-complaint/apply-complaint", q -> {
            complainable(s, OrderApi.own(s, q, q.s("order_id")));
            return m("typeLists", s.arr("complaint_types"));
        });
        r.put("api/user-complaint/do-complaint", q -> {
            Store.Order o = OrderApi.own(s, q, q.s("order_id"));
            complainable(s, o);
            String type = q.need("type_id", "请选择投诉类型");
            if (s.find("complaint_types", "type_id", type) == null) throw fail("投诉类型不存在");
            String desc = q.need("desc", "请输入投诉原因");
            if (desc.length() > 500) throw fail("投诉原因不能超过500字");
            Store.Complaint c = new Store.Complaint();
            c.id = s.nextId(); c.orderId = o.id; c.userId = q.user.id; c.typeId = type; c.desc = desc;
            c.status = "1"; c.addTime = System.currentTimeMillis();
            c.files = files(s, q, o);
            s.complaints.put(c.id, c);
            return m("id", c.id);
        });
        r.put("api/user-complaint/lists", q -> {
            String status = q.s("status");
            List<Object> out = new ArrayList<>();
            s.complaints.values().stream().filter(c -> c.userId.equals(q.user.id))
                    .filter(c -> status.isEmpty() || status.equals("0") || (status.equals("1") ? c.status.equals("1") : !c.status.equals("1")))
                    .sorted(Comparator.comparingLong(c -> -c.addTime)).forEach(c -> out.add(complaint(s, c)));
            return Http.page(q, out);
        });
        r.put("api/user-complaint/info", q -> {
            Store.Complaint c = ownComplaint(s, q);
            Map<String, Object> info = complaint(s, c);
            info.putAll(m("desc", c.desc, "type_id", c.typeId, "type_name", str(s.find("complaint_types", "type_id", c.typeId), "type_name"),
                    "reply_time_text", Store.fmt(Store.SECOND, c.replyTime), "reply_opinion", c.reply));
            List<Object> images = new ArrayList<>();
            String video = "", cover = "";
            for (String[] f : c.files) {
                String url = q.base() + "files/" + f[0];
                if (f[1].equals("video")) { video = url; cover = Store.image(q.base(), "complaint" + c.id + "_cover"); }
                else images.add(m("image_url", url, "image_url_big", url));
            }
            return m("complaintInfo", info, "imageLists", images, "video_url", video, "video_cover", cover);
        });
        r.put("api/user-complaint/revoke", q -> {
            Store.Complaint c = ownComplaint(s, q);
            if (!c.status.equals("1")) throw fail("投诉已处理，无法撤销");
            c.status = "3";
            return m();
        });
    }

    private static void complainable(Store s, Store.Order o) {
        if (!o.paid) throw fail("订单未支付，暂不能投诉");
        if (s.lastComplaint(o.id) != null) throw fail("该订单已投诉");
    }

    /** The optional files field: URL-encoded JSON [{"file_url":key,"file_type":"image|video"}] of keys uploaded here. */
    private static List<String[]> files(Store s, Http.Req q, Store.Order o) {
        List<String[]> out = new ArrayList<>();
        String raw = q.s("files");
        if (raw.isEmpty()) return out;
        if (!raw.startsWith("[")) raw = Http.decode(raw);
        JsonArray arr;
        try { arr = JsonParser.parseString(raw).getAsJsonArray(); } catch (RuntimeException e) { throw fail("文件参数格式错误"); }
        int videos = 0;
        for (JsonElement e : arr) {
            JsonObject f = e.getAsJsonObject();
            String key = str(f, "file_url"), type = str(f, "file_type");
            Store.Upload u = s.uploads.get(key);
            Store.Grant g = s.grants.get(key);
            if (u == null || g == null || !g.serviceId.equals(o.id) || !q.user.id.equals(u.userId)) throw fail("文件未上传成功，请重新上传");
            if (!type.equals("image") && !type.equals("video")) throw fail("文件类型不正确");
            if (type.equals("video") && ++videos > 1) throw fail("最多上传一个视频");
            out.add(new String[]{key, type});
        }
        return out;
    }

    private static Store.Complaint ownComplaint(Store s, Http.Req q) {
        Store.Complaint c = s.complaints.get(q.need("id", "参数错误"));
        if (c == null || !c.userId.equals(q.user.id)) throw fail("投诉不存在");
        return c;
    }

    private static Map<String, Object> complaint(Store s, Store.Complaint c) {
        Store.Order o = s.orders.get(c.orderId);
        JsonObject sp = s.supplier(o.supplierId);
        String text = switch (c.status) { case "1" -> "处理中"; case "2" -> "已处理"; default -> "已撤销"; };
        return m("id", c.id, "order_id", o.id, "order_sn", o.sn, "supplier_id", o.supplierId, "massage_id", o.massageId,
                "status", c.status, "status_text", text, "add_time_text", Store.fmt(Store.SECOND, c.addTime),
                "massage_name", str(s.massagist(o.massageId), "massage_name"), "supplier_name", str(sp, "supplier_name"));
    }
}
