/*
 * Shows the cart screen shell, where tapping the back view or the title closes the screen;
 * readIntentExtras binds the views and colors the title and edit text, then initData reads the
 * integer "cart" extra to pick one of two header layouts.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.StatusBarHelper;

public class ShoppingCartActivity extends BaseActivity {

    public LinearLayout iv_back;
    public TextView tv_title, tv_message_center;
    public ImageView iv_add_shop_car;
    /**
     * Stays 0 unless the launching intent's extras carry a "cart" value.
     */
    public int cartType = 0;
    public View place_holder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so nothing on this screen makes presenter calls.
        return null;
    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * 初始化监听事件
     */
    @Override
    public void initView2() {
        iv_back.setOnClickListener(this);
        tv_title.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);

        // Binds the fields that initView2 and initData use, so it must run before them.
        iv_back = contentView.findViewById(R.id.v_back);
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_message_center = contentView.findViewById(R.id.cart_edit);
        iv_add_shop_car = contentView.findViewById(R.id.top_bg);
        place_holder = contentView.findViewById(R.id.bottom_line_view);

        tv_title.setTextColor(getResources().getColor(R.color.color_7f060028));
        tv_message_center.setTextColor(getResources().getColor(R.color.color_7f060028));

    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.v_back://返回按钮
                finish();
                break;
            // The title also closes the screen, which goes with the back icon that
            // setTitleDrawable puts on the title when cartType is 100.
            case R.id.tv_title://返回按钮
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // getExtras returns null for an intent with no extras, and this line would then throw;
        // extras that lack the "cart" key give 0.
        cartType = bundle.getInt("cart");
        // Both branches hide the back view; only mode 100 also hides the top image and the bottom
        // line and moves the back icon onto the title.
        if (cartType == 100) {
            iv_back.setVisibility(View.GONE);
            iv_add_shop_car.setVisibility(View.GONE);
            setTitleDrawable();
            place_holder.setVisibility(View.GONE);
        } else {
            iv_back.setVisibility(View.GONE);
        }

    }

    /**
     * The back icon is drawn at its own size on the left of the title, 10dp away from the text.
     */
    public final void setTitleDrawable() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_common_back);
        tv_title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);// 设置左图标
        tv_title.setCompoundDrawablePadding(ScreenUtils.dp2px(getApplicationContext(), 10.0F));// 设置图片和text之间的间距
    }
}
