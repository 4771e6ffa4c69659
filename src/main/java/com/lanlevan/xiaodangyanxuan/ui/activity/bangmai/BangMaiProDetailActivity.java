/*
 * Shows the detail screen for one product, whose long id comes from the launching intent. initData
 * starts a stay timer, shows a loading dialog and asks the presenter for the detail and the
 * service data. bindDetail then fills the image pager, thumbnail strip, price, grade, seller, buy
 * button and inspection sections from the response. The inspection sections are built by hand, two
 * options per row, along separate paths chosen by the response's source and detection-source
 * values. Every click goes through onViewClicked. The exit report sent from onDestroy closes the
 * stay timer opened in initData.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.app.Dialog;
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.widget.AnimationNestedScrollView;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationFactory;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiProDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.dialog.BangMaiProDetailChengSeDialogFragment;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import unnamed.ImagePreviewHelper;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.LoadingDialogHelper;
import unnamed.SessionUtils;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.ImageListAdapter;
import unnamed.SpaceItemDecoration;
import unnamed.StatusBarHelper;

/**
 * Activity driven by BangMaiProDetailPresenter. The view fields below are looked up once in
 * readIntentExtras, and every later method reads them, so none may be touched before that lookup
 * has run. The static get methods near the end only return fields. The anonymous listeners and
 * ImagePagerAdapter reach the activity's state through them.
 */
public class BangMaiProDetailActivity extends BaseActivity<BangMaiProDetailPresenter> {

    public TextView priceText;
    public TextView titleText;
    public TextView buyButtonText;
    public TextView gradeText;
    public LinearLayout serviceLayout;
    public RelativeLayout backLayout;
    public RelativeLayout topBar;
    public LinearLayout shareLayout;
    public LinearLayout buyLayout;
    public AnimationNestedScrollView scrollView;
    public RecyclerView serviceRecyclerView;
    /**
     * Set in initData from the intent extra Constans.INTENT_KEY_BANGMAI_PRODUCT_ID; Bundle.getLong
     * gives 0 when the key is absent. It is used for the order-confirm jump and as the goods id in
     * the analytics reports. The chat card in shareProduct uses the id carried by the detail
     * response instead.
     */
    public long productId;

    public ImageView backButton;
    public ImageView helpButton;
    public RelativeLayout imageContainer;
    public LinearLayout dialogContentLayout;
    public Dialog serviceDialog;
    public DecoratorViewPager imageViewPager;
    public LinearLayout pageIndicatorLayout;
    public TextView pageIndexText;
    public TextView pageTotalText;
    /**
     * Holds one ImageView per entry of imageUrls, in the same order, rebuilt on each
     * setupImagePager call. ImagePagerAdapter serves its pages straight out of this list, so its
     * size is the page count. Page i shows the image at imageUrls index i as of the moment the
     * list was built.
     */
    public ArrayList<ImageView> imageViews = new ArrayList<>();
    public TextView productNameText;
    public TextView gradeDetailText;
    public ImageView reportIcon;
    public ImageView sellerAvatar;
    public TextView sellerNameText;
    public ImageView defectiveArrow;
    public LinearLayout defectiveContainer;
    public LinearLayout defectiveLayout;
    public ImageView normalArrow;
    public LinearLayout normalContainer;
    public LinearLayout normalLayout;
    public TextView defectCountText;
    public TextView normalCountText;
    /**
     * Both flags start true, meaning the sections start expanded, so the first tap on either arrow
     * collapses its section. Each toggle method flips only its own flag, so the defect and normal
     * sections open and close independently.
     */
    public boolean defectiveExpanded = true;
    public boolean normalExpanded = true;


    /**
     * Filled by bindDetail with the detect picture URLs followed by the appended ones. It feeds
     * the pager, the thumbnail strip adapter from setupServiceList and both image previews. Its
     * first entry becomes the card picture in shareProduct.
     */
    public List<String> imageUrls = new ArrayList();
    /**
     * Created lazily by animateView on the first expand, then reused for every later expand of
     * either section.
     */
    public TranslateAnimation arrowAnimation;
    public LinearLayout specLayout;
    public LinearLayout specContainer;
    /**
     * Stays null until bindDetail receives a response with non-null data. shareProduct,
     * reportBuyClick and reportProductExit all check it before reading, so each of them does
     * nothing if the detail never loaded.
     */
    public BangMaiDetailResponse detailResponse = null;
    /**
     * Read by showServiceDialog without a null check of its own. The ll_service case in
     * onViewClicked therefore tests it first, and a tap on the service row before it is set is
     * ignored.
     */
    public ProductServiceResponse serviceResponse = null;
    /**
     * Created in setupServiceList over imageUrls. bindDetail calls notifyDataSetChanged on it
     * after refilling the URLs, so setupServiceList must have run before any bindDetail call, or
     * that call fails on a null adapter.
     */
    public ImageListAdapter serviceAdapter;

    /**
     * Single click handler for every view registered in initView2, dispatching on the view id.
     * Paired ids, such as an arrow icon and its row or the back icon and its frame, lead to the
     * same action, so either tap target behaves the same.
     */
    @Override
    public void onViewClicked(View paramView) {
        int id = paramView.getId();
        switch (id) {
            case R.id.btn_bangmai_back:
            case R.id.rl_bangmai_back:
                finish();
                break;

            // The arrow icon and its surrounding row both toggle the defect section, passing the
            // arrow whose icon changes and the container whose visibility changes.
            case R.id.defective_arrow:
            case R.id.ll_defective_arrow:
                toggleDefectiveSection(defectiveArrow, defectiveContainer);
                break;

            case R.id.normal_arrow:
            case R.id.ll_normal_arrow:
                toggleNormalSection(normalArrow, normalContainer);
                break;

            // The help icon, the grade text and the report icon all open a new
            // BangMaiProDetailChengSeDialogFragment under the tag DialogData, so each tap adds a
            // fresh fragment instance.
            case R.id.iv_help_illustrate:
            case R.id.tv_bangmai_grade:
            case R.id.iv_detect_report:
                BangMaiProDetailChengSeDialogFragment dialogFragment = new BangMaiProDetailChengSeDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "DialogData");
                break;

            // Both buy reports run before the login check, so the click is counted whether the
            // user reaches the order page or is sent to login. A logged-in user goes to order
            // confirmation for productId, with 0 passed as the last argument.
            case  R.id.ll_buy_bangmai:
                reportBuyClick();
                AnalyticsTracker.getInstance().trackBangmaiBuyClick();

                if (SessionUtils.isLoggedIn()) {
                    // 跳转下单页面
                    ActivityJumpUtils.jumpToBangMaiOrderConfirm(this,productId,0);
                } else {
                    // 先登录
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;

            // Despite the method name, shareProduct opens the chat page with a product card. It
            // does so only once detailResponse holds data, so taps before the detail loads do
            // nothing.
            case R.id.ll_bangmai_share:
                shareProduct();
                break;

            // The guard is needed because showServiceDialog calls serviceResponse.getData()
            // directly and would throw on a null response.
            case R.id.ll_service:
                if (serviceResponse != null) {
                    showServiceDialog();
                }
                break;

        }
    }

    /**
     * Binds views and reads no extras. It looks up every view field the class uses and sizes the
     * image area. initView2, setupServiceList, setupScrollListener and bindDetail all depend on
     * the fields set here.
     */
    @Override
    public void readIntentExtras(Bundle paramBundle) {
        priceText = findViewById(R.id.tv_bangmai_price);

        titleText = findViewById(R.id.tv_bangmai_title);
        serviceLayout = findViewById(R.id.ll_service);
        backLayout = findViewById(R.id.rl_bangmai_back);
        shareLayout = findViewById(R.id.ll_bangmai_share);
        buyLayout = findViewById(R.id.ll_buy_bangmai);
        backButton = findViewById(R.id.btn_bangmai_back);
        imageContainer = findViewById(R.id.rl_image_view_container);
        LinearLayout serviceContentLayout = findViewById(R.id.ll_service_dialog);
        buyButtonText = findViewById(R.id.tv_buy_bangmai);
        gradeText = findViewById(R.id.tv_bangmai_grade);
        helpButton = findViewById(R.id.iv_help_illustrate);
        pageIndicatorLayout = findViewById(R.id.ll_page_index_container);
        pageIndexText = findViewById(R.id.tv_bangmai_banner_index);
        pageTotalText = findViewById(R.id.tv_bangmai_banner_total);
        imageViewPager = findViewById(R.id.vp_product_image);
        productNameText = findViewById(R.id.tv_product_name);
        gradeDetailText = findViewById(R.id.tv_product_grade);
        reportIcon = findViewById(R.id.iv_detect_report);

        // Makes the image container square at the screen width, for example 1080 by 1080 on a
        // screen 1080 pixels wide. Each pager image uses the same width in setupImagePager. The
        // scroll listener compares scrollY with this container's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = ScreenUtils.getScreenWidth(getApplicationContext());  // 设置权重
        params.height = ScreenUtils.getScreenWidth(getApplicationContext());
        imageContainer.setLayoutParams(params);

        sellerAvatar = findViewById(R.id.iv_seller_logo);
        sellerNameText = findViewById(R.id.tv_seller_name);
        defectiveArrow = findViewById(R.id.defective_arrow);
        defectCountText = findViewById(R.id.tv_defect_count);
        normalArrow = findViewById(R.id.normal_arrow);
        normalCountText = findViewById(R.id.tv_normal_count);
        defectiveLayout = findViewById(R.id.ll_defective_arrow);
        normalLayout = findViewById(R.id.ll_normal_arrow);
        defectiveContainer = findViewById(R.id.ll_defective_item_container);
        normalContainer = findViewById(R.id.ll_normal_item_container);
        topBar = findViewById(R.id.rl_top_bar);
        scrollView = findViewById(R.id.page_scroll_view);
        serviceRecyclerView = findViewById(R.id.service_list);
        specLayout = findViewById(R.id.ll_spec_container);
        specContainer = findViewById(R.id.ll_spec_item_container);
        TextView tvReportArrowRight = findViewById(R.id.tv_report_arrow_right);
        LinearLayout llReportExpand = findViewById(R.id.ll_report_expand);

        // Must come after the lookups above, because the listener reads scrollView, topBar,
        // backButton, backLayout and imageContainer.
        setupScrollListener();
    }

    /**
     * Registers the activity itself as the click listener, so every tap on these views lands in
     * onViewClicked. It relies on the fields found in readIntentExtras. backButton is registered
     * twice; the second call sets the same listener again.
     */
    @Override
    public void initView2() {
        serviceLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        gradeText.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        defectiveArrow.setOnClickListener(this);
        normalArrow.setOnClickListener(this);
        defectiveLayout.setOnClickListener(this);
        normalLayout.setOnClickListener(this);
    }

    /**
     * Starts the stay timer, reads productId, shows the loading dialog, issues the detail and
     * service requests through the presenter, and builds the thumbnail strip. The timer started
     * here is ended by reportProductExit from onDestroy, and only when a detail was loaded.
     */
    @Override
    public void initData() {
        AnalyticsTracker.getInstance().startProDetailStayTimer();
        // Bundle.getLong returns 0 for a missing key, so without the extra the presenter is asked
        // for product 0.
        productId = getIntent().getExtras().getLong(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID);
        // The loading dialog is taken down by dismiss in bindDetail, or by release in
        // onUpdateEvent and showError when the activity is not finishing.
        LoadingDialogHelper.getInstance().show(this);
        presenter.getDetail(productId);
        presenter.getService();
        // Builds serviceAdapter, which bindDetail refreshes with notifyDataSetChanged.
        setupServiceList();
    }

    /**
     * Releases the loading dialog unless the activity is already finishing, the same guard
     * showError uses after its toast.
     */
    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }
    }



    /**
     * 更换商品详情
     */
    public void bindDetail(BangMaiDetailResponse detailResponse) {
        // When getData() is null nothing happens: the fields, views and loading dialog stay as
        // they were. Otherwise the response is stored for the share and report methods, two
        // analytics events fire, and the screen is filled in order: images, text, inspection
        // sections, seller, then the buy button.
        if (detailResponse.getData() != null) {
           this.detailResponse = detailResponse;

            // reportProductView reads getData() without checking it, so it has to stay inside this
            // null guard.
            reportProductView(detailResponse);
            reportProductDetail(detailResponse);

            LoadingDialogHelper.getInstance().dismiss();
            // The URL list is cleared and refilled in place, detect pictures first and appended
            // pictures after. For example, 3 detect and 2 appended URLs give 5 entries, with
            // indexes 3 and 4 being the appended ones. A null list on either side is simply
            // skipped.
            imageUrls.clear();
            if (detailResponse.getData().getDetectPictureUrls() != null) {
                imageUrls.addAll(detailResponse.getData().getDetectPictureUrls());
            }
            if (detailResponse.getData().getAppendDetectPictureUrls() != null) {
                imageUrls.addAll(detailResponse.getData().getAppendDetectPictureUrls());
            }
            // 更新布局
            serviceAdapter.notifyDataSetChanged();
            // Rebuilds the pager from the URLs just added above, so it must come after both addAll
            // calls.
            setupImagePager(detailResponse);
            // PriceCountUtils.getPrice turns the sale price into the price text; the same raw sale
            // price goes to analytics as a plain string.
            priceText.setText(PriceCountUtils.getPrice(detailResponse.getData().getSalePrice()));
            gradeText.setText(detailResponse.getData().getEvaluationLevel());
            titleText.setText(detailResponse.getData().getName());
            productNameText.setText(detailResponse.getData().getName());
            gradeDetailText.setText(detailResponse.getData().getEvaluationLevel());
            // Source 3 selects the lists whose getters start with Tongshou. Any other source uses
            // getDefectiveItem and getNormalItem further down, where an item's options are laid
            // out in rows only when its multiSelect is 1.
            if (detailResponse.getData().getSource()==3){
                // Within source 3, detection source 2 shows the defect and normal sections and
                // hides the spec block. Any other detection source hides both sections and shows
                // the spec block instead.
                if (detailResponse.getData().getDetectionSource()==2){
                    specLayout.setVisibility(View.GONE);
                    // A null list leaves defectiveLayout's visibility as it was; only a non-null
                    // empty list reaches the else branch that hides it.
                    if (detailResponse.getData().getTongshouDefectiveInfo()!=null){
                        List <BangMaiDetailResponse.DataBean.DefectiveItemBean>defectiveItemBean =detailResponse.getData().getTongshouDefectiveInfo();
                        if (defectiveItemBean.size()!= 0) {
                            defectiveLayout.setVisibility(View.VISIBLE);
                            // Old rows are removed first, so a repeated bindDetail call replaces
                            // the section rather than appending to it.
                            defectiveContainer.removeAllViews();
                            // The badge total counts every option of an item, and counts an item
                            // with null or empty options as one. For example, options sizes 3,
                            // null and 0 give 3 + 1 + 1 = 5, shown as 5项.
                            int count = 0;
                            for (int k = 0; k < defectiveItemBean.size(); k++) {
                                if (defectiveItemBean.get(k).getOptions() == null || defectiveItemBean.get(k).getOptions().size() == 0) {
                                    count += 1;
                                }else {
                                    count = count + defectiveItemBean.get(k).getOptions().size();
                                }
                            }
                            // Each item gets its own bangmai_spec_item view. Its spec name is the
                            // heading, and its option rows go into ll_defect_desc.
                            for (int i = 0; i < defectiveItemBean.size(); i++) {
                                View pathView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_item, null);
                                TextView textView = pathView.findViewById(R.id.tv_defect_name);
                                LinearLayout contentLayout = pathView.findViewById(R.id.ll_defect_desc);
                                textView.setText(defectiveItemBean.get(i).getSpecName());
                                // In this source-3 path, any non-null options list is laid out in
                                // rows. There is no multiSelect check like the one in the other
                                // source path.
                                if(defectiveItemBean.get(i ).getOptions()!= null ) {
                                    // 每行两项，奇数时最后一项单独一行
                                    int defectiveSize = defectiveItemBean.get(i).getOptions().size();
                                    // An empty options list still yields one row, showing the
                                    // item's own option name with an orange dot aligned left.
                                    if (defectiveSize == 0) {
                                        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        // setMargins takes pixels, so every row sits 22 pixels
                                        // below the previous one regardless of screen density.
                                        lp.setMargins(0, 22, 0, 0);
                                        linearLayout.setLayoutParams(lp);
                                        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                        TextView descText = itemView.findViewById(R.id.tv_desc);
                                        ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                        imageView.setImageResource(R.mipmap.dian_orange);
                                        descText.setText(defectiveItemBean.get(i).getOptionName());
                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        relativeLayout.addView(itemView, params);
                                        // The rule is added after addView and still takes effect,
                                        // because the child keeps this same params object.
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                        linearLayout.addView(relativeLayout);
                                        contentLayout.addView(linearLayout);
                                    } else if (defectiveSize % 2 == 0) {
                                        // Even count: size / 2 rows of exactly two options, with
                                        // row j taking options j*2 and j*2+1. For example, 4
                                        // options give lineNum 2 and rows (0,1) and (2,3).
                                        int lineNum = defectiveSize / 2;
                                        Log.e("lineNum", "lineNum:总行数----偶数" + lineNum);
                                        for (int j = 0; j < lineNum; j++) {
                                            List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                            List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = defectiveItemBean.get(i).getOptions();
                                            cacheSize.clear();
                                            // subList's end index is exclusive, so j*2+2 takes
                                            // exactly two options. They are copied into cacheSize,
                                            // which the inner loop walks.
                                            cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0, 22, 0, 0);
                                            linearLayout.setLayoutParams(lp);
                                            for (int z = 0; z < cacheSize.size(); z++) {
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_orange);
                                                descText.setText(cacheSize.get(z).getOptionName());
                                                // The first option of a pair goes into its own
                                                // RelativeLayout aligned to the left edge, the
                                                // second into one aligned to the right edge, and
                                                // both wrappers sit side by side in the horizontal
                                                // row.
                                                if (z == 0) {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                } else {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                }
                                                Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                            }
                                            contentLayout.addView(linearLayout);
                                            Log.e("lineNum", "contentLayout:------添加偶数行");
                                        }
                                    } else {
                                        // Odd count: size / 2 pair rows plus one lone row. For
                                        // example, 5 options give lineNum 3: rows 0 and 1 take
                                        // (0,1) and (2,3), and row 2 shows option 4 alone. With 1
                                        // option, lineNum is 1, and row 0 is already the lone row.
                                        int lineNum = defectiveSize / 2 + 1;
                                        Log.e("lineNum", "lineNum:总行数----奇数" + lineNum);
                                        for (int j = 0; j < lineNum; j++) {
                                            // The lone last row is MATCH_PARENT wide and adds the
                                            // item view directly, without the RelativeLayout
                                            // wrapper the pair rows use.
                                            if (j == lineNum - 1) {
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                lp.setMargins(0, 22, 0, 0);
                                                linearLayout.setLayoutParams(lp);
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                // Reads the final option, index size - 1, which is
                                                // the one option the pair rows never reach.
                                                descText.setText(defectiveItemBean.get(i).getOptions().get(defectiveItemBean.get(i).getOptions().size() - 1).getOptionName());
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_orange);
                                                linearLayout.addView(itemView);
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum", "contentLayout:------添加奇数行");
                                            } else {
                                                List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                                List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = defectiveItemBean.get(i).getOptions();
                                                cacheSize.clear();
                                                cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                lp.setMargins(0, 22, 0, 0);
                                                linearLayout.setLayoutParams(lp);
                                                for (int z = 0; z < cacheSize.size(); z++) {
                                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                    imageView.setImageResource(R.mipmap.dian_orange);
                                                    descText.setText(cacheSize.get(z).getOptionName());
                                                    if (z == 0) {
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    } else {
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    }
                                                    Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                                }
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum", "contentLayout:------添加偶数行");
                                            }
                                        }
                                    }
                                } else {
                                    // Null options get the same single row as the empty case: the
                                    // item's own option name with an orange dot.
                                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0, 22, 0, 0);
                                    linearLayout.setLayoutParams(lp);
                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                    imageView.setImageResource(R.mipmap.dian_orange);
                                    descText.setText(defectiveItemBean.get(i).getOptionName());
                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    relativeLayout.addView(itemView, params);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                    linearLayout.addView(relativeLayout);
                                    contentLayout.addView(linearLayout);
                                }
                                // Written on every pass of the item loop, but count is fixed
                                // before the loop starts, so every pass writes the same total.
                                defectCountText.setText(count+"项");
                                // The item view is added only after all its rows are in place, so
                                // items appear in list order.
                                defectiveContainer.addView(pathView);
                                Log.e("lineNum", "defectiveViewLayout:" + (defectiveContainer.getChildCount()));
                            }
                        }else {
                            defectiveLayout.setVisibility(View.GONE);
                        }
                    }
                    // Built the same way as the defect section, but into normalContainer with blue
                    // dots. A null list leaves normalLayout's visibility unchanged, and an empty
                    // list hides it.
                    if (detailResponse.getData().getTongshouNormalInfo()!= null ){
                        List <BangMaiDetailResponse.DataBean.NormalItemBean> normalItem = detailResponse.getData().getTongshouNormalInfo();
                        if( normalItem.size() != 0 ){
                            normalLayout.setVisibility(View.VISIBLE);
                            normalContainer.removeAllViews();
                            int count = 0;
                            // The continue skips the += 1 for items that have options, so only
                            // null or empty lists add one. For example, sizes 2, 0 and null give 2
                            // + 1 + 1 = 4. The log line runs only for an empty list.
                            for (int k = 0; k < normalItem.size(); k++) {
                                if (normalItem.get(k).getOptions() != null) {
                                    if (normalItem.get(k).getOptions().size() != 0) {
                                        count = count + normalItem.get(k).getOptions().size();
                                        continue;
                                    }
                                    Log.e("defectiveSize", "defectiveSize=" + normalItem.get(k).getOptions().size());
                                }
                                count += 1;
                            }
                            for (int i = 0; i < normalItem.size(); i++) {
                                View pathView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_item, null);
                                TextView textView = pathView.findViewById(R.id.tv_defect_name);
                                LinearLayout contentLayout = pathView.findViewById(R.id.ll_defect_desc);
                                textView.setText(normalItem.get(i).getSpecName());
                                if(normalItem.get(i ).getOptions()!= null ) {
                                    // 每行两项，奇数时最后一项单独一行
                                    int defectiveSize = normalItem.get(i).getOptions().size();
                                    // An empty options list shows the item's own option name in
                                    // one row, here with a blue dot.
                                    if (defectiveSize == 0) {
                                        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.setMargins(0, 22, 0, 0);
                                        linearLayout.setLayoutParams(lp);
                                        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                        TextView descText = itemView.findViewById(R.id.tv_desc);
                                        ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                        imageView.setImageResource(R.mipmap.dian_blue);
                                        descText.setText(normalItem.get(i).getOptionName());
                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        relativeLayout.addView(itemView, params);
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                        linearLayout.addView(relativeLayout);
                                        contentLayout.addView(linearLayout);
                                    } else if (defectiveSize % 2 == 0) {
                                        // Even normal count, for example 6 options: lineNum 3,
                                        // giving rows (0,1), (2,3) and (4,5), each pair split left
                                        // and right.
                                        int lineNum = defectiveSize / 2;
                                        Log.e("lineNum", "lineNum:总行数--正常项--偶数" + lineNum);
                                        for (int j = 0; j < lineNum; j++) {
                                            List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                            List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = normalItem.get(i).getOptions();
                                            cacheSize.clear();
                                            cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0, 22, 0, 0);
                                            linearLayout.setLayoutParams(lp);
                                            for (int z = 0; z < cacheSize.size(); z++) {
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_blue);
                                                descText.setText(cacheSize.get(z).getOptionName());
                                                if (z == 0) {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                } else {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                }
                                                Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                            }
                                            contentLayout.addView(linearLayout);
                                            Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                        }
                                    } else {
                                        // Odd normal count, for example 3 options: lineNum 2, so
                                        // row 0 takes (0,1) and row 1 shows option 2 alone in a
                                        // full-width row.
                                        int lineNum = defectiveSize / 2 + 1;
                                        Log.e("lineNum", "lineNum:总行数--正常项--奇数" + lineNum);
                                        for (int j = 0; j < lineNum; j++) {
                                            if (j == lineNum - 1) {
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                lp.setMargins(0, 22, 0, 0);
                                                linearLayout.setLayoutParams(lp);
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_blue);
                                                // The last option, index size - 1, fills the lone
                                                // row, the same rule as in the defect section.
                                                descText.setText(normalItem.get(i).getOptions().get(normalItem.get(i).getOptions().size() - 1).getOptionName());
                                                linearLayout.addView(itemView);
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum", "contentLayout:---正常项---添加奇数行");
                                            } else {
                                                List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                                List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = normalItem.get(i).getOptions();
                                                cacheSize.clear();
                                                cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                lp.setMargins(0, 22, 0, 0);
                                                linearLayout.setLayoutParams(lp);
                                                for (int z = 0; z < cacheSize.size(); z++) {
                                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                    imageView.setImageResource(R.mipmap.dian_blue);
                                                    descText.setText(cacheSize.get(z).getOptionName());
                                                    if (z == 0) {
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    } else {
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    }
                                                    Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                                }
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                            }
                                        }
                                    }
                                } else {
                                    // Null options get a single row with the item's own option
                                    // name and a blue dot.
                                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0, 22, 0, 0);
                                    linearLayout.setLayoutParams(lp);
                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                    imageView.setImageResource(R.mipmap.dian_blue);
                                    descText.setText(normalItem.get(i).getOptionName());
                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    relativeLayout.addView(itemView, params);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                    linearLayout.addView(relativeLayout);
                                    contentLayout.addView(linearLayout);
                                }
                                normalContainer.addView(pathView);
                                // Like the defect badge, this is written inside the loop, but the
                                // total was computed before the loop.
                                normalCountText.setText(count+"项");
                            }
                        }else {
                            normalLayout.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // Detection sources other than 2 hide the defect and normal sections; the spec
                    // list is then the only inspection content.
                    defectiveLayout.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                    if (detailResponse.getData().getTongshouSpecInfo()!= null){
                        List<BangMaiDetailResponse.DataBean.SpecInfo> specItems1 =detailResponse.getData().getTongshouSpecInfo();
                        if (specItems1.size()!=0) {
                            specLayout.setVisibility(View.VISIBLE);
                            // Clears earlier spec rows so a repeated bindDetail call does not
                            // stack a second spec view.
                            specContainer.removeAllViews();
                            // All spec entries go into one bangmai_spec_view headed 检测结果, unlike
                            // the per-item views above. Each entry shows getDesc rather than an
                            // option name, always with a blue dot.
                            View specView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_view, null);
                            TextView headView = specView.findViewById(R.id.tv_defect_name);
                            LinearLayout specDescView = specView.findViewById(R.id.ll_defect_desc);

                            headView.setText("检测结果");
                            // An empty list never reaches here, so there is no zero case. 2
                            // entries give one pair row; 3 give a pair row and a lone row.
                            if (specItems1.size() % 2 == 0) {
                                int lineNum = specItems1.size() / 2;
                                Log.e("lineNum", "lineNum:总行数--正常项--偶数" + lineNum);
                                for (int j = 0; j < lineNum; j++) {
                                    List<BangMaiDetailResponse.DataBean.SpecInfo> cacheSize1 = new ArrayList<>();
                                    List<BangMaiDetailResponse.DataBean.SpecInfo> specItems = detailResponse.getData().getTongshouSpecInfo();
                                    cacheSize1.clear();
                                    // Row j slices entries j*2 and j*2+1 from the list returned by
                                    // getTongshouSpecInfo.
                                    cacheSize1.addAll(specItems.subList(j * 2, j * 2 + 2));
                                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0, 22, 0, 0);
                                    linearLayout.setLayoutParams(lp);
                                    for (int z = 0; z < cacheSize1.size(); z++) {
                                        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                        TextView descText = itemView.findViewById(R.id.tv_desc);
                                        ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                        imageView.setImageResource(R.mipmap.dian_blue);
                                        descText.setText(cacheSize1.get(z).getDesc());
                                        if (z == 0) {
                                            RelativeLayout relativeLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            relativeLayout.addView(itemView, params);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                            linearLayout.addView(relativeLayout);
                                        } else {
                                            RelativeLayout relativeLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            relativeLayout.addView(itemView, params);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                            linearLayout.addView(relativeLayout);
                                        }
                                        Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                    }
                                    specDescView.addView(linearLayout);
                                    Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                }
                            }else {
                                // Odd spec count, for example 7 entries: lineNum 4, with pair rows
                                // (0,1), (2,3) and (4,5), then entry 6 alone.
                                int lineNum = specItems1.size() / 2 + 1;
                                Log.e("lineNum", "lineNum:总行数--正常项--奇数" + lineNum);
                                for (int j = 0; j < lineNum; j++) {
                                    if (j == lineNum - 1) {
                                        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        lp.setMargins(0, 22, 0, 0);
                                        linearLayout.setLayoutParams(lp);
                                        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                        TextView descText = itemView.findViewById(R.id.tv_desc);
                                        ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                        imageView.setImageResource(R.mipmap.dian_blue);
                                        // The lone row shows the last entry, at index size - 1.
                                        descText.setText(specItems1.get(specItems1.size() - 1).getDesc());
                                        linearLayout.addView(itemView);
                                        specDescView.addView(linearLayout);
                                        Log.e("lineNum", "contentLayout:---正常项---添加奇数行");
                                    } else {
                                        List<BangMaiDetailResponse.DataBean.SpecInfo> cacheSize1 = new ArrayList<>();
                                        List<BangMaiDetailResponse.DataBean.SpecInfo> specItems = detailResponse.getData().getTongshouSpecInfo();
                                        cacheSize1.clear();
                                        cacheSize1.addAll(specItems.subList(j * 2, j * 2 + 2));
                                        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.setMargins(0, 22, 0, 0);
                                        linearLayout.setLayoutParams(lp);
                                        for (int z = 0; z < cacheSize1.size(); z++) {
                                            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                            TextView descText = itemView.findViewById(R.id.tv_desc);
                                            ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                            imageView.setImageResource(R.mipmap.dian_blue);
                                            descText.setText(cacheSize1.get(z).getDesc());
                                            if (z == 0) {
                                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                relativeLayout.addView(itemView, params);
                                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                linearLayout.addView(relativeLayout);
                                            } else {
                                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                relativeLayout.addView(itemView, params);
                                                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                linearLayout.addView(relativeLayout);
                                            }
                                            Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                        }
                                        specDescView.addView(linearLayout);
                                        Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                    }
                                }
                            }
                            // The single spec view is attached once, after all its rows have been
                            // added.
                            specContainer.addView(specView);
                        }else {
                            specLayout.setVisibility(View.GONE);
                        }
                    }else {
                        // In this branch a null spec list hides the block just as an empty one
                        // does; the defect and normal sections instead leave their visibility
                        // unchanged on null.
                        specLayout.setVisibility(View.GONE);
                    }
                }

            }else {
                // Paths for sources other than 3: the plain defect and normal lists. Each item is
                // headed by getItemName rather than getSpecName, and a null list leaves the
                // section's visibility unchanged.
                if (detailResponse.getData().getDefectiveItem() != null) {
                    List <BangMaiDetailResponse.DataBean.DefectiveItemBean>defectiveItemBean =detailResponse.getData().getDefectiveItem();
                    if (defectiveItemBean.size()!= 0) {
                        defectiveLayout.setVisibility(View.VISIBLE);
                        // Earlier defect rows are removed so the section reflects only this
                        // response.
                        defectiveContainer.removeAllViews();
                        // Same count rule as the source-3 path: options sizes 1, 2 and null give 1
                        // + 2 + 1 = 4.
                        int count = 0;
                        for (int k = 0; k < defectiveItemBean.size(); k++) {
                            if (defectiveItemBean.get(k).getOptions() == null || defectiveItemBean.get(k).getOptions().size() == 0) {
                                count += 1;
                            }else {
                                count = count + defectiveItemBean.get(k).getOptions().size();
                            }
                        }
                        for (int i = 0; i < defectiveItemBean.size(); i++) {
                            View pathView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_item, null);
                            TextView textView = pathView.findViewById(R.id.tv_defect_name);
                            LinearLayout contentLayout = pathView.findViewById(R.id.ll_defect_desc);
                            // Rows are built only when options is non-null and multiSelect is 1.
                            // An item with, say, three options and any other multiSelect value
                            // drops to the else branch and shows just its own option name in one
                            // row.
                            textView.setText(defectiveItemBean.get(i).getItemName());
                            // 多选
                            if ((defectiveItemBean.get(i).getOptions() != null) && (defectiveItemBean.get(i).getMultiSelect() == 1)) {
                                // 每行两项，奇数时最后一项单独一行
                                int defectiveSize = defectiveItemBean.get(i).getOptions().size();
                                // A multi-select item whose options list is empty still shows one
                                // row with the item's own option name and an orange dot.
                                if (defectiveSize == 0) {
                                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0, 22, 0, 0);
                                    linearLayout.setLayoutParams(lp);
                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                    imageView.setImageResource(R.mipmap.dian_orange);
                                    descText.setText(defectiveItemBean.get(i).getOptionName());
                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    relativeLayout.addView(itemView, params);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                    linearLayout.addView(relativeLayout);
                                    contentLayout.addView(linearLayout);
                                } else if (defectiveSize % 2 == 0) {
                                    // Even count, for example 2 options: lineNum 1, a single row
                                    // with option 0 on the left and option 1 on the right.
                                    int lineNum = defectiveSize / 2;
                                    Log.e("lineNum", "lineNum:总行数----偶数" + lineNum);
                                    for (int j = 0; j < lineNum; j++) {
                                        List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                        List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = defectiveItemBean.get(i).getOptions();
                                        cacheSize.clear();
                                        cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.setMargins(0, 22, 0, 0);
                                        linearLayout.setLayoutParams(lp);
                                        for (int z = 0; z < cacheSize.size(); z++) {
                                            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                            TextView descText = itemView.findViewById(R.id.tv_desc);
                                            ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                            imageView.setImageResource(R.mipmap.dian_orange);
                                            descText.setText(cacheSize.get(z).getOptionName());
                                            if (z == 0) {
                                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                relativeLayout.addView(itemView, params);
                                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                linearLayout.addView(relativeLayout);
                                            } else {
                                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                relativeLayout.addView(itemView, params);
                                                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                linearLayout.addView(relativeLayout);
                                            }
                                            Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                        }
                                        contentLayout.addView(linearLayout);
                                        Log.e("lineNum", "contentLayout:------添加偶数行");
                                    }
                                } else {
                                    // Odd count, for example 1 option: lineNum is 1 and the loop
                                    // goes straight to the lone last row; 3 options give the pair
                                    // (0,1) and then option 2 alone.
                                    int lineNum = defectiveSize / 2 + 1;
                                    Log.e("lineNum", "lineNum:总行数----奇数" + lineNum);
                                    for (int j = 0; j < lineNum; j++) {
                                        if (j == lineNum - 1) {
                                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            lp.setMargins(0, 22, 0, 0);
                                            linearLayout.setLayoutParams(lp);
                                            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                            TextView descText = itemView.findViewById(R.id.tv_desc);
                                            // The lone row takes the last option, at index size -
                                            // 1.
                                            descText.setText(defectiveItemBean.get(i).getOptions().get(defectiveItemBean.get(i).getOptions().size() - 1).getOptionName());
                                            ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                            imageView.setImageResource(R.mipmap.dian_orange);
                                            linearLayout.addView(itemView);
                                            contentLayout.addView(linearLayout);
                                            Log.e("lineNum", "contentLayout:------添加奇数行");
                                        } else {
                                            List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                            List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = defectiveItemBean.get(i).getOptions();
                                            cacheSize.clear();
                                            cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0, 22, 0, 0);
                                            linearLayout.setLayoutParams(lp);
                                            for (int z = 0; z < cacheSize.size(); z++) {
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_orange);
                                                descText.setText(cacheSize.get(z).getOptionName());
                                                if (z == 0) {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                } else {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                }
                                                Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                            }
                                            contentLayout.addView(linearLayout);
                                            Log.e("lineNum", "contentLayout:------添加偶数行");
                                        }
                                    }
                                }
                            } else {
                                // Covers both null options and multiSelect values other than 1:
                                // one row with the item's own option name, ignoring any options it
                                // carries.
                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 22, 0, 0);
                                linearLayout.setLayoutParams(lp);
                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                imageView.setImageResource(R.mipmap.dian_orange);
                                descText.setText(defectiveItemBean.get(i).getOptionName());
                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                relativeLayout.addView(itemView, params);
                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                linearLayout.addView(relativeLayout);
                                contentLayout.addView(linearLayout);

                            }
                            // The same precomputed total is written on each pass, so the badge
                            // ends at the full count.
                            defectCountText.setText(count+"项");
                            defectiveContainer.addView(pathView);
                            Log.e("lineNum", "defectiveViewLayout:" + (defectiveContainer.getChildCount()));
                        }
                    }else {
                        defectiveLayout.setVisibility(View.GONE);
                    }
                }
                // Normal section for sources other than 3. It has the same layout rules as the
                // defect section above but uses blue dots, and its size and count are read through
                // getNormalItem on each access.
                if (detailResponse.getData().getNormalItem()!= null ){
                    List <BangMaiDetailResponse.DataBean.NormalItemBean> normalItem = detailResponse.getData().getNormalItem();
                    if( detailResponse.getData().getNormalItem().size() != 0 ){
                        normalLayout.setVisibility(View.VISIBLE);
                        normalContainer.removeAllViews();
                        int count = 0;
                        // An item adds its options count when that list is non-empty, and one
                        // otherwise. For example, sizes 4 and 0 give 4 + 1 = 5, shown as 5项.
                        for (int k = 0; k < detailResponse.getData().getNormalItem().size(); k++) {
                            if (detailResponse.getData().getNormalItem().get(k).getOptions() != null) {
                                if (detailResponse.getData().getNormalItem().get(k).getOptions().size() != 0) {
                                    count = count + detailResponse.getData().getNormalItem().get(k).getOptions().size();
                                    continue;
                                }
                                Log.e("defectiveSize", "defectiveSize=" + detailResponse.getData().getNormalItem().get(k).getOptions().size());
                            }
                            count += 1;
                        }

                        for (int i = 0; i < normalItem.size(); i++) {
                            View pathView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_item, null);
                            TextView textView = pathView.findViewById(R.id.tv_defect_name);
                            LinearLayout contentLayout = pathView.findViewById(R.id.ll_defect_desc);
                            // Multi-select items with non-null options get the row layout; all
                            // others fall to the single-row else branch below.
                            textView.setText(normalItem.get(i).getItemName());
                            // 多选
                            if (( normalItem.get(i).getOptions()!= null) && (normalItem.get(i).getMultiSelect()==1) ){
                                // 每行两项，奇数时最后一项单独一行
                                int defectiveSize=normalItem.get(i).getOptions().size();
                                // An empty options list on a multi-select item gives one row with
                                // the item's option name.
                                if (defectiveSize==0){
                                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0,22,0,0);
                                    linearLayout.setLayoutParams(lp);
                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                    imageView.setImageResource(R.mipmap.dian_blue);
                                    descText.setText(normalItem.get(i).getOptionName());
                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    relativeLayout.addView(itemView, params);
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                    linearLayout.addView(relativeLayout);
                                    contentLayout.addView(linearLayout);
                                }else {
                                    if (defectiveSize % 2 == 0) {
                                        // Even normal count, for example 4 options: two rows,
                                        // (0,1) and (2,3).
                                        int lineNum = defectiveSize / 2;
                                        Log.e("lineNum", "lineNum:总行数--正常项--偶数" + lineNum);
                                        for (int j = 0; j < lineNum; j++) {
                                            List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                            List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = normalItem.get(i).getOptions();
                                            cacheSize.clear();
                                            cacheSize.addAll(options.subList(j * 2, j * 2 + 2));
                                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0,22,0,0);
                                            linearLayout.setLayoutParams(lp);
                                            for (int z = 0; z < cacheSize.size(); z++) {
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_blue);
                                                descText.setText(cacheSize.get(z).getOptionName());
                                                if (z == 0) {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                } else {
                                                    RelativeLayout relativeLayout = new RelativeLayout(this);
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    relativeLayout.addView(itemView, params);
                                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                    linearLayout.addView(relativeLayout);
                                                }
                                                Log.e("lineNum","contentLayout:---正常项---一行两个cacheSize");
                                            }
                                            contentLayout.addView(linearLayout);
                                            Log.e("lineNum","contentLayout:---正常项---添加偶数行");
                                        }
                                    } else {
                                        // Odd normal count, for example 5 options: lineNum 3,
                                        // giving rows (0,1) and (2,3) and then option 4 alone.
                                        int lineNum=defectiveSize/2+1;
                                        Log.e("lineNum", "lineNum:总行数--正常项--奇数" + lineNum);
                                        for (int j=0;j<lineNum;j++){
                                            if (j==(lineNum-1)){
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                lp.setMargins(0,22,0,0);
                                                linearLayout.setLayoutParams(lp);
                                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                imageView.setImageResource(R.mipmap.dian_blue);
                                                // The last option, at index size - 1, is the only
                                                // one the pair rows never cover.
                                                descText.setText(normalItem.get(i).getOptions().get(normalItem.get(i).getOptions().size()-1).getOptionName());
                                                linearLayout.addView(itemView);
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum","contentLayout:---正常项---添加奇数行");
                                            }else {
                                                List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> cacheSize = new ArrayList<>();
                                                List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = normalItem.get(i).getOptions();
                                                cacheSize.clear();
                                                cacheSize.addAll(options.subList(j*2,j*2+2));
                                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                lp.setMargins(0,22,0,0);
                                                linearLayout.setLayoutParams(lp);
                                                for (int z=0;z<cacheSize.size();z++){
                                                    View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                                    TextView descText = itemView.findViewById(R.id.tv_desc);
                                                    ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                                    imageView.setImageResource(R.mipmap.dian_blue);
                                                    descText.setText(cacheSize.get(z).getOptionName());
                                                    if (z==0){
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    }else {
                                                        RelativeLayout relativeLayout = new RelativeLayout(this);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        relativeLayout.addView(itemView, params);
                                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                                                        linearLayout.addView(relativeLayout);
                                                    }
                                                    Log.e("lineNum","contentLayout:---正常项---一行两个cacheSize");
                                                }
                                                contentLayout.addView(linearLayout);
                                                Log.e("lineNum","contentLayout:---正常项---添加偶数行");
                                            }
                                        }
                                    }
                                }
                            }else {
                                // A single row with the item's own option name and a blue dot, for
                                // null options or when multiSelect is not 1.
                                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0,22,0,0);
                                linearLayout.setLayoutParams(lp);
                                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bangmai_spec_desc_item, null);
                                TextView descText = itemView.findViewById(R.id.tv_desc);
                                ImageView imageView = itemView.findViewById(R.id.iv_dian);
                                imageView.setImageResource(R.mipmap.dian_blue);
                                descText.setText(normalItem.get(i).getOptionName());
                                RelativeLayout relativeLayout = new RelativeLayout(this);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                relativeLayout.addView(itemView, params);
                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
                                linearLayout.addView(relativeLayout);
                                contentLayout.addView(linearLayout);
                            }
                            // The item view is attached after its rows are built; the badge text
                            // uses the total computed before the loop.
                            normalContainer.addView(pathView);
                            normalCountText.setText(count+"项");
                        }
                    }else {
                        normalLayout.setVisibility(View.GONE);
                    }
                }
            }
            // The seller avatar shows the placeholder until the load finishes, and the image
            // cross-fades in over 1000 ms.
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.seller_logo)
                    .centerCrop()
                    .crossFade(1000)
                    .url(detailResponse.getData().getSellerAvatar())
                    .into(sellerAvatar)
                    .build());

            // The seller name comes straight from the response, while the avatar above loads
            // asynchronously.
            sellerNameText.setText(detailResponse.getData().getSellerName());

            // Status 2 alone shows the 立即购买 label, enables the text and uses the open_detection
            // background. Every other status shows the 该商品已售出 label, disables the text and uses
            // the sold_product background.
            if (detailResponse.getData().getStatus() == 2) {
                buyButtonText.setText("立即购买");
                buyButtonText.setEnabled(true);
                buyLayout.setBackgroundResource(R.drawable.open_detection);
            } else {
                buyButtonText.setText("该商品已售出");
                buyButtonText.setEnabled(false);
                buyLayout.setBackgroundResource(R.drawable.sold_product);
            }

        }
    }
    /**
     * Failure path for the detail request. It toasts the response message and releases the loading
     * dialog through showError; the screen keeps whatever it showed before.
     */
    public void onLoadFailed(BangMaiDetailResponse detailResponse) {
        showError(detailResponse.getMessage());
    }
    /**
     * Opens the chat page with a product card built from detailResponse. Before a detail has
     * loaded it does nothing, since the card's fields all come from that response.
     */
    public final void shareProduct() {

        if (detailResponse != null && detailResponse.getData() != null) {
            CustomerServiceParams customMessage = new CustomerServiceParams();
            if (imageUrls != null && imageUrls.size() != 0) {
                // The card picture is the first image URL with the same image-processing query the
                // pager appends. With no images, the card is sent without a picture.
                customMessage.setImageUrl(imageUrls.get(0)+"?x-oss-process=image/resize,p_33/quality,q_80");
            }
            customMessage.setTitle(detailResponse.getData().getName());
            customMessage.setGrade(detailResponse.getData().getEvaluationLevel());
            // The card carries the detail response's own id, not productId read from the intent;
            // the message type marks it as this product kind.
            customMessage.setProductId(detailResponse.getData().getId());
            customMessage.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_BANGMAI);
            customMessage.setPrice(detailResponse.getData().getSalePrice());
            ActivityJumpUtils.jumpToSobotChat(this, customMessage);
        }
    }
    /**
     * Expects imageUrls to be filled already. The indicator appears only with two or more images
     * and starts at 1, for example 1 and /4; with one image or none it is hidden. imageViews is
     * cleared and rebuilt, and a new ImagePagerAdapter is set on each call.
     */
    public final void setupImagePager(BangMaiDetailResponse detailResponse) {
        if (detailResponse.getData() != null){
            if (imageUrls.size() > 1) {
                pageIndicatorLayout.setVisibility(View.VISIBLE);
                pageIndexText.setText("1");
                pageTotalText.setText("/" + imageUrls.size());
            }else {
                pageIndicatorLayout.setVisibility(View.GONE);
            }
            imageViews.clear();
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each page is sized to the screen width in both directions, matching the square
                // container sized in readIntentExtras.
                params.width = ScreenUtils.getScreenWidth(getApplicationContext());
                params.height = ScreenUtils.getScreenWidth(getApplicationContext());
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViews.add(imageView);
                // position copies the loop index into an effectively final local, which the click
                // listener below needs in order to capture it.
                int position = i;
                // Loads the image at screen-width size with the shared query suffix, rounded
                // corners of 3 and a placeholder shown until the image arrives.
                ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                        .placeholder(R.mipmap.product_detail)
                        .url(imageUrls.get(i) + "?x-oss-process=image/resize,p_33/quality,q_80")
                        .into(imageView)
                        .setWith(ScreenUtils.getScreenWidth(getApplicationContext()))
                        .setHeight(ScreenUtils.getScreenWidth(getApplicationContext()))
                        .setRoundCorner(3)
                        .build());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Opens the preview at this image's index over the same URL list. As the
                        // user pages in the preview, onPageSelected moves this pager to the same
                        // index, so closing the preview leaves the matching image showing.
                        ImagePreviewHelper.getInstance().previewImagesWithCallback(BangMaiProDetailActivity.this, position, getImageUrls(BangMaiProDetailActivity.this), new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                getImageViewPager(BangMaiProDetailActivity.this).setCurrentItem(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // After the preview opens, the click is reported to the Sensors Data
                        // auto-track helper.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
            // The adapter reads imageViews, so setting it after the loop means every page view
            // already exists.
            imageViewPager.setAdapter(new ImagePagerAdapter());
            // Turns off nested scrolling on the pager, which sits inside scrollView.
            imageViewPager.setNestedScrollingEnabled(false);
            imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page positions start at 0, so the label is position + 1. For example,
                    // position 2 of 5 images reads 3 and /5; the total is re-read from imageUrls
                    // each time.
                    getPageIndexText(BangMaiProDetailActivity.this).setText(String.valueOf(position + 1));
                    getPageTotalText(BangMaiProDetailActivity.this).setText("/" + getImageUrls(BangMaiProDetailActivity.this).size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Sets up a horizontal strip over the imageUrls list, with 5 as the item spacing. A tap opens
     * the preview at the tapped position over the same URLs, without the pager sync callback used
     * in setupImagePager.
     */
    public final void setupServiceList() {
        serviceAdapter = new ImageListAdapter(getApplicationContext(), imageUrls);
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        serviceRecyclerView.setAdapter(serviceAdapter);
        serviceRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview index equals the adapter position, so it only lines up while the
                // adapter and imageUrls hold the same entries in the same order.
                ImagePreviewHelper.getInstance().previewImages(BangMaiProDetailActivity.this, position, getImageUrls(BangMaiProDetailActivity.this));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bangmai_product_details;
    }

    @Override
    public BangMaiProDetailPresenter createPresenter() {
        return new BangMaiProDetailPresenter();
    }



    /**
     * Sends the detail-enter event with the merchandise id as barcode, plus the name and sale
     * price as strings. It reads getData() without a check, so callers must have checked it, as
     * bindDetail does.
     */
    public final void reportProductView(BangMaiDetailResponse detailResponse) {
        ProListProReportBean bangmaiDetailBean = new ProListProReportBean();
        bangmaiDetailBean.setItemsBarCode(String.valueOf(detailResponse.getData().getMerchandiseId()));
        bangmaiDetailBean.setItemsName(detailResponse.getData().getName());
        bangmaiDetailBean.setSellingPrice(String.valueOf(detailResponse.getData().getSalePrice()));
        AnalyticsTracker.getInstance().trackBangmaiDetailEnter(bangmaiDetailBean);
    }

    /**
     * Sends the fuller product-detail event. It uses page type 4, productId from the intent as
     * goods id, empty first and second categories, the sale price as both net and minimum price,
     * the fixed label 官方验机, and the grade, brand, category, series and model values with their ids
     * turned into strings.
     */
    public final void reportProductDetail(BangMaiDetailResponse detailResponse) {
        if (detailResponse.getData() != null) {
            ProListProReportBean bangmaiDetailBean = new ProListProReportBean();
            bangmaiDetailBean.setGoodsDetailsPageType(4);
            bangmaiDetailBean.setGoodsId(String.valueOf(productId));
            bangmaiDetailBean.setGoodsName(detailResponse.getData().getName());
            bangmaiDetailBean.setItemsBarCode(String.valueOf(detailResponse.getData().getMerchandiseId()));
            bangmaiDetailBean.setBrand(detailResponse.getData().getBrand());
            bangmaiDetailBean.setModel(detailResponse.getData().getModel());
            bangmaiDetailBean.setCategoryOne("");
            bangmaiDetailBean.setCategoryTwo("");
            bangmaiDetailBean.setNetPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            bangmaiDetailBean.setSkuMinimumSellingPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            bangmaiDetailBean.setGoodsTitleLabel("官方验机");
            bangmaiDetailBean.setGrade(detailResponse.getData().getEvaluationLevel());
            bangmaiDetailBean.setBrandId(String.valueOf(detailResponse.getData().getBrandId()));
            bangmaiDetailBean.setBrand(detailResponse.getData().getBrand());
            bangmaiDetailBean.setCategory(detailResponse.getData().getCategory());
            bangmaiDetailBean.setCategoryId(String.valueOf(detailResponse.getData().getCategoryId()));
            bangmaiDetailBean.setContent(detailResponse.getData().getSeriesName());
            bangmaiDetailBean.setContentId(String.valueOf(detailResponse.getData().getSeriesId()));
            bangmaiDetailBean.setModel(String.valueOf(detailResponse.getData().getModel()));
            bangmaiDetailBean.setModelId(String.valueOf(detailResponse.getData().getModelId()));
            AnalyticsTracker.getInstance().trackProDetailEnter(bangmaiDetailBean);
        }
    }

    /**
     * Sends the buy-now event with the same basic fields as the product-detail event: page type 4,
     * goods id, name, barcode, brand, model, empty categories and the sale price twice.
     */
    public final void reportBuyClick() {
        // Nothing is sent when the detail has not loaded, so the buy click still goes on to the
        // login check or order jump.
        if (detailResponse != null && detailResponse.getData() != null) {
            ProListProReportBean listProReportBean = new ProListProReportBean();
            listProReportBean.setGoodsDetailsPageType(4);
            listProReportBean.setGoodsId(String.valueOf(productId));
            listProReportBean.setGoodsName(detailResponse.getData().getName());
            listProReportBean.setItemsBarCode(String.valueOf(detailResponse.getData().getMerchandiseId()));
            listProReportBean.setBrand(detailResponse.getData().getBrand());
            listProReportBean.setModel(detailResponse.getData().getModel());
            listProReportBean.setCategoryOne("");
            listProReportBean.setCategoryTwo("");
            listProReportBean.setNetPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            listProReportBean.setSkuMinimumSellingPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            AnalyticsTracker.getInstance().trackProDetailBuyNow(listProReportBean);
        }
    }

    /**
     * Ends the stay timer started in initData, sending the same basic product fields. If the
     * activity closes before any detail has loaded, no end event is sent.
     */
    public final void reportProductExit() {
        if (detailResponse != null && detailResponse.getData() != null) {
            ProListProReportBean bangmaiDetailBean = new ProListProReportBean();
            bangmaiDetailBean.setGoodsDetailsPageType(4);
            bangmaiDetailBean.setGoodsId(String.valueOf(productId));
            bangmaiDetailBean.setGoodsName(detailResponse.getData().getName());
            bangmaiDetailBean.setItemsBarCode(String.valueOf(detailResponse.getData().getMerchandiseId()));
            bangmaiDetailBean.setBrand(detailResponse.getData().getBrand());
            bangmaiDetailBean.setModel(detailResponse.getData().getModel());
            bangmaiDetailBean.setCategoryOne("");
            bangmaiDetailBean.setCategoryTwo("");
            bangmaiDetailBean.setNetPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            bangmaiDetailBean.setSkuMinimumSellingPrice(String.valueOf(detailResponse.getData().getSalePrice()));
            AnalyticsTracker.getInstance().trackProDetailStayTimeEnd(bangmaiDetailBean);
        }
    }

    /**
     * Shows the message as a toast, then releases the loading dialog unless the activity is
     * finishing.
     */
    public final void showError(String error) {
        showToast(error);
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }
    }
    /**
     * The animation is built once, on the first expand, and both toggle methods reuse it on
     * whichever content view they show.
     */
    public final void animateView(View view) {
        if (arrowAnimation == null) {
            arrowAnimation = AnimationFactory.createTranslateAnimation(0.0F, 0.0F, -100.0F, 0.0F, 100L);
        }

        view.startAnimation(arrowAnimation);
    }

    /**
     * Rebuilds the dialog content on every opening. The Dialog object is kept, but setContentView
     * installs a fresh bangmai_dialog_view each time, so rows from an earlier opening are not
     * carried over.
     */
    public final void showServiceDialog() {
        if (serviceDialog == null) {
            serviceDialog = new Dialog(this,R.style.Theme_Light_Dialog);
        }
        serviceDialog.setContentView(R.layout.bangmai_dialog_view);
        dialogContentLayout = serviceDialog.findViewById(R.id.ll_dialog_content);
        View itemView = LayoutInflater.from(this).inflate(R.layout.bangmai_dialog_bottom_view,null);
        LinearLayout llDialog = itemView.findViewById(R.id.ll_dialog);
        // Copies serviceResponse.getData() into a local list, which the row click listeners
        // capture and read when tapped.
        List <ProductServiceResponse.DataBean> serviceList = new ArrayList<>();
        serviceList.clear();
        serviceList.addAll(serviceResponse.getData());
        if (serviceList.size()!= 0){
            Log.e("serviceList","serviceList"+serviceList.size());
            for (int i = 0; i < serviceList.size(); i++){
                View view = LayoutInflater.from(this).inflate(R.layout.bangmai_dialog_center_view, null);
                TextView tvDescTitle = view.findViewById(R.id.tv_desc_title);
                TextView tvDesc = view.findViewById(R.id.tv_service_desc);
                TextView tvRight = view.findViewById(R.id.tv_right);
                // The right-hand marker appears only on entries with a non-empty URL, which are
                // exactly the rows that open a web page when tapped.
                if (!TextUtils.isEmpty(serviceList.get(i).getUrl())) {
                    tvRight.setVisibility(View.VISIBLE);
                }else {
                    tvRight.setVisibility(View.GONE);
                }
                tvDescTitle.setText(serviceList.get(i).getTitle());
                tvDesc.setText(serviceList.get(i).getDescr());
                llDialog.addView(view);
                // j holds this row's index for the listener, since the loop variable itself cannot
                // be captured.
                int j =i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Rows with an empty URL still record the click but open nothing.
                        if (!TextUtils.isEmpty(serviceList.get(j).getUrl())){
                            ActivityJumpUtils.jumpToCommonWeb(BangMaiProDetailActivity.this,serviceList.get(j).getUrl());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
        // The close button is looked up in the freshly set content and dismisses the stored dialog
        // through getServiceDialog.
        serviceDialog.findViewById(R.id.btn_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                getServiceDialog(BangMaiProDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The bottom view is attached once all service rows are inside its ll_dialog.
        dialogContentLayout.addView(itemView);
        // The window is set to full width and bottom gravity before show, so the dialog opens at
        // the bottom across the whole screen.
        Window window = serviceDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        serviceDialog.show();
        // Set after show; tapping outside the dialog then dismisses it.
        serviceDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The listener is installed only on API 23 and above, and its body acts only on API 26 and
     * above, so on older versions the top bar and status bar never change while scrolling.
     */
    public final void setupScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // At scrollY 0 this block sets the clear bar. The else branch below then
                        // sets the same state again, because 0 is under the threshold whenever the
                        // image container has a height.
                        if (scrollY == 0) { // 到达顶端
                            getTopBar(BangMaiProDetailActivity.this).setBackgroundResource(0);
                            getBackButton(BangMaiProDetailActivity.this).setImageResource(R.mipmap.back_icon);
                            getBackLayout(BangMaiProDetailActivity.this).setBackgroundResource(R.drawable.oval_gray);
                        }
                        // The threshold is the image container's laid-out height, which
                        // readIntentExtras sets to the screen width. On a screen 1080 pixels wide,
                        // scrollY of 1080 or more gives the white bar with no oval behind the back
                        // icon; less gives the clear bar with the gray oval. StatusBarHelper is
                        // switched on every scroll event.
                        if (scrollY >= getImageContainer(BangMaiProDetailActivity.this).getHeight()) { // 设定阈值
                            StatusBarHelper.setTransparent(BangMaiProDetailActivity.this);
                            getTopBar(BangMaiProDetailActivity.this).setBackgroundResource(R.mipmap.bg_white);
                            getBackButton(BangMaiProDetailActivity.this).setImageResource(R.mipmap.back_icon);
                            getBackLayout(BangMaiProDetailActivity.this).setBackgroundResource(0);
                        } else {
                            StatusBarHelper.changeWhite(BangMaiProDetailActivity.this);
                            getTopBar(BangMaiProDetailActivity.this).setBackgroundResource(0);
                            getBackButton(BangMaiProDetailActivity.this).setImageResource(R.mipmap.back_icon);
                            getBackLayout(BangMaiProDetailActivity.this).setBackgroundResource(R.drawable.oval_gray);
                        }
                    }
                }
            });
        }
    }
    // 切换异常项的显示
    public final void toggleDefectiveSection(ImageView clickedImageView, View contentView) {
        // Collapsing hides the content and sets the down arrow. Expanding shows the content, sets
        // normal_arrow and plays the shared animation. The arrow is set as a background resource,
        // not as the image source.
        if (defectiveExpanded) {
            defectiveExpanded = false;
            clickedImageView.setBackgroundResource(R.mipmap.icon_nav_arrow_down);
            contentView.setVisibility(View.GONE);
        } else {
            defectiveExpanded = true;
            clickedImageView.setBackgroundResource(R.mipmap.normal_arrow);
            contentView.setVisibility(View.VISIBLE);
            animateView(contentView);
        }
    }

    public final void toggleNormalSection(ImageView clickedImageView, View contentView) {
        // Same logic as toggleDefectiveSection, but it uses normalExpanded, so opening or closing
        // this section leaves the defect section as it is.
        if (normalExpanded) {
            normalExpanded = false;
            clickedImageView.setBackgroundResource(R.mipmap.icon_nav_arrow_down);
            contentView.setVisibility(View.GONE);

        } else {
            normalExpanded = true;
            clickedImageView.setBackgroundResource(R.mipmap.normal_arrow);
            contentView.setVisibility(View.VISIBLE);
            animateView(contentView);
        }
    }

    /**
     * Static accessors used by the anonymous listeners and ImagePagerAdapter. Each returns the
     * field at the moment of the call, so a listener sees whatever list or view the activity holds
     * at that time. The raw List type means callers get untyped elements.
     */
    public static List getImageUrls(BangMaiProDetailActivity activity) {
        return activity.imageUrls;
    }

    public static RelativeLayout getTopBar(BangMaiProDetailActivity activity) {
        return activity.topBar;
    }

    public static TextView getPageTotalText(BangMaiProDetailActivity activity) {
        return activity.pageTotalText;
    }

    public static ImageView getBackButton(BangMaiProDetailActivity activity) {
        return activity.backButton;
    }

    public static RelativeLayout getBackLayout(BangMaiProDetailActivity activity) {
        return activity.backLayout;
    }

    public static RelativeLayout getImageContainer(BangMaiProDetailActivity activity) {
        return activity.imageContainer;
    }

    public static Dialog getServiceDialog(BangMaiProDetailActivity activity) {
        return activity.serviceDialog;
    }


    /**
     * Returns the raw ArrayList, which is why ImagePagerAdapter casts each element to View.
     */
    public static ArrayList getImageViews(BangMaiProDetailActivity activity) {
        return activity.imageViews;
    }

    public static DecoratorViewPager getImageViewPager(BangMaiProDetailActivity activity) {
        return activity.imageViewPager;
    }

    public static TextView getPageIndexText(BangMaiProDetailActivity activity) {
        return activity.pageIndexText;
    }

    /**
     * Serves the prebuilt image views as pages. A page view is added to the container on
     * instantiate and removed on destroy, but it stays in imageViews, so the same view returns
     * when the pager comes back to that position.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        // 返回每个ViewPager页面要显示的View对象
        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Returning the view itself as the page key is what lets isViewFromObject compare by
            // identity.
            container.addView((View) getImageViews(BangMaiProDetailActivity.this).get(position));
            return (View) getImageViews(BangMaiProDetailActivity.this).get(position);
        }

        // 销毁ViewPager中的某一页
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) getImageViews(BangMaiProDetailActivity.this).get(position));
        }

        // 返回ViewPager页面总数
        @Override
        public int getCount() {
            // The page count follows imageViews, which setupImagePager rebuilds before setting a
            // new adapter.
            return getImageViews(BangMaiProDetailActivity.this).size();
        }

        // 判断返回的View对象是否和ViewPager中的某一个页面相同
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }
    }
    /**
     * The exit event is sent after super.onDestroy, using whatever detail detailResponse still
     * holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reportProductExit();
    }
}
