package standin;

// Stand-in for the shop's backend: after-sales of shop orders. A whole-order refund of a paid order
// not yet shipped (order/refund/*, refundType 1) and an item after-sale of a shipped or received
// order's line (orderAfterSales/*, refundType 2: serviceType 1 refund only, 2 return; the shop
// approves a return, then the buyer sends the goods back). Each record in State.afterSales is a row
// of the after-sale list (AfterSalesOrderNewResponse items: afterSaleId, type 1, userId,
// orderAfterSalesDTO) whose DTO also holds what the detail screens read. Nothing refunds money.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AfterSaleHandlers {

    public static final String NOT_REFUNDABLE = "6101";
    /** Item after-sale status: waiting for review, to send back, sent back, closed (1-6 as the screens name them). */
    public static final int WAITING = 1, TO_SEND = 2, SENT = 3, CLOSED = 6;
    /** Whole-order refund status: pending, withdrawn. */
    public static final int REFUND_PENDING = 1, REFUND_WITHDRAWN = 2;

    public static void register(StandInServer s) {
        State st = s.state();
        s.onUser("POST", "order/refund/application", c -> {
            JsonObject req = c.json(), o = st.orders.get(req.get("orderId").getAsLong());
            if (o == null || o.get("status").getAsInt() != State.ORDER_PAID || o.get("afterSaleStatus").getAsInt() != 2) return StandInServer.fail(NOT_REFUNDABLE, "订单不可申请退款");
            JsonObject dto = add(st, o, c.userId(), 1, 1, o.getAsJsonArray("skus"), o.get("payMoney").getAsLong());
            dto.add("applyReason", req.get("applyReason"));
            o.addProperty("afterSaleStatus", 3);
            return dto;
        });
        s.onUser("POST", "order/refund/cancel", c -> {
            for (JsonObject dto : dtos(st, c.userId())) {
                if (dto.get("orderId").getAsLong() == c.longParam("id", 0) && dto.get("refundType").getAsInt() == 1 && dto.get("status").getAsInt() == REFUND_PENDING) return cancel(st, dto);
            }
            return StandInServer.fail(NOT_REFUNDABLE, "没有进行中的退款申请");
        });
        s.onUser("POST", "orderAfterSales/check", c -> {
            JsonObject line = line(st, c.longParam("orderSkuId", 0));
            long n = line == null || !received(st, line) ? 0 : refundable(st, line);
            JsonObject out = new JsonObject();
            out.addProperty("hasRefund", n > 0);
            out.addProperty("hasRefundNum", n);
            return s.rsa(out);
        });
        s.onUser("POST", "orderAfterSales/apply", c -> {
            JsonObject req = c.decrypted(), line = line(st, req.get("orderSkuId").getAsLong());
            long num = req.get("num").getAsLong();
            if (line == null || !received(st, line) || num < 1 || num > refundable(st, line)) return StandInServer.fail(NOT_REFUNDABLE, "超出可申请数量");
            JsonObject item = line.deepCopy();
            item.addProperty("num", num);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject dto = add(st, st.orders.get(line.get("orderId").getAsLong()), c.userId(), 2, req.get("serviceType").getAsInt(), items, line.get("afterDiscountSalePrice").getAsLong() * num);
            for (String k : new String[]{"applyReason", "description", "orderSkuId", "pictures"}) dto.add(k, req.get(k));
            dto.addProperty("num", num);
            JsonArray urls = new JsonArray();
            for (JsonElement id : req.getAsJsonArray("pictures")) urls.add(ReviewHandlers.pictureUrl(s, id.getAsLong()));
            dto.add("pictureUrls", urls);
            dto.add("mailNames", st.seed.getAsJsonObject("returnAddress").get("mailNames"));
            return s.rsa(dto);
        });
        s.onUser("GET", "orderAfterSales/detail", c -> {
            JsonObject dto = dto(st, c.userId(), c.longParam("id", 0));
            if (dto == null) return StandInServer.fail(NOT_REFUNDABLE, "售后单不存在");
            JsonObject out = dto.deepCopy();
            out.add("orderDto", OrderHandlers.detail(st, st.orders.get(dto.get("orderId").getAsLong())));
            JsonArray traces = OrderHandlers.traces(dto, "receiveTime");
            if (traces.size() > 0) out.add("trace", traces.get(traces.size() - 1));
            return s.rsa(out);
        });
        s.onUser("POST", "orderAfterSales/send", c -> {
            JsonObject req = c.decrypted(), dto = dto(st, c.userId(), req.get("id").getAsLong());
            if (dto == null || dto.get("status").getAsInt() != TO_SEND) return StandInServer.fail(NOT_REFUNDABLE, "当前状态不可寄回");
            dto.add("mailName", req.get("mailName"));
            dto.add("mailNo", req.get("mailNo"));
            dto.addProperty("sendTime", System.currentTimeMillis());
            dto.addProperty("status", SENT);
            dto.addProperty("lastTime", System.currentTimeMillis());
            return s.rsa(dto);
        });
        s.onUser("POST", "orderAfterSales/cancel", c -> {
            JsonObject dto = dto(st, c.userId(), c.longParam("id", 0));
            int status = dto == null ? 0 : dto.get("status").getAsInt();
            boolean whole = dto != null && dto.get("refundType").getAsInt() == 1;
            if (whole ? status != REFUND_PENDING : status != WAITING && status != TO_SEND) return StandInServer.fail(NOT_REFUNDABLE, "当前状态不可撤销");
            return cancel(st, dto);
        });
        s.onUser("GET", "logistics/afterSale/detail", c -> {
            JsonObject dto = dto(st, c.userId(), c.longParam("afterSalesId", 0));
            return dto == null ? StandInServer.fail(NOT_REFUNDABLE, "售后单不存在") : OrderHandlers.logistics(dto, "receiveTime");
        });
        s.onUser("GET", "aggregate/order-after-sale", c -> {
            List<JsonObject> mine = new ArrayList<>();
            synchronized (st.afterSales) {
                for (JsonObject r : st.afterSales) if (r.has("userId") && r.get("userId").getAsLong() == c.userId()) mine.add(r);
            }
            mine.sort(Comparator.comparingLong((JsonObject r) -> r.get("afterSaleId").getAsLong()).reversed());
            return StandInServer.page(mine, c);
        });
    }

    /** Backend only (a test's call): the shop approves a return and names where the goods go back. */
    public static void approve(State st, long afterSaleId) {
        JsonObject dto = dto(st, st.user().get("id").getAsLong(), afterSaleId);
        for (String k : new String[]{"receiveName", "receivePhone", "receiveAddress"}) dto.add(k, st.seed.getAsJsonObject("returnAddress").get(k));
        dto.addProperty("sendDeadlineCountDown", 7L * 24 * 3600 * 1000);
        dto.addProperty("status", TO_SEND);
        dto.addProperty("lastTime", System.currentTimeMillis());
    }

    /** Adds a record of the order's lines (each under its order-sku id), waiting, and answers its DTO. */
    public static JsonObject add(State st, JsonObject o, long userId, int refundType, int serviceType, JsonArray lines, long refundFee) {
        long id = st.nextId();
        JsonArray skus = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.add("skuId", sku.get("id"));
            sku.add("id", sku.get("orderSkuId"));
            skus.add(sku);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("id", id);
        dto.addProperty("refundNum", "TK" + id);
        dto.addProperty("refundType", refundType);
        dto.addProperty("serviceType", serviceType);
        dto.addProperty("status", 1);
        dto.addProperty("closeStatus", 0);
        dto.addProperty("refundFee", refundFee);
        dto.add("orderId", o.get("id"));
        dto.add("orderNum", o.get("orderNum"));
        dto.addProperty("userId", userId);
        dto.addProperty("gmtCreated", System.currentTimeMillis());
        dto.addProperty("lastTime", System.currentTimeMillis());
        dto.add("skus", skus);
        JsonObject row = new JsonObject();
        row.addProperty("afterSaleId", id);
        row.addProperty("type", 1);
        row.addProperty("userId", userId);
        row.add("orderAfterSalesDTO", dto);
        st.afterSales.add(row);
        return dto;
    }

    /** Withdraws a record: a whole-order refund goes back to withdrawn and its order may be refunded again. */
    static Object cancel(State st, JsonObject dto) {
        boolean whole = dto.get("refundType").getAsInt() == 1;
        dto.addProperty("status", whole ? REFUND_WITHDRAWN : CLOSED);
        dto.addProperty("closeStatus", 1);
        dto.addProperty("lastTime", System.currentTimeMillis());
        if (whole) st.orders.get(dto.get("orderId").getAsLong()).addProperty("afterSaleStatus", 2);
        return true;
    }

    /** The DTOs of the user's shop after-sales. */
    static List<JsonObject> dtos(State st, long userId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st.afterSales) {
            for (JsonObject r : st.afterSales) {
                if (r.get("type").getAsInt() == 1 && r.get("userId").getAsLong() == userId) out.add(r.getAsJsonObject("orderAfterSalesDTO"));
            }
        }
        return out;
    }

    static JsonObject dto(State st, long userId, long id) {
        for (JsonObject dto : dtos(st, userId)) if (dto.get("id").getAsLong() == id) return dto;
        return null;
    }

    /** An order line by its order-sku id. */
    static JsonObject line(State st, long orderSkuId) {
        for (JsonObject o : st.orders.values()) {
            if (!o.has("skus")) continue; // a help-sell order
            for (JsonElement e : o.getAsJsonArray("skus")) {
                if (e.getAsJsonObject().has("orderSkuId") && e.getAsJsonObject().get("orderSkuId").getAsLong() == orderSkuId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the line's order has been shipped or received (an item after-sale may be asked for). */
    static boolean received(State st, JsonObject line) {
        int status = st.orders.get(line.get("orderId").getAsLong()).get("status").getAsInt();
        return status == OrderHandlers.ORDER_SHIPPED || status == OrderHandlers.ORDER_RECEIVED;
    }

    /** The line's quantity not yet in an item after-sale that is still open or done. */
    static long refundable(State st, JsonObject line) {
        long n = line.get("num").getAsLong();
        synchronized (st.afterSales) {
            for (JsonObject r : st.afterSales) {
                JsonObject dto = r.getAsJsonObject("orderAfterSalesDTO");
                if (dto != null && dto.has("orderSkuId") && dto.get("orderSkuId").getAsLong() == line.get("orderSkuId").getAsLong() && dto.get("status").getAsInt() != CLOSED) n -= dto.get("num").getAsLong();
            }
        }
        return n;
    }
}
