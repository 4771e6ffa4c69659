/*
 * Runs a feedback screen where the user writes text, may tie the feedback to one of their orders
 * chosen from a paged bottom dialog, and may attach up to six images before submitting. Picked
 * images are compressed, appended to mediaList and uploaded on a background thread. Each upload
 * result is posted on the RxBus as an IntBox and handled by the subscription made in initData,
 * which redraws the grid cells' loading or error state. The order dialog asks the presenter for
 * pages, and onOrderListLoaded or onOrderListFailed applies each result. Submitting sends the
 * text, the order choice and the ids of images whose upload has completed.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.camera.PhotoPickerActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.FeedBackPresenter;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import unnamed.ImageUploader;
import unnamed.IntBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import unnamed.OrderAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanlevan.xiaodangyanxuan.camera.GridImageAdapter;
import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.util.FileUtils;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> {
    public LinearLayout backLayout;
    public TextView titleText;
    public EditText feedbackEditText;
    public TextView submitButton;
    public RecyclerView picRecycler;
    public RxBus eventBus;
    /**
     * Replaced, not appended to, by each result from the in-app picker, and only used to build
     * media entries in onActivityResult.
     */
    public ArrayList<String> pickedPaths = new ArrayList<>();
    /**
     * Backs the image grid, feeds the upload thread and supplies image ids at submit. Its size
     * caps further picks at 6 minus the images already held. Upload callbacks write back by index,
     * and the shown code only appends entries.
     */
    public List<NewLocalMedia> mediaList = new ArrayList<>();
    public ImageView optionYesIcon;
    public ImageView optionNoIcon;
    public LinearLayout optionDetailLayout;
    public GridImageAdapter picAdapter;
    public TextView contactButton;

    /**
     * Page last requested from the order list. Refresh and each dialog opening reset it to 1,
     * load-more raises it, and a failed load-more steps it back.
     */
    public int pageNum = 1;
    /**
     * Compared with each page's item count to decide whether more pages exist. It starts equal to
     * the size sent in every request.
     */
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True while a first-page fetch (dialog opening or swipe refresh) is pending and false for
     * load-more. It tells onOrderListLoaded to replace rather than append, and tells
     * onOrderListFailed whether to roll the page back.
     */
    public boolean isLoading = false;
    /**
     * 订单数据列表
     */
    public List<OrderListNewResponse.DataBean.ItemsBean> orders = new ArrayList<>();
    /**
     * 已选订单数据列表
     */
    public List<OrderListNewResponse.DataBean.ItemsBean> selectedOrders = new ArrayList<>();
    /**
     * Whether the user answered that the feedback concerns an order. When true, submitting also
     * needs a selected order.
     */
    public boolean orderFlag = false;
    /**
     * The single order last picked in the dialog. It is read only at submit, and only when
     * orderFlag is set.
     */
    public OrderListNewResponse.DataBean.ItemsBean selectedOrder = null;
    public LinearLayout emptyView;
    public RelativeLayout dialogMask;

    /**
     * 选择订单弹窗
     */
    public Dialog orderDialog;
    /**
     * 订单列表
     */
    public RecyclerView orderRecycler;
    /**
     * 已选订单列表
     */
    public RecyclerView selectedOrderRecycler;
    public OrderAdapter orderAdapter;
    public OrderAdapter selectedAdapter;
    public SwipeRefreshLayout refreshLayout;

    public LinearLayout optionYesLayout;
    public LinearLayout optionNoLayout;
    public LinearLayout loadingLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Binds the views and builds the order dialog. initSelectedList, called from initData,
        // uses selectedOrderRecycler, so it needs this binding to have run first.
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.back_layout);
        titleText = findViewById(R.id.tv_title);
        feedbackEditText = findViewById(R.id.feedback_edit_text);
        submitButton = findViewById(R.id.feedback_submit_button);
        picRecycler = findViewById(R.id.feedback_picture_select_recycler_view);
        optionYesIcon = findViewById(R.id.option_yes_icon);
        optionNoIcon = findViewById(R.id.option_no_icon);
        optionDetailLayout = findViewById(R.id.option_detail_layout);
        contactButton = findViewById(R.id.custom);
        selectedOrderRecycler = findViewById(R.id.option_select_btn);
        optionYesLayout = findViewById(R.id.option_yes_layout);
        optionNoLayout = findViewById(R.id.option_no_layout);
        loadingLayout = findViewById(R.id.loading_view);
        initOrderDialog();
    }

    /**
     * 初始化弹窗
     */
    public final void initOrderDialog() {
        // Built once and reused by every showOrderDialog. Its window spans the full width, sits at
        // the bottom and takes 75% of the screen height, e.g. 1500 px on a 2000 px screen.
        orderDialog = new Dialog(this, R.style.DialogTheme);
        orderDialog.setContentView(R.layout.dialog_order);
        WindowManager.LayoutParams params = orderDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度
        params.height = (int) (ScreenUtils.getScreenHight(getApplicationContext()) * 0.75);    //高度
        orderDialog.getWindow().setGravity(Gravity.BOTTOM);  //显示的位置
        orderDialog.getWindow().setAttributes(params);
        orderRecycler = (RecyclerView) orderDialog.findViewById(R.id.order_dialog_recycler);
        emptyView = (LinearLayout) orderDialog.findViewById(R.id.order_empty_view);
        refreshLayout = orderDialog.findViewById(R.id.no_scrollview1_swipe_refresh);
        // The spinner starts on because every showOrderDialog fetches page 1 right away.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_theme_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh restarts from page 1. fetchOrderPage sets isLoading, so the
                // loaded page replaces the list instead of being added to it.
                pageNum = 1;
                fetchOrderPage(pageNum);
            }
        });
        dialogMask = (RelativeLayout) orderDialog.findViewById(R.id.order_dialog_mask);
    }

    /**
     * 初始化选中订单列表
     */
    public final void initSelectedList() {
        // The adapter wraps this same list, so the later clear and add in the order click handler
        // only need notifyDataSetChanged.
        selectedOrders.clear();
        selectedOrderRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        selectedAdapter = new OrderAdapter(getApplicationContext(), selectedOrders);
        selectedOrderRecycler.setAdapter(selectedAdapter);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        optionDetailLayout.setOnClickListener(this);
        optionYesLayout.setOnClickListener(this);
        optionNoLayout.setOnClickListener(this);
        // Re-evaluates the submit button on every edit, using the raw, untrimmed text.
        feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(orderFlag, String.valueOf(s), selectedOrders.size());
            }
        });
        // Lets a long feedback text scroll inside a scrolling parent. While the text can scroll,
        // the parent is told not to intercept the gesture, and the hold is released on finger up.
        // Returning false keeps the EditText's own touch handling.
        feedbackEditText.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.feedback_edit_text) {
                if (canScrollText(feedbackEditText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }

    public final boolean canScrollText(EditText et) {
        final int scrollY = et.getScrollY();
        final Layout layout= et.getLayout();
        // layout.getHeight() is the pixel height of the whole laid-out text, not a count of lines.
        final int lineCount= layout.getHeight();
        // Scroll range is text height minus view height plus vertical compound padding. E.g. text
        // 600 px, view 300 px, paddings 20+20 give 340, and scrollY 0 passes since 0 < 339. A 200
        // px text gives -60, scrollY 0 fails both tests, and the parent keeps the gesture.
        final int linePixel=lineCount-et.getHeight()+et.getCompoundPaddingTop()+et.getCompoundPaddingBottom();
        if (linePixel==0){
            return false;
        }else {
            return scrollY>0||scrollY<linePixel-1;
        }
    }

    @Override
    public void onViewClicked(View view) {
        // Receives clicks from the views registered in initView2.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.feedback_submit_button:
                submitFeedback();
                break;
            case R.id.custom:
                ActivityJumpUtils.jumpToSobotChat(this, new CustomerServiceParams());
                break;
            case R.id.option_detail_layout:
                showOrderDialog();
                break;
            case R.id.option_yes_layout:
                // Choosing yes or no only flips orderFlag. An order picked earlier stays in the
                // list and is ignored at submit while the flag is false.
                orderFlag = true;
                updateSubmitState(orderFlag, feedbackEditText.getText().toString().trim(), selectedOrders.size());
                break;
            case R.id.option_no_layout:
                orderFlag = false;
                updateSubmitState(orderFlag, feedbackEditText.getText().toString().trim(), selectedOrders.size());
                break;
        }
    }

    /**
     * 展示选择订单弹窗
     */
    public final void showOrderDialog() {
        // Each opening refetches page 1 and builds a fresh adapter over the shared orders list, so
        // listeners from a previous opening are replaced.
        orderDialog.setCanceledOnTouchOutside(true);
        orderDialog.show();
        pageNum = 1;
        fetchOrderPage(pageNum);
        dialogMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderDialog.dismiss();
            }
        });
        orderRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        orderAdapter = new OrderAdapter(getApplicationContext(), orders);
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks this request as load-more, so its result is appended and a failure rolls
                // pageNum back.
                isLoading = false;
                pageNum++;
                presenter.fetchOrderList("", Constans.PAGE_SIZE, pageNum);
            }
        });
        orderAdapter.setOnRVClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderListNewResponse.DataBean.ItemsBean order) {
                // Selection is single: the list is cleared before the picked order is added, so it
                // never holds more than one entry.
                orderDialog.dismiss();
                selectedOrders.clear();
                selectedOrders.add(order);
                selectedAdapter.notifyDataSetChanged();
                if (selectedOrders.size() != 0){
                    selectedOrder = order;
                }
                updateSubmitState(orderFlag, feedbackEditText.getText().toString().trim(), selectedOrders.size());
            }
        });
    }

    public final void fetchOrderPage(int pageNum) {
        // The shown callers always pass page 1. Setting isLoading makes the loaded page replace
        // the current list.
        isLoading = true;
        refreshLayout.setRefreshing(true);
        presenter.fetchOrderList("", Constans.PAGE_SIZE, pageNum);
        Log.e("fetchData", "fetchData================");
    }

    /**
     * 获取订单列表成功
     * @param response
     */
    public void onOrderListLoaded(OrderListNewResponse response) {
        // A response without data changes nothing and leaves a running spinner on.
        if (response.getData() != null) {
            // A first-page reply clears the old orders and stops the spinner before the new items
            // are appended.
            if (isLoading) {
                pageNum = 1;
                orders.clear();
                refreshLayout.setRefreshing(false);
            }
            if (response.getData().getItems() != null) {
                orders.addAll(response.getData().getItems());
                // The empty view depends on the accumulated list, not just this page.
                if (orders.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    orderRecycler.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    orderRecycler.setVisibility(View.VISIBLE);
                }

                // A page shorter than pageSize marks the end and turns load-more off. A full page
                // keeps it on, so a last page that is exactly full is followed by one more request
                // that returns fewer items and then ends it.
                if (response.getData().getItems().size() < pageSize) {
                    orderAdapter.loadMoreEnd();
                    orderAdapter.setEnableLoadMore(false);
                } else {
                    orderAdapter.loadMoreComplete();
                    orderAdapter.setEnableLoadMore(true);
                }

                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取订单列表失败
     * @param response
     */
    public void onOrderListFailed(OrderListNewResponse response) {
        showToast(response.getMessage());
        refreshLayout.setRefreshing(false);
        // For a failed load-more, pageNum steps back so the adapter's retry asks for the same
        // page. E.g. a failed page 3 leaves pageNum at 2, and the next load-more raises it back to
        // 3.
        if (!isLoading) {
            pageNum--;
            orderAdapter.loadMoreFail();
        }
    }

    @Override
    public void initData() {
        titleText.setText(R.string.manaul_feed_back);
        eventBus = RxBus.getIntanceBus();
        // Upload results arrive as IntBox values: 1 after an image got an id, anything else (the
        // code posts 2) after a failure or with no network.
        subscribeBusEvent(IntBox.class, (event) -> {
            Log.e("FeedBackUploadEvent", "FeedBackUploadEvent" + event.value);
            Log.e("getAliYunToken", "onSuccess======unlock");
            if (event.value == 1) {
                markUploadsFinished();
            }else {
                markUploadsFailed();
            }
        });
        // Three-column grid that never scrolls sideways.
        picRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        picAdapter = new GridImageAdapter(getApplicationContext(), addPictureListener);
        // mediaList is still empty here, so 6 is passed.
        picAdapter.setSelectMax(6 - mediaList.size());
        picRecycler.setAdapter(picAdapter);
        picAdapter.setList(mediaList);
        picAdapter.setOnRetryListener(new GridImageAdapter.OnRetryListener() {
            @Override
            public void retry(int position) {
                // A retry on any cell re-sends every incomplete image, not only the tapped one.
                retryUploads();
            }
        });
        picAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                Log.e("delete", "delete" + position);
            }
        });
        initSelectedList();
    }

    /**
     * Puts every incomplete image back into the loading look with its error cleared, then starts a
     * new upload pass, which skips completed images.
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
                Log.e("getAliYunToken","retryUpLoad" + mediaList.get(i).getImageId());
            }
            picAdapter.notifyDataSetChanged();
        }
        uploadImages();
    }

    @Override
    public void onUpdateEvent() {

    }

    public final void submitFeedback() {
        FeedBackRequest request = new FeedBackRequest();
        // Order fields are attached only when the user said yes and picked an order. Type 1 reads
        // the number from getOrderDTO, and any other type reads it from getBangmaiOrderDTO.
        if (orderFlag && selectedOrders.size() != 0 && selectedOrder != null) {
            request.setType(selectedOrder.getType());
            if (selectedOrder.getType() == 1) {
                request.setOrderNum(selectedOrder.getOrderDTO().getOrderNum());
            }else {
                request.setOrderNum(selectedOrder.getBangmaiOrderDTO().getOrderNum());
            }
        }
        request.setFeedbackText(feedbackEditText.getText().toString().trim());
        request.setFlag(orderFlag);
        List<Integer> temp = new ArrayList<>();
        imageIds.clear();
        // Only images that already received a non-zero id from the uploader are sent, so images
        // still uploading or failed are left out.
        for (int m = 0; m < mediaList.size(); m++) {
            if (mediaList.get(m).getImageId() != 0) {
                temp.add(mediaList.get(m).getImageId());
            }
        }
        imageIds.addAll(temp);
        request.setFeedbackPics(imageIds);
        Log.e("okHttpClient","FeedBackRequest" + request.toString());
        presenter.sendFeedback(request);
        // The loading indicator shown here is dismissed by onFeedbackSucceeded or
        // onFeedbackFailed.
        showLoading(this);
    }

    /**
     * Syncs the option icons, then enables submit only when the text is non-empty and, with the
     * option set, at least one order is selected. E.g. option yes, text "late" and 0 orders gives
     * a disabled button, while option no with the same text gives an enabled one.
     */
    public final void updateSubmitState(boolean option, String text, int selectCount) {
        updateOptionState(option);
        if (option) {
            if (selectCount == 0 || TextUtils.isEmpty(text)) {
                submitButton.setBackgroundResource(R.drawable.submit_button_def_shape);
                submitButton.setEnabled(false);
            }else {
                submitButton.setBackgroundResource(R.drawable.submit_button_select_shape);
                submitButton.setEnabled(true);
            }
        }else {
            if (TextUtils.isEmpty(text)) {
                submitButton.setBackgroundResource(R.drawable.submit_button_def_shape);
                submitButton.setEnabled(false);
            }else {
                submitButton.setBackgroundResource(R.drawable.submit_button_select_shape);
                submitButton.setEnabled(true);
            }
        }
    }

    /**
     * The chosen option shows the option_yes image and the other shows option_no_def. The order
     * picker row is visible only for yes.
     */
    public final void updateOptionState(boolean option) {
        if (option) {
            optionYesIcon.setBackgroundResource(R.mipmap.option_yes);
            optionNoIcon.setBackgroundResource(R.mipmap.option_no_def);
            optionDetailLayout.setVisibility(View.VISIBLE);
        }else {
            optionYesIcon.setBackgroundResource(R.mipmap.option_no_def);
            optionNoIcon.setBackgroundResource(R.mipmap.option_yes);
            optionDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the add cell goes through the permission request before any picker opens.
     */
    public final GridImageAdapter.onAddPicClickListener addPictureListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("onAddPicClick","onAddPicClick:" + (6 - mediaList.size()));
            handleRequestPickImages();
        }
    };
    /**
     * Rebuilt from mediaList on every submit and handed to the request.
     */
    public List<Integer> imageIds = new ArrayList<>();

    /**
     * 展示选择图片
     */
    public final void openPhotoPicker() {
        // In-app picker used below Android 13. It may return at most the slots left, e.g. 4 when
        // two images are held, and request code 1 routes its result in onActivityResult.
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        intent.putExtra("max_num", 6 - mediaList.size());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                pickedPaths = data.getStringArrayListExtra("picker_result");
                for (int i = 0; i < pickedPaths.size(); i++) {
                    NewLocalMedia media = new NewLocalMedia();
                    media.setShowTransBg(true);
                    media.setLoading(true);
                    media.setError(false);
                    // Each picked path is compressed first, and the compressed file's path is what
                    // the grid shows and the uploader sends.
                    media.setImageUrl(new File(BitmapUtils.compressImage(pickedPaths.get(i))).getAbsolutePath());
                    media.setComplete(false);
                    mediaList.add(media);
                }
                picAdapter.setList(mediaList);
                picAdapter.notifyDataSetChanged();
                // uploadImages skips entries already complete, so images uploaded earlier are not
                // sent again.
                uploadImages();
            } else if (requestCode == 999) {
                // The system picker returns several images as ClipData and a single one through
                // getData. With neither, the count is 0 and nothing is added.
                int count = data.getClipData() != null ? data.getClipData().getItemCount() : (data.getData() != null ? 1 : 0);
                for (int i = 0; i < count; i++) {
                    NewLocalMedia media = new NewLocalMedia();
                    media.setShowTransBg(true);
                    media.setLoading(true);
                    media.setError(false);
                    Uri uri = data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData();
                    File file = new File(BitmapUtils.compressImage(FileUtils.getImagePath(this, uri)));
                    Log.e("FileUtils","FileUtils:"+ FileUtils.getImagePath(this, uri));
                    media.setImageUrl(file.getAbsolutePath());
                    media.setComplete(false);
                    mediaList.add(media);
                }
                picAdapter.setList(mediaList);
                picAdapter.notifyDataSetChanged();
                uploadImages();
            }
        }
    }

    public final void uploadImages() {
        // Without network, a failure event is posted at once so pending cells switch to their
        // error look, and no thread is started.
        if (!NetworkUtil.isNetworkAvailable(YHApplication.getInstance())) {
            postUploadEvent(2);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mediaList.size(); i++) {
                    if (!mediaList.get(i).isComplete()) {
                        Log.e("getAliYunToken","run==========Thread" + i);
                        // The callback runs later, so the loop index is copied to write back to
                        // the same entry.
                        int index = i;
                        ImageUploader.getInstance().upload(mediaList.get(i).getImageUrl(), new ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(UpLoadImageIdBean response) {
                                int id = response.getData().getId();
                                // An id of 0 counts as neither success nor failure: nothing is
                                // stored and no event is posted, so that cell keeps its loading
                                // look.
                                if (id!=0){
                                    mediaList.get(index).setImageId(id);
                                    mediaList.get(index).setComplete(true);
                                    postUploadEvent(1);
                                }
                            }

                            @Override
                            public void onFailure() {
                                postUploadEvent(2);
                            }
                        });
                    }
                }
            }
        }).start();
    }



    /**
     * 反馈提交成功
     *
     * @param response
     */
    public void onFeedbackSucceeded(FeedBackResponse response) {
        // Closes the screen after success, and the response body is not read.
        dismissLoading();
        showToast("提交成功！");
        finish();
    }

    /**
     * Wraps the status in an IntBox for the subscription registered in initData.
     */
    public final void postUploadEvent(int value){
        eventBus.post(new IntBox(value));
    }
    /**
     * 反馈提交失败
     *
     * @param response
     */
    public void onFeedbackFailed(FeedBackResponse response) {
        // The form is left as it was, so the user can submit again.
        dismissLoading();
        showToast(response.getMessage());
    }

    public final void unregisterEvents() {
        // Skipped when initData never created the bus, in which case nothing was subscribed.
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * Runs after any single success, so it clears the loading overlay on every completed entry and
     * leaves the others as they are.
     */
    public final void markUploadsFinished() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).isComplete()) {
                mediaList.get(i).setShowTransBg(false);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(false);
                mediaList.get(i).setComplete(true);
            }
            Log.e("getAliYunToken","uploadFinish" + mediaList.get(i).getImageId());
        }
        picAdapter.notifyDataSetChanged();
    }
    /**
     * Any failure flags every incomplete entry as failed, including entries still uploading. If
     * such an upload later succeeds, the entry is set complete and the next finish event clears
     * its error look.
     */
    public final void markUploadsFailed(){
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).isComplete()){
                mediaList.get(i).setShowTransBg(true);
                mediaList.get(i).setLoading(false);
                mediaList.get(i).setError(true);
                mediaList.get(i).setComplete(false);
            }
            Log.e("getAliYunToken","uploadError" + mediaList.get(i).getImageId());
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the subscription registered under this activity in subscribeBusEvent, so upload
        // events stop reaching a destroyed screen.
        unregisterEvents();
    }

    public final void handleRequestPickImages() {
        // Shown while the permission request is pending and hidden on both outcomes.
        loadingLayout.setVisibility(View.VISIBLE);
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                        loadingLayout.setVisibility(View.GONE);
                        // Only a permanent denial gets a hint, and a plain denial just closes
                        // quietly.
                        if (doNotAskAgain) {
                            showToast("获取权限失败,请手动授权相册读取功能权限");
                        }
                    }
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                        loadingLayout.setVisibility(View.GONE);
                        if (allGranted) {
                            // Android 13 and up use the system photo picker with request code 999.
                            // EXTRA_PICK_IMAGES_MAX only accepts values above 1, so when one slot
                            // remains that extra is not set and the picker returns a single image.
                            // Older versions fall back to the in-app picker.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                /*最多可选择图片数量*/
                                if (6 - mediaList.size() == 1) {
                                    intent.putExtra(MediaStore.ACTION_PICK_IMAGES, 1);
                                } else {
                                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 6 - mediaList.size());
                                }
                                startActivityForResult(intent, 999);
                            } else {
                                openPhotoPicker();
                            }
                        } else {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * 注册事件（订阅）
     * @param eventType     事件类型
     * @param action        事件回调
     * @param <T>
     */
    private <T> void subscribeBusEvent(Class<T> eventType, Consumer<T> action) {
        // Stream errors are only logged. The disposable is stored under this activity so
        // unregisterEvents can drop it in onDestroy.
        Disposable subscription = eventBus.doSubscribe(eventType,
                action,
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("NewsMainPresenter", throwable.toString());
                    }
                });
        eventBus.addSubscription(this, subscription);
    }
}
