package standin;

// Stand-in for the shop's backend: the bargain routes (the bargain zone's panel, my bargains, a
// bargain's detail, starting one from a product). It is not the real backend. The products on
// offer are the seed's "bargains" (a SKU of a product, cut at most down to floorPrice, with
// bargainUserLimit friends to help); the processes users start are kept in State.bargainProcesses.
// A process runs for its bargain's leftSecond; what friends cut is in its processHelpList.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class BargainHandlers {

    public static final String NO_BARGAIN = "8001";

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("GET", "bargain/panel", c -> {
            JsonArray products = new JsonArray();
            for (JsonElement e : st.list("bargains")) products.add(offer(st, e.getAsJsonObject()));
            JsonObject list = new JsonObject();
            list.addProperty("nextPage", false);
            list.addProperty("total", products.size());
            list.add("items", c.longParam("pageIndex", 1) > 1 ? new JsonArray() : products);
            JsonObject out = new JsonObject();
            out.addProperty("bargainSwitch", true);
            out.add("successTextList", new JsonArray());
            out.add("processList", c.userId() == null ? new JsonArray() : processesOf(st, c.userId()));
            out.add("bargainProductList", list);
            return out;
        });
        s.onUser("GET", "bargain/process", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("nextPage", false);
            out.add("items", c.longParam("pageIndex", 1) > 1 ? new JsonArray() : processesOf(st, c.userId()));
            return out;
        });
        s.on("GET", "bargain/process/detail", c -> {
            JsonObject p = process(st, c.longParam("bargainProcessId", 0));
            return p == null ? StandInServer.fail(NO_BARGAIN, "砍价不存在") : shown(st, p);
        });
        // Starts a process on the SKU chosen (propertyMapper), or joins the user's running one on that bargain.
        s.onUser("POST", "bargain/process/start", c -> {
            JsonObject req = c.json();
            JsonObject b = req.has("bargainProductId") && !req.get("bargainProductId").isJsonNull() ? st.find("bargains", "id", req.get("bargainProductId").getAsLong()) : null;
            if (b == null) return StandInServer.fail(NO_BARGAIN, "该商品暂无砍价活动");
            JsonObject product = st.find("products", "id", b.get("productId").getAsLong());
            Map<Integer, Integer> chosen = ShopHandlers.chosen(req.get("propertyMapper"));
            JsonObject sku = chosen.isEmpty() ? ShopHandlers.sku(st, b.get("skuId").getAsLong()) : ShopHandlers.skuOf(product, chosen);
            if (sku == null) return StandInServer.fail(NO_BARGAIN, "请选择规格");
            synchronized (st.bargainProcesses) {
                for (JsonObject p : st.bargainProcesses) {
                    if (p.get("userId").getAsLong() == c.userId() && p.get("bargainProductId").getAsLong() == b.get("id").getAsLong() && running(p)) return shown(st, p);
                }
                return shown(st, start(st, b, sku, c.userId()));
            }
        });
    }

    /** Starts a process for the user on a SKU of a bargain: nothing cut yet, running for the bargain's leftSecond. */
    public static JsonObject start(State st, JsonObject b, JsonObject sku, long userId) {
        JsonObject p = new JsonObject();
        p.addProperty("id", st.nextId());
        p.add("bargainProductId", b.get("id"));
        p.add("spuId", b.get("productId"));
        p.add("skuId", sku.get("id"));
        p.addProperty("userId", userId);
        p.add("phone", st.user().get("phone"));
        p.addProperty("bargainLimit", sku.get("salePrice").getAsLong() - b.get("floorPrice").getAsLong());
        p.add("bargainUserLimit", b.get("bargainUserLimit"));
        p.addProperty("endTime", System.currentTimeMillis() + b.get("leftSecond").getAsLong() * 1000);
        p.addProperty("orderId", 0);
        p.add("propertyItems", sku.get("propertyItems"));
        p.add("propertyValueNames", sku.get("propertyValueNames"));
        p.add("processHelpList", new JsonArray());
        st.bargainProcesses.add(p);
        return p;
    }

    /** The bargain a product is on offer in, or null. */
    public static JsonObject ofProduct(State st, long productId) {
        for (JsonElement e : st.list("bargains")) if (e.getAsJsonObject().get("productId").getAsLong() == productId) return e.getAsJsonObject();
        return null;
    }

    /** The product answer's bargain fields: the bargain it is on offer in and the price it can be cut to. */
    static JsonObject addTo(State st, JsonObject productAnswer) {
        JsonObject b = ofProduct(st, productAnswer.get("id").getAsLong());
        if (b == null) return productAnswer;
        productAnswer.add("bargainProductId", b.get("id"));
        productAnswer.addProperty("startBargainProcessLimit", 1);
        productAnswer.add("priceAfterBargain", b.get("floorPrice"));
        return productAnswer;
    }

    /** A process by id, or null. */
    public static JsonObject process(State st, long id) {
        synchronized (st.bargainProcesses) {
            for (JsonObject p : st.bargainProcesses) if (p.get("id").getAsLong() == id) return p;
        }
        return null;
    }

    static boolean running(JsonObject p) {
        return p.get("endTime").getAsLong() > System.currentTimeMillis() && p.get("orderId").getAsLong() == 0;
    }

    /** A process as the app reads it: what friends cut so far, its state (1 running, 2 ended), the time left, its product (spu) and SKU prices (sku). */
    static JsonObject shown(State st, JsonObject p) {
        JsonObject out = p.deepCopy();
        long cut = 0;
        for (JsonElement h : p.getAsJsonArray("processHelpList")) cut += h.getAsJsonObject().get("bargainResult").getAsLong();
        out.addProperty("bargainResult", Math.min(cut, p.get("bargainLimit").getAsLong()));
        out.addProperty("bargainUser", p.getAsJsonArray("processHelpList").size());
        out.addProperty("status", running(p) ? 1 : 2);
        out.addProperty("endTimeCountdown", Math.max(0, p.get("endTime").getAsLong() - System.currentTimeMillis()));
        out.addProperty("expireTimeCountdown", Math.max(0, p.get("endTime").getAsLong() - System.currentTimeMillis()));
        out.addProperty("expired", !running(p));
        out.add("spu", spu(st, p.get("spuId").getAsLong()));
        JsonObject sku = new JsonObject();
        sku.add("salePrice", ShopHandlers.sku(st, p.get("skuId").getAsLong()).get("salePrice"));
        sku.add("couponAfterPrice", sku.get("salePrice"));
        out.add("sku", sku);
        return out;
    }

    static JsonArray processesOf(State st, long userId) {
        JsonArray out = new JsonArray();
        synchronized (st.bargainProcesses) {
            for (int i = st.bargainProcesses.size() - 1; i >= 0; i--) {
                JsonObject p = st.bargainProcesses.get(i);
                if (p.get("userId").getAsLong() == userId) out.add(shown(st, p));
            }
        }
        return out;
    }

    /** A bargain on offer, as the zone lists it: its product and how much can be cut. */
    static JsonObject offer(State st, JsonObject b) {
        JsonObject out = new JsonObject();
        out.add("id", b.get("id"));
        out.add("spuId", b.get("productId"));
        out.add("spu", spu(st, b.get("productId").getAsLong()));
        out.addProperty("bargainLimit", b.get("salePrice").getAsLong() - b.get("floorPrice").getAsLong());
        out.add("bargainUserLimit", b.get("bargainUserLimit"));
        out.addProperty("startProcessLimit", 1);
        out.addProperty("enable", b.get("status").getAsInt() == 1);
        return out;
    }

    static JsonObject spu(State st, long productId) {
        JsonObject spu = ShopHandlers.info(st.find("products", "id", productId));
        spu.add("couponAfterPrice", spu.get("lowPrice"));
        return spu;
    }
}
