/*
 * Shows the result of a sign-in from the SignSuccessResponse data passed to the constructor: the
 * points earned and, when the response has a gift cover URL, a gift row with its name and image.
 * The dialog is full width, placed 250 px below the top edge, ignores outside taps and closes
 * through its confirm view or the back key. The gift image is loaded through the ImageLoader
 * singleton with the context given to the constructor.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SignSuccessDialog extends Dialog {

    /**
     * Context from the constructor, handed to ImageLoader when the gift image is displayed.
     */
    private Context mContext;
    /**
     * May be null; onCreate then fills in nothing and the layout's defaults stay visible.
     */
    private SignSuccessResponse.DataBean signResponse = null;

    private TextView confirm;
    private TextView giftTitle;
    private TextView pointTv;

    private ImageView giftImage;
    private ImageView pointImage;
    private LinearLayout lineLayout;
    private RelativeLayout giftLayout;
    private RelativeLayout pointLayout;
    private RelativeLayout bg;

    public SignSuccessDialog(Context context, SignSuccessResponse.DataBean response) {
        super(context, R.style.dialogTransparent);
        signResponse = response;
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sign_success_layout);

        confirm = (TextView)findViewById(R.id.confirm);
        giftTitle = (TextView)findViewById(R.id.gift_tv);
        pointTv = (TextView)findViewById(R.id.integral_point_tv);

        giftImage = (ImageView)findViewById(R.id.gift_image);
        pointImage = (ImageView)findViewById(R.id.integral_point_image);
        lineLayout = (LinearLayout)findViewById(R.id.line_layout);

        giftLayout = (RelativeLayout)findViewById(R.id.gift_layout);
        pointLayout = (RelativeLayout)findViewById(R.id.point_layout);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.width = width;
        // Because gravity is TOP, y is measured down from the top, which places the dialog 250 px
        // below the screen edge.
        params.y = 250;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        SignSuccessDialog.this.setCanceledOnTouchOutside(false);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The points and the gift name are set whenever data is present, and only the gift cover
        // URL decides whether the gift row and its divider line appear.
        if(signResponse != null){
            pointTv.setText(signResponse.getRewardPoints()+"积分");
            giftTitle.setText(signResponse.getGiftName());
            // TextUtils.isEmpty treats both null and an empty string as missing, and either case
            // hides the gift row and the line with GONE, so they take no space.
            if(!TextUtils.isEmpty(signResponse.getGiftCoverUrl())){
                giftLayout.setVisibility(View.VISIBLE);
                lineLayout.setVisibility(View.VISIBLE);

                // Shows the integral_point image as a placeholder while loading, uses
                // crossFade(1000), crops the result to fill giftImage and uses the CACHE_ALL
                // strategy.
                ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.integral_point)
                        .crossFade(1000)
                        .centerCrop()
                        .url(signResponse.getGiftCoverUrl())
                        .into(giftImage)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
            }else{
                giftLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.GONE);
            }
        }
    }
}
