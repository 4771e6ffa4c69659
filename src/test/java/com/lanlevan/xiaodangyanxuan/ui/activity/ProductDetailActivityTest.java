package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatImageStore;

@RunWith(AppTestRunner.class)
public class ProductDetailActivityTest {

    static final long PRODUCT = 101;

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
    }

    /** As JumpUtils.jumpToProductDetailActivity starts it. */
    static ProductDetailActivity open(long productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
        intent.putExtra("cart", "false");
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheProduct() {
        ProductDetailActivity activity = open(PRODUCT);
        idleUntil(() -> activity.textProductName.getText().toString().startsWith("iPhone"));
        assertEquals("iPhone 13 128G 午夜色", activity.textProductName.getText().toString());
        assertEquals("3999", activity.textSalePrice.getText().toString());
    }
}
