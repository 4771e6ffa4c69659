package standin;

// Stand-in for the shop's backend: the review (comment) routes and the picture upload they use.
// Items of received orders wait for a review; a posted review is kept in State.reviews (the shape
// of ProEvaluteResponse items, plus spuId and userId), where the product's and the user's lists
// read it. Uploaded pictures are not stored: each gets an id and the placeholder picture's URL.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReviewHandlers {

    public static final String NOT_REVIEWABLE = "7001";
    /** Labels a review may carry: positive (4-5 stars), moderate (3), negative (1-2). */
    static final String[][] LABELS = {{"1", "成色很好"}, {"2", "外观漂亮"}, {"3", "发货很快"}, {"11", "一般般"}, {"12", "有小瑕疵"}, {"21", "与描述不符"}, {"22", "有划痕"}};

    public static void register(StandInServer s) {
        State st = s.state();
        Map<String, String> pictures = new ConcurrentHashMap<>();
        // The app asks for an upload policy, then posts the file (unsigned, as to OSS) to its host.
        s.on("GET", "file/v2/policyPostUpload", c -> {
            JsonObject out = new JsonObject();
            for (String k : new String[]{"accessid", "policy", "signature", "callback"}) out.addProperty(k, "standin");
            out.addProperty("dir", "review/" + c.param("realName"));
            out.addProperty("host", s.baseUrl() + "img/upload");
            return out;
        });
        s.on("POST", "img/upload", c -> {
            long id = st.nextId();
            pictures.put(String.valueOf(id), pictureUrl(s, id));
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            return out;
        });
        s.onUser("GET", "comment/uncommented/list", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject line : waiting(st, c.userId())) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"orderSkuId", "orderId", "spuId", "name", "thumbnailPicUrl", "propertyValueNames"}) item.add(k, line.get(k));
                item.add("id", line.get("orderSkuId"));
                items.add(item);
            }
            return page(items, c.longParam("pageIndex", 1));
        });
        s.on("GET", "comment/labels", c -> {
            JsonObject out = new JsonObject();
            out.add("positiveCommentLabels", labels(1, 10));
            out.add("moderateCommentLabels", labels(11, 20));
            out.add("negativeCommentLabels", labels(21, 30));
            return out;
        });
        s.onUser("POST", "comment/submit", c -> {
            JsonObject req = c.json();
            JsonObject line = null;
            for (JsonObject l : waiting(st, c.userId())) if (l.get("orderSkuId").getAsLong() == req.get("orderSkuId").getAsLong()) line = l;
            if (line == null) return StandInServer.fail(NOT_REVIEWABLE, "该商品不可评价");
            int score = req.get("spuScore").getAsInt();
            if (score < 1 || score > 5) return StandInServer.fail(NOT_REVIEWABLE, "请选择评分");
            JsonObject user = st.user(), r = new JsonObject();
            r.addProperty("id", st.nextId());
            r.addProperty("gmtCreated", System.currentTimeMillis());
            r.add("anonymous", req.get("anonymous"));
            r.add("avatar", user.get("avatar"));
            r.add("nickName", user.get("nickName"));
            r.add("content", req.get("content"));
            r.addProperty("spuScore", score);
            JsonArray names = new JsonArray(), urls = new JsonArray();
            if (req.has("labels") && req.get("labels").isJsonArray()) for (JsonElement e : req.getAsJsonArray("labels")) for (String[] l : LABELS) if (l[0].equals(e.getAsString())) names.add(l[1]);
            if (req.has("pictures") && req.get("pictures").isJsonArray()) for (JsonElement e : req.getAsJsonArray("pictures")) if (pictures.containsKey(e.getAsString())) urls.add(pictures.get(e.getAsString()));
            r.add("labelNames", names);
            r.add("pictureUrls", urls);
            r.add("propertyValueNames", line.get("propertyValueNames"));
            r.add("replyDtos", new JsonArray());
            JsonObject sku = new JsonObject();
            for (String k : new String[]{"name", "thumbnailPicUrl", "propertyValueNames"}) sku.add(k, line.get(k));
            r.add("orderSkuDto", sku);
            r.add("spuId", line.get("spuId"));
            r.addProperty("userId", c.userId());
            line.addProperty("commented", true);
            st.reviews.add(r);
            return true;
        });
        s.onUser("GET", "comment/mine", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject r : sorted(st, null)) if (r.get("userId").getAsLong() == c.userId()) items.add(r);
            return page(items, c.longParam("pageIndex", 1));
        });
        s.on("GET", "comment/detail", c -> {
            for (JsonObject r : sorted(st, null)) {
                if (!r.get("id").getAsString().equals(c.param("id"))) continue;
                JsonObject d = r.deepCopy();
                d.add("displayTime", r.get("gmtCreated"));
                return d;
            }
            return StandInServer.fail(NOT_REVIEWABLE, "评价不存在");
        });
        // frontFilterTag: 1 all, 2 with pictures, 3 positive, 4 moderate, 5 negative, 6 with label labelId.
        s.on("GET", "comment/v2/list", c -> {
            String label = null;
            for (String[] l : LABELS) if (l[0].equals(c.param("labelId"))) label = l[1];
            JsonArray items = new JsonArray();
            for (JsonObject r : sorted(st, c.param("spuId"))) {
                int tag = (int) c.longParam("frontFilterTag", 1), score = r.get("spuScore").getAsInt();
                if (tag == 1 || tag == 2 && r.getAsJsonArray("pictureUrls").size() > 0 || tag == 3 && score >= 4 || tag == 4 && score == 3
                        || tag == 5 && score <= 2 || tag == 6 && label != null && r.getAsJsonArray("labelNames").toString().contains("\"" + label + "\"")) items.add(r);
            }
            if (!"gmtCreated".equals(c.param("sortBy"))) items = sortedByScore(items);
            return page(items, c.longParam("pageIndex", 1));
        });
        s.on("GET", "comment/product/summaryView", c -> {
            int good = 0, moderate = 0, bad = 0, pics = 0;
            Map<String, Integer> counts = new ConcurrentHashMap<>();
            List<JsonObject> all = sorted(st, c.param("spuId"));
            for (JsonObject r : all) {
                int score = r.get("spuScore").getAsInt();
                if (score >= 4) good++; else if (score == 3) moderate++; else bad++;
                if (r.getAsJsonArray("pictureUrls").size() > 0) pics++;
                for (JsonElement e : r.getAsJsonArray("labelNames")) counts.merge(e.getAsString(), 1, Integer::sum);
            }
            JsonObject out = new JsonObject();
            out.addProperty("positiveRate", all.isEmpty() ? 0 : good * 100 / all.size());
            out.addProperty("positiveComment", good);
            out.addProperty("moderateComment", moderate);
            out.addProperty("negativeComment", bad);
            out.addProperty("withPicture", pics);
            JsonArray hot = new JsonArray();
            for (String[] l : LABELS) {
                if (!counts.containsKey(l[1])) continue;
                JsonObject h = new JsonObject();
                h.addProperty("id", Long.parseLong(l[0]));
                h.addProperty("name", l[1]);
                h.addProperty("amountSelected", counts.get(l[1]));
                hot.add(h);
            }
            out.add("hotLabels", hot);
            return out;
        });
    }

    /** The address an uploaded picture is shown at (the placeholder picture). */
    static String pictureUrl(StandInServer s, long id) {
        return s.baseUrl() + "img/up" + id + ".png";
    }

    /** The lines of the user's received orders not reviewed yet; each line gets its orderSkuId once. */
    static List<JsonObject> waiting(State st, long userId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonObject o : st.orders.values()) {
                if (o.get("status").getAsInt() != OrderHandlers.ORDER_RECEIVED || !o.has("skus") || !o.has("userId") || o.get("userId").getAsLong() != userId) continue;
                for (JsonElement e : o.getAsJsonArray("skus")) {
                    JsonObject line = e.getAsJsonObject();
                    if (!line.has("orderSkuId")) line.addProperty("orderSkuId", st.nextId());
                    line.addProperty("orderId", o.get("id").getAsLong());
                    if (!line.has("commented")) out.add(line);
                }
            }
        }
        out.sort(Comparator.comparingLong((JsonObject l) -> l.get("orderSkuId").getAsLong()).reversed());
        return out;
    }

    /** The reviews of spuId (all when null), newest first. */
    static List<JsonObject> sorted(State st, String spuId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st.reviews) {
            for (JsonObject r : st.reviews) if (spuId == null || r.get("spuId").getAsString().equals(spuId)) out.add(r);
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return out;
    }

    static JsonArray sortedByScore(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingInt((JsonObject r) -> r.get("spuScore").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : list) out.add(r);
        return out;
    }

    static JsonArray labels(long from, long to) {
        JsonArray out = new JsonArray();
        for (String[] l : LABELS) {
            if (Long.parseLong(l[0]) < from || Long.parseLong(l[0]) >= to) continue;
            JsonObject label = new JsonObject();
            label.addProperty("id", Long.parseLong(l[0]));
            label.addProperty("name", l[1]);
            out.add(label);
        }
        return out;
    }

    /** Page pageIndex (from 1) of 20 items, as {total, items}. */
    static JsonObject page(JsonArray all, long pageIndex) {
        JsonArray items = new JsonArray();
        for (int i = (int) Math.max(0, (pageIndex - 1) * 20); i < Math.min(all.size(), pageIndex * 20); i++) items.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("items", items);
        return out;
    }
}
