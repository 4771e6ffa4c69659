/*
 * Binds each item to a row of item_wait_back_money_list_layout, showing nickname, phone, formatted
 * reward money with a 元 suffix, creation time and avatar. convert passes every row to bindItem.
 * bindItem also registers three child views for the adapter's child-click callback, so taps on
 * them reach whatever listener is set on the adapter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class WaitBackMoneyAdapter extends BaseQuickAdapter<WaitBackMoneyListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public WaitBackMoneyAdapter(List data){
        super(R.layout.item_wait_back_money_list_layout,data);
    }
    @Override

    public void convert(BaseViewHolder baseViewHolder,final WaitBackMoneyListResponse.DataBean.ItemsBean itemBean) {
        bindItem(baseViewHolder, itemBean);
    }

    public final void bindItem(final BaseViewHolder holder, final WaitBackMoneyListResponse.DataBean.ItemsBean itemBean) {
        final TextView nickName = (TextView) holder.getView(R.id.user_name);
        final  TextView  phone=(TextView) holder.getView(R.id.user_mobile);
        final TextView rewardMoney = (TextView) holder.getView(R.id.price);
        final TextView time=(TextView) holder.getView(R.id.time);
        final ImageView imageView=(ImageView) holder.getView(R.id.user_avatar);
        holder.addOnClickListener(R.id.default_set);
        holder.addOnClickListener(R.id.edit);
        holder.addOnClickListener(R.id.delete);
        nickName.setText(itemBean.getNickName());
        phone.setText(itemBean.getPhone());
        rewardMoney.setText(PriceCountUtils.getPrice(itemBean.getRewardMoney())+"元");
        // gmtCreated is turned into a string first because that is what TimeFormatUtils.formatTime
        // takes.
        time.setText(TimeFormatUtils.formatTime(String.valueOf(itemBean.getGmtCreated())));
        // A non-empty avatar URL is loaded with the default avatar as placeholder, a centre crop
        // and a cross-fade of 1000. An empty or null URL is logged and the default avatar resource
        // is loaded directly, so the ImageView never keeps an image from a recycled row.
        if(!TextUtils.isEmpty(itemBean.getAvatar())){
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).centerCrop().crossFade(1000).url(itemBean.getAvatar()).into(imageView).build());
        }else{
            Log.e("getAvatar","空");
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder().url(R.mipmap.default_avatar).into(imageView).build());
        }
    }
}
