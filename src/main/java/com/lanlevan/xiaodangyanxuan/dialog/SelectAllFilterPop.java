/*
 * Implements a bottom-sheet product filter with three parts: one tag from a three-column grid, a
 * price range chosen from six presets or typed into min and max fields, and a model chosen in a
 * separate SelectAllFilterMobilePop. Every choice is written into one shared MyFilterStatusBean,
 * created in onCreate. Each onShow rebuilds the on-screen selection from that bean's history
 * fields (prefix title, min and max price, mobile title and history ids). The confirm button
 * completes the bean and hands that same object to OnSelectParamsListener. The reset button and
 * resetAll clear the screen and the working ids; only resetAll also clears the history fields.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FilterLabelAdapter;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lxj.xpopup.enums.PopupAnimation;
import unnamed.SelectPriceAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Description: 全部筛选
 */
public class SelectAllFilterPop extends BottomPopupView {

    public FilterLabelAdapter labelAdapter;
    /**
     * Replaced by the constructor's list, which the label adapter then shares. Each item's select
     * flag is the only record of which tag is highlighted.
     */
    public List<FilterLabelResponse.DataBean> labelList = new ArrayList<>();
    public RecyclerView labelRecycler;
    public RelativeLayout maskLayout;
    //首页带来的
    public long categoryId;
    /**
     * Compared with Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE to choose the default category
     * brand id: categoryId on a home-page filter, otherwise null.
     */
    public int filterType;
    /**
     * The single state object for the popup. Click handlers, text watchers and the restore methods
     * all write into it, and confirm passes this same instance to the listener.
     */
    public MyFilterStatusBean filterStatus;
    /**
     * Built on first use in showMobilePopup and reused after that, so its own selection state
     * survives between openings.
     */
    public SelectAllFilterMobilePop mobilePop;
    public TextView mobileTv;
    public XPopup.Builder mobilePopBuilder;
    public RecyclerView priceRecycler;
    public SelectPriceAdapter priceAdapter;
    //最低价钱
    public EditText minPriceEt;
    public EditText maxPriceEt;
    public TextView resetTv;
    public TextView confirmTv;
    /**
     * Holds the six fixed presets in whole units. Every price written to filterStatus is that
     * value times 100.
     */
    public List<SelectPriceBean> priceList = new ArrayList<>();

    /**
     * Must be set before confirm is tapped, because the confirm handler calls paramsListener
     * directly.
     */
    public void setOnSelectParamsListener(OnSelectParamsListener paramsListener) {
        this.paramsListener = paramsListener;
    }

    public OnSelectParamsListener paramsListener;
    /**
     * Working price bounds in hundredths, recomputed from the input fields. Null means the
     * matching field is empty.
     */
    public Integer requestMinPrice = 0;
    public Integer requestMaxPrice = 0;

    /**
     * Stores labelList by reference, so select flags set here are visible to whoever owns the
     * list.
     */
    public SelectAllFilterPop(Context context, long categoryId, List<FilterLabelResponse.DataBean> labelList,
                              int filterType) {
        super(context);
        this.categoryId = categoryId;
        this.labelList = labelList;
        this.filterType = filterType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_all_filter_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new bean on each onCreate means no state carries over from an earlier instance of this
        // view.
        filterStatus = new MyFilterStatusBean();
        Log.d("onCreate", "全部筛选");
        maskLayout = findViewById(R.id.mask_layout);
        labelRecycler = findViewById(R.id.label_recycler);
        priceRecycler = findViewById(R.id.price_recycler);
        LinearLayout selectPriceLayout = findViewById(R.id.select_price_layout);
        priceRecycler = findViewById(R.id.price_recycler);
        confirmTv = findViewById(R.id.confirm_tv);
        minPriceEt = findViewById(R.id.min_price_et);
        maxPriceEt = findViewById(R.id.max_price_et);

        resetTv = findViewById(R.id.reset_tv);
        mobileTv = findViewById(R.id.mobile_tv);
        // On the home-page filter the category is preset at once, so a confirm with no model
        // chosen still filters by it. The long is narrowed with intValue.
        if (filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE) {
            filterStatus.setCategoryBrandId(Long.valueOf(categoryId).intValue());
        }

        // Order matters. The price list must be filled before its adapter is built over it. Both
        // adapters must exist before initClickListeners and the onShow restore methods call
        // notifyDataSetChanged on them.
        initPriceList();

        initPriceAdapter();
        initLabelList();

        initClickListeners();


    }

    @Override
    public void onShow() {
        // Runs on every show, after onCreate has built the adapters. Each restore method receives
        // filterStatus itself, so it reads the history fields and writes the working fields of the
        // same object.
        super.onShow();
        Log.d("onCreate", "onShow");
        //标签
        restoreLabelSelection(filterStatus);
        //处理输入框的文本
        restorePriceInput(filterStatus);

        //处理型号选择
        restoreMobileSelection(filterStatus);
    }

    /**
     * A non-empty mobile title means a model was confirmed earlier. The three history ids are then
     * copied back into the working ids, because reset clears the working ids but keeps the
     * history. With no title, the placeholder text returns and the ids fall back to their
     * defaults.
     */
    public final void restoreMobileSelection(MyFilterStatusBean filterStatus) {
        if (!TextUtils.isEmpty(filterStatus.getMobileTitle())) {
            mobileTv.setTextColor(getResources().getColor(R.color.color_7f060028));
            mobileTv.setText(filterStatus.getMobileTitle());
            this.filterStatus.setCategoryBrandId(filterStatus.getCategoryBrandIdHistory());
            this.filterStatus.setBrandId(filterStatus.getBrandIdHistory());
            this.filterStatus.setProductModelId(filterStatus.getProductModelIdHistory());
        } else {
            mobileTv.setTextColor(getResources().getColor(R.color.color_7f060089));
            mobileTv.setText("选择型号");

            if (filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE) {
                this.filterStatus.setCategoryBrandId(Long.valueOf(categoryId).intValue());
            } else {
                this.filterStatus.setCategoryBrandId(null);
            }
            this.filterStatus.setBrandId(null);
            this.filterStatus.setProductModelId(null);
        }
    }

    /**
     * Re-highlights the tag whose prefix title equals the stored one and rebuilds the tag flags
     * from its type. For example, a stored title matching an item of type 2 selects that item,
     * nulls prefixId and sets only the tongshou flag. Titles are compared with equals, so a tag
     * whose title changed on the server is no longer found.
     */
    public final void restoreLabelSelection(MyFilterStatusBean filterStatus) {
        //标签
        //选择标签
        if (!TextUtils.isEmpty(filterStatus.getPrefixTitle())) {

            if (labelList != null) {
                for (int i = 0; i < labelList.size(); i++) {
                    // The loop does not stop at the first match. Every item with the same title is
                    // selected, and the last match's type decides the flags. A type other than 1,
                    // 2 or 3 leaves the flags as they were.
                    if (labelList.get(i).getPrefix().getTitle().equals(filterStatus.getPrefixTitle())) {
                        labelList.get(i).setSelect(true);
                        int label = labelList.get(i).getType();
                        if (label == 3) {
                            this.filterStatus.setPrefixId(labelList.get(i).getPrefix().getId());
                            this.filterStatus.setTongshouProduct(false);
                            this.filterStatus.setBargainProduct(false);
                        } else if (label == 2) {
                            this.filterStatus.setPrefixId(null);
                            this.filterStatus.setTongshouProduct(true);
                            this.filterStatus.setBargainProduct(false);
                        } else if (label == 1) {
                            this.filterStatus.setBargainProduct(true);
                            this.filterStatus.setPrefixId(null);
                            this.filterStatus.setTongshouProduct(false);
                        }
                        Log.d("onCreate", "filterLabel" + this.filterStatus.toString());
                    } else {
                        labelList.get(i).setSelect(false);
                    }

                }
                labelAdapter.notifyDataSetChanged();
            }
        } else {
            // No stored title clears all three tag filters, so a stale prefix id cannot reach the
            // next request.
            this.filterStatus.setPrefixId(null);
            this.filterStatus.setBargainProduct(false);
            this.filterStatus.setTongshouProduct(false);
        }
    }

    /**
     * Stored prices are hundredths, so they are divided by 100 with integer division: 49900
     * becomes "499". setText fires the field's TextWatcher. That reruns updateRequestPrice and,
     * when both fields are filled, matchInputAndSelect, which highlights a matching preset again.
     */
    public final void restorePriceInput(MyFilterStatusBean filterStatus) {
        if (filterStatus.getMinPrice() != null) {
            minPriceEt.setText(String.valueOf(filterStatus.getMinPrice() / 100));
        } else {
            minPriceEt.setText("");
            this.filterStatus.setRequestMinPrice(null);
        }
        if (filterStatus.getMaxPrice() != null) {
            maxPriceEt.setText(String.valueOf(filterStatus.getMaxPrice() / 100));
        } else {
            maxPriceEt.setText("");
            this.filterStatus.setRequestMaxPrice(null);
        }
    }

    /**
     * Returns false for an empty list. Confirm relies on this to clear the prefix title.
     */
    public final boolean isAnyLabelSelected() {
        for (FilterLabelResponse.DataBean bean : labelList) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like isAnyLabelSelected but over the price presets. An empty list gives false.
     */
    public final boolean isAnyPriceSelected() {
        for (SelectPriceBean bean : priceList) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Lays tags out in three columns. canScrollVertically returns false, so the grid does not
     * scroll on its own.
     */
    public final void initLabelList() {
        labelAdapter = new FilterLabelAdapter(getContext(), labelList);
        StaggeredGridLayoutManager feedlayoutManager = new StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        int spanCount = 3; // 列数
        int spacing = ScreenUtils.dp2px(getContext(), 10.0F); // 间距
        labelRecycler.setLayoutManager(feedlayoutManager);
        // The guard keeps repeated initialisation from stacking a second spacing decoration on the
        // same RecyclerView.
        if (labelRecycler.getItemDecorationCount() == 0) {
            labelRecycler.addItemDecoration(new HomeDecoration(spanCount, spacing, true));
        }
        labelRecycler.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();
        // A tap makes single selection visible and updates filterStatus at once: the prefix title,
        // the reset flag, and the flags for the tapped item's type, using the same 3, 2 and 1
        // mapping as restoreLabelSelection.
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int mPosition) {
                Log.e("selectPrice", "mPosition:" + mPosition);
                setSelectLabelData(mPosition);

                int label = labelList.get(mPosition).getType();
                Log.e("XPopupCallback", "label:" + label);
                filterStatus.setPrefixTitle(labelList.get(mPosition).getPrefix().getTitle());
                filterStatus.setReset(false);

                if (label == 3) {
                    filterStatus.setPrefixId(labelList.get(mPosition).getPrefix().getId());
                    filterStatus.setTongshouProduct(false);
                    filterStatus.setBargainProduct(false);
                } else if (label == 2) {
                    filterStatus.setPrefixId(null);
                    filterStatus.setTongshouProduct(true);
                    filterStatus.setBargainProduct(false);
                } else if (label == 1) {
                    filterStatus.setBargainProduct(true);
                    filterStatus.setPrefixId(null);
                    filterStatus.setTongshouProduct(false);
                }
            }
        });
    }

    /**
     * Leaves exactly one item selected. The tapped item is set true and every other item is set
     * false, then the grid redraws.
     */
    private void setSelectLabelData(int mPosition) {
        for (int i = 0; i < labelList.size(); i++) {
            if (i == mPosition) {
                labelList.get(i).setSelect(true);
            } else {
                labelList.get(i).setSelect(false);
            }
        }
        labelAdapter.notifyDataSetChanged();
    }

    public final void initClickListeners() {
        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tap on the mask closes the popup without calling the listener, so nothing is
                // sent.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mobileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showMobilePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears the model text, tags, price inputs and working ids, but not the history
                // fields, so a later onShow without confirm still restores the old choices.
                // Clearing the inputs fires the TextWatchers, which set reset to false.
                // setReset(true) therefore has to come last.
                resetSelectMobileInfo();
                resetSelectLabelData();

                resetPriceInfo();
                resetFilterIds();

                filterStatus.setReset(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm rebuilds the prefix title, prices and model ids from what is on screen,
                // then passes filterStatus to the listener.
                filterStatus.setAllFilterSelect(true);

                //选择标签->重置标签
                if (isAnyLabelSelected()) {
                    for (int i = 0; i < labelList.size(); i++) {
                        if (labelList.get(i).isSelect()) {
                            filterStatus.setPrefixTitle(labelList.get(i).getPrefix().getTitle());
                        }
                    }
                } else {
                    filterStatus.setPrefixTitle("");
                }
                //选择 价格范围 预设值
                if (isAnyPriceSelected()) {
                    for (int i = 0; i < priceList.size(); i++) {
                        if (priceList.get(i).isSelect()) {
                            filterStatus.setMinPrice(priceList.get(i).getMin() * 100);
                            filterStatus.setMaxPrice(priceList.get(i).getMax() * 100);
                        }
                    }
                } else {
                    filterStatus.setMinPrice(null);
                    filterStatus.setMaxPrice(null);
                }
                // A number too long for an int is not sent: the tap is ignored.
                try {
                    if (TextUtils.isEmpty(minPriceEt.getText().toString())) {
                        requestMinPrice = null;
                    } else {
                        // Typed values are whole units turned into hundredths: "499" becomes
                        // 49900.
                        requestMinPrice = Integer.valueOf(minPriceEt.getText().toString()) * 100;
                    }
                    if (TextUtils.isEmpty(maxPriceEt.getText().toString())) {
                        requestMaxPrice = null;
                    } else {
                        requestMaxPrice = Integer.valueOf(maxPriceEt.getText().toString()) * 100;
                    }
                } catch (NumberFormatException e) {
                    return;
                }

                // An empty field stores null, which restorePriceInput reads as no bound.
                filterStatus.setMinPrice(requestMinPrice);
                filterStatus.setMaxPrice(requestMaxPrice);

                //重置型号-》单独处理
                Log.d("XPopupCallback", "选择型号====" + mobileTv.getText().toString());
                // The placeholder text marks that no model is chosen. This happens after reset or
                // before any choice. The ids and mobile title then go back to their defaults, so a
                // model reset on screen is not sent with old ids.
                if (mobileTv.getText().toString().equals("选择型号")) {
                    if (filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE) {
                        filterStatus.setCategoryBrandId(Long.valueOf(categoryId).intValue());
                    } else {
                        filterStatus.setCategoryBrandId(null);
                    }
                    filterStatus.setBrandId(null);
                    filterStatus.setProductModelId(null);
                    filterStatus.setMobileTitle("");
                }


                // The listener gets the live filterStatus object, not a copy.
                paramsListener.onSelectParams(filterStatus);
                Log.d("XPopupCallback", "confirmTv====" + filterStatus.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * 预设价格区间
     */
    public final void initPriceList() {
        priceList.clear();
        SelectPriceBean selectPriceBean0 = new SelectPriceBean(0, 499, false);
        priceList.add(selectPriceBean0);
        SelectPriceBean selectPriceBean1 = new SelectPriceBean(500, 999, false);
        priceList.add(selectPriceBean1);
        SelectPriceBean selectPriceBean2 = new SelectPriceBean(1000, 1499, false);
        priceList.add(selectPriceBean2);
        SelectPriceBean selectPriceBean3 = new SelectPriceBean(1500, 1999, false);
        priceList.add(selectPriceBean3);
        SelectPriceBean selectPriceBean4 = new SelectPriceBean(2000, 2999, false);
        priceList.add(selectPriceBean4);
        SelectPriceBean selectPriceBean5 = new SelectPriceBean(3000, 999999, false);
        priceList.add(selectPriceBean5);
    }

    /**
     * Builds the price grid the same way as the tag grid and attaches the text watchers that keep
     * the presets and the input fields in step.
     */
    public final void initPriceAdapter() {
        priceAdapter = new SelectPriceAdapter(getContext(), priceList);
        StaggeredGridLayoutManager feedlayoutManager = new StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        int spanCount = 3; // 列数
        int spacing = ScreenUtils.dp2px(getContext(), 10.0F); // 间距
        priceRecycler.setLayoutManager(feedlayoutManager);
        if (priceRecycler.getItemDecorationCount() == 0) {
            priceRecycler.addItemDecoration(new HomeDecoration(spanCount, spacing, true));
        }
        priceRecycler.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int mPosition) {
                // Preset bounds become hundredths. Position 1 (500–999) gives 50000 and 99900.
                requestMinPrice = priceList.get(mPosition).getMin() * 100;
                requestMaxPrice = priceList.get(mPosition).getMax() * 100;
                Log.e("selectPrice", "MIN:" + priceList.get(mPosition).getMin());
                Log.e("selectPrice", "MAX:" + priceList.get(mPosition).getMax());
                Log.e("selectPrice", "requestMinPrice:" + requestMinPrice);
                Log.e("selectPrice", "requestMaxPrice:" + requestMaxPrice);
                Log.e("selectPrice", "mPosition:" + mPosition);
                setSelectPriceData(mPosition);
                // Writing both fields fires their watchers. When the max field is set, both fields
                // match this preset, so matchInputAndSelect highlights it again. The fields set on
                // the next lines hold the same values the watchers computed.
                setSelectPriceInEt(mPosition);
                filterStatus.setRequestMinPrice(requestMinPrice);
                filterStatus.setRequestMaxPrice(requestMaxPrice);
                filterStatus.setMinPrice(requestMinPrice);
                filterStatus.setMaxPrice(requestMaxPrice);
                filterStatus.setReset(false);
            }
        });
        //当用户在输入最小金额与最大金额后
//        〉当同时满足后
//        〉判断与列表值是否匹配，匹配则选中，不匹配则不选中
        minPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())
                        && !TextUtils.isEmpty(maxPriceEt.getText().toString().trim())) {
                    matchInputAndSelect();
                }
                updateRequestPrice();
            }
        });
        maxPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(minPriceEt.getText().toString().trim())
                        && !TextUtils.isEmpty(editable.toString().trim())) {
                    matchInputAndSelect();
                }
                updateRequestPrice();
            }
        });

    }

    /**
     * Updates only the working request bounds, not minPrice or maxPrice, which confirm sets. Empty
     * text gives null and a number gives hundredths. Unlike matchInputAndSelect, the text is not
     * trimmed before parsing.
     */
    public final void updateRequestPrice() {
        // A number too long for an int leaves the request prices as they were.
        try {
            if (TextUtils.isEmpty(minPriceEt.getText().toString())) {
                requestMinPrice = null;
            } else {
                requestMinPrice = Integer.valueOf(minPriceEt.getText().toString()) * 100;
            }
            if (TextUtils.isEmpty(maxPriceEt.getText().toString())) {
                requestMaxPrice = null;
            } else {
                requestMaxPrice = Integer.valueOf(maxPriceEt.getText().toString()) * 100;
            }
        } catch (NumberFormatException e) {
            return;
        }
        Log.e("getSelectPriceList", "requestMinPrice:" + requestMinPrice);
        Log.e("getSelectPriceList", "requestMaxPrice:" + requestMaxPrice);
        filterStatus.setRequestMinPrice(requestMinPrice);
        filterStatus.setRequestMaxPrice(requestMaxPrice);
        filterStatus.setReset(false);
    }

    /**
     * 匹配输入与高亮
     */
    public final void matchInputAndSelect() {
        int min;
        int max;
        try {
            min = Integer.valueOf(minPriceEt.getText().toString().trim());
            max = Integer.valueOf(maxPriceEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            clearPriceSelection();
            return;
        }
        Log.e("selectPrice", "matchInputAndSelect:" + min);
        Log.e("selectPrice", "matchInputAndSelect:" + max);
        // For example, min 1000 and max 1499 match index 2. It is selected, and the request prices
        // become 100000 and 149900. Min 1000 with max 1500 matches nothing and clears the
        // highlight.
        if (matchPriceRange(min, max)) {
            Log.e("selectPrice", "matchInputAndSelect:" + "--------匹配");
            for (int i = 0; i < priceList.size(); i++) {
                if (min == priceList.get(i).getMin() && max == priceList.get(i).getMax()) {
                    priceList.get(i).setSelect(true);
                    filterStatus.setRequestMinPrice(priceList.get(i).getMin() * 100);
                    filterStatus.setRequestMaxPrice(priceList.get(i).getMax() * 100);
                    setSelectPriceData(i);
                }
            }
        } else {
            Log.e("selectPrice", "matchInputAndSelect:" + "--------不匹配");
            clearPriceSelection();
        }
    }

    /**
     * Clears only the highlight. The input fields and filterStatus are left as they are.
     */
    public void clearPriceSelection() {
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setSelect(false);
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Both bounds must be equal. A range that falls inside a preset does not count.
     */
    public final boolean matchPriceRange(int min, int max) {
        for (SelectPriceBean bean : priceList) {
            if (min == bean.getMin() && max == bean.getMax()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single selection for presets, the same as setSelectLabelData.
     */
    private void setSelectPriceData(int mPosition) {
        for (int i = 0; i < priceList.size(); i++) {
            if (i == mPosition) {
                priceList.get(i).setSelect(true);
            } else {
                priceList.get(i).setSelect(false);
            }
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Copies a preset's whole-unit bounds into the fields. The min field is written before the max
     * field.
     */
    private void setSelectPriceInEt(int mPosition) {
        minPriceEt.setText(String.valueOf(priceList.get(mPosition).getMin()));
        maxPriceEt.setText(String.valueOf(priceList.get(mPosition).getMax()));
    }

    /**
     * Builds the model popup and its builder once, then shows the same instance each time. Both
     * listeners are set again on every call.
     */
    public final void showMobilePopup() {
        if (mobilePop == null) {
            mobilePop = new SelectAllFilterMobilePop(getContext(), categoryId, filterType);
        }
        if (mobilePopBuilder == null) {
            mobilePopBuilder = new XPopup.Builder(getContext());
        }
        // The popup slides in from the right. Every callback hook is empty, and onBackPressed
        // returns false.
        mobilePopBuilder.h(true)
                .i(false)
                .f(true)
                .e(true)
                .d(false)
                .c(false)
                .g(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromRight)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView basePopupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView basePopupView) {
                        return false;
                    }

                    @Override
                    public void onShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView basePopupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView basePopupView, int height) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView basePopupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(mobilePop)
                .show();

        mobilePop.setOnSelectMobileItemListener(new SelectAllFilterMobilePop.OnSelectMobileItemListener() {
            @Override
            public void onSelectItem(HomeBrandResponse.DataBean dataBean, HomeBrandResponse.DataBean.BrandListBean brandBean,
                                     HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean modelBean) {
                Log.d("XPopupCallback", "selectItem====" + "全部筛选");
                // The same ids go into both the working fields and the history fields.
                // restoreMobileSelection copies the history back on the next show, even if reset
                // cleared the working ids.
                filterStatus.setCategoryBrandId(dataBean.getId());
                filterStatus.setBrandId(brandBean.getId());
                filterStatus.setProductModelId(modelBean.getId());
                filterStatus.setCategoryBrandIdHistory(dataBean.getId());
                filterStatus.setBrandIdHistory(brandBean.getId());
                filterStatus.setProductModelIdHistory(modelBean.getId());
                filterStatus.setReset(false);


                mobileTv.setTextColor(getResources().getColor(R.color.color_7f060028));

                // A model id of 0 means the choice stopped at a brand. The label then becomes the
                // category title, two spaces and the brand name. Any other id shows the model
                // name.
                if (modelBean.getId() != 0) {
                    mobileTv.setText(modelBean.getName());
                } else {
                    mobileTv.setText(dataBean.getTitle() + "  " + brandBean.getName());
                }
                // The shown text becomes the stored title, which restoreMobileSelection and the
                // placeholder check in confirm both read.
                filterStatus.setMobileTitle(mobileTv.getText().toString());
                // The child popup is told the chosen ids and redrawn before it closes, so it shows
                // this choice when opened again.
                mobilePop.restoreSelection(dataBean.getId(), brandBean.getId(), modelBean.getId());
                mobilePop.refreshAdapters();
                mobilePop.dismiss();

            }
        });

        // Closing the model popup this way also dismisses this filter popup.
        mobilePop.setOnCloseMobileListener(new SelectAllFilterMobilePop.OnCloseMobileListener() {
            @Override
            public void close() {
                dismiss();
            }
        });
    }


    /**
     * Receives the popup's own filterStatus instance. Changes made to it by the receiver are seen
     * by this popup.
     */
    public interface OnSelectParamsListener {
        void onSelectParams(MyFilterStatusBean selectParams);
    }

    /**
     * 重置界面
     */
    public void resetAll() {
        Log.d("onCreate", "setIsRefresh");
        resetPriceInfo();
        resetSelectMobileInfo();
        resetSelectLabelData();

        resetFilterIds();
        resetSelectHistory();
    }

    public void resetPriceInfo() {
        Log.d("XPopupCallback", "resetPriceInfo");
        clearPriceSelection();
        clearPriceInputs();
    }

    /**
     * Clearing both fields fires their watchers, which set the request prices to null and reset to
     * false. The keyboard is hidden for both fields.
     */
    public void clearPriceInputs() {
        minPriceEt.setText("");
        maxPriceEt.setText("");
        KeyboardUtils.hideKeyboard(minPriceEt);
        KeyboardUtils.hideKeyboard(maxPriceEt);
    }

    /**
     * Sets the working ids and tag flags back to their defaults. The category keeps categoryId on
     * the home-page filter. History fields are not touched.
     */
    public void resetFilterIds() {
        if (filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE) {
            filterStatus.setCategoryBrandId(Long.valueOf(categoryId).intValue());
        } else {
            filterStatus.setCategoryBrandId(null);
        }
        filterStatus.setBrandId(null);
        filterStatus.setProductModelId(null);
        filterStatus.setRequestMinPrice(null);
        filterStatus.setRequestMaxPrice(null);
        filterStatus.setPrefixId(null);
        filterStatus.setBargainProduct(false);
        filterStatus.setTongshouProduct(false);
    }

    /**
     * Putting the placeholder back is what makes confirm treat the model as unset. The child popup
     * reloads only if it has been built.
     */
    public void resetSelectMobileInfo() {
        Log.d("XPopupCallback", "resetSelectMobileInfo");
        mobileTv.setTextColor(getResources().getColor(R.color.color_7f060089));
        mobileTv.setText("选择型号");
        if (mobilePop != null) {
            mobilePop.reloadData();
        }
    }

    /**
     * Clears the tag highlights only. The prefix fields in filterStatus are cleared by
     * resetFilterIds and resetSelectHistory.
     */
    public void resetSelectLabelData() {
        Log.d("XPopupCallback", "resetSelectLabelData");

        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelect(false);
        }
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every field the onShow restore methods read, so the tags, prices and model all show
     * as unset on the next opening.
     */
    public void resetSelectHistory() {
        Log.d("onCreate", "resetSelectHistory");
        filterStatus.setPrefixTitle("");
        filterStatus.setMinPrice(null);
        filterStatus.setMaxPrice(null);
        filterStatus.setMobileTitle("");
        filterStatus.setCategoryBrandIdHistory(null);
        filterStatus.setBrandIdHistory(null);
        filterStatus.setProductModelIdHistory(null);
    }


}
