/*
 * Shows one points-exchange order. initData reads the order id from the launching intent, shows a
 * loading indicator and calls loadOrderDetail. That method's observer fills the views from the
 * first product entry, then sets the status text, colour and code line from the order status
 * combined with that product's type. The view fields are assigned in readIntentExtras and get
 * listeners in initView2, so both must run before any click or response is handled. Clicks close
 * the screen, open customer-service chat from the action text or retry area, or copy the code
 * line.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.ActivityJumpUtils;
import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class IntegralExchangeOrderDetailActivity extends BaseActivity {

    public LinearLayout backLayout;
    public TextView titleView;
    public TextView pointsView;
    public TextView originalPriceView;
    public TextView productTitleView;
    public LollipopFixedWebView contentWebView;
    public ImageView productImageView;
    public TextView statusView;
    public TextView actionView;
    public TextView codeView;
    public LinearLayout retryLayout;
    public TextView copyView;

    /**
     * Order id taken from the intent extra "id"; 0 means none was supplied and nothing is loaded.
     */
    public long orderId;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the detail request goes straight through ApiClient in loadOrderDetail.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_order_detail_layout;
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        actionView.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
        copyView.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        // Assigns every view field even though the method name suggests otherwise; the bundle
        // argument is never read. initView2 dereferences backLayout, actionView, retryLayout and
        // copyView, so these assignments must already have run when it is called.
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        pointsView = (TextView) findViewById(R.id.tv_points);
        originalPriceView = (TextView) findViewById(R.id.tv_original);
        productTitleView = (TextView) findViewById(R.id.tv_product_title);
        contentWebView = (LollipopFixedWebView) findViewById(R.id.web_product);
        productImageView = (ImageView) findViewById(R.id.img_view);
        statusView = (TextView) findViewById(R.id.tv_status);
        actionView = (TextView) findViewById(R.id.tv_action);
        codeView = (TextView) findViewById(R.id.tv_code);
        retryLayout = (LinearLayout) findViewById(R.id.ll_retry);
        copyView = (TextView) findViewById(R.id.tv_copy);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_action:
            // The underlined action text and the retry area share one action: open
            // customer-service chat with default parameters. The retry area is made visible only
            // for failed orders.
            case R.id.ll_retry:
                ActivityJumpUtils.jumpToSobotChat(this, new CustomerServiceParams());
                break;
            case R.id.tv_copy:
                // The helper is built on each click and given codeView itself, so it sees the code
                // line as it stands at that moment. copyView is made visible only for type-3
                // products on a successful order.
                CopyButtonLibrary clipboardHelper = new CopyButtonLibrary(getApplicationContext(), codeView);
                clipboardHelper.copy();
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText("订单详情");
        // getLong returns 0 when the extra is absent, and the check below treats 0 as no order: no
        // loading indicator is shown and no request is sent.
        orderId = getIntent().getExtras().getLong("id");
        if (orderId != 0) {
            showLoading(this);
            loadOrderDetail(orderId);
        }
    }

    @Override
    public void onUpdateEvent() {
        // Hides the loading indicator that initData shows before the request.
        dismissLoading();
    }

    public final void loadOrderDetail(long id) {
        // The observer is built with the application instance rather than this activity, and it
        // writes to this activity's views directly.
        ApiClient.getApiService().getExchangeOrderDetail(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ExchangeOrderDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ExchangeOrderDetailResponse exchangeOrderDetailResponse) {
                        // Only a response whose code equals Constans.HTTP_SUCCESS_CODE is
                        // rendered; any other code dismisses loading and toasts the server
                        // message. A success with null data leaves the views and the loading
                        // indicator as they are.
                        if (exchangeOrderDetailResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            if (exchangeOrderDetailResponse.getData() != null) {
                                dismissLoading();
                                pointsView.setText(String.valueOf(exchangeOrderDetailResponse.getData().getPointsDeductible()));
                                // Stays 0 when the order has no product entries. No per-type
                                // branch below matches 0, so codeView and copyView then keep
                                // whatever visibility they already had.
                                int productionType = 0;
                                if (exchangeOrderDetailResponse.getData().getSpus() != null && exchangeOrderDetailResponse.getData().getSpus().size() != 0) {
                                    // Only the first product entry is shown, even when spus holds
                                    // several.
                                    productionType = exchangeOrderDetailResponse.getData().getSpus().get(0).getProductionType();
                                    productTitleView.setText(exchangeOrderDetailResponse.getData().getSpus().get(0).getTitle());
                                    originalPriceView.setText("¥" + PriceCountUtils.getPrice(exchangeOrderDetailResponse.getData().getSpus().get(0).getDelPrice()));
                                    // setFlags replaces all paint flags, so only strike-through
                                    // and anti-aliasing remain on the original-price text.
                                    originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                                            .placeholder(R.mipmap.default_icon)
                                            .crossFade(1000)
                                            .url(exchangeOrderDetailResponse.getData().getSpus().get(0).getProductPicUrl())
                                            .into(productImageView)
                                            .cacheStrategy(3).build());
                                    WebView webView = contentWebView;
                                    String data = exchangeOrderDetailResponse.getData().getSpus().get(0).getContent();
                                    // The Sensors Analytics JS bridge hook receives the same
                                    // arguments before the WebView itself loads the first
                                    // product's content as UTF-8 HTML with a null base URL.
                                    JSHookAop.loadDataWithBaseURL(webView, null, data, "text/html", "UTF-8", null);
                                    webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                                }
                                // The action text is underlined whether or not any product entry
                                // exists; as with the price, setFlags drops every other paint
                                // flag.
                                actionView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                actionView.getPaint().setAntiAlias(true);
                                // Status and product type together decide what the views show.
                                // Status 2 and 3 show in-progress text, 4 shows success and 6
                                // shows failure; any other value clears the status text and
                                // changes nothing else. Type 1 hides the code line except on
                                // success, where it points to the coupon list. Type 2 always shows
                                // the top-up phone. Type 3 shows the redeem-code label, and only
                                // on success adds the code and the copy button.
                                int status = exchangeOrderDetailResponse.getData().getStatus();
                                switch (status) {
                                    default:
                                        statusView.setText("");
                                        break;
                                    case 2:
                                    case 3:
                                        statusView.setText("兑换中");
                                        statusView.setTextColor(getResources().getColor(R.color.color_7f06002a));
                                        // The retry area stays hidden for every status except 6.
                                        retryLayout.setVisibility(View.GONE);
                                        if (productionType == 1) {
                                            codeView.setVisibility(View.GONE);
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 2) {
                                            codeView.setVisibility(View.VISIBLE);
                                            codeView.setText("充值号码：" + exchangeOrderDetailResponse.getData().getTopUpPhone());
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 3) {
                                            codeView.setVisibility(View.VISIBLE);
                                            // For type 3, an in-progress order shows the label
                                            // with no code and leaves copyView's visibility
                                            // unchanged.
                                            codeView.setText("券码：");
                                        }
                                        break;
                                    case 4:
                                        statusView.setText("兑换成功");
                                        statusView.setTextColor(getResources().getColor(R.color.color_7f060028));
                                        retryLayout.setVisibility(View.GONE);
                                        if (productionType == 1) {
                                            codeView.setVisibility(View.VISIBLE);
                                            codeView.setText("商品兑换成功，可在【我的优惠券】查看！");
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 2) {
                                            codeView.setVisibility(View.VISIBLE);
                                            codeView.setText("充值号码：" + exchangeOrderDetailResponse.getData().getTopUpPhone());
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 3) {
                                            codeView.setVisibility(View.VISIBLE);
                                            // Example: redeem code ABC123 on the first product
                                            // gives the line 券码：ABC123 and makes the copy button
                                            // visible.
                                            codeView.setText("券码：" + exchangeOrderDetailResponse.getData().getSpus().get(0).getRedeemCode());
                                            copyView.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 6:
                                        statusView.setText("兑换失败");
                                        statusView.setTextColor(getResources().getColor(R.color.color_7f06007a));
                                        // Failed orders reveal the retry area, whose click opens
                                        // customer-service chat just as the action text does.
                                        retryLayout.setVisibility(View.VISIBLE);
                                        if (productionType == 1) {
                                            codeView.setVisibility(View.GONE);
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 2) {
                                            codeView.setVisibility(View.VISIBLE);
                                            codeView.setText("充值号码：" + exchangeOrderDetailResponse.getData().getTopUpPhone());
                                            copyView.setVisibility(View.GONE);
                                        } else if (productionType == 3) {
                                            codeView.setVisibility(View.VISIBLE);
                                            codeView.setText("券码：");
                                        }
                                        break;

                                }
                            }
                        } else {
                            dismissLoading();
                            showToast(exchangeOrderDetailResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No view is changed here; the error goes only to CommonObserver's
                        // handling.
                        super.onError(throwable);
                    }
                });
    }
}
