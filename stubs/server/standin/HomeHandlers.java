package standin;

// Stand-in for the shop's backend: the calls of the launch path (web host list, outer-link
// whitelist, unread count, app version) and of the home tab (banners, nav, UI config, flash-sale
// strip, popup, float image, brands, platform lines, search words, recycle price, new-user info)
// and the flash-sale page (sessions, products, brands, reminders), the me tab's badges and the
// analytics SDK's remote settings.
// Answers are built from the seed and the state; the app's bean classes decide the field names.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeHandlers {

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("GET", "link/domain/whitelist", c -> st.list("webHosts"));
        s.on("GET", "link/outer/whitelist", c -> st.list("outerLinks"));
        s.onUser("GET", "pushMessage/unReadCount", c -> unread(st));
        s.onUser("POST", "pushMessage/readByReadId", c -> {
            st.readMarks.add(c.param("readId"));
            return null;
        });
        s.on("GET", "app/version/", c -> st.seed.get("appVersion"));
        s.on("GET", "platform-description/list", c -> st.list("platforms"));
        s.on("GET", "searchTag/recommendation/list", c -> st.list("searchKeywords"));
        s.on("POST", "banner/list/v2", c -> sections(banners(st, c.json().get("type").getAsInt())));
        s.on("GET", "banner/{type}", c -> banners(st, Integer.parseInt(c.param("type"))));
        s.on("POST", "nav/recommend/v2", c -> sections(st.list("nav")));
        s.on("GET", "ui/configuration/homepage", c -> st.list("homeUiConfig"));
        s.on("GET", "home/seckill", c -> flashSale(st));
        s.on("GET", "home/popupWindow/v2", c -> st.seed.get("homeDialog"));
        s.on("GET", "home/popupWindow", c -> st.seed.get("homeDialog"));
        s.on("GET", "app/background/config/v2", c -> floatImage(st, (int) c.longParam("type", 0)));
        s.on("GET", "app/background/config", c -> floatImage(st, (int) c.longParam("type", 0)));
        s.on("GET", "home/v9", c -> homepage(st));
        s.on("GET", "home/", c -> homepage(st));
        s.on("GET", "categoryBrand/evaluation/all", c -> st.list("brands"));
        s.on("GET", "categoryBrand/evaluation", c -> st.list("brands"));
        s.on("GET", "categoryBrand/", c -> st.list("brands"));
        s.on("GET", "categoryBrand/evaluation/{id}", c -> st.list("brands"));
        s.on("GET", "user/newUserInfo", c -> st.seed.get("newUser"));
        s.onUser("GET", "order/v3/mixed/tip", c -> s.rsa(mixedOrderTip(st)));
        s.onUser("GET", "order/mixed/tip", c -> mixedOrderTip(st));
        // closing the strip: the order it offers is offered no more
        s.onUser("GET", "order/mixed/tip/close", c -> {
            JsonObject o = tipOrder(st);
            if (o != null) st.closedTips.add(o.get("id").getAsLong());
            return true;
        });
        s.on("GET", "aggregate/homepage-product", c -> ShopHandlers.page(ShopHandlers.sorted(ShopHandlers.search(st, c), c), (int) c.longParam("pageSize", 20), (int) c.longParam("pageIndex", 1)));
        s.on("GET", "seckill/time/list", c -> secKillTimes(st));
        s.on("GET", "seckill/product/list", c -> secKillProducts(st, c.longParam("activityId", 0), (int) c.longParam("pageIndex", 1), c.userId()));
        s.on("GET", "seckill/categoryBrand", c -> st.list("brands"));
        s.on("GET", "product-prefix/seckill", c -> new JsonArray());
        s.onUser("POST", "seckill/appointmentReminder/", c -> {
            REMINDED.add(c.userId() + ":" + c.param("skSpuId"));
            return null;
        });
        s.onUser("GET", "mine/corn-mark", c -> mineCounts(st, c.userId()));
        // The analytics SDK's remote settings, in the SDK's own format (not the app's envelope).
        s.on("GET", "config/Android.conf", c -> s.gson.toJson(st.seed.get("analyticsConfig")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The me tab's badges: unused coupons, cart lines, the user's unpaid and shipped orders, lines to review. */
    static JsonObject mineCounts(State st, long userId) {
        int coupons = 0, created = 0, delivered = 0;
        synchronized (st.claimedCoupons) {
            for (JsonObject mine : st.claimedCoupons) {
                if (!mine.get("used").getAsBoolean() && mine.get("failureTime").getAsLong() >= System.currentTimeMillis()) coupons++;
            }
        }
        for (JsonObject o : st.orders.values()) {
            if (!o.has("userId") || o.get("userId").getAsLong() != userId) continue;
            if (o.get("status").getAsInt() == State.ORDER_UNPAID) created++;
            if (o.get("status").getAsInt() == OrderHandlers.ORDER_SHIPPED) delivered++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("countCartSku", st.cart.size());
        out.addProperty("countCreatedOrder", created);
        out.addProperty("countDeliveredOrder", delivered);
        out.addProperty("countPendingComment", ReviewHandlers.waiting(st, userId).size());
        out.addProperty("countUserCoupon", coupons);
        return out;
    }

    /** The flash-sale reminders set, as userId:skSpuId. */
    public static final java.util.Set<String> REMINDED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The flash-sale sessions: the seeded one, started (status 2). */
    static JsonArray secKillTimes(State st) {
        JsonObject sale = st.seed.getAsJsonObject("flashSale");
        JsonObject time = new JsonObject();
        time.add("id", sale.get("activityId"));
        time.addProperty("startTime", System.currentTimeMillis());
        time.addProperty("status", 2);
        time.add("showTitleDate", sale.get("activityName"));
        time.addProperty("isSelect", 0);
        JsonArray out = new JsonArray();
        out.add(time);
        return out;
    }

    /**
     * One session's products: the strip's products as page items, each with its product (spu), its
     * own status (an item may start later: skActivityStatus 1) and whether the user booked its
     * reminder; none for another session or page.
     */
    static JsonObject secKillProducts(State st, long activityId, int pageIndex, Long userId) {
        JsonObject strip = flashSale(st);
        JsonArray items = new JsonArray();
        if (activityId == st.seed.getAsJsonObject("flashSale").get("activityId").getAsLong() && pageIndex == 1) {
            JsonArray seedItems = st.seed.getAsJsonObject("flashSale").getAsJsonArray("items");
            JsonArray strips = strip.getAsJsonArray("skProducts");
            for (int i = 0; i < strips.size(); i++) {
                JsonObject p = strips.get(i).getAsJsonObject(), item = seedItems.get(i).getAsJsonObject();
                p.add("spuId", p.get("id"));
                p.addProperty("skActivityStatus", item.has("skActivityStatus") ? item.get("skActivityStatus").getAsInt() : 2);
                p.add("skSpuStock", p.get("minSkSkuStock"));
                p.add("spu", ShopHandlers.info(st.find("products", "id", p.get("id").getAsLong())));
                p.addProperty("reserved", REMINDED.contains(userId + ":" + p.get("id").getAsLong()));
                items.add(p);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("preNo", 0);
        page.addProperty("total", items.size());
        page.add("items", items);
        strip.add("skProducts", page);
        strip.addProperty("status", 2);
        return strip;
    }

    /** The home strip of an order in progress: the newest unpaid order not closed, none when there is none. */
    static JsonObject mixedOrderTip(State st) {
        JsonObject out = new JsonObject();
        JsonObject newest = tipOrder(st);
        boolean helpSell = newest != null && BangMaiHandlers.order(st, newest.get("id").getAsLong()) != null;
        if (newest != null) out.add(helpSell ? "bangmaiOrder" : "yanxuanOrder", helpSell ? BangMaiHandlers.current(st, newest) : newest);
        return out;
    }

    /** The newest unpaid order whose strip was not closed, or null. */
    static JsonObject tipOrder(State st) {
        JsonObject newest = null;
        for (JsonObject o : st.orders.values()) {
            if (o.get("status").getAsInt() == State.ORDER_UNPAID && !st.closedTips.contains(o.get("id").getAsLong()) && (newest == null || o.get("id").getAsLong() > newest.get("id").getAsLong())) newest = o;
        }
        return newest;
    }

    /** Messages the user has not read yet. */
    static int unread(State st) {
        int n = 0;
        for (JsonElement m : st.list("messages")) {
            String id = m.getAsJsonObject().get("id").getAsString();
            if (!st.readMarks.contains(id) && !AccountHandlers.DELETED.contains(id)) n++;
        }
        return n;
    }

    /** Banners of one position (Constans.BANNER_TYPE_*). */
    static JsonArray banners(State st, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement b : st.list("banners")) {
            if (b.getAsJsonObject().get("type").getAsInt() == type) out.add(b);
        }
        return out;
    }

    /** The recommendation wrapper of banner/list/v2 and nav/recommend/v2: [{recommendInfo, section}]. */
    static JsonArray sections(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject o = new JsonObject();
            o.add("recommendInfo", new JsonObject());
            o.add("section", item);
            out.add(o);
        }
        return out;
    }

    /** The flash-sale strip: the activity with its products at their flash-sale prices. */
    static JsonObject flashSale(State st) {
        JsonObject sale = st.seed.getAsJsonObject("flashSale");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"activityName", "secKillTime", "status", "notHasActivity"}) out.add(k, sale.get(k));
        JsonArray products = new JsonArray();
        for (JsonElement e : sale.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = st.find("products", "id", item.get("productId").getAsLong()).deepCopy();
            p.remove("skus");
            p.add("activityId", sale.get("activityId"));
            p.addProperty("hasInActivity", 1);
            p.add("minSkSkuPrice", item.get("minSkSkuPrice"));
            p.add("minSkSkuStock", item.get("minSkSkuStock"));
            p.add("minSaleSkStockCount", item.get("minSkSkuStock"));
            products.add(p);
        }
        out.add("skProducts", products);
        return out;
    }

    /** The floating image of one position (Constans.APP_FLOAT_TYPE_*); invisible when none. */
    static JsonObject floatImage(State st, int type) {
        for (JsonElement e : st.list("floatImages")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("visible", false);
        return none;
    }

    /** The older home page call: banners, nav and one product group. */
    static JsonObject homepage(State st) {
        JsonObject out = new JsonObject();
        out.add("banners", banners(st, 0));
        out.add("nav", st.list("nav"));
        out.addProperty("greyed", false);
        JsonArray proms = new JsonArray();
        JsonObject prom = new JsonObject();
        prom.addProperty("id", 1);
        prom.addProperty("title", "精选好物");
        prom.add("productDTOS", st.list("products"));
        proms.add(prom);
        out.add("proms", proms);
        return out;
    }
}
