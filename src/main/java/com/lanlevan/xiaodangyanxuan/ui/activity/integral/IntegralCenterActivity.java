/*
 * Drives the points center screen: it asks IntegralCenterPresenter for the account's points data
 * and the sign-in rules, then renders the balance, streak, a sign-in calendar, two task lists and
 * up to two banners from the answer. The presenter's results come back through paired
 * ...Success/...Fail methods, and every one except getSignRuleSuccess dismisses the loading
 * indicator when its response is non-null. The reward, task-completion and sign-in successes call
 * loadIntegralMall, so the screen is redrawn from fresh server state after each action. Clicks
 * reach onViewClicked, the two task adapters call dailyClick and commonClick with a row position
 * and a status, and IntHolder events on the RxBus report completed task channels. Fields such as
 * isSignIn, isSubscribe and the task lists are overwritten on each load and read later by the
 * click handlers, so anything tapped before the first load sees their initial values.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;
import unnamed.TabSelectEvent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.widget.IntegralSignView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanlevan.xiaodangyanxuan.adapter.DailyTaskAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import unnamed.FinishPageEvent;
import unnamed.FloatImageStore;
import unnamed.IntHolder;
import unnamed.IntegralCenterPresenter;
import androidx.core.app.NotificationManagerCompat;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bumptech.glide.request.transition.Transition;
import com.lanlevan.xiaodangyanxuan.dialog.RewardGetSuccessDialog;
import com.lanlevan.xiaodangyanxuan.adapter.CommonTaskAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import unnamed.ShareUtil;
import com.lanlevan.xiaodangyanxuan.dialog.SignSuccessDialog;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;

/**
 * Serves as click listener for both task adapters as well as for its own views; all three paths
 * end in presenter requests or navigation.
 */
public class IntegralCenterActivity extends BaseActivity<IntegralCenterPresenter> implements DailyTaskAdapter.OnDailyClickListener, CommonTaskAdapter.OnCommonClickListener
{
    public LinearLayout llIntegral;
    public LinearLayout llBack;
    public TextView tvIntegral;//积分余额
    public TextView tvContinuousSign;//已连续签到
    public ImageView ivSubscribe;//是否接受通知
    /**
     * Local copy of the subscription switch. Each points load overwrites it, and the arrow click
     * flips it before the server answers, so it can differ from the server until the next load.
     */
    public boolean isSubscribe = false;
    public TextView tvSubscribe;//是否接受通知展示
    /**
     * Copy of the calendar entries from the last load; cleared and refilled each time so the
     * calendar row is rebuilt from it.
     */
    public List<IntegralMallResponse.DataBean.SignInItemsBean> signInItems = new ArrayList<>();
    public RecyclerView rvDaily;
    public RecyclerView rvRoutine;

    /**
     * 日常任务
     */
    public DailyTaskAdapter dailyTaskAdapter;
    /**
     * Shared with dailyTaskAdapter; dailyClick indexes it with the row position the adapter
     * reports, so it is refilled before setNewData is called.
     */
    public List<IntegralMallResponse.DataBean.DailyTaskBean> dailyTasks = new ArrayList<>();

    /**
     * 常规任务
     */
    public CommonTaskAdapter routineTaskAdapter;
    /**
     * Shared with routineTaskAdapter and indexed by commonClick in the same way as dailyTasks.
     */
    public List<IntegralMallResponse.DataBean.RoutineTasksBean> routineTasks = new ArrayList<>();

    public RelativeLayout rlSignIn;
    public RelativeLayout rlSignedIn;
    public LinearLayout llDailyTask;
    public LinearLayout llRoutineTask;

    public ImageView ivBanner;
    public ImageView ivBannerBottom;
    public TextView tvIntegralActivity;
    public TextView tvRule;
    /**
     * Assigned in initData just before subscribeRxEvent dereferences it; null before then.
     */
    public RxBus bus;
    public GifImageView ivSignInGif;
    public ImageView ivSignedIn;
    public LinearLayout llBottomBanner;
    public LinearLayout llCalendar;

    public ImageView ivGuideClose;
    public RelativeLayout rlSubscribeGuide;
    public TextView tvOpenGuide;
    /**
     * Set to true only by the guide's open button and never reset here, so after the first visit
     * to settings every onResume runs the notification check.
     */
    public boolean openedNotificationSetting = false;
    /**
     * Last successful load; toActivityWeb opens nothing while this is still null.
     */
    public IntegralMallResponse integralMallResponse = null;
    /**
     * Target for the activity banner. The click listeners read this field at tap time, so a later
     * load changes where an already attached listener leads.
     */
    public String redirectUrl = "";
    /**
     * Written only by getIntegralMallSuccess; sign-in taps are ignored while it is true.
     */
    public boolean isSignIn = false;
    /**
     * The Glide callbacks read this field when the bitmap arrives, not when the load starts, to
     * choose between full and half screen width.
     */
    public int pageConfigCount = 0;//页面配置数量
    /**
     * Picture URLs picked per banner case; an empty value skips the image load and leaves whatever
     * image the view already held.
     */
    public String mallPictureUrl = "";
    public String activityPictureUrl = "";
    /**
     * Replaced by the response's own list rather than copied; only indices 0 and 1 are ever read.
     */
    public List<IntegralMallResponse.DataBean.PageConfigsBean> pageConfigs = new ArrayList<>();

    /**
     * 跳转到本APP的通知设置页面
     *
     * @param context Context
     */
    public static void openNotificationSettings(Context context)
    {
        try
        {
            // The package goes under both the platform extra keys and the app_package/app_uid
            // keys, so a settings screen reading either form can find this app.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // If no activity handles the notification-settings action, startActivity throws and
            // the generic app details screen for this package opens instead.
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * Subscribes the consumer to one event type on the shared bus and registers the returned
     * Disposable under this activity. Errors in the stream are only logged. bus must be set before
     * this runs.
     */
    private <T> void subscribeRxEvent(Class<T> eventType, ThrowingConsumer<T> consumer)
    {
        Disposable subscription = bus.doSubscribe(eventType, consumer, new ThrowingConsumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        bus.addSubscription(this, subscription);
    }

    @Override
    public IntegralCenterPresenter createPresenter()
    {
        return new IntegralCenterPresenter();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_integral_center;
    }

    /**
     * Registers the activity itself as the click listener for each interactive view; the ids
     * handled in onViewClicked are these views. The fields are filled by initView, so that call
     * has to come first or these lines throw NullPointerException.
     */
    @Override
    public void initListener()
    {
        this.llIntegral.setOnClickListener(this);
        this.llBack.setOnClickListener(this);
        this.rlSignIn.setOnClickListener(this);
        this.ivSubscribe.setOnClickListener(this);
        this.tvContinuousSign.setOnClickListener(this);
        this.rlSignedIn.setOnClickListener(this);
        this.tvIntegralActivity.setOnClickListener(this);
        this.tvRule.setOnClickListener(this);
        ivSignInGif.setOnClickListener(this);
        tvOpenGuide.setOnClickListener(this);
        ivGuideClose.setOnClickListener(this);
    }


    /**
     * Looks up each view once and caches it in the public fields that the rest of the class reads.
     */
    @Override
    public void initView(Bundle savedInstanceState)
    {
        StatusBarHelper.changeWhite(this);
        this.llIntegral = ((LinearLayout) findViewById(R.id.ll_integral_mall));
        this.llBack = ((LinearLayout) findViewById(R.id.titlebar_ll_left));
        this.tvIntegral = ((TextView) findViewById(R.id.tv_integral));
        this.tvContinuousSign = ((TextView) findViewById(R.id.tv_continuous_sign));
        this.ivSubscribe = ((ImageView) findViewById(R.id.iv_arrow));
        this.tvSubscribe = ((TextView) findViewById(R.id.tv_is_subscribe));
        this.rvDaily = ((RecyclerView) findViewById(R.id.rv_daily));
        this.rvRoutine = ((RecyclerView) findViewById(R.id.rv_common));
        this.rlSignIn = ((RelativeLayout) findViewById(R.id.rl_sign_in_gif));
        this.rlSignedIn = ((RelativeLayout) findViewById(R.id.rl_sign_in_done));
        this.llDailyTask = ((LinearLayout) findViewById(R.id.ll_daily_task));
        this.llRoutineTask = ((LinearLayout) findViewById(R.id.ll_common_task));
        this.ivBanner = ((ImageView) findViewById(R.id.iv_banner));
        this.tvIntegralActivity = ((TextView) findViewById(R.id.tv_integral_activity));
        this.tvRule = ((TextView) findViewById(R.id.tv_rule));
        this.ivSignInGif = ((GifImageView) findViewById(R.id.iv_sign_in_gif));
        this.ivSignedIn = ((ImageView) findViewById(R.id.iv_sign_in_done));
        this.ivBannerBottom = ((ImageView) findViewById(R.id.iv_banner_bottom));
        this.llBottomBanner = ((LinearLayout) findViewById(R.id.ll_bottom_banner));
        this.llCalendar = ((LinearLayout) findViewById(R.id.ll_calendar));
        this.rlSubscribeGuide = ((RelativeLayout) findViewById(R.id.rl_subscribe_guide));
        this.ivGuideClose = ((ImageView) findViewById(R.id.iv_subscribe_guide_close));
        this.tvOpenGuide = ((TextView) findViewById(R.id.tv_open_guide));
        this.tvGuideContent = ((TextView) findViewById(R.id.tv_guide_content));
        // The guide text is a string resource holding HTML markup, which Html.fromHtml turns into
        // styled text for the TextView.
        String result = getResources().getString(R.string.enable_notification_desc);
        this.tvGuideContent.setText(Html.fromHtml(result));
    }

    /**
     * Requests the sign-in rules, binds both task lists to their adapters over the shared lists,
     * then listens on the bus for task channels to report.
     */
    @Override
    public void initData()
    {
        presenter.loadRule();
        final JumpBean jumpBean = (JumpBean) getIntent().getSerializableExtra("bean");
        dailyTaskAdapter = new DailyTaskAdapter(getApplicationContext(), dailyTasks);
        // Vertical scrolling is switched off in both layout managers, so a drag on either list
        // does not scroll it on its own.
        LinearLayoutManager dailyLayoutManager = new LinearLayoutManager(getApplicationContext())
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        rvDaily.setLayoutManager(dailyLayoutManager);
        rvDaily.setAdapter(dailyTaskAdapter);
        dailyTaskAdapter.setOnDailyClickListener(this);

        routineTaskAdapter = new CommonTaskAdapter(getApplicationContext(), routineTasks);
        LinearLayoutManager routineLayoutManager = new LinearLayoutManager(getApplicationContext())
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        rvRoutine.setLayoutManager(routineLayoutManager);
        rvRoutine.setAdapter(routineTaskAdapter);
        routineTaskAdapter.setOnCommonClickListener(this);
        // Must come before subscribeRxEvent, which uses the field.
        bus = RxBus.getIntanceBus();
        subscribeRxEvent(IntHolder.class, new ThrowingConsumer<IntHolder>()
        {
            @Override
            public void accept(IntHolder event) throws Exception
            {
                // Any IntHolder posted on the bus is taken as a task channel; its value goes
                // unchanged to completeTask.
                Log.e("dailyClick", "NotifyTaskCompleteEvent===" + event.value);
                presenter.completeTask(event.value);
            }
        });

    }

    /**
     * Dispatches by view id. Sign-in, the subscription switch and the points list need a login and
     * open PhoneLoginActivity otherwise; the rule text, activity page, back and guide buttons work
     * without one.
     */
    @Override
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_sign_in_gif:
            case R.id.rl_sign_in_gif:
                //签到
                if (SessionUtils.isLoggedIn())
                {
                    // isSignIn changes only when getIntegralMallSuccess runs, so this guard
                    // reflects the last completed load.
                    if (isSignIn)
                    {
                        return;
                    }
                    // Switches the button to the animated drawable before the request is made.
                    ivSignInGif.setImageResource(R.drawable.ic_sign_in_gif);
                    // The worker thread waits 1700 ms so the animation can play, then calls signIn
                    // and the analytics tracker from that thread.
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                Thread.sleep(1700);
                                presenter.signIn();
                                AnalyticsTracker.getInstance().trackIntegralCenterSign();
                            }
                            catch (InterruptedException e)
                            {
                                // An interrupt during the wait skips both the sign-in request and
                                // the analytics call.
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                }
                else
                {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.iv_arrow:
                if (SessionUtils.isLoggedIn())
                {
                    // The local flag is flipped first; both the permission check and the server
                    // request below use the new value.
                    if (isSubscribe)
                    {
                        isSubscribe = false;
                    }
                    else
                    {
                        isSubscribe = true;
                    }
                    // Only turning the switch on checks notification access; turning it off goes
                    // straight to the server.
                    if (isSubscribe)
                    {
                        //设置开启通知推送
                        checkNotificationPermission();
                    }
                    setSubscribe(isSubscribe);
                }
                else
                {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.tv_open_guide:
                // Remembered so that onResume rechecks access when the user comes back from the
                // settings screen.
                openedNotificationSetting = true;
                openNotificationSettings(this);
                break;
            case R.id.iv_subscribe_guide_close:
                //关闭推送引导
                rlSubscribeGuide.setVisibility(View.GONE);
                break;
            case R.id.tv_continuous_sign:
            case R.id.tv_rule:
                // rulesResponse is filled by getSignRuleSuccess after the request made in
                // initData; until it arrives these taps do nothing.
                if (rulesResponse != null)
                {
                    showSignRuleDialog();
                }
                break;
            case R.id.tv_integral_activity:
                //积分活动
                Intent retail = new Intent(IntegralCenterActivity.this, CommonWebActivity.class);
                // Opens a fixed page in the in-app web view, with no login check.
                retail.putExtra("url", IBuildConfig.INTEGRAL_ACTIVITY_URL);
                startActivity(retail);
                break;
            case R.id.titlebar_ll_left:
                finish();
                break;
            // This entry opens IntegralListActivity, while the banner path through toIntegralMall
            // opens IntegralMallActivity.
            case R.id.ll_integral_mall:
                if (SessionUtils.isLoggedIn())
                {
                    startActivity(new Intent(this, IntegralListActivity.class));
                }
                else
                {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }

                break;
            default:
                break;

        }

    }

    /**
     * Dismisses the loading indicator unless the activity is already finishing.
     */
    public void hideLoading()
    {
        if (!isFinishing())

        {
            dismissLoading();
        }
    }

    /**
     * 跳转积分商城
     */
    public final void toIntegralMall()
    {
        // The click tracker gets 1 here and 2 in toActivityWeb; logged-out users go to login with
        // no tracking.
        if (SessionUtils.isLoggedIn())
        {
            AnalyticsTracker.getInstance().trackIntegralCenterClick(1);
            startActivity(new Intent(this, IntegralMallActivity.class));
        }
        else
        {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    /**
     * 跳转活动H5
     */
    public final void toActivityWeb(String url)
    {
        // A logged-in user reaches the page only once a load has succeeded and url is non-empty;
        // any other logged-in case does nothing.
        if (SessionUtils.isLoggedIn())
        {
            if (integralMallResponse != null && !TextUtils.isEmpty(url))
            {
                AnalyticsTracker.getInstance().trackIntegralCenterClick(2);
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }


        }
        else
        {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    /**
     * 已签到
     */
    public final void showSignedIn()
    {
        // Swaps only the two images inside the sign-in area; the surrounding rlSignIn/rlSignedIn
        // containers are switched in getIntegralMallSuccess.
        ivSignInGif.setVisibility(View.GONE);
        ivSignedIn.setVisibility(View.VISIBLE);
        ivSignedIn.setImageResource(R.drawable.ic_sign_in_done);
    }

    /**
     * 未签到
     */
    public final void showNotSignedIn()
    {
        // Resets the image to the static drawable, which also undoes the animated one set at tap
        // time.
        ivSignInGif.setVisibility(View.VISIBLE);
        ivSignInGif.setImageResource(R.drawable.ic_sign_in);
        ivSignedIn.setVisibility(View.GONE);
    }

    /**
     * 日常任务去完成
     */
    public final void goToCompleteTask(Context context, int channel)
    {
        // Maps a task's channel number to the screen where the task can be done. Channels with no
        // case here do nothing; dailyClick handles 2 and 10 before calling, commonClick only 2.
        // context is this activity in every call shown.
        switch (channel)
        {
            case 3:
                RxBus.getIntanceBus().post(new TabSelectEvent());
                RxBus.getIntanceBus().post(new FinishPageEvent());
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                break;
            case 4:
                //去参拍
                context.startActivity(new Intent(context, OneYuanPaiListActivity.class));
                break;
            case 5:
                // Sharing needs the image permission first; the share sheet opens only from the
                // grant callback.
                requestImagePermission();
                break;
            case 6:
                Intent retail = new Intent(context, CommonWebActivity.class);
                retail.putExtra("url", IBuildConfig.INTEGRAL_DAILY_TASK_RECYCLER);
                context.startActivity(retail);
                break;
            case 7:
                //绑定手机号
                context.startActivity(new Intent(context, PhoneLoginActivity.class));
                break;
            case 8:
                //去评论
                context.startActivity(new Intent(context, NotEvaluteActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * A null response leaves the loading indicator showing and shows no message.
     */
    public void getIntegralMallFail(IntegralMallResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
                dismissLoading();
            showToast(response.getMessage());
        }
    }

    /**
     * Rebuilds the whole screen from the response: header numbers, subscription switch, sign-in
     * state, calendar, both task lists and the banner area. getData() has to be non-null for any
     * of it to run.
     */
    public void getIntegralMallSuccess(IntegralMallResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            integralMallResponse = response;
            tvIntegral.setText(String.valueOf(response.getData().getAmountPoints()));
            tvContinuousSign.setText("已连续签到 " + response.getData().getAmountContinuousSignInDays() + " 天");
            // Server state overwrites any local toggle made since the last load.
            isSubscribe = response.getData().isIsSubscribe();
            updateSubscribeView(isSubscribe);
            isSignIn = response.getData().isIsSignIn();
            // The outer containers are switched here; showSignedIn/showNotSignedIn then set the
            // images inside them.
            if (isSignIn)
            {
                rlSignedIn.setVisibility(View.VISIBLE);
                rlSignIn.setVisibility(View.GONE);
                showSignedIn();
            }
            else
            {
                rlSignedIn.setVisibility(View.GONE);
                rlSignIn.setVisibility(View.VISIBLE);
                showNotSignedIn();
            }
            // When the response has no calendar list, both signInItems and the calendar row keep
            // what the previous load left.
            if (response.getData().getSignInItems() != null)
            {
                signInItems.clear();
                signInItems.addAll(response.getData().getSignInItems());
                llCalendar.removeAllViews();
                // A fresh row is inflated on each load and replaces the old one after
                // removeAllViews, so repeated loads do not stack calendars.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_calendar_sign, null);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_calendar_root);

                for (int k = 0; k < signInItems.size(); k++)
                {
                    IntegralSignView integralSignView = new IntegralSignView(this);
                    integralSignView.bindData(this, signInItems.get(k));
                    linearLayout.addView(integralSignView);
                    // Each day view is followed by a zero-width spacer with weight 1, so the row's
                    // leftover width is shared among the spacers.
                    LinearLayout splitLl = new LinearLayout(this);
                    LinearLayout.LayoutParams splitParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    // The margin spreads the width left after a 50 dp inset and seven 38 dp day
                    // views over six gaps: on a 1080 px screen at 3 px per dp, (1080 − 150 − 798)
                    // / 6 = 22 px. The formula assumes seven days whatever signInItems.size() is.
                    splitParams.rightMargin = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(50) - (ScreenUtils.dp2px(38) * 7)) / 6;
                    splitLl.setLayoutParams(splitParams);
                    linearLayout.addView(splitLl);
                }
                llCalendar.addView(view);
            }


            // getDailyTask() must return a list; addAll on null throws NullPointerException.
            dailyTasks.clear();
            dailyTasks.addAll(response.getData().getDailyTask());
            // An empty list hides the whole daily section rather than showing an empty header.
            if (dailyTasks.size() == 0)
            {
                llDailyTask.setVisibility(View.GONE);
            }
            else
            {
                llDailyTask.setVisibility(View.VISIBLE);
            }
            // The adapter receives the same list object the activity keeps and dailyClick indexes.
            dailyTaskAdapter.setNewData(dailyTasks);

            routineTasks.clear();
            // Same rule as the daily list: getRoutineTasks() must not be null.
            routineTasks.addAll(response.getData().getRoutineTasks());
            if (routineTasks.size() == 0)
            {
                llRoutineTask.setVisibility(View.GONE);
            }
            else
            {
                llRoutineTask.setVisibility(View.VISIBLE);
            }
            routineTaskAdapter.setNewData(routineTasks);


            // A null config list leaves the banner area exactly as the previous load left it.
            if (response.getData().getPageConfigs() != null)
            {
                pageConfigs = response.getData().getPageConfigs();
                //广告banner
                pageConfigCount = response.getData().getPageConfigs().size();
                // Layout depends on the count and on the first config's scene: one config fills
                // the width with either the activity banner (scene 1) or the mall picture, and two
                // or more show two half-width images built from the first two configs only.
                if (pageConfigCount != 0)
                {
                    llBottomBanner.setVisibility(View.VISIBLE);

                    if (pageConfigCount == 1)
                    {
                        // Scene 1 puts the config on ivBanner with a web redirect; any other value
                        // treats it as the mall picture on ivBannerBottom.
                        if (response.getData().getPageConfigs().get(0).getScene() == 1)
                        {
                            //banner
                            ivBanner.setVisibility(View.VISIBLE);
                            ivBannerBottom.setVisibility(View.GONE);
                            // The single-config case uses the full-size getPictureUrl; the
                            // two-config cases below use getSmallPictureUrl.
                            redirectUrl = pageConfigs.get(0).getRedirectTarget();
                            activityPictureUrl = pageConfigs.get(0).getPictureUrl();
                            // The listener reads redirectUrl when tapped, not when attached.
                            ivBanner.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view)
                                {
                                    toActivityWeb(redirectUrl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            if (!TextUtils.isEmpty(activityPictureUrl))
                            {
                                // Glide is bound to the application context, so the load is not
                                // tied to this activity's lifecycle and the callback may run after
                                // the activity has finished.
                                Glide.with(getApplicationContext()).asBitmap().load(activityPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        // Sizes the view to the image's aspect ratio: a 750×300
                                        // bitmap on a 1080 px screen gets 1080 × 300 / 750 = 432
                                        // px at full width, or 540 × 300 / 750 = 216 px at half
                                        // width. Integer division truncates the height.
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBanner.setLayoutParams(layoutParams);
                                        ivBanner.setImageBitmap(resource);
                                    }
                                });
                            }
                        }
                        else
                        {
                            //中图
                            ivBannerBottom.setVisibility(View.VISIBLE);
                            ivBanner.setVisibility(View.GONE);
                            // Mall picture for the single-config case; its tap opens the points
                            // mall instead of a redirect target.
                            mallPictureUrl = pageConfigs.get(0).getPictureUrl();
                            ivBannerBottom.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v)
                                {
                                    //积分商城
                                    toIntegralMall();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            if (!TextUtils.isEmpty(mallPictureUrl))
                            {
                                // Same sizing as the activity banner, applied to ivBannerBottom.
                                Glide.with(getApplicationContext()).asBitmap().load(mallPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBannerBottom.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBannerBottom.setLayoutParams(layoutParams);
                                        ivBannerBottom.setImageBitmap(resource);
                                    }
                                });
                            }
                        }
                    }
                    else
                    {
                        // The count is at least 2 here, so get(1) exists; a third or later config
                        // is never read.
                        if (response.getData().getPageConfigs().get(0).getScene() == 1)
                        {
                            ivBanner.setVisibility(View.VISIBLE);
                            ivBannerBottom.setVisibility(View.VISIBLE);
                            redirectUrl = pageConfigs.get(0).getRedirectTarget();
                            // This order puts the activity image from index 0 on the top view and
                            // the mall image from index 1 on the bottom view.
                            activityPictureUrl = pageConfigs.get(0).getSmallPictureUrl();
                            ivBanner.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view)
                                {
                                    toActivityWeb(redirectUrl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                                }
                            });
                            if (!TextUtils.isEmpty(activityPictureUrl))
                            {
                                Glide.with(getApplicationContext()).asBitmap().load(activityPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBanner.setLayoutParams(layoutParams);
                                        ivBanner.setImageBitmap(resource);
                                    }
                                });
                            }

                            // In this branch index 1 is always treated as the mall picture,
                            // whatever its own scene value is.
                            mallPictureUrl = pageConfigs.get(1).getSmallPictureUrl();
                            ivBannerBottom.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v)
                                {
                                    //积分商城
                                    toIntegralMall();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            if (!TextUtils.isEmpty(mallPictureUrl))
                            {
                                Glide.with(getApplicationContext()).asBitmap().load(mallPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBannerBottom.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBannerBottom.setLayoutParams(layoutParams);
                                        ivBannerBottom.setImageBitmap(resource);
                                    }
                                });
                            }
                        }
                        else
                        {
                            //两张中图
                            ivBannerBottom.setVisibility(View.VISIBLE);
                            ivBanner.setVisibility(View.VISIBLE);
                            // 跳转固定积分商城
                            mallPictureUrl = pageConfigs.get(0).getSmallPictureUrl();
                            ivBanner.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view)
                                {
                                    //积分商城
                                    toIntegralMall();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });

                            if (!TextUtils.isEmpty(mallPictureUrl))
                            {
                                Glide.with(getApplicationContext()).asBitmap().load(mallPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBannerBottom.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBanner.setLayoutParams(layoutParams);
                                        ivBanner.setImageBitmap(resource);
                                    }
                                });
                            }

                            //跳转活动
                            redirectUrl = response.getData().getPageConfigs().get(1).getRedirectTarget();
                            activityPictureUrl = response.getData().getPageConfigs().get(1).getSmallPictureUrl();
                            ivBannerBottom.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view)
                                {
                                    toActivityWeb(redirectUrl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                                }
                            });
                            if (!TextUtils.isEmpty(activityPictureUrl))
                            {
                                Glide.with(getApplicationContext()).asBitmap().load(activityPictureUrl).into(new SimpleTarget<Bitmap>()
                                {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                    {
                                        int imgWidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
                                        if (pageConfigCount == 1)
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                            layoutParams.height = imgHeight;
                                        }
                                        else
                                        {
                                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) / 2;
                                            int height = ScreenUtils.getScreenWidth(getApplicationContext()) / 2 * imgHeight / imgWidth;
                                            layoutParams.height = height;
                                        }
                                        ivBannerBottom.setLayoutParams(layoutParams);
                                        ivBannerBottom.setImageBitmap(resource);
                                    }
                                });
                            }
                        }
                    }
                }
                else
                {
                    // Zero configs hide the whole bottom area; the banner views inside keep their
                    // previous images and listeners.
                    llBottomBanner.setVisibility(View.GONE);

                }
            }

        }
    }


    /**
     * Same pattern as the other failures: dismiss loading if possible, then toast the server
     * message.
     */
    public void getSignRuleFail(StringResponse response)
    {
        if (response != null)
        {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    public StringResponse rulesResponse = null;

    /**
     * Keeps the rules for showSignRuleDialog. Loading is not dismissed here, and a null response
     * leaves any earlier rules in place.
     */
    public void getSignRuleSuccess(StringResponse response)
    {
        if (response != null)
            rulesResponse = response;
    }

    /**
     * Only a non-null response dismisses loading and toasts; a null one leaves the indicator up.
     */
    public void getRewardFail(GetRewardResponse response)
    {
        if (response != null)
        {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * Reloads so the claimed task shows its new state, then shows the reward dialog with the
     * response data while the reload runs.
     */
    public void getRewardSuccess(GetRewardResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            loadIntegralMall();
            new RewardGetSuccessDialog(this, response.getData()).show();
        }
    }

    /**
     * A failed completion report only toasts; the task list keeps its old state.
     */
    public void notifyTaskCompleteFail(BResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * Reloads so a task reported through the bus or through dailyClick shows its new status.
     */
    public void notifyTaskCompleteSuccess(BResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            Log.e("dailyClick", "notifyTaskCompleteSuccess");
            loadIntegralMall();
        }
    }

    /**
     * 授权通知权限
     */
    public final void requestNotificationPermission()
    {
        XXPermissions.with(this).permission(Manifest.permission.POST_NOTIFICATIONS).request(new OnPermissionCallback()
        {

            @Override
            public void onGranted(List<String> permissions, boolean isAll)
            {

            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain)
            {

            }
        });
    }

    /**
     * Gate for the sharing task: the share sheet opens only after the media-images permission is
     * fully granted.
     */
    public final void requestImagePermission()
    {
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback()
        {
            @Override
            public void onGranted(List<String> permissions, boolean all)
            {
                // A partial grant counts as a failure: a toast and no share sheet.
                if (!all)
                {
                    showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                showShareDialog();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never)
            {
                // After a permanent denial the system dialog no longer appears, so XXPermissions
                // opens the permission settings page for the denied permissions instead.
                if (never)
                {
                    showToast("被永久拒绝授权，请手动授予文件储存权限");
                    XXPermissions.startPermissionActivity(IntegralCenterActivity.this, permissions);
                }
                else
                {
                    showToast("获取文件储存权限失败");
                }
            }
        });
    }

    /**
     * 设置是否接收提醒
     */
    public final void setSubscribe(boolean isReceiveNotify)
    {
        showLoading(this);
        presenter.setSubscription(isReceiveNotify);
    }

    /**
     * Does nothing when notification access is already granted.
     */
    public final void checkNotificationPermission()
    {
        if (!XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS))
        {
            // shouldShowRequestPermissionRationale is true after an earlier plain denial; false
            // covers both a never-asked permission and a permanent denial.
            boolean pushNotificationFlag = ActivityCompat.shouldShowRequestPermissionRationale((this), Manifest.permission.POST_NOTIFICATIONS);
            Log.d("hasRefuse", "hasRefuse:--------" + pushNotificationFlag);
            //33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                // On API 33+ a previously denied user is shown the in-page guide, and any other
                // user gets the system permission dialog.
                if (pushNotificationFlag)
                {
                    //显示通知引导
                    showSubscribeGuide();
                }
                else
                {
                    //申请通知权限
                    requestNotificationPermission();
                }

            }
            else
            {
                // Below API 33 there is no runtime notification permission to request, so the
                // guide that links to system settings is the only route.
                showSubscribeGuide();
            }
        }
    }

    /**
     * Sets label and icon from one flag, so the two always match each other.
     */
    public final void updateSubscribeView(boolean isReceiveNotify)
    {
        if (isReceiveNotify)
        {
            tvSubscribe.setText(R.string.integral_id_accept_notice);
            ivSubscribe.setBackgroundResource(R.drawable.ic_accept_notice);
        }
        else
        {
            tvSubscribe.setText(R.string.integral_not_accept_notice);
            ivSubscribe.setBackgroundResource(R.drawable.ic_reject_notice);
        }
    }

    /**
     * 显示通知授权引导
     */
    public final void showSubscribeGuide()
    {
        rlSubscribeGuide.setVisibility(View.VISIBLE);
    }

    /**
     * rulesResponse must be non-null; onViewClicked checks this before calling.
     */
    public final void showSignRuleDialog()
    {
        CommonExplainDialog deductionDialog = new CommonExplainDialog(this);
        deductionDialog.setTitle("签到规则");
        deductionDialog.setMessage(rulesResponse.getData());
        deductionDialog.show();
    }

    /**
     * Opens the loading indicator before the request; the getIntegralMall success and failure
     * methods here dismiss it.
     */
    public final void loadIntegralMall()
    {
        showLoading(this);
        presenter.loadMall();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading on every resume refreshes balance and task states after the user comes back
        // from task, web, reward or login screens.
        loadIntegralMall();
        // This is set only by the guide button. On return, the guide is hidden once notifications
        // are allowed: by the runtime permission on API 33+, by NotificationManagerCompat below it.
        if (openedNotificationSetting)
        {
            boolean isGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                isGranted = XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS);
                if (isGranted)
                {
                    if (rlSubscribeGuide != null && rlSubscribeGuide.getVisibility() == View.VISIBLE)
                    {
                        rlSubscribeGuide.setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                // areNotificationsEnabled reflects the per-app notification switch, which the user
                // may have just changed in settings.
                isGranted = NotificationManagerCompat.from(this).areNotificationsEnabled();
                Log.d("isEnabled", "isEnabled-----------------------------:" + isGranted);
                if (isGranted)
                {
                    if (rlSubscribeGuide != null && rlSubscribeGuide.getVisibility() == View.VISIBLE)
                    {
                        rlSubscribeGuide.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * joinType is the row position in dailyTasks and isComplete the row's status: 1 sends the user
     * to do the task, 2 claims its reward, and other values are ignored. For example, status 2 on
     * row 0 claims the reward for dailyTasks.get(0)'s config id.
     */
    @Override
    public void dailyClick(int joinType, int isComplete)
    {
        if (SessionUtils.isLoggedIn())
        {
            int channel = dailyTasks.get(joinType).getPointTaskConfig().getPointGainChannel();
            Log.e("dailyClick", "channel====" + channel);
            Log.e("dailyClick", "status=====" + isComplete);
            if (isComplete == 1)
            {
                // Channels 2 and 10 navigate by the task's own redirect config instead of a fixed
                // screen.
                if (channel == 2 || channel == 10)
                {
                    //活动
                    int redirectType = dailyTasks.get(joinType).getPointTaskConfig().getRedirectType();
                    JumpBean bannerBean = new JumpBean();
                    bannerBean.setRedirectTypeStr(String.valueOf(redirectType));
                    bannerBean.setRedirectTargetStr(dailyTasks.get(joinType).getPointTaskConfig().getRedirectTarget());
                    // The same redirect target is written both as the target string and as the
                    // first category id.
                    bannerBean.setFirstCategoryId(dailyTasks.get(joinType).getPointTaskConfig().getRedirectTarget());
                    bannerBean.setFirstCategoryTitle(dailyTasks.get(joinType).getPointTaskConfig().getFirstCategoryName());
                    // Only channel 2 reports completion at tap time, before the jump; channel 10
                    // only navigates.
                    if (channel == 2)
                    {
                        //上报完成
                        presenter.completeTask(Constans.TASK_CHANNEL_LOOK_SPECIAL_ACTIVITY);

                    }
                    ActivityJumpUtils.jumpByRedirectType(this, bannerBean);
                }
                else
                {
                    goToCompleteTask(this, channel);
                }
            }
            else if (isComplete == 2)
            {
                //领取奖励
                showLoading(this);
                // Loading is shown before the claim request; getRewardSuccess or getRewardFail
                // dismisses it when the response is non-null.
                presenter.claimTaskReward(dailyTasks.get(joinType).getPointTaskConfig().getId());
            }
        }
        else
        {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }

    }

    /**
     * Same flow as dailyClick over routineTasks, except that only channel 2 takes the redirect
     * path and no completion is reported; channel 10 from this list reaches goToCompleteTask,
     * which has no case for it.
     */
    @Override
    public void commonClick(int joinType, int isComplete)
    {
        if (SessionUtils.isLoggedIn())
        {
            int channel = routineTasks.get(joinType).getPointTaskConfig().getPointGainChannel();
            Log.e("commonClick", "channel====" + channel);
            Log.e("commonClick", "status=====" + isComplete);
            if (isComplete == 1)
            {
                if (channel == 2)
                {
                    //活动
                    int redirectType = routineTasks.get(joinType).getPointTaskConfig().getRedirectType();
                    JumpBean bannerBean = new JumpBean();
                    bannerBean.setRedirectTypeStr(String.valueOf(redirectType));
                    bannerBean.setRedirectTargetStr(routineTasks.get(joinType).getPointTaskConfig().getRedirectTarget());
                    bannerBean.setFirstCategoryId(routineTasks.get(joinType).getPointTaskConfig().getRedirectTarget());
                    bannerBean.setFirstCategoryTitle(routineTasks.get(joinType).getPointTaskConfig().getFirstCategoryName());
                    ActivityJumpUtils.jumpByRedirectType(this, bannerBean);
                }
                else
                {
                    goToCompleteTask(this, channel);
                }
            }
            else if (isComplete == 2)
            {
                //领取奖励
                showLoading(this);
                presenter.claimTaskReward(routineTasks.get(joinType).getPointTaskConfig().getId());
            }
        }
        else
        {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }

    }

    /**
     * The sign-in image stays on the animated drawable set at tap time until the next load calls
     * showNotSignedIn.
     */
    public void signInFail(SignSuccessResponse response)
    {
        if (response != null)
        {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * Switches the images at once, then reloads so isSignIn and the containers follow; the dialog
     * shows the response data while the reload runs.
     */
    public void signInSuccess(SignSuccessResponse response)
    {
        if (response != null)
        {
            if (!isFinishing()) {
                dismissLoading();
            }
            showSignedIn();
            loadIntegralMall();
            new SignSuccessDialog(this, response.getData()).show();
        }
    }

    /**
     * The local isSubscribe keeps its flipped value while the icon keeps the old one, until the
     * next load overwrites both.
     */
    public void setSubscribeFail(BResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * getData() is a Boolean flag; only true applies the new state to the view, and the toast
     * appears only when turning notifications on.
     */
    public void setSubscribeSuccess(BResponse response)
    {
        if (response != null)
        {
            if (!isFinishing())
            {
                dismissLoading();
            }
            if (response.getData())
            {
                if (isSubscribe)
                {
                    showToast("开启提醒成功，记得开启系统通知哦！");
                }
                updateSubscribeView(isSubscribe);
            }

        }
    }


    public TextView tvGuideContent;
    /**
     * Kept in a field so the button listeners can dismiss it; each call replaces it with a new
     * sheet.
     */
    public BottomSheetDialog shareDialog;

    /**
     * Builds the share sheet. Both share buttons send the same title, text and link and differ
     * only in the platform name passed to ShareUtil.
     */
    public final void showShareDialog()
    {
        shareDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        shareDialog.setContentView(R.layout.layout_share_bar);
        TextView wechat = shareDialog.findViewById(R.id.tv_wechat);
        TextView friendCircle = shareDialog.findViewById(R.id.tv_moment);
        TextView cancel = shareDialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view)
            {
                shareDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        wechat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view)
            {

                // Records the share source, closes the sheet, then shares to the chat platform.
                FloatImageStore.setShareSource("integral");
                shareDialog.dismiss();
                // The base from getShareUrl already has a query string, so the user id, header
                // channel id and invite type 5 are appended with a leading '&'.
                ShareUtil.shareLink(getApplicationContext(), Wechat.Name, "严选购机百万补贴", "领738元优惠大礼包，苹果等大牌旗舰最高补贴5000，正品发票，一年质保", getShareUrl() + "&userId=" + FloatImageStore.getUserId() + "&activityInviteChannelId="
                        + IBuildConfig.HEADER_CHANNEL_ID + "&activityInviteType=5");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        friendCircle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view)
            {
                FloatImageStore.setShareSource("integral");
                shareDialog.dismiss();
                // Same link and text as the chat button, sent to the moments platform instead.
                ShareUtil.shareLink(getApplicationContext(), WechatMoments.Name, "严选购机百万补贴", "领738元优惠大礼包，苹果等大牌旗舰最高补贴5000，正品发票，一年质保", getShareUrl() + "&userId=" + FloatImageStore.getUserId() + "&activityInviteChannelId="
                        + IBuildConfig.HEADER_CHANNEL_ID + "&activityInviteType=5");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        shareDialog.show();
    }

    /**
     * Returns a fixed base link that already carries its own query parameters; callers append more
     * with '&'.
     */
    public static String getShareUrl()
    {
        return "https://shop.example/couponH5?installChannel=JF&childChannel=FXHY";
    }

}
