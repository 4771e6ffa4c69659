/*
 * Lets the user pick exactly one account-deletion reason from the log_off_reasons string array,
 * then passes the chosen text on to the verification step through ActivityJumpUtils. initData
 * turns each array string into an unselected LogOffReasonBean. The list click handler keeps a
 * single bean marked selected and recolors the submit button, and the submit click refuses to
 * continue until a reason is chosen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.LogOffReasonBean;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ActivityJumpUtils;
import unnamed.LogOffReasonAdapter;

public class LogOffReasonChooseActivity extends BaseActivity {

    public LinearLayout backButton;
    public TextView titleView;
    public String[] reasons;
    public LogOffReasonAdapter adapter;
    public List<LogOffReasonBean>  reasonBeans = new ArrayList<>();
    public TextView submitButton;
    public RecyclerView recyclerView;
    /**
     * Text of the chosen reason. It stays null until a row is tapped, which is what blocks
     * submitting.
     */
    public String selectedReason;


    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_reason_choose_layout;
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.commit:
                // With no reason chosen yet, show a prompt and stay on this screen.
                if(TextUtils.isEmpty(selectedReason)){
                 showToastRes(R.string.please_choose_log_off_reason_str);
                 return;
                }
                ActivityJumpUtils.jumpToLogOffVerify(this,selectedReason);
                break;
        }
    }

    @Override
    public void initData(){
        titleView.setText(getResources().getString(R.string.setting_delete_account));
        reasons = getResources().getStringArray(R.array.log_off_reasons);
        for (int i = 0;i<reasons.length;i++){
            LogOffReasonBean bean = new LogOffReasonBean();
            // 0 means unselected and 1 means selected; every reason starts unselected.
            bean.setIsSelect(0);
            bean.setReasonStr(reasons[i]);
            reasonBeans.add(bean);
        }
        adapter = new LogOffReasonAdapter(getApplicationContext(),reasonBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen text is read from the bean at the tapped position, so the list order
                // must match the string array order.
                selectedReason = reasonBeans.get(position).getReasonStr();
                updateSubmitButton(selectedReason);
                // Sets 1 on the tapped row and 0 on every other row, so at most one reason is
                // marked even after repeated taps.
                for (int i = 0 ; i < reasonBeans.size();i++){
                    if(i == position){
                        reasonBeans.get(i).setIsSelect(1);
                    }else{
                        reasonBeans.get(i).setIsSelect(0);
                    }
                }
                // Hands the updated list back so the adapter redraws the selection marks.
                adapter.replaceData(reasonBeans);
            }
        });
    }

    public final void updateSubmitButton(String selectedReason) {
     // A non-empty reason switches the button to drawable_7f080175, otherwise drawable_7f08016d.
     // This is only called from row clicks, so the starting look comes from the layout.
     if(!TextUtils.isEmpty(selectedReason)){
          submitButton.setBackgroundResource(R.drawable.drawable_7f080175);
      }else{
          submitButton.setBackgroundResource(R.drawable.drawable_7f08016d);
      }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void initView2() {
         // Back and submit report to this activity, and onViewClicked handles them by view id.
         backButton.setOnClickListener(this);
         submitButton.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        backButton = (LinearLayout) findViewById(R.id.v_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        submitButton = (TextView) findViewById(R.id.commit);
    }
}
