/*
 * Customer-service chat screen. initView sets a white status bar and binds the back button and
 * title view. initData then sets a fixed title and places a Unicorn ServiceMessageFragment into
 * R.id.container. initData uses tvTitle, so initView must run before it. The back button finishes
 * the activity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.ChangeStatusColorUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class CustomActivity extends BaseActivity {

    private LinearLayout vBack;

    private TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_layout;
    }

    @Override
    protected void initData() {
        tvTitle.setText("小当严选客服");
        // This vertical layout is not added to the activity's views here. It goes to the fragment
        // only as the parent it relays through.
        LinearLayout fragmentLayout = new LinearLayout(this);
        fragmentLayout.setOrientation(LinearLayout.VERTICAL);//设置传入fragment的 parent

        // 自定义extra数据
        String title = "custom information string";

        // The ConsultSource carries the custom information string as its extra data.
        ServiceMessageFragment fragment = Unicorn.newServiceFragment(
                "",
                new ConsultSource(
                        "", // 当前页面的标识
                        "", // 第一个页面的标识
                        title
                ),
                fragmentLayout); // 设置用于中转的parent
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        try {
            // commitAllowingStateLoss still commits after the activity state has been saved, but
            // the replacement is lost if the activity is later restored from that state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ChangeStatusColorUtils.changeWhite(this);
        vBack = findViewById(R.id.v_back);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        // Only the back view is handled, and clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            default:
                break;
        }
    }
}
