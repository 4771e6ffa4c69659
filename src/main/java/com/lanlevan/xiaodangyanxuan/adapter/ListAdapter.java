/*
 * Lets the user type an evaluation for each SKU row in a ListView and reports every edit, with the
 * row position, to the hosting GoEvaluateActivity. getView reuses rows through a ViewHolder kept
 * in the row's tag, and keeps the row position in the EditText's own tag. The one TextWatcher
 * attached when a row is created reads that tag on each edit, so it follows the position last
 * bound. The Context passed in must be a GoEvaluateActivity, or the cast in the watcher throws
 * ClassCastException.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.GoEvaluateActivity;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<OrderDetailResponse.DataBean.SkusBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * appear after notifyDataSetChanged.
     */
    public ListAdapter(Context context, List<OrderDetailResponse.DataBean.SkusBean> data) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        mList = data;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_go_evaluate_layout, null);
            holder = new ViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled row keeps the watcher it was created with, so only the tag is moved to
            // the new position.
            holder.editText.setTag(position);
        }

        return convertView;

    }

    class ViewHolder {
        EditText editText;

        public ViewHolder(View view, int position) {
            editText = view.findViewById(R.id.evaluate_et);
            editText.setTag(position);
            // The watcher holds this holder rather than a fixed position, so it reads whatever
            // position the tag holds at the moment of the edit.
            editText.addTextChangedListener(new TextSwitcher(this));
        }
    }

    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged fires on every edit, so the activity receives the whole current text
            // each time, not just the change.
            final int position = (int) mHolder.editText.getTag();
            ((GoEvaluateActivity) context).saveEditData(position, s.toString());
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
