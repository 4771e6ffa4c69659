/*
 * Shows each second-level category as a titled block holding a nested three-column staggered grid
 * of its third-level items, and sends taps on those items to a screen chosen by the item's
 * redirect type. convert hands every row to categoryItemA2, which builds a fresh item adapter for
 * the row, sets up the grid, adds spacing once and fills the two titles. The click listener finds
 * the first-level tab title in the categories list given at construction, reports the click to
 * AnalyticsTracker, then switches on the redirect type. Types 7 and 8 need a logged-in session;
 * otherwise the phone login screen opens.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.adapter.CategoryListItemAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.CategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CateGoryResponse.DataBean.ChildCategorys, BaseViewHolder> {
    /**
     * First-level categories, searched by id on each click to find the tab title; the constructor
     * replaces this list with the caller's list, kept by reference.
     */
    public List<CateGoryResponse.DataBean> categories = new ArrayList<>();
    /**
     * Used for the nested adapter and the dp conversion; the navigation code uses the base
     * adapter's mContext.
     */
    public Context context;
    /**
     * data becomes the adapter's rows, each inflated from item_category.
     */
    public CategoryAdapter(Context context,List data, List<CateGoryResponse.DataBean> categories) {
        super(com.lanlevan.xiaodangyanxuan.R.layout.item_category, data);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public void convert(BaseViewHolder helper, CateGoryResponse.DataBean.ChildCategorys multipleItem) {
        // Every row uses the same layout, so all binding goes through one method.
        categoryItemA2(helper, multipleItem);
    }

    public final void categoryItemA2(BaseViewHolder helper, final CateGoryResponse.DataBean.ChildCategorys multipleItem) {
        // A new adapter is built on every bind, so a recycled row view always shows the current
        // item's child list.
        BaseQuickAdapter<CateGoryResponse.DataBean.ChildCategoryItems, BaseViewHolder> itemAdapter = new CategoryListItemAdapter(context,multipleItem.getChildCategoryItems());
        RecyclerView recyclerView = helper.getView(com.lanlevan.xiaodangyanxuan.R.id.recyclerView);
        // Three columns; this count must match the span count given to HomeDecoration below.
        StaggeredGridLayoutManager layoutManger = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        int spacingInPixels = ScreenUtils.dp2px(context,6);
        recyclerView.setLayoutManager(layoutManger);
        // Recycled views keep their decorations, so without this guard every rebind would add
        // another decoration and the gaps would keep growing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(3, spacingInPixels, false));
        }
        recyclerView.setAdapter(itemAdapter);
        TextView title = helper.getView(R.id.title);
        TextView title_sub = helper.getView(com.lanlevan.xiaodangyanxuan.R.id.title_sub);
        title.setText(multipleItem.getTitle());
        title_sub.setText(multipleItem.getSubtitle());
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same child list that was given to itemAdapter, so it picks
                // the tapped item.
                int redirectType = multipleItem.getChildCategoryItems().get(position).getRedirectType();
                String redirectTarget = multipleItem.getChildCategoryItems().get(position).getRedirectTarget();
                Log.e("onItemClick", "type=============" + redirectType);
                Log.e("onItemClick", "target=============" + redirectTarget);

                // Stays empty when no first-level category id matches the item's first category.
                String tabTitle = "";
                // There is no break, so if ids repeat the last match wins.
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getId() == multipleItem.getChildCategoryItems().get(position).getFirstCategory()) {
                        tabTitle = String.valueOf(categories.get(i).getTitle());
                    }
                }
                // Tracking runs before navigation and for every redirect type, including types
                // that have no case below.
                AnalyticsTracker.getInstance().trackCategoryThreeLevelClick(multipleItem.getChildCategoryItems().get(position).getTitle(), redirectType, String.valueOf(multipleItem.getTitle()), tabTitle);
                // Types without a case, such as 4, 5 or 6, do nothing after tracking.
                switch (redirectType) {
                    case 1:
                        Intent intent = new Intent(mContext, HomeCategoryActivity.class);
                        // The target goes through as a String extra here, unlike case 9, which
                        // sends an Integer under the same key.
                        intent.putExtra("title", multipleItem.getChildCategoryItems().get(position).getFirstCategoryName());
                        intent.putExtra("firstCategory", redirectTarget);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, ProductDetailActivity.class);
                        // The target is parsed as a long product id; Long.valueOf throws
                        // NumberFormatException for non-numeric text. The "cart" extra is the text
                        // "false", not a boolean.
                        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(redirectTarget));
                        intent.putExtra("cart","false");
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, CommonWebActivity.class);
                        // For this type the target is a URL and goes to the web screen unchanged.
                        intent.putExtra("url", redirectTarget);
                        mContext.startActivity(intent);
                        break;
                    case 7:
                        // The invite reward screen needs a session; without one the login screen
                        // opens.
                        if (SessionUtils.isLoggedIn()) {
                            mContext.startActivity(new Intent(mContext, InviteRewardActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, PhoneLoginActivity.class));
                        }
                        break;
                    case 8:
                        if (SessionUtils.isLoggedIn()) {
                            // Same login gate as case 7, for the coupon center.
                            mContext.startActivity(new Intent(mContext, CouponCenterActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, PhoneLoginActivity.class));
                        }
                        break;
                    case 9:
                        intent = new Intent(mContext, CategoryActivity.class);
                        intent.putExtra("title", multipleItem.getChildCategoryItems().get(position).getTitle());
                        // The target is parsed to an Integer, so the receiving screen must read
                        // "firstCategory" as an int here but as a String for case 1.
                        intent.putExtra("firstCategory", Integer.valueOf(redirectTarget));
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }
}
