/*
 * Shows picked image paths in a grid followed by one trailing add tile. getItemCount adds one to
 * the list size, and getItemViewType gives the last position the add type. onBindViewHolder sends
 * image holders to Glide and add holders to a click hook. The add tile is hidden once six or more
 * images are held. addMoreItem appends paths and refreshes the whole list.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<String> mList;
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    private final LayoutInflater inflater;
    private OnAddPhotoListener onAddPhotoListener;

    public UploadImageAdapter(Context context, ArrayList<String> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets pixel padding on the RecyclerView each time a holder is created, not once.
        parent.setPadding(20, 0, 20, 0);
        switch (viewType) {
            case ITEM_TYPE_ONE:
                return new MyHolder(inflater.inflate(R.layout.item_evalute_image_layout, parent, false));
            case ITEM_TYPE_TWO:
                return new AddHolder(inflater.inflate(R.layout.item_evalute_image_add_layout, parent, false));
        }
        // getItemViewType only returns the two types handled above, so this is reached only for an
        // unexpected type.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder p = (MyHolder) holder;
            bindItemMyHolder(p, position);
        } else if (holder instanceof AddHolder) {
            AddHolder p = (AddHolder) holder;
            bindItemTWOMyHolder(p, position);
        }
    }

    private void bindItemTWOMyHolder(AddHolder p, int position) {
        // Six is the cap at which the add tile stops being offered. addMoreItem itself does not
        // limit how many paths are added.
        if (listSize() >= 6) {
            p.addImage.setVisibility(View.GONE);
        }
        p.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddPhotoListener != null) {
                    onAddPhotoListener.addPhoto();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void bindItemMyHolder(MyHolder p, int position) {
        // Image positions run from 0 to size minus 1, so the position indexes mList directly.
        Glide.with(context).load(mList.get(position)).centerCrop().into(p.imageview);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images the count is 4, so positions 0 to 2 are images and position 3 is the add
        // tile. An empty list yields only the add tile.
        if (position + 1 == getItemCount()) {
            return ITEM_TYPE_TWO;
        }
        return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView imageview;

        public MyHolder(View view) {
            super(view);
            imageview = ((ImageView) view.findViewById(R.id.one));
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {
        private final ImageView addImage;

        public AddHolder(View view) {
            super(view);
            addImage = ((ImageView) view.findViewById(R.id.add));
        }
    }

    // 添加一些图片
    public void addMoreItem(List<String> newDatas) {
        mList.addAll(newDatas);
        notifyDataSetChanged();
    }

    public int listSize() {
        return mList.size();
    }

    public void setOnAddPhotoListener(OnAddPhotoListener onAddPhotoListener) {
        this.onAddPhotoListener = onAddPhotoListener;
    }

    public interface OnAddPhotoListener {
        void addPhoto();
    }
}
