/*
 * Inflates a fixed item layout into itself and keeps references to the date, the points, the gift
 * image and two sign-state layouts. bindData fills them from one sign-in item and can be called
 * again to rebind. After each call, exactly one of the signed and unsigned layouts is visible.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;

/**
 * One day of the sign-in row: the date, the points or gift of that day, and whether it is signed.
 */
public class IntegralSignView extends LinearLayout {
    private final TextView dateView;
    private final TextView pointView;
    private final ImageView giftView;
    private final View hasSignLayout;
    private final View signLayout;

    /**
     * Only a one-argument constructor exists, so the view is built in code, not inflated from XML
     * attributes.
     */
    public IntegralSignView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_integral_sign_layout, this);
        dateView = findViewById(R.id.sign_date);
        pointView = findViewById(R.id.sign_integral_point);
        giftView = findViewById(R.id.sign_gift);
        hasSignLayout = findViewById(R.id.has_sign_layout);
        signLayout = findViewById(R.id.sign_layout);
    }

    public void bindData(Context context, IntegralMallResponse.DataBean.SignInItemsBean bean) {
        // Today's item shows a fixed label. Other days show the month and day joined by a dot,
        // e.g. 3.15 for month 3, day 15.
        dateView.setText(bean.isToday() ? "今天" : bean.getMonth() + "." + bean.getDayOfMonth());
        // The points are prefixed with a plus sign, e.g. 20 shows as +20.
        pointView.setText("+" + bean.getRewardPoints());
        // A null or empty gift URL hides the image; otherwise it is shown and loaded through the
        // app's ImageLoader. Both branches set the visibility, so a rebound view never keeps its
        // old state.
        if (TextUtils.isEmpty(bean.getGiftCoverUrl())) {
            giftView.setVisibility(GONE);
        } else {
            giftView.setVisibility(VISIBLE);
            ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .url(bean.getGiftCoverUrl()).into(giftView).build());
        }
        hasSignLayout.setVisibility(bean.isSignIn() ? VISIBLE : GONE);
        signLayout.setVisibility(bean.isSignIn() ? GONE : VISIBLE);
    }
}
