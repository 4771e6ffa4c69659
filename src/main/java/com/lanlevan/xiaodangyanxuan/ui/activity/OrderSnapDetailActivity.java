/*
 * Shows the snapshot of a product as it was ordered, for the order id passed in the intent.
 * initViews, run from readIntentExtras, binds every view field; initData then builds the parameter
 * adapter and asks the presenter for the order detail. onDetailSuccess fills the carousel, name,
 * prefix image, HTML body, parameters and property line, and with the detail's spu id it requests
 * the description, whose header and footer pictures are scaled to the screen width. Tapping the
 * parameter entry or an item opens a bottom dialog listing each parameter. Scrolling past the
 * header switches the title bar between transparent and white.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.OrderSnapDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImagePreviewHelper;
import unnamed.ImageSourceType;
import unnamed.ImageSpanConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import unnamed.LoadingDialogHelper;
import unnamed.OrderSnapDetailPresenter;
import unnamed.PrefixSpanHelper;
import unnamed.ProductParamAdapter;
import unnamed.StatusBarHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class OrderSnapDetailActivity extends BaseActivity<OrderSnapDetailPresenter> {

    public RelativeLayout paramLayout,backLayout,paramEntryLayout,headerLayout;
    public LinearLayout dialogContainer,pageIndicatorLayout;
    public TextView currentPageText,totalPageText,nameText,propertyText,shareText;
    public ImageView headerImage,footerImage,backIcon;
    /**
     * Carousel image URLs. They are replaced by the response list only when that list is
     * non-empty, and are shared by the page counter and the full-screen preview.
     */
    public List<String> picUrls = new ArrayList<>();
    public LollipopFixedWebView richTextWebView;
    public ScrollView scrollView;
    public RelativeLayout titleBar;
    public ProductParamAdapter paramAdapter;
    /**
     * One ImageView per entry of picUrls; this list is the only data behind ImagePagerAdapter and
     * is rebuilt on each bindCarousel.
     */
    public ArrayList<ImageView> imageViews = new ArrayList<>();
    public DecoratorViewPager bannerPager;
    public Dialog paramDialog;
    /**
     * Set by bindDetail; a non-null value is what lets the parameter dialog open.
     */
    public OrderSnapDetailResponse detailResponse;
    public RecyclerView productRecycler;
    /**
     * Taken from the detail; 0 means no description request, and the share button still jumps with
     * "0".
     */
    public long spuId;
    /**
     * The same list object is given to the adapter at creation and is cleared and refilled by
     * showParamDialog.
     */
    public List<OrderSnapDetailResponse.DataBean.ProductionParamBean> paramList = new ArrayList<>();
    /**
     * A missing intent key reads as 0, which skips the detail request.
     */
    public long orderId;

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.order_snap_detail_activity;
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // The window pans rather than resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before initData and initView2 touch any view field, since they are all null
        // until bound here.
        initViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = ScreenUtils.getScreenWidth(getApplicationContext());
        layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext());
    }

    @Override
    public void initData() {
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        // Dismissed in onDetailSuccess or onDetailError when the presenter answers.
        LoadingDialogHelper.getInstance().show(this);
        // Needs productRecycler, which initViews binds, and must run before any detail arrives,
        // because bindDetail calls paramAdapter.replaceData.
        initAdapter();
        if(orderId!=0){
            presenter.loadDetail(orderId);
        }
    }

    @Override
    public void initView2() {
        // Registers the activity as the click listener; onViewClicked handles the ids
        // return_layout, param_layout and share_text.
        backLayout.setOnClickListener(this);
        productRecycler.setOnClickListener(this);
        shareText.setOnClickListener(this);
        paramLayout.setOnClickListener(this);
    }



    /**
     * Binds all view fields, then installs the scroll listener, which needs scrollView, titleBar,
     * backIcon, backLayout and headerLayout to be bound already.
     */
    public final void initViews(){
        backLayout = findViewById(R.id.return_layout);
        pageIndicatorLayout = findViewById(R.id.page_indicator_layout);
        currentPageText = findViewById(R.id.current_page_text);
        totalPageText = findViewById(R.id.total_page_text);
        nameText = findViewById(R.id.product_name);
        headerImage = findViewById(R.id.product_header_image);
        footerImage = findViewById(R.id.product_footer_image);
        richTextWebView = findViewById(R.id.product_rich_text);
        bannerPager = findViewById(R.id.banner_pager);
        headerLayout = findViewById(R.id.header_view);
        productRecycler = findViewById(R.id.product_recycler);
        paramEntryLayout = findViewById(R.id.param_entry_layout);
        propertyText = findViewById(R.id.title_property);
        scrollView = findViewById(R.id.scroll_view);
        backIcon = findViewById(R.id.return_icon);
        shareText = findViewById(R.id.share_text);
        titleBar = findViewById(R.id.top_title);
        paramLayout = findViewById(R.id.param_layout);
        setScrollListener();

    }


    /**
     * Closes the loading dialog and shows the server's message; no view is changed.
     */
    public void onDetailError(OrderSnapDetailResponse response){
        LoadingDialogHelper.getInstance().dismiss();
        showToast(response.getMessage());
    }



    public void onDetailSuccess(OrderSnapDetailResponse response){
        // A response without data only closes the loading dialog, and nothing is bound.
        LoadingDialogHelper.getInstance().dismiss();
        if(response.getData()!=null){
            bindCarousel(response);
            bindDetail(response);
        }
    }

    /**
     * No dialog to dismiss here, because onDetailSuccess closed it before bindDetail sent the
     * description request.
     */
    public void onProductDescError(ProductDescResponse response){
        showToast(response.getMessage());
    }

    /**
     * Loads header and footer as bitmaps through Glide so their pixel size is known before the
     * views are sized; nothing is loaded when data is null.
     */
    public void onProductDescSuccess(ProductDescResponse response){
        if(response.getData()!=null){
            Glide.with(getApplicationContext()).asBitmap()
                    .load(response.getData().getHeaderPicUrl())
                    .into(new SimpleTarget<Bitmap>() {
                           @Override
                           public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                               int w = bitmap.getWidth();
                               int h = bitmap.getHeight();
                               Log.d("w:", "width:" + w);
                               Log.d("h:", "height:" + h);
                               Log.d("ProHeaderImageEvent", "MesureEvent:测量完成");
                               Log.d("ProHeaderImageEvent", "ProHeaderImageEvent");
                               // The w and h passed here are overwritten on the next two lines.
                               LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                               layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20.0F);
                               // Height keeps the bitmap's aspect ratio at the new width: on a
                               // 1080px-wide screen at density 3, width is 1080 - 60 = 1020, and a
                               // 750x500 bitmap gets 500 * 1020 / 750 = 680. Multiplying before
                               // dividing keeps integer precision.
                               layoutParams.height = h * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20.0F)) / w;
                               headerImage.setLayoutParams(layoutParams);
                               headerImage.setImageBitmap(bitmap);
                           }
                       }

                    );

            // Same sizing as the header: screen width minus 20dp, height scaled by the same ratio.
            Glide.with(getApplicationContext()).asBitmap()
                    .load(response.getData().getFooterPicUrl())
                    .into(new SimpleTarget<Bitmap>() {
                           @Override
                           public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                               int w = bitmap.getWidth();
                               int h = bitmap.getHeight();
                               Log.d("w:", "width:" + w);
                               Log.d("h:", "height:" + h);
                               Log.d("ProHeaderImageEvent", "MesureEvent:测量完成");
                               LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                               layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20.0F);
                               layoutParams.height = h * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20.0F)) / w;
                               footerImage.setLayoutParams(layoutParams);
                               footerImage.setImageBitmap(bitmap);
                           }
                       }

                    );
        }
    }

    /**
     * Rebuilds the banner from the response. It sets the page counter, creates one square image
     * per URL with a tap-to-preview handler, installs a fresh adapter and keeps the counter in
     * step with swipes.
     */
    public final void bindCarousel(OrderSnapDetailResponse response){
        if(response.getData()!=null){
            // The URL list is assumed non-null; an empty list keeps the previous picUrls, which
            // start out empty.
            if(response.getData().getCarouselPicUrl().size()!=0){
                picUrls = response.getData().getCarouselPicUrl();
            }
            // The counter shows only for two or more pictures; with 3 it reads "1" and "/3".
            if (picUrls.size() > 1) {
                pageIndicatorLayout.setVisibility(View.VISIBLE);
                currentPageText.setText("1");
                totalPageText.setText("/" + picUrls.size());
            } else {
                pageIndicatorLayout.setVisibility(View.GONE);
            }
            // Cleared first so a second bind does not append a duplicate set of pages.
            imageViews.clear();
            for (int i = 0; i < picUrls.size(); i++) {
                // A final copy of the index for the click listener, so each image opens the
                // preview at its own position.
                final int position = i;
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each page is a square as wide as the screen.
                layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The placeholder, corner value and cache strategy are handed to the shared image
                // loader as given.
                ImageLoader.getInstance().display(this, new ImageConfig.Builder()
                        .placeholder(R.drawable.default_img)
                        .setRoundCorner(1000)
                        .url(picUrls.get(i))
                        .into(imageView)
                        .cacheStrategy(3)
                        .build());
                imageViews.add(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The preview starts at the tapped index; when the user swipes in it,
                        // onPageSelected moves bannerPager to the same page, so the banner matches
                        // on return.
                        ImagePreviewHelper.getInstance().previewImagesWithCallback(OrderSnapDetailActivity.this, position, picUrls, new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                bannerPager.setCurrentItem(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // Reports the click to the tracking SDK after the preview has been opened.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // A new adapter is set on every bind so the pager reads the rebuilt imageViews.
            bannerPager.setAdapter(new OrderSnapDetailActivity.ImagePagerAdapter());
            bannerPager.setNestedScrollingEnabled(false);
            bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // ViewPager positions are zero-based; the counter shows them one-based, so
                    // page index 2 of 3 reads "3" and "/3".
                    currentPageText.setText(String.valueOf(position+1));
                    totalPageText.setText("/"+picUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Creates the horizontal parameter list over paramList; bindDetail later calls replaceData on
     * this adapter.
     */
    public final void initAdapter(){
        paramAdapter = new ProductParamAdapter(getApplicationContext(), paramList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        productRecycler.setLayoutManager(layoutManager);
        productRecycler.setAdapter(paramAdapter);
        // A tap on any parameter item leads to the same full dialog as the param_layout entry.
        paramAdapter.setOnParamsClickListener((v,position) -> onParamItemClick(v,position));
    }

    /**
     * Opens the dialog only once a detail has been bound.
     */
    private void onParamItemClick(int position,long spuId){
        if(detailResponse!=null){
            showParamDialog();
        }
    }

    /**
     * Copies the detail into the views and chains the description request.
     */
    public final void bindDetail(OrderSnapDetailResponse response){
        if(response.getData()!=null){
            spuId = response.getData().getSpuId();
            if(spuId!=0){
                // The reply arrives in onProductDescSuccess or onProductDescError.
                presenter.loadDesc(String.valueOf(spuId));
            }
            detailResponse = response;
            nameText.setText(response.getData().getName());
            // The prefix image is added only when a prefix exists and its URL is non-empty.
            if(response.getData().getPrefix()!=null&&response.getData().getPrefix().getPrefixPicUrl()!=null&& !TextUtils.isEmpty(response.getData().getPrefix().getPrefixPicUrl())){
                ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                config.setImageUrl(response.getData().getPrefix().getPrefixPicUrl());
                // The image is placed by the span helper at position 1 and sized 52x16 dp, with
                // 4dp to its right, all converted to pixels.
                config.setPosition(1);
                config.setImageWidth(ScreenUtils.dp2px(52.0F));//px
                config.setImageHeight(ScreenUtils.dp2px(16.0F));
                config.setMarginRight(ScreenUtils.dp2px(4.0F));
                PrefixSpanHelper.apply(nameText, config);
            }
            String richText = response.getData().getRichText();
            // With no HTML, the web view is hidden rather than left blank.
            if(TextUtils.isEmpty(richText)){
                richTextWebView.setVisibility(View.GONE);
            }else {
                JSHookAop.loadDataWithBaseURL(richTextWebView, null, richText, "text/html", "UTF-8",null);
                richTextWebView.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
            }
            List<OrderSnapDetailResponse.DataBean.ProductionParamBean> productionParam = response.getData().getProductionParam();
            // A null parameter list leaves both the entry layout and the adapter as they were.
            if(productionParam!=null){
                if(response.getData().getProductionParam().size()!=0){
                    paramEntryLayout.setVisibility(View.VISIBLE);
                }else {
                    paramEntryLayout.setVisibility(View.GONE);
                }
                paramAdapter.replaceData(response.getData().getProductionParam());
            }
            // Joins the property values with ";" between them and none at the end, so ["Red",
            // "XL"] gives "Red;XL". A null or empty list hides the text.
            if(response.getData().getPropertyValueNames()!=null){
                if(response.getData().getPropertyValueNames().size()!=0){
                    propertyText.setVisibility(View.VISIBLE);
                    List<String> propertyList = new ArrayList<>();
                    propertyList.clear();
                    for (int i = 0; i < response.getData().getPropertyValueNames().size(); i++) {
                        propertyList.add(response.getData().getPropertyValueNames().get(i).getV());
                    }
                    String property = "";
                    for (int i = 0; i < propertyList.size(); i++) {
                        if (i == propertyList.size() - 1) {
                            property = property + propertyList.get(i);
                        } else {
                            String addStr = propertyList.get(i) + ";";
                            property = property + addStr;
                        }
                    }
                    propertyText.setText(property);
                }else {
                    propertyText.setVisibility(View.GONE);
                }
            }else {
                propertyText.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public OrderSnapDetailPresenter createPresenter() {
        return new OrderSnapDetailPresenter();
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.return_layout){
            finish();
        }else if(id == R.id.param_layout){
            if(detailResponse!=null){
                showParamDialog();
            }
        }else if(id == R.id.share_text){
            // Opens the live product page for the snapshot's spu id.
            ActivityJumpUtils.jumpToProductDetail(this,String.valueOf(spuId));
        }

    }


    /**
     * Callers check detailResponse first; addAll below also needs the parameter list to be
     * non-null. The Dialog object is reused, but its content is rebuilt on every call.
     */
    public final void showParamDialog(){
        if(paramDialog==null){
            paramDialog = new Dialog(OrderSnapDetailActivity.this, R.style.DialogGallery);
        }
        // Setting the content view again replaces the previous layout, so dialogContainer is a
        // fresh container on each call.
        paramDialog.setContentView(R.layout.product_param_dialog);
        dialogContainer = paramDialog.findViewById(R.id.dialog_container);
        View view = LayoutInflater.from(this).inflate(R.layout.order_param_dialog,null);
        LinearLayout paramDialogLayout = view.findViewById(R.id.param_dialog_layout);
        // This list is also the adapter's list at creation; it is refilled here from the current
        // detail.
        paramList.clear();
        paramList.addAll(detailResponse.getData().getProductionParam());
        for (int i = 0; i < paramList.size(); i++) {
            View paramItemView = LayoutInflater.from(this).inflate(R.layout.order_param_dialog_item, null);
            TextView paramName = paramItemView.findViewById(R.id.param_name);
            TextView paramDetail = paramItemView.findViewById(R.id.param_detail_text);
            paramName.setText(paramList.get(i).getName());
            paramDetail.setText(paramList.get(i).getContent());
            paramDialogLayout.addView(paramItemView);
        }
        paramDialog.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                paramDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogContainer.addView(view);
        // Stretches the dialog window to full width and anchors it to the bottom of the screen.
        Window w = paramDialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setGravity(Gravity.BOTTOM);
        w.setAttributes(lp);
        paramDialog.show();
    }


    /**
     * View.setOnScrollChangeListener exists only from API 23, so older devices get no title-bar
     * changes. Inside the listener, styling runs only on API 26 and above; below that it just
     * logs.
     */
    public final void setScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // At the very top, the bar is transparent and the back button gets its
                        // round background.
                        if (scrollY == 0) {
                            // 当前距离划顶部距离为0，则标题栏透明
                            titleBar.setBackgroundResource(Color.TRANSPARENT);
                            backIcon.setImageResource(R.drawable.ic_return_white);
                            backLayout.setBackgroundResource(R.drawable.shape_back_btn);
                            Log.e("scrollView","scrollY==0");
                        }
                        // The header's height is the threshold: with a 900px header, scrollY 950
                        // gives the white bar and dark status bar, and scrollY 400 gives the
                        // transparent style. scrollY 0 also falls into the else branch unless the
                        // header has no height.
                        if (scrollY >= headerLayout.getHeight()) {
                            // 头部已经完全移出了视线之内
                            StatusBarHelper.setDarkStatusBar(OrderSnapDetailActivity.this);
                            titleBar.setBackgroundResource(R.color.colorWhite);
                            backIcon.setImageResource(R.drawable.ic_return_white);
                            backLayout.setBackgroundResource(Color.TRANSPARENT);
                            Log.e("scrollView","scrollY >= scrollY()"+scrollY);
                        } else {
                            StatusBarHelper.changeWhite(OrderSnapDetailActivity.this);
                            titleBar.setBackgroundResource(Color.TRANSPARENT);
                            backIcon.setImageResource(R.drawable.ic_return_white);
                            backLayout.setBackgroundResource(R.drawable.shape_back_btn);
                        }
                    }
                    Log.e("scrollTo", "滑动距离：" + scrollY);
                }
            });
        }
    }

    /**
     * Serves the prebuilt imageViews as pages. instantiateItem returns the stored view itself as
     * the page key, which is why isViewFromObject can compare by identity and destroyItem can
     * remove the view by position.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            container.addView(imageViews.get(position));

            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView(imageViews.get(position));
        }
    }

}
