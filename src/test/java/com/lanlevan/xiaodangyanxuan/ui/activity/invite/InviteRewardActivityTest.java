package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;

import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.FloatImageStore;

@RunWith(AppTestRunner.class)
public class InviteRewardActivityTest {

    @Test
    public void showsTheUsersInvitesAndRewards() {
        FloatImageStore.setToken(SERVER.state().login());
        InviteRewardActivity activity = Robolectric.buildActivity(InviteRewardActivity.class).setup().get();
        TextView invites = activity.findViewById(R.id.tv_invite_num), rebate = activity.findViewById(R.id.tv_rebate_money);
        idleUntil(() -> "0".equals(invites.getText().toString()) && "0.00".equals(rebate.getText().toString()));
    }
}
