/*
 * Binds each of the user's own product reviews into a list row. The row shows the purchased SKU's
 * name, thumbnail and joined property values, a read-only star score, the review text, tag labels,
 * an anonymous flag, nested replies and a photo grid. convert hands every item to initData, which
 * builds a new MineReplayAdapter and EvaluteImageAdapter on each bind, so a recycled row always
 * shows the nested lists of the item now bound. A tap on a photo goes to the host through
 * OnFindBigPhotoListener with the tapped position and the item's whole URL list.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.donkingliang.labels.LabelsView;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluteAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Read at tap time rather than at bind time, so it can be set after the adapter is attached;
     * while it is null, photo taps do nothing.
     */
    private OnFindBigPhotoListener listener;

    /**
     * Replaced on every bind, so it only ever holds the grid manager of the row bound most
     * recently.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * The context argument is not stored; image loading and the nested adapters use mContext
     * inherited from BaseQuickAdapter.
     */
    public MineEvaluteAdapter(Context context,List<ProEvaluteResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_mine_evaluate_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper,ProEvaluteResponse.DataBean.ItemsBean bean){
        CheckBox cb = helper.getView(R.id.evaluate_cb);
        ImageView pic = helper.getView(R.id.pic);
        TextView title = helper.getView(R.id.title);
        TextView cart_property = helper.getView(R.id.cart_property_tv);
        MyRatingBar mRatingBar = helper.getView(R.id.bar1);
        // Both flags are turned off so the bar only displays the score and the user cannot change
        // it from the list.
        mRatingBar.setmClickable(false);
        mRatingBar.setmTouchable(false);
        TextView evalute = helper.getView(R.id.evalute);
        RecyclerView evaluate_rv = helper.getView(R.id.evaluate_rv);
        LinearLayout replay_layout = helper.getView(R.id.replay_layout);
        View line = helper.getView(R.id.line);
        // Every item needs an order SKU; the title, thumbnail and property values below all read
        // from getOrderSkuDto without a null check.
        title.setText(bean.getOrderSkuDto().getName());
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)//设置图片加载错误的默认加载图
                .crossFade(1000)//设置加载动画显示的时间
                .centerCrop()//设置缩放的方式，CenterCrop  FitCenter
                .url(bean.getOrderSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_TOP)
                .into(pic).cacheStrategy(ImageConfig.CACHE_ALL).build());
        // Collects the display value of each SKU property, in the order the response lists them.
        List<String> value_list = new ArrayList<>();
        value_list.clear();
        for (int i = 0;i<bean.getOrderSkuDto().getPropertyValueNames().size();i++){
            value_list.add(bean.getOrderSkuDto().getPropertyValueNames().get(i).getV());
        }
        // Joins the values with semicolons and no trailing separator, e.g. ["Red", "64GB"] gives
        // "Red;64GB", and an empty list gives an empty label.
        String value = "";
        for (int i = 0;i<value_list.size();i++){
            if(i == value_list.size() - 1){
                value+=value_list.get(i);
            }else{
                value+=(value_list.get(i)+";");
            }
        }
        cart_property.setText(value);
        mRatingBar.setStar(bean.getSpuScore());
        // An empty or null review body hides the text view; setText still runs below, so a
        // recycled row never keeps the previous item's text.
        if(TextUtils.isEmpty(bean.getContent())){
            evalute.setVisibility(View.GONE);
        }else{
            evalute.setVisibility(View.VISIBLE);
        }
        evalute.setText(bean.getContent());
        // getReplyDtos must not be null; an empty list hides the whole reply section instead of
        // showing an empty list.
        if(bean.getReplyDtos().size() != 0){
            replay_layout.setVisibility(View.VISIBLE);
            evaluate_rv.setLayoutManager(new LinearLayoutManager(mContext));
            List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> list = new ArrayList<>();
            list.clear();
            // The nested adapter receives its own list, so changes it makes to its data do not
            // alter the item's reply list.
            list.addAll(bean.getReplyDtos());
            evaluate_rv.setAdapter(new MineReplayAdapter(mContext,list));
        }else{
            replay_layout.setVisibility(View.GONE);
        }
        // Disabled so the checkbox only mirrors the item's anonymous flag and cannot be toggled in
        // the row.
        cb.setEnabled(false);
        if(bean.isAnonymous()){
            cb.setChecked(true);
        }else{
            cb.setChecked(false);
        }

        LabelsView labelsView = helper.getView(R.id.evalute_container);
        labelsView.setLabels(bean.getLabelNames());
        // Labels are set before the visibility check, so a row with no tags is hidden and shows no
        // stale labels.
        if(bean.getLabelNames().size() == 0){
            labelsView.setVisibility(View.GONE);
        }else{
            labelsView.setVisibility(View.VISIBLE);
        }

        RecyclerView image_rv = helper.getView(R.id.image_rv);
        List<String> urlList = bean.getPictureUrls();

        // Column count follows the photo count: 1 photo gives 1 column, 2 or 4 give 2 columns (a
        // 2x1 or 2x2 block), and 0, 3 or 5 and more give 3 columns.
        int spanCount = 3;
        if (urlList.size() > 1 || urlList.size() <= 0) {
            if (urlList.size() != 2 && urlList.size() != 4) {
                spanCount = 3;
            } else {
                spanCount = 2;
            }
        } else {
            spanCount = 1;
        }

        Log.d("urlList","urlList"+urlList.size());
        EvaluteImageAdapter imageAdapter = new EvaluteImageAdapter(mContext, urlList,spanCount);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);

        int spacingInPixels = ScreenUtils.dp2px(mContext, 7);
        image_rv.setLayoutManager(layoutManager);
        // The spacing decoration is added only on the first bind of this view; without the check,
        // each rebind of a recycled row would stack another decoration and widen the gaps.
        if (image_rv.getItemDecorationCount() == 0) {
            image_rv.addItemDecoration(new HomeDecoration(spanCount, spacingInPixels, false));
        }
        image_rv.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // urlList is the list captured for this bind, so the host gets the photos of the
                // tapped row together with the index inside it.
                if(listener != null){
                    listener.findBigPhoto(position,urlList);
                }
            }
        });
    }

    public void setOnFindBigPhotoListener(OnFindBigPhotoListener listener){
        this.listener = listener;
    }

    public interface OnFindBigPhotoListener{

        void findBigPhoto(int position, List<String> list);

    }
}
