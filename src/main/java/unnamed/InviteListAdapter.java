/*
 * Fills each invite-list row with the invitee's nickname, phone, reward and creation time, loads
 * an avatar, and registers three row buttons for click handling. convert hands every row to
 * bindItem.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<MineInviteListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public InviteListAdapter(List data) {
        super(R.layout.item_invite_new_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MineInviteListResponse.DataBean.ItemsBean  item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper,MineInviteListResponse.DataBean.ItemsBean  item) {
        TextView nickName= helper.getView(R.id.nickName);
        TextView phone=helper.getView(R.id.phone);
        TextView reward=helper.getView(R.id.reward);
        TextView time=helper.getView(R.id.time);
        ImageView avatar=helper.getView(R.id.avatar);
        // Registers these ids with BaseQuickAdapter's child-click handling, so taps reach the
        // adapter's item-child click listener along with the view and position.
        helper.addOnClickListener(R.id.item_btn1);
        helper.addOnClickListener(R.id.item_btn2);
        helper.addOnClickListener(R.id.item_btn3);

        nickName.setText(item.getNickName());
        phone.setText(item.getPhone());
        // The reward is formatted by PriceCountUtils and given a fixed unit suffix.
        reward.setText(PriceCountUtils.getPrice(item.getRewardMoney())+"元");
        // gmtCreated is passed to formatMinute as its decimal string form.
        time.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getGmtCreated())));

        // A non-empty URL is loaded as a circle with a cross-fade, showing the default avatar on
        // error. A null or empty URL logs an error and loads the default avatar resource directly,
        // without the circle.
        if(!TextUtils.isEmpty(item.getAvatar())){
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder()
                            .error(R.mipmap.avatar)
                            .setCircle()
                            .crossFade(1000)
                            .url(item.getAvatar())
                            .into(avatar)
                            .build());
        }else {
            Log.e("getAvatar","空");
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                    .url(R.mipmap.avatar)
                    .into(avatar)
                    .build());
        }
    }

}
