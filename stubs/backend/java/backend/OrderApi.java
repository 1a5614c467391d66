// Stand-in for the app's backend (for tests and local runs): orders (settlement, submit, payment stand-in that
// never pays, states and their flags, service start/finish, add-time), refunds and invoices.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Http.fail;
import static backend.Http.m;
import static backend.Http.money;
import static backend.Store.str;

final class OrderApi {
    private OrderApi() {}

    static void register(Map<String, BackendServer.Api> r, Store s) {
        settleAndPay(r, s);
        manage(r, s);
        addTime(r, s);
        refundsAndInvoices(r, s);
    }

    // ---- state of an order and the flags the app reads ----

    /** unpaid, accepting, waiting, serving, evaluating, done, refunding or refunded. */
    static String state(Store s, Store.Order o) {
        if (!o.paid) return "unpaid";
        if (s.activeRefund(o.id) != null) return "refunding";
        if (s.refunded(o.id)) return "refunded";
        if (o.confirmTime == 0) return "accepting";
        if (o.startTime == 0) return "waiting";
        if (o.endTime == 0) return "serving";
        return s.orderComment(o.id) == null ? "evaluating" : "done";
    }

    /** The list tab an order shows in besides "all": 1 accepting, 2 waiting/serving, 3 evaluating, 4 refunding. */
    static String listStatus(Store s, Store.Order o) {
        return switch (state(s, o)) {
            case "accepting" -> "1";
            case "waiting", "serving" -> "2";
            case "evaluating" -> "3";
            case "refunding" -> "4";
            default -> "";
        };
    }

    private static final Map<String, String[]> STATUS = Map.of("unpaid", new String[]{"0", "待支付"},
            "accepting", new String[]{"1", "待接单"}, "waiting", new String[]{"2", "待服务"}, "serving", new String[]{"3", "服务中"},
            "refunding", new String[]{"4", "退款中"}, "refunded", new String[]{"5", "已退款"},
            "evaluating", new String[]{"6", "待评价"}, "done", new String[]{"7", "已完成"});

    private static Map<String, Object> flags(Store s, Store.Order o) {
        String st = state(s, o);
        boolean active = st.equals("accepting") || st.equals("waiting") || st.equals("serving");
        Store.Complaint c = s.lastComplaint(o.id);
        Store.Refund back = s.lastRefund(o.id);
        return m("order_status", STATUS.get(st)[0], "status_text", STATUS.get(st)[1],
                "operate", switch (st) { case "unpaid" -> "1"; case "waiting" -> "2"; case "serving" -> "3"; default -> "0"; },
                "can_contact_supplier", active ? "1" : "0",
                "can_comment", st.equals("evaluating") ? "2" : st.equals("done") ? "1" : "0",
                "can_add_clock", st.equals("serving") ? "1" : "0",
                "can_del", st.equals("unpaid") || st.equals("refunded") || st.equals("done") ? "1" : "0",
                "show_warm_reminder", st.equals("accepting") || st.equals("waiting") ? "1" : "0",
                "can_back", st.equals("accepting") || st.equals("waiting") ? "1" : "0",
                "can_cancel_back", st.equals("refunding") ? "1" : "0",
                "back_id", back == null ? "" : back.id,
                "can_invoice", (st.equals("evaluating") || st.equals("done")) && o.invoiceTime == 0 ? "1" : "0",
                "can_complaint", o.paid && c == null ? "1" : "0",
                "complaint_status", !o.paid ? "0" : c == null ? "1" : c.status.equals("1") ? "2" : "3",
                "complaint_id", c == null ? "" : c.id);
    }

    static Store.Order own(Store s, Http.Req q, String id) {
        Store.Order o = s.orders.get(id);
        if (o == null || o.deleted || !o.userId.equals(q.user.id)) throw fail("订单不存在");
        return o;
    }

    private static void require(boolean ok, String message) { if (!ok) throw fail(message); }

    // ---- settlement, submit and payment ----

    private static void settleAndPay(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-order/do-check", q -> {
            Quote x = quote(s, q, false);
            JsonObject mm = x.massagist, g = x.goods;
            Map<String, Object> addr = x.address == null ? m("address_id", "0") : UserApi.address(x.address, false);
            return m("addressInfo", addr,
                    "goodsInfo", m("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "price", str(g, "price"),
                            "service_time", str(g, "service_time"), "goods_type", str(g, "goods_type"),
                            "service_image_url", Store.image(q.base(), "service" + str(g, "goods_id"))),
                    "massageInfo", m("massage_id", str(mm, "massage_id"), "supplier_id", str(mm, "supplier_id"),
                            "massage_name", str(mm, "massage_name"), "status", str(mm, "status"), "city_id", str(mm, "city_id"),
                            "max_order_distance", str(mm, "max_order_distance"), "service_type", "1",
                            "traffic_type", str(mm, "traffic_type_text"), "avatar_url", Store.image(q.base(), "massagist" + str(mm, "massage_id")),
                            "latitude", mm.get("lat").getAsString(), "longitude", mm.get("lng").getAsString(),
                            "address", str(mm, "address"), "sex", str(mm, "sex"), "active_state", "1"),
                    "baseInfo", m("total_service_time", str(g, "service_time"), "goods_amount", str(g, "price"),
                            "city_id", str(mm, "city_id"), "service_time_text", x.serviceTime,
                            "address_id", x.address == null ? "0" : x.address.id, "distance", Store.kmValue(x.km),
                            "shipping_fee", money(x.shipping), "shipping_fee_tips", str(s.cat.getAsJsonObject("shipping"), "tips"),
                            "out_of_service", x.outOfService ? "1" : "2", "out_of_service_text", x.outOfService
                                    ? String.format("您的地址距离技师%.1f公里，超出技师接单范围(%s公里)，请修改地址或选择其他技师", x.km, str(mm, "max_order_distance")) : "",
                            "order_amount", money(x.total()), "bonus_id", x.bonus == null ? "" : x.bonus.id,
                            "bonus", money(x.bonus == null ? 0 : x.bonus.money)),
                    "serviceTimeLists", slots(s, mm));
        });
        r.put("api/user-order/do-add", q -> {
            Quote x = quote(s, q, true);
            require(!x.outOfService, "超出技师接单范围，请修改地址或选择其他技师");
            Store.Order o = new Store.Order();
            o.id = s.nextId(); o.addTime = System.currentTimeMillis();
            o.sn = "LT" + Store.fmt(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"), o.addTime) + o.id;
            o.userId = q.user.id; o.massageId = str(x.massagist, "massage_id"); o.goodsId = str(x.goods, "goods_id");
            o.supplierId = str(x.massagist, "supplier_id"); o.addressId = x.address.id;
            o.consignee = x.address.consignee; o.mobile = x.address.mobile;
            o.addressText = x.address.position + "|" + x.address.address;
            o.serviceTime = x.serviceTime; o.serviceStart = Store.parseMinute(x.serviceTime); o.distance = x.km;
            o.goodsAmount = x.price; o.shippingFee = x.shipping; o.bonus = x.bonus == null ? 0 : x.bonus.money;
            o.orderAmount = x.total(); o.remark = q.s("remark");
            if (x.bonus != null) { o.bonusId = x.bonus.id; x.bonus.orderId = o.id; }
            s.orders.put(o.id, o);
            return m("order_id", o.id, "order_sn", o.sn, "order_amount", money(o.orderAmount));
        });
        r.put("api/user-order/apply-pay", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require(!o.paid, "订单已支付");
            return m("baseInfo", m("order_id", o.id, "order_sn", o.sn, "order_amount", money(o.orderAmount)), "paymentLists", payments(s));
        });
        r.put("api/user-order/do-pay", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            return pay(s, q, o.id, o.sn, o.orderAmount, o.paid);
        });
        r.put("api/user-order/do-query-pay", q -> {
            require(own(s, q, q.s("order_id")).paid, "订单未支付");
            return m("status", "1");
        });
    }

    /** What an order of this massagist, service, address and time costs. */
    private static final class Quote {
        JsonObject massagist, goods;
        Store.Address address;
        Store.Bonus bonus;
        String serviceTime = "";
        double km = Double.NaN;
        long price, shipping;
        boolean outOfService;
        long total() { return Math.max(1, price + shipping - (bonus == null ? 0 : bonus.money)); }
    }

    private static Quote quote(Store s, Http.Req q, boolean submit) {
        Quote x = new Quote();
        x.massagist = IndexApi.existing(s, q.s("massage_id"));
        require(!"0".equals(str(x.massagist, "status")), "该技师已下线");
        require(!"3".equals(str(x.massagist, "status")), "该技师休息中，暂不可预约");
        x.goods = s.goods(q.need("goods_id", "请选择服务项目"));
        require(x.goods != null && s.goodsOf(x.massagist).contains(q.s("goods_id")), "该技师不提供此服务项目");
        x.price = Http.cents(str(x.goods, "price"));
        if (!q.s("address_id").isEmpty() && !q.s("address_id").equals("0")) x.address = UserApi.ownAddress(s, q);
        else if (submit) throw fail("请添加服务地址");
        else x.address = UserApi.mine(s, q).stream().findFirst().orElse(null);
        if (!q.s("service_time_text").isEmpty()) x.serviceTime = checkTime(s, x.massagist, q.s("service_time_text"));
        else if (submit) throw fail("请选择服务时间");
        if (x.address != null) {
            x.km = Store.km(x.massagist, x.address.lat, x.address.lng);
            x.outOfService = x.km > Double.parseDouble(str(x.massagist, "max_order_distance"));
            JsonObject sh = s.cat.getAsJsonObject("shipping");
            double extraKm = Math.max(0, Math.ceil(x.km - sh.get("base_km").getAsDouble()));
            x.shipping = Http.cents(str(sh, "base_fee")) + (long) extraKm * Http.cents(str(sh, "per_km"));
            if (!x.serviceTime.isEmpty() && night(x.serviceTime)) x.shipping = Math.round(x.shipping * sh.get("night_rate").getAsDouble());
        }
        if (submit) {
            String id = q.s("bonus_id");
            if (!id.isEmpty()) {
                Store.Bonus b = s.bonuses.get(id);
                require(b != null && b.userId.equals(q.user.id) && usable(b, x.price), "优惠券不可用");
                x.bonus = b;
            }
        } else {
            x.bonus = s.bonuses.values().stream().filter(b -> b.userId.equals(q.user.id) && usable(b, x.price))
                    .max(Comparator.comparingLong((Store.Bonus b) -> b.money).thenComparingLong(b -> -b.endTime)).orElse(null);
        }
        return x;
    }

    private static boolean usable(Store.Bonus b, long price) {
        return b.orderId == null && b.endTime > System.currentTimeMillis() && b.minAmount <= price;
    }

    private static boolean night(String time) {
        int hour = LocalDateTime.parse(time, Store.MINUTE).getHour();
        return hour >= 22 || hour < 6;
    }

    /** Half-hour slots of today and the next two days, from an hour from now, minus the massagist's booked time. */
    private static List<Object> slots(Store s, JsonObject mm) {
        List<Object> days = new ArrayList<>();
        ZonedDateTime now = ZonedDateTime.now(Store.ZONE);
        String[] labels = {"今天", "明天", "后天"};
        for (int i = 0; i < 3; i++) {
            LocalDate date = now.toLocalDate().plusDays(i);
            List<Object> times = new ArrayList<>();
            for (int k = 0; k < 48; k++) {
                LocalDateTime t = date.atTime(k / 2, (k % 2) * 30);
                long at = t.atZone(Store.ZONE).toInstant().toEpochMilli();
                if (at < now.toInstant().toEpochMilli() + 3600_000L || busy(s, mm, at)) continue;
                times.add(m("time_text", t.format(Store.MINUTE), "status", t.getHour() >= 22 || t.getHour() < 6 ? "2" : "1"));
            }
            days.add(m("date", date.format(Store.DAY), "date_text", labels[i] + " " + date.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "timeLists", times));
        }
        return days;
    }

    private static String checkTime(Store s, JsonObject mm, String text) {
        long at;
        try { at = Store.parseMinute(text); } catch (DateTimeParseException e) { throw fail("服务时间格式不正确"); }
        LocalDateTime t = LocalDateTime.parse(text, Store.MINUTE);
        long now = System.currentTimeMillis();
        require(t.getMinute() % 30 == 0 && at > now && at < now + 3 * 86_400_000L, "请选择有效的服务时间");
        require(!busy(s, mm, at), "该时间段技师已被预约，请选择其他时间");
        return text;
    }

    /** Whether a paid, live order of the massagist covers the instant. */
    private static boolean busy(Store s, JsonObject mm, long at) {
        String id = str(mm, "massage_id");
        for (Store.Order o : s.orders.values()) {
            if (o.deleted || !o.paid || !o.massageId.equals(id)) continue;
            String st = state(s, o);
            if (st.equals("refunding") || st.equals("refunded")) continue;
            long minutes = Long.parseLong(str(s.goods(o.goodsId), "service_time"));
            for (Store.ClockOrder c : s.clockOrders.values())
                if (c.paid && c.orderId.equals(o.id)) minutes += Long.parseLong(str(s.goods(c.goodsId), "service_time"));
            if (at >= o.serviceStart && at < o.serviceStart + minutes * 60_000L) return true;
        }
        return false;
    }

    private static List<Object> payments(Store s) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.arr("payments")) {
            JsonObject p = e.getAsJsonObject();
            out.add(m("pay_id", str(p, "pay_id"), "pay_code", str(p, "pay_code"), "pay_name", str(p, "pay_name"),
                    "pay_desc", str(p, "pay_desc"), "pay_type", str(p, "pay_type")));
        }
        return out;
    }

    /** Payment stand-in: "1" if already paid (tests mark that), else "0" (awaiting payment) with made-up prepay data
     *  (for WeChat H5 pay, an h5_url whose page sends the browser on to WeChat). */
    private static Map<String, Object> pay(Store s, Http.Req q, String id, String sn, long amount, boolean paid) {
        JsonObject p = s.find("payments", "pay_id", q.need("pay_id", "请选择支付方式"));
        require(p != null, "支付方式不存在");
        if (paid) return m("status", "1", "order_id", id, "order_sn", sn, "payment_name", str(p, "pay_desc"), "payment_type", str(p, "payment_type"));
        // The prepay id is fresh random hex on each call and is kept nowhere, so the pay/h5 page
        // in Media accepts any id; WeChat issues prepay ids that it checks and that expire.
        String nonce = Store.randomHex(8), ts = String.valueOf(System.currentTimeMillis() / 1000), prepayId = "wx" + Store.randomHex(12);
        s.payAttempts.add(Map.of("id", id, "sn", sn, "pay_id", str(p, "pay_id"), "amount", money(amount), "user_id", q.user.id));
        // The sign is random hex, not a signature over appid, partnerid, prepayid, noncestr,
        // timestamp and package as WeChat's app pay requires. The prepay_id text mimics an Alipay
        // order string but lacks the sign field Alipay adds. appid and partnerid are fixed values.
        // So a real payment SDK cannot complete either payment.
        return m("status", "0", "order_id", id, "order_sn", sn, "payment_name", str(p, "pay_desc"), "payment_type", str(p, "payment_type"),
                "prepay", m("prepay_id", "app_id=stub&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + money(amount) + "\"}",
                        "h5_url", str(p, "payment_type").equals("weixin_h5") ? q.base() + "pay/h5?prepay_id=" + prepayId : "", "appid", "wx-stub-appid", "partnerid", "stub-partner", "prepayid", prepayId,
                        "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
                        "sign", Store.randomHex(16)));
    }

    // ---- lists, detail and service steps ----

    private static void manage(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-order/lists", q -> {
            String status = q.s("status");
            List<Object> out = new ArrayList<>();
            s.orders.values().stream().filter(o -> !o.deleted && o.userId.equals(q.user.id))
                    .filter(o -> status.isEmpty() || status.equals("0") || status.equals(listStatus(s, o)))
                    .sorted(Comparator.comparingLong(o -> -o.addTime)).forEach(o -> {
                        JsonObject mm = s.massagist(o.massageId), g = s.goods(o.goodsId);
                        Map<String, Object> item = m("order_id", o.id, "order_sn", o.sn, "massage_id", o.massageId,
                                "massage_name", str(mm, "massage_name"), "shipping_status", "0", "shipping_fee", money(o.shippingFee),
                                "order_amount", money(o.orderAmount), "mobile", o.mobile, "best_time_text", o.serviceTime,
                                "avatar_url", Store.image(q.base(), "massagist" + o.massageId),
                                "massage_avatar_url", Store.image(q.base(), "massagist" + o.massageId),
                                "goodsInfo", goodsInfo(q, o, g),
                                "massage_service_text", str(g, "goods_name") + " " + str(g, "service_time") + "分钟");
                        item.putAll(flags(s, o));
                        out.add(item);
                    });
            return Http.page(q, out);
        });
        r.put("api/user-order/info", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            JsonObject mm = s.massagist(o.massageId), g = s.goods(o.goodsId);
            Map<String, Object> info = m("order_id", o.id, "order_sn", o.sn, "massage_id", o.massageId,
                    "massage_name", str(mm, "massage_name"), "shipping_status", "0", "pay_status", o.paid ? "2" : "0",
                    "shipping_name", "", "consignee", o.consignee, "address", o.addressText, "mobile", o.mobile,
                    "distance", Store.kmValue(o.distance), "shipping_fee", money(o.shippingFee), "bonus", money(o.bonus),
                    "order_amount", money(o.orderAmount), "difference_amount", "0.00",
                    "add_time_text", Store.fmt(Store.SECOND, o.addTime), "best_time_text", o.serviceTime,
                    "confirm_time_text", Store.fmt(Store.SECOND, o.confirmTime), "serve_start_time_text", Store.fmt(Store.SECOND, o.startTime),
                    "serve_end_time_text", Store.fmt(Store.SECOND, o.endTime), "postscript", o.remark,
                    "total_service_time", str(g, "service_time"), "arrive_time_text", "",
                    "shipping_fee_tips", str(s.cat.getAsJsonObject("shipping"), "tips"),
                    "back_update_time", "", "contact_platform_phone", str(s.cat.getAsJsonObject("contact_us"), "customer_tel"));
            info.putAll(flags(s, o));
            List<Object> clocks = new ArrayList<>();
            for (Store.ClockOrder c : s.clockOrders.values()) {
                if (!c.paid || !c.orderId.equals(o.id)) continue;
                JsonObject cg = s.goods(c.goodsId);
                clocks.add(m("id", c.id, "add_time_text", Store.fmt(Store.SECOND, c.addTime), "clock_id", c.id, "goods_id", c.goodsId,
                        "goods_name", str(cg, "goods_name"), "goods_price", money(c.amount), "service_time", str(cg, "service_time"),
                        "image_url", Store.image(q.base(), "service" + c.goodsId)));
            }
            return m("orderInfo", info, "goodsInfo", goodsInfo(q, o, g), "clockGoodsLists", clocks,
                    "massageInfo", m("massage_id", o.massageId, "massage_name", str(mm, "massage_name"),
                            "avatar_url", Store.image(q.base(), "massagist" + o.massageId), "bonus", money(o.bonus), "sex", str(mm, "sex")));
        });
        r.put("api/user-order/contact-supplier", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require("1".equals(flags(s, o).get("can_contact_supplier")), "当前订单状态不可联系商家");
            String mobile = UserApi.mobile(q, "user_mobile");
            return m("telX", IndexApi.privacyNumber(str(s.supplier(o.supplierId), "contacts_phone"), mobile));
        });
        r.put("api/user-order/do-del", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require("1".equals(flags(s, o).get("can_del")), "当前订单不可删除");
            o.deleted = true;
            if (!o.paid && o.bonusId != null && s.bonuses.containsKey(o.bonusId)) s.bonuses.get(o.bonusId).orderId = null;
            return m();
        });
        r.put("api/user-order/do-start", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require(state(s, o).equals("waiting"), "当前订单状态不可开始服务");
            o.startTime = System.currentTimeMillis();
            return m();
        });
        r.put("api/user-order/do-finish", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require(state(s, o).equals("serving"), "当前订单状态不可结束服务");
            o.endTime = System.currentTimeMillis();
            return m();
        });
        r.put("api/user-order/warm-reminder", q -> s.cat.getAsJsonObject("warm_reminder"));
    }

    private static Map<String, Object> goodsInfo(Http.Req q, Store.Order o, JsonObject g) {
        return m("order_id", o.id, "goods_id", o.goodsId, "goods_name", str(g, "goods_name"), "goods_number", "1",
                "goods_price", money(o.goodsAmount), "thumb_url", Store.image(q.base(), "service" + o.goodsId),
                "service_time", str(g, "service_time"));
    }

    // ---- add time (加钟) ----

    private static void addTime(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-order/apply-add-goods", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require(state(s, o).equals("serving"), "服务中的订单才可加钟");
            JsonObject mm = s.massagist(o.massageId);
            List<Object> goods = new ArrayList<>();
            for (String id : s.goodsOf(mm)) goods.add(IndexApi.goods(s, s.goods(id), q.base()));
            return m("massageInfo", m("massage_id", o.massageId, "massage_name", str(mm, "massage_name"),
                    "avatar_url", Store.image(q.base(), "massagist" + o.massageId)), "goodsLists", goods);
        });
        r.put("api/user-order/do-add-goods", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require(state(s, o).equals("serving"), "服务中的订单才可加钟");
            String goodsId = q.need("goods_id", "请选择加钟项目");
            require(s.goodsOf(s.massagist(o.massageId)).contains(goodsId), "该技师不提供此服务项目");
            Store.ClockOrder c = new Store.ClockOrder();
            c.id = s.nextId(); c.orderId = o.id; c.goodsId = goodsId; c.addTime = System.currentTimeMillis();
            c.sn = o.sn + "C" + c.id; c.amount = Http.cents(str(s.goods(goodsId), "price"));
            s.clockOrders.put(c.id, c);
            return m("clock_order_id", c.id);
        });
        r.put("api/user-order/apply-clock-order-pay", q -> {
            Store.ClockOrder c = ownClock(s, q);
            require(!c.paid, "加钟订单已支付");
            return m("baseInfo", m("order_id", c.id, "order_sn", c.sn, "amount", money(c.amount)), "paymentLists", payments(s));
        });
        r.put("api/user-order/do-clock-order-pay", q -> {
            Store.ClockOrder c = ownClock(s, q);
            return pay(s, q, c.id, c.sn, c.amount, c.paid);
        });
        r.put("api/user-order/do-query-clock-order", q -> {
            require(ownClock(s, q).paid, "加钟订单未支付");
            return m("status", "1");
        });
    }

    private static Store.ClockOrder ownClock(Store s, Http.Req q) {
        Store.ClockOrder c = s.clockOrders.get(q.need("clock_order_id", "参数错误"));
        if (c == null) throw fail("加钟订单不存在");
        own(s, q, c.orderId);
        return c;
    }

    // ---- refunds and invoices ----

    private static void refundsAndInvoices(Map<String, BackendServer.Api> r, Store s) {
        r.put("api/user-refund/apply-refund", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require("1".equals(flags(s, o).get("can_back")), "当前订单不可申请退款");
            return m("goodsInfo", goodsInfo(q, o, s.goods(o.goodsId)), "reasonLists", s.arr("refund_reasons"),
                    "baseInfo", m("order_amount", money(o.orderAmount), "order_sn", o.sn, "order_id", o.id));
        });
        r.put("api/user-refund/do-refund", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require("1".equals(flags(s, o).get("can_back")), "当前订单不可申请退款");
            String reason = q.need("back_reason", "请选择退款原因");
            require(s.find("refund_reasons", "id", reason) != null, "退款原因不存在");
            String remark = q.s("refund_remark");
            require(!reason.equals("6") || !remark.isEmpty(), "请填写退款原因");
            require(remark.length() <= 200, "退款说明不能超过200字");
            Store.Refund b = new Store.Refund();
            b.id = s.nextId(); b.orderId = o.id; b.userId = q.user.id; b.reasonId = reason; b.remark = remark;
            b.money = o.orderAmount; b.status = "5"; b.addTime = System.currentTimeMillis();
            s.refunds.put(b.id, b);
            return m("back_id", b.id);
        });
        r.put("api/user-refund/lists", q -> {
            String status = q.s("status");
            List<Object> out = new ArrayList<>();
            s.refunds.values().stream().filter(b -> b.userId.equals(q.user.id))
                    .filter(b -> status.isEmpty() || status.equals("0") || status.equals(b.status))
                    .sorted(Comparator.comparingLong(b -> -b.addTime)).forEach(b -> {
                        Store.Order o = s.orders.get(b.orderId);
                        String reason = str(s.find("refund_reasons", "id", b.reasonId), "name");
                        out.add(m("back_id", b.id, "order_id", o.id, "order_sn", o.sn, "refund_money", money(b.money),
                                "status_back", b.status, "status_back_text", switch (b.status) { case "5" -> "退款中"; case "4" -> "已退款"; default -> "已撤销"; },
                                "reject_type_text", "", "refund_desc", b.remark.isEmpty() ? reason : reason + "：" + b.remark,
                                "goodsInfo", goodsInfo(q, o, s.goods(o.goodsId))));
                    });
            return Http.page(q, out);
        });
        r.put("api/user-refund/revoke-refund", q -> {
            Store.Refund b = s.refunds.get(q.need("back_id", "参数错误"));
            if (b == null || !b.userId.equals(q.user.id)) throw fail("退款申请不存在");
            require(b.status.equals("5"), "退款已处理，无法撤销");
            b.status = "3";
            return m();
        });
        r.put("api/user-invoice/do-invoice", q -> {
            Store.Order o = own(s, q, q.s("order_id"));
            require("1".equals(flags(s, o).get("can_invoice")), "当前订单暂不能申请发票");
            String company = q.need("company_name", "请输入公司名称");
            String tax = q.need("tax_number", "请输入纳税人识别号").toUpperCase();
            require(tax.matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}"), "纳税人识别号格式不正确");
            String email = q.need("email", "请输入邮箱");
            require(email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"), "邮箱格式不正确");
            o.invoiceTitle = company; o.invoiceTaxNumber = tax; o.invoiceEmail = email; o.invoiceTime = System.currentTimeMillis();
            return m();
        });
    }
}
