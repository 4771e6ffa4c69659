/*
 * Fills each exchange-order row with its points cost, order number, first product's image and
 * title, creation time and a status label. convert delegates to bindExchangeItem, which reads
 * every value from the item and picks the label text and color from the status code.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeListResponse.DataBean.ItemsBean, BaseViewHolder> {

    public ExchangeListAdapter(Context context, List<ExchangeListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_exchange_order_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeListResponse.DataBean.ItemsBean item) {

        bindExchangeItem(helper, item);
    }

    public final void bindExchangeItem(BaseViewHolder helper, ExchangeListResponse.DataBean.ItemsBean item) {
        TextView num = helper.getView(R.id.num);
        TextView status = helper.getView(R.id.status);
        ImageView imageView = helper.getView(R.id.img);
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView msg = helper.getView(R.id.msg);

        // Shows the points deducted followed by the word for points, e.g. 200 gives "200积分".
        msg.setText(item.getPointsDeductible() + "积分");
        // The order number follows a fixed "订单号：" (order number) prefix.
        num.setText("订单号：" + item.getOrderNum());
        // Image and title come from the first product only and are set only when the product list
        // is non-empty.
        if (item.getSpus() != null && item.getSpus().size() != 0) {
            // Loads with a 1000 ms cross-fade, 5dp corners and cache strategy 3 (CACHE_ALL), with a
            // placeholder until it finishes.
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_banner)
                    .crossFade(1000)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5))
                    .url(item.getSpus().get(0).getThumbnailPicUrl())
                    .into(imageView)
                    .cacheStrategy(3)
                    .build());
            title.setText(item.getSpus().get(0).getTitle());

        }


        // The creation time is turned into a string with String.valueOf before TimeFormatUtils
        // formats it.
        time.setText(TimeFormatUtils.formatDateTime(String.valueOf(item.getGmtCreated())));


        // Status 2 and 3 both read "exchanging", 4 "exchange succeeded" and 6 "exchange failed",
        // each with its own color; any other code shows empty text.
        if (item.getStatus() == 3 || item.getStatus() == 2)
        {
            status.setText("兑换中");
            status.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
        } else if (item.getStatus() == 4)
        {
            status.setText("兑换成功");
            status.setTextColor(mContext.getResources().getColor(R.color.color_7f060028));
        } else if (item.getStatus() == 6)
        {
            status.setText("兑换失败");
            status.setTextColor(mContext.getResources().getColor(R.color.color_7f06007a));
        } else
        {
            // Only the text is changed here; the text color is not set.
            status.setText("");
        }
    }


}
