/*
 * A price filter popup with six preset ranges shown as a three-column grid, plus two text fields
 * for a typed minimum and maximum. Tapping a preset highlights it, copies its bounds into both
 * fields and stores them times 100 as the request values. Typing into both fields highlights the
 * preset with the same bounds, or clears the highlight. Confirm reads the fields again, scales
 * them by 100 and hands both to the listener, and reset clears both the highlight and the fields.
 * The adapter and the click handlers all share priceList and its select flags.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BasePop;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.SelectPriceAdapter;

public class SelectPricePop extends BasePop {
    public RecyclerView rvPrice;
    public TextView tvConfirm;
    public EditText etMinPrice;
    public EditText etMaxPrice;
    public TextView tvReset;
    public SelectPriceAdapter priceAdapter;
    /**
     * The adapter is built on this same list object, which is changed in place, so the grid shows
     * new select flags after notifyDataSetChanged.
     */
    public List<SelectPriceBean> priceList = new ArrayList<>();

    public OnSelectPriceListener selectPriceListener;
    /**
     * Request bounds are the typed or preset value times 100. Confirm sets one to null when its
     * field is empty.
     */
    public Integer requestMinPrice = 0;
    public Integer requestMaxPrice = 0;
//获取实际请求的最小值
    public Integer getMinPrice() {
        // Returns the value from the latest preset tap or confirm, so it may be null.
        return requestMinPrice;
    }
//获取实际请求的最大值
    public Integer getMaxPrice() {
        return requestMaxPrice;
    }

    public SelectPricePop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvPrice = findViewById(R.id.rv_price);
        tvConfirm = findViewById(R.id.tv_confirm);
        etMinPrice = findViewById(R.id.et_min_price);
        etMaxPrice = findViewById(R.id.et_max_price);
        tvReset = findViewById(R.id.tv_reset);
        // Must run before initListeners, which builds the adapter from priceList.
        initPriceBeans();
        initListeners();
    }
//初始化价格
    public final void initPriceBeans() {
        // Clearing first keeps a second call from adding the six ranges twice.
        priceList.clear();
        priceList.add(new SelectPriceBean(0, 499, false));
        priceList.add(new SelectPriceBean(500, 999, false));
        priceList.add(new SelectPriceBean(1000, 1499, false));
        priceList.add(new SelectPriceBean(1500, 1999, false));
        priceList.add(new SelectPriceBean(2000, 2999, false));
        priceList.add(new SelectPriceBean(3000, 999999, false));
    }
//初始化适配器
    public final void initListeners() {
        priceAdapter = new SelectPriceAdapter(getContext(), priceList);
        // Three columns with six presets give two rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        int spacingInPixels = ScreenUtils.dp2px(getContext(), 10F);
        rvPrice.setLayoutManager(layoutManager);
        // Adding the decoration only when none exists keeps the spacing from stacking if onCreate
        // runs again on the same RecyclerView.
        if (rvPrice.getItemDecorationCount() == 0) {
            // HomeDecoration gets the same column count as the layout manager, with the spacing
            // converted from 10 dp to pixels.
            rvPrice.addItemDecoration(new HomeDecoration(3, spacingInPixels, true));
        }
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();

        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For the preset 500–999 this stores 50000 and 99900.
                requestMinPrice = priceList.get(position).getMin() * 100;
                requestMaxPrice = priceList.get(position).getMax() * 100;
                Log.e("selectPrice","MIN:"+priceList.get(position).getMin());
                Log.e("selectPrice","MAX:"+priceList.get(position).getMax());
                Log.e("selectPrice","requestMinPrice:"+requestMinPrice);
                Log.e("selectPrice","requestMaxPrice:"+requestMaxPrice);
                Log.e("selectPrice","mPosition:"+position);
                setSelectPriceData(position);
                // Writing the fields fires both text watchers. If the max field held 499 from an
                // earlier preset, setting the min to 500 checks 500/499, finds no match and clears
                // the highlight. Setting the max to 999 then checks 500/999, which matches, so the
                // tapped preset ends up selected.
                setSelectPriceInEt(position);
            }
        });

        etMinPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String minString = s.toString().trim();
                String maxString = etMaxPrice.getText().toString().trim();
                // The highlight is checked only once both fields hold text. With one field empty
                // the current highlight stays as it is.
                if (!TextUtils.isEmpty(minString) && !TextUtils.isEmpty(maxString)) {
                    syncSelectFromInput();
                }

            }
        });

        etMaxPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String minString = etMinPrice.getText().toString().trim();
                String maxString = s.toString().trim();
                if (!TextUtils.isEmpty(minString) && !TextUtils.isEmpty(maxString)) {
                    syncSelectFromInput();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field becomes null, meaning no bound on that side. Otherwise the typed
                // number is multiplied by 100, e.g. 1500 becomes 150000. This overwrites any value
                // set by a preset click. A number too long for an int is not sent: the tap is
                // ignored.
                try {
                    if ("".equals(etMinPrice.getText().toString())) {
                        requestMinPrice = null;
                    } else {
                        requestMinPrice = Integer.valueOf(etMinPrice.getText().toString())*100;
                    }

                    if ("".equals(etMaxPrice.getText().toString())) {
                        requestMaxPrice = null;
                    } else {
                        requestMaxPrice = Integer.valueOf(etMaxPrice.getText().toString())*100;
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                Log.e("getSelectPriceList","requestMinPrice:"+requestMinPrice);
                Log.e("getSelectPriceList","requestMaxPrice:"+requestMaxPrice);

//点击确认，将选中的最大值最小值传回
                if (selectPriceListener == null) {
                    // Without a listener the parsed values are still kept for getMinPrice and
                    // getMaxPrice.
                    return;
                }

                selectPriceListener.onPriceSelected(requestMinPrice, requestMaxPrice);

            }
        });
//重置按钮
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();

            }
        });
    }

    /**
     * 本地列表里判断这个区间是否存在
     *
     */
    public final boolean hasPriceRange(int minValue, int maxValue) {
        // Linear search that needs both bounds to match exactly.
        for (SelectPriceBean bean : priceList) {
            if (minValue == bean.getMin() && maxValue == bean.getMax()) {
                return true;
            }
        }
        return false;
    }
//输入最大值、最小值时，如果本地列表中存在这一种，就选中
    public final void syncSelectFromInput() {
        int minValue;
        int maxValue;
        try {
            // Text that is not a number, or is too long for an int, clears the highlight instead
            // of throwing.
            minValue = Integer.valueOf(etMinPrice.getText().toString().trim());
            maxValue = Integer.valueOf(etMaxPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            clearSelection();
            return;
        }
        if (hasPriceRange(minValue, maxValue)) {
            for (int i = 0; i < priceList.size(); i++) {
                // For 1000 and 1499 this finds index 2, and setSelectPriceData then unselects
                // every other preset.
                if (minValue == priceList.get(i).getMin() && maxValue == priceList.get(i).getMax()) {
                    priceList.get(i).setSelect(true);
                    setSelectPriceData(i);
                }
            }
        } else {
            clearSelection();
        }
    }

    private void setSelectPriceData(int position) {
        // Leaves exactly the given position selected and then redraws the grid.
        for (int i = 0; i < priceList.size(); i++) {
            if (i == position) {
                priceList.get(i).setSelect(true);
            } else {
                priceList.get(i).setSelect(false);
            }
        }

        refreshAdapter();
    }

    /**
     * 选择区间保存到输入框
     */
    private void setSelectPriceInEt(int position) {
        // Sets the min before the max, and each setText triggers its field's watcher.
        etMinPrice.setText(String.valueOf(priceList.get(position).getMin()));
        etMaxPrice.setText(String.valueOf(priceList.get(position).getMax()));
    }

    /**
     * 清除输入框信息
     */
    public void clearPriceInput() {
        // The watchers fire here too, but with both fields empty they make no selection.
        etMinPrice.setText("");
        etMaxPrice.setText("");
        //收起键盘
        KeyboardUtils.hideKeyboard(etMinPrice);
        KeyboardUtils.hideKeyboard(etMaxPrice);
    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setSelect(false);
        }
        refreshAdapter();
    }
//重置
    public void resetSelection() {
        // requestMinPrice and requestMaxPrice are not reset. They keep their last values until the
        // next preset tap or confirm.
        clearSelection();

        clearPriceInput();
    }

    /**
     * 刷新Adapter
     */
    public void refreshAdapter() {
        // Redraws every item, because select flags may have changed anywhere in the list.
        priceAdapter.notifyDataSetChanged();
    }

    public void setOnSelectPricePopItemListener(OnSelectPriceListener listener) {
        // Only one listener is kept, and a new one replaces the old.
        selectPriceListener = listener;
    }

    public interface OnSelectPriceListener {
        /**
         * Both values are in units of 100 per typed unit, and either may be null when its field
         * was left empty.
         */
        void onPriceSelected(Integer minPrice, Integer maxPrice);
    }
}
