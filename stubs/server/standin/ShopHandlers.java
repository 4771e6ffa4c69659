package standin;

// Stand-in for the shop's backend: the product detail (info, property/SKU choice, coupons,
// description, reviews, recommendations), the category tree and the search, brand zones and the
// tongshou zone. Answers are built from the seed products and their SKUs; the app's bean classes
// decide the field names.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopHandlers {

    public static final String NO_PRODUCT = "2001", NO_SPECIAL = "2002";

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("GET", "category/v2/all", c -> st.list("categories"));
        s.on("GET", "aggregate/recommendation-product", c -> recommend(st, (int) c.longParam("pageSize", 20), (int) c.longParam("pageIndex", 1)));
        s.on("GET", "product/", c -> {
            JsonObject p = st.find("products", "id", c.longParam("id", 0));
            if (p != null) viewed(c, p);
            return p == null ? StandInServer.fail(NO_PRODUCT, "商品不存在") : BargainHandlers.addTo(st, info(p));
        });
        s.on("GET", "product/categoryDesc", c -> desc(st, Long.parseLong(c.param("productId"))));
        s.on("GET", "product/share/data", c -> {
            JsonObject out = new JsonObject();
            out.add("wechat", st.seed.get("serviceWechat"));
            out.addProperty("downloadUrl", s.baseUrl() + "web/download");
            return out;
        });
        s.on("GET", "product/servciePromise/list/v2", c -> promises(st));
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
            out.add("items", reviewsOf(st, c.param("spuId")));
            return out;
        });
        s.on("GET", "comment/product/hotLabels", c -> {
            JsonObject out = new JsonObject();
            JsonArray reviews = reviewsOf(st, c.param("spuId"));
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
            return checkProperties(p, chosen(req.get("propertyMapper")));
        });
        s.on("POST", "product/sku/detail/v2", c -> {
            JsonObject p = st.find("products", "id", Long.parseLong(c.param("spuId")));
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
        // Price-drop alerts: booked per product with the phone and the price the app shows.
        s.onUser("GET", "product/subscribeReducedPriceNotification", c -> {
            JsonObject alert = new JsonObject();
            alert.addProperty("spuId", c.longParam("spuId", 0));
            alert.addProperty("phone", c.param("phone"));
            alert.addProperty("price", c.longParam("price", 0));
            st.priceAlerts.put(c.longParam("spuId", 0), alert);
            return true;
        });
        s.onUser("GET", "product/subscribeReducedPriceNotification/status", c -> st.priceAlerts.containsKey(c.longParam("spuId", 0)));
        s.onUser("GET", "product/unsubscribeReducedPriceNotification", c -> st.priceAlerts.remove(c.longParam("spuId", 0)) != null);
        s.on("GET", "searchTag/list/algo", c -> st.list("searchKeywords"));
        s.on("GET", "product-prefix/aggregate", c -> new JsonArray());
        s.on("GET", "product/search/getSuggestionsByArth", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : search(st, c)) out.add(p.get("name"));
            return out;
        });
        s.on("GET", "aggregate/search-product", c -> page(sorted(search(st, c), c), 20, (int) c.longParam("pageIndex", 1)));
        // A category's products (firstCategory) or a model's (productModelId), as plain product rows.
        s.on("GET", "product/list", c -> {
            List<JsonObject> found = sorted(search(st, c), c);
            JsonArray items = new JsonArray();
            int from = (int) (c.longParam("pageIndex", 1) - 1) * 20;
            for (int i = from; i < Math.min(found.size(), from + 20); i++) {
                found.get(i).add("coupons", new JsonArray());
                items.add(found.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("preNo", from);
            out.addProperty("total", found.size());
            out.add("items", items);
            return out;
        });
        // The search's 销量 tab: help-sell items on sale, by the request's name and price range and sort.
        s.on("POST", "bangmai/product/search/v2", c -> BangMaiHandlers.page(st, c.json()));
        // ---- brand zones (专题): a zone's products with the list filters; no product prefixes are seeded
        s.on("GET", "special/", c -> {
            JsonObject zone = st.find("specials", "id", c.longParam("id", 0));
            if (zone == null) return StandInServer.fail(NO_SPECIAL, "专题不存在");
            JsonArray products = new JsonArray();
            for (JsonObject p : sorted(search(st, c), c)) {
                for (JsonElement id : zone.getAsJsonArray("productIds")) {
                    if (id.getAsLong() == p.get("id").getAsLong() && c.longParam("pageIndex", 1) == 1) {
                        p.add("coupons", new JsonArray());
                        products.add(p);
                    }
                }
            }
            JsonObject out = zone.deepCopy();
            out.remove("productIds");
            out.add("productDTOS", products);
            return out;
        });
        s.on("GET", "product-prefix/special", c -> new JsonArray());
        s.on("GET", "special/categoryBrand", c -> st.list("brands"));
        // ---- tongshou (同售): one model sold as several second-hand units (its merchandise)
        s.on("POST", "tongshou/product/page", c -> {
            JsonObject req = c.json();
            JsonObject filter = req.has("filter") && req.get("filter").isJsonObject() ? req.getAsJsonObject("filter") : new JsonObject();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : st.list("tongshou")) {
                JsonObject item = tongShou(st, e.getAsJsonObject());
                item.remove("merchandise");
                item.remove("productDTO");
                boolean fits = item.get("status").getAsInt() == 1;
                for (String k : new String[]{"categoryBrandId", "brandId", "brandModelId"}) {
                    if (filter.has(k) && !filter.get(k).isJsonNull() && filter.get(k).getAsLong() != 0) fits &= item.get(k).getAsLong() == filter.get(k).getAsLong();
                }
                if (filter.has("salePriceMin") && !filter.get("salePriceMin").isJsonNull()) fits &= item.get("minSalePrice").getAsLong() >= filter.get("salePriceMin").getAsLong();
                if (filter.has("salePriceMax") && !filter.get("salePriceMax").isJsonNull()) fits &= item.get("minSalePrice").getAsLong() <= filter.get("salePriceMax").getAsLong();
                if (fits) found.add(item);
            }
            return bodyPage(found, req);
        });
        s.on("GET", "tongshou/product/detail", c -> {
            JsonObject item = st.find("tongshou", "id", c.longParam("productId", 0));
            if (item == null) return StandInServer.fail(NO_PRODUCT, "商品不存在");
            JsonObject out = tongShou(st, item);
            out.remove("merchandise");
            return out;
        });
        s.on("POST", "tongshou/product/specification", c -> {
            JsonObject req = c.json();
            JsonObject item = st.find("tongshou", "id", req.get("productId").getAsLong());
            if (item == null) return StandInServer.fail(NO_PRODUCT, "商品不存在");
            return specification(item, req.has("selectedSpecification") && req.get("selectedSpecification").isJsonObject()
                    ? req.getAsJsonObject("selectedSpecification") : new JsonObject(), req.has("needDefaultSelected") && req.get("needDefaultSelected").getAsBoolean());
        });
        s.on("GET", "product-prefix/tongshou", c -> new JsonArray());
        // The promotion line of the detail pages: the names of the coupons every product may use.
        s.on("GET", "product/globalProduction", c -> {
            StringBuilder out = new StringBuilder();
            for (JsonElement e : st.list("coupons")) {
                if (e.getAsJsonObject().get("usableRange").getAsInt() == 0) out.append(out.length() == 0 ? "" : " ").append(e.getAsJsonObject().get("name").getAsString());
            }
            return out.toString();
        });
        // No jump events are seeded: every word searches the products (data null).
        s.on("GET", "JumpEvents/", c -> null);
        s.onUser("GET", "product/browsing/history", c -> history(c.userId(), (int) c.longParam("pageSize", 20), (int) c.longParam("pageIndex", 1)));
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
        out.addProperty("actualPrice", low);
        out.addProperty("minStockCount", stock);
        return out;
    }

    /** The service promises of the detail pages: each platform line as its title and text. */
    static JsonArray promises(State st) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("platforms")) {
            JsonObject o = new JsonObject();
            o.add("title", e);
            o.add("descr", e);
            out.add(o);
        }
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

    /** The property values a request chose: its [{k, v}] mapper (none when it sent none). */
    static Map<Integer, Integer> chosen(JsonElement mapper) {
        Map<Integer, Integer> chosen = new LinkedHashMap<>();
        if (mapper != null && mapper.isJsonArray()) {
            for (JsonElement e : mapper.getAsJsonArray()) chosen.put(e.getAsJsonObject().get("k").getAsInt(), e.getAsJsonObject().get("v").getAsInt());
        }
        return chosen;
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

    /** One page of rows ({nextPage, total, items}) as a request body's pageIndex and pageSize ask. */
    static JsonObject bodyPage(List<JsonObject> found, JsonObject req) {
        return StandInServer.page(found, req.has("pageSize") ? req.get("pageSize").getAsInt() : 20, req.has("pageIndex") ? req.get("pageIndex").getAsInt() : 1);
    }

    /** A tongshou item as the zone and the detail show it: its lowest unit price, units left and its product. */
    static JsonObject tongShou(State st, JsonObject item) {
        JsonObject out = item.deepCopy();
        long low = Long.MAX_VALUE;
        for (JsonElement m : item.getAsJsonArray("merchandise")) low = Math.min(low, m.getAsJsonObject().get("salePrice").getAsLong());
        out.addProperty("minSalePrice", low == Long.MAX_VALUE ? 0 : low);
        out.addProperty("stock", item.getAsJsonArray("merchandise").size());
        out.add("productDTO", info(st.find("products", "id", item.get("productId").getAsLong())));
        return out;
    }

    /**
     * The units of a tongshou item that carry every chosen spec value, and each spec's values: a
     * value is selected when chosen, disabled when no unit has it with the other choices. With
     * nothing chosen and needDefault, the first unit's values are chosen.
     */
    static JsonObject specification(JsonObject item, JsonObject chosen, boolean needDefault) {
        JsonArray units = item.getAsJsonArray("merchandise");
        if (chosen.size() == 0 && needDefault && units.size() > 0) chosen = units.get(0).getAsJsonObject().getAsJsonObject("specs").deepCopy();
        JsonArray fitting = new JsonArray();
        Map<String, JsonArray> specs = new LinkedHashMap<>();
        for (JsonElement e : units) {
            JsonObject unit = e.getAsJsonObject(), unitSpecs = unit.getAsJsonObject("specs");
            if (fits(unitSpecs, chosen, null)) {
                JsonObject row = unit.deepCopy();
                row.remove("specs");
                fitting.add(row);
            }
            for (String name : unitSpecs.keySet()) {
                JsonArray values = specs.computeIfAbsent(name, k -> new JsonArray());
                String value = unitSpecs.get(name).getAsString();
                boolean known = false;
                for (JsonElement v : values) known |= v.getAsJsonObject().get("name").getAsString().equals(value);
                if (known) continue;
                JsonObject v = new JsonObject();
                v.addProperty("name", value);
                v.addProperty("selected", chosen.has(name) && chosen.get(name).getAsString().equals(value));
                boolean any = false;
                for (JsonElement o : units) {
                    JsonObject other = o.getAsJsonObject().getAsJsonObject("specs");
                    any |= other.has(name) && other.get(name).getAsString().equals(value) && fits(other, chosen, name);
                }
                v.addProperty("disable", !any);
                values.add(v);
            }
        }
        JsonObject specifications = new JsonObject();
        for (Map.Entry<String, JsonArray> e : specs.entrySet()) specifications.add(e.getKey(), e.getValue());
        JsonObject out = new JsonObject();
        out.add("merchandiseList", fitting);
        out.add("specifications", specifications);
        return out;
    }

    /** Whether unit specs carry every chosen value (but the one named except). */
    static boolean fits(JsonObject specs, JsonObject chosen, String except) {
        for (String name : chosen.keySet()) {
            if (name.equals(except) || chosen.get(name).isJsonNull()) continue;
            if (!specs.has(name) || !specs.get(name).getAsString().equals(chosen.get(name).getAsString())) return false;
        }
        return true;
    }

    /**
     * Orders products as a list's sortBy asks: by salePrice (isAsc up, else down), by totalSaleCount
     * (most sold first); any other sortBy keeps the seed order.
     */
    static List<JsonObject> sorted(List<JsonObject> products, StandInServer.Call c) {
        sort(products, c.param("sortBy"), Boolean.parseBoolean(c.param("isAsc")));
        return products;
    }

    static void sort(List<JsonObject> items, String sortBy, boolean asc) {
        if ("salePrice".equals(sortBy)) items.sort((a, b) -> (asc ? 1 : -1) * Long.compare(a.get("salePrice").getAsLong(), b.get("salePrice").getAsLong()));
        else if ("totalSaleCount".equals(sortBy)) items.sort((a, b) -> Long.compare(b.get("totalSaleCount").getAsLong(), a.get("totalSaleCount").getAsLong()));
    }

    /** Products on sale matching the search filters the app sends (name/keyword, price range, category, brand, model). */
    static List<JsonObject> search(State st, StandInServer.Call c) {
        String word = c.param("name") != null ? c.param("name") : c.param("keyword");
        String model = c.param("productModelId") != null ? c.param("productModelId") : c.param("modelId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("products")) {
            JsonObject p = e.getAsJsonObject();
            long price = p.get("salePrice").getAsLong();
            if (p.get("status").getAsInt() != 1) continue;
            if (word != null && !word.isEmpty() && !p.get("name").getAsString().toLowerCase().contains(word.toLowerCase())) continue;
            if (number(c.param("minPrice")) != null && price < number(c.param("minPrice"))) continue;
            if (number(c.param("maxPrice")) != null && price > number(c.param("maxPrice"))) continue;
            if (number(c.param("categoryBrandId")) != null && p.get("firstCategory").getAsLong() != number(c.param("categoryBrandId"))) continue;
            if (number(c.param("brandId")) != null && p.get("brandId").getAsLong() != number(c.param("brandId"))) continue;
            if (number(model) != null && p.get("brandModelId").getAsLong() != number(model)) continue;
            if (number(c.param("firstCategory")) != null && p.get("firstCategory").getAsLong() != number(c.param("firstCategory"))) continue;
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
