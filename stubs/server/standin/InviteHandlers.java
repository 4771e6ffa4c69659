/*
 * Registers the invite and withdrawal routes, each answering from the shared State lists through
 * mine, which picks the entries whose id field matches and sorts them newest first. rewardRows,
 * cash, withdrawn and withdrawable are built on mine, so a withdrawal that the transfer route
 * records at once lowers what the transfer page and canTransferMoney report.
 */
package standin;

// Stand-in for the shop's backend: the invite routes (invite home, invitees, rewards, pending
// payouts, the Alipay account and withdrawals). It is not the real backend; answers are built from
// the state (invites and rewards seeded from seed.json, withdrawals and Alipay accounts the app
// writes). A reward is cash (type 2) or a gift bag (type 1); a pending cash reward is waiting out its
// order's refund period. The withdrawable money is the settled cash rewards less the withdrawals.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InviteHandlers {

    public static final String NOT_ENOUGH = "8001";

    public static void register(StandInServer s) {
        State st = s.state();
        s.onUser("GET", "invite/home", c -> {
            JsonObject out = new JsonObject();
            out.add("nickName", st.user().get("nickName"));
            out.add("phone", st.user().get("phone"));
            out.addProperty("giftValue", 1000);
            out.addProperty("shareUrl", s.baseUrl() + "invite?code=" + c.userId());
            out.addProperty("inviteNum", mine(st.invites, "inviterId", c.userId()).size());
            out.addProperty("totalRebateMoney", cash(st, c.userId(), null));
            JsonArray content = new JsonArray();
            content.add("邀请好友下单，双方各得10元");
            out.add("content", content);
            return out;
        });
        s.onUser("GET", "invite/pageList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject invite : mine(st.invites, "inviterId", c.userId())) {
                JsonObject row = invite.deepCopy();
                long money = 0;
                for (JsonObject r : mine(st.rewards, "inviteId", invite.get("id").getAsLong())) {
                    if (r.get("type").getAsInt() == 2) money += r.get("rewardMoney").getAsLong();
                }
                row.addProperty("rewardMoney", money);
                rows.add(row);
            }
            return StandInServer.page(rows, c);
        });
        s.onUser("GET", "invite/reward/pageList", c -> StandInServer.page(rewardRows(st, c.userId(), null), c));
        s.onUser("GET", "invite/rewarding/pageList", c -> StandInServer.page(rewardRows(st, c.userId(), true), c));
        // ---- withdrawing to Alipay
        s.onUser("GET", "invite/transferPage", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("rewardMoney", cash(st, c.userId(), null));
            out.addProperty("transferMoney", withdrawn(st, c.userId()));
            out.addProperty("canTransferMoney", withdrawable(st, c.userId()));
            return out;
        });
        s.onUser("GET", "invite/canTransferMoney", c -> withdrawable(st, c.userId()));
        s.onUser("GET", "invite/transferLog/pageList", c -> StandInServer.page(mine(st.withdrawals, "userId", c.userId()), c));
        s.onUser("POST", "invite/transferMoney", c -> {
            long money = c.longParam("transferMoney", 0);
            if (money <= 0 || money > withdrawable(st, c.userId())) return StandInServer.fail(NOT_ENOUGH, "可提现金额不足");
            JsonObject record = new JsonObject();
            record.addProperty("id", st.nextId());
            record.addProperty("userId", c.userId());
            record.addProperty("transferMoney", money);
            record.add("account", st.aliAccounts.get(c.userId()));
            record.addProperty("gmtCreated", System.currentTimeMillis());
            st.withdrawals.add(record);
            return true;
        });
        s.onUser("GET", "promotion/aliAccount", c -> {
            JsonObject account = st.aliAccounts.get(c.userId());
            if (account != null) return account;
            account = new JsonObject();
            account.addProperty("userName", "");
            account.addProperty("account", "");
            return account;
        });
        s.onUser("POST", "promotion/aliAccount/update", c -> {
            JsonObject body = c.json(), account = new JsonObject();
            account.add("userName", body.get("userName"));
            account.add("account", body.get("account"));
            st.aliAccounts.put(c.userId(), account);
            return true;
        });
    }

    /** The elements of list whose field equals id, newest first. */
    static List<JsonObject> mine(List<JsonObject> list, String field, long id) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject o : list) if (o.get(field).getAsLong() == id) out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("gmtCreated").getAsLong()).reversed());
        return out;
    }

    /** The user's rewards (only pending or only settled ones when pending is given), each with its invitee's name, phone and avatar. */
    static List<JsonObject> rewardRows(State st, long userId, Boolean pending) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine(st.rewards, "userId", userId)) {
            if (pending != null && r.get("pending").getAsBoolean() != pending) continue;
            JsonObject row = r.deepCopy();
            JsonObject invite = mine(st.invites, "id", r.get("inviteId").getAsLong()).get(0);
            for (String k : new String[]{"nickName", "phone", "avatar"}) row.add(k, invite.get(k));
            rows.add(row);
        }
        return rows;
    }

    /** The user's cash rewards in fen: all of them, or only the pending or only the settled ones. */
    static long cash(State st, long userId, Boolean pending) {
        long sum = 0;
        for (JsonObject r : rewardRows(st, userId, pending)) if (r.get("type").getAsInt() == 2) sum += r.get("rewardMoney").getAsLong();
        return sum;
    }

    static long withdrawn(State st, long userId) {
        long sum = 0;
        for (JsonObject w : mine(st.withdrawals, "userId", userId)) sum += w.get("transferMoney").getAsLong();
        return sum;
    }

    static long withdrawable(State st, long userId) {
        return cash(st, userId, false) - withdrawn(st, userId);
    }

}
