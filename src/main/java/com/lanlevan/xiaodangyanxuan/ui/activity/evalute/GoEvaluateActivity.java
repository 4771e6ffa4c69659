/*
 * Runs the screen where a user rates and reviews one ordered product: it shows the item passed in
 * the launching intent, takes a star score, free text, an anonymity flag, up to six photos and
 * score-dependent labels, then sends them through the presenter. Photos are picked with the system
 * picker on newer Android or an in-app picker otherwise, compressed, added to mediaList and
 * uploaded on a background thread. Each upload result is posted as an UploadResultIntHolder on the
 * RxBus, and this activity's own subscription then refreshes the grid. On submit, only photos that
 * already hold a server image id are sent. The presenter reports back through onLabelsLoaded,
 * onLabelsError, onEvaluateSuccess and onEvaluateError.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.Manifest;
import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.camera.PhotoPickerActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.widget.ZanyEditText;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xl.ratingbar.MyRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.EvaluateSuccessEvent;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import unnamed.GoEvaluatePresenter;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImageUploader;
import unnamed.UploadResultIntHolder;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanlevan.xiaodangyanxuan.camera.GridImageAdapter;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import com.lanlevan.xiaodangyanxuan.util.FileUtils;

/**
 * 去评论
 */
public class GoEvaluateActivity extends BaseActivity<GoEvaluatePresenter> {

    public LinearLayout lyBack;
    public TextView tvTitle;
    public RecyclerView rvCommonImg;
    public ImageView ivItemImg;
    public TextView tvItemTitle;
    public TextView tvItemProperties;
    public MyRatingBar ratingBar;

    public CheckBox ckCheck;
    public ZanyEditText etInput;
    public TextView tvConfirm;
    public TextView tvPlaceholder;

    public LabelsView labelsView;


    /**
     * Shared bus; it carries both the upload results this screen subscribes to and the
     * EvaluateSuccessEvent it posts, and is set in initData before any upload can post to it.
     */
    public RxBus eventBus;
    /**
     * Filled from the item in bindItem; while it stays 0, a successful submit shows a toast but
     * neither opens the success screen nor closes this one.
     */
    public long orderId = 0;
    /**
     * Star score from 1 to 5 that picks the label group: 4 or 5 positive, 3 moderate, 1 or 2
     * negative. It starts at 5, so positive labels show until the rating changes.
     */
    public int spuScore = 5;
    public String content = "";
    /**
     * Photos in display order, shared by reference with the grid adapter and read and updated by
     * the upload thread; the app-side limit is six entries.
     */
    public List<NewLocalMedia> mediaList = new ArrayList<NewLocalMedia>();
    public List<String> labels = new ArrayList<>();
    /**
     * Selected labels keyed by their position in the shown group, as a string, with the label id
     * as value; deselecting removes the key, so toggling the same position never adds duplicates.
     */
    public Map<String, String> selectedLabels = new HashMap<>();
    public NotEvaluateResponse.DataBean.ItemsBean skuItem = null;
    /**
     * Replaced with the in-app picker's result list each time that picker returns.
     */
    public ArrayList<String> pickedPaths = new ArrayList<>();
    public GridImageAdapter imageAdapter;

    /**
     * Mirrors the input into content after each edit and shows the placeholder only while the text
     * is empty.
     */
    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                tvPlaceholder.setVisibility(View.GONE);
            } else {
                tvPlaceholder.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            content = s.toString();
        }
    };

    public List<GoEvaluteLabelResponse.DataBean.PositiveCommentLabelsBean> positiveLabels = new ArrayList<>();
    public List<GoEvaluteLabelResponse.DataBean.ModerateCommentLabelsBean> moderateLabels = new ArrayList<>();
    public List<GoEvaluteLabelResponse.DataBean.NegativeCommentLabelsBean> negativeLabels = new ArrayList<>();
    /**
     * Reused buffer returned by getLabelsForType, so each call clears and refills the list an
     * earlier call returned.
     */
    public List<String> labelsForType = new ArrayList<>();

    @Override
    public GoEvaluatePresenter createPresenter() {
        return new GoEvaluatePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_evaluate;
    }

    /**
     * Binds the view fields and styles the status bar; the bundle is not read. initData needs
     * these fields, such as tvTitle and rvCommonImg, to be bound first.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rvCommonImg = (RecyclerView) findViewById(R.id.rv_common_img);
        LinearLayout lySku = (LinearLayout) findViewById(R.id.ly_sku);
        ivItemImg = (ImageView) findViewById(R.id.iv_item_img);
        tvItemTitle = (TextView) findViewById(R.id.title);
        tvItemProperties = (TextView) findViewById(R.id.tv_properties);
        ratingBar = (MyRatingBar) findViewById(R.id.ratingBar);
        ckCheck = (CheckBox) findViewById(R.id.ck_check);
        etInput = (ZanyEditText) findViewById(R.id.et_input);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvPlaceholder = (TextView) findViewById(R.id.tv_placeholder);
        labelsView = (LabelsView) findViewById(R.id.labels);


    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * Only the back row is routed here, through the listener set on lyBack in initView2; other ids
     * are ignored.
     */
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
        }

    }


    /**
     * Sets up the product header, the photo grid and the upload-result subscription. The item
     * comes from the serializable "skusBean" extra; when it is absent, the header and labels are
     * not loaded.
     */
    @Override
    public void initData() {
        //标题
        tvTitle.setText(R.string.go_evaluate);
        //接收传递过来的值
        NotEvaluateResponse.DataBean.ItemsBean extraItem = (NotEvaluateResponse.DataBean.ItemsBean) getIntent().getSerializableExtra("skusBean");
        skuItem = extraItem;
        if (extraItem != null) {
            bindItem(extraItem);
        }
        //上传商品图片
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL);
        rvCommonImg.setLayoutManager(layoutManager);


        imageAdapter = new GridImageAdapter(getApplicationContext(),adapterCallback);
        //重点在此,设置剩余可添加图片的数量
        imageAdapter.setSelectMax(6-mediaList.size());
        rvCommonImg.setAdapter(imageAdapter);
        imageAdapter.setList(mediaList);
        // Retry re-marks every incomplete photo as loading and uploads all of them again, not only
        // the tapped position.
        imageAdapter.setOnRetryListener(new GridImageAdapter.OnRetryListener() {
            @Override
            public void retry(int position) {
                //重新上传，点击该事件
                markAllUploading();

            }
        });

        imageAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void delete(int index) {
                Log.e("delete", "delete==============" + index);
            }
        });

        //图片上传结果的事件监听
        eventBus = RxBus.getIntanceBus();
        // Value 1 is posted after a photo gets a non-zero id and value 2 on any failure or when
        // there is no network; any value other than 1 marks every incomplete photo as failed.
        subscribeBusEvent(UploadResultIntHolder.class, new ThrowingConsumer<UploadResultIntHolder>() {
            @Override
            public void accept(UploadResultIntHolder uploadResult) throws Exception {
                Log.e("FeedBackUploadEvent", "FeedBackUploadEvent" + uploadResult.value);
                if (uploadResult.value == 1) {
                    markUploadsFinished();
                } else {
                    markUploadsFailed();
                }

            }
        });
    }

    /**
     * Subscribes to one event type and registers the disposable under this activity, so
     * unregisterEventBus can drop all of them with one unSubscribe(this) call; stream errors are
     * only logged.
     */
    private <T> void subscribeBusEvent(Class<T> type, ThrowingConsumer<T> onNext) {
        Disposable disposable = eventBus.doSubscribe(type, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, disposable);
    }

    @Override
    public void initView2() {
        lyBack.setOnClickListener(this);
        // Builds and submits the review from the current state. skuItem comes from the intent in
        // initData, and its id identifies the order line being rated.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                final GoEvaluateRequest request = new GoEvaluateRequest();
                request.setAnonymous(ckCheck.isChecked());
                request.setComposeType(1);
                request.setContent(content);
                request.setSpuScore(spuScore);
                request.setOrderSkuId(skuItem.getId());
                List<String> idList = new ArrayList<>();
                // pictureIds is cleared first so that repeated taps resend the current set instead
                // of adding to the last one; photos whose imageId is still 0 are left out.
                pictureIds.clear();
                for (int i = 0; i < mediaList.size(); i++) {
                    if (mediaList.get(i).getImageId() != 0) {
                        idList.add(String.valueOf(mediaList.get(i).getImageId()));
                    }
                }
                pictureIds.addAll(idList);
                request.setPictures(pictureIds);
                Log.e("getAliYunToken", "idList" + pictureIds.toString());
                // Label ids come from the map's values, so the sent order follows HashMap
                // iteration, not the order of selection.
                labels.clear();
                if (selectedLabels.size() != 0) {
                    for (String label : selectedLabels.values()) {
                        Log.e("labelsView", "value" + label);
                        labels.add(label);
                    }
                }

                request.setLabels(labels);
                Log.e("getAliYunToken", "GoEvaluateRequest" + request.toString());
                presenter.submitEvaluate(request);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each score change swaps the label set shown, e.g. moving from 5 to 2 stars replaces the
        // positive names with the negative ones.
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar myRatingBar, float v) {
                // The float rating is truncated, so 3.5 becomes 3 and selects the moderate group.
                spuScore = (int) v;
                labelsView.setLabels(getLabelsForType(spuScore));
            }
        });

        etInput.addTextChangedListener(contentWatcher);
        etInput.setTag(contentWatcher);
        etInput.clearFocus();
        // Keeps the parent from stealing vertical drags while the input itself can scroll, and
        // gives them back on finger up.
        etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {
                    case R.id.et_input:
                        if (canScrollEditText(etInput)) {
                            // 解决ScrollView 中嵌套EditText 不能滑动的问题
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            //需要响应的是父类上下滑动的时候，那么将MyEdittext禁止父View（滑动控件） 拦截
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                v.getParent().requestDisallowInterceptTouchEvent(false);    //手松开的时候恢复父View的拦截
                            }
                        }
                        break;
                }
                // Returning false lets the EditText still handle the touch for cursor placement
                // and its own scrolling.
                return false;
            }
        });


        // Maps the tapped position to a label id in the group matching the current score; the
        // position must index that same group, which holds while the shown labels come from
        // getLabelsForType(spuScore).
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                Log.e("labelsView", "labelsView" + data + isSelect);

                if (spuScore == 4 || spuScore == 5) {
                    if (isSelect) {
                        selectedLabels.put(String.valueOf(position), String.valueOf(positiveLabels.get(position).getId()));
                    } else {
                        selectedLabels.remove(String.valueOf(position));

                    }
                } else if (spuScore == 3) {
                    if (isSelect) {
                        selectedLabels.put(String.valueOf(position), String.valueOf(moderateLabels.get(position).getId()));
                    } else {
                        selectedLabels.remove(String.valueOf(position));

                    }
                } else if (spuScore == 1 || spuScore == 2) {
                    if (isSelect) {
                        selectedLabels.put(String.valueOf(position), String.valueOf(negativeLabels.get(position).getId()));
                    } else {
                        selectedLabels.remove(String.valueOf(position));

                    }
                }
                Log.e("labelsView", "labelsView" + selectedLabels.toString());


            }
        });
    }

    /**
     * Computes how far the text layout overflows the visible text area; zero overflow means there
     * is nothing to scroll, so the parent may keep the gesture.
     */
    public final boolean canScrollEditText(EditText editText) {
        int verticalOffset = editText.getScrollY();
        // Example: layout height 300, view height 200, paddings 10 and 10 give 300 - 180 = 120; at
        // scrollY 0, 0 < 119 is true and the method returns true.
        int height = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (height == 0) {
            return false;
        }
        if (verticalOffset > 0 || verticalOffset < height - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from onDestroy; the null check covers an activity torn down before initData assigned
     * the bus.
     */
    public final void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    //添加图片的回调
    public final GridImageAdapter.onAddPicClickListener  adapterCallback = new GridImageAdapter.onAddPicClickListener(){
        @Override
        public void onAddPicClick() {
            //调起手机相册，动态申请相册权限
            pickImages();

        }
    };
    /**
     * Opens a picker for the remaining photo slots: on Android 13 and later the system photo
     * picker with request code 999, otherwise the in-app picker after a permission request, with
     * request code 1.
     */
    public final void pickImages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // Remaining slots are 6 minus the photos already held, e.g. 4 held leaves 2 passed as
            // the picker maximum.
            if(6 - mediaList.size()==1){
                // 剩余1张时不传最大数量(该值须大于1)，选择器即为单选
                pickIntent.putExtra(MediaStore.ACTION_PICK_IMAGES, 1);
            }else {
                pickIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 6 - mediaList.size());
            }
            startActivityForResult(pickIntent, 999);
        } else {
            // The permission helper reports full grants, partial grants and denials separately;
            // only a full grant opens the picker, and a denial that needs the settings screen
            // sends the user there.
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean allGranted) {
                            if (allGranted) {
                                launchPhotoPicker();
                            } else {
                                showToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean showSettingsHint) {
                            if (showSettingsHint) {
                                XXPermissions.startPermissionActivity(GoEvaluateActivity.this, denied);
                            } else {
                                showToast("获取权限失败");
                            }
                        }
                    });
        }
    }

    /**
     * Asks the in-app picker for a multi-select with camera, capped at the remaining slots; its
     * paths come back in onActivityResult under "picker_result".
     */
    public final void launchPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        intent.putExtra("max_num", 6 - mediaList.size());
        startActivityForResult(intent, 1);
    }

    /**
     * Resets every incomplete photo from error to loading, then restarts the upload pass; photos
     * already complete keep their state and their image ids.
     */
    public final void markAllUploading() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(true);
                if (mediaList.get(i).isError()) {
                    mediaList.get(i).setError(false);
                }
                if (!mediaList.get(i).isLoading()) {
                    mediaList.get(i).setLoading(true);
                }
            }
            imageAdapter.notifyDataSetChanged();

        }
        uploadPendingImages();
    }

    /**
     * Fills the header from the item and starts the label request for its product. orderId is
     * stored here, which onEvaluateSuccess later checks.
     */
    public final void bindItem(NotEvaluateResponse.DataBean.ItemsBean skuItem) {
        this.skuItem = skuItem;
        Log.e("skusBean", "skusBean" + this.skuItem.toString());

        tvItemTitle.setText(skuItem.getName());
        ImageLoader.getInstance().display(this.getApplicationContext(),
                new ImageConfig.Builder().placeholder(R.drawable.icon_default_item_img_1x1).crossFade(1000).url(skuItem.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(this.getApplicationContext(), 5.0F), Constans.CORNER_DERACTION_ALL).into(ivItemImg).cacheStrategy(3).build());

        List<String> skuItemList = new ArrayList<>();
        skuItemList.clear();
        for (int i = 0; i < skuItem.getPropertyValueNames().size(); i++) {
            skuItemList.add(skuItem.getPropertyValueNames().get(i).getV());
        }
        // Joins property values with ";" and no trailing separator, e.g. ["Red", "XL"] becomes
        // "Red;XL"; an empty list gives an empty string.
        String propertiesText = "";
        for (int i = 0; i < skuItemList.size(); i++) {
            if (i == skuItemList.size() - 1) {
                propertiesText = propertiesText + skuItemList.get(i);
            } else {
                propertiesText = propertiesText + skuItemList.get(i) + ";";
            }
        }
        tvItemProperties.setText(propertiesText);
        orderId = skuItem.getOrderId();
        String spuId = String.valueOf(skuItem.getSpuId());
        // The response comes back through onLabelsLoaded or onLabelsError.
        presenter.loadLabels(spuId);

    }

    /**
     * Replaces all three label groups with the response; a null response or null data leaves the
     * previous groups and the view unchanged.
     */
    public void onLabelsLoaded(GoEvaluteLabelResponse dataBean) {

        if (dataBean != null && dataBean.getData() != null) {
            positiveLabels.clear();
            moderateLabels.clear();
            negativeLabels.clear();
            positiveLabels.addAll(dataBean.getData().getPositiveCommentLabels());
            moderateLabels.addAll(dataBean.getData().getModerateCommentLabels());
            negativeLabels.addAll(dataBean.getData().getNegativeCommentLabels());
            // Hides the label view only when all three groups are empty; a group that is empty for
            // the current score still leaves it visible with no labels.
            if (positiveLabels.size() == 0 && moderateLabels.size() == 0 && negativeLabels.size() == 0) {
                labelsView.setVisibility(View.GONE);
            } else {
                labelsView.setVisibility(View.VISIBLE);
            }
            // Shows the group for the score at this moment, 5 unless the user has already changed
            // the rating.
            labelsView.setLabels(getLabelsForType(spuScore));
        }
    }

    public void onLabelsError(GoEvaluteLabelResponse errorMessage) {
        showToast(errorMessage.getMessage());
    }

    /**
     * Maps the score to one label group and returns its names in server order; a score outside 1
     * to 5, such as 0, gives an empty list.
     */
    public final List<String> getLabelsForType(int spuScore) {
        labelsForType.clear();
        if (spuScore == 4 || spuScore == 5) {
            for (int i = 0; i < positiveLabels.size(); i++) {
                labelsForType.add(positiveLabels.get(i).getName());
            }
        } else if (spuScore == 3) {
            for (int i = 0; i < moderateLabels.size(); i++) {
                labelsForType.add(moderateLabels.get(i).getName());
            }
        } else if (spuScore == 1 || spuScore == 2) {
            for (int i = 0; i < negativeLabels.size(); i++) {
                labelsForType.add(negativeLabels.get(i).getName());
            }

        }

        return labelsForType;

    }


    /**
     * getData() is treated as the success flag; when it is false, nothing is shown. On success it
     * posts an EvaluateSuccessEvent for other subscribers of the bus before opening the success
     * screen.
     */
    public void onEvaluateSuccess(BResponse data) {

        if (data != null && data.getData()) {
            showToast("评价成功！");
            RxBus.getIntanceBus().post(new EvaluateSuccessEvent());
            if (orderId != 0) {
                Intent intent = new Intent(this, EvaluateSuccessActivity.class);
                startActivity(intent);
                finish();
            }

        }

    }

    /**
     * Shows the server message; the form keeps its state, so the user can submit again.
     */
    public void onEvaluateError(BResponse errorMessage) {
        showToast(errorMessage.getMessage());
    }

    /**
     * Filled only on submit, from photos whose upload produced a non-zero id.
     */
    public List<String> pictureIds = new ArrayList<>();

    /**
     * Results from either picker are appended to mediaList as compressed files marked loading and
     * incomplete, and then the whole incomplete set is uploaded. Cancelled pickers return without
     * RESULT_OK and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                pickedPaths = data.getStringArrayListExtra("picker_result");
                Log.e("onActivityResult", "onActivityResult" + pickedPaths.toString());
                for (int i = 0; i < pickedPaths.size(); i++) {
                    NewLocalMedia localMedia = new NewLocalMedia();
                    localMedia.setShowTransBg(true);
                    localMedia.setLoading(true);
                    localMedia.setError(false);
                    // Each selected image is compressed first, and the path of the compressed file
                    // is stored as what the uploader sends.
                    localMedia.setImageUrl(new File(BitmapUtils.compressImage(pickedPaths.get(i))).getAbsolutePath());
                    localMedia.setComplete(false);
                    mediaList.add(localMedia);
                }
                //刷新下选择的数据
                imageAdapter.setList(mediaList);
                imageAdapter.notifyDataSetChanged();
                uploadPendingImages();
            }else if (requestCode == 999) {
                // The system picker returns content URIs in ClipData, or a single URI as the
                // intent data when it runs in single-select mode. Each one is resolved to a
                // file path before it is stored, because the uploader is given a path.
                int pickedCount = data.getClipData() != null ? data.getClipData().getItemCount() : (data.getData() != null ? 1 : 0);
                for (int i = 0; i < pickedCount; i++) {
                    NewLocalMedia localMedia = new NewLocalMedia();
                    localMedia.setShowTransBg(true);
                    localMedia.setLoading(true);
                    localMedia.setError(false);
                    localMedia.setImageUrl(new File(BitmapUtils.compressImage(FileUtils.getImagePath(this,   data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData()))).getAbsolutePath());
                    localMedia.setComplete(false);
                    mediaList.add(localMedia);
                }
                //刷新下选择的数据
                imageAdapter.setList(mediaList);
                imageAdapter.notifyDataSetChanged();
                uploadPendingImages();
            }
        }
    }

    /**
     * Without a network, it posts a single failure event and starts no thread, so every incomplete
     * photo is marked failed. Otherwise one background thread walks the list and starts an upload
     * for each incomplete photo, and each callback posts its own result event.
     */
    public final void uploadPendingImages() {
        if (!NetworkUtil.isNetworkAvailable(YHApplication.getInstance())) {
            postUploadEvent(2);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < mediaList.size(); i++) {
                    if (!mediaList.get(i).isComplete()) {

                        // Copied into a local so the callback can capture the index it was started
                        // for.
                        int position = i;

                        Log.e("getAliYunToken", "run==========Thread" + position);
                        ImageUploader.getInstance().upload(mediaList.get(position).getImageUrl(), new ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(UpLoadImageIdBean imageId) {
                                int id = imageId.getData().getId();
                                // An id of 0 posts no event and leaves the photo incomplete, so it
                                // stays loading and is not sent with the review.
                                if (id != 0) {
                                    mediaList.get(position).setImageId(id);
                                    mediaList.get(position).setComplete(true);
                                    postUploadEvent(1);
                                }
                            }

                            @Override
                            public void onFailure() {

                                // One failed upload posts value 2, which marks every photo not yet
                                // complete as failed, including ones whose upload is still
                                // running.
                                postUploadEvent(2);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Every upload outcome goes through the bus instead of touching the adapter directly; the
     * subscription set in initData turns it into a grid refresh.
     */
    public final void postUploadEvent(int value) {

        eventBus.post(new UploadResultIntHolder(value));

    }

    /**
     * Sets every photo that is not complete to the error state with the overlay kept, so the
     * adapter can offer a retry; complete photos keep their state.
     */
    public final void markUploadsFailed() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).isComplete()) {

                mediaList.get(i).setShowTransBg(true);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(true);
                mediaList.get(i).setComplete(false);
            }
            Log.e("getAliYunToken", "uploadError" + mediaList.get(i).getImageId());
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the overlay and loading state only for photos marked complete; photos still uploading
     * keep their loading state until their own result event arrives.
     */
    public final void markUploadsFinished() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(false);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(false);
                mediaList.get(i).setComplete(true);
            }
            Log.e("getAliYunToken", "uploadFinish" + mediaList.get(i).getImageId());
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Drops this activity's bus subscriptions so later upload events no longer reach a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
