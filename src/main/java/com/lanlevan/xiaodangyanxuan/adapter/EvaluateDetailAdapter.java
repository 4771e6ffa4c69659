/*
 * Binds product reviews to rows, showing the avatar and nickname, review time, star score, chosen
 * SKU properties, text and any replies. Anonymous reviews get the default avatar instead of the
 * user's picture. A review with replies gets a fresh EvaluateDetailReplayAdapter on its nested
 * RecyclerView. Otherwise the reply area is hidden.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import unnamed.TimeFormatUtils;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailAdapter extends BaseQuickAdapter<EvaluateDetailResponse.DataBean, BaseViewHolder> {

    private OnEvaluteClickListener listener;

    public EvaluateDetailAdapter(Context context, List<EvaluateDetailResponse.DataBean> data) {
        super(R.layout.item_evalute_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDetailResponse.DataBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, final EvaluateDetailResponse.DataBean model) {

        ImageView avatar = helper.getView(R.id.evalute_avatar);
        TextView name= helper.getView(R.id.name);

        TextView time= helper.getView(R.id.time);
        MyRatingBar ratingBar= helper.getView(R.id.bar1);
        TextView propertyTv= helper.getView(R.id.sku);
        TextView evaluteTv= helper.getView(R.id.evalute);
        // Whatever its variable name suggests, this nested list is filled with the review's
        // replies.
        RecyclerView evaluteImageRv= helper.getView(R.id.evaluate_rv);
        LinearLayout replayLayout = helper.getView(R.id.replay_layout);

        List tag = new ArrayList();
        tag.clear();
        // Property values are joined with ";" and none after the last, e.g. ["Black", "256G"]
        // gives "Black;256G". No properties gives an empty string.
        for (int i =0 ; i < model.getPropertyValueNames().size();i++){
            tag.add(model.getPropertyValueNames().get(i).getV());
        }

        String propertyNames = "";
        for (int i = 0;i<tag.size();i++){
            if (i==tag.size()-1){
                propertyNames +=tag.get(i);
            }else {
                propertyNames +=tag.get(i)+";";
            }
        }
        propertyTv.setText(propertyNames);

        // Named reviewers get a circular avatar with placeholder, error image, cross-fade and full
        // caching. Anonymous reviews load the default_avatar resource directly, without the circle
        // crop.
        if (!model.isAnonymous()){
            ImageLoader.getInstance().display(mContext,new ImageConfig
                    .Builder().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                    .crossFade(1000)
                    .setCircle()
                    .url(model.getAvatar())
                    .into(avatar).cacheStrategy(ImageConfig.CACHE_ALL).build());
        }else {
            ImageLoader.getInstance().display(mContext,new ImageConfig
                    .Builder()
                    .url(R.mipmap.default_avatar)
                    .into(avatar).build());
        }

        // The nickname is set whether or not the review is anonymous.
        name.setText(model.getNickName());
        // displayTime is converted to a string before it goes to formatDay.
        time.setText(TimeFormatUtils.formatDay(String.valueOf(model.getDisplayTime())));

        ratingBar.setStar(model.getSpuScore());
        evaluteTv.setText(model.getContent());

        // A new vertical layout manager and adapter are set on each bind, so a recycled row shows
        // only this review's replies.
        if (model.getReplyDtos().size()!=0){
            replayLayout.setVisibility(View.VISIBLE);
            evaluteImageRv.setLayoutManager(new LinearLayoutManager(mContext));
            evaluteImageRv.setAdapter(new EvaluateDetailReplayAdapter(mContext,model.getReplyDtos()));
        }else {
            replayLayout.setVisibility(View.GONE);
        }



    }
    /**
     * Callback carrying a row position and an order item id; setOnEvaluteClickListener stores it.
     */
    public interface OnEvaluteClickListener{
        void clickEvaluteItem(int position, long orderItemId);
    }

    public void setOnEvaluteClickListener(OnEvaluteClickListener listener){
        this.listener = listener;
    }

}
