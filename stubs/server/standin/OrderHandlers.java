/*
 * Registers the address, checkout, order, pay and coupon routes, all reading and changing the
 * shared State. preview prices the lines, picks the coupon and points, and attaches the address
 * and pay channels. create reuses preview and then, while holding the State lock, takes the stock,
 * marks the coupon used and drops the lines from the cart. An order moves from unpaid to
 * cancelled, or through ship to shipped and then received. Cancelling returns the stock and the
 * coupon, and only a received or cancelled order can be deleted.
 */
package standin;

// Stand-in for the shop's backend: addresses and areas, checkout previews, orders and their
// states, pay orders and coupons. Totals come from the seed SKUs' prices and the claimed coupons;
// ids from State.nextId(). Nothing takes payment: a pay order stays unpaid until a test calls
// State.markPaid.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OrderHandlers {

    public static final String NO_ADDRESS = "6001", NO_GOODS = "6002", BAD_STATE = "6003", NOT_PAID = "6004", COUPON_TAKEN = "6005";
    /** Order status: shipped (待收货), received (已完成), cancelled (已取消); 1 and 2 are in State. */
    public static final int ORDER_SHIPPED = 3, ORDER_RECEIVED = 4, ORDER_CANCELLED = 5;
    /** Seconds an unpaid order waits for payment. */
    public static final long PAY_SECONDS = 1800;
    /** useCouponStatus of my coupons: unused, used, expired. */
    public static final int COUPON_UNUSED = 20, COUPON_USED = 21, COUPON_EXPIRED = 22;

    public static void register(StandInServer s) {
        State st = s.state();
        // ---- areas and addresses
        s.on("GET", "area/provinceList", c -> areas(st.list("areas")));
        s.on("GET", "area/cityList", c -> areas(child(st.list("areas"), c.longParam("provinceId", 0), "cities")));
        s.on("GET", "area/countList", c -> {
            for (JsonElement p : st.list("areas")) {
                JsonArray counties = child(p.getAsJsonObject().getAsJsonArray("cities"), c.longParam("cityId", 0), "counties");
                if (counties.size() > 0) return areas(counties);
            }
            return new JsonArray();
        });
        s.onUser("GET", "addr/list", c -> addresses(st));
        s.onUser("GET", "addr/v2/list", c -> s.rsa(addresses(st)));
        s.onUser("GET", "addr/v3/list", c -> s.rsa(addresses(st)));
        s.onUser("GET", "addr/", c -> address(st, c.longParam("id", 0)));
        s.onUser("POST", "addr/v2/", c -> s.rsa(saveAddress(st, c.decrypted(), new JsonObject())));
        s.onUser("POST", "addr/v3/", c -> s.rsa(saveAddress(st, c.decrypted(), new JsonObject())));
        s.onUser("POST", "addr/v2/update", c -> updateAddress(st, c.decrypted()));
        s.onUser("POST", "addr/v3/update", c -> updateAddress(st, c.decrypted()));
        s.onUser("POST", "addr/del", c -> st.addresses.remove(address(st, c.longParam("id", 0))));
        s.onUser("POST", "addr/default", c -> {
            JsonObject a = address(st, c.longParam("addressId", 0));
            if (a == null) return StandInServer.fail(NO_ADDRESS, "地址不存在");
            makeDefault(st, a);
            return true;
        });
        // ---- checkout previews
        s.onUser("GET", "order/v3/checkout", c -> {
            List<long[]> lines = new ArrayList<>();
            synchronized (st.cart) {
                for (JsonObject item : st.cart) {
                    if (item.get("selected").getAsBoolean() && CartHandlers.valid(st, item.get("skuId").getAsLong())) lines.add(new long[]{item.get("skuId").getAsLong(), item.get("num").getAsLong()});
                }
            }
            if (lines.isEmpty()) return StandInServer.fail(NO_GOODS, "请选择商品");
            JsonObject out = preview(st, lines, null, 0);
            out.addProperty("buyNow", !Boolean.parseBoolean(c.param("fromCart")));
            return s.rsa(out);
        });
        s.onUser("POST", "order/v3/payChannel", c -> {
            JsonObject req = c.json();
            List<long[]> lines = new ArrayList<>();
            for (JsonElement e : req.getAsJsonArray("cartSkus")) lines.add(new long[]{e.getAsJsonObject().get("skuId").getAsLong(), e.getAsJsonObject().get("purchaseNum").getAsLong()});
            return preview(st, lines, req.has("couponId") ? req.get("couponId").getAsLong() : 0L, 0);
        });
        // SKU lines (normalSkus, matchSkus) priced with a coupon and points. The bundle checkout
        // reads the preview itself; the product page's buy-now panel (its SKU the first line) reads
        // it as the page-load preview answers it, under order beside its selectedSku.
        s.onUser("POST", "order/sku/collection", c -> {
            JsonObject req = c.decrypted(), out = buyNow(st, lines(req), couponOf(req), flag(req, "hasPointsDeductible"));
            for (java.util.Map.Entry<String, JsonElement> e : out.getAsJsonObject("order").entrySet()) out.add(e.getKey(), e.getValue());
            return s.rsa(out);
        });
        // The product page's buy-now preview: one of the product's first SKU in stock (the SKU its
        // property panel starts with); no data when none is in stock.
        s.on("POST", "order/order/preview", c -> {
            for (JsonElement k : st.find("products", "id", c.decryptedTree().getAsJsonArray().get(0).getAsLong()).getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("stockCount").getAsInt() > 0) return s.rsa(buyNow(st, java.util.Collections.singletonList(new long[]{k.getAsJsonObject().get("id").getAsLong(), 1}), null, null));
            }
            return null;
        });
        // ---- orders
        s.onUser("POST", "order/", c -> {
            JsonObject req = c.json();
            List<long[]> lines = new ArrayList<>();
            if (req.has("skus") && req.get("skus").isJsonArray()) {
                for (JsonElement e : req.getAsJsonArray("skus")) lines.add(new long[]{e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().get("num").getAsLong()});
            }
            return create(st, lines, couponOf(req), req, c.userId());
        });
        s.onUser("POST", "order/multi-product", c -> {
            JsonObject req = c.decrypted();
            Object out = create(st, lines(req), couponOf(req), req, c.userId());
            return out instanceof StandInServer.Reply ? out : s.rsa(out);
        });
        s.onUser("GET", "aggregate/order", c -> {
            List<JsonObject> mine = new ArrayList<>();
            String status = c.param("status");
            for (JsonObject o : st.orders.values()) {
                if (status == null || status.isEmpty() || o.get("status").getAsString().equals(status)) mine.add(o);
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
            int size = (int) c.longParam("pageSize", 20), from = Math.max(0, ((int) c.longParam("pageIndex", 1) - 1) * size);
            JsonArray items = new JsonArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                JsonObject item = new JsonObject();
                item.add("orderId", mine.get(i).get("id"));
                item.add("status", mine.get(i).get("status"));
                int type = mine.get(i).has("type") ? mine.get(i).get("type").getAsInt() : 1;
                item.addProperty("type", type);
                item.add(type == 1 ? "orderDTO" : "bangmaiOrderDTO", timed(mine.get(i)));
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", mine.size());
            out.add("items", items);
            return out;
        });
        s.onUser("GET", "order/detail", c -> {
            JsonObject o = st.orders.get(c.longParam("id", 0));
            return o == null ? StandInServer.fail(BAD_STATE, "订单不存在") : detail(st, o);
        });
        s.onUser("GET", "logistics/detail", c -> {
            JsonObject o = st.orders.get(c.longParam("orderId", 0));
            return o == null ? StandInServer.fail(BAD_STATE, "订单不存在") : logistics(o, "completeTime");
        });
        s.onUser("GET", "order/snapshot/detail", c -> {
            JsonObject line = AfterSaleHandlers.line(st, c.longParam("orderSkuId", 0));
            if (line == null) return StandInServer.fail(BAD_STATE, "快照不存在");
            JsonObject out = line.deepCopy(), p = st.find("products", "id", line.get("spuId").getAsLong());
            out.add("id", line.get("orderSkuId"));
            out.add("skuId", line.get("id"));
            for (String k : new String[]{"coverPicUrl", "carouselPicUrl"}) out.add(k, p.get(k));
            return out;
        });
        s.onUser("POST", "order/change/address", c -> {
            JsonObject o = st.orders.get(c.longParam("orderId", 0)), a = address(st, c.longParam("addressId", 0));
            if (a == null) return StandInServer.fail(NO_ADDRESS, "地址不存在");
            if (o == null || o.get("status").getAsInt() != State.ORDER_UNPAID) return StandInServer.fail(BAD_STATE, "订单状态不可修改地址");
            o.add("address", a.deepCopy());
            o.add("addressId", a.get("id"));
            return true;
        });
        s.onUser("POST", "order/cancel", c -> {
            JsonObject o = st.orders.get(c.longParam("id", 0));
            if (o == null || o.get("status").getAsInt() != State.ORDER_UNPAID) return StandInServer.fail(BAD_STATE, "订单状态不可取消");
            o.addProperty("status", ORDER_CANCELLED);
            o.addProperty("cancelTime", System.currentTimeMillis());
            for (JsonElement e : o.getAsJsonArray("skus")) {
                JsonObject sku = ShopHandlers.sku(st, e.getAsJsonObject().get("id").getAsLong());
                sku.addProperty("stockCount", sku.get("stockCount").getAsInt() + e.getAsJsonObject().get("num").getAsInt());
            }
            JsonObject coupon = claimed(st, o.get("couponId").getAsLong());
            if (coupon != null) coupon.addProperty("used", false);
            return true;
        });
        s.onUser("POST", "order/received", c -> {
            JsonObject o = st.orders.get(c.longParam("id", 0));
            if (o == null || o.get("status").getAsInt() != ORDER_SHIPPED) return StandInServer.fail(BAD_STATE, "订单未发货");
            o.addProperty("status", ORDER_RECEIVED);
            o.addProperty("completeTime", System.currentTimeMillis());
            return true;
        });
        s.onUser("POST", "order/del", c -> {
            JsonObject o = st.orders.get(c.longParam("id", 0));
            if (o == null || (o.get("status").getAsInt() != ORDER_RECEIVED && o.get("status").getAsInt() != ORDER_CANCELLED)) return StandInServer.fail(BAD_STATE, "订单不可删除");
            st.orders.remove(o.get("id").getAsLong());
            return true;
        });
        // ---- pay: a pay order answers unpaid; only State.markPaid (a test) pays it
        s.onUser("POST", "order/pay", c -> {
            JsonObject req = c.json();
            JsonObject o = st.orders.get(req.get("orderId").getAsLong());
            if (o == null || o.get("status").getAsInt() != State.ORDER_UNPAID) return StandInServer.fail(BAD_STATE, "订单不可支付");
            JsonObject pay = st.createPayOrder(o.get("id").getAsLong(), req.get("payMethod").getAsInt());
            pay.addProperty("plan", req.has("plan") ? req.get("plan").getAsInt() : 0);
            return payAnswer(pay, o.get("payMoney").getAsLong());
        });
        s.onUser("GET", "order/payed", c -> {
            JsonObject pay = st.payOrders.get(c.longParam("payId", 0));
            if (pay == null || !pay.get("paid").getAsBoolean()) return new StandInServer.Reply(NOT_PAID, "订单未支付", pay == null ? null : payAnswer(pay));
            return payAnswer(pay);
        });
        // ---- coupons
        s.on("GET", "coupon/list", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : st.list("coupons")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("limitCount", 1);
                item.addProperty("status", true);
                item.addProperty("stopStatus", false);
                item.addProperty("totalReceiveCount", claimedOf(st, item.get("id").getAsLong()) == null ? 0 : 1);
                item.addProperty("userTypeOne", claimedOf(st, item.get("id").getAsLong()) == null ? 1 : 2); // 1 claim, 2 use
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", items.size());
            out.add("items", (int) c.longParam("pageIndex", 1) > 1 ? new JsonArray() : items);
            return out;
        });
        s.onUser("POST", "coupon/receive", c -> {
            JsonObject coupon = st.find("coupons", "id", c.json().get("couponId").getAsLong());
            if (coupon == null) return StandInServer.fail(COUPON_TAKEN, "优惠券不存在");
            if (claimedOf(st, coupon.get("id").getAsLong()) != null) return StandInServer.fail(COUPON_TAKEN, "您已领取过该优惠券");
            claim(st, coupon);
            JsonObject out = new JsonObject();
            out.add("effectiveTime", coupon.get("effectiveTime"));
            out.add("failureTime", coupon.get("failureTime"));
            return new StandInServer.Reply(StandInServer.OK, "领取成功", out);
        });
        s.onUser("GET", "coupon/user/info", c -> {
            int status = (int) c.longParam("useCouponStatus", COUPON_UNUSED);
            JsonArray items = new JsonArray();
            synchronized (st.claimedCoupons) {
                for (JsonObject mine : st.claimedCoupons) {
                    boolean used = mine.get("used").getAsBoolean(), expired = !used && mine.get("failureTime").getAsLong() < System.currentTimeMillis();
                    if (status == (used ? COUPON_USED : expired ? COUPON_EXPIRED : COUPON_UNUSED)) items.add(mine);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", items.size());
            out.add("items", (int) c.longParam("pageIndex", 1) > 1 ? new JsonArray() : items);
            return out;
        });
        s.on("GET", "coupon/product/list", c -> {
            JsonObject p = st.find("products", "id", c.longParam("spuId", 0));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("coupons")) {
                if (p == null || !fits(e.getAsJsonObject(), p)) continue;
                JsonObject item = e.getAsJsonObject().deepCopy();
                boolean mine = claimedOf(st, item.get("id").getAsLong()) != null;
                item.addProperty("userTypeOne", mine ? 2 : 1); // 1 claim, 2 use
                item.addProperty("userTypeTwo", mine ? 5 : 0); // 5 claimed
                out.add(item);
            }
            return out;
        });
    }

    // ---- addresses

    static JsonArray addresses(State st) {
        JsonArray out = new JsonArray();
        synchronized (st.addresses) {
            for (JsonObject a : st.addresses) out.add(a);
        }
        return out;
    }

    static JsonObject address(State st, long id) {
        synchronized (st.addresses) {
            for (JsonObject a : st.addresses) if (a.get("id").getAsLong() == id) return a;
        }
        return null;
    }

    /** The address an order goes to when none is named: the default one, else the first. */
    static JsonObject defaultAddress(State st) {
        synchronized (st.addresses) {
            for (JsonObject a : st.addresses) if (a.get("defaultAddr").getAsBoolean()) return a;
            return st.addresses.isEmpty() ? null : st.addresses.get(0);
        }
    }

    static void makeDefault(State st, JsonObject a) {
        synchronized (st.addresses) {
            for (JsonObject other : st.addresses) other.addProperty("defaultAddr", other == a);
        }
    }

    /** Writes the form the app sends (name, mobile, province, city, county, address, defaultAddr) into a, with the area names. */
    static JsonObject saveAddress(State st, JsonObject form, JsonObject a) {
        for (String k : new String[]{"name", "mobile", "address"}) a.add(k, form.get(k));
        long province = form.get("province").getAsLong(), city = form.get("city").getAsLong(), county = form.get("county").getAsLong();
        a.addProperty("province", province);
        a.addProperty("city", city);
        a.addProperty("county", county);
        JsonObject p = byId(st.list("areas"), province), ci = p == null ? null : byId(p.getAsJsonArray("cities"), city);
        JsonObject co = ci == null ? null : byId(ci.getAsJsonArray("counties"), county);
        a.addProperty("provinceName", p == null ? "" : p.get("name").getAsString());
        a.addProperty("cityName", ci == null ? "" : ci.get("name").getAsString());
        a.addProperty("countyName", co == null ? "" : co.get("name").getAsString());
        a.addProperty("deleted", false);
        a.add("userId", st.user().get("id"));
        if (!a.has("id")) {
            a.addProperty("id", st.nextId());
            a.addProperty("defaultAddr", false);
            st.addresses.add(a);
        }
        if (Boolean.parseBoolean(form.get("defaultAddr").getAsString()) || st.addresses.size() == 1) makeDefault(st, a);
        return a;
    }

    static Object updateAddress(State st, JsonObject form) {
        JsonObject a = address(st, form.get("id").getAsLong());
        if (a == null) return StandInServer.fail(NO_ADDRESS, "地址不存在");
        saveAddress(st, form, a);
        return true;
    }

    static JsonObject byId(JsonArray list, long id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    static JsonArray child(JsonArray list, long id, String key) {
        JsonObject parent = byId(list, id);
        return parent == null ? new JsonArray() : parent.getAsJsonArray(key);
    }

    /** Area beans {id, name} of a seed level. */
    static JsonArray areas(JsonArray level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject a = new JsonObject();
            a.add("id", e.getAsJsonObject().get("id"));
            a.add("name", e.getAsJsonObject().get("name"));
            out.add(a);
        }
        return out;
    }

    // ---- prices and coupons

    /** The SKU lines of a buy-now/bundle request: normalSkus and matchSkus, {skuId, num} each. */
    static List<long[]> lines(JsonObject req) {
        List<long[]> out = new ArrayList<>();
        for (String key : new String[]{"normalSkus", "matchSkus"}) {
            if (!req.has(key) || !req.get(key).isJsonArray()) continue;
            for (JsonElement e : req.getAsJsonArray(key)) out.add(new long[]{e.getAsJsonObject().get("skuId").getAsLong(), e.getAsJsonObject().get("num").getAsLong()});
        }
        return out;
    }

    /** The coupon a request names: null when it names none (the best one is chosen), 0 when it declines one. */
    static Long couponOf(JsonObject req) {
        return req.has("couponId") && !req.get("couponId").isJsonNull() ? req.get("couponId").getAsLong() : null;
    }

    /** Sum of sale price x quantity of the lines. */
    static long total(State st, List<long[]> lines) {
        long total = 0;
        for (long[] line : lines) total += price(st, line) * line[1];
        return total;
    }

    /** The unit price of a line {skuId, num}: its SKU's sale price, or the price a line {skuId, num, price} names (a won auction's bid). */
    static long price(State st, long[] line) {
        return line.length > 2 ? line[2] : ShopHandlers.sku(st, line[0]).get("salePrice").getAsLong();
    }

    /** Whether a coupon covers a product: usableRange 3 (适用于指定品类) is the coupon's first category, else every product (as the app shows it). */
    static boolean fits(JsonObject coupon, JsonObject product) {
        return coupon.get("usableRange").getAsInt() != 3 || coupon.get("firstCategory").getAsLong() == product.get("firstCategory").getAsLong();
    }

    /** Whether a claimed coupon can be used on the lines: unused, not expired, and the lines it covers reach its threshold. */
    static boolean usable(State st, JsonObject mine, List<long[]> lines) {
        if (mine.get("used").getAsBoolean() || mine.get("failureTime").getAsLong() < System.currentTimeMillis()) return false;
        long covered = 0;
        for (long[] line : lines) {
            if (fits(mine, ShopHandlers.productOfSku(st, line[0]))) covered += price(st, line) * line[1];
        }
        return covered > 0 && covered >= mine.get("orderMoney").getAsLong();
    }

    /** The usable claimed coupon of the largest face value for the lines, or null. */
    static JsonObject bestCoupon(State st, List<long[]> lines, long total) {
        JsonObject best = null;
        synchronized (st.claimedCoupons) {
            for (JsonObject mine : st.claimedCoupons) {
                if (usable(st, mine, lines) && mine.get("faceValue").getAsLong() <= total && (best == null || mine.get("faceValue").getAsLong() > best.get("faceValue").getAsLong())) best = mine;
            }
        }
        return best;
    }

    /** A claimed coupon by its own id or by the coupon's id. */
    static JsonObject claimed(State st, long id) {
        synchronized (st.claimedCoupons) {
            for (JsonObject mine : st.claimedCoupons) if (mine.get("id").getAsLong() == id || mine.get("couponId").getAsLong() == id) return mine;
        }
        return null;
    }

    /** Gives the user a seed coupon (a copy under its own id, unused). */
    static void claim(State st, JsonObject coupon) {
        JsonObject mine = coupon.deepCopy();
        mine.addProperty("id", st.nextId());
        mine.addProperty("used", false);
        mine.add("userId", st.user().get("id"));
        st.claimedCoupons.add(mine);
    }

    static JsonObject claimedOf(State st, long couponId) {
        synchronized (st.claimedCoupons) {
            for (JsonObject mine : st.claimedCoupons) if (mine.get("couponId").getAsLong() == couponId) return mine;
        }
        return null;
    }

    /** The product page's buy-now price, {order, selectedSku}: the preview of the lines, whose first is the page's SKU. */
    static JsonObject buyNow(State st, List<long[]> lines, Long couponId, Boolean usePoints) {
        JsonObject sku = ShopHandlers.sku(st, lines.get(0)[0]).deepCopy(), out = new JsonObject();
        out.add("order", preview(st, lines, couponId, 0, usePoints));
        sku.add("skuId", sku.get("id"));
        sku.add("purchasableNum", sku.get("stockCount"));
        out.add("selectedSku", sku);
        return out;
    }

    static JsonObject preview(State st, List<long[]> lines, Long couponId, long addressId) {
        return preview(st, lines, couponId, addressId, null);
    }

    /** A request's true/false field, or null when it is absent or null. */
    static Boolean flag(JsonObject req, String key) {
        return req.has(key) && !req.get(key).isJsonNull() ? req.get(key).getAsBoolean() : null;
    }

    /**
     * A checkout preview (ConfirmOrderResponse.DataBean) of a plain order (frontOrderType 1): the lines
     * with their prices, the coupon (the named one when usable, else none; the best one when none is
     * named), the points (100 to the yuan, the payment kept at 1 yuan or more; used when usePoints is
     * true), the address and pay channels. Each line's afterDiscount prices carry its share of the
     * coupon and points.
     */
    static JsonObject preview(State st, List<long[]> lines, Long couponId, long addressId, Boolean usePoints) {
        JsonObject out = new JsonObject();
        JsonArray skus = new JsonArray();
        int count = 0;
        for (long[] line : lines) {
            JsonObject sku = ShopHandlers.sku(st, line[0]), p = ShopHandlers.productOfSku(st, line[0]);
            JsonObject item = new JsonObject();
            item.addProperty("id", line[0]);
            item.add("spuId", p.get("id"));
            for (String k : new String[]{"name", "thumbnailPicUrl", "firstCategory", "firstCategoryName", "secondCategory", "secondCategoryName", "tags"}) item.add(k, p.get(k));
            item.addProperty("salePrice", price(st, line));
            item.addProperty("num", line[1]);
            item.addProperty("totalPrice", price(st, line) * line[1]);
            item.add("propertyItems", sku.get("propertyItems"));
            item.add("propertyValueNames", sku.get("propertyValueNames"));
            item.addProperty("isSeckill", false);
            item.addProperty("status", 1);
            skus.add(item);
            count += line[1];
        }
        long total = total(st, lines);
        JsonObject coupon = couponId == null ? bestCoupon(st, lines, total) : claimed(st, couponId);
        if (coupon != null && (!usable(st, coupon, lines) || coupon.get("faceValue").getAsLong() > total)) coupon = null;
        long discount = coupon == null ? 0 : coupon.get("faceValue").getAsLong();
        JsonArray available = new JsonArray(), unavailable = new JsonArray();
        synchronized (st.claimedCoupons) {
            for (JsonObject mine : st.claimedCoupons) {
                if (mine.get("used").getAsBoolean()) continue;
                JsonObject c = mine.deepCopy();
                c.addProperty("isSelect", mine == coupon ? 1 : 0);
                (usable(st, mine, lines) ? available : unavailable).add(c);
            }
        }
        long points = pointsLeft(st), deductible = Math.max(0, Math.min(points, total - discount - 100));
        boolean usingPoints = Boolean.TRUE.equals(usePoints) && deductible > 0;
        long pay = total - discount - (usingPoints ? deductible : 0);
        for (JsonElement e : skus) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("afterDiscountSalePrice", item.get("salePrice").getAsLong() * pay / total);
            item.addProperty("afterDiscountTotalPrice", item.get("totalPrice").getAsLong() * pay / total);
        }
        JsonObject address = addressId != 0 ? address(st, addressId) : defaultAddress(st);
        out.add("address", address);
        out.addProperty("addressId", address == null ? 0 : address.get("id").getAsLong());
        out.add("skus", skus);
        out.addProperty("num", count);
        out.addProperty("totalSkuPrice", total);
        out.addProperty("discountMoney", discount);
        out.addProperty("shipMoney", 0);
        out.addProperty("payMoney", pay);
        out.addProperty("couponId", coupon == null ? 0 : coupon.get("id").getAsLong());
        out.addProperty("isExistCoupon", coupon != null);
        out.add("availableCoupons", available);
        out.add("unavailableCoupons", unavailable);
        out.add("userId", st.user().get("id"));
        out.add("mobile", st.user().get("phone"));
        out.addProperty("frontOrderType", 1);
        out.addProperty("points", points);
        out.addProperty("pointsDeductible", deductible);
        out.addProperty("pointsDeductibleMoney", deductible);
        out.addProperty("hasPointsDeductible", usingPoints);
        out.addProperty("pointsDeductibleStatus", deductible > 0 ? 1 : 2);
        out.addProperty("pointsDeductibleStatusContent", deductible > 0 ? "" : "暂无可用积分");
        out.add("payChannels", payChannels(pay));
        return out;
    }

    /** The user's points less those held by orders not cancelled. */
    static long pointsLeft(State st) {
        long held = 0;
        for (JsonObject o : st.orders.values()) {
            if (o.has("hasPointsDeductible") && o.get("hasPointsDeductible").getAsBoolean() && o.get("status").getAsInt() != ORDER_CANCELLED) held += o.get("pointsDeductible").getAsLong();
        }
        return PointsHandlers.points(st) - held;
    }

    /** Huabei (12) with its instalment plans of the amount (3 free of fees; 6 and 12 at 4.5% and 7.5%), then WeChat Pay and Alipay. */
    static JsonArray payChannels(long pay) {
        JsonArray plans = new JsonArray();
        for (int[] p : new int[][]{{3, 0}, {6, 450}, {12, 750}}) {
            long fee = pay * p[1] / 10000;
            JsonObject plan = new JsonObject();
            plan.addProperty("id", p[0]);
            plan.addProperty("plan", p[0]);
            plan.addProperty("payMethod", 12);
            plan.addProperty("freeFeeRate", p[1] == 0);
            plan.addProperty("eachPrin", pay / p[0]);
            plan.addProperty("eachFee", fee / p[0]);
            plan.addProperty("prinAndFee", (pay + fee) / p[0]);
            plan.addProperty("totalPay", pay + fee);
            plans.add(plan);
        }
        JsonObject huabei = new JsonObject();
        huabei.addProperty("id", 12);
        huabei.addProperty("payMethod", 12);
        huabei.addProperty("channelName", "花呗分期");
        huabei.addProperty("useable", 1);
        huabei.addProperty("defaultSelected", false);
        huabei.add("plans", plans);
        JsonArray out = new JsonArray();
        out.add(huabei);
        out.addAll(payChannels());
        return out;
    }

    /** WeChat Pay (1) and Alipay (2), WeChat chosen. */
    static JsonArray payChannels() {
        JsonArray out = new JsonArray();
        String[] names = {"微信支付", "支付宝"};
        for (int i = 0; i < names.length; i++) {
            JsonObject ch = new JsonObject();
            ch.addProperty("id", i + 1);
            ch.addProperty("payMethod", i + 1);
            ch.addProperty("channelName", names[i]);
            ch.addProperty("useable", 1);
            ch.addProperty("defaultSelected", i == 0);
            ch.add("plans", new JsonArray());
            out.add(ch);
        }
        return out;
    }

    /**
     * Creates an unpaid order of the lines to the named address ({addressId, payMethod, plan, comment,
     * hasPointsDeductible} of req): takes the stock, uses the coupon it names (none when it names
     * none), and takes the SKUs out of the cart. Answers {id, orderNum}.
     */
    public static Object create(State st, List<long[]> lines, Long couponId, JsonObject req, Long userId) {
        Long addressId = req.has("addressId") && !req.get("addressId").isJsonNull() ? ShopHandlers.number(req.get("addressId").getAsString()) : null;
        JsonObject address = addressId == null ? null : address(st, addressId);
        if (address == null) return StandInServer.fail(NO_ADDRESS, "请选择收货地址");
        if (lines.isEmpty()) return StandInServer.fail(NO_GOODS, "请选择商品");
        synchronized (st) {
            for (long[] line : lines) {
                JsonObject sku = ShopHandlers.sku(st, line[0]);
                if (sku == null || line[1] <= 0 || sku.get("stockCount").getAsLong() < line[1]) return StandInServer.fail(CartHandlers.NO_STOCK, "库存不足");
            }
            JsonObject order = preview(st, lines, couponId == null ? 0L : couponId, address.get("id").getAsLong(), flag(req, "hasPointsDeductible"));
            long id = st.nextId();
            order.addProperty("id", id);
            order.addProperty("orderNum", "YX" + id);
            order.addProperty("status", State.ORDER_UNPAID);
            order.addProperty("gmtCreated", System.currentTimeMillis());
            order.add("address", address.deepCopy());
            order.addProperty("payMethod", req.has("payMethod") ? req.get("payMethod").getAsInt() : 1);
            order.addProperty("plan", req.has("plan") && !req.get("plan").isJsonNull() ? req.get("plan").getAsInt() : 0);
            order.addProperty("afterSaleStatus", 2); // a paid order may still be refunded whole
            order.addProperty("hasSnapshot", true);
            order.add("comment", req.get("comment"));
            order.addProperty("userId", userId);
            order.remove("availableCoupons");
            order.remove("unavailableCoupons");
            for (JsonElement e : order.getAsJsonArray("skus")) {
                e.getAsJsonObject().addProperty("orderId", id);
                e.getAsJsonObject().addProperty("orderSkuId", st.nextId());
            }
            for (long[] line : lines) {
                JsonObject sku = ShopHandlers.sku(st, line[0]);
                sku.addProperty("stockCount", sku.get("stockCount").getAsLong() - line[1]);
                st.cart.remove(CartHandlers.entry(st, line[0]));
            }
            JsonObject coupon = claimed(st, order.get("couponId").getAsLong());
            if (coupon != null) coupon.addProperty("used", true);
            st.orders.put(id, order);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.add("orderNum", order.get("orderNum"));
            return out;
        }
    }

    /** An order with the seconds left to pay it (30 minutes from its creation) while it is unpaid. */
    static JsonObject timed(JsonObject o) {
        long left = PAY_SECONDS - (System.currentTimeMillis() - o.get("gmtCreated").getAsLong()) / 1000;
        o.addProperty("expiredSecond", o.get("status").getAsInt() == State.ORDER_UNPAID ? Math.max(0, left) : 0);
        o.addProperty("waitingOrderStatus", o.get("status").getAsInt() == State.ORDER_PAID ? 1 : 0);
        return o;
    }

    /**
     * An order as its detail screen reads it (OrderDetailResponse.DataBean): each line under its
     * order-sku id with the number still open to after-sales, and the latest logistics trace.
     */
    static JsonObject detail(State st, JsonObject o) {
        JsonObject out = timed(o).deepCopy();
        for (JsonElement e : out.getAsJsonArray("skus")) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("orderSkuId")) continue;
            line.addProperty("hasRefundNum", AfterSaleHandlers.refundable(st, line));
            line.add("id", line.get("orderSkuId"));
        }
        JsonArray traces = traces(o, "completeTime");
        if (traces.size() > 0) out.add("trace", traces.get(traces.size() - 1));
        return out;
    }

    /** Backend only (a test's call, as State.markPaid): ships an order, with a courier and tracking number. */
    public static void ship(State st, long orderId) {
        JsonObject o = st.orders.get(orderId);
        o.addProperty("status", ORDER_SHIPPED);
        o.addProperty("sendTime", System.currentTimeMillis());
        o.addProperty("mailName", "顺丰速运");
        o.addProperty("mailNo", "SF" + orderId);
    }

    /** Traces (oldest first) of a parcel {mailName, sendTime}: collected, in transit, and signed for once it has signedKey. */
    static JsonArray traces(JsonObject parcel, String signedKey) {
        JsonArray out = new JsonArray();
        if (!parcel.has("sendTime")) return out;
        long sent = parcel.get("sendTime").getAsLong();
        out.add(trace("1", parcel.get("mailName").getAsString() + " 已揽收", sent));
        out.add(trace("2", "快件运输中", sent));
        if (parcel.has(signedKey)) out.add(trace("3", "已签收", parcel.get(signedKey).getAsLong()));
        return out;
    }

    /** A parcel's logistics answer: its traces and state (0 none yet, 2 in transit, 3 signed for once it has signedKey). */
    static JsonObject logistics(JsonObject parcel, String signedKey) {
        JsonObject out = new JsonObject();
        out.add("traces", traces(parcel, signedKey));
        out.addProperty("state", parcel.has(signedKey) ? "3" : parcel.has("sendTime") ? "2" : "0");
        return out;
    }

    static JsonObject trace(String action, String station, long time) {
        JsonObject t = new JsonObject();
        t.addProperty("action", action);
        t.addProperty("acceptStation", station);
        t.addProperty("acceptTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(time)));
        return t;
    }

    /** payAnswer with the order string the app hands to the Alipay SDK: this pay order and its amount in yuan (nothing signs or pays it here). */
    static JsonObject payAnswer(JsonObject pay, long amount) {
        JsonObject out = payAnswer(pay);
        out.addProperty("signOrderInfo", "out_trade_no=" + pay.get("id") + "&total_amount=" + amount / 100.0);
        return out;
    }

    /** OrderPayResponse.DataBean of a pay order: its id and order; no payment data, nothing is charged. */
    static JsonObject payAnswer(JsonObject pay) {
        JsonObject out = new JsonObject();
        out.add("id", pay.get("id"));
        out.add("orderId", pay.get("orderId"));
        return out;
    }
}
