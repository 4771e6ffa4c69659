/*
 * Binds product review items to rows of item_pro_evalute_layout. Each row shows the joined spec
 * values, the avatar (or a default image when anonymous), date, star score and text, the first
 * reply in a nested list, labels, and a picture grid whose column count depends on the picture
 * count. Row and reply taps go to evaluteClickListener with the row position and review id.
 * Picture taps go to findBigPhotoListener with the tapped index and the row's picture list. Both
 * listeners are public fields set through their setters before binding.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.ProReplayAdapter;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean, BaseViewHolder> {
    public GridLayoutManager gridLayoutManager;
    /**
     * Replaced in the constructor by the same list handed to the base adapter. Its size decides
     * whether a row is last, so it must stay the list the adapter displays.
     */
    public List<ProEvaluteResponse.DataBean.ItemsBean> items = new ArrayList<>();


    public EvaluateAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean> items) {
        super(R.layout.item_pro_evalute_layout, items);
        this.items = items;
    }


    @Override
    public void convert(final BaseViewHolder helper, final ProEvaluteResponse.DataBean.ItemsBean item) {
        convertEvaluate(helper, item);
    }


    public final void convertEvaluate(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean item) {
        // The listener is reassigned on every bind, so a recycled row always reports its current
        // item's id.
        helper.getView(R.id.evaluteLly).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Log.e("evaluateId", "initData" + item.getId());
                evaluteClickListener.onEvaluteClick(helper.getPosition(), item.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ImageView userImg = helper.getView(R.id.user_img);
        TextView usernameTex = helper.getView(R.id.user_name);
        TextView timeText = helper.getView(R.id.time);
        MyRatingBar user_scoreTv = helper.getView(R.id.user_score);
        // Turning off click and touch makes the score bar display-only.
        user_scoreTv.setmClickable(false);
        user_scoreTv.setmTouchable(false);
        TextView spectTv = helper.getView(R.id.spect);
        TextView contentTex = helper.getView(R.id.user_words);
        RecyclerView replyReList = helper.getView(R.id.reply_list);
        LinearLayout reply = helper.getView(R.id.reply);
        // The divider is hidden on the last row. With 3 items, rows 0 and 1 show it and row 2
        // hides it; a single item also hides it.
        View line = helper.getView(R.id.line);

        Log.e("getPosition", "getPosition" + helper.getPosition());
        //设置显示分割线
        if (items.size() == 1) {
            line.setVisibility(View.INVISIBLE);
        } else if (helper.getPosition() == items.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        //提取展示规格
        List<String> stringList = new ArrayList<>();
        stringList.clear();
        for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
            stringList.add(item.getPropertyValueNames().get(i).getV());
        }
        String sku = "";
        // Values are joined with ";" and no trailing separator. For example, ["Red","XL"] becomes
        // "Red;XL", and an empty list leaves the spec text "".
        for (int i = 0; i < stringList.size(); i++) {
            if (i == stringList.size() - 1) {
                sku += stringList.get(i);
            } else {
                sku += stringList.get(i) + ";";
            }
        }
        spectTv.setText(sku);
        //判断匿名
        if (!item.isAnonymous()) {
            // Named reviewers get their avatar URL drawn as a circle, with a placeholder and a
            // 1000 cross-fade. Anonymous ones get only the default avatar resource.
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).crossFade(1000)
                    .setCircle().url(item.getAvatar()).into(userImg).cacheStrategy(3).build());
        } else {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().url(R.mipmap.default_avatar).into(userImg).build());

        }

        usernameTex.setText(item.getNickName());
        timeText.setText(TimeFormatUtils.formatDay(String.valueOf(item.getGmtCreated())));
        user_scoreTv.setStar(item.getSpuScore());
        contentTex.setText(item.getContent());
        // Only the first reply is shown, in a fresh single-item list. Tapping it fires the same
        // review callback as the row, here guarded by a null check.
        if (item.getReplyDtos().size() != 0) {
            reply.setVisibility(View.VISIBLE);
            replyReList.setLayoutManager(new LinearLayoutManager(mContext));
            List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> replyDtos = new ArrayList<>();
            replyDtos.clear();
            replyDtos.add(item.getReplyDtos().get(0));
            ProReplayAdapter replyAdapter = new ProReplayAdapter(mContext, replyDtos);
            replyReList.setAdapter(replyAdapter);
            replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (evaluteClickListener != null) {
                        evaluteClickListener.onEvaluteClick(helper.getPosition(), item.getId());
                    }
                }
            });
        } else {
            reply.setVisibility(View.GONE);

        }

        LabelsView labelsView = (LabelsView) helper.getView(R.id.label);
        List<String> tipsList = new ArrayList<>();
        // Labels are copied into a new list, and the view is hidden when there are none.
        tipsList.addAll(item.getLabelNames());
        if (tipsList.size() == 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(tipsList);
        }

        RecyclerView imgList = helper.getView(R.id.img_list);
        List<String> imgs = new ArrayList<>();
        imgs.clear();
        imgs.addAll(item.getPictureUrls());
        if (imgs.size() == 0) {
            imgList.setVisibility(View.GONE);
        } else {
            imgList.setVisibility(View.VISIBLE);
        }
        //设置列数
        int spanCount;
        // Column rules: 1 picture gives 1 column; 2 or 4 pictures give 2 columns; 0, 3, 5 or more
        // give 3. For example, 4 pictures form a 2x2 grid instead of 3 plus 1.
        if (imgs.size() > 1 || imgs.size() <= 0) {
            if (imgs.size() == 2 || imgs.size() == 4) {
                spanCount = 2;
            } else {
                spanCount = 3;
            }
        } else {
            spanCount = 1;
        }


        GridImageListAdapter imageListAdapter = new GridImageListAdapter(mContext, imgs,spanCount);
        // The public field is overwritten on every bind, so it holds the manager of the most
        // recently bound row.
        imgList.setLayoutManager(gridLayoutManager = new GridLayoutManager(mContext, spanCount));
        // Recycled rows keep their decorations, and addItemDecoration appends. Adding only when
        // none exists stops the spacing from stacking on each rebind.
        if(imgList.getItemDecorationCount() ==0){
            imgList.addItemDecoration(new SpaceItemDecoration(14));
        }
        imgList.setAdapter(imageListAdapter);
        imageListAdapter.notifyDataSetChanged();
        imageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (findBigPhotoListener != null) {
                    // The whole picture list of this row is passed, along with the tapped index.
                    findBigPhotoListener.onFindBigPhoto(position, imgs);
                }
            }
        });

    }

    /**
     * Receives the adapter position and review id for row and reply taps.
     */
    public interface OnEvaluteClickListener {
        public void onEvaluteClick(int position, long evaluteId);
    }


    public OnEvaluteClickListener evaluteClickListener;


    public void setOnEvaluteClickListener(OnEvaluteClickListener evaluteClickListener) {
        this.evaluteClickListener = evaluteClickListener;
    }

    /**
     * Receives the tapped picture index and the row's full picture URL list.
     */
    public interface OnFindBigPhotoListener {
        public void onFindBigPhoto(int position, List<String> imgs);
    }


    public OnFindBigPhotoListener findBigPhotoListener;


    public void setOnFindBigPhotoListener(OnFindBigPhotoListener findBigPhotoListener) {
        this.findBigPhotoListener = findBigPhotoListener;
    }



}
