/*
 * Handles a tap on a push notification and forwards its payload to the main screen. It takes the
 * message text from the intent's data URI, or, when that is empty, from the "JMessageExtra" string
 * extra. It parses that text as JSON, posts the "n_extras" value on the event bus, starts
 * MainActivity with the same value and finishes itself. A JSON parse failure is only logged, and
 * any other exception is reported to the analytics SDK.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BasePresenter;
import unnamed.NotifyEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class OpenClickActivity extends BaseActivity {
    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.open_click_activity;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; all the work happens in initData without one.
        return null;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {

    }

    @Override
    public void onViewClicked(View view) {

    }


    //读取通知点击携带的消息，并跳转到主页面
    @Override
    public void initData() {
        try {
            String content = null;
            //华为平台获取消息方式
            if (getIntent().getData() != null) {
                content = getIntent().getData().toString();
                Log.e("OpenClickActivity", "msg content is =============华为平台" + content);
            }
            //fcm、oppo、vivo、华硕、小米平台获取消息方式
            if (TextUtils.isEmpty(content) &&
                    getIntent().getExtras() != null) {
                // This is read only when the data URI gave nothing, so a non-empty URI always wins
                // over the extra.
                content = getIntent().getExtras().getString("JMessageExtra");
                Log.e("OpenClickActivity", "msg content is =============fcm、oppo、vivo、华硕、小米平台" + content);
            }

            Log.e("OpenClickActivity", "msg content is =============open" + content);
            // With no payload, nothing is posted or started and finish is not called, so this
            // screen stays open.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            try {
                JSONObject contentJson = new JSONObject(content);
                String msgId = contentJson.optString("msg_id");
                int romType = contentJson.optInt("rom_type");
                String title = contentJson.optString("n_title");
                String notifyMsg = contentJson.optString("n_content");
                // optString returns an empty string, not null, for a missing key, so extras is
                // never null when it is posted and put in the intent.
                String extras = contentJson.optString("n_extras");
                Log.e("OpenClickActivity", "msg content is =============extras"+extras.toString());
                // The same extras string goes both to bus subscribers and to the main screen's
                // intent.
                RxBus.getIntanceBus().post(new NotifyEvent(extras));
                Intent intent = new Intent(this, MainActivity.class);//App主页面
                //清除目标页面之上的页面，并以新任务方式启动
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The raw n_extras JSON text is passed on unparsed under the key "extras".
                intent.putExtra("extras",extras);
                startActivity(intent);
                // Finishing keeps this forwarding screen out of the back stack once MainActivity
                // is open.
                finish();
            } catch (JSONException e) {
                // Malformed JSON is only logged; nothing is posted and the activity stays open.
                Log.w("OpenClickActivity", "parse notification error");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure, such as a runtime error while reading the intent, is printed and
            // sent to the analytics SDK as an error report.
            MobclickAgent.reportError(this, " errInfo:" + e.getLocalizedMessage());
        }
    }

}
