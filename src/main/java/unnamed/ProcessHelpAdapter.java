/*
 * Each row shows the helper's avatar cropped to a circle, the helper's name and the amount cut. A
 * record without a user loads a null avatar and shows the record's phone in place of a nickname. A
 * record with a user always shows its nickname, even an empty one.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BargainDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Help records of a bargain: the helper's avatar and nickname (or phone) and the amount cut.
 */
public class ProcessHelpAdapter extends BaseQuickAdapter<BargainDetailResponse.DataBean.ProcessHelpBean, BaseViewHolder> {

    public ProcessHelpAdapter(Context context, List<BargainDetailResponse.DataBean.ProcessHelpBean> data) {
        super(R.layout.item_bargain_detail_invite_user_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BargainDetailResponse.DataBean.ProcessHelpBean item) {
        Glide.with(mContext).load(item.getUser() == null ? null : item.getUser().getAvatar()).apply(RequestOptions.circleCropTransform())
                .into((ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, item.getUser() == null ? item.getPhone() : item.getUser().getNickName());
        // PriceCountUtils formats the cut amount, which follows the "砍掉" prefix.
        holder.setText(R.id.tv_price, "砍掉" + PriceCountUtils.getPrice(item.getBargainResult()));
    }
}
