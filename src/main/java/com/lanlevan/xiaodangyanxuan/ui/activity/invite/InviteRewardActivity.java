/*
 * Runs the invite-reward screen. It binds the views, picks one of two visual layouts from an A/B
 * test flag, loads the invite summary through the presenter, and rotates the returned slogans in a
 * TextSwitcher on a main-thread Handler. Sharing goes through a bottom sheet that either sends a
 * link or opens a poster dialog, whose rendered view is shared as an image or saved after a
 * storage permission request. The poster dialog reads nickName, phone, giftValue and shareUrl, so
 * its content depends on handleInviteInfo having run first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FileUtils;
import unnamed.ImageUtils;
import unnamed.InviteRewardPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import unnamed.PhoneRegexUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.lanlevan.xiaodangyanxuan.util.QRCodeUtil;
import unnamed.ShareUtil;
import unnamed.StatusBarHelper;
import com.bumptech.glide.request.transition.Transition;

public class InviteRewardActivity extends BaseActivity<InviteRewardPresenter> {
    public LinearLayout backLayout;
    public TextView ruleTextView;
    public TextView shareTextView;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public TextView inviteNumText;
    public ScrollView scrollView;
    public TextView rebateMoneyText;
    public LinearLayout inviteListLayout;
    public TextView withdrawTextView;
    public TextSwitcher textSwitcher;
    public ImageView posterImage;
    public ImageView badgeImage;
    public RelativeLayout headerLayout;
    public LinearLayout bottomLayout;
    public RelativeLayout contentLayout;
    public ImageView bgImage;

    public Dialog dialog;
    public BottomSheetDialog shareSheet;
    public View dialogView;
    /**
     * Filled by handleInviteInfo and read later by the poster dialog and link sharing; they stay
     * null until invite data arrives.
     */
    public String nickName, phone, shareUrl;
    /**
     * Passed to PriceCountUtils.getPrice for the poster amount, as totalRebateMoney is for the
     * summary.
     */
    public long giftValue;
    /**
     * Holds the server list as given; contentList below is the copy the rotation reads.
     */
    public List<String> contents = new ArrayList<>();
    public int shareType;
    /**
     * Position of the slogan currently shown; switchRunnable keeps it between 0 and
     * contentList.size().
     */
    public int index = 0;
    /**
     * Created with the no-argument constructor during construction, so the runnables it posts run
     * on the thread that built the activity.
     */
    public Handler handler = new Handler();
    /**
     * Guards switchRunnable so a run already queued does nothing once stopAutoScroll has cleared
     * this flag.
     */
    public boolean running = false;
    /**
     * The list that both startTextSwitch and switchRunnable index into.
     */
    public List<String> contentList = new ArrayList<>();

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public InviteRewardPresenter createPresenter() {
        return new InviteRewardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_reward;
    }

    /**
     * Presenter success path: copies the payload into fields and views, then starts slogan
     * rotation when the content list is non-empty. If getData() is null nothing happens, not even
     * dismissLoading.
     */
    public void handleInviteInfo(InviteHomeResponse data) {
        if (data.getData() != null) {
            dismissLoading();
            nickName = data.getData().getNickName();
            giftValue = data.getData().getGiftValue();
            phone = data.getData().getPhone();
            shareUrl = data.getData().getShareUrl();
            inviteNumText.setText(String.valueOf(data.getData().getInviteNum()));
            // A zero total is shown as the literal two-decimal text; any other value is formatted
            // by PriceCountUtils.getPrice.
            if (data.getData().getTotalRebateMoney() == 0) {
                rebateMoneyText.setText("0.00");
            } else {
                rebateMoneyText.setText(PriceCountUtils.getPrice(data.getData().getTotalRebateMoney()));
            }
            //轮播文字
            contents = data.getData().getContent();
            // contentList is cleared before the copy, so a second response replaces the slogans
            // instead of adding to them. The factory is installed before startTextSwitch because
            // TextSwitcher.setText needs the views the factory makes.
            if (contents.size() != 0) {
                contentList.clear();
                for (int i = 0; i < contents.size(); i++) {
                    contentList.add(contents.get(i));
                }
                initTextSwitchFactory();
                startTextSwitch();
            }
        }

    }

    /**
     * Fetches the "show_type" experiment with an empty default and restyles backgrounds, poster
     * size and margins for the "old" or "new" variant. A null result returns early, and any other
     * string matches no case, so the layout XML stays as it is.
     */
    public final void initSensorsAbTest() {
        SensorsABTest.shareInstance().fastFetchABTest("show_type", "", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String result) {
                Log.e("initSensorABTest", "getSensorABTest---------" + result);
                if (result == null) {
                    return;
                }
                // One params object is shared by both branches; only its width and height are
                // changed before being set back on bgImage.
                ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
                switch (result) {
                    case "old":
                        scrollView.setBackgroundColor(getResources().getColor(R.color.color_f4f3ec));
                        bottomLayout.setBackgroundColor(getResources().getColor(R.color.color_f4f3ec));

                        headerLayout.setBackgroundResource(R.mipmap.invite_reward_header_layout_bg_new);
                        bgImage.setBackgroundResource(R.mipmap.invite_reward_bg);
                        layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                        // The height keeps a 350:375 ratio to screen width. Multiplying before
                        // dividing limits integer truncation, e.g. width 1080 gives 1080*350/375 =
                        // 1008 px.
                        layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext()) * 350 / 375;
                        bgImage.setLayoutParams(layoutParams);
                        badgeImage.setVisibility(View.VISIBLE);
                        //海报
                        Glide.with(getApplicationContext()).asBitmap().load(R.mipmap.invite_share_poster_bg).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                //设置ImageView大小
                                ViewGroup.LayoutParams layoutParams = posterImage.getLayoutParams();
                                // Runs later, when Glide has decoded the bitmap, so it sets the
                                // size after the margins below. The width is screen width minus 19
                                // dp, and the height is width*213/357, e.g. 1080 gives 644 px.
                                layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 19);
                                layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext()) * 213 / 357;
                                posterImage.setLayoutParams(layoutParams);
                                posterImage.setImageBitmap(bitmap);
                            }
                        });
                        // The cast to MarginLayoutParams assumes the parent layout supplies
                        // margin-capable params; otherwise it throws ClassCastException.
                        ViewGroup.MarginLayoutParams posterMargins = (ViewGroup.MarginLayoutParams) posterImage.getLayoutParams();
                        posterMargins.leftMargin = ScreenUtils.dp2px(6.5f);
                        posterMargins.rightMargin = ScreenUtils.dp2px(12.0f);
                        posterMargins.topMargin = ScreenUtils.dp2px(5.0f);
                        posterMargins.bottomMargin = ScreenUtils.dp2px(0.0f);
                        posterImage.setLayoutParams(posterMargins);

                        ViewGroup.MarginLayoutParams contentMargins = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                        contentMargins.leftMargin = ScreenUtils.dp2px(0.0f);
                        contentMargins.rightMargin = ScreenUtils.dp2px(0.0f);
                        contentMargins.topMargin = ScreenUtils.dp2px(10.0f);
                        contentLayout.setLayoutParams(contentMargins);
                        break;
                    case "new":
                        scrollView.setBackgroundColor(getResources().getColor(R.color.background_color));
                        bottomLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
                        headerLayout.setBackgroundResource(R.mipmap.invite_reward_header_layout_bg);
                        bgImage.setBackgroundResource(R.mipmap.invite_reward_bg_new);
                        layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                        // The "new" variant uses a 326:375 ratio, e.g. 1080 wide gives
                        // 1080*326/375 = 938 after integer division, and it hides the badge.
                        layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext()) * 326 / 375;
                        bgImage.setLayoutParams(layoutParams);
                        badgeImage.setVisibility(View.GONE);

                        //海报
                        Glide.with(getApplicationContext()).asBitmap().load(R.mipmap.invite_share_poster_bg_new).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                //设置ImageView大小
                                ViewGroup.LayoutParams layoutParams = posterImage.getLayoutParams();
                                // The same timing as the "old" poster callback, but with a 24 dp
                                // inset instead of 19 dp.
                                layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 24);
                                layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext()) * 213 / 357;
                                posterImage.setLayoutParams(layoutParams);
                                posterImage.setImageBitmap(bitmap);
                            }
                        });
                        // Both margins are symmetric 12 dp here, unlike the 6.5/12 dp split of the
                        // "old" branch.
                        ViewGroup.MarginLayoutParams newPosterMargins = (ViewGroup.MarginLayoutParams) posterImage.getLayoutParams();
                        newPosterMargins.leftMargin = ScreenUtils.dp2px(12.0f);
                        newPosterMargins.rightMargin = ScreenUtils.dp2px(12.0f);
                        newPosterMargins.topMargin = ScreenUtils.dp2px(5.0f);
                        newPosterMargins.bottomMargin = ScreenUtils.dp2px(0.0f);
                        posterImage.setLayoutParams(newPosterMargins);

                        ViewGroup.MarginLayoutParams newContentMargins = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                        newContentMargins.leftMargin = ScreenUtils.dp2px(0.0f);
                        newContentMargins.rightMargin = ScreenUtils.dp2px(0.0f);
                        newContentMargins.topMargin = ScreenUtils.dp2px(0.0f);
                        // No top margin for the content block in this variant; the "old" one uses
                        // 10 dp.
                        contentLayout.setLayoutParams(newContentMargins);
                        break;
                }
            }
        });
    }

    /**
     * Presenter failure path: ends the loading indicator and shows the server message.
     */
    public void handleInviteError(InviteHomeResponse data) {
        dismissLoading();
        showToast(data.getMessage());
    }

    @Override
    public void initView2() {
        // The views are assigned in readIntentExtras, so it must run before this method or these
        // calls throw NullPointerException.
        backLayout.setOnClickListener(this);
        ruleTextView.setOnClickListener(this);
        shareTextView.setOnClickListener(this);
        firstLayout.setOnClickListener(this);
        secondLayout.setOnClickListener(this);
        inviteListLayout.setOnClickListener(this);
        withdrawTextView.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle inState) {
        // View lookup has to come before initSensorsAbTest, because its callback writes straight
        // to these fields.
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.ll_order_back);
        ruleTextView = findViewById(R.id.tv_invite_rule);
        shareTextView = findViewById(R.id.tv_share);
        firstLayout = findViewById(R.id.ll_first_gift);
        secondLayout = findViewById(R.id.ll_second_gift);
        inviteNumText = findViewById(R.id.tv_invite_num);
        rebateMoneyText = findViewById(R.id.tv_rebate_money);
        inviteListLayout = findViewById(R.id.rl_invite_list);
        withdrawTextView = findViewById(R.id.tv_withdraw);
        textSwitcher = findViewById(R.id.textSwitcher);
        posterImage = findViewById(R.id.iv_poster_image);
        scrollView = findViewById(R.id.body_content);
        badgeImage = findViewById(R.id.iv_diamond);
        headerLayout = findViewById(R.id.head_layout);
        bgImage = findViewById(R.id.iv_bg);
        bottomLayout = findViewById(R.id.bottom);
        contentLayout = findViewById(R.id.rl_invite_content);
        initSensorsAbTest();
    }

    @Override
    public void onViewClicked(View v) {
        // ll_first_gift and ll_second_gift get listeners in initView2 but reach the default case,
        // so clicks on them do nothing.
        switch (v.getId()) {
            case R.id.ll_order_back:
                finish();
                break;
            case R.id.tv_invite_rule:
                ActivityJumpUtils.jumpToCommonWeb(this, IBuildConfig.INVITE_HOME_URL);
                break;
            case R.id.tv_share:
                showShareSheet();
                break;
            case R.id.rl_invite_list:
                //邀请列表
                ActivityJumpUtils.jumpToMineInviteList(this);
                break;
            case R.id.tv_withdraw:
                //提现
                ActivityJumpUtils.jumpToWithDraw(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Without a network only a toast appears; with one, the request starts and the spinner
        // stays until handleInviteInfo or handleInviteError dismisses it.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToastRes(R.string.no_network);
            dismissLoading();
        } else {
            presenter.loadInviteInfo();
            showLoading(this);
        }
    }

    public final void showInviteDialog() {
        // Each call builds a new Dialog and overwrites the field, so requestSavePoster later
        // dismisses the latest one.
        dialog = new Dialog(this, R.style.BottomDialog);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_invite, null);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height fills the screen minus the status bar, and bottom gravity anchors the window
        // to the bottom edge.
        lp.height = ScreenUtils.getScreenHight(getApplicationContext()) - ScreenUtils.getStatusBarHeight(getApplicationContext());
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView wechatBtn = dialog.findViewById(R.id.tv_wechat);
        TextView wechatMomentBtn = dialog.findViewById(R.id.tv_wechat_moment);
        TextView savePosterBtn = dialog.findViewById(R.id.tv_save_poster);
        TextView closeBtn = dialog.findViewById(R.id.action_close);
        TextView qqBtn = dialog.findViewById(R.id.tv_qq);
        ImageView qrImage = dialog.findViewById(R.id.iv_qr);
        LinearLayout posterLayout = dialog.findViewById(R.id.save_layout);
        TextView inviteText = dialog.findViewById(R.id.tv_invite_text);
        TextView amountText = dialog.findViewById(R.id.tv_amount);
        // The phone number goes through PhoneRegexUtils.hidePhone before display; the nickname is
        // shown as received.
        inviteText.setText("您的好友 " + nickName + "," + PhoneRegexUtils.hidePhone(phone) + "\n邀请你来分现金啦!");
        amountText.setText(PriceCountUtils.getPrice(giftValue));

        // The QR code encodes shareUrl at 80 dp square, converted to pixels for this screen
        // density.
        qrImage.setImageBitmap(QRCodeUtil.createQRCodeBitmap(shareUrl,
                ScreenUtils.dp2px(this, 80),
                ScreenUtils.dp2px(this, 80)));

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        // The three share buttons render the posterLayout view to a bitmap, pass it through
        // ImageUtils.removeTransparency, and share it to the matching platform. The tracker
        // argument 2 marks poster shares, against 1 in showShareSheet.
        wechatBtn.setOnClickListener(view -> {
            shareType = 1;
            AnalyticsTracker.getInstance().trackShareToFriends(2);
            if (posterLayout != null) {
                ShareUtil.shareImage(getApplicationContext(), Wechat.Name, ImageUtils.removeTransparency(FileUtils.viewToBitmap(posterLayout)));
            }
        });

        wechatMomentBtn.setOnClickListener(view -> {
            shareType = 2;
            AnalyticsTracker.getInstance().trackShareToMoments(2);
            if (posterLayout != null) {
                ShareUtil.shareImage(getApplicationContext(), WechatMoments.Name, ImageUtils.removeTransparency(FileUtils.viewToBitmap(posterLayout)));
            }
        });

        // Saving waits for the permission result, so the poster layout is captured only after
        // access is granted.
        savePosterBtn.setOnClickListener(v -> {
            shareType = 0;
            requestSavePoster(posterLayout);
        });

        qqBtn.setOnClickListener(view -> {
            shareType = 3;
            AnalyticsTracker.getInstance().trackShareToQq(2);
            if (posterLayout != null) {
                ShareUtil.shareImage(getApplicationContext(), QQ.Name, ImageUtils.removeTransparency(FileUtils.viewToBitmap(posterLayout)));
            }
        });
        dialog.show();
    }

    public final void requestSavePoster(View cView) {
        // Asks for MANAGE_EXTERNAL_STORAGE and saves the view's bitmap only when every requested
        // permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has blocked the prompt for good, the app opens the
                        // permission settings page; otherwise only a failure toast appears.
                        if (never) {
                            XXPermissions.startPermissionActivity(InviteRewardActivity.this, permissions);
                        } else {
                            showToast("获取文件储存权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedPermission, boolean isAll) {
                        // On partial grant nothing is saved; only a toast appears.
                        if (!isAll) {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            // After the save call a success toast appears and the poster dialog,
                            // if any, is dismissed.
                            ImageUtils.saveToAlbum(getApplicationContext(), FileUtils.viewToBitmap(cView));
                            showToast("保存成功");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }

    public final void showShareSheet() {
        // A new sheet is made on each tap, and every option dismisses it before acting.
        shareSheet = new BottomSheetDialog(this, R.style.shareDialog);
        shareSheet.setContentView(R.layout.dialog_invite_share);
        TextView wechatBtn = shareSheet.findViewById(R.id.tv_wechat);
        TextView wechatMomentBtn = shareSheet.findViewById(R.id.tv_wechat_moment);
        TextView savePosterBtn = shareSheet.findViewById(R.id.tv_make_poster);
        TextView qqBtn = shareSheet.findViewById(R.id.tv_qq);
        TextView closeBtn = shareSheet.findViewById(R.id.action_close);

        closeBtn.setOnClickListener(view -> shareSheet.dismiss());

        // The link options share the same fixed title and description with shareUrl to WeChat,
        // Moments or QQ, and report source 1 to the tracker.
        wechatBtn.setOnClickListener(view -> {
            AnalyticsTracker.getInstance().trackShareToFriends(1);
            shareSheet.dismiss();
            ShareUtil.shareLink(getApplicationContext(),
                    Wechat.Name,
                    "嘘~千万别告诉别人",
                    "你的好友偷偷塞给你价值738元数码礼包", shareUrl);
        });
        wechatMomentBtn.setOnClickListener(view -> {
            AnalyticsTracker.getInstance().trackShareToMoments(1);
            shareSheet.dismiss();
            ShareUtil.shareLink(getApplicationContext(),
                    WechatMoments.Name,
                    "嘘~千万别告诉别人",
                    "你的好友偷偷塞给你价值738元数码礼包", shareUrl);
        });

        // The poster option does not share directly; it opens the full-screen poster dialog, which
        // has its own share buttons.
        savePosterBtn.setOnClickListener(view -> {
            AnalyticsTracker.getInstance().trackShareToPoster();
            shareSheet.dismiss();
            showInviteDialog();
        });
        qqBtn.setOnClickListener(view -> {
            AnalyticsTracker.getInstance().trackShareToQq(1);
            shareSheet.dismiss();
            ShareUtil.shareLink(getApplicationContext(),
                    QQ.Name,
                    "嘘~千万别告诉别人",
                    "你的好友偷偷塞给你价值738元数码礼包", shareUrl);
        });

        shareSheet.show();
    }

    public final void startTextSwitch() {
        // One slogan is shown at once with no rotation. With two or more, the first appears after
        // 1 s and the loop advances every 3 s. An empty list does nothing.
        if (contentList.size() == 1) {
            textSwitcher.setText(contentList.get(0));
            index = 0;
        }
        if (contentList.size() > 1) {
            // The first slogan is set after a delay while startAutoScroll already counts its 3 s,
            // so the first item shows for about 2 s before switching.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textSwitcher.setText(contentList.get(0));
                    index = 0;
                }
            }, 1000);
            textSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_in_to_up));
            textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_out_to_up));
            startAutoScroll();
        }
    }

    public final void initTextSwitchFactory() {
        textSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_in_to_up));
        textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_out_to_up));
        // The factory builds the two child TextViews the switcher alternates: single line, 14 sp,
        // ellipsized at the end, vertically centred.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getApplicationContext());
                t.setSingleLine();
                t.setTextSize(14);
                t.setTextColor(Color.parseColor("#ff5a00"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setSingleLine();
                t.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER | Gravity.LEFT);
                t.setLayoutParams(layoutParams);
                // Padding is in raw pixels, not dp, so its visible width changes with screen
                // density.
                t.setPadding(25, 0, 25, 0);
                return t;
            }
        });
    }

    /**
     * One rotation step. It shows the next slogan and reschedules itself through startAutoScroll,
     * so it loops until running is false.
     */
    public Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Increments first, then takes the modulo. With 3 items, index goes 1, 2, 3; at 3, 3 %
            // 3 shows item 0 and index resets to 0, so the next step shows item 1.
            index++;
            textSwitcher.setText(contentList.get(index % contentList.size()));
            // The reset keeps index from growing without bound; the modulo above has already
            // chosen the wrapped item.
            if (index == contentList.size()) {
                index = 0;
            }
            startAutoScroll();
        }
    };

    public void startAutoScroll() {
        if (contentList.size() > 1) {
            // Clearing pending posts first keeps at most one switchRunnable queued, even when this
            // is called again on a new response.
            handler.removeCallbacks(switchRunnable);
            running = true;
            handler.postDelayed(switchRunnable, 3000);
        }
    }

    /**
     * Does nothing for lists of one item or none, since no loop was started for them.
     */
    public void stopAutoScroll() {
        if (contentList.size() > 1) {
            running = false;
            handler.removeCallbacks(switchRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag and the queued step so no text change runs against the destroyed
        // activity's views.
        stopAutoScroll();
    }
}
