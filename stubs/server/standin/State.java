/*
 * Holds the seed JSON, read once with {base} replaced, plus thread-safe maps, sets and lists that
 * handlers fill as the app writes. Only invites and rewards are copied out of the seed when it is
 * built; other seed lists are read in place through list() and find(). Ids come from one counter
 * whose first value is 900001, shared by pay orders and every other caller of nextId(). Sessions
 * map random tokens to the seed user's id. A pay order records its order id, so markPaid sets that
 * order's status, payMethod and payTime; markPaid needs an existing pay order id.
 */
package standin;

// Stand-in for the shop's backend: its seed data and the in-memory state of what the app writes.
// Nothing here sends SMS or takes payment; tests read the expected SMS code and mark orders paid.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    /** Order status the app shows as unpaid (待付款) and as paid, waiting for shipment (待发货). */
    public static final int ORDER_UNPAID = 1, ORDER_PAID = 2;

    public final JsonObject seed;
    private final AtomicLong ids = new AtomicLong(900000);
    private final SecureRandom random = new SecureRandom();

    /** token -> user id */
    public final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** phone -> SMS code the server expects (it sends none) */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<JsonObject> addresses = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> cart = Collections.synchronizedList(new ArrayList<>());
    public final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    /** pay order id -> pay order {id, orderId, payMethod, paid} */
    public final Map<Long, JsonObject> payOrders = new ConcurrentHashMap<>();
    public final List<JsonObject> claimedCoupons = Collections.synchronizedList(new ArrayList<>());
    /** days signed in, as "yyyy-MM-dd" */
    public final Set<String> signInDays = ConcurrentHashMap.newKeySet();
    public final List<JsonObject> reviews = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> afterSales = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> bids = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    /** ids of orders whose home-tab strip the user closed */
    public final Set<Long> closedTips = ConcurrentHashMap.newKeySet();
    /** ids of messages the user has read */
    public final Set<String> readMarks = ConcurrentHashMap.newKeySet();
    /** invitees {id, inviterId, ...} and invite rewards {userId, inviteId, type, rewardMoney, pending, ...}, from the seed */
    public final List<JsonObject> invites = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> rewards = Collections.synchronizedList(new ArrayList<>());
    /** withdrawals of reward money {id, userId, transferMoney, account, gmtCreated} */
    public final List<JsonObject> withdrawals = Collections.synchronizedList(new ArrayList<>());
    /** user id -> Alipay account {userName, account} */
    public final Map<Long, JsonObject> aliAccounts = new ConcurrentHashMap<>();
    /** price-drop alerts booked: spu id -> {spuId, phone, price} */
    public final Map<Long, JsonObject> priceAlerts = new ConcurrentHashMap<>();
    /** points gained and spent besides sign-ins: {id, channel, amountChangePoint, changeType (1 spent, 2 gained), changeTime} */
    public final List<JsonObject> pointRecords = Collections.synchronizedList(new ArrayList<>());
    /** points task id -> status: 2 done, reward waiting; 3 reward taken (absent: to do) */
    public final Map<Long, Integer> taskStatus = new ConcurrentHashMap<>();
    public volatile boolean pointsSubscribed;
    public final List<JsonObject> exchangeOrders = Collections.synchronizedList(new ArrayList<>());
    /** bargain processes the user started, with their helpers */
    public final List<JsonObject> bargainProcesses = Collections.synchronizedList(new ArrayList<>());

    public State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("invites")) invites.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("rewards")) rewards.add(e.getAsJsonObject());
    }

    /** Reads seed.json from the test class path (stubs/server/standin/seed.json); {base} becomes baseUrl. */
    public static State fromSeed(String baseUrl) throws IOException {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("standin/seed.json not on the class path");
            String text = new String(StandInServer.readAll(in), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            return new State(JsonParser.parseString(text).getAsJsonObject());
        }
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public JsonObject user() {
        return seed.getAsJsonObject("user");
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The seed element of list name whose field key equals value, or null. */
    public JsonObject find(String name, String key, long value) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get(key).getAsLong() == value) return e.getAsJsonObject();
        }
        return null;
    }

    /** Makes the code a login by phone expects, and keeps it where a test reads it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Opens a session for the seed user and returns its token. */
    public String login() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user().get("id").getAsLong());
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** A pay order for an order; it stays unpaid until a test calls {@link #markPaid(long)}. */
    public JsonObject createPayOrder(long orderId, int payMethod) {
        JsonObject pay = new JsonObject();
        pay.addProperty("id", nextId());
        pay.addProperty("orderId", orderId);
        pay.addProperty("payMethod", payMethod);
        pay.addProperty("paid", false);
        payOrders.put(pay.get("id").getAsLong(), pay);
        return pay;
    }

    /** Test-only: marks a pay order paid and its order paid (status ORDER_PAID). */
    public void markPaid(long payOrderId) {
        JsonObject pay = payOrders.get(payOrderId);
        pay.addProperty("paid", true);
        JsonObject order = orders.get(pay.get("orderId").getAsLong());
        if (order != null) {
            order.addProperty("status", ORDER_PAID);
            order.addProperty("payMethod", pay.get("payMethod").getAsInt());
            order.addProperty("payTime", System.currentTimeMillis());
        }
    }
}
