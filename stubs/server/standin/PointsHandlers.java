package standin;

// Stand-in for the shop's backend: the points and points-mall routes (points centre and
// daily sign-in, points goods, the new-user gift bag). It is not the real backend; answers are
// built from the seed (pointsGoods, user) and the state (sign-in days). A sign-in earns SIGN_POINTS;
// the balance is the sum of the days signed in.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public class PointsHandlers {

    public static final int SIGN_POINTS = 10;
    public static final String SIGNED_ALREADY = "7001";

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
            out.addProperty("isSubscribe", false);
            out.add("signInItems", days);
            out.add("pageConfigs", new JsonArray());
            out.add("dailyTask", new JsonArray());
            out.add("routineTasks", new JsonArray());
            return out;
        });
        s.onUser("POST", "shoppingPoint/signIn", c -> {
            if (!st.signInDays.add(LocalDate.now().toString())) return StandInServer.fail(SIGNED_ALREADY, "今日已签到");
            JsonObject out = new JsonObject();
            out.addProperty("rewardPoints", String.valueOf(SIGN_POINTS));
            return out;
        });
        s.on("GET", "shoppingPoint/rule", c -> "每日签到可得" + SIGN_POINTS + "积分，每天限签一次。");
        s.onUser("POST", "shoppingPoint/subscription", c -> null);
        // ---- points mall
        s.on("GET", "pointsMall/home", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("points", c.userId() == null ? 0 : points(st));
            out.add("banners", new JsonArray());
            return out;
        });
        // the shop's products bought partly with points (prices in yuan bound salePrice in fen)
        s.on("GET", "pointsMall/product", c -> page(st, "products", "salePrice", 100, c.q("minPrice"), c.q("maxPrice"), (int) c.qLong("pageIndex", 1)));
        // the goods exchanged for points alone (scene 4)
        s.on("GET", "activity/product/list", c -> page(st, "pointsGoods", "pointsDeductible", 1, null, null, (int) c.qLong("pageIndex", 1)));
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
            page.add("items", c.qLong("pageIndex", 1) > 1 ? new JsonArray() : coupons);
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

    /** The balance: SIGN_POINTS for each day signed in. */
    static int points(State st) {
        return st.signInDays.size() * SIGN_POINTS;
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
