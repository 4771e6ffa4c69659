package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.ArrayList;
import java.util.List;

public class OrderSkuAdapter2 extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.SkusBean, BaseViewHolder> {

    public OrderSkuAdapter2(Context context, List<OrderListResponse.DataBean.ItemsBean.SkusBean> data) {
        super(2131493262, data);
    }


    @Override
    public void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {

        TextView title = helper.getView(2131297492);
        TextView price = helper.getView(2131297474);
        TextView numStr = helper.getView(2131297468);

        ImageView imageView = helper.getView(2131297473);
        TextView standardInfo = helper.getView(2131296609);

        title.setText(item.getName());

        price.setText(PriceFormatter.format(item.getSalePrice()));
        numStr.setText("x" + item.getNum());

        // Rounds all four corners by 5dp and retries up to 3 times.
        ImageLoader2.getInstance().load(mContext, new ImageOptions.Builder()
                .placeholder(2131558503)
                .cornerRadius(DensityUtils.dpToPx(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(imageView)
                .retry(3)
                .build());


        // A null or empty property list hides the spec line.
        if (item.getPropertyValueNames() != null && item.getPropertyValueNames().size() != 0) {
            //有属性
            standardInfo.setVisibility(View.VISIBLE);
            List<String> standards = new ArrayList<>();
            standards.clear();
            // Takes each property's V in list order.
            for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
                standards.add(((OrderListResponse.DataBean.ItemsBean.SkusBean.PropertyValueNamesBean) item.getPropertyValueNames().get(i)).getV());
            }
            String standard = "";
            // Joins with ";" and no trailing separator. ["Red", "128G"] gives "Red;128G", and a
            // single value has no ";".
            for (int i = 0; i < standards.size(); i++) {
                if (i == standards.size() - 1) {
                    standard = standard + standards.get(i);
                } else {
                    standard = standard + standards.get(i) + ";";
                }

            }
            standardInfo.setText(standard);

        } else {
            //没有属性
            standardInfo.setVisibility(View.GONE);
        }

    }


}
