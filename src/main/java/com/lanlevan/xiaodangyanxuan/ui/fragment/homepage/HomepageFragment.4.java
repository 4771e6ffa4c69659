package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectPriceAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.event.ChangeMainBottomEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */

public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener, HomePageNewAdapter.OnHomeListItemClickListener {
    private TextView fragmentMobileIcon;
    private TextView fragmentMobileTv;
    private TextView headerMobileIcon;
    private TextView headerMobileTv;
    private TextView headerPriceIcon;
    private TextView headerPriceTv;
    private TextView headerSalesTv;
    private TextView headerZongHeIcon;
    private TextView headerZongHeTv;
    /**
     * The in and out fields are shared by both drop-down panels, and each show or hide call
     * replaces them with a freshly loaded animation.
     */
    private Animation in;
    private boolean isShowZongHeLayout;
    private boolean isShowPriceLayout;
    private boolean isSelectPrice;
    private TextView listPriceIcon;
    private TextView listZongHeIcon;
    private TextView listZongHeTv;
    private TextView listSalesTv;
    private TextView listPriceTv;
    private int mPosition;
    private EditText maxEt;
    private EditText minEt;
    private Animation out;
    private RelativeLayout priceLayout;
    private LinearLayout priceLayoutBg;
    private RecyclerView priceRv;
    private String requestSortBy;
    private SelectPriceAdapter selectPriceAdapter;
    private ViewFlipper viewFlipper;
    private RelativeLayout zongHeDialogLayout;
    private LinearLayout zongHeLayoutBg;
    private Integer requestMinPrice = 0;
    private Integer requestMaxPrice = 0;
    private List<SelectPriceBean> selectPriceBeanList = new ArrayList<>();
    private boolean isAsc = false;

    private void initSelectPriceLayout() {
        // This rebuilds the price rows from scratch, so selection flags from an earlier pass are
        // dropped. Each row holds min, max and a selected flag, and a max of 0 marks a row with no
        // upper bound.
        selectPriceBeanList.clear();
        selectPriceBeanList.add(new SelectPriceBean(0, 0, false));
        selectPriceBeanList.add(new SelectPriceBean(0, 1499, false));
        selectPriceBeanList.add(new SelectPriceBean(1500, 1999, false));
        selectPriceBeanList.add(new SelectPriceBean(2000, 2999, false));
        selectPriceBeanList.add(new SelectPriceBean(3000, 3999, false));
        selectPriceBeanList.add(new SelectPriceBean(4000, 0, false));

        selectPriceAdapter = new SelectPriceAdapter(getContext(), selectPriceBeanList);

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        int dp12 = ScreenUtils.dp2px(getContext(), 12);
        priceRv.setLayoutManager(layoutManager);
        // initSelectPriceLayout can run again, and the list is rebuilt each time. The decoration
        // is added only once, because each extra one would add another 12dp gap.
        if (priceRv.getItemDecorationCount() == 0) {
            //添加分割线
            priceRv.addItemDecoration(new HomeDecoration(3, dp12, true));
        }
        priceRv.setAdapter(selectPriceAdapter);

        selectPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tap counts as a price selection, including the first "all" row.
                isSelectPrice = true;
                mPosition = position;
                // Only the tapped row stays selected, so exactly one row is highlighted after the
                // refresh.
                for (int i = 0; i < selectPriceBeanList.size(); i++) {
                    if (position == i) {
                        selectPriceBeanList.get(i).setSelect(true);
                    } else {
                        selectPriceBeanList.get(i).setSelect(false);
                    }
                }
                selectPriceAdapter.notifyDataSetChanged();

                // The branch goes by position, not by the stored values, so the "all" row must
                // stay first and the open-ended row last. Prices are scaled by 100 for the
                // request: the 1500–1999 row sends 150000 and 199900, and the last row sends min
                // 400000 with no max.
                if (mPosition == 0) {
                    // The first row sends no price limits at all. Note that both fields start at 0
                    // and become null only after a tap here.
                    requestMinPrice = null;
                    requestMaxPrice = null;
                } else if (mPosition == selectPriceBeanList.size() - 1) {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = null;
                } else {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = selectPriceBeanList.get(mPosition).getMax() * 100;
                }

                Log.d("selectPrice", "MIN:" + selectPriceBeanList.get(mPosition).getMin());
                Log.d("selectPrice", "MAX:" + selectPriceBeanList.get(mPosition).getMax());
                Log.d("selectPrice", "requestMinPrice:" + String.valueOf(requestMinPrice));
                Log.d("selectPrice", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                Log.d("selectPrice", "mPosition:" + mPosition);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                // Picking a preset closes the keyboard and empties the custom min/max inputs, so
                // the request uses only the preset range.
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                hidePriceLayout();
                clearInputPriceEt();
                // hidePriceLayout does not clear isShowPriceLayout itself; that happens in the
                // hide animation's start callback. So the flag here still holds the value set when
                // the panel opened, and the arrow state is chosen from that.
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
            }
        });

    }

    /**
     * A 500ms fade from transparent to opaque is used for the dim background behind a drop-down
     * panel.
     */
    private void setBgAlpaIn(View viewBg) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        viewBg.startAnimation(alphaAnimation);
    }

    /**
     * This is the reverse 500ms fade, from opaque to transparent.
     */
    private void setBgAlpaOut(View viewBg) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        viewBg.startAnimation(alphaAnimation);
    }

    private void showSelectZongHeLayout() {
        in = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        in.setDuration(600);
        zongHeDialogLayout.startAnimation(in);
        zongHeDialogLayout.setVisibility(View.VISIBLE);
        // The listener can be attached after startAnimation because the callbacks fire on the next
        // draw. The dim background stays hidden while the panel slides in, then fades in at the
        // end. The shown flag and bottom-bar event are sent only once the panel is fully in place.
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                zongHeLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                zongHeLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(zongHeLayoutBg);
                isShowZongHeLayout = true;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowZongHeLayout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    private void hideSelectZongHeLayout() {
        zongHeLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(zongHeLayoutBg);

        // A zero duration makes the panel vanish at once. The flag and event are sent when this
        // animation starts, not when it ends.
        out = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        out.setDuration(0);
        zongHeDialogLayout.startAnimation(out);
        zongHeDialogLayout.setVisibility(View.GONE);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowZongHeLayout = false;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowZongHeLayout));

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Works the same way as showSelectZongHeLayout, but for the price panel and its own shown
     * flag.
     */
    private void showPriceLayout() {
        in = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        in.setDuration(600);
        priceLayout.startAnimation(in);
        priceLayout.setVisibility(View.VISIBLE);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                priceLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                priceLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(priceLayoutBg);
                isShowPriceLayout = true;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowPriceLayout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Works the same way as hideSelectZongHeLayout, but for the price panel.
     */
    private void hidePriceLayout() {
        priceLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(priceLayoutBg);

        out = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        out.setDuration(0);
        priceLayout.startAnimation(out);
        priceLayout.setVisibility(View.GONE);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowPriceLayout = false;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowPriceLayout));
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * Any option other than "totalSaleCount" marks the 综合 tab active, so exactly one of the two
     * tabs is highlighted. option must not be null. Both the header copy and the list-title copy
     * are kept in step.
     */
    private void changeListTitleColor(String option) {
        boolean zhActive = option.equals("totalSaleCount") ? false : true;
        boolean saleActive = !zhActive;
        if (zhActive) {
            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            headerSalesTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Log.d("isShowZongHeLayout", "isShowZongHeLayout:" + isShowZongHeLayout);

        } else if (saleActive) {
            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            headerSalesTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_themes_color));
        }
    }

    /**
     * Sets the header and fragment copies of the mobile filter together: theme colour with the
     * selected icon, or black with the unselected icon.
     */
    private void changeMobileTxtColorAndIcon(boolean isClick) {
        Log.d("changePriceTxt", "isClick" + isClick);
        if (isClick) {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.mobile_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerMobileTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.mobile_select_icon);
            headerMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


        } else {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.mobile_un_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerMobileTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.mobile_un_select_icon);
            headerMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));
        }

    }

    /**
     * There are three states, and isClick takes priority over isSelect: up arrow while the panel
     * is open, highlighted down arrow when closed with a choice made, plain black down arrow
     * otherwise. Both the list and header copies change together.
     */
    private void changeZongHeTxtColorAndIcon(boolean isClick, boolean isSelect) {
        Log.d("changePriceTxt", "isClick" + isClick);
        Log.d("changePriceTxt", "isSelect" + isSelect);
        if (isClick) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_up);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeTv.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_up);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


        } else if (isSelect) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down_true);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down_true);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));

        } else {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));
        }

    }

    /**
     * This uses the same three-state rule as changeZongHeTxtColorAndIcon, but applies it to the
     * price tab with 1dp icon padding.
     */
    private void changePriceTxtColorAndIcon(boolean isClick, boolean isSelect) {
        Log.d("changePriceTxt", "isClick" + isClick);
        Log.d("changePriceTxt", "isSelect" + isSelect);
        if (isClick) {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_up);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_up);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


        } else if (isSelect) {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down_true);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down_true);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));

        } else {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));
        }

    }


    /**
     * Each layout is inflated with no parent and then added to the flipper. Flipping starts only
     * after all children are in place. Calling this again appends another full set of views.
     */
    private void addViews() {
        for (int viewId : viewIds) {
            View view = View.inflate(getContext(), viewId, null);
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }
}
