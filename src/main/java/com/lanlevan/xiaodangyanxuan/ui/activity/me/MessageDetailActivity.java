/*
 * Shows one message fetched by the id passed from MessageCenterActivity: initData reads the
 * messageId extra and asks the presenter, which calls back onDetailLoaded or onDetailFailure.
 * onDetailLoaded fills in the title, formatted creation time and text, then loads the picture with
 * Glide. The image goes into a custom target that sizes the image view to the screen width before
 * showing it.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.presenter.MessageDetailPresenter;
import unnamed.TimeFormatUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> {

    public LinearLayout layoutBack;
    public TextView titleText;
    public TextView titleView;
    public TextView timeView;
    public TextView contentView;
    public ImageView imageView;
    public long messageId;

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail_layout;
    }

    @Override
    public MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public void initData() {
        titleText.setText(R.string.message_center_title);
        // The activity must be started with extras holding a messageId long, as
        // MessageCenterActivity.onMsgClick does; the id is kept in the field and sent to the
        // presenter.
        messageId = getIntent().getExtras().getLong("messageId");
        presenter.getMessage(messageId);

    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void initView2() {
        layoutBack.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle intent) {
        layoutBack = (LinearLayout) findViewById(R.id.layout_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleView = (TextView) findViewById(R.id.title);
        timeView = (TextView) findViewById(R.id.time);
        contentView = (TextView) findViewById(R.id.content);
        imageView = (ImageView) findViewById(R.id.image);
    }

    public void onDetailLoaded(MessageDetailResponse result) {
        if (result != null) {
            titleView.setText(result.getData().getTitle());
            // gmtCreated is turned into a string before TimeFormatUtils.formatDateTime formats it
            // for display.
            timeView.setText(TimeFormatUtils.formatDateTime(String.valueOf(result.getData().getGmtCreated())));
            contentView.setText(result.getData().getText());
            // A SimpleTarget is used instead of loading straight into the ImageView, so the view's
            // size can be set from the loaded drawable before it is shown.
            Glide.with(this).load(result.getData().getPicUrl())
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The sizing below uses the drawable's intrinsic size, which works for
                            // any drawable type.

                            // Full-width image, height scaled to keep the image's aspect ratio
                            int bitmapWidth = resource.getIntrinsicWidth();
                            int bitmapHeight = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                            // Multiplying before dividing keeps integer precision: a 600x400 image
                            // on a 1080-pixel screen gets 1080*400/600 = 720, while dividing first
                            // would give 400/600 = 0.
                            layoutParams.height = layoutParams.width * bitmapHeight / bitmapWidth;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    public void onDetailFailure(MessageDetailResponse error) {
        // Only a toast is shown; the detail views keep whatever the layout set.
        showToast(String.valueOf(error.getMessage()));
    }

}
