/*
 * Binds each product review into a card with avatar, nickname, date, star score, SKU text, review
 * text, labels, an optional first reply and a grid of photos. For each row, initData builds two
 * nested RecyclerView adapters, one for the reply and one for the photos. Taps on the card or its
 * reply go to the evaluate listener with the review id. Taps on a photo go to the photo listener
 * with that review's full photo list.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ProEvaluteAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean, BaseViewHolder> {
    private StaggeredGridLayoutManager layoutManager;
    /**
     * The same list passed to the base adapter; its size decides which row is last for the
     * divider.
     */
    private List<ProEvaluteResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    private OnEvaluteClickListener listener;
    private OnFindBigPhotoListener findBigPhoto;
    public ProEvaluteAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_pro_evalute_layout, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProEvaluteResponse.DataBean.ItemsBean items) {
        initData(holder, items);
    }

    private void initData(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean item) {
        LinearLayout ll = helper.getView(R.id.item);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("evaluateId", "initData" + item.getId());
                if (listener != null)
                    listener.clickEvaluteItem(helper.getPosition(), item.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView avatar = helper.getView(R.id.evalute_avatar);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        MyRatingBar bar = helper.getView(R.id.bar1);
        // The rating bar is display-only here: clicks and touches are turned off so the shown
        // score cannot be changed.
        bar.setmClickable(false);
        bar.setmTouchable(false);
        TextView sku = helper.getView(R.id.sku);
        TextView evalute = helper.getView(R.id.evalute);
        RecyclerView replay_rv = helper.getView(R.id.evaluate_rv);
        LinearLayout replay_layout = helper.getView(R.id.replay_layout);
        View line = helper.getView(R.id.line);
        Log.d("getPosition", "getPosition" + helper.getPosition());
        // Only the last row hides its divider, and INVISIBLE keeps its space. A one-row list is
        // that case too; e.g. with size 3, position 2 hides it.
        if (mList.size() == 1){
            line.setVisibility(View.INVISIBLE);
        }else{
            if (helper.getPosition() == mList.size() - 1)
               line.setVisibility(View.INVISIBLE);
            else
                line.setVisibility(View.VISIBLE);

        }

        List<String> skuStr = new ArrayList<>();
        skuStr.clear();
        // Collects the value text of every property name and joins them with semicolons, none
        // after the last; e.g. values A and B give A;B, and no values give an empty string.
        for (int j = 0; j < item.getPropertyValueNames().size(); j++){
            skuStr.add(item.getPropertyValueNames().get(j).getV());
        }
        String skuS = "";
        for (int k = 0; k < skuStr.size(); k++){
            if (k == skuStr.size() - 1){
                skuS = skuS + skuStr.get(k);
            }else{
                skuS = skuS + skuStr.get(k) + ";";
            }
        }
        sku.setText(skuS);

        // Anonymous reviews show the bundled default avatar; others load the avatar URL as a
        // circle over the default placeholder.
        if (!item.isAnonymous()){
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)
                    .crossFade(1000)
                    .setCircle()
                    .url(item.getAvatar())
                    .into(avatar)
                    .cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
        }else{
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder().
                    url(R.mipmap.default_avatar)
                    .into(avatar)
                    .build());
        }

        name.setText(item.getNickName());
        time.setText(TimeFormatUtils.formatDay(String.valueOf(item.getGmtCreated())));
        bar.setStar(item.getSpuScore());
        evalute.setText(item.getContent());
        // Only the first reply is shown, in a fresh ProReplayAdapter set on each bind, and tapping
        // it calls the same listener as tapping the card.
        if (item.getReplyDtos().size() != 0){
            replay_layout.setVisibility(View.VISIBLE);
            replay_rv.setLayoutManager(new LinearLayoutManager(mContext));
            List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> replayBeanList = new ArrayList<>();
            replayBeanList.clear();
            replayBeanList.add(item.getReplyDtos().get(0));
            ProReplayAdapter proReplayAdapter = new ProReplayAdapter(mContext, replayBeanList);
            replay_rv.setAdapter(proReplayAdapter);
            proReplayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null)
                        listener.clickEvaluteItem(helper.getPosition(), item.getId());
                }
            });
        }else{
            replay_layout.setVisibility(View.GONE);
        }
        LabelsView labels = helper.getView(R.id.evalute_container);
        List<String> lable = new ArrayList<>();
        // Copied into a new list before setLabels; an empty label list hides the view.
        lable.addAll(item.getLabelNames());
        if (lable.size() == 0){
            labels.setVisibility(View.GONE);
        }else{
            labels.setVisibility(View.VISIBLE);
            labels.setLabels(lable);
        }

        RecyclerView rv = helper.getView(R.id.image_rv);
        List<String> imageList = new ArrayList<>();
        imageList.clear();
        imageList.addAll(item.getPictureUrls());
        // Zero photos hide the grid, though an adapter and layout manager are still set below.
        if (imageList.size() == 0){
            rv.setVisibility(View.GONE);
        }else{
            rv.setVisibility(View.VISIBLE);
        }
        // Column count follows the photo count: 1 photo gives 1 column, 2 or 4 give 2, and 3, or 5
        // and more, give 3. 0 photos also give 3, though the grid is hidden.
        int columns = 0;
        if (imageList.size() > 1){
            if (imageList.size() == 2 || imageList.size() == 4){
                columns = 2;
            }else{
                columns = 3;
            }
        }else if (imageList.size() <= 1 && imageList.size() > 0){
            columns = 1;
        }else{
            columns = 3;
        }

        EvaluteProImageAdapter adapter = new EvaluteProImageAdapter(mContext, imageList, columns);
        // Vertical staggered grid with the column count above; the spacing value used next is 5dp
        // converted to pixels for this screen.
        layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        //实例化间距类，传入列数和间距值
        int spanCount = ScreenUtils.dp2px(mContext, 5);
        rv.setLayoutManager(layoutManager);
        // The decoration is added only when none is attached yet, so rebinding a recycled row does
        // not stack extra spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new HomeDecoration(columns, spanCount, false));
        }

        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (findBigPhoto != null){
                    // Passes the tapped index and the list built for this row, so the receiver
                    // gets every photo of that review.
                    findBigPhoto.findBigPhoto(position, imageList);
                }
            }
        });

    }

    /**
     * Callback for opening a review photo; position is the index within imagesPath.
     */
    public interface OnFindBigPhotoListener{
        void findBigPhoto(int position, List<String> imagesPath);
    }

    public void setOnFindBigPhotoListener(OnFindBigPhotoListener photoListener){
        this.findBigPhoto = photoListener;
    }

    /**
     * Card and reply tap callback; id is the review's getId value.
     */
    public interface OnEvaluteClickListener{
        void clickEvaluteItem(int position, long id);
    }

    public void setOnEvaluteClickListener(OnEvaluteClickListener listener){
        this.listener = listener;
    }

}
