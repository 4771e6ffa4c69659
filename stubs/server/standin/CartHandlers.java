package standin;

// Stand-in for the shop's backend: the cart. State.cart holds {skuId, num, selected} per SKU; the
// list and the price are built from the seed products' SKUs (prices, stock) each time.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CartHandlers {

    public static final String NO_STOCK = "3001";

    public static void register(StandInServer s) {
        State st = s.state();
        s.onUser("GET", "cart/", c -> list(st));
        // cart/add adds the quantity to what the cart holds; cart/update sets it.
        s.onUser("POST", "cart/add", c -> change(st, c.json(), true));
        s.onUser("POST", "cart/update", c -> change(st, c.json(), false));
        s.onUser("POST", "cart/update/v2", c -> change(st, c.json(), false));
        s.onUser("POST", "cart/delete", c -> {
            for (JsonElement e : c.json().getAsJsonArray("validProducts")) {
                st.cart.remove(entry(st, e.getAsJsonObject().get("id").getAsLong()));
            }
            return true;
        });
        // Clears the invalid items (SKU sold out or product off sale).
        s.onUser("GET", "cart/empty", c -> {
            st.cart.removeIf(item -> !valid(st, item.get("skuId").getAsLong()));
            return true;
        });
        // The price of the checked items; the checked set is what the cart keeps as selected.
        s.onUser("POST", "coupon/calcCartPreOrder", c -> {
            JsonArray req = JsonParser.parseString(c.body).getAsJsonArray();
            List<long[]> lines = new ArrayList<>();
            synchronized (st.cart) {
                for (JsonObject item : st.cart) item.addProperty("selected", false);
                for (JsonElement e : req) {
                    long skuId = e.getAsJsonObject().get("skuId").getAsLong();
                    JsonObject item = entry(st, skuId);
                    if (item != null) item.addProperty("selected", true);
                    lines.add(new long[]{skuId, e.getAsJsonObject().get("num").getAsLong()});
                }
            }
            long total = OrderHandlers.total(st, lines);
            JsonObject coupon = OrderHandlers.bestCoupon(st, lines, total);
            long discount = coupon == null ? 0 : coupon.get("faceValue").getAsLong();
            JsonObject out = new JsonObject();
            out.addProperty("amountPrice", total - discount);
            out.addProperty("discount", discount);
            out.addProperty("couponId", coupon == null ? 0 : coupon.get("id").getAsLong());
            out.addProperty("isExistCoupon", coupon != null);
            return out;
        });
    }

    /** The cart entry of a SKU, or null. */
    static JsonObject entry(State st, long skuId) {
        synchronized (st.cart) {
            for (JsonObject item : st.cart) if (item.get("skuId").getAsLong() == skuId) return item;
        }
        return null;
    }

    static boolean valid(State st, long skuId) {
        JsonObject sku = ShopHandlers.sku(st, skuId);
        return sku.get("stockCount").getAsInt() > 0 && ShopHandlers.productOfSku(st, skuId).get("status").getAsInt() == 1;
    }

    /** Adds (add) or sets the quantity of each listed SKU; a quantity over the stock is refused. */
    static Object change(State st, JsonObject body, boolean add) {
        synchronized (st.cart) {
            for (JsonElement e : body.getAsJsonArray("validProducts")) {
                long skuId = e.getAsJsonObject().get("id").getAsLong();
                int num = e.getAsJsonObject().get("num").getAsInt();
                JsonObject sku = ShopHandlers.sku(st, skuId);
                if (sku == null) return StandInServer.fail(ShopHandlers.NO_PRODUCT, "商品不存在");
                JsonObject item = entry(st, skuId);
                int want = add && item != null ? item.get("num").getAsInt() + num : num;
                if (want > sku.get("stockCount").getAsInt()) return StandInServer.fail(NO_STOCK, "库存不足");
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("skuId", skuId);
                    item.addProperty("selected", true);
                    st.cart.add(item);
                }
                item.addProperty("num", want);
                if (want <= 0) st.cart.remove(item);
            }
        }
        return true;
    }

    /** {validProducts, invalidProducts}: each entry with its SKU's current price, stock and names. */
    static JsonObject list(State st) {
        JsonArray valid = new JsonArray(), invalid = new JsonArray();
        synchronized (st.cart) {
            for (JsonObject item : st.cart) {
                long skuId = item.get("skuId").getAsLong();
                JsonObject sku = ShopHandlers.sku(st, skuId), p = ShopHandlers.productOfSku(st, skuId);
                JsonObject out = new JsonObject();
                out.addProperty("id", skuId);
                out.add("spuId", p.get("id"));
                out.add("name", p.get("name"));
                out.add("salePrice", sku.get("salePrice"));
                out.add("thumbnailPicUrl", p.get("thumbnailPicUrl"));
                out.add("propertyValueNames", sku.get("propertyValueNames"));
                if (valid(st, skuId)) {
                    out.add("num", item.get("num"));
                    out.add("stock", sku.get("stockCount"));
                    out.add("purchasableNum", sku.get("stockCount"));
                    out.addProperty("purchaseNum", item.get("selected").getAsBoolean() ? item.get("num").getAsInt() : 0);
                    valid.add(out);
                } else {
                    invalid.add(out);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("validProducts", valid);
        out.add("invalidProducts", invalid);
        return out;
    }
}
