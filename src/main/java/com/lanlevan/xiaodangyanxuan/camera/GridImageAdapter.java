/*
 * Backs a grid of images picked for upload: each NewLocalMedia in list becomes one cell. While
 * fewer than selectMax items are held, a trailing camera cell is added, and tapping it calls
 * onAddPicClickListener. Each image cell shows the item's upload state through its overlay, error
 * text, loading image and delete button, driven by the showTransBg, complete, error and loading
 * flags. Removal goes through delete or a cell's delete button, and both change list and then
 * notify the adapter. Retry, delete, click and long-click events go to listeners set from outside.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * @描述 九宫格图片提交  上传图片
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    /**
     * View types returned by getItemViewType: TYPE_CAMERA for the trailing add cell, TYPE_PICTURE
     * for every image cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * After setList this is the caller's own list, not a copy; item count and binding read it
     * directly.
     */
    private List<NewLocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on images held; once list reaches it the add cell is no longer counted.
     */
    private int selectMax = 6;

    private OnRetryListener retryListener;
    private OnDeleteListener deleteListener;


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Out-of-range and NO_POSITION indices are ignored. The range change rebinds every item after
     * the removed one, so listeners that captured positions at bind time pick up the shifted
     * indices.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the given reference; no notify call is made here.
     */
    public void setList(List<NewLocalMedia> list) {
        this.list = list;
    }

    public List<NewLocalMedia> getData() {

        // When list is null, a fresh empty list is returned each time, so anything added to it is
        // not kept by the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Changes only the data: unlike delete it sends no notification, so the grid shows its old
     * cells until it is refreshed.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }

    }
    @Override
    public int getItemCount() {
        // Example: with selectMax 6, four images give five cells (the last is the add cell), while
        // six images give exactly six cells.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_go_evalute_image_and_delete_layout, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    /**
     * 判断最后一项是否显示添加item
     */
    private boolean isShowAddItem(int position) {
        // When the add cell is present, it sits at index list.size(), one past the last image.
        int size = list.size();
        return position == size;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public ImageView mIvDel;
        public RelativeLayout transBg;
        public TextView errorTv;
        private GifImageView loading;
        public RelativeLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.one);
            mIvDel = view.findViewById(R.id.delete);
            transBg = view.findViewById(R.id.loading_layout);
            errorTv = view.findViewById(R.id.fail_txt);
            loading = view.findViewById(R.id.loading);
            itemLayout = view.findViewById(R.id.item);
        }
    }

    public void setOnRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindViewHolder(GridImageAdapter.ViewHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.itemLayout.getLayoutParams();
        // Cells take a third of the screen width less 60dp. If dp2px gives 180 for 60dp, a
        // 1080-pixel screen yields (1080 - 180) / 3 = 300 pixels square.
        int width = (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - ScreenUtils.dp2px(holder.itemView.getContext(), 60)) / 3;
        params.width = width;
        params.height = width;
        holder.itemLayout.setLayoutParams(params);
        ViewGroup.LayoutParams imageParams = holder.mImg.getLayoutParams();
        // The image and the overlay both subtract 88dp instead, so they stay the same size as each
        // other and smaller than the cell.
        int imageWidth = (ScreenUtils.getScreenWidth(holder.mImg.getContext()) - ScreenUtils.dp2px(holder.itemView.getContext(), 88)) / 3;
        imageParams.width = imageWidth;
        imageParams.height = imageWidth;
        holder.mImg.setLayoutParams(imageParams);
        ViewGroup.LayoutParams overlayParams = holder.transBg.getLayoutParams();
        int overlayWidth = (ScreenUtils.getScreenWidth(holder.transBg.getContext()) - ScreenUtils.dp2px(holder.itemView.getContext(), 88)) / 3;
        overlayParams.width = overlayWidth;
        overlayParams.height = overlayWidth;
        holder.transBg.setLayoutParams(overlayParams);

        if (getItemViewType(position) == TYPE_CAMERA) {
            // 如果是显示添加按钮
            holder.mImg.setImageResource(R.mipmap.go_evalute_camera_icon);
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // INVISIBLE hides the delete icon on the add cell but keeps its space.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.transBg.setVisibility(View.GONE);
        } else {
            // Captured at bind time; it stays correct after removals only because delete's range
            // notification rebinds the later cells.
            int adapterPosition = holder.getAdapterPosition();
            holder.mIvDel.setVisibility(View.GONE);
            //点击删除图片
            holder.mIvDel.setOnClickListener(v -> {
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    // Only complete items can be removed here; items that are still uploading or
                    // have failed are not complete and stay.
                    if (list.get(adapterPosition).isComplete()) {
                        //图片不是正在上传的
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        notifyItemRangeChanged(adapterPosition, list.size());
                        // The listener receives the index the item had before it was removed.
                        deleteListener.delete(adapterPosition);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            NewLocalMedia currentItemBean = list.get(position);
            // The overlay shows only for flagged items. An unfinished item shows the failure text
            // when isError and the loading image when isLoading; a complete one hides both.
            if (currentItemBean.isShowTransBg()) {
                holder.transBg.setVisibility(View.VISIBLE);
                if (!currentItemBean.isComplete()) {
                    //图片不是上传结束
                    if (currentItemBean.isError()) {
                        //上传失败
                        holder.errorTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.errorTv.setVisibility(View.GONE);
                    }
                    if (currentItemBean.isLoading()) {
                        holder.loading.setImageResource(R.mipmap.upload_loading);
                    } else {
                        // Resource 0 clears the loading image while leaving its view visible.
                        holder.loading.setImageResource(0);
                    }
                } else {
                    holder.errorTv.setVisibility(View.GONE);
                    holder.loading.setVisibility(View.GONE);
                }
            } else {
                holder.transBg.setVisibility(View.GONE);
            }
            // The delete button is shown only for complete items, matching the check in its click
            // handler.
            if (currentItemBean.isComplete()) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
            }
            holder.errorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries at the bound position, which the range notifications in delete keep
                    // current.
                    retryListener.retry(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // CenterCrop runs first and then the rounding (radius 16, margin 0, all corners), so
            // the corners are cut on the cropped square.
            RoundedCornersTransformation roundedCornersTransformation =
                    new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
            //利用Glide 展示图片
            MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);

            Glide.with(holder.itemView.getContext())
                    .load(currentItemBean.getImageUrl())
                    .placeholder(R.mipmap.default_evalute_icon)
                    .error(R.mipmap.default_evalute_icon)
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(holder.mImg);

            // Click and long-click read getAdapterPosition at press time instead of the bound
            // position; each is attached only if its listener was set before binding.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int clickPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, clickPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int clickPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, clickPosition, v);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            }

        }
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * 设置item 长按事件监听
     */
    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    /**
     * 设置item 点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Called with the bound position when a failed item's error text is tapped.
     */
    public interface OnRetryListener {
        void retry(int position);
    }

    /**
     * Called after a delete-button removal, with the removed index.
     */
    public interface OnDeleteListener {
        void delete(int position);
    }

    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}
