package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageSecondKillAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerTransView;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.util.TimeUtils;
import com.lanlevan.xiaodangyanxuan.util.UMengEventUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener, HomePageNewAdapter.OnHomeListItemClickListener {

    private MyBanner banner;
    private int bannerSelectIndex;
    private TextView benjiIconTv;
    private ImageView defaultRecyclePhoneIcon;
    private ImageView floatImage;
    private RelativeLayout floatLayout;
    private ImageView headerViewBg;
    private RelativeLayout homePageHeaderBg;
    private boolean isGetDeviceInfo;
    private boolean isNewComer;
    private boolean isShowNewComerGift;
    private RelativeLayout killLayout;
    private TextSwitcher mSearchTextSwitcher;
    private TextView mobileName;
    private RelativeLayout navLayout;
    private GifImageView newComerImage;
    private String newComerImageUrl;
    private RelativeLayout priceLayout;
    private LinearLayout recycleDiscountLayout;
    private LinearLayout recycleLayout;
    private TextView recyclerDiscountMoneyTv;
    private ImageView recyclerPhoneIcon;
    private TextView recyclerPhonePrice;
    private HomePageSwipeRefreshLayout refreshLayout;
    private RelativeLayout searchLayoutBg;
    private RelativeLayout skTimeLayout;
    private SnapUpCountDownTimerTransView snapUpCountDownTimerWhiteView;
    private LinearLayout topChoiceLayout;
    private int updateType;
    private WarningView warningView;

    private HomePageSecondKillAdapter secondKillAdapter;

    private List<HomepageResponse.DataBean.NavBean> navList = new ArrayList<>();
    private List<HomepageResponse.DataBean.BannersBean> bannersBeanList = new ArrayList<>();
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillList = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private List<String> mSearchWarningTextList = new ArrayList<>();

    private List<Object> bannerColorList = new ArrayList<>();
    private boolean isGreyed;
    private int mHour;
    private int mMin;
    private int mSecond;
    private RelativeLayout zongHeDialogLayout;

    private void reportUMengEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "id");
        UMengEventUtils.onEvent(getContext(), Constans.UMENG_HOMEPAGE_START_EVENT, map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two lists are fetched again on every resume, not only on first load.
        mPresenter.getNewHomeOneYuanPaiList(2);
        mPresenter.getSecondKill(1);
        // Autoplay is started here and stopped in onPause, so the banner only rotates while the
        // fragment is resumed.
        banner.startAutoPlay();
        getOrderInfo();
        Log.d("onResume", "onResume");
        // Banner and nav exposure are reported on each resume, using the currently selected banner
        // index.
        trackBannerShow(banner, bannerSelectIndex);
        trackNavShow(navLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();//暂停轮播
    }

    @Override
    public void getHomePageListSuccess(HomepageResponse response) {
        if (response.getData() != null) {
            warningView.hideWarning();
            if (response.getData().getNav() != null) {
                navList.clear();
                navList.addAll(response.getData().getNav());
                images.clear();
                if (response.getData().getNav()!=null){
                    if (navList.size() != 0) {
                        navLayout.setVisibility(View.VISIBLE);
                        initNavList(navList);
                    } else {
                        navLayout.setVisibility(View.GONE);
                    }
                }
            }
            if (response.getData().getBanners() != null) {
                bannersBeanList.clear();
                // The previous list is cleared first, and then the field points at the server's
                // list rather than a copy.
                bannersBeanList = response.getData().getBanners();//得到服务器发回的bannerImageUrl集合
                bannerColorList.clear();
                if (bannersBeanList.size() != 0){
                    for (int i = 0; i < bannersBeanList.size(); i++) {
                        String colorNum = bannersBeanList.get(i).getColorNum();
                        String regex = "#";
                        // Only the "#RRGGBB" form is accepted, such as "#FF5500". Empty values,
                        // "#F50" and the 9-character "#AARRGGBB" form all fall back to the default
                        // banner colour. bannerColorList stays index-aligned with bannersBeanList,
                        // one colour per banner.
                        if (!TextUtils.isEmpty(colorNum) && colorNum.startsWith(regex) && colorNum.length() == 7) {
                            bannerColorList.add(Color.parseColor(bannersBeanList.get(i).getColorNum()));
                        } else {
                            bannerColorList.add(Color.parseColor(Constans.HOME_BANNER_BG_COLOR));
                        }
                    }
                    for (HomepageResponse.DataBean.BannersBean bannersBean : bannersBeanList) {
                        images.add(bannersBean.getBannerPicUrl());//得到服务器发回的bannerImageUrl集合
                    }
                    banner.update(images);//更新数据
                }
            }
            // The greyed flag is applied to all these views together on every successful load.
            isGreyed = response.getData().isGreyed();
            List<View> list = new ArrayList<>();
            list.clear();
            list.add(refreshLayout);
            list.add(floatLayout);
            list.add(searchLayoutBg);
            list.add(topChoiceLayout);
            list.add(zongHeDialogLayout);
            list.add(priceLayout);
            setViewGreyed(isGreyed,list);
        }
    }


    private void showHomepageBg(HomePageUIConfigResponse.DataBean dataBean) {
        if (dataBean!=null){
            Glide.with(getContext())
                    .asBitmap()
                    .load(dataBean.getBackgroundUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.d("showHomepageBg","原图bitmap---Width================="+resource.getWidth());
                            Log.d("showHomepageBg","原图bitmap---Height================="+resource.getHeight());
                            if (resource==null){
                                return;
                            }
                            //得到原图的宽度和高度
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            //获取屏幕的宽度
                            int screenWidth = ScreenUtils.getScreenWidth(getContext());
                            //缩放比例
                            float bit = (float) screenWidth / width;
                            Log.d("showHomepageBg","缩放比例--bit---================="+bit);
                            //按照屏幕与原图的比例进行缩放
                            Bitmap scaleedBitmap = BitmapUtils.scaleTo(resource, ScreenUtils.getScreenWidth(getContext()), (int) (bit * height * 1.0f));
                            Log.d("showHomepageBg","按比例缩放--Width---================="+scaleedBitmap.getWidth());
                            Log.d("showHomepageBg","按比例缩放--Height---================="+scaleedBitmap.getHeight());
                            if (scaleedBitmap!=null){
                                //从底部裁切屏幕高度为250dp的bitmap
                                Bitmap cropBitmap = BitmapUtils.cropBitmapBottom(scaleedBitmap, ScreenUtils.dp2px(250), false);
                                Log.d("getHeaderView","裁剪后--Width---================="+cropBitmap.getWidth());
                                Log.d("getHeaderView","裁剪后--Height---================="+cropBitmap.getHeight());

                                if (cropBitmap!=null){
                                    headerViewBg.setImageBitmap(cropBitmap);
                                }
                            }
                        }
                    });
            // colorNo must be a format Color.parseColor accepts. An empty value falls back to the
            // common gray.
            if (!TextUtils.isEmpty(dataBean.getColorNo())){
                homePageHeaderBg.setBackgroundColor(Color.parseColor(dataBean.getColorNo()));
            }else {
                homePageHeaderBg.setBackgroundColor(getResources().getColor(R.color.app_common_gray_color));
            }
        }

    }

    @Override
    public void getHomePageListFail(HomepageResponse response) {
        showError(response.getMessage());
    }

    private void showError(String errMsg) {
        // Also stops the pull-to-refresh spinner so that any failed request ends the refresh
        // state.
        toast(errMsg);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 限时秒杀的数目不足时,用默认项补全
     */
    private int skDefaultSize;
    private int skReallySize;
    //限时秒杀滑动列表最大的size
    private int skListLimitSize = 2;
    private void showSecondKillData() {
        Log.d("secondKillList", "secondKillList" + secondKillList.size());
        if (secondKillList.size() != 0) {
            skTimeLayout.setVisibility(View.VISIBLE);
            snapUpCountDownTimerWhiteView.setVisibility(View.VISIBLE);
            snapUpCountDownTimerWhiteView.setTime(mHour, mMin, mSecond);
            snapUpCountDownTimerWhiteView.start();
            // Holds the real item count before placeholders are appended to secondKillList. After
            // padding, the list size no longer tells real items from fillers, so the click handler
            // below checks this field instead.
            skReallySize = secondKillList.size();
            // Pads the list up to skListLimitSize slots with placeholder beans marked
            // setSkDefaultBg(true). One real item gets 1 filler, and none gets 2. Three items are
            // cut to the first two with subList.
            if (secondKillList.size() == 1) {
                skDefaultSize = skListLimitSize - secondKillList.size();
                List<HomePageSecondKillResponse.DataBean.SkProductsBean> cacheList = new ArrayList<>();
                cacheList.clear();
                for (int i = 0; i < skDefaultSize; i++) {
                    HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean = new HomePageSecondKillResponse.DataBean.SkProductsBean();
                    skProductsBean.setSkDefaultBg(true);
                    cacheList.add(skProductsBean);
                }
                Log.d("cache", "cache" + cacheList.size());
                secondKillList.addAll(cacheList);
                secondKillAdapter.replaceData(secondKillList);
            } else if (secondKillList.size() == 2) {
                secondKillAdapter.replaceData(secondKillList);
            } else if (secondKillList.size() == 3) {
                secondKillAdapter.replaceData(secondKillList.subList(0, 2));
            }
        } else {
            skReallySize = 0;
            skTimeLayout.setVisibility(View.GONE);
            snapUpCountDownTimerWhiteView.setVisibility(View.GONE);
            // Runs only when secondKillList is empty, so this always adds skListLimitSize
            // placeholders.
            skDefaultSize = skListLimitSize - secondKillList.size();
            List<HomePageSecondKillResponse.DataBean.SkProductsBean> cacheList = new ArrayList<>();
            cacheList.clear();
            for (int i = 0; i < skDefaultSize; i++) {
                HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean = new HomePageSecondKillResponse.DataBean.SkProductsBean();
                skProductsBean.setSkDefaultBg(true);
                cacheList.add(skProductsBean);
            }
            Log.d("cache", "cache" + cacheList.size());
            secondKillList.addAll(cacheList);
            secondKillAdapter.replaceData(secondKillList);
        }
        killLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // 神策SDK
                SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                // Placeholders carry no product, so the second-kill page opens only when at least
                // one real item came back. The area click is still tracked either way.
                if (skReallySize != 0) {
                    Log.e("secondKillList", "killLayout" + secondKillList.size());
                    JumpUtils.jumpToSecKillActivity(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void getSecondKillSuccess(HomePageSecondKillResponse response) {
        if (response.getData() != null) {
            if (secondKillList.size() > 0) {
                secondKillList.clear();
            }
            // Takes the server's list instance itself. The padding in showSecondKillData is
            // appended to this same list.
            secondKillList = response.getData().getSkProducts();
            long secKillTime = response.getData().getSecKillTime();
            // secKillTime is split into hour, minute and second text, which is parsed back to ints
            // for the countdown view. Each part must be numeric, or parseInt throws.
            mHour = Integer.parseInt(TimeUtils.getHours(secKillTime));
            mMin = Integer.parseInt(TimeUtils.getMins(secKillTime));
            mSecond = Integer.parseInt(TimeUtils.getSeconds(secKillTime));
            showSecondKillData();
        }
    }

    @Override
    public void getSecondKillFail(HomePageSecondKillResponse response) {
        showError(response.getMessage());
    }

    /**
     * 显示新人信息
     */
    private void showNewComerInfo() {
            Log.d("isNewComer", "isNewComer" + isNewComer);
            Log.d("isNewComer", "isShowNewComerGift" + isShowNewComerGift);
        // When the user is new but the gift flag is off, the image's visibility is left as it was.
        if (isNewComer) {
            if (isShowNewComerGift) {
                ImageLoader.getInstance().display(
                        getContext(),
                        new ImageConfig.Builder()
                                .crossFade(1000)
                                .url(newComerImageUrl)
                                .into(newComerImage)
                                .cacheStrategy(3)
                                .build());
                newComerImage.setVisibility(View.VISIBLE);
                newComerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.isLoginStatus()) {
                            startActivity(new Intent(getContext(), NewComerActivity.class));
                        } else {
                            JumpUtils.jumpToLoginActivity(getContext());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            newComerImage.setVisibility(View.GONE);
        }
    }

    /**
     * 首页顶部标语点击事件
     * @param context
     * @param dataBean
     */
    private void sloganJumpActivity(Context context, HomePageUIConfigResponse.DataBean dataBean) {
        if (dataBean != null) {
            int redirectType = dataBean.getRedirectType();
            // Redirects only when a redirect type is set, a foreground image exists and the slogan
            // is visible. The redirect target also serves as the first category id.
            if (redirectType!=0&&!TextUtils.isEmpty(dataBean.getForegroundUrl())&&dataBean.isVisible()){
                SensorUtils.getInstance().trackHomeTopSloganClick();

                Log.d("type", "type=================" + redirectType);
                JumpBean jumpBean = new JumpBean();
                jumpBean.setRedirectTypeStr(redirectType);
                jumpBean.setRedirectTargetStr(dataBean.getRedirectTarget());
                jumpBean.setFirstCategoryId(dataBean.getRedirectTarget());
                jumpBean.setFirstCategoryTitle(dataBean.getFirstCategoryName());
                JumpUtils.JumpToAc(context, jumpBean);
            }
        }
    }

    /**
     * 最外层promotion接口回调
     *
     * @param response
     */
    @Override
    public void getPromotionSuccess(PromotionInfoResponse response) {
        if (response.getData() != null) {
            isNewComer = response.getData().isIsNewUser();
            // Stored as the string "true" or "false".
            Preferences.saveUserStatus(String.valueOf(isNewComer));
            isShowNewComerGift = response.getData().isGiftStatus();
            newComerImageUrl = response.getData().getGiftPicUrl();
            showNewComerInfo();
        }
    }

    @Override
    public void getPromotionFail(PromotionInfoResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getAppVersionCodeSuccess(AppVersionResponse response) {
        if (response != null) {
            updateType = response.getData().getUpgradeType();
            startUpdate(response);
        }

    }

    /**
     * 更新
     *
     * @param response
     */
    private void  startUpdate(AppVersionResponse response) {
        boolean forcedUpgrade = false;
        // Upgrade type 1 is an optional update. Any other value makes the update forced.
        if (response.getData().getUpgradeType() == 1) {
            forcedUpgrade = false;
        } else {
            //强制升级
            forcedUpgrade = true;
        }
        // The update dialog is shown only when the server asks for it and the fragment still has a
        // context, because getContext() is cast to Activity below. Otherwise the flow goes
        // straight on to the homepage dialog.
        if (response.getData().isPopFlag() && getContext()!=null) {
            //1.配置
            UpdateConfiguration configuration = new UpdateConfiguration()
                    /** 输出错误日志 */
                    .setEnableLog(true)
                    /** 设置是否跳转安装页面 */
                    .setJumpInstallPage(true)
                    /** 设置dialog的背景图片 */
                    .setDialogImage(R.mipmap.dialog_app_update_bg)
                    /** 设置dialog的按钮文字颜色 */
                    .setDialogButtonTextColor(Color.WHITE)
                    /** 设置是否显示通知栏进度 */
                    .setShowNotification(true)
                    /** 设置是否提示后台下载toast */
                    .setShowBgdToast(true)
                    /** 设置是否强制更新 */
                    .setForcedUpgrade(forcedUpgrade)
                    /** 设置dialog按钮的点击监听 */
                    .setButtonClickListener(this);
            //2.必须要写的
            DownloadManager manager = DownloadManager.getInstance((Activity) getContext());
            manager.setApkName("xiaodangyanxuan.apk")
                    .setApkUrl(response.getData().getAppVersionChannelDtos().get(0).getDownloadLink())
                    // 下载小图标
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setShowNewerToast(true)
                    .setConfiguration(configuration)
                    .setApkDescription(response.getData().getContent())
                    .setApkVersionCode(getCode(response.getData().getAppVersion()))
                    .setApkVersionName(response.getData().getAppVersion())
                    .download();
        } else {
            mPresenter.getHomePageDialogInfo();
        }
    }

    //  将"x.y.z"形式的版本号中后两段拼接后转换为Integer
    private int getCode(String appVersion) {
        String[] version = appVersion.split("\\.");
        String num = version[1] + version[2];
        return Integer.parseInt(num);
    }

    @Override
    public void onButtonClick(int id) {
        // The homepage dialog is requested after a dialog button press only for optional updates.
        // With a forced update, this path never reaches it.
        if (updateType == 1) {
            mPresenter.getHomePageDialogInfo();
        }
    }

    @Override
    public void getAppVersionCodeFail(AppVersionResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getSearchKeyWordsSuccess(SearchKeyWordsResponse response) {
        // An empty keyword response leaves the previous keywords and switcher state untouched.
        if (response != null && response.getData().size() != 0) {
            mSearchWarningTextList.clear();
            mSearchWarningTextList.addAll(response.getData());
            if (mSearchWarningTextList.size() != 0) {
                mSearchTextSwitcher.setVisibility(View.VISIBLE);
            } else {
                mSearchTextSwitcher.setVisibility(View.GONE);
            }
            //设置搜索框轮播数据
            setSearchTextSwitcher();
            setSearchData();
            startSearchFlipping();
        }
    }

    @Override
    public void getSearchKeyWordsFail(SearchKeyWordsResponse response) {
        showError(response.getMessage());
    }

    /**
     * 获取手机回收信息
     *
     * @param response
     */
    @Override
    public void getPhonePriceSuccess(RecyclePhoneResponse response) {
        if (response.getData() != null) {
            // A productId of 0 means no device was recognised. In that case the recycle card shows
            // placeholder price text and a prompt instead of device details.
            if (response.getData().getProductId() != 0) {
                isGetDeviceInfo = true;
            } else {
                isGetDeviceInfo = false;
            }
            if (isGetDeviceInfo) {
                //显示回收详情
                recycleLayout.setVisibility(View.VISIBLE);
                //加载图片
                if (!isDestroyed()) {
                    if (getContext() != null) {
                        ImageLoader.getInstance().display(
                                getContext(),
                                new ImageConfig.Builder()
                                        .placeholder(R.mipmap.default_icon)
                                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 8), Constans.CORNER_DERACTION_ALL)
                                        .url(response.getData().getProductLogo())
                                        .into(recyclerPhoneIcon)
                                        .cacheStrategy(3)
                                        .build());
                    }
                }
                //设置回收价
                recyclerPhonePrice.setText(PriceCountUtils.getPrice(response.getData().getRecyclePrice()));
                //设置活动信息
                recyclerDiscountMoneyTv.setText("多赚" + PriceCountUtils.getPrice(response.getData().getDiscountMoney()) + "元");
                // The discount row is shown only for a non-zero amount, even though its text is
                // set above in every case.
                if (response.getData().getDiscountMoney() != 0) {
                    recycleDiscountLayout.setVisibility(View.VISIBLE);
                } else {
                    recycleDiscountLayout.setVisibility(View.GONE);
                }
                //设置手机展示信息
                mobileName.setText(response.getData().getProductName());
                //显示版机icon
                benjiIconTv.setVisibility(View.VISIBLE);
                //关闭inco显示
                defaultRecyclePhoneIcon.setVisibility(View.GONE);
            } else {
                recycleLayout.setVisibility(View.VISIBLE);
                //设置默认信息
                recyclerPhonePrice.setText("????");
                mobileName.setText("测测你的手机价");
                //隐藏版机icon
                benjiIconTv.setVisibility(View.GONE);
                //显示inco
                defaultRecyclePhoneIcon.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void getPhonePriceFail(RecyclePhoneResponse response) {
        showError(response.getMessage());
    }


    private String date;
    private int floatIntentType;
    private String floatUrl;

    @Override
    public void getFloatInfoSuccess(HomePageFloatImageResponse response) {
        if (response != null) {
            getDate();
            if (response.getData().getPictureUrls() != null && response.getData().getPictureUrls().size() != 0) {
                Log.d("isVisible", "floatLayout:"+response.getData().isVisible());
                if (response.getData().isVisible()){
                    // The float image is shown at most once per date. It shows only when the
                    // stored day value is empty or differs from the date set by getDate().
                    if (TextUtils.isEmpty(Preferences.getEveryDayFloat()) || !Preferences.getEveryDayFloat().equals(date)) {
                        floatLayout.setVisibility(View.VISIBLE);
                        floatImage.setVisibility(View.VISIBLE);
                        if (!isDestroyed() && getContext() != null) {
                            ImageLoader.getInstance().display(
                                    getContext(),
                                    new ImageConfig.Builder()
                                            .crossFade(1000)
                                            .url(response.getData().getPictureUrls().get(0))
                                            .into(floatImage)
                                            .build());
                        }
                    } else {
                        floatLayout.setVisibility(View.GONE);
                    }
                }else {
                    floatLayout.setVisibility(View.GONE);
                }
            }
            // The redirect type and URL are kept even when the float image is hidden or there are
            // no pictures.
            floatIntentType = response.getData().getRedirectType();
            floatUrl = response.getData().getRedirectUrl();
        }
    }

    @Override
    public void getFloatInfoFail(HomePageFloatImageResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        showError(msg);
    }

}
