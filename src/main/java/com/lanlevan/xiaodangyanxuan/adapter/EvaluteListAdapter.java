/*
 * Binds each product review row: avatar, name, date, star score, joined SKU text, content, an
 * optional first reply, labels and a nested picture grid. The number of pictures decides the
 * grid's column count, which goes both to EvaluteListInnerImageAdapter and to the
 * StaggeredGridLayoutManager so that cell sizes match the columns. Taps on the row or on the reply
 * list go to the OnEvaluteClickListener with the position and review id. Taps on a picture go to
 * the OnFindBigPhotoListener with its index and the row's URL list. The host sets both listeners
 * through the setters.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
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

public class EvaluteListAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Replaced by a new manager on every bind, so it only refers to the one created for the most
     * recently bound row.
     */
    private StaggeredGridLayoutManager layoutManager;
    private OnFindBigPhotoListener findBigPhoto;
    private OnEvaluteClickListener listener;

    public EvaluteListAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_pro_evalute_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean bean) {
        initData(helper, bean);
    }

    private void initData(final BaseViewHolder helper, final ProEvaluteResponse.DataBean.ItemsBean bean) {
        LinearLayout layout = (LinearLayout) helper.getView(R.id.item);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound position and the review id. trackViewOnClick then passes the
                // view to the Sensors Data SDK for click tracking.
                listener.clickEvaluteItem(helper.getPosition(), bean.getId());
                Log.d("evaluateId", "initData" + bean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView evaluteAvatar = (ImageView) helper.getView(R.id.evalute_avatar);
        TextView evaluteName = (TextView) helper.getView(R.id.name);
        TextView evaluteTime = (TextView) helper.getView(R.id.time);
        MyRatingBar evaluteBar = (MyRatingBar) helper.getView(R.id.bar1);
        evaluteBar.setmClickable(false);
        evaluteBar.setmTouchable(false);
        TextView sku = (TextView) helper.getView(R.id.sku);
        TextView evalute = (TextView) helper.getView(R.id.evalute);
        RecyclerView evaluteTv = (RecyclerView) helper.getView(R.id.evaluate_rv);
        LinearLayout replayLayout = (LinearLayout) helper.getView(R.id.replay_layout);

        // The reply list is a nested RecyclerView that would otherwise take the taps. A finished
        // touch (ACTION_UP) is therefore forwarded as a row click. Returning false leaves the
        // event to the RecyclerView's normal handling.
        evaluteTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.clickEvaluteItem(helper.getPosition(), bean.getId());
                    }
                }
                return false;
            }
        });
        //规格
        List<String> skuList = new ArrayList<>();
        skuList.clear();
        // Collects the v value of each property. For values ["Red", "XL"] the loop below produces
        // "Red;XL", with no semicolon after the last entry; an empty list gives "".
        for (int j = 0; j < bean.getPropertyValueNames().size(); j++) {
            skuList.add(bean.getPropertyValueNames().get(j).getV());
        }
        String skuString = "";
        for (int j = 0; j < skuList.size(); j++) {
            if (j == skuList.size() - 1) {
                skuString = skuString + skuList.get(j);
            } else {
                skuString = skuString + skuList.get(j) + ";";
            }
        }
        sku.setText(skuString);

        //评价者头像
        if (bean.isAnonymous()) {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().url(R.mipmap.default_avatar).into(evaluteAvatar).build());
        } else {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).crossFade(1000).setCircle().url(bean.getAvatar()).into(evaluteAvatar).cacheStrategy(ImageConfig.CACHE_ALL).build());
        }
        //评价者昵称
        evaluteName.setText(bean.getNickName());
        //评价时间
        evaluteTime.setText(TimeFormatUtils.formatDay(String.valueOf(bean.getGmtCreated())));
        Log.d("stampToDateSKYMD", "time:" + TimeFormatUtils.formatDay(String.valueOf(bean.getGmtCreated())));
        //评价星数
        evaluteBar.setStar(bean.getSpuScore());
        evalute.setText(bean.getContent());
        // With at least one reply, the block is shown and a one-item list holding just the first
        // reply is handed to ProEvaluateListReplayAdapter. With none, the block is hidden.
        if (bean.getReplyDtos().size() != 0) {
            replayLayout.setVisibility(View.VISIBLE);
            evaluteTv.setLayoutManager(new LinearLayoutManager(mContext));
            List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> replayList = new ArrayList<>();
            replayList.clear();
            replayList.add(bean.getReplyDtos().get(0));
            evaluteTv.setAdapter(new ProEvaluateListReplayAdapter(mContext, replayList));
        }else{
            replayLayout.setVisibility(View.GONE);
        }
        LabelsView labelsView = helper.getView(R.id.evalute_container);
        List<String> labels = new ArrayList<>();
        labels.addAll(bean.getLabelNames());
        // The labels view is hidden when the review has no label names, so it takes no space.
        if (labels.size() == 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(labels);
        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.image_rv);
        final List<String> pictureUrls = new ArrayList<>();
        pictureUrls.clear();
        pictureUrls.addAll(bean.getPictureUrls());
        if (pictureUrls.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Column count by number of pictures: 1 picture gives 1 column, 2 or 4 give 2 (so four
        // make a 2x2 square), and 3, 5 or more give 3. Zero pictures also fall to 3, but the grid
        // was hidden above.
        int span;
        if (pictureUrls.size() <= 1 && pictureUrls.size() > 0) {
            span = 1;
        } else if (pictureUrls.size() == 2 || pictureUrls.size() == 4) {
            span = 2;
        } else {
            span = 3;
        }
        EvaluteListInnerImageAdapter adapter = new EvaluteListInnerImageAdapter(mContext, pictureUrls, span);
        layoutManager = new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
        int space = ScreenUtils.dp2px(mContext, 5);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are recycled, so the spacing decoration is added only the first time this
        // RecyclerView is bound; adding it on every bind would stack the gaps. The decoration
        // keeps the span and the 5 dp space from that first bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(span, space, false));
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // pictureUrls is a fresh list for each bind and is captured here, so the big-photo
        // listener gets this row's URLs and the tapped index.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (findBigPhoto != null) {
                    findBigPhoto.findBigPhoto(position, pictureUrls);
                }
            }
        });
    }

    /**
     * Optional; when it is unset, picture taps do nothing.
     */
    public void setOnFindBigPhotoListener(OnFindBigPhotoListener listener) {
        this.findBigPhoto = listener;
    }

    public interface OnFindBigPhotoListener {
        void findBigPhoto(int position, List<String> list);

    }
    /**
     * Receives row taps and reply-list taps, with the adapter position and the review id.
     */
    public void setOnEvaluteClickListener(OnEvaluteClickListener listener) {
        this.listener = listener;
    }

    public interface OnEvaluteClickListener {
        void clickEvaluteItem(int position, long id);

    }
}
