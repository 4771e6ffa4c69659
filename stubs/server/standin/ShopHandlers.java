package standin;

// Stand-in for the shop's backend: the product detail (info, property/SKU choice, coupons,
// description, reviews, recommendations), the category tree and the search. Answers are built
// from the seed products and their SKUs; the app's bean classes decide the field names.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopHandlers {

    public static final String NO_PRODUCT = "2001";

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("GET", "category/v2/all", c -> st.list("categories"));
        s.on("GET", "aggregate/recommendation-product", c -> recommend(st, (int) c.qLong("pageSize", 20), (int) c.qLong("pageIndex", 1)));
        s.on("GET", "product/", c -> {
            JsonObject p = st.find("products", "id", c.qLong("id", 0));
            if (p != null) viewed(c, p);
            return p == null ? StandInServer.fail(NO_PRODUCT, "商品不存在") : BargainHandlers.addTo(st, info(p));
        });
        s.on("GET", "product/categoryDesc", c -> desc(st, Long.parseLong(c.q("productId"))));
        s.on("GET", "product/share/data", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("wechat", s.baseUrl() + "web/share");
            out.addProperty("downloadUrl", s.baseUrl() + "web/download");
            return out;
        });
        s.on("GET", "product/servciePromise/list/v2", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("platforms")) {
                JsonObject o = new JsonObject();
                o.add("title", e);
                o.add("descr", e);
                out.add(o);
            }
            return out;
        });
        s.on("GET", "promotion/", c -> {
            JsonObject out = new JsonObject();
            out.add("isNewUser", st.seed.getAsJsonObject("newUser").get("newUser"));
            out.addProperty("couponStatus", st.claimedCoupons.size() < st.list("coupons").size());
            out.addProperty("giftStatus", false);
            out.addProperty("giftPicUrl", "");
            return out;
        });
        s.on("GET", "comment/list", c -> {
            JsonObject out = new JsonObject();
            out.add("items", reviewsOf(st, c.q("spuId")));
            return out;
        });
        s.on("GET", "comment/product/hotLabels", c -> {
            JsonObject out = new JsonObject();
            JsonArray reviews = reviewsOf(st, c.q("spuId"));
            int good = 0;
            for (JsonElement r : reviews) if (!r.getAsJsonObject().has("spuScore") || r.getAsJsonObject().get("spuScore").getAsInt() >= 4) good++;
            out.addProperty("commentNum", reviews.size());
            out.addProperty("positiveRate", reviews.size() == 0 ? 100 : good * 100 / reviews.size());
            out.add("hotLabels", new JsonArray());
            return out;
        });
        // No bundles (搭配) are seeded, so a product's collection list is empty.
        s.on("GET", "product/sku/property/checkable/v4", c -> s.rsa(new JsonArray()));
        s.on("POST", "product/sku/collection/item", c -> s.rsa(new JsonArray()));
        s.on("POST", "product/sku/property/checkable/v6", c -> {
            JsonObject req = c.json();
            JsonObject p = st.find("products", "id", req.get("spuId").getAsLong());
            if (p == null) return StandInServer.fail(NO_PRODUCT, "商品不存在");
            Map<Integer, Integer> chosen = new LinkedHashMap<>();
            if (req.has("propertyMapper") && req.get("propertyMapper").isJsonArray()) {
                for (JsonElement e : req.getAsJsonArray("propertyMapper")) chosen.put(e.getAsJsonObject().get("k").getAsInt(), e.getAsJsonObject().get("v").getAsInt());
            }
            return checkProperties(p, chosen);
        });
        s.on("POST", "product/sku/detail/v2", c -> {
            JsonObject p = st.find("products", "id", Long.parseLong(c.q("spuId")));
            Map<Integer, Integer> chosen = new LinkedHashMap<>();
            for (JsonElement e : c.decryptedTree().getAsJsonArray()) chosen.put(e.getAsJsonObject().get("k").getAsInt(), e.getAsJsonObject().get("v").getAsInt());
            JsonObject sku = p == null || p.get("status").getAsInt() != 1 ? null : skuOf(p, chosen);
            if (sku == null) return null;
            JsonObject out = new JsonObject();
            out.add("skuId", sku.get("id"));
            out.add("salePrice", sku.get("salePrice"));
            out.add("stockCount", sku.get("stockCount"));
            out.add("purchasableNum", sku.get("stockCount"));
            out.addProperty("isSkSku", false);
            return s.rsa(out);
        });
        s.on("GET", "searchTag/list/algo", c -> st.list("searchKeywords"));
        s.on("GET", "product-prefix/aggregate", c -> new JsonArray());
        s.on("GET", "product/search/getSuggestionsByArth", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : search(st, c)) out.add(p.get("name"));
            return out;
        });
        s.on("GET", "aggregate/search-product", c -> {
            List<JsonObject> found = search(st, c);
            if (c.q("sortBy") != null && c.q("sortBy").toLowerCase().contains("price")) {
                boolean asc = Boolean.parseBoolean(c.q("isAsc"));
                found.sort((a, b) -> (asc ? 1 : -1) * Long.compare(a.get("salePrice").getAsLong(), b.get("salePrice").getAsLong()));
            }
            return page(found, 20, (int) c.qLong("pageIndex", 1));
        });
        // No jump events are seeded: every word searches the products (data null).
        s.on("GET", "JumpEvents/", c -> null);
        s.onUser("GET", "product/browsing/history", c -> history(c.userId(), (int) c.qLong("pageSize", 20), (int) c.qLong("pageIndex", 1)));
        s.onUser("POST", "product/browsing/history/clear", c -> {
            BROWSED.remove(c.userId());
            return null;
        });
    }

    /** Each user's viewed products (browsing history), newest first, one entry a product. */
    static final Map<Long, List<JsonObject>> BROWSED = new java.util.concurrent.ConcurrentHashMap<>();

    /** Notes that the signed-in user of c viewed p (a product detail call with a token). */
    static void viewed(StandInServer.Call c, JsonObject p) {
        if (c.userId() == null) return;
        List<JsonObject> list = BROWSED.computeIfAbsent(c.userId(), k -> new ArrayList<>());
        synchronized (list) {
            list.removeIf(i -> i.get("spuId").getAsLong() == p.get("id").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(System.nanoTime()));
            item.addProperty("scanTime", String.valueOf(System.currentTimeMillis()));
            item.add("spuId", p.get("id"));
            item.addProperty("userId", c.userId());
            JsonObject spu = info(p);
            spu.add("actualPrice", spu.get("lowPrice"));
            spu.add("coupons", new JsonArray());
            if (!spu.has("stageFreePlan")) spu.addProperty("stageFreePlan", 0);
            item.add("spu", spu);
            list.add(0, item);
        }
    }

    /** One page of a user's browsing history: {nextPage, total, items}. */
    static JsonObject history(Long userId, int pageSize, int pageIndex) {
        List<JsonObject> list = BROWSED.getOrDefault(userId, new ArrayList<>());
        JsonArray items = new JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        synchronized (list) {
            for (int i = from; i < Math.min(list.size(), from + pageSize); i++) items.add(list.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("nextPage", from + pageSize < list.size());
        out.addProperty("total", list.size());
        out.add("items", items);
        return out;
    }

    /** The seed product of a SKU id, or null. */
    public static JsonObject productOfSku(State st, long skuId) {
        for (JsonElement e : st.list("products")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("id").getAsLong() == skuId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed SKU of an id, or null. */
    public static JsonObject sku(State st, long skuId) {
        JsonObject p = productOfSku(st, skuId);
        if (p == null) return null;
        for (JsonElement k : p.getAsJsonArray("skus")) {
            if (k.getAsJsonObject().get("id").getAsLong() == skuId) return k.getAsJsonObject();
        }
        return null;
    }

    /** A product as the lists and the detail show it: no SKUs, lowest price and total stock from them. */
    static JsonObject info(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("skus");
        long low = Long.MAX_VALUE;
        int stock = 0;
        for (JsonElement k : p.getAsJsonArray("skus")) {
            low = Math.min(low, k.getAsJsonObject().get("salePrice").getAsLong());
            stock += k.getAsJsonObject().get("stockCount").getAsInt();
        }
        out.addProperty("lowPrice", low);
        out.addProperty("minStockCount", stock);
        return out;
    }

    /** The description pictures: the header of the product's first category. */
    static Object desc(State st, long spuId) {
        JsonObject p = st.find("products", "id", spuId);
        if (p == null) return StandInServer.fail(NO_PRODUCT, "商品不存在");
        JsonObject cat = st.find("categories", "id", p.get("firstCategory").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("headerPicUrl", cat == null ? "" : cat.get("picUrl").getAsString());
        out.addProperty("footerPicUrl", "");
        return out;
    }

    static JsonArray reviewsOf(State st, String spuId) {
        JsonArray out = new JsonArray();
        synchronized (st.reviews) {
            for (JsonObject r : st.reviews) if (r.has("spuId") && r.get("spuId").getAsString().equals(spuId)) out.add(r);
        }
        return out;
    }

    /** The SKU of p whose property items are exactly the chosen values, or null. */
    static JsonObject skuOf(JsonObject p, Map<Integer, Integer> chosen) {
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonArray items = e.getAsJsonObject().getAsJsonArray("propertyItems");
            boolean all = items.size() == chosen.size();
            for (JsonElement i : items) all &= Integer.valueOf(i.getAsJsonObject().get("v").getAsInt()).equals(chosen.get(i.getAsJsonObject().get("k").getAsInt()));
            if (all) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The property panel: each property of the product's SKUs with its values; a value is checkable when
     * some SKU in stock has it together with the other chosen values. With nothing chosen, the values of
     * the first SKU in stock are chosen.
     */
    static JsonObject checkProperties(JsonObject p, Map<Integer, Integer> chosen) {
        JsonArray skus = p.getAsJsonArray("skus");
        if (chosen.isEmpty()) {
            for (JsonElement e : skus) {
                if (e.getAsJsonObject().get("stockCount").getAsInt() == 0) continue;
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("propertyItems")) chosen.put(i.getAsJsonObject().get("k").getAsInt(), i.getAsJsonObject().get("v").getAsInt());
                break;
            }
        }
        Map<Integer, JsonObject> props = new LinkedHashMap<>();
        for (JsonElement e : skus) {
            JsonArray items = e.getAsJsonObject().getAsJsonArray("propertyItems");
            JsonArray names = e.getAsJsonObject().getAsJsonArray("propertyValueNames");
            for (int n = 0; n < items.size(); n++) {
                int k = items.get(n).getAsJsonObject().get("k").getAsInt(), v = items.get(n).getAsJsonObject().get("v").getAsInt();
                JsonObject prop = props.get(k);
                if (prop == null) {
                    prop = new JsonObject();
                    prop.addProperty("id", k);
                    prop.addProperty("propertyId", k);
                    prop.add("propertyName", names.get(n).getAsJsonObject().get("k"));
                    prop.add("spuId", p.get("id"));
                    prop.addProperty("sort", props.size());
                    prop.add("propertyValueItems", new JsonArray());
                    props.put(k, prop);
                }
                boolean known = false;
                for (JsonElement x : prop.getAsJsonArray("propertyValueItems")) known |= x.getAsJsonObject().get("id").getAsInt() == v;
                if (known) continue;
                Map<Integer, Integer> with = new LinkedHashMap<>(chosen);
                with.put(k, v);
                JsonObject value = new JsonObject();
                value.addProperty("id", v);
                value.addProperty("propertyId", k);
                value.add("name", names.get(n).getAsJsonObject().get("v"));
                value.addProperty("selected", Integer.valueOf(v).equals(chosen.get(k)));
                value.addProperty("checkable", inStockWith(skus, with));
                value.addProperty("isSecKill", false);
                prop.getAsJsonArray("propertyValueItems").add(value);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("propertyChange", true);
        JsonObject sku = skuOf(p, chosen);
        out.add("salePrice", (sku != null ? sku : p).get("salePrice"));
        JsonArray list = new JsonArray();
        for (JsonObject prop : props.values()) list.add(prop);
        out.add("properties", list);
        out.add("skuCollectionItems", new JsonArray());
        out.add("skuCoupons", new JsonArray());
        return out;
    }

    /** Whether a SKU in stock carries every value of with. */
    static boolean inStockWith(JsonArray skus, Map<Integer, Integer> with) {
        for (JsonElement e : skus) {
            if (e.getAsJsonObject().get("stockCount").getAsInt() == 0) continue;
            boolean all = true;
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("propertyItems")) {
                Integer want = with.get(i.getAsJsonObject().get("k").getAsInt());
                all &= want == null || want == i.getAsJsonObject().get("v").getAsInt();
            }
            if (all) return true;
        }
        return false;
    }

    /** Products on sale matching the search filters the app sends (name/keyword, price range, category, brand, model). */
    static List<JsonObject> search(State st, StandInServer.Call c) {
        String word = c.q("name") != null ? c.q("name") : c.q("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("products")) {
            JsonObject p = e.getAsJsonObject();
            long price = p.get("salePrice").getAsLong();
            if (p.get("status").getAsInt() != 1) continue;
            if (word != null && !word.isEmpty() && !p.get("name").getAsString().toLowerCase().contains(word.toLowerCase())) continue;
            if (number(c.q("minPrice")) != null && price < number(c.q("minPrice"))) continue;
            if (number(c.q("maxPrice")) != null && price > number(c.q("maxPrice"))) continue;
            if (number(c.q("categoryBrandId")) != null && p.get("firstCategory").getAsLong() != number(c.q("categoryBrandId"))) continue;
            if (number(c.q("brandId")) != null && p.get("brandId").getAsLong() != number(c.q("brandId"))) continue;
            if (number(c.q("productModelId")) != null && p.get("brandModelId").getAsLong() != number(c.q("productModelId"))) continue;
            out.add(info(p));
        }
        return out;
    }

    /** A filter value the app sent, or null when it sent none ("", "null", 0 mean no filter). */
    static Long number(String v) {
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        long n = Long.parseLong(v);
        return n == 0 ? null : n;
    }

    /** One page of product cards ({pageResult: {nextPage, items}}), as the aggregate lists read them. */
    static JsonObject page(List<JsonObject> products, int pageSize, int pageIndex) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int i = from; i < Math.min(products.size(), from + pageSize); i++) {
            JsonObject p = products.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.add("id", p.get("id"));
            item.add("productId", p.get("id"));
            item.add("name", p.get("name"));
            item.add("salePrice", p.get("salePrice"));
            item.add("saleCount", p.get("totalSaleCount"));
            if (!p.has("coupons")) p.add("coupons", new JsonArray());
            item.add("productDTO", p);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("nextPage", from + pageSize < products.size());
        result.add("items", items);
        JsonObject out = new JsonObject();
        out.add("pageResult", result);
        return out;
    }

    /** The recommendation block: every product on sale, one page of cards. */
    static JsonObject recommend(State st, int pageSize, int pageIndex) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("products")) if (e.getAsJsonObject().get("status").getAsInt() == 1) all.add(info(e.getAsJsonObject()));
        JsonObject out = new JsonObject();
        out.addProperty("title", "为你推荐");
        out.addProperty("typographyStyles", 1);
        out.add("commonProductListDTO", page(all, pageSize, pageIndex));
        return out;
    }
}
