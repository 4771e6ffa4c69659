/*
 * Shows a refund request form for a single order item passed in as the "proInfo" extra, and sends
 * the request. The form holds a refund count bounded by 1 and the item's refundable count, a live
 * refund amount, a reason chosen from a bottom sheet, a description, and up to six photos. Each
 * photo is compressed, added to imageBeanList as a loading tile and uploaded on a background
 * thread through OSSUtils. Each upload result is posted as a FeedBackUploadEvent on RxBus; this
 * activity subscribes to that event in initData and redraws the tiles from it. On commit, the
 * reason, description, count, SKU id and the server ids of uploaded photos are RSA-encrypted and
 * sent through the presenter, and a decrypted success response opens the refund detail screen.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.adapter.ReasonListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ApplyAfterSalesResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.camera.GridImageAdapter;
import com.lanlevan.xiaodangyanxuan.camera.PhotoPickerActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackContract;
import com.lanlevan.xiaodangyanxuan.event.FeedBackUploadEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.ApplySingleDrawBackPresenter;
import com.lanlevan.xiaodangyanxuan.request.ApplyAfterDrawBackRequest;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.util.FileUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.lanlevan.xiaodangyanxuan.util.OSSUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.RsaUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * description：申请退款
 */
public class ApplySignleProDrawBackActivity extends BaseActivity<ApplySingleDrawBackPresenter>
        implements ApplySingleDrawBackContract.ApplySingleDrawBackView {

    private TextView titleTv;
    private LinearLayout vBack;
    private TextView commitTv;
    private RelativeLayout selectReasonLayout;
    private TextView proTitleTv;
    private TextView proPriceTv;
    private TextView proPropertyTv;
    private TextView proNumberTv;
    private ImageView proImage;
    private RelativeLayout reduceLayout;
    private RelativeLayout addLayout;
    private TextView drawBackNumberTv;
    private int drawBackProNumber = 1;
    private EditText descEt;
    private RecyclerView mRecyclerView;
    private GridImageAdapter gridImageAdapter;
    private RxBus rxBus;
    /**
     * Selected photos in display order. Each entry carries its tile flags and the server image id,
     * which stays 0 until its upload succeeds. The upload thread writes ids and completion into
     * these same entries.
     */
    private List<NewLocalMedia> imageBeanList = new ArrayList<>();
    private TextView drawBackReasontv;
    private TextView drawBackPricetv;
    /**
     * Paths returned by PhotoPickerActivity under "picker_result"; replaced on every pick.
     */
    private ArrayList<String> result = new ArrayList<>();
    /**
     * Rebuilt on every commit from the non-zero image ids in imageBeanList.
     */
    private List<Integer> uploadIdList = new ArrayList<>();
    private TextView reduceNumIconTv;
    private TextView addNumIconTv;
    /**
     * The order line being refunded. The count watcher in initListener multiplies its discounted
     * price, so it must be set before the count text changes.
     */
    private OrderDetailResponse.DataBean.SkusBean skusBean = null;
    private RxPermissions rxPermission;
    private MaterialDialog permissionDialog;
    /**
     * Upper bound for the refund count, taken from getHasRefundNum in initData; it stays 0 when no
     * item was passed, so the plus button then always refuses.
     */
    private int maxDrawBackNumber = 0;
    /**
     * Request code for the system photo picker; PICK_PHOTO is the code for the in-app picker, and
     * onActivityResult tells the two apart by these codes.
     */
    private static final int REQUEST_PHOTO_PICKER_MULTI_SELECT = 999;
    private final String[] BASIC_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int PICK_PHOTO = 1;
    /**
     * Called when the grid's add tile is tapped; it goes through requestPermissions to choose the
     * picker for the device's API level.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestPermissions();
        }
    };

    /**
     * Removes every subscription that registerRxBus stored under this activity as key; onDestroy
     * calls it.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscribes a consumer to one event class, logs stream errors instead of throwing, and stores
     * the Disposable under this activity so unregisterRxBus can drop it. rxBus must already be
     * assigned, which initData does just before calling this.
     */
    private <T> void registerRxBus(Class<T> clsss, Consumer<T> consumer) {
        Disposable subscribe = rxBus.doSubscribe(clsss, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, subscribe);
    }

    @Override
    protected void onUpdateEvent() {
        // Hides the loading indicator unless the activity is already finishing.
        if (!isFinishing()) {
            dismissLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.apply_single_pro_draw_back_activity_layout;
    }

    @Override
    protected ApplySingleDrawBackPresenter loadPresenter() {
        return new ApplySingleDrawBackPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds every view used by the listeners and the data setup below.
        titleTv = (TextView) findViewById(R.id.tv_title);
        vBack = (LinearLayout) findViewById(R.id.v_back);
        commitTv = (TextView) findViewById(R.id.commit);
        selectReasonLayout = (RelativeLayout) findViewById(R.id.reason_layout);
        reduceLayout = (RelativeLayout) findViewById(R.id.pro_reduce_layout);
        addLayout = (RelativeLayout) findViewById(R.id.pro_add_layout);
        drawBackNumberTv = (TextView) findViewById(R.id.pro_num_tv);
        descEt = (EditText) findViewById(R.id.feed_et);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        drawBackReasontv = (TextView) findViewById(R.id.reason_tv);
        addNumIconTv = (TextView) findViewById(R.id.add_icon);
        reduceNumIconTv = (TextView) findViewById(R.id.reduce_icon);
        proTitleTv = (TextView) findViewById(R.id.order_title);
        proPropertyTv = (TextView) findViewById(R.id.cart_property_tv);
        proPriceTv = (TextView) findViewById(R.id.order_price);
        proNumberTv = (TextView) findViewById(R.id.order_number);
        proImage = (ImageView) findViewById(R.id.order_pic);
        drawBackPricetv = (TextView) findViewById(R.id.draw_back_price);
    }

    @Override
    protected void initListener() {
        // The ids of these three views are the cases handled in otherViewClick.
        vBack.setOnClickListener(this);
        commitTv.setOnClickListener(this);
        selectReasonLayout.setOnClickListener(this);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read back from the text view itself. At or above the maximum the
                // tap only shows a toast; for example, with a maximum of 3 and "3" shown, nothing
                // changes.
                if (Integer.valueOf(drawBackNumberTv.getText().toString()) >= maxDrawBackNumber) {
                    showToast("已达最大数量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Raising the text fires the count watcher below, which redraws the button icons
                // and the refund amount.
                drawBackNumberTv.setText(String.valueOf(Integer.valueOf(drawBackNumberTv.getText().toString()) + 1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        reduceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below 1; the toast replaces the decrement.
                if (Integer.valueOf(drawBackNumberTv.getText().toString()) == 1) {
                    showToast("退货数量不能小于1");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                drawBackNumberTv.setText(String.valueOf(Integer.valueOf(drawBackNumberTv.getText().toString()) - 1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        drawBackNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picks icon states from the new count: 1 greys the minus button; from 2 up to one
                // below the maximum both buttons are active; a count equal to a maximum above 1
                // greys the plus button.
                if (Integer.valueOf(s.toString()) == 1) {
                    reduceNumIconTv.setBackgroundResource(R.mipmap.draw_back_reduce_number_normal);
                    addNumIconTv.setBackgroundResource(R.mipmap.draw_back_add_number_select);
                } else if (Integer.valueOf(s.toString()) > 1 && Integer.valueOf(s.toString()) < maxDrawBackNumber) {
                    reduceNumIconTv.setBackgroundResource(R.mipmap.draw_back_reduce_number_select);
                    addNumIconTv.setBackgroundResource(R.mipmap.draw_back_add_number_select);
                } else if (Integer.valueOf(s.toString()) > 1 && Integer.valueOf(s.toString()) == maxDrawBackNumber) {
                    reduceNumIconTv.setBackgroundResource(R.mipmap.draw_back_reduce_number_select);
                    addNumIconTv.setBackgroundResource(R.mipmap.draw_back_add_number_normal);
                }
                // Refund amount is the discounted unit price times the count, formatted by
                // PriceCountUtils.getPrice; a unit of 1990 and a count of 3 give getPrice(5970).
                drawBackPricetv.setText("¥ " + PriceCountUtils.getPrice(skusBean.getAfterDiscountSalePrice() * Integer.valueOf(s.toString())));
            }
        });

        drawBackReasontv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The commit button switches to its active background once a reason is present;
                // reasons are only set from the dialog, so the text does not go empty again.
                if (!TextUtils.isEmpty(s)) {
                    commitTv.setBackgroundResource(R.drawable.shape_order_back_homepage_bg);
                }
            }
        });


        // While the description box has text to scroll, the parent is told not to steal the drag
        // so the box scrolls instead of the page; the hold is released on ACTION_UP. Returning
        // false leaves normal text editing to the EditText.
        descEt.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.feed_et) {
                if (canVerticalScroll(descEt)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        titleTv.setText("申请退款");
        // getExtras() is dereferenced directly, so this screen expects to be started with extras;
        // a missing "proInfo" leaves skusBean null and skips the item setup.
        skusBean = (OrderDetailResponse.DataBean.SkusBean) getIntent().getExtras().getSerializable("proInfo");
        if (skusBean!=null){
            initProInfo(skusBean);
            // The refundable count sets the ceiling used by the plus button and the icon watcher.
            maxDrawBackNumber = (int) skusBean.getHasRefundNum();
            Log.d("maxDrawBackNumber","maxDrawBackNumber======"+maxDrawBackNumber);
            // With only one refundable unit, the count can neither rise nor fall, so both buttons
            // start greyed.
            if (maxDrawBackNumber==1){
                addNumIconTv.setBackgroundResource(R.mipmap.draw_back_add_number_normal);
                reduceNumIconTv.setBackgroundResource(R.mipmap.draw_back_reduce_number_normal);
            }
        }
        rxBus = RxBus.getIntanceBus();
        // Upload events come from updateResult: type 1 means one photo finished and redraws the
        // finished tiles, and any other type marks the unfinished tiles as failed.
        registerRxBus(FeedBackUploadEvent.class, new Consumer<FeedBackUploadEvent>() {
            @Override
            public void accept(FeedBackUploadEvent event) throws Exception {
                Log.d("FeedBackUploadEvent", "FeedBackUploadEvent" + event.type);
                Log.d("getAliYunToken", "onSuccess======unlock");
                if (event.type == 1) {
                    uploadFinish();
                } else {
                    uploadError();
                }
            }
        });


        // Three-column photo grid whose horizontal scrolling is turned off.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        gridImageAdapter = new GridImageAdapter(getApplicationContext(), onAddPicClickListener);
        // Remaining photo slots out of six; the list is still empty here, so this is 6.
        gridImageAdapter.setSelectMax(6 - imageBeanList.size());
        mRecyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setList(imageBeanList);
        // A retry tap re-uploads every unfinished photo, not only the tapped position.
        gridImageAdapter.setOnRetryListener(new GridImageAdapter.OnRetryListener() {
            @Override
            public void retry(int pos) {
                retryUpLoad();
            }
        });
        // The delete callback only logs the position here.
        gridImageAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void delete(int pos) {
                Log.d("delete", "delete" + pos);
            }
        });


        // Rebuilds the reason list from txt with nothing selected; clearing first keeps a repeated
        // call from duplicating entries.
        reasonBeansList.clear();
        for (int index = 0; index < txt.length; index++) {
            ReasonBean reasonBean = new ReasonBean();
            reasonBean.setTxt(txt[index]);
            reasonBean.setIsSelect(0);
            reasonBeansList.add(reasonBean);
        }
    }

    /**
     * Fills the product card: name, sale price, ordered quantity, initial refund amount for one
     * unit, property values and thumbnail.
     */
    private void initProInfo(OrderDetailResponse.DataBean.SkusBean skusBean) {
        proTitleTv.setText(skusBean.getName());
        proPriceTv.setText(("¥" + PriceCountUtils.getPrice(skusBean.getSalePrice())));
        proNumberTv.setText("x " + skusBean.getNum());
        drawBackPricetv.setText("¥ " + PriceCountUtils.getPrice(skusBean.getAfterDiscountSalePrice()));
        List<String> propertyValueNames = new ArrayList<>();
        propertyValueNames.clear();
        // Collects each property value's text in order.
        for (int index = 0; index < skusBean.getPropertyValueNames().size(); index++) {
            propertyValueNames.add(skusBean.getPropertyValueNames().get(index).getV());
        }
        String propertyText = "";
        // Joins values with ";" and no trailing separator, e.g. ["Red", "L"] gives "Red;L"; an
        // empty list gives an empty string.
        for (int index = 0; index < propertyValueNames.size(); index++) {
            if (index==propertyValueNames.size()-1){
                propertyText = propertyText + propertyValueNames.get(index);
            }else {
                propertyText = propertyText + propertyValueNames.get(index)+";";
            }
        }
        proPropertyTv.setText(propertyText);
        // Loads the thumbnail center-cropped with 5dp rounded corners, a placeholder and a
        // cross-fade.
        ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .url(skusBean.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5)
                        , Constans.CORNER_DERACTION_ALL).into(proImage)
                .cacheStrategy(3)
                .build());
    }

    private void requestPermissions() {
        // On API 33 and above the system photo picker is used directly, capped at the free slots,
        // e.g. 2 photos attached allow 4 more; older devices go through a permission request and
        // the in-app picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 6 - imageBeanList.size());
            startActivityForResult(intent, REQUEST_PHOTO_PICKER_MULTI_SELECT);
        }else{
            XXPermissions.with(ApplySignleProDrawBackActivity.this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // If only some permissions are granted, a toast is shown and the
                            // picker stays closed.
                            if (!all) {
                                showToast("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            findBigPhoto();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the user has chosen never to be asked again, the only route
                            // left is the app's permission settings page.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ApplySignleProDrawBackActivity.this, permissions);
                            } else {
                                showToast("获取权限失败");
                            }
                        }
                    });

        }

    }


    // 获取大图
    private void findBigPhoto() {
        // Opens the in-app picker with a camera button, select mode 1, and at most the remaining
        // number of photos.
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        //是否显示拍照按钮
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        //设置最多选取图片的个数
        intent.putExtra("max_num", 6 - imageBeanList.size());
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.commit:
                // A reason is required; without one the commit only shows a toast.
                if (!TextUtils.isEmpty(drawBackReasontv.getText().toString().trim())) {
                    ApplyAfterDrawBackRequest applyAfterDrawBackRequest = new ApplyAfterDrawBackRequest();
                    applyAfterDrawBackRequest.setApplyReason(drawBackReasontv.getText().toString().trim());
                    applyAfterDrawBackRequest.setDescription(descEt.getText().toString().trim());
                    applyAfterDrawBackRequest.setNum(Long.parseLong(drawBackNumberTv.getText().toString()));
                    applyAfterDrawBackRequest.setOrderSkuId(skusBean.getId());
                    // Only photos with a non-zero server id, that is finished uploads, are sent;
                    // loading or failed ones are left out.
                    List<Integer> uploadIdListFilter = new ArrayList<>();
                    uploadIdList.clear();
                    for (int filterIndex = 0; filterIndex < imageBeanList.size(); filterIndex++) {
                        if (imageBeanList.get(filterIndex).getImageId() != 0) {
                            uploadIdListFilter.add(imageBeanList.get(filterIndex).getImageId());
                        }
                    }
                    uploadIdList.addAll(uploadIdListFilter);
                    applyAfterDrawBackRequest.setPictures(uploadIdList);
                    // The loading indicator shown here is dismissed in applySuccess, applyFail or
                    // illegalFail.
                    showLoading(ApplySignleProDrawBackActivity.this);
                    // The map, not the request object, is what is encrypted and sent: count and
                    // SKU id go as strings and pictures as the id list. The presenter's outcome
                    // returns through the three callbacks at the end of this class.
                    Map<String,Object> map = new HashMap<>();
                    map.put("applyReason",drawBackReasontv.getText().toString().trim());
                    map.put("description",descEt.getText().toString().trim());
                    map.put("num",String.valueOf(Long.parseLong(drawBackNumberTv.getText().toString())));
                    map.put("orderSkuId",String.valueOf(skusBean.getId()));
                    map.put("pictures",uploadIdList);
                    mPresenter.apply(RsaUtils.encryptWithList(map));
                } else {
                    showToast("请选择退款原因");
                }
                break;
            case R.id.reason_layout:
                showReasonDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_PHOTO) {
                // Each returned path is compressed with BitmapUtils.compressImage and added as a
                // new tile in the loading state with an overlay.
                result = data.getStringArrayListExtra("picker_result");
                Log.d("onActivityResult", "onActivityResult" + result.toString());
               for(int i = 0 ; i<result.size();i++){
                   NewLocalMedia newLocalMedia = new NewLocalMedia();
                   newLocalMedia.setShowTransBg(true);
                   newLocalMedia.setLoading(true);
                   newLocalMedia.setError(false);
                   newLocalMedia.setImageUrl(new File(BitmapUtils.compressImage(result.get(i))).getAbsolutePath());
                   newLocalMedia.setComplete(false);
                   imageBeanList.add(newLocalMedia);
               }
                // The adapter is redrawn before the uploads start, so the new tiles show loading
                // at once.
                gridImageAdapter.setList(imageBeanList);
                gridImageAdapter.notifyDataSetChanged();
                // startUpload sends every unfinished entry, including photos that failed earlier.
                startUpload();
            }
            else if (requestCode == REQUEST_PHOTO_PICKER_MULTI_SELECT) {
                // The system picker returns its choices in ClipData; each URI is turned into a
                // file path by FileUtils.getImagePath before compression.
                for (int i =0;i<data.getClipData().getItemCount();i++){
                    NewLocalMedia newLocalMedia = new NewLocalMedia();
                    newLocalMedia.setShowTransBg(true);
                    newLocalMedia.setLoading(true);
                    newLocalMedia.setError(false);
                    newLocalMedia.setImageUrl(new File(BitmapUtils.compressImage(FileUtils.getImagePath(this, data.getClipData().getItemAt(i).getUri()))).getAbsolutePath());
                    newLocalMedia.setComplete(false);
                    imageBeanList.add(newLocalMedia);
                }
                gridImageAdapter.setList(imageBeanList);
                gridImageAdapter.notifyDataSetChanged();
                startUpload();
            }

        }
    }

    /**
     * Posts an upload result on the bus: 1 for one finished upload, 2 for a failure. The
     * subscription in initData turns it into a tile refresh.
     */
    private void updateResult(int type) {
        FeedBackUploadEvent requestUploadEvent = new FeedBackUploadEvent(type);
        rxBus.post(requestUploadEvent);
    }

    private void startUpload() {
        // Without a network no thread is started; a failure event is posted at once, so every
        // unfinished tile shows an error.
        if (!NetworkUtil.isNetworkAvailable(YHApplication.getInstance())) {
            updateResult(2);
            return;
        }
            // Runs off the main thread and starts an upload for each entry that is not complete;
            // the index is copied into finalIndex because the callback can only capture an
            // effectively final value.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int index = 0; index < imageBeanList.size(); index++) {
                        if (!imageBeanList.get(index).isComplete()) {
                            Log.d("getAliYunToken", "run==========Thread" + index);
                            int finalIndex = index;
                            OSSUtils.getInstance().uploadImageWithOkhttp(imageBeanList.get(index).getImageUrl(), new OSSUtils.OnUploadListener() {
                                @Override
                                public void uploadSuccess(UpLoadImageIdBean upLoadImageIdBean) {
                                    int imageId = upLoadImageIdBean.getData().getId();
                                    // Only a non-zero id from the server marks the entry complete
                                    // and posts success; a zero id posts nothing and the tile
                                    // keeps loading.
                                    if (imageId != 0) {
                                        imageBeanList.get(finalIndex).setImageId(imageId);
                                        imageBeanList.get(finalIndex).setComplete(true);
                                        updateResult(1);
                                    }

                                }

                                @Override
                                public void uploadFail() {
                                    // Any failed upload posts a failure event, which uploadError
                                    // applies to all unfinished entries.
                                    updateResult(2);
                                }
                            });
                        }
                    }
                }
            }).start();
    }

    private void uploadFinish() {
        // Every completed entry loses its overlay and spinner; unfinished entries are left alone
        // so their uploads still show progress.
        for (int index = 0; index < imageBeanList.size(); index++) {
            if (imageBeanList.get(index).isComplete()) {
                imageBeanList.get(index).setShowTransBg(false);
                imageBeanList.get(index).setLoading(false);
                imageBeanList.get(index).setError(false);
                imageBeanList.get(index).setComplete(true);
            }
            Log.d("getAliYunToken", "uploadFinish" + imageBeanList.get(index).getImageId());
        }
        gridImageAdapter.notifyDataSetChanged();
    }

    private void uploadError() {
        for (int index = 0; index < imageBeanList.size(); index++) {
            // Every entry not yet complete is marked as failed with an overlay, including ones
            // whose upload may still be running, because the event does not say which photo
            // failed.
            if (!imageBeanList.get(index).isComplete()) {
                imageBeanList.get(index).setShowTransBg(true);
                imageBeanList.get(index).setLoading(false);
                imageBeanList.get(index).setError(true);
                imageBeanList.get(index).setComplete(false);
            }
            Log.d("getAliYunToken", "uploadError" + imageBeanList.get(index).getImageId());
        }
        gridImageAdapter.notifyDataSetChanged();
    }


    private void retryUpLoad() {
        // Puts every unfinished entry back into the loading state and clears its error flag, then
        // uploads them all again.
        for (int index = 0; index < imageBeanList.size(); index++) {
            if (!imageBeanList.get(index).isComplete()) {
                imageBeanList.get(index).setShowTransBg(true);
                if (imageBeanList.get(index).isError()) {
                    imageBeanList.get(index).setError(false);
                }
                if (!imageBeanList.get(index).isLoading()) {
                    imageBeanList.get(index).setLoading(true);
                }
                Log.d("getAliYunToken", "retryUpLoad" + imageBeanList.get(index).getImageId());
            }
            gridImageAdapter.notifyDataSetChanged();
        }
        startUpload();

    }


    /**
     * Reason bottom-sheet state; reasonBeansList keeps the selection flags between openings of the
     * dialog.
     */
    private BottomSheetDialog reasonDialog;
    private RecyclerView reasonRv;
    private RelativeLayout reasonClose;
    private List<ReasonBean> reasonBeansList = new ArrayList<>();
    private ReasonListAdapter reasonListAdapter;
    /**
     * Fixed reason texts; initData builds reasonBeansList from them in this order.
     */
    private String[] txt = new String[]{"我不想买了",
            "错选/漏选商品", "地址/电话信息填写错误", "发货时间问题", "其他"};

    private void showReasonDialog() {
        // A new dialog is built on every open, but the list it shows is the same reasonBeansList,
        // so the last choice still shows as selected.
        reasonDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        reasonDialog.setContentView(R.layout.dialog_draw_back_reason_layout);
        reasonDialog.show();
        reasonClose = reasonDialog.findViewById(R.id.close);
        reasonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        reasonRv = reasonDialog.findViewById(R.id.recycler_view);
        reasonListAdapter = new ReasonListAdapter(getApplicationContext(), reasonBeansList);
        reasonRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        reasonRv.setAdapter(reasonListAdapter);
        reasonListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting the reason text also fires the watcher that activates the commit button.
                drawBackReasontv.setText(reasonBeansList.get(position).getTxt());
                Log.d("reasonListAdapter","drawBackReasontv"+drawBackReasontv.getText());
                Log.d("reasonListAdapter","reasonBeansList"+reasonBeansList.get(position).getTxt());
                // Keeps a single selection: the tapped row gets isSelect 1 and every other row
                // gets 0.
                for (int index = 0; index < reasonBeansList.size(); index++) {
                    if (index == position) {
                        reasonBeansList.get(index).setIsSelect(1);
                    } else {
                        reasonBeansList.get(index).setIsSelect(0);
                    }
                }
                reasonListAdapter.replaceData(reasonBeansList);

                reasonDialog.dismiss();
            }
        });
    }

    /**
     * scrollRange is the text layout's height minus the visible inner height. For example, a
     * layout of 600 in a view of 300 with 20 top and 20 bottom padding leaves 260 visible and a
     * range of 340. The result is true when the box is scrolled down at all or is above 339, and
     * false when the range is 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();//当前scrollY值
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());//获取scrollY最大值
        if (scrollRange == 0) {
            return false;
        } else {
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription so upload events stop reaching this activity after it is
        // destroyed.
        unregisterRxBus();
    }

    @Override
    public void applySuccess(RSAResponse dataBeanRSAResponse) {
        // The encrypted response is decrypted with RsaUtils.getDecryptStr and parsed by Gson into
        // the after-sales record.
        ApplyAfterSalesResponse.DataBean dataBean = new Gson().
                fromJson(RsaUtils.getDecryptStr(dataBeanRSAResponse),
                ApplyAfterSalesResponse.DataBean.class);
        // Only a record with a non-zero id counts as created; its id is passed to the detail
        // screen under INTENT_KEY_ORDER_ID, and this form is closed.
        if (dataBean!=null && dataBean.getId()!=0){
            if (!isFinishing()) {
                dismissLoading();
            }
            Intent intent = new Intent(this, ApplySingleProDrawBackDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_ORDER_ID, dataBean.getId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void applyFail(RSAResponse response) {
        // The server's message is shown only when a response is present; a null response changes
        // nothing.
        if (response != null) {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    @Override
    public void illegalFail(String response) {
        // Closes the loading indicator and shows the given text as a toast.
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(response);
    }
}
