/*
 * Shows an introduction screen for a service section: it binds its views, sends taps on category
 * tiles to web pages, a list screen or a chat screen, rotates short notices in a TextSwitcher, and
 * shows an expandable list of questions and answers. readIntentExtras binds every view field, and
 * initView2 and initData use those fields, so binding has to run before either of them. initData
 * copies string-array resources into the notices and questionList lists. The handler, noticeIndex
 * and the scheduled flag are shared by initNotices, scheduleNextNotice, noticeRunnable and
 * onDestroy, which start, repeat and stop the notice rotation.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiIntroductionQuestionBean;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.BangMaiQuestionAdapter;
import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CustomerServiceParams;
import unnamed.StatusBarHelper;

public class BangMaiIntroductionActivity extends BaseActivity {

    public LinearLayout backLayout;
    public RelativeLayout commonQuestionLayout;
    public RelativeLayout bangMaiListLayout;
    public TextView customerServiceView;
    public TextView mobileView;

    public LinearLayout mobileLayout;
    public LinearLayout padLayout;
    public LinearLayout computerLayout;
    public LinearLayout watchLayout;
    public LinearLayout handCircleLayout;
    public LinearLayout erjiLayout;
    public LinearLayout videoLayout;
    public LinearLayout smartDigitalLayout;
    public LinearLayout computerCertLayout;
    public LinearLayout computerAccessoryLayout;
    public ScrollView scrollView;
    public ImageView scrollTopView;
    public RecyclerView questionRecyclerView;

    //通知滚动
    public String[] noticeTexts;
    /**
     * Counts rotation steps; noticeRunnable reads it modulo the list size and resets it to 0 once
     * it reaches the size, so it stays between 0 and notices.size().
     */
    public int noticeIndex = 0;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * activity, which is where the switcher updates run.
     */
    public Handler handler = new Handler();
    /**
     * Set to true when a rotation step is posted and cleared in onDestroy, so a noticeRunnable
     * that still runs after teardown returns without touching the views.
     */
    public boolean scheduled = false;
    public List<String> notices = new ArrayList<>();
    public TextSwitcher noticeSwitcher;

    public String[] questionTitles;
    public String[] questionAnswers;
    /**
     * Passed to the adapter; the item click handler flips flags on these beans and then asks the
     * adapter to redraw.
     */
    public List<BangMaiIntroductionQuestionBean> questionList=new ArrayList<>();
    public BangMaiQuestionAdapter questionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_mai_introduction_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    public void readIntentExtras(Bundle getBundle) {
        // Changes the status bar before the views are bound; every id looked up below is matched
        // by a case in onViewClicked, except the scroll view, top image, switcher and list.
        StatusBarHelper.changeWhite(this);
        backLayout= (LinearLayout) findViewById(R.id.v_back);
        bangMaiListLayout= (RelativeLayout) findViewById(R.id.go_bangmai_list);
        customerServiceView= (TextView) findViewById(R.id.custom);
        mobileView= (TextView) findViewById(R.id.commit);
        noticeSwitcher= (TextSwitcher) findViewById(R.id.text_switcher);
        commonQuestionLayout= (RelativeLayout) findViewById(R.id.all_question_layout);
        mobileLayout= (LinearLayout) findViewById(R.id.mobile_layout);
        padLayout= (LinearLayout) findViewById(R.id.pad_layout);
        computerLayout= (LinearLayout) findViewById(R.id.computer_layout);
        watchLayout= (LinearLayout) findViewById(R.id.watch_layout);
        handCircleLayout= (LinearLayout) findViewById(R.id.hand_circle_layout);
        erjiLayout= (LinearLayout) findViewById(R.id.erji_layout);
        videoLayout= (LinearLayout) findViewById(R.id.camera_layout);
        smartDigitalLayout= (LinearLayout) findViewById(R.id.digit_layout);
        computerCertLayout= (LinearLayout) findViewById(R.id.computer_zhengji_layout);
        computerAccessoryLayout= (LinearLayout) findViewById(R.id.computer_peijian_layout);
        scrollView= (ScrollView) findViewById(R.id.scroll_view);
        scrollTopView= (ImageView) findViewById(R.id.top_bg);
        questionRecyclerView= (RecyclerView) findViewById(R.id.question_rv);

    }

    @Override
    public void initView2() {
        // The activity itself is passed as the listener, and onViewClicked picks the action by
        // view id.
        backLayout.setOnClickListener(this);
        bangMaiListLayout.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        mobileView.setOnClickListener(this);
        commonQuestionLayout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        padLayout.setOnClickListener(this);
        computerLayout.setOnClickListener(this);
        watchLayout.setOnClickListener(this);
        handCircleLayout.setOnClickListener(this);
        erjiLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        smartDigitalLayout.setOnClickListener(this);
        computerCertLayout.setOnClickListener(this);
        computerAccessoryLayout.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23 (M); on older devices no listener
        // is set and the top image never hides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e("scrollView", "scrollView:" + scrollY);
                    // Only the very top of the page shows the image. A scrollY of 0 keeps it
                    // visible, while a scrollY of 1 already hides it.
                    if (scrollY <= 0) {
                        scrollTopView.setVisibility(View.VISIBLE);
                    } else {
                        scrollTopView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onViewClicked(View view) {
        // Ids with no case here fall through the switch and do nothing.
        switch (view.getId()){
            case R.id.v_back:
                finish();
                break;
            case R.id.go_bangmai_list:
                ActivityJumpUtils.jumpToBangMaiList(BangMaiIntroductionActivity.this);
                break;
            case R.id.custom:
                // A new params object with its default values is built for each tap.
                CustomerServiceParams customerServiceParams = new CustomerServiceParams();
                ActivityJumpUtils.jumpToSobotChat(BangMaiIntroductionActivity.this, customerServiceParams);
                break;
            // These two ids share one case, so both open the same mobile page.
            case R.id.commit:
            case R.id.mobile_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_MOBILE_URL);
                break;
            case R.id.all_question_layout:
               ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_COMMON_QUESTION);
                break;
            case R.id.pad_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_PAD_URL);
                break;
            case R.id.computer_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_COMPUTER_URL);
                break;
            case R.id.watch_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_WATCH_URL);
                break;
            case R.id.hand_circle_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_HAND_CIRCLE_URL);
                break;
            case R.id.erji_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_ERJI_URL);
                break;
            case R.id.camera_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_VIDEO_URL);
                break;
            case R.id.digit_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_ZHINENGSHUMA_URL);
                break;

            case R.id.computer_zhengji_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_COMPUTER_ZHENGJI_URL);
                break;
            case R.id.computer_peijian_layout:
                ActivityJumpUtils.jumpToCommonWeb(BangMaiIntroductionActivity.this, IBuildConfig.BANGMAI_COMPUTER_PEIJIAN_URL);
                break;

        }
    }

    @Override
    public void initData() {
        noticeTexts = getResources().getStringArray(R.array.bangmai_notices);
        // Clearing first keeps the notices from being added twice if initData runs again.
        notices.clear();
        for (int i = 0; i < noticeTexts.length; i++) {
            notices.add(noticeTexts[i]);
        }
        // The factory must be set before initNotices calls setText, because the switcher needs its
        // TextViews to show text.
        initNoticeSwitcher();
        initNotices();
        initQuestions();
    }

    /**
     * Pairs titles with answers by index. If the answers array is shorter than the titles array,
     * reading questionAnswers[i] throws ArrayIndexOutOfBoundsException. Only the first question
     * starts expanded.
     */
    public final void initQuestions() {
        questionList.clear();
        questionTitles = getResources().getStringArray(R.array.bangmai_question_titles);
        questionAnswers = getResources().getStringArray(R.array.bangmai_question_answers);
        for (int i = 0; i < questionTitles.length; i++) {
            BangMaiIntroductionQuestionBean questionBean=new BangMaiIntroductionQuestionBean();
            questionBean.setTitle(questionTitles[i]);
            questionBean.setAnswer(questionAnswers[i]);
            if(i==0){
                questionBean.setShow(true);
            }else {
                questionBean.setShow(false);
            }
            questionList.add(questionBean);
        }
        questionAdapter = new BangMaiQuestionAdapter(getApplicationContext(), questionList);
        Log.e("dataList", "dataList:" + questionList.size());
        // The list reports that it cannot scroll vertically, so the questions do not scroll inside
        // their own box and the page moves through scrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        questionRecyclerView.setLayoutManager(layoutManager);
        questionRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap toggles only the tapped item, so several answers can be open at once.
                if (questionList.get(position).isShow) {
                    questionList.get(position).setShow(false);
                } else {
                    questionList.get(position).setShow(true);
                }
                // Redraws the whole list, not just the changed row.
                questionAdapter.notifyDataSetChanged();
            }
        });
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * With no notices it does nothing. With one notice it shows it at once and never rotates. With
     * two or more it shows the first notice after 1 s, and the first rotation step fires 3 s after
     * this call.
     */
    public final void initNotices() {
        if (notices.size() == 1) {
            noticeSwitcher.setText(notices.get(0));
            noticeIndex = 0;
        }
        if (notices.size() > 1) {
            /*Post a Runnable to be executed on the main thread after the given amount of time.*/
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeSwitcher.setText(notices.get(0));
                    noticeIndex = 0;
                }
            }, 1000);
            // These animations are the same ones initNoticeSwitcher already set.
            noticeSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_in_to_up));
            noticeSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_out_to_up));
            // Timing example: the first notice appears at 1 s and the second at 3 s, so the first
            // stays for about 2 s. After that the text changes every 3 s.
            scheduleNextNotice();
        }
    }

    public final void initNoticeSwitcher() {
        noticeSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_in_to_up));
        noticeSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_out_to_up));
        // The switcher calls this factory for each child view it holds. Each child is a one-line,
        // end-ellipsized TextView that fills the switcher.
        noticeSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView;
                textView = new TextView(BangMaiIntroductionActivity.this.getApplicationContext());
                textView.setSingleLine();
                // The float overload of setTextSize uses scaled pixels (sp), while the padding
                // below is in raw pixels.
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#606266"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.LEFT;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(25, 0, 25, 0);
                return textView;
            }
        });
    }

    /**
     * Removing any pending copy of noticeRunnable before posting means at most one is waiting.
     * Repeated calls push the next change back instead of speeding up the rotation.
     */
    public void scheduleNextNotice() {
        if (notices.size() > 1) {
            handler.removeCallbacks(noticeRunnable);
            scheduled = true;
            handler.postDelayed(noticeRunnable, 3000);
        }
    }

    /**
     * Trace with 3 notices: noticeIndex 0 becomes 1 and shows notices[1], then 2 shows notices[2],
     * then 3 shows notices[3 % 3], which is notices[0], and is reset to 0. The modulo keeps the
     * read inside the list.
     */
    public Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            // After onDestroy has cleared the flag, a run that is already under way stops here
            // without rescheduling.
            if (!scheduled) {
                return;
            }
            noticeIndex++;
            noticeSwitcher.setText(notices.get(noticeIndex % notices.size()));
            if (noticeIndex == notices.size()) {
                noticeIndex = 0;
            }
            // Reposting itself keeps the rotation going until onDestroy clears the flag and drops
            // the queued callbacks.
            scheduleNextNotice();
        }
    };

    @Override
    public void onDestroy() {
        scheduled = false;
        // Passing null removes every callback and message posted to this handler, including the 1
        // s first-notice runnable and the pending noticeRunnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
