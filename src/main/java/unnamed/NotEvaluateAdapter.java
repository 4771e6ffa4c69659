/*
 * Binds each item still waiting for an evaluation and wires its submit button. convert fills the
 * row from the item, and a click passes the row position, order id and item id to the listener
 * stored by setOnSubmitEvaluteListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;

import java.util.List;

/**
 * Items still waiting for an evaluation: picture, name, the property values joined with ";", and
 * a submit button that reports the row to OnSubmitEvaluteListener.
 */
public class NotEvaluateAdapter extends BaseQuickAdapter<NotEvaluateResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * May stay null; clicks are then ignored.
     */
    private OnSubmitEvaluteListener listener;

    public NotEvaluateAdapter(Context context, List<NotEvaluateResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_not_evaluate_layout, list);
    }

    public void setOnSubmitEvaluteListener(OnSubmitEvaluteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NotEvaluateResponse.DataBean.ItemsBean item) {
        helper.setText(R.id.title, item.getName());
        Glide.with(mContext).load(item.getThumbnailPicUrl()).into((ImageView) helper.getView(R.id.pic));
        // Joins the value of each property with ";", none before the first: values Red and 64G
        // give "Red;64G". A null list gives "", which also clears the text a recycled row had.
        String skus = "";
        if (item.getPropertyValueNames() != null) {
            for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
                skus = skus + (i == 0 ? "" : ";") + item.getPropertyValueNames().get(i).getV();
            }
        }
        ((TextView) helper.getView(R.id.cart_property_tv)).setText(skus);
        // The listener is looked up at click time, so it can be set after rows are bound.
        helper.getView(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // if the row has been removed; the item id is passed as mergeId.
                    listener.onSubmitEvaluate(helper.getAdapterPosition(), item.getOrderId(), item.getId());
                }
            }
        });
    }

    public interface OnSubmitEvaluteListener {
        void onSubmitEvaluate(int currentPosition, long orderId, long mergeId);
    }
}
