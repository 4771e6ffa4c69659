package standin;

// Stand-in for the shop's backend: the points, points-mall and coupon routes (points centre,
// daily sign-in and tasks, points history and pending rebates, points goods and their exchange orders,
// the new-user gift bag, a coupon's products and redeem codes). It is not the real
// backend; answers are built from the seed (pointsGoods, pointTasks, couponCodes, user) and the state.
// A sign-in earns SIGN_POINTS; the balance is the days signed in plus the state's point records.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class PointsHandlers {

    public static final int SIGN_POINTS = 10;
    public static final String SIGNED_ALREADY = "7001", TASK_NOT_DONE = "7002", TOO_FEW_POINTS = "7003", NO_GOODS = "7004", BAD_CODE = "7005";

    public static void register(StandInServer s) {
        State st = s.state();
        // ---- points centre and sign-in
        s.onUser("GET", "shoppingPoint/v2/center", c -> {
            LocalDate today = LocalDate.now();
            JsonArray days = new JsonArray();
            for (int i = -3; i <= 3; i++) {
                LocalDate d = today.plusDays(i);
                JsonObject day = new JsonObject();
                day.addProperty("month", d.getMonthValue());
                day.addProperty("dayOfMonth", d.getDayOfMonth());
                day.addProperty("isToday", i == 0);
                day.addProperty("isSignIn", st.signInDays.contains(d.toString()));
                day.addProperty("rewardPoints", SIGN_POINTS);
                days.add(day);
            }
            JsonObject out = new JsonObject();
            out.addProperty("amountPoints", points(st));
            out.addProperty("amountContinuousSignInDays", streak(st, today));
            out.addProperty("isSignIn", st.signInDays.contains(today.toString()));
            out.addProperty("isSubscribe", st.pointsSubscribed);
            out.add("signInItems", days);
            out.add("pageConfigs", st.list("pointsPageConfigs"));
            out.add("dailyTask", tasks(st, true));
            out.add("routineTasks", tasks(st, false));
            return out;
        });
        s.onUser("POST", "shoppingPoint/signIn", c -> {
            if (!st.signInDays.add(LocalDate.now().toString())) return StandInServer.fail(SIGNED_ALREADY, "今日已签到");
            JsonObject out = new JsonObject();
            out.addProperty("rewardPoints", String.valueOf(SIGN_POINTS));
            return out;
        });
        s.on("GET", "shoppingPoint/rule", c -> "每日签到可得" + SIGN_POINTS + "积分，每天限签一次。");
        s.onUser("POST", "shoppingPoint/subscription", c -> {
            st.pointsSubscribed = Boolean.parseBoolean(c.param("isSubscribe"));
            return true;
        });
        // ---- tasks: the app reports a channel done; the task's reward is then taken by its id
        s.onUser("POST", "shoppingPoint/notifyTaskComplete", c -> {
            for (JsonElement e : st.list("pointTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("pointGainChannel").getAsLong() == c.longParam("channel", 0)) st.taskStatus.putIfAbsent(t.get("id").getAsLong(), 2);
            }
            return true;
        });
        s.onUser("POST", "shoppingPoint/gainTaskPoints", c -> {
            JsonObject t = st.find("pointTasks", "id", c.longParam("taskId", 0));
            if (t == null || !st.taskStatus.replace(t.get("id").getAsLong(), 2, 3)) return StandInServer.fail(TASK_NOT_DONE, "任务未完成");
            record(st, t.get("title").getAsString(), t.get("rewardPoints").getAsLong(), 2);
            JsonObject out = new JsonObject();
            out.addProperty("rewardPoints", t.get("rewardPoints").getAsString());
            return out;
        });
        // ---- points history: sign-ins and the point records, newest first; pending rebates of paid orders
        s.onUser("GET", "shoppingPoint/record", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (String day : st.signInDays) {
                JsonObject r = new JsonObject();
                r.addProperty("id", "sign-" + day);
                r.addProperty("channel", "每日签到");
                r.addProperty("amountChangePoint", SIGN_POINTS);
                r.addProperty("changeType", 2);
                r.addProperty("changeTime", LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                all.add(r);
            }
            synchronized (st.pointRecords) {
                all.addAll(st.pointRecords);
            }
            all.removeIf(r -> !inMonth(r.get("changeTime").getAsLong(), c.param("year"), c.param("month")));
            all.sort((a, b) -> Long.compare(b.get("changeTime").getAsLong(), a.get("changeTime").getAsLong()));
            JsonObject out = new JsonObject();
            out.addProperty("amountPoints", points(st));
            out.addProperty("canConsumePoint", true);
            out.add("items", StandInServer.page(all, c));
            return out;
        });
        s.onUser("GET", "user/pointsRebate", c -> {
            long sum = 0;
            for (JsonElement e : rebates(st, c.userId())) sum += e.getAsJsonObject().get("totalPointsRebate").getAsLong();
            JsonObject out = new JsonObject();
            out.addProperty("pointsRebate", sum);
            return out;
        });
        s.onUser("GET", "order/pointsRebate/pageList", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : rebates(st, c.userId())) all.add(e.getAsJsonObject());
            return StandInServer.page(all, c);
        });
        // ---- points mall
        s.on("GET", "pointsMall/home", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("points", c.userId() == null ? 0 : points(st));
            out.add("banners", new JsonArray());
            return out;
        });
        // the shop's products bought partly with points (prices in yuan bound salePrice in fen)
        s.on("GET", "pointsMall/product", c -> page(st, "products", "salePrice", 100, c.param("minPrice"), c.param("maxPrice"), (int) c.longParam("pageIndex", 1)));
        // the goods exchanged for points alone (scene 4)
        s.on("GET", "activity/product/list", c -> page(st, "pointsGoods", "pointsDeductible", 1, null, null, (int) c.longParam("pageIndex", 1)));
        // ---- exchanges: a points good costs its pointsDeductible; each exchange is an order, done at once;
        // a coupon good (productionType 1) claims the seed coupon its couponId names
        s.on("GET", "activity/product/", c -> {
            JsonObject g = st.find("pointsGoods", "id", c.longParam("id", 0));
            return g == null ? StandInServer.fail(NO_GOODS, "商品不存在") : g;
        });
        s.onUser("POST", "activity/order/exchange", c -> {
            JsonObject g = st.find("pointsGoods", "id", c.longParam("spuId", 0));
            if (g == null || g.get("stockCount").getAsInt() <= 0) return StandInServer.fail(NO_GOODS, "商品已兑完");
            synchronized (st) {
                if (points(st) < g.get("pointsDeductible").getAsLong()) return StandInServer.fail(TOO_FEW_POINTS, "积分不足");
                g.addProperty("stockCount", g.get("stockCount").getAsInt() - 1);
                g.addProperty("saleCount", g.get("saleCount").getAsInt() + 1);
                record(st, "积分兑换", g.get("pointsDeductible").getAsLong(), 1);
                if (g.get("productionType").getAsInt() == 1) OrderHandlers.claim(st, st.find("coupons", "id", g.get("couponId").getAsLong()));
            }
            JsonObject spu = g.deepCopy();
            spu.add("spuId", g.get("id"));
            spu.add("thumbnailPicUrl", g.get("productPicUrl"));
            JsonArray spus = new JsonArray();
            spus.add(spu);
            JsonObject order = new JsonObject();
            long id = st.nextId();
            order.addProperty("id", id);
            order.addProperty("orderNum", "JF" + id);
            order.addProperty("status", 4);
            order.addProperty("gmtCreated", System.currentTimeMillis());
            order.addProperty("userId", c.userId());
            order.add("pointsDeductible", g.get("pointsDeductible"));
            order.add("productionType", g.get("productionType"));
            order.addProperty("topUpPhone", c.param("phone"));
            order.add("spus", spus);
            st.exchangeOrders.add(0, order);
            return true;
        });
        s.onUser("GET", "activity/order/list", c -> {
            List<JsonObject> mine = new ArrayList<>();
            synchronized (st.exchangeOrders) {
                for (JsonObject o : st.exchangeOrders) if (o.get("userId").getAsLong() == c.userId()) mine.add(o);
            }
            return StandInServer.page(mine, c);
        });
        s.onUser("GET", "activity/order/detail", c -> {
            synchronized (st.exchangeOrders) {
                for (JsonObject o : st.exchangeOrders) if (o.get("id").getAsLong() == c.longParam("id", 0)) return o;
            }
            return StandInServer.fail(NO_GOODS, "订单不存在");
        });
        // ---- coupons: the products a coupon fits (by name), and codes that claim a coupon
        s.on("GET", "coupon/to/use", c -> {
            JsonObject coupon = st.find("coupons", "id", c.longParam("id", 0));
            if (coupon == null) return StandInServer.fail(OrderHandlers.COUPON_TAKEN, "优惠券不存在");
            List<JsonObject> fit = new ArrayList<>();
            for (JsonElement e : st.list("products")) {
                JsonObject p = e.getAsJsonObject();
                String word = c.param("productName");
                if (!OrderHandlers.fits(coupon, p) || word != null && !p.get("name").getAsString().contains(word)) continue;
                JsonObject item = ShopHandlers.info(p);
                JsonArray names = new JsonArray();
                names.add(coupon.get("name"));
                item.add("coupons", names);
                fit.add(item);
            }
            JsonObject out = coupon.deepCopy();
            out.addProperty("userTypeOne", c.userId() == null || OrderHandlers.claimedOf(st, coupon.get("id").getAsLong()) == null ? 1 : 2);
            out.add("productDTOPageResult", StandInServer.page(fit, 20, (int) c.longParam("pageIndex", 1)));
            return out;
        });
        s.onUser("POST", "coupon/exchange", c -> {
            JsonObject code = null;
            for (JsonElement e : st.list("couponCodes")) if (e.getAsJsonObject().get("code").getAsString().equals(c.json().get("code").getAsString())) code = e.getAsJsonObject();
            if (code == null) return StandInServer.fail(BAD_CODE, "兑换码无效");
            JsonObject coupon = st.find("coupons", "id", code.get("couponId").getAsLong());
            if (OrderHandlers.claimedOf(st, coupon.get("id").getAsLong()) != null) return StandInServer.fail(OrderHandlers.COUPON_TAKEN, "您已领取过该优惠券");
            OrderHandlers.claim(st, coupon);
            return true;
        });
        // ---- new-user gift bag: the seed coupons, claimed all at once
        s.onUser("GET", "promotion/giftBag", c -> {
            JsonArray coupons = new JsonArray();
            long money = 0;
            boolean all = true;
            for (JsonElement e : st.list("coupons")) {
                JsonObject mine = OrderHandlers.claimedOf(st, e.getAsJsonObject().get("id").getAsLong());
                all &= mine != null;
                coupons.add(mine != null ? mine : e);
                money += e.getAsJsonObject().get("faceValue").getAsLong();
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", coupons.size());
            page.add("items", c.longParam("pageIndex", 1) > 1 ? new JsonArray() : coupons);
            JsonObject out = new JsonObject();
            out.addProperty("giftMoney", money);
            out.addProperty("isReceive", all);
            out.add(all ? "frontCouponInfoDTOPageResult" : "frontCouponDTOPageResult", page);
            return out;
        });
        s.onUser("POST", "promotion/allReceive", c -> {
            int n = 0;
            for (JsonElement e : st.list("coupons")) {
                if (OrderHandlers.claimedOf(st, e.getAsJsonObject().get("id").getAsLong()) == null) {
                    OrderHandlers.claim(st, e.getAsJsonObject());
                    n++;
                }
            }
            return n == 0 ? StandInServer.fail(OrderHandlers.COUPON_TAKEN, "您已领取过新人礼包") : null;
        });
    }

    /** The balance: SIGN_POINTS for each day signed in, plus what the records gained, less what they spent. */
    public static long points(State st) {
        long sum = st.signInDays.size() * SIGN_POINTS;
        synchronized (st.pointRecords) {
            for (JsonObject r : st.pointRecords) sum += (r.get("changeType").getAsInt() == 1 ? -1 : 1) * r.get("amountChangePoint").getAsLong();
        }
        return sum;
    }

    /** Records points gained (changeType 2) or spent (1) now. */
    public static void record(State st, String channel, long points, int changeType) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(st.nextId()));
        r.addProperty("channel", channel);
        r.addProperty("amountChangePoint", points);
        r.addProperty("changeType", changeType);
        r.addProperty("changeTime", System.currentTimeMillis());
        st.pointRecords.add(r);
    }

    /** The daily (or routine) tasks with their state: 1 to do, 2 reward waiting, 3 reward taken. */
    static JsonArray tasks(State st, boolean daily) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("pointTasks")) {
            if (e.getAsJsonObject().get("daily").getAsBoolean() != daily) continue;
            JsonObject t = new JsonObject();
            t.add("pointTaskConfig", e);
            t.addProperty("status", st.taskStatus.getOrDefault(e.getAsJsonObject().get("id").getAsLong(), 1));
            out.add(t);
        }
        return out;
    }

    /** Whether a time lies in the year and month asked for (none asked: any). */
    static boolean inMonth(long millis, String year, String month) {
        if (year == null || month == null || year.isEmpty() || month.isEmpty()) return true;
        LocalDate d = java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
        return d.getYear() == Integer.parseInt(year) && d.getMonthValue() == Integer.parseInt(month);
    }

    /** The rebates the user's paid orders will bring: each rebate product's pointsRebate times its count. */
    static JsonArray rebates(State st, long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : st.orders.values()) {
            int status = o.get("status").getAsInt();
            if (!o.has("skus") || o.get("userId").getAsLong() != userId || status == State.ORDER_UNPAID || status == OrderHandlers.ORDER_CANCELLED) continue;
            long rebate = 0;
            for (JsonElement e : o.getAsJsonArray("skus")) {
                JsonObject p = st.find("products", "id", e.getAsJsonObject().get("spuId").getAsLong());
                if (p.has("pointsRebate")) rebate += p.get("pointsRebate").getAsLong() * e.getAsJsonObject().get("num").getAsLong();
            }
            if (rebate == 0) continue;
            JsonObject r = new JsonObject();
            r.add("id", o.get("id"));
            r.add("orderNum", o.get("orderNum"));
            r.addProperty("channel", "购物返积分");
            r.add("gmtCreated", o.get("gmtCreated"));
            r.addProperty("totalPointsRebate", rebate);
            out.add(r);
        }
        return out;
    }

    /** Days signed in one after another up to today (or up to yesterday when today is not yet signed). */
    static int streak(State st, LocalDate today) {
        LocalDate d = st.signInDays.contains(today.toString()) ? today : today.minusDays(1);
        int n = 0;
        while (st.signInDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The seed list's items whose field (over unit) lies within the bounds given, one page of 20. */
    static JsonObject page(State st, String list, String field, long unit, String min, String max, int pageIndex) {
        JsonArray items = new JsonArray();
        for (JsonElement e : st.list(list)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            long value = item.get(field).getAsLong() / unit;
            if (item.has("salePrice")) item.add("actualPrice", item.get("salePrice"));
            if ((min == null || value >= Long.parseLong(min)) && (max == null || value <= Long.parseLong(max))) items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", items.size());
        out.addProperty("nextPage", false);
        out.add("items", pageIndex > 1 ? new JsonArray() : items);
        return out;
    }
}
