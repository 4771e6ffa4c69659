/*
 * BaseQuickAdapter version of the review list: each ordered SKU row shows the name, a thumbnail,
 * the joined property values, the stars, a checkbox and a review box. Reviewed items are shown
 * read-only with their stored stars, content and anonymous flag. Unreviewed items get five default
 * stars, an editable, focused box and a submit button that reports the chosen values to
 * OnSubmitEvaluteListener. A touch listener lets the review box scroll its own text inside a
 * scrolling parent, and canVerticalScroll decides when to keep the parent from taking the gesture.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.widget.RoundAnglesImageView;
import com.lanlevan.xiaodangyanxuan.widget.ZanyEditText;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class GoEvaluteAdapter extends BaseQuickAdapter<OrderDetailResponse.DataBean.SkusBean, BaseViewHolder> {
    private List<OrderDetailResponse.DataBean.SkusBean> mlist = new ArrayList<>();

    /**
     * The context is not kept; mContext comes from the base adapter.
     */
    public GoEvaluteAdapter(Context context, List<OrderDetailResponse.DataBean.SkusBean> list) {
        super(R.layout.item_go_evaluate_layout, list);
        mlist = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.DataBean.SkusBean item) {
        // Marking the holder non-recyclable keeps the per-bind listeners and the watcher stored in
        // the tag tied to a single item.
        helper.setIsRecyclable(false);
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, OrderDetailResponse.DataBean.SkusBean item) {
        final int[] selectBar = {5};//每次绑定都重新赋值
        LinearLayout itemLayout = helper.getView(R.id.item);
        RoundAnglesImageView pic = helper.getView(R.id.pic);
        TextView title = helper.getView(R.id.title);
        TextView sku = helper.getView(R.id.cart_property_tv);
        MyRatingBar ratingBar = helper.getView(R.id.bar1);
        CheckBox checkBox = helper.getView(R.id.evaluate_cb);
        ZanyEditText evaluateEt = helper.getView(R.id.evaluate_et);
        RelativeLayout inputLayout = helper.getView(R.id.input_layout);
        TextView submit = helper.getView(R.id.submit);
        TextView hint = helper.getView(R.id.hint);
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float RatingCount) {
                selectBar[0] = (int) RatingCount;
            }
        });
        title.setText(item.getName());
        Glide.with(mContext).load(item.getThumbnailPicUrl()).into(pic);
        // Focus is cleared on every bind; only unreviewed rows request it again below.
        evaluateEt.clearFocus();
        if (item.isEvaluate()) {
            submit.setVisibility(View.INVISIBLE);
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.selector_mine_evaluate_checkbox));
            // The checkbox mirrors the stored anonymous flag and is then disabled, along with the
            // stars and the text box.
            if (item.isSetIsAnonymous()) {
                checkBox.setChecked(true);
            } else
                checkBox.setChecked(false);
            checkBox.setEnabled(false);
            ratingBar.setmClickable(false);
            ratingBar.setStar(item.getStarNum());
            hint.setVisibility(View.GONE);
            evaluateEt.setText(item.getContent());
            evaluateEt.setEnabled(false);
        } else {
            submit.setVisibility(View.VISIBLE);
            checkBox.setEnabled(true);
            checkBox.setChecked(false);
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.selector_checkbox));
            ratingBar.setmClickable(true);
            ratingBar.setStar(5);
            hint.setVisibility(View.VISIBLE);
            evaluateEt.setEnabled(true);
            evaluateEt.requestFocus();
            // The watcher from an earlier bind is kept in the view tag. Removing it first stops
            // watchers from piling up on the same box.
            if (evaluateEt.getTag() instanceof TextWatcher) {
                evaluateEt.removeTextChangedListener((TextWatcher) evaluateEt.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the hint only while the box is empty.
                    if (!TextUtils.isEmpty(s)) {
                        hint.setVisibility(View.GONE);
                    } else {
                        hint.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            evaluateEt.addTextChangedListener(watcher);
            evaluateEt.setTag(watcher);

        }
        evaluateEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.evaluate_et) {
                    // The parent loses interception only when the text can scroll; otherwise the
                    // parent scrolls as usual.
                    if (canVerticalScroll(evaluateEt)) {
                        //禁止父控件拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        //如果手指离开屏幕则取消禁止
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor and scrolling its own text.
                return false;
            }
        });
        List<String> sk = new ArrayList<>();
        sk.clear();
        // Property values are joined with ';' as in GoAdapter, so [Red, XL] gives "Red;XL".
        for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
            sk.add(item.getPropertyValueNames().get(i).getV());
        }

        String skus = "";
        for (int i = 0; i < sk.size(); i++) {
            if (i == sk.size() - 1) {
                skus = skus + sk.get(i);
            } else {
                skus = skus + sk.get(i) + ";";
            }
        }
        sku.setText(skus);
        //点击提交按钮提交评价
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // helper.getPosition() is read at click time, not at bind time. The listener must
                // be set before any click, and it receives the trimmed text.
                listener.submitEvaluteItem(helper.getPosition(), item.getId(), selectBar[0], evaluateEt.getText().toString().trim(), checkBox.isChecked(), item);
            }
        });
    }

    /**
     * Decides whether the text is taller than the box: range is the height of the text layout, and
     * extent is the view height minus compound padding. Example: a layout of 300, a view of 120
     * and paddings of 10 and 10 give an extent of 100 and a difference of 200, so at scrollY 0 the
     * check 0 < 199 returns true. If the text fits, say with a difference of -20, both tests fail
     * at scrollY 0 and the method returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Exactly equal heights leave nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * * item点击事件接口
     */
    public void setOnSubmitEvaluteListener(OnSubmitEvaluteListener listener) {
        this.listener = listener;
    }

    private OnSubmitEvaluteListener listener;

    public interface OnSubmitEvaluteListener {
        /**
         * select stays at 5 unless the user moved the stars; evalute is the trimmed text from the
         * box.
         */
        void submitEvaluteItem(int position, long id, int select, String evalute, boolean check, OrderDetailResponse.DataBean.SkusBean item);
    }
}
