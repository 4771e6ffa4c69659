/*
 * Plain RecyclerView adapter for the review screen, with one row per ordered SKU. Each row shows
 * the name, a thumbnail, the joined property values, a star rating, a checkbox and a text box.
 * Rows already reviewed show their stored content read-only; the rest start at five stars with an
 * editable box and a visible submit button. Submit hands the position, id, chosen stars, trimmed
 * text, checkbox state and item to OnSubmitEvaluteListener. Text typed while the box has focus is
 * forwarded per position to onTextChangeListener.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.widget.RoundAnglesImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class GoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderDetailResponse.DataBean.SkusBean> mList;
    private LayoutInflater mInflater;
    private onTextChangeListener mTextListener;

    public GoAdapter(Context context, List<OrderDetailResponse.DataBean.SkusBean> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    public void setData(Context context, List<OrderDetailResponse.DataBean.SkusBean> list) {
        this.mContext = context;
        list.clear();
        list.addAll(mList);
    }

    public void setOnTextChangeListener(onTextChangeListener listener) {
        mTextListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new itemHolder2(mInflater.inflate(R.layout.item_go_evaluate_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Keeping holders out of the recycle pool means the listeners and the watcher attached
        // below stay on the view bound to this position.
        holder.setIsRecyclable(false);
        final itemHolder2 itemHolder = (itemHolder2) holder;
        // An array lets the rating callback change the value. It starts at 5 to match setStar(5)
        // for unreviewed rows.
        final int[] selectBar = {5};//每次绑定都重新赋值
        itemHolder.ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float RatingCount) {
                selectBar[0] = (int) RatingCount;
            }
        });
        itemHolder.title.setText(mList.get(position).getName());
        Glide.with(mContext).load(mList.get(position).getThumbnailPicUrl()).into(itemHolder.pic);
        // For reviewed rows, submit is made INVISIBLE rather than GONE, so the layout keeps its
        // space, and the checkbox is forced checked and disabled.
        if (mList.get(position).isEvaluate()) {
            itemHolder.submit.setVisibility(View.INVISIBLE);
            itemHolder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.selector_mine_evaluate_checkbox));
            itemHolder.checkBox.setChecked(true);
            itemHolder.checkBox.setEnabled(false);
            itemHolder.ratingBar.setmClickable(false);
            itemHolder.evaluateEt.setText(mList.get(position).getContent());
            itemHolder.ratingBar.setStar(mList.get(position).getStarNum());
            itemHolder.hint.setVisibility(View.GONE);
        } else {
            itemHolder.submit.setVisibility(View.VISIBLE);
            itemHolder.checkBox.setEnabled(true);
            itemHolder.checkBox.setChecked(false);
            itemHolder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.selector_checkbox));
            itemHolder.ratingBar.setmClickable(true);
            itemHolder.ratingBar.setStar(5);
            itemHolder.hint.setVisibility(View.VISIBLE);
        }
        List<String> sku = new ArrayList<>();
        sku.clear();
        // Collects the v value of each property; an empty property list gives an empty SKU line.
        for (int i = 0; i < mList.get(position).getPropertyValueNames().size(); i++) {
            sku.add(mList.get(position).getPropertyValueNames().get(i).getV());
        }
        String skus = "";
        // Joins the values with ';' and adds no trailing separator: [Red, XL] becomes "Red;XL",
        // and a single value stays as it is.
        for (int i = 0; i < sku.size(); i++) {
            if (i == sku.size() - 1) {
                skus = skus + sku.get(i);
            } else {
                skus = skus + sku.get(i) + ";";
            }
        }
        itemHolder.sku.setText(skus);
        //点击提交按钮提交评价
        itemHolder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. The submit listener must be set
                // before a click, because it is called without a check.
                listener.submitEvaluteItem(position, mList.get(position).getId(), selectBar[0], itemHolder.evaluateEt.getText().toString().trim(), itemHolder.checkBox.isChecked(), mList.get(position));
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint overlay is visible only while the box is empty.
                if (!TextUtils.isEmpty(s)) {
                    itemHolder.hint.setVisibility(View.GONE);
                } else {
                    itemHolder.hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the box has focus are reported, so text set in code during
                // binding is not forwarded. mTextListener must be set before the user types.
                if (itemHolder.evaluateEt.hasFocus()) {
                    mTextListener.onTextChanged(position, itemHolder.evaluateEt.getText().toString());
                }
            }
        };
        itemHolder.evaluateEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    itemHolder.evaluateEt.addTextChangedListener(watcher);
                } else {
                    itemHolder.evaluateEt.removeTextChangedListener(watcher);
                }
            }
        });

        itemHolder.evaluateEt.addTextChangedListener(watcher);
        itemHolder.evaluateEt.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return mList.size();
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
         * select is the last star count the user chose, and it defaults to 5; check is the
         * checkbox state at click time.
         */
        void submitEvaluteItem(int position, long id, int select, String evalute, boolean check, OrderDetailResponse.DataBean.SkusBean item);
    }

    /**
     * Holds the row's views, looked up once from item_go_evaluate_layout.
     */
    class itemHolder2 extends RecyclerView.ViewHolder {
        TextView title, hint;
        LinearLayout itemLayout;
        RoundAnglesImageView pic;
        MyRatingBar ratingBar;
        TextView sku;
        CheckBox checkBox;
        EditText evaluateEt;
        TextView submit;

        public itemHolder2(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
            pic = itemView.findViewById(R.id.pic);
            sku = itemView.findViewById(R.id.cart_property_tv);
            ratingBar = itemView.findViewById(R.id.bar1);
            checkBox = itemView.findViewById(R.id.evaluate_cb);
            evaluateEt = itemView.findViewById(R.id.evaluate_et);
            submit = itemView.findViewById(R.id.submit);
            hint = itemView.findViewById(R.id.hint);
        }
    }

    public interface onTextChangeListener {
        /**
         * Receives the row position and the full current text, not just the part that changed.
         */
        void onTextChanged(int pos, String Text);
    }
}
