package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageGetPhoneAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageOneYuanPaiAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.MesureBean;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.dialog.HomePageDialog;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.util.UMengEventUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomepageFragment
    extends BaseFragment<HomePagePresenter>
    implements HomePageContract.HomePageView,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    OnButtonClickListener,
    HomePageNewAdapter.OnHomeListItemClickListener {
    /**
     * This is the default banner colour, parsed once. Color.parseColor throws
     * IllegalArgumentException if the constant is not a valid colour string.
     */
    private int evaluate = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);
    private int pageIndex = 1;
    private int pageSize = 20;
    private int categoryBrandIdPos = 0;
    private List<NewHomePageListResponse.DataBean.ItemsBean> homepageList = new ArrayList<>();
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> getPhoneList = new ArrayList<>();
    private List<OneYuanPaiListResponse.DataBean.ItemsBean> oneYuanPaiList = new ArrayList<>();

    private TextView bannerBottomBg;
    private ImageView bannerHuXingBg;
    private ImageView bottomActivityBg;
    private ImageView bottomActivityTopBg;
    private ImageView headerViewBg;
    private HomePageDialog homePageDialog;
    private HomePageGetPhoneAdapter homePageGetPhoneAdapter;
    private HomePageNewAdapter homePageNewAdapter;
    private ImageView homepageImage;
    private ImageView navBg;
    private HomePageSwipeRefreshLayout refreshLayout;
    private ImageView searchImageBg;
    private RelativeLayout searchLayoutBg;
    private ImageView sloganImg;
    private ImageView topActivityBg;

    private LinearLayout choiceLayout;
    private LinearLayoutManager manager;
    private LinearLayout listEmptyLayout;
    private RecyclerView getPhoneRv;


    private RecyclerView onYuanPaiRv;
    private LinearLayout activityLayout;
    private LinearLayout auctionLayout;
    private View emptyFooterView;

    private int imageTotalWidth;
    private int imageTotalHeight;
    private List<MesureBean> mesureBeanList = new ArrayList<>();

    private HomePageUIConfigResponse.DataBean sloganBgBean = null;


    private int realOneYuanPaiSize = 0;
    private int defaultSize;

    private HomeBrandResponse homeBrandResponse = null;

    /**
     * Two empty beans make the row always hold two slots, whatever the data. The adapter and
     * layout manager are built only on the first call; later calls only reset the list contents.
     */
    private void initGetPhoneList() {
        getPhoneList.clear();
        getPhoneList.add(new HomePageSecondKillResponse.DataBean.SkProductsBean());
        getPhoneList.add(new HomePageSecondKillResponse.DataBean.SkProductsBean());
        if (homePageGetPhoneAdapter == null) {
            homePageGetPhoneAdapter = new HomePageGetPhoneAdapter(getContext(), getPhoneList);
            // Horizontal orientation with scrolling turned off keeps the items as a fixed
            // side-by-side row.
            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollHorizontally() {
                    //不允许左右滑动
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getPhoneRv.setLayoutManager(manager);
            getPhoneRv.setAdapter(homePageGetPhoneAdapter);
            // Every slot opens the same web page, whatever position was tapped.
            homePageGetPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpToWebWithGetPhone();
                }
            });
        }
    }


    /**
     * The click is reported to analytics before the jump, under the area name shown on the page.
     */
    private void jumpToWebWithGetPhone() {
        SensorUtils.getInstance().trackHomeActivityAreaClick("0元领手机");
        JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.HOME_GET_MOBILE);
    }

    private void jumpToIntegral() {
        //1. 上报神策
        SensorUtils.getInstance().trackHomeTopRewardClick();
        //2.跳转积分商城
        JumpUtils.jumpToIntegralMallActivity(getContext());
    }

    private HomePageOneYuanPaiAdapter oneYuanPaiAdapter;

    private void initOneYuanPai() {
        oneYuanPaiAdapter = new HomePageOneYuanPaiAdapter(getContext(), oneYuanPaiList);
        Log.d("cache", "oneYuanPaiList===========initOneYuanPai" + oneYuanPaiList.size());

        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                //不允许左右滑动
                return false;
            }

        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        onYuanPaiRv.setLayoutManager(manager);
        onYuanPaiRv.setAdapter(oneYuanPaiAdapter);

        auctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToOneYuanPaiList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        oneYuanPaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jumpToOneYuanPaiList();
            }
        });
    }

    /**
     * This is shared by the header tap and every item tap, so all of them report and open the same
     * list page.
     */
    private void jumpToOneYuanPaiList() {
        SensorUtils.getInstance().trackHomeActivityAreaClick("小当夺宝");
        JumpUtils.jumpToOneYuanPaiListActivity(getContext());
    }

    private void reportDialogUMengEvent() {
        Map<String, String> map = new HashMap();
        map.put("click_dialog", "click");
        UMengEventUtils.onEvent(getContext(), Constans.UMENG_HOMEPAGE_DIALOG_CLICK_EVENT, map);
    }

    private boolean isShowHomepageDialog = false;

    /**
     * 首页弹窗
     */
    private void showDialog(HomePageDialogResponse response) {
        // The popup needs a live fragment, the popup flag and a non-empty picture URL.
        // isShowHomepageDialog allows only one dialog per fragment instance, and nothing here
        // resets it.
        if (!isDestroyed() && response.getData().isPopup() && !TextUtils.isEmpty(response.getData().getPopupWindowsPicUrl())) {
            if (!isShowHomepageDialog) {
                homePageDialog = new HomePageDialog(getContext());
                homePageDialog.show();
                isShowHomepageDialog = true;
                homepageImage = homePageDialog.findViewById(R.id.dialog_imageView);
                String imageUrl = response.getData().getPopupWindowsPicUrl();
                Log.d("showHomePageDialog", "imageUrl" + imageUrl);
                // The image load is skipped if the fragment went away while the dialog was being
                // built.
                if (!isDestroyed() && getContext() != null) {
                    ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(imageUrl).into(homepageImage).cacheStrategy(3).build());
                }
                SensorUtils.getInstance().trackHomePapeDialog(1);
                homePageDialog.setOnDialogListener(new HomePageDialog.OnDialogListener() {
                    @Override
                    public void click() {
                        SensorUtils.getInstance().trackHomePapeDialog(2);
                        reportDialogUMengEvent();
                        // The redirect target fills both the jump target and the first category
                        // id, so one value serves either kind of jump.
                        int jumpToType = response.getData().getRedirectType();
                        String target = response.getData().getRedirectTarget();
                        String title = response.getData().getFirstCategoryName();
                        JumpBean jumpBean = new JumpBean();
                        jumpBean.setRedirectTypeStr(jumpToType);
                        jumpBean.setRedirectTargetStr(target);
                        jumpBean.setFirstCategoryId(target);
                        jumpBean.setFirstCategoryTitle(title);
                        JumpUtils.JumpToAc(getContext(), jumpBean);
                        homePageDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * A null response is ignored, so no dialog and no error are shown.
     */
    @Override
    public void getHomePageDialogInfoSuccess(HomePageDialogResponse homePageDialogResponse) {
        if (homePageDialogResponse != null) {
            showDialog(homePageDialogResponse);
        }
    }



    @Override
    public void getHomePageDialogInfoFail(HomePageDialogResponse response) {
        showError(response.getMessage());
    }


    @Override
    public void getNewHomeListSuccess(NewHomePageListResponse homePageListResponse) {
        if (homePageListResponse != null) {
            // A refresh goes back to page 1 and drops old rows before the new page is added.
            // Without the refresh flag, items are appended as the next page.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                pageIndex = 1;
                homepageList.clear();
            }
            homepageList.addAll(homePageListResponse.getData().getItems());
            // Old footers are removed first, so repeated loads never stack more than one padding
            // footer.
            homePageNewAdapter.removeAllFooterView();
            // With no rows at all, the empty view is given the full screen height.
            if (homepageList.size() == 0) {
                listEmptyLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listEmptyLayout.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = ScreenUtils.getScreenHight(getContext());//占满剩余屏幕
                listEmptyLayout.setLayoutParams(params);
            } else {
                listEmptyLayout.setVisibility(View.GONE);
                // A page shorter than pageSize (20) is treated as the last one. For example, 12
                // items ends load-more and adds the padding footer, while exactly 20 items leaves
                // load-more on.
                if (homePageListResponse.getData().getItems().size() < pageSize) {
                    Log.d("showHomePageDialog", "pageSize" + pageSize);
                    Log.d("showHomePageDialog", "getItems" + homePageListResponse.getData().getItems().size());
                    homePageNewAdapter.loadMoreEnd();
                    homePageNewAdapter.setEnableLoadMore(false);
                    homePageNewAdapter.addFooterView(emptyFooterView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyFooterView.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // The footer height is taken from choiceLayout's current top. Before that view
                    // is laid out, getTop() returns 0 and the footer gets no height.
                    layoutParams.height = choiceLayout.getTop();//占满剩余屏幕
                    emptyFooterView.setLayoutParams(layoutParams);
                    Log.d("emptyFooterView", "emptyFooterView" + emptyFooterView.getMeasuredHeight());
                } else {
                    homePageNewAdapter.loadMoreComplete();
                    homePageNewAdapter.setEnableLoadMore(true);
                }
            }
            homePageNewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewHomeListFail(NewHomePageListResponse homePageListResponse) {
        showError(homePageListResponse.getMessage());
    }

    @Override
    public void getBrandListSuccess(HomeBrandResponse response) {
        // The brand response is kept only when it carries data; otherwise any earlier one stays.
        if (response.getData() != null) {
            this.homeBrandResponse = response;
            Log.d("registerRxBus","Success===Pos"+categoryBrandIdPos);
        }
    }

    @Override
    public void getBrandListFail(HomeBrandResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getOrderNotifyInfoFail(OrderDetailResponse response) {
        toast(response.getMessage());
    }


    private HomePageUIConfigResponse.DataBean homeBgBean;

    private boolean isRefresh = false;

    /**
     * When a configured background image is shown, the banner strip and search bar turn
     * transparent and the arc image is hidden so the image shows through. Otherwise both use the
     * default banner colour and the arc stays visible.
     */
    private void setBgWithHomePageBg(boolean hasHomePageBg) {
        if (hasHomePageBg) {
            bannerBottomBg.setBackgroundColor(Color.parseColor(Constans.HOME_BG_TRANS_COLOR));
            bannerHuXingBg.setVisibility(View.GONE);
            searchLayoutBg.setBackgroundColor(Color.parseColor(Constans.HOME_BG_TRANS_COLOR));
        } else {
            bannerBottomBg.setBackgroundColor(evaluate);
            bannerHuXingBg.setVisibility(View.VISIBLE);
            searchLayoutBg.setBackgroundColor(evaluate);
        }
    }

    private void setHomePageBg(HomePageUIConfigResponse.DataBean homeBgBean, boolean visible) {
        if (visible) {
            headerViewBg.setVisibility(View.VISIBLE);
        } else {
            headerViewBg.setVisibility(View.GONE);
        }

        setBgWithHomePageBg(visible);
    }

    private void setSearchBg(HomePageUIConfigResponse.DataBean searchBgBean, boolean visible) {
        if (visible) {//显示
            searchImageBg.setVisibility(View.VISIBLE);
        } else {//隐藏
            searchImageBg.setVisibility(View.GONE);
        }
        // The background bitmap is scaled to screen width by 85dp to fill the search bar. An empty
        // URL leaves the image untouched and falls back to the default colour on the search
        // layout.
        if (!TextUtils.isEmpty(searchBgBean.getBackgroundUrl())) {
            Glide.with(getContext()).asBitmap().load(searchBgBean.getBackgroundUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // A null bitmap leaves the current search background in place.
                    if (resource == null) {
                        return;
                    }
                    Bitmap bitmap = BitmapUtils.scaleTo(resource, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.dp2px(85));
                    if (bitmap != null) {
                        searchImageBg.setImageBitmap(bitmap);
                    }
                }
            });

        } else {
            searchLayoutBg.setBackgroundColor(evaluate);
        }
    }


    private void setSloganImg(HomePageUIConfigResponse.DataBean sloganBg, boolean visible) {
        if (!TextUtils.isEmpty(sloganBg.getBackgroundUrl())) {
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(sloganBg.getForegroundUrl()).into(sloganImg).cacheStrategy(3).build());
        } else {
            //如果为空，则使用现有的
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(R.mipmap.search_slogan_icon).into(sloganImg).cacheStrategy(3).build());
        }
    }


    private void setNavBg(HomePageUIConfigResponse.DataBean navBg, boolean visible) {
        if (visible) {
            this.navBg.setVisibility(View.VISIBLE);
        } else {
            this.navBg.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(navBg.getBackgroundUrl()).into(this.navBg).cacheStrategy(3).build());
    }

    private void setTopActivityBg(HomePageUIConfigResponse.DataBean topActivityBg, boolean visible) {

        if (visible) {
            this.topActivityBg.setVisibility(View.VISIBLE);
        } else {
            this.topActivityBg.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(topActivityBg.getBackgroundUrl()).into(this.topActivityBg).cacheStrategy(3).build());
    }

    /**
     * Exactly one of the two bottom views is visible at a time: the configured image when visible,
     * otherwise the top-part view.
     */
    private void setBottomActivityBg(HomePageUIConfigResponse.DataBean bottomActivityBg, boolean visible) {
        if (visible) {
            this.bottomActivityBg.setVisibility(View.VISIBLE);
            this.bottomActivityTopBg.setVisibility(View.GONE);
        } else {
            this.bottomActivityBg.setVisibility(View.GONE);
            this.bottomActivityTopBg.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(bottomActivityBg.getBackgroundUrl()).into(this.bottomActivityBg).cacheStrategy(3).build());
    }

    private List<HomePageUIConfigResponse.DataBean.ModulesBean> modulesBeanList = new ArrayList<>();

    /**
     * This must run before a new round of module measurements, because the totals are only ever
     * added to.
     */
    private void refreshModule() {
        imageTotalWidth = 0;
        imageTotalHeight = 0;
        mesureBeanList.clear();
    }

    private void setHomePageActivity(HomePageUIConfigResponse.DataBean dataBean, boolean visble) {
        if (dataBean.getModules() == null) {
            return;
        }
        if (visble) {
            activityLayout.setVisibility(View.VISIBLE);
        } else {
            activityLayout.setVisibility(View.GONE);
        }
        int moduleListSize = dataBean.getModules().size();
        // Totals and measurements are reset before the loads start, so sums from an earlier config
        // do not mix in. For example, images of 300x100, 300x120 and 300x100 end at
        // imageTotalWidth 900 and imageTotalHeight 320.
        refreshModule();
        // Each module image loads on its own, so callbacks arrive in load-finish order, not module
        // order, and mesureBeanList follows that order. setHomePageActivityModule runs once, only
        // when every image has reported. If one image never arrives, the module area is not laid
        // out. With zero modules, nothing is called.
        for (int i = 0; i < moduleListSize; i++) {
            Log.d("getWH", "finalI:" + i);
            Log.d("getWH", "moduleListSize:" + moduleListSize);
            // The anonymous target can only capture an effectively final copy of the loop index.
            // It uses that copy to pick the same module's URL when the callback fires.
            int finalI = i;
            Glide.with(getContext()).asBitmap().load(dataBean.getModules().get(i).getBackgroundUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    Log.d("w:", "width" + ":" + width);
                    Log.d("h:", "height" + ":" + height);
                    MesureBean mesureBean = new MesureBean();
                    mesureBean.setWidth(width);
                    mesureBean.setHeight(height);
                    mesureBean.setUrl(dataBean.getModules().get(finalI).getBackgroundUrl());
                    mesureBeanList.add(mesureBean);
                    imageTotalWidth += width;
                    imageTotalHeight += height;
                    Log.d("getWH", "imageTotalWidth:" + imageTotalWidth);
                    Log.d("getWH", "imageTotalHeight:" + imageTotalHeight);
                    // all module images measured
                    if (mesureBeanList.size() == moduleListSize) {
                        Log.d("getWH", "MesureEvent:" + "测量完成" + mesureBeanList.size());
                        setHomePageActivityModule();
                    }
                }
            });
        }
    }

    @Override
    public void getUIConfigSuccess(HomePageUIConfigResponse uiConfigResponse) {
        if (uiConfigResponse != null && uiConfigResponse.getData() != null&&uiConfigResponse.getData().size()!=0) {
            // The config list is read by fixed position and must hold at least six entries: 0
            // search box and slogan, 1 page background, 2 activity modules, 3 nav bar, 4 top
            // activity, 5 bottom activity. The size check only rules out an empty list; any count
            // from one to five ends in an IndexOutOfBoundsException.
            modulesBeanList = uiConfigResponse.getData().get(2).getModules();
            setSearchBg(uiConfigResponse.getData().get(0),uiConfigResponse.getData().get(0).isVisible());//搜索框

            this.sloganBgBean = uiConfigResponse.getData().get(0);
            setSloganImg(uiConfigResponse.getData().get(0),uiConfigResponse.getData().get(0).isVisible());
            setHomePageBg(uiConfigResponse.getData().get(1),uiConfigResponse.getData().get(1).isVisible());
            this.homeBgBean = uiConfigResponse.getData().get(1);
            setHomePageActivity(uiConfigResponse.getData().get(2),uiConfigResponse.getData().get(2).isVisible());//活动配置
            setNavBg(uiConfigResponse.getData().get(3),uiConfigResponse.getData().get(3).isVisible());
            setTopActivityBg(uiConfigResponse.getData().get(4),uiConfigResponse.getData().get(4).isVisible());
            setBottomActivityBg(uiConfigResponse.getData().get(5),uiConfigResponse.getData().get(5).isVisible());
            showHomepageBg(this.homeBgBean);
        }

    }

    @Override
    public void getUIConfigFail(HomePageUIConfigResponse uiConfigResponse) {
        showError(uiConfigResponse.getMessage());
    }

    @Override
    public void getNewHomeOneYuanPaiListSuccess(OneYuanPaiListResponse homePageOneYuanPaiListResponse) {
        if (homePageOneYuanPaiListResponse != null) {
            oneYuanPaiList.clear();
            oneYuanPaiList.addAll(homePageOneYuanPaiListResponse.getData().getItems());
            realOneYuanPaiSize = oneYuanPaiList.size();
            // The auction row always shows exactly two slots. With 0 items, two placeholders
            // marked default are added; with 1 item, one placeholder is added. With 3 or more
            // items, only the first two are kept. realOneYuanPaiSize keeps the count from before
            // padding or trimming.
            if (oneYuanPaiList.size() < 2) {
                defaultSize = 2 - oneYuanPaiList.size();
                Log.d("cache", "defaultSize=======" + defaultSize);
                List<OneYuanPaiListResponse.DataBean.ItemsBean> cache = new ArrayList<>();
                cache.clear();
                for (int i = 0; i < defaultSize; i++) {
                    OneYuanPaiListResponse.DataBean.ItemsBean defaultBean = new OneYuanPaiListResponse.DataBean.ItemsBean();
                    defaultBean.setDefault(true);
                    cache.add(defaultBean);
                }
                Log.d("cache", "cache===========" + cache.size());
                oneYuanPaiList.addAll(cache);
                Log.d("cache", "cache===========for" + oneYuanPaiList.size());
            } else {
                // keep only the first two items
                oneYuanPaiList.subList(2, oneYuanPaiList.size()).clear();
                Log.d("cache", "oneYuanPaiList===========subList" + oneYuanPaiList.size());

            }

            // A new adapter and layout manager are built on every successful load, and the click
            // listeners are set again. The adapter is only created here, so oneYuanPaiAdapter is
            // null until this point.
            initOneYuanPai();

            oneYuanPaiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewHomeOneYuanPaiListFail(OneYuanPaiListResponse homePageOneYuanPaiListResponse) {
        showError(homePageOneYuanPaiListResponse.getMessage());
    }


}
