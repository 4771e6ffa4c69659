/*
 * Tests the invite rewards screens reached from the me tab: the invitee count and reward total,
 * the share poster and saving it, the invitee, reward and pending-payout lists, setting the Alipay
 * account, and withdrawing. Expected figures are computed from the shared server state's invites,
 * rewards and withdrawals for the logged-in user, then compared with the screens once idleUntil
 * sees them loaded. @Before removes this user's withdrawals and Alipay account, so each test
 * starts with no account and no withdrawals. Every screen opened has throttleClicks turned off.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.State;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/** Invites, from the me tab's invite entry: figures, the poster, the lists, the Alipay account and withdrawing. */
@RunWith(AppTestRunner.class)
public class InviteRewardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final State st = SERVER.state();
    /**
     * The seed user's id, used to filter every shared list to this user's entries.
     */
    private final long me = st.user().get("id").getAsLong();

    @Before
    public void login() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(st.login());
        // Only this user's withdrawals are removed; entries of other users stay.
        st.withdrawals.removeIf(w -> w.get("userId").getAsLong() == me);
        st.aliAccounts.remove(me);
    }

    /** Me tab, then its invite entry (invite_layout). */
    private InviteRewardActivity openInvite() {
        InviteRewardActivity invite = Screens.fromMeTab(R.id.invite_layout, InviteRewardActivity.class);
        invite.throttleClicks = false;
        return invite;
    }

    /** The activity the last tap started, created from the intent it was started with. */
    private static <T extends BaseActivity<?>> T next(Class<T> type) {
        T activity = Screens.follow(type);
        activity.throttleClicks = false; // the tests tap the same buttons within a second
        return activity;
    }

    /** The rows of a list screen's rv_recycler, with its end footer. */
    private static int rows(BaseActivity<?> screen) {
        // Returns -1 while the adapter is not set, so a wait for a count never matches too early.
        // For example, 3 invitees plus the footer make 4.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rv_recycler)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private long mine(java.util.List<JsonObject> list, String field) {
        synchronized (list) { // the stand-in's threads add to it meanwhile
            // Counts the entries whose given id field equals this user's id.
            return list.stream().filter(o -> o.get(field).getAsLong() == me).count();
        }
    }

    @Test
    public void showsTheCountOfInviteesAndTheRewardTotal() {
        // The total is the sum of rewardMoney over this user's type-2 rewards, pending or not, in
        // the unit PriceCountUtils.getPrice formats.
        long cash = st.rewards.stream().filter(r -> r.get("userId").getAsLong() == me && r.get("type").getAsInt() == 2)
                .mapToLong(r -> r.get("rewardMoney").getAsLong()).sum();
        InviteRewardActivity invite = openInvite();
        String count = String.valueOf(mine(st.invites, "inviterId"));
        idleUntil(() -> count.equals(invite.inviteNumText.getText().toString()));
        assertEquals(PriceCountUtils.getPrice(cash), invite.rebateMoneyText.getText().toString());
    }

    @Test
    public void thePosterShowsTheInvitersTextAndQrCode() {
        InviteRewardActivity invite = openInvite();
        // The share URL must have loaded before the share sheet is opened.
        idleUntil(() -> invite.shareUrl != null);
        invite.shareTextView.performClick();
        invite.shareSheet.findViewById(R.id.tv_make_poster).performClick();
        // Making the poster closes the share sheet and shows the poster dialog in its place.
        assertFalse(invite.shareSheet.isShowing());
        assertTrue(invite.dialog.isShowing());
        TextView text = invite.dialog.findViewById(R.id.tv_invite_text);
        assertTrue(text.getText().toString().startsWith("您的好友 " + st.user().get("nickName").getAsString()));
        assertNotNull(((ImageView) invite.dialog.findViewById(R.id.iv_qr)).getDrawable());
    }

    @Test
    public void savingThePosterPutsItInTheAlbum() {
        // The storage permission is granted before saving so the poster can be written to external
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        InviteRewardActivity invite = openInvite();
        idleUntil(() -> invite.shareUrl != null);
        invite.shareTextView.performClick();
        invite.shareSheet.findViewById(R.id.tv_make_poster).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the poster is laid out before it is captured
        invite.dialog.findViewById(R.id.tv_save_poster).performClick();
        File[] album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").listFiles();
        // DCIM/Camera must then hold one non-empty file.
        assertTrue(album != null && album.length == 1 && album[0].length() > 0);
    }

    @Test
    public void theListsShowTheInviteesTheRewardsAndThePendingPayouts() {
        InviteRewardActivity invite = openInvite();
        invite.inviteListLayout.performClick();
        MineInviteListActivity invitees = next(MineInviteListActivity.class);
        long count = mine(st.invites, "inviterId");
        // The expected count is one more than the invitees, because of the end footer.
        idleUntil(() -> rows(invitees) == count + 1);
        invitees.tv_rule.performClick();
        RewardDetailListActivity rewards = next(RewardDetailListActivity.class);
        long all = mine(st.rewards, "userId");
        idleUntil(() -> rows(rewards) == all + 1);

        // The invite screen is still alive, so its withdraw button can be tapped after the lists
        // were opened.
        invite.withdrawTextView.performClick();
        WithDrawActivity withdraw = next(WithDrawActivity.class);
        withdraw.serviceLayout.performClick();
        WaitBackMoneyListActivity pending = next(WaitBackMoneyListActivity.class);
        // Pending rows count this user's rewards whose pending flag is set, whatever their type.
        long waiting = st.rewards.stream().filter(r -> r.get("userId").getAsLong() == me && r.get("pending").getAsBoolean()).count();
        idleUntil(() -> rows(pending) == waiting + 1);
    }

    @Test
    public void settingTheAlipayAccountShowsItOnTheWithdrawScreen() {
        InviteRewardActivity invite = openInvite();
        invite.withdrawTextView.performClick();
        WithDrawActivity withdraw = next(WithDrawActivity.class);
        // With no account saved, the action reads 填写账号 and the name shows a placeholder.
        idleUntil(() -> "填写账号".equals(withdraw.accountActionTv.getText().toString()));
        assertEquals("(支付宝账号)", withdraw.userNameTv.getText().toString());

        withdraw.accountLayout.performClick();
        withdraw.nameEdit.setText("张三");
        assertFalse(withdraw.saveAccountBtn.isEnabled()); // saving needs the account too
        withdraw.accountEdit.setText("zhangsan@example.com");
        withdraw.saveAccountBtn.performClick();
        // Once the save returns, the action switches to 修改账号 and the server holds the typed
        // account.
        idleUntil(() -> "修改账号".equals(withdraw.accountActionTv.getText().toString()));
        assertEquals("张三", withdraw.userNameTv.getText().toString());
        assertEquals("zhangsan@example.com", st.aliAccounts.get(me).get("account").getAsString());
    }

    @Test
    public void withdrawingAllMovesTheMoneyOutOfTheRewardsAndAddsARecord() {
        JsonObject account = new JsonObject();
        account.addProperty("userName", "张三");
        account.addProperty("account", "zhangsan@example.com");
        st.aliAccounts.put(me, account);
        // The withdrawable amount is the sum of this user's type-2 rewards that are not pending.
        long can = st.rewards.stream().filter(r -> r.get("userId").getAsLong() == me && r.get("type").getAsInt() == 2 && !r.get("pending").getAsBoolean())
                .mapToLong(r -> r.get("rewardMoney").getAsLong()).sum();
        InviteRewardActivity invite = openInvite();
        // The invite figures must have loaded first, so the comparison at the end reads loaded
        // text.
        idleUntil(() -> invite.rebateMoneyText.length() > 0);
        invite.withdrawTextView.performClick();
        WithDrawActivity withdraw = next(WithDrawActivity.class);
        // The button must be enabled and the shown withdrawable amount must match the computed one
        // before the tap.
        idleUntil(() -> withdraw.withdrawBtn.isEnabled() && PriceCountUtils.getPrice(can).equals(withdraw.canTransferTv.getText().toString()));

        withdraw.withdrawBtn.performClick();
        // amountEdit is null until the withdraw dialog has been created.
        idleUntil(() -> withdraw.amountEdit != null);
        withdraw.withdrawAllTv.performClick();
        assertEquals(PriceCountUtils.getPrice(can), withdraw.amountEdit.getText().toString());
        withdraw.withdrawConfirmTv.performClick();
        // The available amount shows zero once the withdrawal has gone through.
        idleUntil(() -> PriceCountUtils.getPrice(0).equals(withdraw.canTransferTv.getText().toString()));
        // The recorded transfer equals the whole withdrawable amount.
        assertEquals(can, st.withdrawals.stream().filter(w -> w.get("userId").getAsLong() == me).findFirst().get().get("transferMoney").getAsLong());
        assertEquals(PriceCountUtils.getPrice(can), withdraw.transferredTv.getText().toString());
        assertEquals(label(invite.rebateMoneyText), label(withdraw.rewardTv)); // the total, which a withdrawal leaves as it was
        assertEquals(invite.rebateMoneyText.getText().toString(), withdraw.rewardTv.getText().toString());
    }

    @Test
    public void withdrawingATypedAmountSendsItsCents() {
        JsonObject account = new JsonObject();
        account.addProperty("userName", "张三");
        account.addProperty("account", "zhangsan@example.com");
        st.aliAccounts.put(me, account);
        InviteRewardActivity invite = openInvite();
        invite.withdrawTextView.performClick();
        WithDrawActivity withdraw = next(WithDrawActivity.class);
        idleUntil(() -> withdraw.withdrawBtn.isEnabled());
        withdraw.withdrawBtn.performClick();
        idleUntil(() -> withdraw.amountEdit != null);
        // Typing 0.29 must be sent as 29, the amount in hundredths.
        withdraw.amountEdit.setText("0.29");
        withdraw.withdrawConfirmTv.performClick();
        // Exactly one withdrawal for this user shows the request arrived once.
        idleUntil(() -> mine(st.withdrawals, "userId") == 1);
        assertEquals(29, st.withdrawals.stream().filter(w -> w.get("userId").getAsLong() == me).findFirst().get().get("transferMoney").getAsLong());
    }

    /** The text of the label just before a figure. */
    private static String label(TextView figure) {
        android.view.ViewGroup row = (android.view.ViewGroup) figure.getParent();
        // Reads the sibling just before the figure in the same parent. The figure must not be the
        // first child, because index -1 cannot be read.
        return ((TextView) row.getChildAt(row.indexOfChild(figure) - 1)).getText().toString();
    }
}
