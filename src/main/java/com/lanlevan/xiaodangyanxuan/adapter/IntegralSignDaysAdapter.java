/*
 * Lays out one cell per sign-in day, sizing each cell from the screen width so seven fit across. A
 * day already signed shows only the signed layout. An unsigned day shows the pending layout with a
 * today or waiting background, an MM.dd date, a gift or bonus icon and its reward points.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class IntegralSignDaysAdapter extends BaseQuickAdapter<IntegralMallResponse.DataBean.SignInItemsBean, BaseViewHolder> {

    public IntegralSignDaysAdapter(Context context, List<IntegralMallResponse.DataBean.SignInItemsBean> list) {
        super(R.layout.item_integral_sign_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralMallResponse.DataBean.SignInItemsBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder holder, IntegralMallResponse.DataBean.SignInItemsBean item) {
        ImageView sign_bg = holder.getView(R.id.sign_bg);
        TextView sign_date = holder.getView(R.id.sign_date);
        ImageView sign_bounds = holder.getView(R.id.sign_bounds);
        ImageView sign_gift = holder.getView(R.id.sign_gift);
        TextView sign_integral_point = holder.getView(R.id.sign_integral_point);
        RelativeLayout has_sign_layout = holder.getView(R.id.has_sign_layout);
        RelativeLayout sign_layout = holder.getView(R.id.sign_layout);
        RelativeLayout item_layout = holder.getView(R.id.item);

        // Cell width is the screen width minus 110 dp, split into seven with integer division. For
        // example, if dp2px gives 330 px for 110 dp on a 1080 px screen, the width is (1080 - 330)
        // / 7 = 107 px, with the remainder dropped.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 110)) / 7;
        Log.d("Width", "Width" + width);
        ViewGroup.LayoutParams layoutParams = item_layout.getLayoutParams();
        layoutParams.width = width;

        // Height equals width, so each cell is square. The params are set back on the view so the
        // new size takes effect.
        int height  = width * 1;
        Log.d("Width", "height" + height);
        layoutParams.height = height;
        item_layout.setLayoutParams(layoutParams);
        if (item.isIsSignIn()) {
            has_sign_layout.setVisibility(View.VISIBLE);
            sign_layout.setVisibility(View.GONE);
        } else {
            has_sign_layout.setVisibility(View.GONE);
            sign_layout.setVisibility(View.VISIBLE);
            // Only unsigned days get a background here, picked by whether the day is today.
            if (item.isToday()) {
                sign_bg.setBackgroundResource(R.mipmap.sign_today);
            } else {
                sign_bg.setBackgroundResource(R.mipmap.sign_wait_sign);
            }
            int month = item.getMonth();
            int dayOfMonth = item.getDayOfMonth();
            // Month and day are zero-padded to two digits and joined with a dot. Month 3, day 7
            // gives 03.07, and month 12, day 25 gives 12.25.
            String date = (month < 10 ? "0" + month : String.valueOf(month)) + "."
                    + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
            sign_date.setText(date);
            // TextUtils.isEmpty treats null and empty alike, so any day without a gift cover URL
            // shows the bonus icon instead of the gift icon.
            if (!TextUtils.isEmpty(item.getGiftCoverUrl())) {
                sign_gift.setVisibility(View.VISIBLE);
                sign_bounds.setVisibility(View.GONE);
            } else {
                sign_gift.setVisibility(View.GONE);
                sign_bounds.setVisibility(View.VISIBLE);
            }
            sign_integral_point.setText("+" + String.valueOf(item.getRewardPoints()));
        }
    }
}
