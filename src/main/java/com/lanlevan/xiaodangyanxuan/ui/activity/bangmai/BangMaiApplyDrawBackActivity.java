/*
 * Runs the refund-request screen for a BangMai order: it shows the order passed in as "proInfo",
 * lets the user pick a refund reason from a bottom sheet, attach up to six pictures and type a
 * description, then sends an RSA-encrypted request through the presenter. Pictures are compressed,
 * uploaded one by one on a background thread, and each upload result is posted to RxBus as an
 * IntBox (1 success, 2 failure). The activity's own RxBus subscription then updates the
 * per-picture flags that the grid adapter draws. mediaList is the shared state between picking,
 * uploading, the grid and submit. Submit sends only the ids of pictures whose upload has finished.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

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

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiApplyDrawBackResultResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.camera.PhotoPickerActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiApplyDrawBackRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanlevan.xiaodangyanxuan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanlevan.xiaodangyanxuan.presenter.BangMaiApplyDrawBackPresenter;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ReasonAdapter;
import unnamed.RsaCryptoUtil;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.ThrowingConsumer;
import com.lanlevan.xiaodangyanxuan.util.FileUtils;

public class BangMaiApplyDrawBackActivity extends BaseActivity<BangMaiApplyDrawBackPresenter> {
    public RecyclerView pictureRecycler;

    public TextView reasonView;

    public TextView orderNumView;

    public RxBus eventBus;

    /**
     * Picked pictures in display order; each NewLocalMedia carries its upload state flags and the
     * server image id once uploaded.
     */
    public List<NewLocalMedia> mediaList = new ArrayList<>();
    public GridImageAdapter pictureAdapter;

    public TextView serviceView;

    public LinearLayout backLayout;

    public TextView submitView;

    public TextView sellerNameView;

    public ImageView sellerAvatarView;

    /**
     * Order passed in through the "proInfo" extra; submit reads its id and status, so it must be
     * set before the submit button works.
     */
    public BangMaiOrderDetailResponse.DataBean data = null;

    public LinearLayout sellerLayout;

    public TextView totalPriceView;

    /**
     * Subscribes to one RxBus event type and registers the subscription under this activity, so
     * unregisterEventBus can drop it in onDestroy; stream errors are only logged.
     */
    private <T> void subscribeBusEvent(final Class<T> cls, final ThrowingConsumer<T> consumer) {
        Disposable subscription = eventBus.doSubscribe(cls, consumer, throwable -> {
            Log.e("NewsMainPresenter", throwable.toString());
        });
        eventBus.addSubscription(this, subscription);
    }

    @Override
    public BangMaiApplyDrawBackPresenter createPresenter() {
        return new BangMaiApplyDrawBackPresenter();
    }

    public RelativeLayout reasonLayout;

    /**
     * Called by the grid's add tile; the picker that opens depends on the Android version.
     */
    public final GridImageAdapter.onAddPicClickListener pickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPicker();
        }
    };

    public TextView productNameView;

    @Override
    public int getLayoutId() {
        return R.layout.bang_mai_apply_draw_back_activity_layout;
    }

    public ImageView productImageView;

    public TextView titleView;

    /**
     * Dispatches clicks for submit, copying the order number, opening the reason sheet and back;
     * listeners for these views are attached in initView2.
     */
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.commit://提交

                // The reason text is the only required field; description and pictures may be
                // empty.
                if (!TextUtils.isEmpty(reasonView.getText().toString().trim())) {

                    BangMaiApplyDrawBackRequest applyDrawBackRequest = new BangMaiApplyDrawBackRequest();
                    applyDrawBackRequest.setApplyReason(reasonView.getText().toString().trim());
                    applyDrawBackRequest.setDescription(descripitionEdit.getText().toString().trim());
                    applyDrawBackRequest.setOrderId(data.getId());
                    List<Integer>  list = new ArrayList<>();
                    // The id list is rebuilt on every tap, so pressing submit again after an error
                    // does not send duplicate ids.
                    mPictureIds.clear();
                    // Only pictures with a nonzero image id are sent; items still uploading or
                    // marked as failed are skipped. For example, with three pictures where one
                    // failed, two ids are sent.
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getImageId() != 0) {
                            list.add(mediaList.get(i).getImageId());
                        }
                    }
                    mPictureIds.addAll(list);
                    applyDrawBackRequest.setPictures(mPictureIds);

                    showLoading(this);
                    Map<String, Object> map = new HashMap<>();
                    map.put("applyReason",reasonView.getText().toString().trim());
                    map.put("description",descripitionEdit.getText().toString().trim());
                    map.put("orderId",String.valueOf(data.getId()));
                    map.put("pictures",mPictureIds);
                    // Order status 2 maps to refundType 1; every other status maps to refundType
                    // 2.
                    if(data.getStatus()==2){
                        map.put("refundType",1);
                    }else{
                        map.put("refundType",2);
                    }
                    // The map is encrypted by RsaCryptoUtil and the presenter calls back
                    // onApplySuccess or onApplyError, which end the loading shown above.
                    presenter.bangMaiApplyDrawBack(RsaCryptoUtil.encryptObjectMapToRequest(map));
                } else {
                    showToast("请选择退款原因");
                }
                break;
            case R.id.copy_order_num_tv:
                // The copy action is bound to the service view, but it copies the order number
                // text.
                new CopyButtonLibrary(getApplicationContext(), orderNumView).copy();
                break;
            case R.id.reason_layout://退款原因
                showReasonDialog();
                break;
            case R.id.v_back:
                finish();
                break;

            default:
                break;
        }
    }

    public EditText descripitionEdit;

    public RelativeLayout reasonCancelLayout;
    public RecyclerView reasonRecycler;
    public BottomSheetDialog reasonDialog;
    public ReasonAdapter reasonAdapter;
    public List<ReasonBean> reasonBeans = new ArrayList<>();
    /**
     * Fixed reason labels; initData turns each into a ReasonBean, and the selected label is what
     * submit sends as applyReason.
     */
    public String[] reasons = new String[]{"我不想买了", "错选/漏选商品", "地址/电话信息填写错误", "发货时间问题", "其他"};

    /**
     * A null response is ignored entirely, so the loading dialog stays up in that case.
     */
    public void onApplyError(RSAResponse response) {
        if (response != null) {
            if (!isFinishing()) {
                dismissLoading();
            }
            showToast(response.getMessage());
        }
    }

    /**
     * Image ids collected at submit time and sent as "pictures".
     */
    public List<Integer> mPictureIds = new ArrayList<>();

    /**
     * Lets the description box scroll its own text inside a scrolling parent by stopping the
     * parent from taking the gesture while the text can scroll. Control is handed back on
     * ACTION_UP.
     */
    private boolean handleEditTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.feed_et && canScrollText(descripitionEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the touch to the EditText's own handling, so typing and cursor
        // placement still work.
        return false;
    }

    public ArrayList<String> mPickedPaths = new ArrayList<>();

    /**
     * Scroll range is the text layout height minus the visible content height. For example, layout
     * 300, view 200, paddings 10 and 10 gives 300 - 180 = 120. At scrollY 0 the check 0 < 119
     * holds, so it returns true.
     */
    public final boolean canScrollText(EditText edit) {
        int scrollY = edit.getScrollY();
        // When the text is shorter than the box the range is negative: layout 100 with 180 visible
        // gives -80. At scrollY 0 both checks fail, so the result is false.
        int scrollRange = edit.getLayout().getHeight() - (edit.getHeight() - edit.getCompoundPaddingTop() - edit.getCompoundPaddingBottom());
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1);
    }

    /**
     * Opens the in-app picker, used below Android 13 once permission is granted; results come back
     * to onActivityResult with request code 1.
     */
    public final void openPhotoPicker() {
        // 打开相册
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        // The limit is the slots left out of six: with two pictures already added, up to four more
        // can be picked.
        intent.putExtra("max_num", 6 - mediaList.size()); //最多可选择的图片数量
        startActivityForResult(intent, 1);
    }

    /**
     * Needs the view fields looked up in readIntentExtras first, since every listener here is set
     * on them.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        reasonLayout.setOnClickListener(this);
        reasonView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The highlighted background is applied only when the reason becomes non-empty;
                // nothing here switches it back.
                if (!TextUtils.isEmpty(editable)) {
                    submitView.setBackgroundResource(R.drawable.drawable_7f080207);
                }
            }
        });

        descripitionEdit.setOnTouchListener((v, event) -> handleEditTouch(v, event));
        serviceView.setOnClickListener(this);
    }

    /**
     * Looks up and stores every view this screen uses; later setup methods dereference these
     * fields.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {
        titleView = (TextView) findViewById(R.id.tv_title);
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        submitView = (TextView) findViewById(R.id.commit);
        reasonLayout = (RelativeLayout) findViewById(R.id.reason_layout);
        descripitionEdit = (EditText) findViewById(R.id.feed_et);
        pictureRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        reasonView = (TextView) findViewById(R.id.reason_tv);

        productNameView = (TextView) findViewById(R.id.order_title);
        priceView = (TextView) findViewById(R.id.order_price);
        productImageView = (ImageView) findViewById(R.id.order_pic);
        totalPriceView = (TextView) findViewById(R.id.draw_back_price);
        sellerAvatarView = (ImageView) findViewById(R.id.user_avatar);
        sellerNameView = (TextView) findViewById(R.id.user_name);
        orderNumView = (TextView) findViewById(R.id.order_num_tv);
        serviceView = (TextView) findViewById(R.id.copy_order_num_tv);
        sellerLayout = (LinearLayout) findViewById(R.id.user_info_layout);
    }

    /**
     * Reads the order, binds it, subscribes to upload events, builds the picture grid and prepares
     * the reason list. eventBus is assigned here, and sendUploadEvent needs it.
     */
    @Override
    public void initData() {
        titleView.setText("申请退款");
        data = (BangMaiOrderDetailResponse.DataBean) getIntent().getExtras().getSerializable("proInfo");
        if (data != null) {
            bindOrderInfo(data);
        }
        eventBus = RxBus.getIntanceBus();
        // 监听图片上传结果
        subscribeBusEvent(IntBox.class, new ThrowingConsumer<IntBox>() {
            @Override
            public void accept(IntBox value) throws Exception {
                Log.e("FeedBackUploadEvent", "FeedBackUploadEvent" + value.value);

                Log.e("getAliYunToken", "onSuccess======unlock");
                // Value 1 comes from a successful upload with a nonzero id; any other value, in
                // practice 2 for failure or no network, marks pending items as failed.
                if (value.value == 1) {
                    markUploadsFinished();
                } else {
                    markUploadsError();
                }
            }
        });

        // Three-column vertical grid with horizontal scrolling turned off.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        pictureRecycler.setLayoutManager(gridLayoutManager);
        pictureAdapter = new GridImageAdapter(getApplicationContext(), pickListener);
        // mediaList is still empty here, so the adapter starts with a maximum of six.
        pictureAdapter.setSelectMax(6 - mediaList.size());
        pictureRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setList(mediaList);
        // A retry on any tile restarts every unfinished upload; the position is not used.
        pictureAdapter.setOnRetryListener(new GridImageAdapter.OnRetryListener() {
            @Override
            public void retry(int position) {
                retryUploads();
            }
        });
        pictureAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                Log.e("delete", "delete" + position);
            }
        });

        // Cleared before filling so running this again does not duplicate the five reasons.
        reasonBeans.clear();
        for (int i = 0; i < reasons.length; i++) {
            ReasonBean bean = new ReasonBean();
            bean.setTxt(reasons[i]);
            bean.setIsSelect(0);
            reasonBeans.add(bean);
        }
    }

    /**
     * The encrypted response is decrypted and parsed as the result bean. Only a result with a
     * nonzero id counts as success, which closes the loading, shows a toast and finishes the
     * screen.
     */
    public void onApplySuccess(RSAResponse rsaResponse) {
        Gson gson = new Gson();
        BangMaiApplyDrawBackResultResponse.DataBean responseBean = gson.fromJson(RsaCryptoUtil.decryptResponse(rsaResponse), BangMaiApplyDrawBackResultResponse.DataBean.class);
        if (responseBean != null&&responseBean.getId()!=0&&!isFinishing()) {
            dismissLoading();
            showToast("申请成功！");
            finish();
        }
    }

    public TextView priceView;

    /**
     * Only dismisses the loading dialog, and only while the activity is not finishing.
     */
    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            dismissLoading();
        }
    }

    /**
     * Fills the order card. The product price is formatted once for the item price and again for
     * the refund amount. The first detect picture is used as the product image when there is one,
     * otherwise the default icon.
     */
    public final void bindOrderInfo(final BangMaiOrderDetailResponse.DataBean data) {
        productNameView.setText(data.getName());
        priceView.setText("¥" + PriceCountUtils.getPrice((data.getProductPrice())));
        totalPriceView.setText("¥ " + PriceCountUtils.getPrice((data.getProductPrice())));
        if (data.getDetectPictureUrls() != null && data.getDetectPictureUrls().size() != 0) {
            ImageLoader.getInstance().display(getApplicationContext(),
                    new ImageConfig.Builder().placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop()
                            .url(data.getDetectPictureUrls().get(0)).setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F)
                            , Constans.CORNER_DERACTION_ALL).into(productImageView).cacheStrategy(3).build());
        } else {
            ImageLoader.getInstance().display(getApplicationContext(),
                    new ImageConfig.Builder().placeholder(R.mipmap.default_icon).setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F)
                            , Constans.CORNER_DERACTION_ALL).url(R.mipmap.default_icon).into(productImageView).cacheStrategy(3).build());
        }

        orderNumView.setText(data.getOrderNum());

        // The seller row is shown only when an avatar URL is present; otherwise it is hidden and
        // the default avatar is loaded into it.
        if (!TextUtils.isEmpty(data.getSellerAvatar())) {
            sellerLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).setCircle().crossFade(1000)
                    .url(data.getSellerAvatar()).into(sellerAvatarView).build());
        } else {
            sellerLayout.setVisibility(View.GONE);
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).setCircle().crossFade(1000)
                    .url(R.mipmap.default_avatar).into(sellerAvatarView).build());
        }
        sellerNameView.setText(data.getSellerName());
    }

    /**
     * Android 13 and above use the system photo picker with request code 999; older versions go
     * through a permission request and the in-app picker.
     */
    public final void openPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13
            Intent pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // With exactly one slot left, EXTRA_PICK_IMAGES_MAX is not set, so the system picker
            // stays in single-select and returns one URI through getData. With more slots left,
            // the limit is the remaining count.
            if ((6 - mediaList.size()) == 1) {
                pickIntent.putExtra(MediaStore.ACTION_PICK_IMAGES, 1);
            } else {
                pickIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, (6 - mediaList.size()));
            }
            startActivityForResult(pickIntent, 999);
        } else {
            // Older versions go through XXPermissions and then the in-app picker.
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> list, boolean isSuccess) {
                    // When the flag is set, the denied list is handed to
                    // XXPermissions.startPermissionActivity. Otherwise only a toast is shown.
                    if (isSuccess) {
                        XXPermissions.startPermissionActivity(BangMaiApplyDrawBackActivity.this, list);
                    } else {
                        BangMaiApplyDrawBackActivity.this.showToast("获取权限失败");
                    }
                }

                @Override
                public void onGranted(List<String> individualGrantList, boolean isIndividualGrant) {
                    // If the flag is false, the in-app picker is not opened; a toast is shown
                    // instead.
                    if (!isIndividualGrant) {
                        BangMaiApplyDrawBackActivity.this.showToast("获取部分权限成功，但部分权限未正常授予");
                        return;
                    }

                    openPhotoPicker();
                }
            });
        }
    }

    /**
     * Resets every unfinished picture from error back to loading so the grid shows progress again,
     * then starts a new upload pass over them. Finished pictures are left untouched.
     */
    public final void retryUploads() {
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
        // uploadImages again walks the whole list and uploads each item that is not complete.
        uploadImages();

    }

    /**
     * Builds a new bottom sheet on each open but reuses reasonBeans, so the previous selection is
     * still marked the next time it opens.
     */
    public final void showReasonDialog() {
        // The content view is set and shown before findViewById, because the close button and list
        // exist only inside that layout.
        reasonDialog = new BottomSheetDialog(this, R.style.style_7f1000e7);
        reasonDialog.setContentView(R.layout.dialog_draw_back_reason_layout);
        reasonDialog.show();

        reasonCancelLayout = reasonDialog.findViewById(R.id.close);
        reasonCancelLayout.setOnClickListener(view -> reasonDialog.dismiss());

        reasonRecycler = reasonDialog.findViewById(R.id.recycler_view);

        reasonAdapter = new ReasonAdapter(getApplicationContext(), reasonBeans);
        reasonRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        reasonRecycler.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                reasonView.setText(reasonBeans.get(position).getTxt());
                Log.e("reasonListAdapter", "drawBackReasontv" + reasonView.getText());
                Log.e("reasonListAdapter", "reasonBeansList" + reasonBeans.get(position).getTxt());
                // Exactly one reason is marked selected (1); all others are reset to 0.
                for (int i = 0; i < reasonBeans.size(); i++) {
                    if (i == position) {
                        reasonBeans.get(i).setIsSelect(1);
                    } else {
                        reasonBeans.get(i).setIsSelect(0);
                    }
                }
                reasonAdapter.setNewData(reasonBeans);
                reasonDialog.dismiss();
            }
        });
    }

    /**
     * Handles both picker results. Each new picture is compressed, added in loading state and then
     * uploaded; cancelled or failed results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing below runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The in-app picker returns file paths under "picker_result".
            mPickedPaths = data.getStringArrayListExtra("picker_result");
            Log.e("onActivityResult", "onActivityResult" + mPickedPaths.toString());
            for (int i = 0; i < mPickedPaths.size(); i++) {
                NewLocalMedia newLocalMedia = new NewLocalMedia();
                newLocalMedia.setShowTransBg(true);
                newLocalMedia.setLoading(true);
                newLocalMedia.setError(false);
                // Each picture is compressed first and the compressed file's path is stored, so
                // the upload sends that file.
                newLocalMedia.setImageUrl(new File(BitmapUtils.compressImage(mPickedPaths.get(i))).getAbsolutePath());
                newLocalMedia.setComplete(false);
                mediaList.add(newLocalMedia);
            }
            pictureAdapter.setList(mediaList);
            pictureAdapter.notifyDataSetChanged();
            // Earlier pictures that are still incomplete, such as failed ones, are uploaded again
            // in this pass too.
            uploadImages();
        } else if (requestCode == 999) {
            // Request code 999 returns the system picker's selection as ClipData, or as a single
            // URI in single-select mode. Each URI is resolved to a path before compressing.
            for (int i = 0; i < (data.getClipData() != null ? data.getClipData().getItemCount() : 1); i++) {
                // Each URI is turned into a file path by FileUtils before compression, as on the
                // request code 1 path.
                NewLocalMedia newLocalMedia = new NewLocalMedia();
                newLocalMedia.setShowTransBg(true);
                newLocalMedia.setLoading(true);
                newLocalMedia.setError(false);
                newLocalMedia.setImageUrl(new File(BitmapUtils.compressImage(FileUtils.getImagePath(this, data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData()))).getAbsolutePath());
                newLocalMedia.setComplete(false);
                mediaList.add(newLocalMedia);
            }
            pictureAdapter.setList(mediaList);
            pictureAdapter.notifyDataSetChanged();
            uploadImages();
        }
    }

    /**
     * Unsubscribes this activity's RxBus subscriptions when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Uploads every incomplete picture on one new thread. Results come back only as RxBus events,
     * which the initData subscriber turns into grid state.
     */
    public final void uploadImages() {
        {
            // With no network, a single failure event is posted and no thread starts, so every
            // pending picture is shown as failed.
            if (!NetworkUtil.isNetworkAvailable(YHApplication.getContext())) {
                sendUploadEvent(2);
                return;
            }
            // Uploads start one after another in list order; the callbacks may arrive in any
            // order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (!mediaList.get(i).isComplete()) {
                            // The index is copied into a final local so the callback updates the
                            // picture this upload belongs to.
                            int position = i;
                            Log.e("getAliYunToken", "run==========Thread" + i);
                            ImageUploader.getInstance().upload(mediaList.get(i).getImageUrl(), new ImageUploader.UploadCallback() {
                                @Override
                                public void onFailure() {
                                    sendUploadEvent(2);
                                }

                                @Override
                                public void onSuccess(UpLoadImageIdBean upLoadImageIdBean) {
                                    int imageId = upLoadImageIdBean.getData().getId();
                                    // A returned id of 0 posts no event, so that picture stays in
                                    // its loading state.
                                    if (imageId != 0) {
                                        mediaList.get(position).setImageId(imageId);
                                        mediaList.get(position).setComplete(true);
                                        sendUploadEvent(1);
                                    }
                                }
                            });
                        }

                    }
                }
            }).start();
        }
    }

    /**
     * Safe to call before initData, since a missing bus is skipped.
     */
    public final void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * Posts an upload result to the bus; eventBus must already be set by initData.
     */
    public final void sendUploadEvent(int value) {
        eventBus.post(new IntBox(value));
    }

    /**
     * A single failure event marks every incomplete picture as failed, including ones whose upload
     * may still be running. Finished pictures keep their state.
     */
    public final void markUploadsError() {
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
     * Clears the overlay and spinner on every finished picture. Incomplete ones are left as they
     * are, so one success event refreshes all pictures that have completed so far.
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
        pictureAdapter.notifyDataSetChanged();
    }

}
