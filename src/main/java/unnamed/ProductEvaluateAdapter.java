/*
 * Binds each product review item into an item_product_evaluate row. The row shows the name, a
 * rounded thumbnail, joined spec values, a read-only star score, the review text, a nested reply
 * list, the anonymous flag, labels and a picture grid. convert passes every item to bindItem,
 * which rebuilds the nested adapters on each bind and hides a section when its data is empty. Taps
 * in the picture grid go, with the position and the item's URL list, to the listener set through
 * setOnFindBigPhotoListener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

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

import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.donkingliang.labels.LabelsView;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.EvaluteImageAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.MineReplayAdapter;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluateAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Stays null until setOnFindBigPhotoListener is called; picture taps are ignored while it is
     * null.
     */
    public OnBigPhotoListener bigPhotoListener;

    public ProductEvaluateAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean> datas) {
        super(R.layout.item_product_evaluate, datas);
    }

    /**
     * Reassigned on every bind, so it holds only the layout manager of the most recently bound
     * row.
     */
    public StaggeredGridLayoutManager photoLayoutManager;


    @Override
    public void convert(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean item) {
        CheckBox anmbox = helper.getView(R.id.anm_box);
        ImageView goods_img = helper.getView(R.id.goods_img);
        TextView goods_name = helper.getView(R.id.title);
        TextView goods_spec = helper.getView(R.id.goods_spec);
        MyRatingBar rating_bar = helper.getView(R.id.rating_bar);
        // With both flags off, the rating bar is display-only.
        rating_bar.setmClickable(false);
        rating_bar.setmTouchable(false);
        TextView goods_wish = helper.getView(R.id.goods_wish);
        RecyclerView recycler_reply = helper.getView(R.id.recycler_reply);
        LinearLayout ll_reply = helper.getView(R.id.ll_reply);
        View line = helper.getView(R.id.line);
        goods_name.setText(item.getOrderSkuDto().getName());
        // The thumbnail is center-cropped, rounded by 5 dp on the top corners, and shows a
        // placeholder while loading.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.drawable.custom_img)
                .crossFade(1000)
                .centerCrop()
                .url(item.getOrderSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_TOP)
                .into(goods_img)
                .cacheStrategy(3).build());
        List<String> spec = new ArrayList<>();
        spec.clear();
        for (int i = 0; i < item.getOrderSkuDto().getPropertyValueNames().size(); i++) {
            spec.add(item.getOrderSkuDto().getPropertyValueNames().get(i).getV());
        }
        String spectxt = "";
        // Values are joined with semicolons and no trailing separator: ["Red", "XL"] gives
        // "Red;XL", and no values give an empty string.
        for (int i = 0; i < spec.size(); i++) {
            if (i == spec.size() - 1) {
                spectxt += spec.get(i);
            } else {
                spectxt += spec.get(i) + ";";
            }
        }
        goods_spec.setText(spectxt);
        rating_bar.setStar(item.getSpuScore());
        // Blank reviews take no space, though the text is still set either way.
        if (TextUtils.isEmpty(item.getContent())) {
            goods_wish.setVisibility(View.GONE);
        } else {
            goods_wish.setVisibility(View.VISIBLE);
        }
        goods_wish.setText(item.getContent());
        if (item.getReplyDtos().size() != 0) {
            ll_reply.setVisibility(View.VISIBLE);
            // A new layout manager and reply adapter are set on each bind, so a recycled row shows
            // the current item's replies.
            recycler_reply.setLayoutManager(new LinearLayoutManager(mContext));
            List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> reply = new ArrayList<>();
            reply.clear();
            reply.addAll(item.getReplyDtos());
            MineReplayAdapter replyAdapter = new MineReplayAdapter(mContext, reply);
            recycler_reply.setAdapter(replyAdapter);
        } else {
            ll_reply.setVisibility(View.GONE);
        }
        // Disabled so the checkbox only reflects isAnonymous and cannot be toggled.
        anmbox.setEnabled(false);
        if (item.isAnonymous()) {
            anmbox.setChecked(true);
        } else {
            anmbox.setChecked(false);
        }
        LabelsView labelsView = helper.getView(R.id.labelsView);
        labelsView.setLabels(item.getLabelNames());
        // Labels are set before visibility, so an empty list clears the old labels and then hides
        // the view.
        if (item.getLabelNames().size() == 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
        }

        RecyclerView pic_recycle = helper.getView(R.id.pic_recycle);
        final List<String> urlList = item.getPictureUrls();
        int column;
        // One picture gives one column, two or four give two (a 2x2 grid for four), and zero,
        // three, or five or more give three.
        if (urlList.size() <= 1 && urlList.size() > 0) {
            column = 1;
        } else if (urlList.size() == 2 || urlList.size() == 4) {
            column = 2;
        } else {
            column = 3;
        }
        Log.e("urlList", "urlList" + urlList.size());
        EvaluteImageAdapter pictureAdapter = new EvaluteImageAdapter(mContext, urlList, column);
        photoLayoutManager = new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL);
        int spacingInPixels = ScreenUtils.dp2px(mContext, 7);
        pic_recycle.setLayoutManager(photoLayoutManager);
        // Recycled RecyclerViews keep their decorations, so spacing is added only on the first
        // bind; that decoration keeps the column count from that first bind.
        if (pic_recycle.getItemDecorationCount() == 0) {
            pic_recycle.addItemDecoration(new HomeDecoration(column, spacingInPixels, false));
        }
        pic_recycle.setAdapter(pictureAdapter);
        pictureAdapter.notifyDataSetChanged();
        // urlList is final so the listener can pass this item's list along with the tapped
        // position.
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bigPhotoListener != null) {
                    bigPhotoListener.onPhotoClick(position, urlList);
                }
            }
        });
    }

    public void setOnFindBigPhotoListener(OnBigPhotoListener listener) {
        this.bigPhotoListener = listener;
    }

    public interface OnBigPhotoListener {
        void onPhotoClick(int position, List<String> urlList);
    }
}
