/*
 * Shows the points from a reward, taken from the GetRewardResponse data passed to the constructor,
 * in a dialog placed near the top of the screen whose confirm view only dismisses it.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RewardGetSuccessDialog extends Dialog {

    /**
     * May be null; in that case onCreate leaves the reward text as the layout defines it.
     */
    private GetRewardResponse.DataBean reward = null;

    private TextView confirm;
    private TextView rewardTv;

    public RewardGetSuccessDialog(Context context, GetRewardResponse.DataBean rewardData) {
        super(context, R.style.dialogTransparent);
        reward = rewardData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_reward_get_success_layout);

        confirm = (TextView)findViewById(R.id.confirm);
        rewardTv = (TextView)findViewById(R.id.reward_tv);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        // With TOP gravity, y is a pixel offset down from the top edge, so the dialog sits 250 px
        // below it.
        params.y = 250;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        // Outside taps are ignored, so the dialog closes through confirm or the back key.
        RewardGetSuccessDialog.this.setCanceledOnTouchOutside(false);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if(reward != null){
            // The points value is joined to the 积分 suffix, so 20 becomes 20积分.
            rewardTv.setText(reward.getRewardPoints()+"积分");
        }
    }
}
