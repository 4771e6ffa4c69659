package standin;

// Stand-in for the shop's backend: the help-sell (bangmai) second-hand shop and the recycle
// valuation. Items are the seed's helpSell list; orders live in State.orders with type HELP_SELL,
// refund cases in State.afterSales as rows of the after-sale list (type HELP_SELL). Nothing takes
// payment: a pay order stays unpaid until a test calls State.markPaid.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BangMaiHandlers {

    /** The order and after-sale kind of help-sell records; shop records are kind 1. */
    public static final int HELP_SELL = 2;
    /** afterSaleStatus of a help-sell order: a refund may be asked for (2), one is open (3). */
    public static final int AFTER_SALE_ALLOWED = 2, AFTER_SALE_OPEN = 3;
    /** Refund case status: waiting for review, waiting for the goods to be sent back, sent back, closed. */
    public static final int REFUND_REVIEW = 1, REFUND_TO_SEND = 2, REFUND_SENT = 3, REFUND_CLOSED = 6;
    /** closeStatus of a case the buyer withdrew. */
    public static final int CLOSED_BY_BUYER = 1;
    /** status of an item on sale, the one the detail offers to buy (any other reads as sold). */
    public static final int ON_SALE = 2;

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("POST", "bangmai/product/page/v2", c -> page(st, c.json()));
        s.on("POST", "bangmai/product/page", c -> page(st, c.json()));
        s.on("GET", "bangmai/product/detail", c -> {
            JsonObject item = st.find("helpSell", "id", c.longParam("id", 0));
            return item == null ? StandInServer.fail(OrderHandlers.NO_GOODS, "商品不存在") : item;
        });
        s.on("GET", "product/servciePromise/list", c -> ShopHandlers.promises(st));
        s.on("GET", "thirdparty/recyclePriceV2", c -> recyclePrice(st, c.param("modelCode")));
        // ---- checkout and orders
        s.onUser("GET", "bangmai/order/checkout", c -> {
            JsonObject item = st.find("helpSell", "id", c.longParam("id", 0));
            if (item == null) return StandInServer.fail(OrderHandlers.NO_GOODS, "商品不存在");
            JsonObject out = new JsonObject();
            out.add("amountPrice", item.get("salePrice"));
            out.add("defaultAddress", OrderHandlers.defaultAddress(st));
            out.add("product", item);
            out.add("payChannels", OrderHandlers.payChannels());
            return out;
        });
        s.onUser("POST", "bangmai/order/create", c -> create(st, c.json(), c.userId()));
        s.onUser("POST", "bangmai/order/pay", c -> {
            JsonObject req = c.json();
            JsonObject o = order(st, req.get("orderId").getAsLong());
            if (o == null || o.get("status").getAsInt() != State.ORDER_UNPAID) return StandInServer.fail(OrderHandlers.BAD_STATE, "订单不可支付");
            return OrderHandlers.payAnswer(st.createPayOrder(o.get("id").getAsLong(), req.get("payMethod").getAsInt()), o.get("amountPayable").getAsLong());
        });
        s.onUser("GET", "bangmai/order/pay/success", c -> {
            JsonObject o = order(st, c.longParam("id", 0));
            return o == null || o.get("status").getAsInt() == State.ORDER_UNPAID ? StandInServer.fail(OrderHandlers.NOT_PAID, "订单未支付") : true;
        });
        s.onUser("GET", "bangmai/order/detail", c -> {
            JsonObject o = order(st, c.longParam("id", 0));
            return o == null ? StandInServer.fail(OrderHandlers.BAD_STATE, "订单不存在") : current(st, o);
        });
        s.onUser("GET", "bangmai/order/cancel", c -> {
            JsonObject o = order(st, c.longParam("id", 0));
            if (o == null || o.get("status").getAsInt() != State.ORDER_UNPAID) return StandInServer.fail(OrderHandlers.BAD_STATE, "订单状态不可取消");
            o.addProperty("status", OrderHandlers.ORDER_CANCELLED);
            o.addProperty("cancelTime", System.currentTimeMillis());
            return true;
        });
        s.onUser("GET", "bangmai/order/complete", c -> {
            JsonObject o = order(st, c.longParam("id", 0));
            if (o == null || o.get("status").getAsInt() != OrderHandlers.ORDER_SHIPPED) return StandInServer.fail(OrderHandlers.BAD_STATE, "订单未发货");
            o.addProperty("status", OrderHandlers.ORDER_RECEIVED);
            o.addProperty("completeTime", System.currentTimeMillis());
            return true;
        });
        s.onUser("GET", "logistics/bangmaiOrder/detail", c -> {
            JsonObject o = order(st, Long.parseLong(c.param("bangmaiOrderId")));
            return o == null ? StandInServer.fail(OrderHandlers.BAD_STATE, "物流信息不存在") : OrderHandlers.logistics(o, "completeTime");
        });
        // ---- refunds
        s.onUser("POST", "bangmai/afterSales/apply", c -> {
            Object out = apply(st, c.decrypted(), c.userId());
            return out instanceof StandInServer.Reply ? out : s.rsa(out);
        });
        s.onUser("GET", "bangmai/afterSales/detail", c -> {
            JsonObject refund = refund(st, c.longParam("id", 0));
            return refund == null ? StandInServer.fail(OrderHandlers.BAD_STATE, "售后单不存在") : s.rsa(refund);
        });
        s.onUser("POST", "bangmai/afterSales/send", c -> {
            JsonObject req = c.decrypted(), refund = refund(st, req.get("id").getAsLong());
            if (refund == null || refund.get("status").getAsInt() != REFUND_TO_SEND) return StandInServer.fail(OrderHandlers.BAD_STATE, "售后单状态不可寄回");
            refund.add("mailName", req.get("mailName"));
            refund.add("mailNo", req.get("mailNo"));
            refund.addProperty("status", REFUND_SENT);
            refund.addProperty("lastTime", System.currentTimeMillis());
            return s.rsa(refund.get("id"));
        });
        s.onUser("POST", "bangmai/afterSales/cancel", c -> {
            JsonObject refund = refund(st, c.longParam("id", 0));
            if (refund == null || refund.get("status").getAsInt() > REFUND_TO_SEND) return StandInServer.fail(OrderHandlers.BAD_STATE, "售后单状态不可撤销");
            refund.addProperty("status", REFUND_CLOSED);
            refund.addProperty("closeStatus", CLOSED_BY_BUYER);
            refund.addProperty("lastTime", System.currentTimeMillis());
            return true;
        });
        s.onUser("GET", "logistics/bangmaiAfterSale/detail", c -> traces(refund(st, c.longParam("afterSalesId", 0)), "traces"));
    }

    /**
     * One page of the items on sale whose name holds the filter's name (any when none), in its price
     * range, sorted by the field sortBy names (seed order when none).
     */
    static JsonObject page(State st, JsonObject req) {
        JsonObject filter = req.has("filter") && req.get("filter").isJsonObject() ? req.getAsJsonObject("filter") : new JsonObject();
        String word = filter.has("name") && !filter.get("name").isJsonNull() ? filter.get("name").getAsString().toLowerCase() : "";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : st.list("helpSell")) {
            JsonObject item = e.getAsJsonObject();
            long price = item.get("salePrice").getAsLong();
            if (item.get("status").getAsInt() != ON_SALE || !item.get("name").getAsString().toLowerCase().contains(word)) continue;
            if (filter.has("salePriceMin") && !filter.get("salePriceMin").isJsonNull() && price < filter.get("salePriceMin").getAsLong()) continue;
            if (filter.has("salePriceMax") && !filter.get("salePriceMax").isJsonNull() && price > filter.get("salePriceMax").getAsLong()) continue;
            hits.add(item);
        }
        String sortBy = req.has("sortBy") && !req.get("sortBy").isJsonNull() ? req.get("sortBy").getAsString() : "";
        if (!sortBy.isEmpty()) {
            Comparator<JsonObject> order = Comparator.comparingLong(o -> o.has(sortBy) ? o.get(sortBy).getAsLong() : 0);
            hits.sort(req.has("isAsc") && req.get("isAsc").getAsBoolean() ? order : order.reversed());
        }
        return ShopHandlers.bodyPage(hits, req);
    }

    /** The seeded valuation of a device model, or productId 0 (no valuation) for a model the seed does not price. */
    public static JsonObject recyclePrice(State st, String modelCode) {
        for (JsonElement e : st.list("recyclePrices")) {
            if (e.getAsJsonObject().get("modelCode").getAsString().equals(modelCode)) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("productId", 0);
        return none;
    }

    /** A help-sell order by id, or null. */
    static JsonObject order(State st, long id) {
        JsonObject o = st.orders.get(id);
        return o != null && o.has("type") && o.get("type").getAsInt() == HELP_SELL ? o : null;
    }

    /** Creates an unpaid order of one item to the named address ({addressId, productId, payMethod, buyerMessage} of req); answers {id, orderNum}. */
    public static Object create(State st, JsonObject req, Long userId) {
        JsonObject address = OrderHandlers.address(st, req.get("addressId").getAsLong());
        if (address == null) return StandInServer.fail(OrderHandlers.NO_ADDRESS, "请选择收货地址");
        JsonObject item = st.find("helpSell", "id", req.get("productId").getAsLong());
        if (item == null) return StandInServer.fail(OrderHandlers.NO_GOODS, "商品不存在");
        JsonObject o = new JsonObject();
        long id = st.nextId();
        o.addProperty("id", id);
        o.addProperty("type", HELP_SELL);
        o.addProperty("orderNum", "BM" + id);
        o.addProperty("status", State.ORDER_UNPAID);
        o.addProperty("gmtCreated", System.currentTimeMillis());
        o.addProperty("userId", userId);
        o.add("productId", item.get("id"));
        for (String k : new String[]{"name", "brand", "evaluationLevel", "detectPictureUrls", "sellerName", "sellerAvatar", "merchandiseId", "source", "detectionSource", "normalItem", "defectiveItem"}) o.add(k, item.get(k));
        o.add("productPrice", item.get("salePrice"));
        o.add("amountPayable", item.get("salePrice"));
        o.add("amountPaid", item.get("salePrice"));
        o.add("payMethod", req.get("payMethod"));
        o.add("buyerMessage", req.get("buyerMessage"));
        o.add("consigneeName", address.get("name"));
        o.add("consigneePhone", address.get("mobile"));
        o.add("consigneeProvince", address.get("provinceName"));
        o.add("consigneeCity", address.get("cityName"));
        o.add("consigneeCounty", address.get("countyName"));
        o.add("consigneeAddress", address.get("address"));
        o.add("payChannels", OrderHandlers.payChannels());
        st.orders.put(id, o);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("orderNum", o.get("orderNum"));
        return out;
    }

    /** The order with the milliseconds left to pay it, whether it waits for shipping, and whether a refund may be asked for. */
    static JsonObject current(State st, JsonObject o) {
        int status = o.get("status").getAsInt();
        OrderHandlers.timed(o);
        o.addProperty("expireCountDown", o.get("expiredSecond").getAsLong() * 1000);
        // The help-sell detail names a shipped order's parcel (OrderHandlers.ship) expressCompany/expressNo.
        if (o.has("mailNo")) {
            o.add("expressCompany", o.get("mailName"));
            o.add("expressNo", o.get("mailNo"));
        }
        o.addProperty("afterSaleStatus", openRefund(st, o.get("id").getAsLong()) != null ? AFTER_SALE_OPEN
                : status >= State.ORDER_PAID && status <= OrderHandlers.ORDER_RECEIVED ? AFTER_SALE_ALLOWED : 0);
        return o;
    }

    /** Opens a refund case for a paid order ({orderId, applyReason, description, pictures, refundType} of req); answers {id}. */
    public static Object apply(State st, JsonObject req, Long userId) {
        JsonObject o = order(st, req.get("orderId").getAsLong());
        if (o == null || current(st, o).get("afterSaleStatus").getAsInt() != AFTER_SALE_ALLOWED) return StandInServer.fail(OrderHandlers.BAD_STATE, "订单不可申请售后");
        JsonObject ret = st.seed.getAsJsonObject("helpSellReturn");
        JsonObject refund = new JsonObject();
        long id = st.nextId(), now = System.currentTimeMillis();
        refund.addProperty("id", id);
        refund.add("orderId", o.get("id"));
        refund.addProperty("serviceNum", "SH" + id);
        for (String k : new String[]{"applyReason", "description", "refundType"}) refund.add(k, req.get(k));
        refund.add("pictures", req.get("pictures"));
        refund.add("pictureUrls", new JsonArray());
        refund.addProperty("status", REFUND_REVIEW);
        refund.addProperty("closeStatus", 0);
        refund.add("refundFee", o.get("amountPaid"));
        refund.addProperty("gmtCreated", now);
        refund.addProperty("lastTime", now);
        for (String k : new String[]{"receiveName", "receivePhone", "receiveAddress", "mailNames"}) refund.add(k, ret.get(k));
        refund.add("orderDTO", o);
        JsonObject row = new JsonObject();
        row.addProperty("afterSaleId", id);
        row.addProperty("type", HELP_SELL);
        row.addProperty("userId", userId);
        row.addProperty("gmtCreated", now);
        row.add("bangmaiAfterSalesDTO", refund);
        st.afterSales.add(row);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }

    /** A help-sell refund case (the row's bangmaiAfterSalesDTO) by id, or null. */
    static JsonObject refund(State st, long id) {
        synchronized (st.afterSales) {
            for (JsonObject row : st.afterSales) {
                if (row.has("bangmaiAfterSalesDTO") && row.get("afterSaleId").getAsLong() == id) return row.getAsJsonObject("bangmaiAfterSalesDTO");
            }
        }
        return null;
    }

    /** The order's refund case that is not closed, or null. */
    static JsonObject openRefund(State st, long orderId) {
        synchronized (st.afterSales) {
            for (JsonObject row : st.afterSales) {
                JsonObject refund = row.getAsJsonObject("bangmaiAfterSalesDTO");
                if (refund != null && refund.get("orderId").getAsLong() == orderId && refund.get("status").getAsInt() != REFUND_CLOSED) return refund;
            }
        }
        return null;
    }

    /** FrieghtDetailResponse data: the traces stored under key on a case (a test ships it), none before. */
    static Object traces(JsonObject holder, String key) {
        if (holder == null) return StandInServer.fail(OrderHandlers.BAD_STATE, "物流信息不存在");
        JsonObject out = new JsonObject();
        out.add("traces", holder.has(key) ? holder.get(key) : new JsonArray());
        return out;
    }
}
