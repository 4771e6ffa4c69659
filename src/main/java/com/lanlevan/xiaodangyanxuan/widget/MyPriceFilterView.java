/*
 * Renders a sort bar with three tabs: a comprehensive ordering, a sales tab whose arrows flip
 * between ascending and descending, and a price tab that opens a dropdown popup. The chosen sort
 * and price range are kept in one shared MyFilterStatusBean. Each constructor inflates the layout,
 * then resetFilterState builds a fresh bean and paints the default look, and bindClickListeners
 * wires the tabs. Tab clicks change the bean, repaint through refreshTabStyles, and report to the
 * host with onStatusChanged followed by onFilterApplied, while a range picked in the price popup
 * reports only onStatusChanged. A listener must be set before any tab is tapped, since every click
 * path calls it directly.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.dialog.SelectPricePop;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class MyPriceFilterView extends LinearLayout {


    /**
     * Host callback, dereferenced directly by every click path, so
     * setOnClickPriceFilterViewListener has to be called before the first tap.
     */
    public OnClickPriceFilterViewListener clickListener;
    public LinearLayout saleCountLayout;
    public TextView comprehensiveText;
    public TextView saleCountText;
    public TextView priceText;

    public TextView upArrow;
    public TextView downArrow;
    public View rootView;
    /**
     * Current sort and price state; resetFilterState replaces it with a new instance, so a bean
     * handed out earlier through onStatusChanged no longer reflects later changes.
     */
    public MyFilterStatusBean filterStatus;

    /**
     * Created on the first price tap and reused after that, so its selection survives between
     * openings until releasePricePop resets it.
     */
    public SelectPricePop pricePop;
    public XPopup.Builder popupBuilder;
    /**
     * The one global-layout listener left on the window root after a popup dismissal; it is kept
     * so the next dismissal can remove it before adding a replacement.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    public MyPriceFilterView(Context context) {
        super(context);
        initViews(context);
    }

    public MyPriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MyPriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

	// 初始化数据，界面，监听器
    public void initViews(Context context) {
        // With attachToRoot true the inflater returns this view itself, so rootView is the whole
        // bar and the popup is anchored to it.
        rootView = LayoutInflater.from(context).inflate(R.layout.my_view_price_filter, this, true);

        comprehensiveText = rootView.findViewById(R.id.tv_comprehensive);
        saleCountText = rootView.findViewById(R.id.tv_saleCount);
        priceText = rootView.findViewById(R.id.tv_price);

        upArrow = rootView.findViewById(R.id.btn_arr_up);
        downArrow = rootView.findViewById(R.id.btn_arr_down);

        saleCountLayout = rootView.findViewById(R.id.v_saleCount_layout);



        // 重置数据
        resetFilterState();


        // 绑定事件
        bindClickListeners();
    }

    /**
     * Does nothing before the first price tap, because the popup does not exist until then.
     */
    public final void releasePricePop() {
        if (null != pricePop) {
            pricePop.resetSelection();
        }
    }

	// 绑定事件
    public final void bindClickListeners() {
        // Choosing comprehensive clears the sort key and forces descending, so the next sales tap
        // starts from ascending.
        comprehensiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                filterStatus.setComprehensiveSelect(true);
                filterStatus.setSaleCountSelect(false);

                filterStatus.setRequestSortBy("");
                filterStatus.setAsc(false);

                refreshTabStyles(filterStatus);

                clickListener.onStatusChanged(filterStatus);
                clickListener.onFilterApplied();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each sales tap toggles isAsc: from the reset state (false) the first tap gives
        // ascending, the second descending, and so on, including when switching in from
        // comprehensive.
        saleCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                filterStatus.setSaleCountSelect(true);
                filterStatus.setComprehensiveSelect(false);

                filterStatus.setRequestSortBy("salePrice");

                if (filterStatus.isAsc()) {
                    filterStatus.setAsc(false);
                } else {
                    filterStatus.setAsc(true);
                }

                refreshTabStyles(filterStatus);

                clickListener.onStatusChanged(filterStatus);
                clickListener.onFilterApplied();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same handler as the layout above; the label has its own click listener, so a tap on the
        // text is handled here rather than by the layout.
        saleCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                filterStatus.setSaleCountSelect(true);
                filterStatus.setComprehensiveSelect(false);

                filterStatus.setRequestSortBy("salePrice");

                if (filterStatus.isAsc()) {
                    filterStatus.setAsc(false);
                } else {
                    filterStatus.setAsc(true);
                }

                refreshTabStyles(filterStatus);

                clickListener.onStatusChanged(filterStatus);
                clickListener.onFilterApplied();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The price tab leaves the sort fields alone and only opens the range popup.
        priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openPricePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // ----Price--------------------------------------
    public final void openPricePopup() {
        // The host is notified first, before any range has been chosen.
        clickListener.onFilterApplied();
        if (pricePop == null) {
            pricePop = new SelectPricePop(getContext());
        }
        if (popupBuilder == null) {
            popupBuilder = new XPopup.Builder(getContext());
        }
        // The builder is reused, so each call re-applies the anchor, the flags and a new callback
        // before attaching the same pricePop and showing it.
        popupBuilder.atView(rootView)
                .h(true)
                .i(false)
                .f(true)
                .e(true)
                .d(false)
                .c(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        Log.d("XPopupCallback", "onShow====");
                    }
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }
                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        // Restores the closed look: orange with a down arrow if a range was
                        // chosen, otherwise black with the plain icon.
                        stylePriceText(false, filterStatus.isPriceSelect(), priceText);
                    }
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        Log.d("XPopupCallback", "onDismiss====");
                        // The layout listener from the previous dismissal is replaced, so only one
                        // is registered at a time.
                        final View root = MyPriceFilterView.this.getRootView();
                        if (keyboardLayoutListener != null) {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
                        }
                        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Compares the full window height with the visible frame; with a
                                // 2400 px window and a visible frame 1500 px tall, 900 exceeds
                                // 800, so the keyboard is hidden.
                                int height = root.getRootView().getHeight();
                                Rect rect = new Rect();
                                root.getWindowVisibleDisplayFrame(rect);
                                // 可见区域被遮挡超过三分之一时，视为软键盘弹出
                                if (height - (rect.bottom - rect.top) > height / 3) {
                                    KeyboardUtils.hideKeyboard(root);
                                }
                            }
                        };
                        // Stays registered after this dismissal, so it keeps checking on every
                        // later layout pass until the next dismissal swaps it out.
                        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

                    }
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        // Shows the open style (orange, up arrow) before the popup appears,
                        // whether or not a range is selected.
                        stylePriceText(true, filterStatus.isPriceSelect(), priceText);
                    }
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        // Applies the closed style, the same call that onClickOutside makes.
                        stylePriceText(false, filterStatus.isPriceSelect(), priceText);
                    }
                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                })
                .asCustom(pricePop)
                .show();

        // The item listener is attached again on every opening, after show() has been called.
        pricePop.setOnSelectPricePopItemListener(new SelectPricePop.OnSelectPriceListener() {
            @Override
            public void onPriceSelected(Integer minPriceVariable, Integer maxPriceVariable) {
                // isPriceSelect is set before the dismiss below, so any restyle during dismissal
                // already sees the selection; unlike the tabs, this path does not call
                // onFilterApplied.
                filterStatus.setPriceSelect(true);
                filterStatus.setRequestMinPrice(minPriceVariable);
                filterStatus.setRequestMaxPrice(maxPriceVariable);

                clickListener.onStatusChanged(filterStatus);

                pricePop.dismiss();
            }
        });
    }

    // ----Style--------------------------------------
    public final void stylePriceText(boolean switcher, boolean isSelect, TextView tvMorePrice) {
        // switcher true means the popup is open, which always gives orange text with an up arrow;
        // when closed, isSelect chooses orange with a down arrow or black with the plain price
        // icon.
        if (switcher) {
            tvMorePrice.setTextColor(getResources().getColor(R.color.xiaodangOrange));

            Drawable icon = getResources().getDrawable(R.drawable.tag_arr_price_up);
            tvMorePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        } else {
            if (isSelect) {
                tvMorePrice.setTextColor(getResources().getColor(R.color.xiaodangOrange));

                Drawable icon = getResources().getDrawable(R.drawable.tag_arr_price_down);
                tvMorePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);

                // An active price range also turns the sales label black; the sort fields in
                // filterStatus are not touched here.
                saleCountText.setTextColor(getResources().getColor(R.color.xiaodangBlack));
            } else {
                tvMorePrice.setTextColor(getResources().getColor(R.color.xiaodangBlack));

                Drawable icon = getResources().getDrawable(R.drawable.tag_arr_price);
                tvMorePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        }
    }

    /**
     * Paints from the bean passed in rather than the field; the two flags are checked separately,
     * and when neither is set nothing is repainted.
     */
    public final void refreshTabStyles(MyFilterStatusBean filterStatus) {
        if (filterStatus.isComprehensiveSelect()) {
            comprehensiveText.setTextColor(getResources().getColor(R.color.xiaodangOrange));
            saleCountText.setTextColor(getResources().getColor(R.color.xiaodangBlack));

            upArrow.setBackgroundResource(R.drawable.tag_arr_hot_up);
            downArrow.setBackgroundResource(R.drawable.tag_arr_hot_down);
        }

        if (filterStatus.isSaleCountSelect()) {
            saleCountText.setTextColor(getResources().getColor(R.color.xiaodangOrange));
            comprehensiveText.setTextColor(getResources().getColor(R.color.xiaodangBlack));

            // 这里可以点击，当第二次点击的时候，则会进行反转
            // 降序则高亮向下箭头，升序则高亮向上箭头
            if (!filterStatus.isAsc()) {
                upArrow.setBackgroundResource(R.drawable.tag_arr_hot_up);
                downArrow.setBackgroundResource(R.drawable.tag_arr_price_down);
            } else {
                upArrow.setBackgroundResource(R.drawable.tag_arr_price_up);
                downArrow.setBackgroundResource(R.drawable.tag_arr_hot_down);

            }
        }


    }

    // 初始为综合选中的状态
    public void resetFilterState() {
        // A new bean instead of clearing the old one, so earlier references keep the previous
        // state.
        filterStatus = new MyFilterStatusBean();

        filterStatus.setComprehensiveSelect(true);

        filterStatus.setSaleCountSelect(false);

        filterStatus.setMobileSelect(false);
        filterStatus.setPriceSelect(false);


        filterStatus.setRequestSortBy("");
        filterStatus.setAsc(false);

        filterStatus.setRequestMinPrice(null);
        filterStatus.setRequestMaxPrice(null);

        filterStatus.setCategoryTitle("");
        filterStatus.setBrandTitle("");
        filterStatus.setProductModelTitle("");

        // refreshTabStyles and stylePriceText below paint these same colors again for this default
        // state.
        comprehensiveText.setTextColor(getResources().getColor(R.color.xiaodangOrange));
        saleCountText.setTextColor(getResources().getColor(R.color.xiaodangBlack));
        priceText.setTextColor(getResources().getColor(R.color.xiaodangBlack));

        refreshTabStyles(filterStatus);
        stylePriceText(false, filterStatus.isPriceSelect(), priceText);

        // Also resets the popup's own selection so it matches the cleared min and max prices.
        releasePricePop();

    }

    // ----Event Listener ------------------------

    public void setOnClickPriceFilterViewListener(OnClickPriceFilterViewListener listener) {
        this.clickListener = listener;
    }

	// 自定义接口
    public interface OnClickPriceFilterViewListener {
        /**
         * Receives the shared bean itself after each change.
         */
        void onStatusChanged(MyFilterStatusBean filterStatus);

        /**
         * Fired after each tab tap and just before the price popup opens.
         */
        void onFilterApplied();
    }
}
