/*
 * Lets a user request a refund for one order item. It shows the item from the "proInfo" extra,
 * lets the user choose a count from 1 up to the item's refundable count, pick a reason from a
 * bottom sheet, type a description and attach up to six pictures. Each picture is compressed,
 * added to mediaList as pending and uploaded on a background thread. Every upload outcome is
 * posted as an IntBox on RxBus, and the subscription made in initData redraws the grid. On submit,
 * the ids of uploaded pictures and the form fields are packed into a map, encrypted with
 * RsaCryptoUtil and handed to the presenter. initView2 and initData use the view fields that
 * readIntentExtras assigns, so those fields must be set first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ApplyAfterSalesResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.camera.PhotoPickerActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.ApplyAfterDrawBackRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.presenter.ApplySingleDrawBackPresenter;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackContract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImageUploader;
import unnamed.IntBox;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanlevan.xiaodangyanxuan.camera.GridImageAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ReasonAdapter;
import unnamed.RsaCryptoUtil;
import io.reactivex.functions.Consumer;
import com.lanlevan.xiaodangyanxuan.util.FileUtils;

/**
 * Serves as the view for ApplySingleDrawBackContract. applySuccess, applyFail and illegalFail end
 * a submit, and each dismisses the loading dialog that onViewClicked shows, except where noted.
 */
public class AfterSalesApplyDrawBackActivity extends BaseActivity<ApplySingleDrawBackPresenter> implements ApplySingleDrawBackContract.ApplySingleDrawBackView {

    public TextView titleText;
    public LinearLayout backLayout;
    public TextView submitText;
    public RelativeLayout reasonLayout;
    public RelativeLayout decreaseLayout;
    public RelativeLayout increaseLayout;
    public TextView countText;
    public EditText descriptionInput;
    public RecyclerView pictureRecycler;
    public TextView reasonText;
    public TextView addIconText;
    public TextView reduceIconText;
    public TextView productNameText;
    public TextView propertyText;
    public TextView priceText;
    public TextView quantityText;
    public ImageView productImage;
    public TextView refundAmountText;
    /**
     * Assigned in initData. postUploadStatus and unregisterEvents both go through it, so no upload
     * status can be posted before initData runs.
     */
    public RxBus eventBus;
    //本地的结合
    public List<NewLocalMedia> mediaList = new ArrayList<>();
    /**
     * Replaced, not appended, by the path list that PhotoPickerActivity returns under
     * "picker_result".
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Cleared and refilled on each submit, so it only ever holds the ids from the latest attempt.
     */
    public List<Integer> pictureIds  = new ArrayList<>();
    /**
     * Null until initData reads it from the extras. The count watcher, bindSku and submit all
     * dereference it.
     */
    public OrderDetailResponse.DataBean.SkusBean sku = null;
    /**
     * Read from the "serviceType" extra and sent unchanged as an int in the request map.
     */
    public int serviceType;
    /**
     * Upper bound for the count buttons, taken from getHasRefundNum and cast to int. It stays 0
     * when no sku arrives.
     */
    public int maxRefundNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.apply_single_pro_draw_back_activity_layout;
    }

    @Override
    public ApplySingleDrawBackPresenter createPresenter() {
        return new ApplySingleDrawBackPresenter();
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitText.setOnClickListener(this);
        reasonLayout.setOnClickListener(this);
        increaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当前选择的退款数量
                int drawBackNum = Integer.valueOf(countText.getText().toString());
                // Blocks going past the refundable count. With a max of 3 and a count of 3, only
                // the toast shows and the text is left unchanged.
                if (drawBackNum >= maxRefundNum) {
                    showToast("已达最大数量");
                    return;
                }
                countText.setText(String.valueOf(drawBackNum + 1));
            }
        });
        decreaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当前选择的退款数量
                int drawBackNum = Integer.valueOf(countText.getText().toString());
                // The decrease button stops at 1. From 2 the count goes to 1, and a further tap
                // only shows the toast.
                if (drawBackNum == 1) {
                    showToast("退货数量不能小于1");
                    return;
                }
                countText.setText(String.valueOf(drawBackNum - 1));
            }
        });
        countText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picks the two icon backgrounds from the count. With a max of 4: count 1 shows
                // reduce normal and add select; counts 2 or 3 show both select; count 4 shows add
                // normal. A count above max matches no branch, so the icons keep their last state.
                if (Integer.valueOf(s.toString()) == 1) {
                    reduceIconText.setBackgroundResource(R.mipmap.draw_back_reduce_number_normal);
                    addIconText.setBackgroundResource(R.mipmap.draw_back_add_number_select);
                } else if (Integer.valueOf(s.toString()) > 1 && Integer.valueOf(s.toString()) < maxRefundNum) {
                    reduceIconText.setBackgroundResource(R.mipmap.draw_back_reduce_number_select);
                    addIconText.setBackgroundResource(R.mipmap.draw_back_add_number_select);
                } else if (Integer.valueOf(s.toString()) > 1 && Integer.valueOf(s.toString()) == maxRefundNum) {
                    reduceIconText.setBackgroundResource(R.mipmap.draw_back_reduce_number_select);
                    addIconText.setBackgroundResource(R.mipmap.draw_back_add_number_normal);
                }
                // The refund amount is the after-discount unit price times the selected count. For
                // example, a unit price of 50 and a count of 3 passes 150 to getPrice. This
                // relies on sku having been set in initData.
                refundAmountText.setText("¥ " + PriceCountUtils.getPrice(sku.getAfterDiscountSalePrice() * Integer.valueOf(s.toString())));
            }
        });
        reasonText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty reason leaves the background as it is. Reasons come only from the
                // sheet, so once a reason is chosen the button keeps the active look.
                if (!TextUtils.isEmpty(s)) {
                    submitText.setBackgroundResource(R.drawable.drawable_7f080207);
                }
            }
        });
        // When the description box has text to scroll, the parent is asked not to intercept
        // touches, so the box scrolls inside the page. That request is released on ACTION_UP.
        // Returning false lets the EditText still handle each event.
        descriptionInput.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.feed_et && canScrollDescription(descriptionInput)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    /**
     * Computes the scroll range as the text layout height minus the visible content height. For
     * example, a layout of 600, a view of 300 and paddings of 20 and 20 give a content height of
     * 260 and a range of 340; scrollY 0 is below 339, so the result is true. Short text with a
     * layout of 200 gives a range of -60, and both tests fail. getLayout must already exist, so
     * this runs only on a laid-out view.
     */
    public final boolean canScrollDescription(EditText editText) {
        int scrollY = editText.getScrollY();
        int layoutHeight = editText.getLayout().getHeight();
        int contentHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollRange = layoutHeight - contentHeight;

        if (scrollRange == 0) {
            return false;
        }

        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        // Only looks up the screen's views; the bundle argument is not read.
        titleText = (TextView) findViewById(R.id.tv_title);
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        submitText = (TextView) findViewById(R.id.commit);
        reasonLayout = (RelativeLayout) findViewById(R.id.reason_layout);
        decreaseLayout = (RelativeLayout) findViewById(R.id.pro_reduce_layout);
        increaseLayout = (RelativeLayout) findViewById(R.id.pro_add_layout);
        countText = (TextView) findViewById(R.id.pro_num_tv);
        descriptionInput = (EditText) findViewById(R.id.feed_et);
        pictureRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        reasonText = (TextView) findViewById(R.id.reason_tv);
        addIconText = (TextView) findViewById(R.id.add_icon);
        reduceIconText = (TextView) findViewById(R.id.reduce_icon);
        productNameText = (TextView) findViewById(R.id.order_title);
        propertyText = (TextView) findViewById(R.id.cart_property_tv);
        priceText = (TextView) findViewById(R.id.order_price);
        quantityText = (TextView) findViewById(R.id.order_number);
        productImage = (ImageView) findViewById(R.id.order_pic);
        refundAmountText = (TextView) findViewById(R.id.draw_back_price);
    }

    @Override
    public void onViewClicked(View view) {
        // backLayout, submitText and reasonLayout get this activity as their click listener in
        // initView2, and their clicks arrive here by id.
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.commit:
                // A reason is required. A blank or whitespace-only reason gets the toast and sends
                // nothing.
                if (!TextUtils.isEmpty(reasonText.getText().toString().trim())) {
                    ApplyAfterDrawBackRequest drawBackRequest = new ApplyAfterDrawBackRequest();
                    drawBackRequest.setApplyReason(reasonText.getText().toString().trim());
                    drawBackRequest.setDescription(descriptionInput.getText().toString().trim());
                    drawBackRequest.setNum(Long.parseLong(countText.getText().toString()));
                    drawBackRequest.setOrderSkuId(sku.getId());
                    // Only pictures with a non-zero imageId, meaning the upload succeeded, are
                    // included. Pending and failed pictures are left out. Items with ids 11, 0 and
                    // 15 give [11, 15].
                    List<Integer> mediaExits = new ArrayList<>();
                    pictureIds.clear();
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getImageId() != 0) {
                            mediaExits.add(mediaList.get(i).getImageId());
                        }
                    }
                    pictureIds.addAll(mediaExits);
                    drawBackRequest.setPictures(pictureIds);
                    showLoading(this);
                    // 加密
                    Map<String, Object> drawBackRequestMap = new HashMap<>();
                    // num and orderSkuId are put in as strings, pictures as the id list and
                    // serviceType as an int. The whole map is then encrypted into one request.
                    drawBackRequestMap.put("applyReason",reasonText.getText().toString().trim());
                    drawBackRequestMap.put("description",descriptionInput.getText().toString().trim());
                    drawBackRequestMap.put("num",String.valueOf(Long.parseLong(countText.getText().toString())));
                    drawBackRequestMap.put("orderSkuId",String.valueOf(sku.getId()));
                    drawBackRequestMap.put("pictures",pictureIds);
                    drawBackRequestMap.put("serviceType",serviceType);
                    // The loading dialog shown just above stays until one of the result callbacks
                    // dismisses it.
                    presenter.apply(RsaCryptoUtil.encryptObjectMapToRequest(drawBackRequestMap));
                } else {
                    showToast("请选择退款原因");
                }
                break;
            case R.id.reason_layout:
                //弹出选择退款原因的Bottom Sheet
                showReasonSheet();
                break;
        }
    }

    @Override
    public void initData() {
        //获取订单详情bean
        titleText.setText("申请退款");
        Bundle bundle = getIntent().getExtras();
        // Expects the item under "proInfo" and the service type under "serviceType". If the item
        // is missing, nothing is bound and maxRefundNum stays 0.
        sku = (OrderDetailResponse.DataBean.SkusBean) bundle.getSerializable("proInfo");
        serviceType = bundle.getInt("serviceType");
        Log.e("serviceType", "申请退款======" + serviceType);
        //绑定数据，赋值
        if(sku != null){
            bindSku(sku);
            maxRefundNum = (int) sku.getHasRefundNum();
            Log.e("maxDrawBackNumber", "maxDrawBackNumber======" + maxRefundNum);
            // With a max of 1 the count can move neither way, so both icons get the normal look.
            // The count watcher only runs once the text changes, so the look is set here.
            if (maxRefundNum == 1) {
                addIconText.setBackgroundResource(R.mipmap.draw_back_add_number_normal);
                reduceIconText.setBackgroundResource(R.mipmap.draw_back_reduce_number_normal);
            }
        }
        eventBus = RxBus.getIntanceBus();
        // The posted value decides the redraw: 1 means an upload succeeded and any other value
        // means failure. postUploadStatus posts 1 or 2.
        subscribeBusEvent(IntBox.class, new Consumer<IntBox>() {
            @Override
            public void accept(IntBox event) throws Exception {
                Log.e("FeedBackUploadEvent", "FeedBackUploadEvent" + event.value);
                Log.e("getAliYunToken", "onSuccess======unlock");
                if (event.value == 1) { //上传成功
                    markUploadFinished();
                } else {
                    markUploadFailed();
                }
            }
        });
        // Lays the pictures out three to a row and turns off horizontal scrolling.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        pictureRecycler.setLayoutManager(gridLayoutManager);
        pictureAdapter = new GridImageAdapter(getApplicationContext(), pictureListener);
        // mediaList is still empty here, so the limit is set once, to 6.
        pictureAdapter.setSelectMax(6 - mediaList.size());
        pictureRecycler.setAdapter(pictureAdapter);
        // The adapter gets the same list instance that the picker results and upload callbacks
        // change, so notifyDataSetChanged is enough to show their edits.
        pictureAdapter.setList(mediaList);
        pictureAdapter.setOnRetryListener(new GridImageAdapter.OnRetryListener() {
            @Override
            public void retry(int index) {
                // The tapped index is ignored. Every incomplete picture is retried at once.
                retryUploads();
            }
        });
        pictureAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void delete(int index) {
                Log.e("delete", "delete" + index);
            }
        });
        // Rebuilds the reason choices from reasonTexts, with none selected. The sheet reuses this
        // list, so a choice stays marked while the activity lives.
        reasonList.clear();
        for (int i = 0; i < reasonTexts.length; i++) {
            ReasonBean reasonBean = new ReasonBean();
            reasonBean.setTxt(reasonTexts[i]);
            reasonBean.setIsSelect(0);
            reasonList.add(reasonBean);
        }
    }

    /**
     * Registers with this activity as owner, so unregisterEvents can drop every subscription made
     * here at once. Errors are only logged.
     */
    private <T> void subscribeBusEvent(Class<T> clazz, Consumer<T> onNext) {
        Disposable disposable = eventBus.doSubscribe(clazz,
                onNext, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("NewsMainPresenter", throwable.toString());
                    }
                });

        eventBus.addSubscription(this, disposable);
    }
    /**
     * Fills the product card. The refund amount starts at one unit's after-discount price. Spec
     * values are joined with ";" and no trailing separator: ["Red", "XL"] becomes "Red;XL".
     */
    public final void bindSku(OrderDetailResponse.DataBean.SkusBean mSku) {
        productNameText.setText(mSku.getName());
        priceText.setText("¥" +  PriceCountUtils.getPrice(mSku.getSalePrice()));
        quantityText.setText("x " +  mSku.getNum());
        refundAmountText.setText("¥ " + PriceCountUtils.getPrice(mSku.getAfterDiscountSalePrice()));
        List<String> skuSpecs = new ArrayList<>();
        skuSpecs.clear();
        for (int i = 0; i < mSku.getPropertyValueNames().size(); i++) {
            skuSpecs.add(mSku.getPropertyValueNames().get(i).getV());
        }
        String itemSpecText = "";
        for (int i = 0; i < skuSpecs.size(); i++) {
            if (i == skuSpecs.size() - 1) {
                itemSpecText = itemSpecText + skuSpecs.get(i);
            } else {
                itemSpecText = itemSpecText + skuSpecs.get(i) + ";";
            }
        }
        propertyText.setText(itemSpecText);
        // Loads the thumbnail center-cropped, with 5dp corners on every side and a placeholder
        // while loading.
        ImageLoader.getInstance().display(getApplicationContext(),
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .centerCrop()
                        .url(mSku.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F), Constans.CORNER_DERACTION_ALL)
                        .into(productImage)
                        .cacheStrategy(3)
                        .build());
    }

    @Override
    public void onUpdateEvent() {
        // Dismisses the loading dialog unless the activity is already finishing.
        if (!isFinishing()) {
            dismissLoading();
        }
    }

    // 将未完成的图片标记为上传失败
    public final void markUploadFailed() {
        // Marks every incomplete item as failed and not loading, so the adapter can show its retry
        // state. Completed items are untouched. One failure therefore flags all incomplete items,
        // including ones whose upload is still running.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(true);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(true);
                mediaList.get(i).setComplete(false);
            }
            Log.e("getAliYunToken", "uploadError" + mediaList.get(i).getImageId());
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Only items already marked complete by the upload callback are touched, and their overlay is
     * cleared. Incomplete items keep their loading state.
     */
    public final void markUploadFinished() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(false);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(false);
                mediaList.get(i).setComplete(true);
            }
            Log.e("getAliYunToken", "uploadFinish" + mediaList.get(i).getImageId());
        }
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Cancelled or failed picker results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 999) {
                // Request code 999 is the system picker, which returns its items in the ClipData,
                // or a single URI in single-select mode.
                // Request code 1 is PhotoPickerActivity, which returns paths under
                // "picker_result". Every new item starts as loading and incomplete, and then the
                // upload pass runs.
                for (int j = 0; j < (i.getClipData() != null ? i.getClipData().getItemCount() : 1); j++) {
                    // Resolves the picked item's URI to a file path, compresses it with
                    // BitmapUtils and stores the absolute path of the result for upload.
                    NewLocalMedia media = new NewLocalMedia();
                    media.setShowTransBg(true);
                    media.setLoading(true);
                    media.setError(false);
                    media.setImageUrl(new File(BitmapUtils.compressImage(FileUtils.getImagePath(this, i.getClipData() != null ? i.getClipData().getItemAt(j).getUri() : i.getData()))).getAbsolutePath());
                    media.setComplete(false);
                    mediaList.add(media);
                }
                pictureAdapter.setList(mediaList);
                pictureAdapter.notifyDataSetChanged();
                // Uploads only the items not yet complete, so pictures that finished earlier are
                // not sent again.
                uploadPendingImages();
            } else if (requestCode == 1) {

                // PhotoPickerActivity returns plain file paths, so no URI resolving is needed
                // before compressing.
                selectedPaths = i.getStringArrayListExtra("picker_result");
                Log.e("onActivityResult", "onActivityResult" + selectedPaths.toString());
                for (int j = 0; j < selectedPaths.size(); j++) {
                    NewLocalMedia media = new NewLocalMedia();
                    media.setShowTransBg(true);
                    media.setLoading(true);
                    media.setError(false);
                    media.setImageUrl(new File(BitmapUtils.compressImage(selectedPaths.get(j))).getAbsolutePath());
                    media.setComplete(false);
                    mediaList.add(media);
                }
                pictureAdapter.setList(mediaList);
                pictureAdapter.notifyDataSetChanged();
                uploadPendingImages();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscriptions so upload results posted after this point no longer reach
        // the destroyed activity.
        unregisterEvents();
    }

    public final void unregisterEvents() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * 在子线程中上传所有未完成的图片，无网络时直接通知上传失败
     */
    public final void uploadPendingImages() {
        // Without a network nothing is started. Status 2 is posted instead, so the subscriber
        // marks every incomplete picture as failed.
        if (!NetworkUtil.isNetworkAvailable(YHApplication.getContext())) {
            postUploadStatus(2);
            return;
        }
        // One thread walks the list and starts an upload for each incomplete item. finalIndex
        // captures the position so each callback updates the item it was started for.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mediaList.size(); index++) {
                    if (!mediaList.get(index).isComplete()) {
                        Log.e("getAliYunToken", "run==========Thread" + index);
                        int finalIndex = index;
                        //失败直接回调到重新上传的状态
                        ImageUploader.getInstance().upload(mediaList.get(index).getImageUrl(),
                                new ImageUploader.UploadCallback() {
                                    @Override
                                    public void onSuccess(UpLoadImageIdBean result) {
                                        int imgId = result.getData().getId();
                                        // An id of 0 counts as no upload. In that case nothing is
                                        // posted, and the item keeps its loading state.
                                        if (imgId != 0) {
                                            mediaList.get(finalIndex).setImageId(imgId);
                                            mediaList.get(finalIndex).setComplete(true);
                                            postUploadStatus(1);
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        // A failed upload posts status 2, which sends every
                                        // incomplete item to the failed state, not just this one.
                                        postUploadStatus(2);
                                    }
                                });
                    }
                }
            }
        }).start();
    }

    /**
     * Created in initData. The marking methods and the picker results call notifyDataSetChanged on
     * it.
     */
    public GridImageAdapter pictureAdapter;

    /**
     * The subscriber in initData treats 1 as success and any other value as failure.
     */
    public final void postUploadStatus(int status) {
        eventBus.post(new IntBox(status));
    }

    /**
     * These sheet fields are reassigned each time showReasonSheet runs.
     */
    public RecyclerView reasonRecycler;
    public ReasonAdapter reasonAdapter;
    public List<ReasonBean> reasonList = new ArrayList<>();
    public RelativeLayout sheetCloseLayout;
    public BottomSheetDialog reasonSheet;
    /**
     * The five reason choices, in display order. Their text is what gets sent as applyReason.
     */
    public String[] reasonTexts = {"我不想买了", "错选/漏选商品", "地址/电话信息填写错误", "发货时间问题", "其他",};

    public final void showReasonSheet() {
        // A new dialog and a new adapter are built on each open. reasonList is shared, so the last
        // choice stays selected.
        reasonSheet = new BottomSheetDialog(AfterSalesApplyDrawBackActivity.this, R.style.style_7f1000e7);
        reasonSheet.setContentView(R.layout.dialog_draw_back_reason_layout);
        reasonSheet.show();
        // Views are looked up after show() so the sheet's content is inflated by then.
        sheetCloseLayout = (RelativeLayout) reasonSheet.findViewById(R.id.close);
        sheetCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonSheet.dismiss();
            }
        });
        reasonRecycler = (RecyclerView) reasonSheet.findViewById(R.id.recycler_view);
        reasonAdapter = new ReasonAdapter(getApplicationContext(), reasonList);
        reasonRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        reasonRecycler.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting the reason text fires its watcher, which activates the submit button.
                // Then exactly one entry is marked selected before the sheet closes.
                reasonText.setText(reasonList.get(position).getTxt());
                Log.e("reasonListAdapter", "drawBackReasontv" + reasonText.getText());
                Log.e("reasonListAdapter", "reasonBeansList" + reasonList.get(position).getTxt());
                for (int j = 0; j < reasonList.size(); j++) {
                    if (j == position) {
                        reasonList.get(j).setIsSelect(1);
                    } else {
                        reasonList.get(j).setIsSelect(0);
                    }
                }
                reasonAdapter.replaceData(reasonList);
                reasonSheet.dismiss();
            }
        });
    }

    /**
     * Decrypts the response and parses it as the data bean. Only a non-null result with a non-zero
     * id dismisses loading, opens the detail screen for that id and closes this one. Other results
     * do nothing here.
     */
    public void applySuccess(RSAResponse response) {
        ApplyAfterSalesResponse.DataBean drawBackResponse = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), ApplyAfterSalesResponse.DataBean.class);
        if (drawBackResponse != null && drawBackResponse.getId() != 0L) {
            if (!isFinishing()) {
                dismissLoading();
            }
            ActivityJumpUtils.jumpToAfterSalesDrawBackDetail(this, drawBackResponse.getId());
            finish();
        }
    }


    /**
     * Shows the server's message. A null response is ignored, and the loading dialog stays.
     */
    public void applyFail(RSAResponse response) {
        if (response != null) {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * Always dismisses loading when the activity is not finishing, then shows the given message.
     */
    public void illegalFail(String msg) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }

    /**
     * 处理点击发送失败的图片
     */
    public final void retryUploads() {
        // Resets each incomplete item to loading with no error, then runs one upload pass.
        // Completed items keep their state and are not uploaded again.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(true);
                if (mediaList.get(i).isError()) {
                    mediaList.get(i).setError(false);
                }
                if (!mediaList.get(i).isLoading()) {
                    mediaList.get(i).setLoading(true);
                }
                Log.e("getAliYunToken", "retryUpLoad" + mediaList.get(i).getImageId());
            }
            pictureAdapter.notifyDataSetChanged();
        }
        uploadPendingImages();
    }

    /**
     * Called by the adapter's add tile. It routes to the picker that fits the platform version.
     */
    public final GridImageAdapter.onAddPicClickListener pictureListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            pickImages();
        }
    };

    /**
     * On Android 13 and later the system photo picker opens, limited to the remaining slots. With
     * 4 pictures attached, EXTRA_PICK_IMAGES_MAX is 2; when exactly one slot is left, the other
     * putExtra branch runs. Older versions first go through XXPermissions.
     */
    public final void pickImages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if ((6 - mediaList.size()) == 1) {
                intent.putExtra(MediaStore.ACTION_PICK_IMAGES, 1);
            } else {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 6 - mediaList.size());
            }
            startActivityForResult(intent, 999);
        } else {
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {

                @Override
                public void onDenied(List<String> deniedList, boolean isPermanentlyDenied) {
                    // A permanent denial sends the user to the permission settings screen. Any
                    // other denial only shows a toast.
                    if (isPermanentlyDenied) {
                        XXPermissions.startPermissionActivity(AfterSalesApplyDrawBackActivity.this, deniedList);
                    } else {
                        showToast("获取权限失败");
                    }
                }

                @Override
                public void onGranted(List<String> missingList, boolean shouldUseDegradedFeatureInstead) {
                    // The picker opens only when the second callback argument is true. When it is
                    // false, only the toast shows.
                    if (!shouldUseDegradedFeatureInstead) {
                        showToast("获取部分权限成功，但部分权限未正常授予");
                    } else {
                        openPicker();
                    }
                }
            });
        }
    }

    /**
     * Opens the in-app picker with the camera shown, select_mode 1 and max_num set to the
     * remaining slots. Its result comes back under request code 1.
     */
    public final void openPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        intent.putExtra("max_num", 6 - mediaList.size());
        startActivityForResult(intent, 1);
    }
}
