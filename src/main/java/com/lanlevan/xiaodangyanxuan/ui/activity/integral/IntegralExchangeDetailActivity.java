/*
 * Shows one exchangeable product and decides whether it can be exchanged. initData reads the
 * product id and the points value passed by the launcher, then loadProductDetail fetches the
 * detail from getExchangeProductDetail. onNext fills the price, the struck-through original price,
 * the sales count, the title, the HTML content and the image. It also stores productionType,
 * proIntegral, imageUrl and proTitle, and sets the exchange button from stock and points. When a
 * logged-in user clicks, those stored fields are forwarded to IntegralExchangeConfirmActivity and
 * this screen closes; when logged out, the phone login screen opens.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeProDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.ActivityJumpUtils;
import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.SessionUtils;

public class IntegralExchangeDetailActivity extends BaseActivity {
    public LinearLayout backLayout;
    public TextView titleView;
    public TextView integralPriceView;
    public TextView originalPriceView;
    public TextView saleCountView;
    public TextView productTitleView;
    public ImageView productImage;
    public LollipopFixedWebView webView;
    public TextView exchangeButton;
    /**
     * Points price taken from the response's pointsDeductible; forwarded as the proIntegral extra
     * and compared with intentIntegral.
     */
    public long proIntegral;
    /**
     * Points value the launcher passed under intentIntegralValue; it reads 0 when absent, which
     * keeps the button disabled.
     */
    public long intentIntegral;
    /**
     * Set from the detail response and forwarded unchanged, so the confirm screen chooses its flow
     * from the server value.
     */
    public int productionType;
    public String imageUrl;
    public String proTitle;
    public long spuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preferential_right_detail_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Binds the view fields that initView2, initData and onNext use; it must run before them.
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        integralPriceView = findViewById(R.id.integral_price_tv);
        originalPriceView = findViewById(R.id.original_price_tv);
        saleCountView = findViewById(R.id.sales_count_tv);
        productTitleView = findViewById(R.id.title_tv);
        webView = findViewById(R.id.detail_web_view);
        exchangeButton = findViewById(R.id.exchange_button);
        productImage = findViewById(R.id.iv_product_avatar);
    }

    @Override
    public void onUpdateEvent() {
        dismissLoading();
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.exchange_button:
                // The extra keys here must match those read in
                // IntegralExchangeConfirmActivity.initData. Finishing means Back from the confirm
                // screen skips this detail page.
                if (SessionUtils.isLoggedIn()) {
                    Intent intent = new Intent(IntegralExchangeDetailActivity.this, IntegralExchangeConfirmActivity.class);
                    intent.putExtra("productionType", productionType);
                    intent.putExtra("proIntegral", proIntegral);
                    intent.putExtra("imageUrl", imageUrl);
                    intent.putExtra("proTitleStr", proTitle);
                    intent.putExtra("spuId", spuId);
                    startActivity(intent);
                    finish();
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(IntegralExchangeDetailActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText("商品详情");
        // A missing product id reads as 0, which skips the request and the loading view and leaves
        // the layout as inflated.
        spuId = getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);
        intentIntegral = getIntent().getExtras().getLong("intentIntegralValue");
        Log.e("getBanners", "initData---intentIntegralValue" + intentIntegral);

        if (spuId != 0) {
            showLoading(IntegralExchangeDetailActivity.this);
            loadProductDetail(spuId);
        }

    }


    /**
     * 根据id加载商品详情
     *
     * @param spuId
     */

    public final void loadProductDetail(long spuId) {
        // The caller shows the loading view; this callback dismisses it on a failure code or when
        // data is present.
        ApiClient.getApiService().getExchangeProductDetail(spuId)
                .compose(new CommonTransformer<ExchangeProDetailResponse>())
                .subscribe(new CommonObserver<ExchangeProDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ExchangeProDetailResponse dto) {
                        if (dto.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            if (dto.getData() != null) {
                                dismissLoading();
                                productionType = dto.getData().getProductionType();
                                proIntegral = dto.getData().getPointsDeductible();
                                integralPriceView.setText(String.valueOf(dto.getData().getPointsDeductible()));
                                // delPrice is formatted by PriceCountUtils and prefixed with ¥.
                                // The paint flags combine strike-through with anti-aliasing.
                                originalPriceView.setText("¥" + PriceCountUtils.getPrice(dto.getData().getDelPrice()));
                                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                originalPriceView.getPaint().setAntiAlias(true);
                                // Only counts above 10000 are abbreviated: 10001 shows 已兑1w+件,
                                // while exactly 10000 shows 已兑10000件.
                                if (dto.getData().getSaleCount() > 10000) {
                                    saleCountView.setText("已兑1w+件");
                                } else {
                                    saleCountView.setText("已兑" + dto.getData().getSaleCount() + "件");

                                }
                                productTitleView.setText(dto.getData().getTitle());
                                // The content is loaded as HTML with a null base URL and UTF-8
                                // encoding.
                                String webViewStrr = dto.getData().getContent();
                                JSHookAop.loadDataWithBaseURL(webView, null, webViewStrr, "text/html", "UTF-8", null);
                                webView.loadDataWithBaseURL(null, webViewStrr, "text/html", "UTF-8", null);
                                Log.e("getBanners", "onNext---getStockCount" + dto.getData().getSaleCount());
                                Log.e("getBanners", "onNext---intentIntegralValue" + intentIntegral);
                                Log.e("getBanners", "onNext---proIntegral" + proIntegral);

                                // Zero stock shows 已兑完 and disables the button whatever the
                                // points. With stock, the button is enabled only when
                                // intentIntegral is non-zero and at least proIntegral. For
                                // example, 500 against 300 enables it, 200 against 300 shows 积分不足,
                                // and 0 stays disabled even if proIntegral is 0.
                                if (dto.getData().getStockCount() != 0) {
                                    if (intentIntegral != 0 && intentIntegral >= proIntegral) {
                                        exchangeButton.setBackgroundResource(R.drawable.drawable_7f080207);
                                        exchangeButton.setText("立即兑换");
                                        exchangeButton.setEnabled(true);
                                    } else {
                                        exchangeButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                                        exchangeButton.setText("积分不足");
                                        exchangeButton.setEnabled(false);
                                    }
                                } else {
                                    exchangeButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                                    exchangeButton.setText("已兑完");
                                    exchangeButton.setEnabled(false);
                                }
                                // imageUrl and proTitle are kept only so the click handler can
                                // forward them to the confirm screen.
                                imageUrl = dto.getData().getProductPicUrl();
                                ImageConfig loadOption = new ImageConfig.Builder()
                                        .placeholder(R.mipmap.default_icon)
                                        .crossFade(1000)
                                        .url(dto.getData().getProductPicUrl())
                                        .into(productImage)
                                        .cacheStrategy(3)
                                        .build();
                                ImageLoader.getInstance().display(IntegralExchangeDetailActivity.this.getApplicationContext(), loadOption);
                                proTitle = dto.getData().getTitle();
                            }


                        } else {
                            dismissLoading();
                            showToast(dto.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Error handling is left entirely to CommonObserver; this override adds
                        // nothing.
                        super.onError(ex);
                    }
                });
    }
}
