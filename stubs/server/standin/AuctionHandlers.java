package standin;

// Stand-in for the shop's backend: the 1-yuan auction routes (brand tabs, round list, round detail, newest
// price, bid records, bid, my rounds and my bids) and paying for a won round (its checkout and
// order). Rounds are the seed "auctions", kept in memory (their currentPrice and bidsTimes move with
// each bid); bids are kept in State.bids. A bid must be above the round's current price. Round
// auctionStatus: 2 = running, 3 = ended. A won round is paid for as an order of its SKU at the
// winning bid, made by OrderHandlers (unpaid; paid through order/pay like any order).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

public class AuctionHandlers {

    public static final String BID_TOO_LOW = "3001";
    public static final String NO_ROUND = "3002";
    public static final String NOT_WON = "3003";

    public static void register(StandInServer s) {
        State st = s.state();
        // the list's tabs: the seed's category brands; the list shows the rounds of the tab's category
        s.on("GET", "categoryBrand/all", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("brands")) {
                JsonObject tab = new JsonObject();
                tab.add("id", e.getAsJsonObject().get("id"));
                tab.add("title", e.getAsJsonObject().get("title"));
                out.add(tab);
            }
            return out;
        });
        s.on("GET", "auction/round/list", c -> {
            Long category = ShopHandlers.number(c.param("categoryBrandId"));
            JsonArray items = new JsonArray();
            for (JsonElement e : st.list("auctions")) {
                JsonObject p = st.find("products", "id", e.getAsJsonObject().get("productId").getAsLong());
                if (category == null || p.get("firstCategory").getAsLong() == category) items.add(round(st, e.getAsJsonObject()));
            }
            return page(items);
        });
        s.on("GET", "auction/round/detail", c -> {
            JsonObject r = st.find("auctions", "id", c.longParam("id", 0));
            if (r == null) return StandInServer.fail(NO_ROUND, "竞拍不存在");
            JsonObject out = round(st, r);
            out.add("auctionBidDtos", bidsOf(st, r.get("id").getAsLong()));
            out.addProperty("auctioned", false);
            return out;
        });
        s.on("GET", "auction/round/highestPrice", c -> {
            JsonObject r = st.find("auctions", "id", c.longParam("id", 0));
            if (r == null) return StandInServer.fail(NO_ROUND, "竞拍不存在");
            JsonObject out = round(st, r);
            out.remove("skuDto");
            JsonArray bids = bidsOf(st, r.get("id").getAsLong());
            out.add("auctionBidDtos", bids);
            out.add("userId", bids.size() == 0 ? null : bids.get(0).getAsJsonObject().get("userId"));
            return out;
        });
        s.on("GET", "auction/bid/list", c -> {
            JsonObject out = new JsonObject();
            out.add("items", bidsOf(st, c.longParam("auctionRoundId", 0)));
            return out;
        });
        s.onUser("POST", "auction/bid/", c -> {
            JsonObject req = c.json();
            JsonObject r = st.find("auctions", "id", req.get("auctionRoundId").getAsLong());
            if (r == null) return StandInServer.fail(NO_ROUND, "竞拍不存在");
            long price = req.get("price").getAsLong();
            synchronized (r) {
                if (price <= r.get("currentPrice").getAsLong()) return StandInServer.fail(BID_TOO_LOW, "出价需高于当前价");
                JsonObject bid = new JsonObject();
                bid.addProperty("id", st.nextId());
                bid.addProperty("auctionRoundId", r.get("id").getAsLong());
                bid.addProperty("userId", c.userId());
                bid.add("nickName", st.user().get("nickName"));
                bid.add("avatar", st.user().get("avatar"));
                bid.addProperty("price", price);
                bid.addProperty("bidTime", System.currentTimeMillis());
                st.bids.add(bid);
                r.addProperty("currentPrice", price);
            }
            return null;
        });
        // Rounds the user bid on that have ended: 1 = won, not paid; 2 = won and paid; 3 = lost.
        s.onUser("GET", "auction/round/mine", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : st.list("auctions")) {
                JsonObject r = e.getAsJsonObject();
                JsonArray bids = bidsOf(st, r.get("id").getAsLong());
                if (r.get("auctionStatus").getAsInt() != 3 || !bidBy(bids, c.userId())) continue;
                JsonObject out = round(st, r);
                out.addProperty("status", bids.get(0).getAsJsonObject().get("userId").getAsLong() == c.userId() ? Math.max(1, r.get("status").getAsInt()) : 3);
                if (c.param("status") == null || c.param("status").isEmpty() || c.param("status").equals(out.get("status").getAsString())) items.add(out);
            }
            return page(items);
        });
        s.onUser("GET", "auction/bid/mine", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : st.list("auctions")) {
                JsonObject r = e.getAsJsonObject();
                JsonArray bids = bidsOf(st, r.get("id").getAsLong());
                for (JsonElement b : bids) {
                    JsonObject bid = b.getAsJsonObject();
                    if (bid.get("userId").getAsLong() != c.userId()) continue;
                    JsonObject out = bid.deepCopy();
                    out.addProperty("auctioned", r.get("auctionStatus").getAsInt() == 3 && bids.get(0) == b);
                    out.add("auctionRoundFrontDto", round(st, r));
                    items.add(out);
                    break;
                }
            }
            return page(items);
        });
        s.onUser("GET", "auctionOrder/v2/checkout", c -> {
            List<long[]> line = wonLine(st, c.longParam("auctionRoundId", 0), c.userId());
            return line == null ? StandInServer.fail(NOT_WON, "未获拍该竞拍") : s.rsa(OrderHandlers.preview(st, line, 0L, 0));
        });
        s.onUser("POST", "auctionOrder/", c -> {
            JsonObject req = c.json();
            List<long[]> line = wonLine(st, req.get("auctionRoundId").getAsLong(), c.userId());
            return line == null ? StandInServer.fail(NOT_WON, "未获拍该竞拍") : OrderHandlers.create(st, line, 0L, req, c.userId());
        });
    }

    /** The order line of a round the user won (ended, their bid the highest): one of its SKU at the bid; null when not won. */
    static List<long[]> wonLine(State st, long roundId, long userId) {
        JsonObject r = st.find("auctions", "id", roundId);
        JsonArray bids = bidsOf(st, roundId);
        if (r == null || r.get("auctionStatus").getAsInt() != 3 || bids.size() == 0 || bids.get(0).getAsJsonObject().get("userId").getAsLong() != userId) return null;
        long sku = round(st, r).get("skuId").getAsLong();
        return Collections.singletonList(new long[]{sku, 1, bids.get(0).getAsJsonObject().get("price").getAsLong()});
    }

    /** A round as the lists and the detail show it, with its product's first SKU as skuDto. */
    static JsonObject round(State st, JsonObject r) {
        JsonObject out = r.deepCopy();
        int count = 0;
        for (JsonObject b : st.bids) if (b.get("auctionRoundId").getAsLong() == r.get("id").getAsLong()) count++;
        out.addProperty("bidsTimes", count);
        out.add("highestPrice", r.get("currentPrice"));
        out.addProperty("endTime", System.currentTimeMillis() + r.get("leftSecond").getAsLong() * 1000);
        JsonObject p = st.find("products", "id", r.get("productId").getAsLong());
        JsonObject sku = p.getAsJsonArray("skus").get(0).getAsJsonObject().deepCopy();
        for (String k : new String[]{"name", "descr", "thumbnailPicUrl", "carouselPicUrl", "delPrice", "tags", "totalSaleCount"}) sku.add(k, p.get(k));
        sku.add("paramInstances", new JsonArray());
        out.add("skuDto", sku);
        out.add("skuId", sku.get("id"));
        return out;
    }

    /** The bids of a round, newest (highest) first; the first one leads. */
    static JsonArray bidsOf(State st, long roundId) {
        JsonArray out = new JsonArray();
        synchronized (st.bids) {
            for (int i = st.bids.size() - 1; i >= 0; i--) {
                JsonObject b = st.bids.get(i);
                if (b.get("auctionRoundId").getAsLong() != roundId) continue;
                JsonObject copy = b.deepCopy();
                copy.addProperty("leading", out.size() == 0);
                out.add(copy);
            }
        }
        return out;
    }

    static boolean bidBy(JsonArray bids, long userId) {
        for (JsonElement b : bids) if (b.getAsJsonObject().get("userId").getAsLong() == userId) return true;
        return false;
    }

    static JsonObject page(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("total", items.size());
        out.addProperty("count", items.size());
        return out;
    }
}
