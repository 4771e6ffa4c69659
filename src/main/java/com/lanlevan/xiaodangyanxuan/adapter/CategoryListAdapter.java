/*
 * Shows second-level categories. Each row has a title, a subtitle and a nested three-column
 * staggered grid of third-level entries. When an entry is tapped, the adapter looks up the title
 * of its first-level category in dataBeanList for analytics, then acts on the entry's redirect
 * type. It can open a category page, a web page, a product detail page or a sub-category page, or
 * a page gated on login status (invite or coupon center). The rows come from dataList;
 * dataBeanList is used only for the name lookup.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.CategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends BaseQuickAdapter<CateGoryResponse.DataBean.ChildCategorys, BaseViewHolder> {
    /**
     * First-level categories, searched by id on each tap to find the tracked first-level name.
     */
    private List<CateGoryResponse.DataBean> dataBeanList = new ArrayList<>();
    private Context context;

    /**
     * dataList is untyped and becomes the adapter's rows of second-level categories. dataBeanList
     * only serves the name lookup.
     */
    public CategoryListAdapter(Context context, List dataList, List<CateGoryResponse.DataBean>dataBeanList) {
        super(R.layout.item_classify_list_layout, dataList);
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryResponse.DataBean.ChildCategorys item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, final CateGoryResponse.DataBean.ChildCategorys item) {
        // A new grid adapter is made per bind, so its click listener captures the second-level
        // category bound now.
        CategoryListItemAdapter itemAdapter = new CategoryListItemAdapter(context, item.getChildCategoryItems());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.list_rv);
        // Three columns laid out vertically.
        StaggeredGridLayoutManager mGrideLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // 6dp is turned into pixels for the spacing between grid entries.
        int i = ScreenUtils.dp2px(context, 6);
        recyclerView.setLayoutManager(mGrideLayoutManager);
        // Item decorations build up on a recycled RecyclerView, so one is added only when none is
        // there. Otherwise the spacing would grow on every rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(3, i, false));
        }
        recyclerView.setAdapter(itemAdapter);

        TextView titleTv = (TextView) helper.getView(R.id.title);
        TextView subTitleTv = (TextView) helper.getView(R.id.subtitle);

        titleTv.setText(item.getTitle());
        subTitleTv.setText(item.getSubtitle());

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The target is a String whose meaning depends on the type: a category id, a URL
                // or a product id.
                int type = item.getChildCategoryItems().get(position).getRedirectType();
                String target = item.getChildCategoryItems().get(position).getRedirectTarget();
                Log.d("onItemClick", "type=============" + type);
                Log.d("onItemClick", "target=============" + target);
                String firstCategoryName = "";
                // Linear search with no break: if several entries match, the last one wins, and
                // with no match the name stays empty.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if(dataBeanList.get(i).getId() == item.getChildCategoryItems().get(position).getFirstCategory()) {
                        firstCategoryName = String.valueOf(dataBeanList.get(i).getTitle());
                    }
                }
                // Tracks the entry title, the redirect type, the second-level title and the
                // first-level name before navigating.
                SensorUtils.getInstance().trackCategoryThirdLeveClick(item.getChildCategoryItems().get(position).getTitle()
                            ,type,String.valueOf(item.getTitle()),firstCategoryName);

                // 按跳转类型分发
                switch (type) {
                    // Types without a case, such as 4 or 5, are only logged and tracked. For type
                    // 1, the target goes as a String extra "firstCategory".
                    case 1:
                        Intent intent = new Intent(mContext, HomeCategoryActivity.class);
                        intent.putExtra("title", item.getChildCategoryItems().get(position).getFirstCategoryName());
                        intent.putExtra("firstCategory", target);
                        mContext.startActivity(intent);
                        break;
                    // Type 3 opens the target as a URL in the in-app web page.
                    case 3:
                        Intent webIntent = new Intent(mContext, CommonWebActivity.class);
                        webIntent.putExtra("url", target);
                        mContext.startActivity(webIntent);
                        break;
                    // For type 2, the target is parsed as a Long product id, so a non-numeric
                    // target throws NumberFormatException. "cart" is sent as the String "false",
                    // not a boolean.
                    case 2:
                        Intent detailIntent = new Intent(mContext, ProductDetailActivity.class);
                        detailIntent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(target));
                        detailIntent.putExtra("cart", "false");
                        mContext.startActivity(detailIntent);
                        break;
                    // For type 9, the target is parsed to an Integer. Here "firstCategory" is an
                    // int extra, while type 1 sends the same key as a String.
                    case 9:
                        Intent categoryIntent = new Intent(mContext, CategoryActivity.class);
                        categoryIntent.putExtra("title", item.getChildCategoryItems().get(position).getTitle());
                        categoryIntent.putExtra("firstCategory", Integer.valueOf(target));
                        mContext.startActivity(categoryIntent);
                        break;
                    // Type 7 opens the invite page when the user is logged in and the login page
                    // otherwise. The target is not used.
                    case 7:
                        if(LoginManager.isLoginStatus()){
                            Intent inviteIntent = new Intent(mContext, InviteRewardActivity.class);
                            mContext.startActivity(inviteIntent);
                        }else{
                            Intent loginIntent = new Intent(mContext, PhoneLoginActivity.class);
                            mContext.startActivity(loginIntent);
                        }

                        break;
                    // Type 8 uses the same login check as type 7 but opens the coupon center.
                    case 8:
                        if(LoginManager.isLoginStatus()){
                            Intent couponCenterIntent = new Intent(mContext, CouponCenterActivity.class);
                            mContext.startActivity(couponCenterIntent);
                        }else{
                            Intent loginIntent = new Intent(mContext, PhoneLoginActivity.class);
                            mContext.startActivity(loginIntent);
                        }
                        break;
                }
            }
        });
    }
}
