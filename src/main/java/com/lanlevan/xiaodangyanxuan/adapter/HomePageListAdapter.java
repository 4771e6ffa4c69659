/*
 * Builds home page promotion sections as a multi-type list. Each section has a top picture and a
 * nested RecyclerView of its products. Types 1 and 2 share homepage_list_item_layout: type 1 lists
 * products in one column through HomePageSingleAdapter, and type 2 uses a two-column staggered
 * grid through HomePageGridAdapter. Clicks in a nested list are mapped back to the section's
 * product list by position and forwarded to the OnAddCartListener set from outside. setBitmapToImg
 * decodes a tall bitmap in 3000-pixel bands and redraws them onto one canvas before showing it.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomePageListAdapter extends BaseMultiItemQuickAdapter<HomepageResponse.DataBean.PromsBean, BaseViewHolder> {
    /**
     * Replaced with a new instance each time a type-2 section binds, so it only holds the most
     * recently bound grid's manager.
     */
    private StaggeredGridLayoutManager layoutManager;

    public HomePageListAdapter(List<HomepageResponse.DataBean.PromsBean> data) {
        super(data);
        // The base adapter picks a layout from each PromsBean's item type. Types 1 and 2 differ
        // only in how convert fills the shared layout.
        addItemType(1, R.layout.homepage_list_item_layout);
        addItemType(2, R.layout.homepage_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageResponse.DataBean.PromsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Case 0 only registers a child click on the coupon button.
                helper.addOnClickListener(R.id.homepage_get_coupon);
                break;
            case 1:
                // When the section has products, a tap on the top picture goes to the item-child
                // click listener. When it has none, the picture is made non-clickable so an empty
                // section cannot be opened.
                if (item.getProductDTOS().size() != 0) {
                    helper.addOnClickListener(R.id.homepage_list_top_pic);
                }else {
                    ImageView topPic = helper.getView(R.id.homepage_list_top_pic);
                    topPic.setClickable(false);
                }
                showSingle(helper, item);
                break;
            case 2:
                if (item.getProductDTOS().size() != 0) {
                    helper.addOnClickListener(R.id.homepage_list_top_pic);
                }else {
                    ImageView topPic = helper.getView(R.id.homepage_list_top_pic);
                    topPic.setClickable(false);
                }
                showDouble(helper, item);
                break;
            default:
                break;
        }
    }

    private void showSingle(BaseViewHolder helper, HomepageResponse.DataBean.PromsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.homepage_list_rv);
        ImageView bg = helper.getView(R.id.homepage_list_top_pic);

        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_recommed)
                .crossFade(1000)
                .url(item.getRecommendationPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 10), Constans.CORNER_DERACTION_ALL)
                .into(bg)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        // Overriding the default layout params gives nested rows full width and wrap-content
        // height.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

        });
        // The nested RecyclerView survives recycling of the outer row. The count check keeps
        // spacing from being added again on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(1, ScreenUtils.dp2px(mContext, 10), false));
        }
        HomePageSingleAdapter adapter = new HomePageSingleAdapter(mContext, item.getProductDTOS());
        recyclerView.setAdapter(adapter);
        adapter.replaceData(item.getProductDTOS());
        // position indexes the section's product list. A tap on the R.id.item row opens the
        // product. Any other registered child view is treated as add-to-cart and passes the
        // product's minimum sale stock count.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item) {
                    onAddCartListener.clickItem(item.getProductDTOS().get(position).getId());
                } else {
                    onAddCartListener.addCart(item.getProductDTOS().get(position).getId(), item.getProductDTOS().get(position).getMinSaleStockCount());
                }
            }
        });
    }

    /**
     * Unlike showSingle, the top picture is rounded without a direction argument, and the grid
     * adapter is built with the application instance.
     */
    private void showDouble(BaseViewHolder helper, HomepageResponse.DataBean.PromsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.homepage_list_rv);
        ImageView bg = helper.getView(R.id.homepage_list_top_pic);

        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_recommed)
                .crossFade(1000)
                .url(item.getRecommendationPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 10))
                .into(bg)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        HomePageGridAdapter adapter = new HomePageGridAdapter(YHApplication.getInstance(), item.getProductDTOS());
        // Two vertical columns, with 7dp converted to pixels as cell spacing. HomeDecoration is
        // added only when the RecyclerView has none yet.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        int spacing = ScreenUtils.dp2px(mContext, 7);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(2, spacing, false));
        }
        recyclerView.setAdapter(adapter);
        adapter.replaceData(item.getProductDTOS());
        // Any child click in the grid opens the product; the grid has no add-to-cart branch.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onAddCartListener.clickItem(item.getProductDTOS().get(position).getId());
            }
        });
    }

    /**
     * Loads a promotion's coupon picture centre-cropped into the top picture slot, with 10dp
     * rounded corners and a 1000 ms cross-fade.
     */
    private void showCoupon(BaseViewHolder holder, HomepageResponse.DataBean.PromotionBean bean) {
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .crossFade(1000)
                .url(bean.getCouponPicUrl())
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 10))
                .into((ImageView) holder.getView(R.id.homepage_list_top_pic))
                .build());
    }

    public void setOnAddCartListener(com.lanlevan.xiaodangyanxuan.adapter.HomePageListAdapter.OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * Read at click time by the nested adapters' handlers, so it must be set before the user taps
     * a product.
     */
    private com.lanlevan.xiaodangyanxuan.adapter.HomePageListAdapter.OnAddCartListener onAddCartListener;

    public interface OnAddCartListener {
        void addCart(long productId, int num);

        void clickItem(long productId);
    }

    /**
     * Re-encodes the bitmap as PNG bytes so BitmapRegionDecoder can read it. The image is then
     * decoded in horizontal bands of step rows, and each band is drawn at a running y offset onto
     * a new ARGB_8888 bitmap of the full size.
     */
    private void setBitmapToImg(Bitmap bitmap, ImageView imageView) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not change the bytes' pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
            byte[] bytes = baos.toByteArray();
            Rect rect = new Rect();
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(bytes), true);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            int step = 3000;
            // For a height of 7500, count is 2 and remain is 1500. The bands then cover rows 0 to
            // 3000 and 3000 to 6000, and the remainder covers 6000 to 7500.
            int count = height / step;
            int remain = height % step;
            List<Bitmap> bitmapList = new ArrayList<Bitmap>();
            // Images shorter than one step skip region decoding and use the original bitmap as the
            // only band.
            if (count == 0) {
                bitmapList.add(bitmap);
            } else {
                // 加载分段图片
                for (int i = 0; i < count; i++) {
                    rect.set(0, step * i, width, step * (i + 1));
                    Bitmap segBitmap = decoder.decodeRegion(rect, options);
                    bitmapList.add(segBitmap);
                }

                // 处理余留图片并加载
                if (remain > 0) {
                    rect.set(0, step * count, width, height);
                    Bitmap remainBitmap = decoder.decodeRegion(rect, options);
                    bitmapList.add(remainBitmap);
                }
            }

            // 拼接加载的图片
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);

            Paint paint = new Paint();
            int offsetY = 0;
            for (int i = 0; i < bitmapList.size(); i++) {
                Bitmap segBmp = bitmapList.get(i);
                canvas.drawBitmap(segBmp, 0, offsetY, paint);
                // Advancing by each band's real height keeps the bands flush, even when the last
                // band is shorter than step.
                offsetY += segBmp.getHeight();
            }
            imageView.setImageBitmap(resultBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
