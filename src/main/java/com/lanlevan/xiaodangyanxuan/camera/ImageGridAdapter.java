/*
 * Supplies the photo picker grid's cells: an optional camera cell first, then one thumbnail per
 * PhotoBean, in single- or multi-select mode. The constructor computes the square cell size once,
 * and getView sizes camera cells with it. Call setShowCamera and setSelectMode before the grid
 * binds views. setSelectMode(1) runs initSelection, which creates selectedPaths and the single
 * click listener that getView attaches to every thumbnail container. getView stores each path in
 * the thumbnail's tag, and the listener reads it back from the clicked view to toggle selection.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

import com.hjq.toast.ToastUtils;

/**
 * GridView适配器，可单选多选
 */
public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;
    /**
     * Only a flag; the camera cell itself comes from the marker item that setShowCamera inserts
     * into items.
     */
    public boolean showCamera = false;

    /**
     * 0 is single and 1 is multi; the mode constants are private, so callers pass the raw int.
     */
    public int selectMode = MODE_SINGLE;
    /**
     * The limit is checked in the click listener before a path is added, not when selectedPaths is
     * filled any other way.
     */
    public int maxSelectCount = 9;

    public List<PhotoBean> items;
    /**
     * Null until initSelection runs, which is why getView checks it for null before reading it.
     */
    public List<String> selectedPaths;
    /**
     * One shared instance for all cells, created by initSelection; it stays null in single mode.
     */
    public View.OnClickListener itemClickListener;

    public int itemSize; // 图片格子大小
    public OnSelectionChangedListener selectionListener;


    /**
     * 选择改变接口
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public ImageGridAdapter(Context context, List<PhotoBean> items) {
        this.items = items;
        this.context = context;
        // Three columns of equal width: if getScreenWidth gives 1080 and dip2px gives 12, itemSize
        // = (1080 - 12) / 3 = 356, and integer division drops any remainder.
        itemSize = (AppUtils.getScreenWidth(context) - AppUtils.dip2px(this.context, 4.0F)) / 3;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhotoBean getItem(int position) {
        // An empty or null list yields null, so getItemViewType falls back to TYPE_NORMAL.
        if (items != null && items.size() != 0) {
            return items.get(position);
        }
        return null;
    }


    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }


    @Override
    public int getItemViewType(int position) {
        if (getItem(position) != null) {
            if (getItem(position).isCamera()) {
                return TYPE_CAMERA;
            } else {
                return TYPE_NORMAL;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two TYPE constants, so a recycled view is only offered back for a cell of
        // the same type.
        return 2;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            // The camera cell is inflated anew on each call and its tag cleared, so it never
            // carries a ViewHolder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_pickture, null);
            convertView.setTag(null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        } else {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.gv_item_image_pick, null);
                holder.thumbnail = (ImageView) convertView
                        .findViewById(R.id.thumbnail_iv);
                holder.checkIcon = (ImageView) convertView
                        .findViewById(R.id.select_iv);
                holder.mask = convertView.findViewById(R.id.mask_v);
                holder.container = (FrameLayout) convertView
                        .findViewById(R.id.thumbnail_Fl);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Resets the thumbnail first, so a recycled view does not show the previous photo
            // while the new one loads.
            holder.thumbnail.setImageResource(R.mipmap.default_error);
            PhotoBean item = getItem(position);
            if (selectMode == MODE_MULTI) {
                holder.container.setOnClickListener(itemClickListener);
                // The click listener reads this tag to learn which path was tapped.
                holder.thumbnail.setTag(item.getPath());
                holder.checkIcon.setVisibility(View.VISIBLE);
                // The check state is rebuilt from selectedPaths on every bind, so recycled cells
                // show the current selection.
                if (selectedPaths != null && selectedPaths.contains(item.getPath())) {
                    holder.checkIcon.setSelected(true);
                    holder.mask.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setSelected(false);
                    holder.mask.setVisibility(View.GONE);
                }
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
            ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_bg)
                    .url(item.getPath())
                    .into(holder.thumbnail)
                    .cacheStrategy(3)
                    .build());
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView thumbnail;
        public ImageView checkIcon;
        public View mask;
        public FrameLayout container;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        if (showCamera == true) {
            // A marker with a null path; inserting it at index 0 moves every photo down one
            // position.
            PhotoBean item = new PhotoBean(null);
            item.setCamera(true);
            items.add(0, item);
        }
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        if (selectMode == MODE_MULTI) {
            initSelection();
        }
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Replaces selectedPaths with an empty list, so any earlier selection is dropped each time
     * multi mode is set.
     */
    public final void initSelection() {
        selectedPaths = new ArrayList<>();
        itemClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // v is the container that getView registered, so the path comes from its
                // thumbnail's tag.
                String path = v.findViewById(R.id.thumbnail_iv).getTag().toString();
                if (selectedPaths.contains(path)) {
                    v.findViewById(R.id.mask_v).setVisibility(View.GONE);
                    v.findViewById(R.id.select_iv).setSelected(false);
                    selectedPaths.remove(path);
                } else {
                    // With maxSelectCount 9 and nine paths chosen, a tenth tap shows a toast and
                    // returns before the list changes or the listener is called.
                    if (selectedPaths.size() >= maxSelectCount) {
                        ToastUtils.show(R.string.count_out_of_array);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    selectedPaths.add(path);
                    v.findViewById(R.id.mask_v).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.select_iv).setSelected(true);
                }
                // Runs after either a select or a deselect, once the list and icons are updated.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        }
}
