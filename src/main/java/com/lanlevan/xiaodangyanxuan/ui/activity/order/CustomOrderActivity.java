/*
 * Shows a full-width window anchored to the bottom of the screen that hosts one order-list
 * fragment in a ViewPager. When the user sends an order from that list, the listener turns it into
 * an order card for the chat SDK and closes the window. Type 1 orders are built from orderDTO,
 * with one goods entry per SKU. Any other type is built from bangmaiOrderDTO, with a single goods
 * entry. Both builders fill in a status label, total fee, goods count, an order URL with the order
 * number as id, and the creation time, then call ZCSobotApi.sendOrderGoodsInfo and finish.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.OrderCardContentModel;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import unnamed.OrderListFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class CustomOrderActivity extends AppCompatActivity {
    public TextView closeButton;
    public ViewPager viewPager;

    /**
     * Fragments shown by the pager, indexed by page position. onCreate replaces this list and
     * fills it with one fragment.
     */
    public List<BaseFragment> pages = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_order);

        // Clearing the decor background and padding lets the content layout fill the window edge
        // to edge.
        getWindow().getDecorView().setBackground(null);
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // 重新设置width, height
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 去除WindowView的默认padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // 使WindowView显示在屏幕底部
        getWindow().setGravity(Gravity.BOTTOM);
        // The edits to lp only take effect once they are written back here.
        getWindow().setAttributes(lp);

        closeButton = (TextView) findViewById(R.id.tv_close);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        pages = new ArrayList<>();
        pages.clear();
        OrderListFragment orderListFragment = OrderListFragment.newInstance("",Constans.ORDER_CUSTOM_TYPE);
        // Type 1 items go to buildOrderCard and all other types go to buildBangmaiCard. Either one
        // closes this activity after sending.
        final OrderListFragment.OrderSendListener sendListener = new OrderListFragment.OrderSendListener() {
            @Override
            public void onSend(OrderListNewResponse.DataBean.ItemsBean item) {
                if (item.getType() == 1){
                    buildOrderCard(item);
                }else{
                    buildBangmaiCard(item);
                }
            }
        };
        orderListFragment.setOnSendListener(sendListener);
        pages.add(orderListFragment);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The fragment manager can hand back an existing fragment, for example one
                // restored after recreation, instead of the instance in pages. The listener is
                // therefore attached again to whichever instance is returned.
                Object item = super.instantiateItem(container, position);
                if (item instanceof OrderListFragment) {
                    ((OrderListFragment) item).setOnSendListener(sendListener);
                }
                return item;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every page gets an empty title.
                return "";
            }
        });
        viewPager.setCurrentItem(0);
    }


    public final void buildBangmaiCard(OrderListNewResponse.DataBean.ItemsBean item) {

        OrderCardContentModel orderModel = new OrderCardContentModel();
        List<OrderCardContentModel.Goods> goods = new ArrayList<>();

        String imageUrl;
        // A null or empty picture list gives an empty image URL; otherwise the first picture is
        // used.
        if (item.getBangmaiOrderDTO().getDetectPictureUrls() == null || item.getBangmaiOrderDTO().getDetectPictureUrls().size() == 0)
            imageUrl = "";
        else
            imageUrl = item.getBangmaiOrderDTO().getDetectPictureUrls().get(0);

        OrderCardContentModel.Goods goodsItem = new OrderCardContentModel.Goods(item.getBangmaiOrderDTO().getName(), imageUrl);
        // The card for this order type always reports a goods count of 1.
        int num = 1;

        goods.add(goodsItem);
        orderModel.setOrderCode(item.getBangmaiOrderDTO().getOrderNum());
        orderModel.setOrderStatus(1);
        orderModel.setOrderStatus(0);

        int afterSaleStatus = item.getBangmaiOrderDTO().getAfterSaleStatus();
        int status = item.getStatus();
        // The label comes from the item's status. In case 4 it depends on whether the order's
        // afterSaleStatus is 4. A status outside 1 to 5 leaves the custom status unset.
        switch (status) {
            case 1:
                orderModel.setStatusCustom("待支付");
                break;
            case 2:
                orderModel.setStatusCustom("待发货");
                break;
            case 3:
                orderModel.setStatusCustom("待收货");
                break;
            case 4:
                if (afterSaleStatus == 4) {
                    orderModel.setStatusCustom("已退款");
                } else {
                    orderModel.setStatusCustom("已完成");
                }
                break;
            case 5:
                orderModel.setStatusCustom("已取消");
                break;
        }

        orderModel.setTotalFee(item.getBangmaiOrderDTO().getAmountPaid());

        orderModel.setGoodsCount(String.valueOf(num));
        // For an order number A1, the URL is the bangmai order base followed by ?id=A1.
        orderModel.setOrderUrl(IBuildConfig.YANXUAN_SERVER_ORDER_BANGMAI + "?id=" + item.getBangmaiOrderDTO().getOrderNum());
        orderModel.setCreateTime(String.valueOf(item.getBangmaiOrderDTO().getGmtCreated()));
        orderModel.setAutoSend(false);
        orderModel.setEveryTimeAutoSend(false);
        orderModel.setGoods(goods);
        // The card is sent with the application context, and finish then closes this window.
        ZCSobotApi.sendOrderGoodsInfo(YHApplication.getAppContext(), orderModel);
        finish();
    }


    public final void buildOrderCard(OrderListNewResponse.DataBean.ItemsBean item) {

        OrderCardContentModel orderModel = new OrderCardContentModel();
        List<OrderCardContentModel.Goods> goods = new ArrayList<>();

        // num sums the quantities of every SKU. For example, SKUs with num 2 and 3 give a goods
        // count of "5" and two goods entries. An empty SKU list gives "0".
        int num = 0;
        for (int j = 0; j < item.getOrderDTO().getSkus().size(); j++) {
            num = num + item.getOrderDTO().getSkus().get(j).getNum();
            OrderCardContentModel.Goods goodsItem = new OrderCardContentModel.Goods(item.getOrderDTO().getSkus().get(j).getName(), item.getOrderDTO().getSkus().get(j).getThumbnailPicUrl());
            goods.add(goodsItem);
        }
        orderModel.setOrderCode(item.getOrderDTO().getOrderNum());
        orderModel.setOrderStatus(0);
        int afterSaleStatus = item.getOrderDTO().getAfterSaleStatus();
        // In this builder, the case-4 choice between the two labels uses the order's refund
        // status, held in the local named status.
        int status = item.getOrderDTO().getRefundStatus();
        switch (item.getStatus()) {
            case 1:
                orderModel.setStatusCustom("待支付");
                break;
            case 2:
                orderModel.setStatusCustom("待发货");
                break;
            case 3:
                orderModel.setStatusCustom("待收货");
                break;
            case 4:
                if (status == 4) {
                    orderModel.setStatusCustom("已退款");
                } else {
                    orderModel.setStatusCustom("已完成");
                }
                break;
            case 5:
                orderModel.setStatusCustom("已取消");
                break;
        }
        // The total fee comes from payMoney here, whereas the other builder uses amountPaid.
        orderModel.setTotalFee(item.getOrderDTO().getPayMoney());

        orderModel.setGoodsCount(String.valueOf(num));
        // The URL uses the regular order base, with the order number as the id parameter.
        orderModel.setOrderUrl(IBuildConfig.YANXUAN_SERVER_ORDER + "?id=" + item.getOrderDTO().getOrderNum());
        orderModel.setCreateTime(String.valueOf(item.getOrderDTO().getGmtCreated()));
        orderModel.setAutoSend(false);
        orderModel.setEveryTimeAutoSend(false);
        orderModel.setGoods(goods);
        ZCSobotApi.sendOrderGoodsInfo(YHApplication.getAppContext(), orderModel);
        finish();
    }
}
