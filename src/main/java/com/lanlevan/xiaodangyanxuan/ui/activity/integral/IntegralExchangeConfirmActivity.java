/*
 * Confirms a points exchange for one product, using the image URL, title, points value, product id
 * and productionType that IntegralExchangeDetailActivity puts in the launching intent. initData
 * shows these values and picks the flow. For productionType 2, an input is shown and the confirm
 * button is enabled only while its text passes PhoneRegexUtils.isMobile. Every other type enables
 * confirm at once. Clicking confirm calls exchangeProduct, which sends exchangeActivityOrder with
 * the product id and either the typed number or null. On the success code it opens
 * IntegralExchangeOrderListActivity and closes itself; otherwise it hides the loading view and
 * shows the server message.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.PhoneRegexUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class IntegralExchangeConfirmActivity extends BaseActivity {

    public LinearLayout backLayout;
    public TextView titleView;
    public ImageView productImage;
    public TextView productTitleView;
    public TextView integralText;
    public String proTitle;
    public String imageUrl;
    /**
     * Points price, shown only as text with a 积分 suffix; it is not sent with the order.
     */
    public long integral;
    public LinearLayout integralLayout;
    public TextView confirmButton;
    public EditText integralInput;
    /**
     * Selects the flow: 2 requires a number typed in integralInput, while 1 and any other value
     * confirm with no number.
     */
    public int productionType;
    public long spuId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange_confirm_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView2() {
        // Both listeners are this activity, so clicks arrive in onViewClicked.
        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        integralInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Re-evaluates the button after every edit. It is enabled with drawable_7f080207 only
            // when the text is non-empty, isMobile accepts it and productionType is 2. Otherwise
            // it is disabled with drawable_7f08016d, so clearing the field disables it again.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (PhoneRegexUtils.isMobile(s.toString()) && productionType == 2) {
                        confirmButton.setEnabled(true);
                        confirmButton.setBackgroundResource(R.drawable.drawable_7f080207);
                    } else {
                        confirmButton.setEnabled(false);
                        confirmButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                    }


                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                }
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Binds every view field; initView2, initData and the click handler dereference these, so
        // this must have run before them.
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        productImage = findViewById(R.id.iv_product_avatar);
        productTitleView = findViewById(R.id.title);
        integralText = findViewById(R.id.integral_name);
        integralLayout = findViewById(R.id.layout_integral_ll);
        confirmButton = findViewById(R.id.confirm_button);
        integralInput = findViewById(R.id.integral_et);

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
            case R.id.confirm_button:

                if (productionType == 1) {
                    exchangeProduct(spuId, null);
                } else if (productionType == 2) {
                    // Text that is empty after trimming sends nothing. Otherwise the trimmed text
                    // is parsed with Long.valueOf and passed as the number.
                    if (TextUtils.isEmpty(integralInput.getText().toString().trim())) {
                        return;
                    }
                    exchangeProduct(spuId, Long.valueOf(integralInput.getText().toString().trim()));
                } else {
                    exchangeProduct(spuId, null);
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText("确认兑换");

        // Needs the launching intent to carry extras. Numeric keys that are absent read as 0
        // through Bundle.getLong and getInt defaults.
        integral = getIntent().getExtras().getLong("proIntegral");
        productionType = getIntent().getExtras().getInt("productionType");
        imageUrl = getIntent().getExtras().getString("imageUrl");
        proTitle = getIntent().getExtras().getString("proTitleStr");
        spuId = getIntent().getExtras().getLong("spuId");

        productTitleView.setText(proTitle);
        ImageConfig loadOption = new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(5.0F))
                .crossFade(1000)
                .url(imageUrl)
                .into(productImage)
                .cacheStrategy(3)
                .build();
        ImageLoader.getInstance().display(getApplicationContext(), loadOption);
        integralText.setText(integral + "积分");

        // Types 1 and others hide the input and enable confirm immediately. Type 2 shows the input
        // and leaves the button state to the text watcher.
        if (productionType == 1) {
            integralLayout.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.drawable_7f080207);

        } else if (productionType == 2) {
            integralLayout.setVisibility(View.VISIBLE);
        } else {
            integralLayout.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.drawable_7f080207);
        }
    }


    public final void exchangeProduct(long productSpuId, Long mobile) {
        if (TextUtils.isEmpty(String.valueOf(mobile))) {
            return;
        }
        // The loading view shown here is dismissed in onNext on a failure code; on success the
        // activity finishes instead.
        showLoading(IntegralExchangeConfirmActivity.this);
        ApiClient.getApiService().exchangeActivityOrder(productSpuId, mobile)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(BResponse dto) {
                        // Success is decided by equals against Constans.HTTP_SUCCESS_CODE.
                        // Finishing after starting the order list means Back does not return to
                        // this confirm screen.
                        if (dto.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            Intent intent = new Intent(IntegralExchangeConfirmActivity.this, IntegralExchangeOrderListActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            dismissLoading();
                            showToast(dto.getMessage());
                        }
                    }
                });
    }
}
