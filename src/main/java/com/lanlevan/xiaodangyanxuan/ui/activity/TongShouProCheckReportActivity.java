/*
 * Shows one inspection report that arrives in the launching Intent as a serialized DataBean under
 * the key "dataBean". The screen has a horizontal picture strip, the product name and evaluation
 * level, and then either defect and normal item lists or a single result list, chosen by the
 * detection source. readIntentExtras binds every view into fields, and initView2 and initData both
 * use those fields, so they must run after it. initData reads the bean, builds the picture adapter
 * and then calls bindReportData, which inflates every item row in code and packs entries two per
 * horizontal row. Clicks finish the screen, open an info dialog, or collapse and expand the defect
 * and normal lists through two boolean flags, with one shared slide animation played on expand.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.widget.AnimationNestedScrollView;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationFactory;
import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.dialog.BangMaiProDetailChengSeDialogFragment;
import unnamed.ImagePreviewHelper;
import unnamed.ImageListAdapter;
import unnamed.SpaceItemDecoration;

/**
 * 同首PRO检测报告
 */

public class TongShouProCheckReportActivity extends BaseActivity {


    /**
     * Header back area; a click on it reaches onViewClicked and closes the screen.
     */
    public LinearLayout backLayout;
    public TextView titleText;
    /**
     * Filled from reportData.getName() in bindReportData; the field below it takes
     * getEvaluationLevel().
     */
    public TextView nameText;
    public TextView evaluationLevelText;
    /**
     * Registered for clicks in initView2; a tap opens the evaluation info dialog.
     */
    public ImageView infoIcon;
    /**
     * Each arrow's background is swapped between the up and down images by its toggle method, so
     * the image always reflects the matching expanded flag.
     */
    public ImageView defectiveArrow;
    /**
     * Shows the defect entry total followed by 项; the total counts options, not items, as worked
     * out in bindReportData.
     */
    public TextView defectiveCountText;
    public ImageView normalArrow;
    public TextView normalCountText;
    /**
     * Outer sections include the header with arrow and count, and are hidden as a whole when their
     * list is empty or the source is not 2.
     */
    public LinearLayout defectiveSection;
    public LinearLayout normalSection;
    /**
     * Inner containers hold one inflated block per item; only these are hidden when an arrow
     * collapses a section, so the header stays visible.
     */
    public LinearLayout defectiveContainer;
    public LinearLayout normalContainer;
    /**
     * Horizontal RecyclerView fed from pictureUrls through pictureAdapter.
     */
    public RecyclerView pictureList;
    /**
     * Hidden by bindReportData when no picture URLs are merged.
     */
    public LinearLayout pictureSection;
    /**
     * Result section, used only when the detection source is not 2; specContainer receives its
     * single block.
     */
    public LinearLayout specSection;
    public LinearLayout specContainer;

    //缺陷区域、正常区域是否展开
    public boolean defectiveExpanded = true;
    /**
     * Both flags start true to match lists that begin visible, so the first tap on an arrow
     * collapses its list. The toggles read only these flags, never the view state, so any other
     * code that changes container visibility must update the matching flag too.
     */
    public boolean normalExpanded = true;
    //图片列表数据
    public List<String> pictureUrls = new ArrayList<>();
    /**
     * Built on the first expand of either section and then reused for every later expand.
     */
    public TranslateAnimation shakeAnimation;
    //图片列表适配器
    public ImageListAdapter pictureAdapter;
    //检测报告数据
    public BangMaiDetailResponse.DataBean reportData = null;


    /**
     * Layout resource id handed to the base class for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_tongshou_pro_check_report_layout;
    }

    /**
     * Registers this activity as click listener for the back area, the evaluation icon and both
     * arrows; these fields are null until readIntentExtras has bound them.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        normalArrow.setOnClickListener(this);
        defectiveArrow.setOnClickListener(this);
    }

    /**
     * Binds every view field with findViewById; the report bean itself is not read here but in
     * initData through getIntent().
     */
    @Override
    public void readIntentExtras(Bundle extras) {
        // 绑定视图
        backLayout = findViewById(R.id.v_back);
        titleText = findViewById(R.id.tv_title);
        ImageView infoButton = findViewById(R.id.chengse_icon);
        nameText = findViewById(R.id.report_pro_name);
        evaluationLevelText = findViewById(R.id.report_chengse_tv);
        infoIcon = findViewById(R.id.reprot_chengse_icon);
        defectiveArrow = findViewById(R.id.defective_arrow_icon);
        defectiveCountText = findViewById(R.id.defective_number_tv);
        normalArrow = findViewById(R.id.normal_arrow_icon);
        normalCountText = findViewById(R.id.normal_number_tv);
        defectiveSection = findViewById(R.id.defective_type_layout);
        normalSection = findViewById(R.id.normal_type_layout);
        defectiveContainer = findViewById(R.id.defective_list_layout);
        normalContainer = findViewById(R.id.normal_list_layout);
        AnimationNestedScrollView scrollView = findViewById(R.id.anima_sv);
        // Must be bound before initPictureList runs, since that method sets the layout manager and
        // adapter on this view.
        pictureList = findViewById(R.id.outlook_rv);
        pictureSection = findViewById(R.id.outlook_layout);
        specSection = findViewById(R.id.report_result_layout);
        // The last container bound; bindReportData fills it only on the non-2 detection source
        // path.
        specContainer = findViewById(R.id.report_result_list_layout);
    }

    /**
     * No presenter is created; the screen renders only the bean carried in the Intent.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Left empty; this screen does nothing on update events.
     */
    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; several ids share a branch so that different views
        // trigger the same action.
        switch (view.getId()) {
            // 返回
            case R.id.v_back:
                // Closes the screen without setting any result.
                finish();
                break;
            // Three ids share this branch, and each tap shows a fresh dialog instance tagged
            // DialogData through the support fragment manager.
            case R.id.pro_detail_chengse_black_tv:
            case R.id.chengse_icon:
            case R.id.reprot_chengse_icon:
                // 弹出对话框
                new BangMaiProDetailChengSeDialogFragment().show(getSupportFragmentManager(), "DialogData");
                break;
            // Arrow and section ids share a branch; the toggle always receives the arrow field and
            // the inner container, whichever of the two views was tapped.
            case R.id.defective_arrow_icon:
            case R.id.defective_type_layout:
                toggleDefectiveSection(defectiveArrow, defectiveContainer);
                break;
            // Same pairing as the defect branch, driven by the normal-section flag and views.
            case R.id.normal_arrow_icon:
            case R.id.normal_type_layout:
                toggleNormalSection(normalArrow, normalContainer);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Title comes from a string resource and does not depend on the report data.
        titleText.setText(R.string.tongshou_report_title_str);
        // bindReportData dereferences reportData directly, so the launching Intent must carry a
        // DataBean under this key.
        reportData = (BangMaiDetailResponse.DataBean) getIntent().getSerializableExtra("dataBean");
        // Order matters: pictureAdapter is created here, and bindReportData calls
        // notifyDataSetChanged on it right after.
        initPictureList();
        bindReportData();
    }

    //缺陷区域展开/收起
    public final void toggleDefectiveSection(ImageView arrow, View container) {
        // Trace: with the flag true, a tap sets it false, shows the down image and hides the
        // container. The next tap sets it true, shows the up image, makes the container visible
        // and plays the shared animation. Only the expand path animates; collapsing hides at once.
        if (defectiveExpanded) {
            defectiveExpanded = false;
            arrow.setBackgroundResource(R.mipmap.test_report_down);
            container.setVisibility(View.GONE);
        } else {
            defectiveExpanded = true;
            arrow.setBackgroundResource(R.mipmap.test_report_up);
            container.setVisibility(View.VISIBLE);
            startShakeAnimation(container);
        }
    }

    //正常区域展开/收起
    public final void toggleNormalSection(ImageView arrow, View container) {
        // Same flip as the defect toggle but driven by normalExpanded, so the two sections open
        // and close independently while sharing one animation object.
        if (normalExpanded) {
            normalExpanded = false;
            arrow.setBackgroundResource(R.mipmap.test_report_down);
            container.setVisibility(View.GONE);
        } else {
            normalExpanded = true;
            arrow.setBackgroundResource(R.mipmap.test_report_up);
            container.setVisibility(View.VISIBLE);
            startShakeAnimation(container);
        }
    }

    // 初始化图片列表
    public final void initPictureList() {
        // The adapter is built on pictureUrls while that list is still empty; bindReportData fills
        // it afterwards and then notifies the adapter.
        pictureAdapter = new ImageListAdapter(getApplicationContext(), pictureUrls);
        pictureList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        pictureList.setAdapter(pictureAdapter);
        // Puts a 5-unit gap between pictures. RecyclerView stacks every added decoration, so this
        // must run only once per list.
        pictureList.addItemDecoration(new SpaceItemDecoration(5));
        // The clicked adapter position goes straight to the preview helper along with the whole
        // pictureUrls list, so position n opens the n-th merged URL.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImagePreviewHelper.getInstance().previewImages(TongShouProCheckReportActivity.this, position, pictureUrls);
        });
    }

    /**
     * Fills the screen from reportData in three stages: pictures, then name and level, then one of
     * two item layouts chosen by getDetectionSource(). Each item block is an inflated
     * item_report_total_layout whose content_layout receives horizontal rows of at most two
     * inflated item_report_info_layout views. In a pair row, the first entry sits left-aligned in
     * a RelativeLayout wrapper and the second right-aligned. A non-empty list's container is
     * cleared before it is refilled, so a repeated call rebuilds it instead of appending.
     */
    public final void bindReportData() {
        //图片
        pictureUrls.clear();
        // Detect pictures go first and appended pictures after them, and either list may be null
        // and is then skipped. Example: 3 detect and 2 appended URLs give 5 entries, with the
        // appended ones at positions 3 and 4.
        if (reportData.getDetectPictureUrls() != null) {
            pictureUrls.addAll(reportData.getDetectPictureUrls());
        }
        if (reportData.getAppendDetectPictureUrls() != null) {
            pictureUrls.addAll(reportData.getAppendDetectPictureUrls());
        }
        // Visibility follows the merged count, so a report with both lists null or empty hides the
        // whole picture strip.
        if (pictureUrls.size() == 0) {
            pictureSection.setVisibility(View.GONE);
        } else {
            pictureSection.setVisibility(View.VISIBLE);
        }
        // Needed because pictureUrls was changed in place after it was handed to the adapter.
        pictureAdapter.notifyDataSetChanged();
        // 基本信息
        nameText.setText(reportData.getName());
        evaluationLevelText.setText(reportData.getEvaluationLevel());
        //检测来源为2时展示缺陷项和正常项
        if (reportData.getDetectionSource() == 2) {
            //缺陷区域
            specSection.setVisibility(View.GONE);
            // Source 2 hides the result section and shows defect and normal items instead. A null
            // defect list leaves the defect section as the layout set it, while an empty one hides
            // it.
            if (reportData.getTongshouDefectiveInfo() != null) {
                List<BangMaiDetailResponse.DataBean.DefectiveItemBean> listDefectiveItem = reportData.getTongshouDefectiveInfo();
                if (listDefectiveItem.size() != 0) {
                    defectiveSection.setVisibility(View.VISIBLE);
                    // Removes blocks from any earlier bind so items are not duplicated.
                    defectiveContainer.removeAllViews();
                    // The total counts entries, not items: an item whose options list is null or
                    // empty counts as one, since its own optionName is shown, and any other item
                    // adds its option count. Example: option sizes 3, null and 0 give 3 + 1 + 1 =
                    // 5, shown as 5项.
                    int defectiveCount = 0;
                    //统计缺陷项数
                    for (int i = 0; i < listDefectiveItem.size(); i++) {
                        if (listDefectiveItem.get(i).getOptions() == null || listDefectiveItem.get(i).getOptions().size() == 0) {
                            //没有选项时计为一项
                            defectiveCount += 1;
                        } else {
                            defectiveCount += listDefectiveItem.get(i).getOptions().size();
                        }
                    }
                    //逐项生成视图
                    for (int k = 0; k < listDefectiveItem.size(); k++) {
                        // One block per item, titled with its specName; all its rows go into
                        // content_layout.
                        View defectiveViewLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_total_layout, null);
                        TextView itemNameText = defectiveViewLayout.findViewById(R.id.report_title);
                        LinearLayout contentLayout = defectiveViewLayout.findViewById(R.id.content_layout);
                        itemNameText.setText(listDefectiveItem.get(k).getSpecName());
                        // With null options, the block gets a single row showing the item's own
                        // optionName with the warning icon, left-aligned in a RelativeLayout
                        // wrapper.
                        if (listDefectiveItem.get(k).getOptions() == null) {
                            //没有选项，显示条目自身的名称
                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // A top margin of 22 separates consecutive rows; setMargins takes raw
                            // pixels, so the gap is not scaled by screen density.
                            secondLp.setMargins(0, 22, 0, 0);
                            linearLayout.setLayoutParams(secondLp);
                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                            TextView secondSecondText = exceptionInflate.findViewById(R.id.info_txt);
                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                            secondMarkImage.setImageResource(R.mipmap.test_report_warning_icon);
                            String secondStartValue = listDefectiveItem.get(k).getOptionName();
                            secondSecondText.setText(secondStartValue);
                            RelativeLayout firstRelativeLayout = new RelativeLayout(this);
                            RelativeLayout.LayoutParams firstRelativeLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // addRule runs after addView on the same params object, before any
                            // layout pass, so the left alignment still takes effect.
                            firstRelativeLayout.addView(exceptionInflate, firstRelativeLp);
                            firstRelativeLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                            linearLayout.addView(firstRelativeLayout);
                            contentLayout.addView(linearLayout);
                        } else if (listDefectiveItem.get(k).getOptions().size() == 0) {
                            //选项为空，显示条目自身的名称
                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                            // Empty options take the same single-row path as null options, so both
                            // render the item's own optionName.
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            secondLp.setMargins(0, 22, 0, 0);
                            linearLayout.setLayoutParams(secondLp);
                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                            TextView secondSecondText = exceptionInflate.findViewById(R.id.info_txt);
                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                            secondMarkImage.setImageResource(R.mipmap.test_report_warning_icon);
                            String secondStartValue = listDefectiveItem.get(k).getOptionName();
                            secondSecondText.setText(secondStartValue);
                            RelativeLayout firstRelativeLayout = new RelativeLayout(this);
                            RelativeLayout.LayoutParams firstRelativeLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            firstRelativeLayout.addView(exceptionInflate, firstRelativeLp);
                            firstRelativeLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                            linearLayout.addView(firstRelativeLayout);
                            contentLayout.addView(linearLayout);
                        } else {
                            // From here on the item has at least one option; entries are packed
                            // two per row, and the parity of cacheSize decides whether a final
                            // single-entry row is needed.
                            int cacheSize = listDefectiveItem.get(k).getOptions().size();
                            if (cacheSize % 2 == 0) {
                                // Even count: cacheSize / 2 full rows. Example: 4 options give 2
                                // rows, built from subList(0, 2) and subList(2, 4).
                                int lineNum = cacheSize / 2;
                                Log.e("lineNum", "lineNum:总行数----偶数" + lineNum);
                                //1.说明是偶数 一行两个
                                for (int l = 0; l < lineNum; l++) {
                                    //两步一取
                                    List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> list = new ArrayList<>();
                                    List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = listDefectiveItem.get(k).getOptions();

                                    list.clear();
                                    // On this path l stays below cacheSize / 2, so the end index l
                                    // * 2 + 2 never passes cacheSize; the copy holds exactly this
                                    // row's two options.
                                    list.addAll(options.subList(l * 2, l * 2 + 2));
                                    LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                    secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    secondLp.setMargins(0, 22, 0, 0);
                                    secondLayout.setLayoutParams(secondLp);
                                    //--一行两个
                                    for (int m = 0; m < list.size(); m++) {
                                        View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                        TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                        ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                        secondMarkImage.setImageResource(R.mipmap.test_report_warning_icon);
                                        String secondValue = list.get(m).getOptionName();
                                        secondText.setText(secondValue);
                                        // The first entry of a row is aligned left in its wrapper
                                        // and the second aligned right.
                                        if (m == 0) {
                                            RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                            relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                            secondLayout.addView(relativeSecondLayout);
                                        } else {
                                            RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                            relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                            secondLayout.addView(relativeSecondLayout);
                                        }
                                        Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                    }
                                    // Each finished row is appended to the item block in order, so
                                    // options appear in list order, read left to right and top to
                                    // bottom.
                                    contentLayout.addView(secondLayout);
                                    Log.e("lineNum", "contentLayout:------添加偶数行");
                                }
                            } else {
                                // Odd count: cacheSize / 2 pair rows plus one final row. Example:
                                // 5 options give 5 / 2 + 1 = 3 rows: options 0–1, then 2–3, then
                                // option 4 alone. A single option gives 1 row, which goes straight
                                // to the final-row branch.
                                int lineNum = cacheSize / 2 + 1;
                                Log.e("lineNum", "lineNum:总行数----奇数" + lineNum);
                                //2.说明是奇数 最后一行只有一个
                                for (int l = 0; l < lineNum; l++) {
                                    // The last row holds only the leftover option, added without a
                                    // RelativeLayout wrapper, in a row that spans the parent width
                                    // with MATCH_PARENT, unlike the pair rows.
                                    if (l == lineNum - 1) {
                                        LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                        LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        secondLp.setMargins(0, 22, 0, 0);
                                        secondLayout.setLayoutParams(secondLp);
                                        View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                        TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                        // Index size() - 1 picks the entry left over after the
                                        // pairs; with 5 options that is index 4.
                                        String secondValue = listDefectiveItem.get(k).getOptions().get(listDefectiveItem.get(k).getOptions().size() - 1).getOptionName();
                                        secondText.setText(secondValue);
                                        ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                        secondMarkImage.setImageResource(R.mipmap.test_report_warning_icon);
                                        secondLayout.addView(exceptionInflate);
                                        contentLayout.addView(secondLayout);
                                        Log.e("lineNum", "contentLayout:------添加奇数行");
                                    } else {
                                        //两步一取
                                        List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> list = new ArrayList<>();
                                        List<BangMaiDetailResponse.DataBean.DefectiveItemBean.OptionsBean> options = listDefectiveItem.get(k).getOptions();

                                        list.clear();
                                        // For l below lineNum - 1, l * 2 + 2 is at most cacheSize
                                        // - 1, so the pair stays inside the list; with 5 options
                                        // the largest end index used here is 4.
                                        list.addAll(options.subList(l * 2, l * 2 + 2));
                                        LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                        secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        secondLp.setMargins(0, 22, 0, 0);
                                        secondLayout.setLayoutParams(secondLp);
                                        //--一行两个
                                        for (int m = 0; m < list.size(); m++) {
                                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                            TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                            secondMarkImage.setImageResource(R.mipmap.test_report_warning_icon);
                                            String secondValue = list.get(m).getOptionName();
                                            secondText.setText(secondValue);
                                            if (m == 0) {
                                                RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                                relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                secondLayout.addView(relativeSecondLayout);
                                            } else {
                                                RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                                relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                secondLayout.addView(relativeSecondLayout);
                                            }
                                            Log.e("lineNum", "contentLayout:------一行两个cacheSize");
                                        }
                                        contentLayout.addView(secondLayout);
                                        Log.e("lineNum", "contentLayout:------添加偶数行");
                                    }

                                }
                            }
                        }
                        // Set on every item pass with the same precomputed total, so the shown
                        // value is always defectiveCount however many blocks are built.
                        defectiveCountText.setText(defectiveCount + "项");
                        // The block is attached only after all its rows are built; this container
                        // is what the defect arrow hides and shows.
                        defectiveContainer.addView(defectiveViewLayout);
                        Log.e("lineNum", "defectiveViewLayout:" + defectiveContainer.getChildCount());
                    }

                } else {
                    // An empty defect list hides the whole defect section, header included.
                    defectiveSection.setVisibility(View.GONE);
                }

            }
            //正常项
            if (reportData.getTongshouNormalInfo() != null) {
                // The normal block mirrors the defect block, using NormalItemBean types and the
                // nice icon in place of the warning icon; counting and row packing follow the same
                // rules.
                List<BangMaiDetailResponse.DataBean.NormalItemBean> listNormalItem = reportData.getTongshouNormalInfo();
                if (listNormalItem.size() != 0) {
                    normalSection.setVisibility(View.VISIBLE);
                    normalContainer.removeAllViews();
                    int normalCount = 0;
                    //统计正常项数
                    for (int i = 0; i < listNormalItem.size(); i++) {
                        // Same counting rule as for defects, written as nested checks: null or
                        // empty options add one, and any other item adds its option count.
                        if (listNormalItem.get(i).getOptions() == null) {
                            //没有选项时计为一项
                            normalCount += 1;
                        } else {
                            if (listNormalItem.get(i).getOptions().size() == 0) {
                                Log.e("defectiveSize", "defectiveSize=" + listNormalItem.get(i).getOptions().size());

                                normalCount += 1;
                            } else {
                                normalCount += listNormalItem.get(i).getOptions().size();
                            }
                        }
                    }
                    //逐项生成视图
                    for (int k = 0; k < listNormalItem.size(); k++) {
                        // Inflates the same item_report_total_layout as the defect blocks and
                        // titles it with the item's specName.
                        View defectiveViewLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_total_layout, null);
                        TextView itemNameText = defectiveViewLayout.findViewById(R.id.report_title);
                        LinearLayout contentLayout = defectiveViewLayout.findViewById(R.id.content_layout);
                        itemNameText.setText(listNormalItem.get(k).getSpecName());

                        if (listNormalItem.get(k).getOptions() == null) {
                            //没有选项，显示条目自身的名称
                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            secondLp.setMargins(0, 22, 0, 0);
                            linearLayout.setLayoutParams(secondLp);
                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                            TextView secondSecondText = exceptionInflate.findViewById(R.id.info_txt);
                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                            // test_report_nice_icon marks normal entries, while defect rows use
                            // test_report_warning_icon.
                            secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);

                            String secondStartValue = listNormalItem.get(k).getOptionName();
                            secondSecondText.setText(secondStartValue);
                            RelativeLayout firstRelativeLayout = new RelativeLayout(this);
                            RelativeLayout.LayoutParams firstRelativeLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            firstRelativeLayout.addView(exceptionInflate, firstRelativeLp);
                            firstRelativeLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                            linearLayout.addView(firstRelativeLayout);
                            contentLayout.addView(linearLayout);
                        } else if (listNormalItem.get(k).getOptions().size() == 0) {
                            //选项为空，显示条目自身的名称
                            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            secondLp.setMargins(0, 22, 0, 0);
                            linearLayout.setLayoutParams(secondLp);

                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                            TextView secondSecondText = exceptionInflate.findViewById(R.id.info_txt);
                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                            secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);

                            String secondStartValue = listNormalItem.get(k).getOptionName();
                            secondSecondText.setText(secondStartValue);
                            RelativeLayout firstRelativeLayout = new RelativeLayout(this);
                            RelativeLayout.LayoutParams firstRelativeLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            firstRelativeLayout.addView(exceptionInflate, firstRelativeLp);
                            firstRelativeLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                            linearLayout.addView(firstRelativeLayout);
                            contentLayout.addView(linearLayout);
                        } else {
                            // Same pairing as for defects: an even count gives cacheSize / 2 full
                            // rows, and an odd count adds one final single-entry row.
                            int cacheSize = listNormalItem.get(k).getOptions().size();
                            //如果条目偶数
                            if (cacheSize % 2 == 0) {
                                int lineNum = cacheSize / 2;
                                Log.e("lineNum", "lineNum:总行数--正常项--偶数" + lineNum);
                                //1.说明是偶数 一行两个
                                for (int l = 0; l < lineNum; l++) {
                                    //两步一取
                                    List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> list = new ArrayList<>();
                                    List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = listNormalItem.get(k).getOptions();

                                    list.clear();
                                    // l stays below cacheSize / 2 here, so subList(l * 2, l * 2 +
                                    // 2) always takes two existing options.
                                    list.addAll(options.subList(l * 2, l * 2 + 2));
                                    LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                    secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    secondLp.setMargins(0, 22, 0, 0);
                                    secondLayout.setLayoutParams(secondLp);
                                    //--一行两个
                                    for (int m = 0; m < list.size(); m++) {
                                        View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                        TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                        ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                        secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                        String secondValue = list.get(m).getOptionName();
                                        secondText.setText(secondValue);
                                        if (m == 0) {
                                            RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                            relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                            secondLayout.addView(relativeSecondLayout);
                                        } else {
                                            RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                            RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                            relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                            secondLayout.addView(relativeSecondLayout);
                                        }
                                        Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                    }
                                    contentLayout.addView(secondLayout);
                                    Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                }
                            } else {
                                // Example: 3 options give 3 / 2 + 1 = 2 rows, options 0–1 and then
                                // option 2 alone.
                                int lineNum = cacheSize / 2 + 1;
                                Log.e("lineNum", "lineNum:总行数--正常项--奇数" + lineNum);
                                //2.说明是奇数 最后一行只有一个
                                for (int l = 0; l < lineNum; l++) {
                                    if (l == lineNum - 1) {
                                        LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                        LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        secondLp.setMargins(0, 22, 0, 0);
                                        secondLayout.setLayoutParams(secondLp);

                                        View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                        TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                        ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                        secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                        // Takes the last option, the odd entry left over after all
                                        // pairs.
                                        String secondValue = listNormalItem.get(k).getOptions().get(listNormalItem.get(k).getOptions().size() - 1).getOptionName();
                                        secondText.setText(secondValue);
                                        secondLayout.addView(exceptionInflate);

                                        contentLayout.addView(secondLayout);
                                        Log.e("lineNum", "contentLayout:---正常项---添加奇数行");
                                    } else {
                                        //两步一取
                                        List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> list = new ArrayList<>();
                                        List<BangMaiDetailResponse.DataBean.NormalItemBean.OptionsBean> options = listNormalItem.get(k).getOptions();

                                        list.clear();
                                        list.addAll(options.subList(l * 2, l * 2 + 2));
                                        LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                        secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        secondLp.setMargins(0, 22, 0, 0);
                                        secondLayout.setLayoutParams(secondLp);
                                        //--一行两个
                                        for (int m = 0; m < list.size(); m++) {
                                            View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                            TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                            ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                            secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                            String secondValue = list.get(m).getOptionName();
                                            secondText.setText(secondValue);
                                            if (m == 0) {
                                                RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                                relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                                secondLayout.addView(relativeSecondLayout);
                                            } else {
                                                RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                                RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                                relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                secondLayout.addView(relativeSecondLayout);
                                            }
                                            Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                        }
                                        contentLayout.addView(secondLayout);
                                        Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                                    }
                                }
                            }
                        }
                        // Blocks are added in list order, and the count text is refreshed with the
                        // same precomputed total on each pass.
                        normalContainer.addView(defectiveViewLayout);
                        normalCountText.setText(normalCount + "项");
                    }
                } else {
                    // An empty normal list hides the whole normal section, header included.
                    normalSection.setVisibility(View.GONE);
                }
            }
        } else {
            //其他来源只展示检测结果
            defectiveSection.setVisibility(View.GONE);
            // Any source other than 2 hides both item sections and shows only the result list.
            normalSection.setVisibility(View.GONE);
            //检测结果
            if (reportData.getTongshouSpecInfo() != null) {
                // Result entries form one block with the fixed title 检测结果, built from
                // item_tongshou_report_total_layout; each entry shows its getDesc() text with the
                // nice icon.
                List<BangMaiDetailResponse.DataBean.SpecInfo> specInfoList = reportData.getTongshouSpecInfo();
                if (specInfoList.size() != 0) {
                    specSection.setVisibility(View.VISIBLE);
                    // Cleared before adding, so a repeated bind keeps a single result block.
                    specContainer.removeAllViews();
                    View exceptionViewLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tongshou_report_total_layout, null);
                    TextView itemNameText = exceptionViewLayout.findViewById(R.id.report_title);
                    LinearLayout contentLayout = exceptionViewLayout.findViewById(R.id.content_layout);
                    itemNameText.setText("检测结果");
                    // Same two-per-row packing applied to specInfoList. Example: 6 entries give 3
                    // rows, and 7 entries give 7 / 2 + 1 = 4 rows, the last holding entry 6 alone.
                    if (specInfoList.size() % 2 == 0) {
                        int lineNum = specInfoList.size() / 2;
                        Log.e("lineNum", "lineNum:总行数--正常项--偶数" + lineNum);
                        //1.说明是偶数 一行两个
                        for (int l = 0; l < lineNum; l++) {
                            //两步一取
                            List<BangMaiDetailResponse.DataBean.SpecInfo> list = new ArrayList<>();
                            // Pairs are cut from the list returned by getTongshouSpecInfo(), the
                            // same getter whose size set lineNum.
                            List<BangMaiDetailResponse.DataBean.SpecInfo> options = reportData.getTongshouSpecInfo();

                            list.clear();
                            list.addAll(options.subList(l * 2, l * 2 + 2));
                            LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                            secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            secondLp.setMargins(0, 22, 0, 0);
                            secondLayout.setLayoutParams(secondLp);
                            //--一行两个
                            for (int m = 0; m < list.size(); m++) {
                                View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                String secondValue = list.get(m).getDesc();
                                secondText.setText(secondValue);
                                if (m == 0) {
                                    RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                    relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                    secondLayout.addView(relativeSecondLayout);
                                } else {
                                    RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                    RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                    relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                    secondLayout.addView(relativeSecondLayout);
                                }
                                Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                            }
                            contentLayout.addView(secondLayout);
                            Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                        }
                    } else {
                        int lineNum = specInfoList.size() / 2 + 1;
                        Log.e("lineNum", "lineNum:总行数--正常项--奇数" + lineNum);
                        //2.说明是奇数 最后一行只有一个
                        for (int l = 0; l < lineNum; l++) {
                            // Final row of an odd count: one entry, added without a wrapper, in a
                            // full-width row.
                            if (l == lineNum - 1) {
                                LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                secondLp.setMargins(0, 22, 0, 0);
                                secondLayout.setLayoutParams(secondLp);

                                View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                // specInfoList.size() - 1 selects the leftover odd entry.
                                String secondValue = specInfoList.get(specInfoList.size() - 1).getDesc();
                                secondText.setText(secondValue);
                                secondLayout.addView(exceptionInflate);

                                contentLayout.addView(secondLayout);
                                Log.e("lineNum", "contentLayout:---正常项---添加奇数行");
                            } else {
                                //两步一取
                                List<BangMaiDetailResponse.DataBean.SpecInfo> list = new ArrayList<>();
                                List<BangMaiDetailResponse.DataBean.SpecInfo> options = reportData.getTongshouSpecInfo();

                                list.clear();
                                list.addAll(options.subList(l * 2, l * 2 + 2));
                                LinearLayout secondLayout = new LinearLayout(getApplicationContext());
                                secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                secondLp.setMargins(0, 22, 0, 0);
                                secondLayout.setLayoutParams(secondLp);
                                //--一行两个
                                for (int m = 0; m < list.size(); m++) {
                                    View exceptionInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_report_info_layout, null);
                                    TextView secondText = exceptionInflate.findViewById(R.id.info_txt);
                                    ImageView secondMarkImage = exceptionInflate.findViewById(R.id.info_icon);
                                    secondMarkImage.setImageResource(R.mipmap.test_report_nice_icon);
                                    String secondValue = list.get(m).getDesc();
                                    secondText.setText(secondValue);
                                    if (m == 0) {
                                        RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                        RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                        relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                        secondLayout.addView(relativeSecondLayout);
                                    } else {
                                        RelativeLayout relativeSecondLayout = new RelativeLayout(this);
                                        RelativeLayout.LayoutParams relativeSecondLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        relativeSecondLayout.addView(exceptionInflate, relativeSecondLp);
                                        relativeSecondLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                        secondLayout.addView(relativeSecondLayout);
                                    }
                                    Log.e("lineNum", "contentLayout:---正常项---一行两个cacheSize");
                                }
                                contentLayout.addView(secondLayout);
                                Log.e("lineNum", "contentLayout:---正常项---添加偶数行");
                            }
                        }
                    }
                    // The single result block is attached once, after all its rows are built.
                    specContainer.addView(exceptionViewLayout);
                } else {
                    // An empty result list hides the result section.
                    specSection.setVisibility(View.GONE);
                }
            } else {
                // A null result list also hides the section, so both cases look the same on
                // screen.
                specSection.setVisibility(View.GONE);
            }
        }
    }

    //展开时的下滑动画
    public final void startShakeAnimation(View view) {
        // Built once and cached in a field, so the same animation object is started on whichever
        // container expands.
        if (shakeAnimation == null) {
            shakeAnimation = AnimationFactory.createTranslateAnimation(0.0f, 0f, -100.0f, 0.0f, 100L);
        }
        view.startAnimation(shakeAnimation);
    }

}
