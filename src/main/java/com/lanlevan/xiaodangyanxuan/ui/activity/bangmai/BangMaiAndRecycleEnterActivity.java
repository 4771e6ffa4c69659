/*
 * Shows a recycle-quote entry screen: it binds its views, sets up clicks for the back icon and two
 * pairs of entry panels, then asks the API for a recycle price for the device's brand and model.
 * The response either fills the product panel with name, price, logo and subsidy, or switches to
 * the empty panel with a bundled background image. The top and bottom variants of each entry lead
 * to the same place: a recycling web page or the introduction screen. View fields are bound in
 * readIntentExtras and read later by initView2 and the network callback, so binding must come
 * first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import unnamed.BasePresenter;
import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;

public class BangMaiAndRecycleEnterActivity extends BaseActivity {

    public ImageView backIcon;
    /**
     * Top entry panels; the bottom counterparts declared below trigger the same actions.
     */
    public LinearLayout recycleMainLayout,bangMaiIntroLayout;
    public ImageView productImage;//产品效果图
    /**
     * After a success response exactly one of these is visible: the product layout when the device
     * has a non-zero product id, otherwise the empty layout.
     */
    public LinearLayout emptyLayout,productLayout;//空布局，产品布局
    public TextView productNameText;
    public TextView priceText;
    public TextView productTagText;//产品标签
    public TextView discountText;

    public LinearLayout recycleMainLayoutBottom,introLayoutBottom;//底部的布局

    @Override
    public int getLayoutId() {
        return R.layout.activity_bangmai_recycle_enter;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; this screen calls ApiClient directly in requestRecycleInfo.
        return null;
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // Views are bound here, not in initView2; every later method reads these fields, so an id
        // missing from the layout would fail there as a null dereference.
        backIcon=(ImageView)findViewById(R.id.image_back);
        recycleMainLayout=(LinearLayout)findViewById(R.id.layout_recycle_main);
        bangMaiIntroLayout=(LinearLayout)findViewById(R.id.layout_bangmai_introduction);

        productImage=(ImageView)findViewById(R.id.image_product);
        emptyLayout=(LinearLayout)findViewById(R.id.layout_empty);
        productLayout=(LinearLayout)findViewById(R.id.layout_product);
        productNameText=(TextView)findViewById(R.id.text_product_name);
        priceText=(TextView)findViewById(R.id.text_product_price);
        productTagText=(TextView)findViewById(R.id.text_product_tag);
        discountText=(TextView)findViewById(R.id.text_discount);

        recycleMainLayoutBottom=(LinearLayout)findViewById(R.id.layout_recycle_main_bottom);
        introLayoutBottom=(LinearLayout)findViewById(R.id.layout_bangmai_introduction_bottom);

    }

    @Override
    public void initView2() {
        // The activity itself is registered as listener for all five views, matching the ids
        // switched on in onViewClicked.
        backIcon.setOnClickListener(this);
        recycleMainLayout.setOnClickListener(this);
        bangMaiIntroLayout.setOnClickListener(this);
        recycleMainLayoutBottom.setOnClickListener(this);
        introLayoutBottom.setOnClickListener(this);
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void initData() {
        // Brand and model are joined by one space, e.g. brand X and model Y give "X Y"; this
        // string is sent as the phoneModel argument despite the local name.
        String packageName= Build.BRAND+" "+Build.MODEL;
        String channelCode="16182022";
        requestRecycleInfo(packageName,channelCode);
    }

    @Override
    public void onViewClicked(View v) {
        // Top and bottom panels of each kind share a case by falling through, so both open the
        // same target; other ids do nothing.
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_recycle_main://点击之后进入回收流程
            case R.id.layout_recycle_main_bottom:
                ActivityJumpUtils.jumpToCommonWeb(this, IBuildConfig.APP_RECYCLE_MAIN);
                break;
            case R.id.layout_bangmai_introduction:
            case R.id.layout_bangmai_introduction_bottom:
                ActivityJumpUtils.jumpToBangMaiIntroduction(this);
                break;
        }
    }


    /**
     * 请求回收信息
     *
     * @param phoneModel
     * @param refCode
     */
    public final void requestRecycleInfo(String phoneModel,String refCode){
        // The request is asynchronous; results reach onNext, which updates the views directly.
        ApiClient.getApiService()
                .getRecyclePrice(phoneModel,refCode)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RecyclePhoneResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecyclePhoneResponse recyclePhoneResponse) {
                        // A non-success code leaves both panels as they were and shows nothing
                        // here.
                        if(recyclePhoneResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            if(recyclePhoneResponse.getData().getProductId()!=0){//手机可回收 就有产品Id
                                emptyLayout.setVisibility(View.GONE);
                                productLayout.setVisibility(View.VISIBLE);
                                productNameText.setText(recyclePhoneResponse.getData().getProductName());
                                // The recycle price is formatted through PriceCountUtils.getPrice,
                                // as is the subsidy below.
                                priceText.setText(PriceCountUtils.getPrice(recyclePhoneResponse.getData().getRecyclePrice()));
                                ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                                        .placeholder(R.mipmap.ic_datu)
                                        .crossFade(1000)
                                        .url(recyclePhoneResponse.getData().getProductLogo())
                                        .cacheStrategy(3)
                                        .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 6.0F), Constans.CORNER_DERACTION_ALL)
                                        .into(productImage).build());
                                // The subsidy text is always filled, but the line is shown only
                                // when the amount is non-zero, so a zero subsidy is hidden rather
                                // than displayed.
                                discountText.setText("包含补贴￥"+ PriceCountUtils.getPrice(recyclePhoneResponse.getData().getDiscountMoney()));
                                if(recyclePhoneResponse.getData().getDiscountMoney()!=0){
                                    discountText.setVisibility(View.VISIBLE);
                                }else{
                                    discountText.setVisibility(View.GONE);
                                }
                                // The tag is revealed only on this path; the empty path leaves its
                                // visibility unchanged.
                                productTagText.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.VISIBLE);
                                productLayout.setVisibility(View.GONE);
                                // With no product, the image view shows a bundled background
                                // resource instead of a remote logo, with the same 6 dp corners
                                // converted to pixels and no placeholder.
                                ImageLoader.getInstance().display(getApplicationContext(),new ImageConfig.Builder().crossFade(1000).url(R.mipmap.ic_recycle_enter_bg).setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 6.0F), Constans.CORNER_DERACTION_ALL).into(productImage).build());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to CommonObserver; the layouts keep
                        // their previous visibility on failure.
                        super.onError(e);
                    }
                });
    }
}
