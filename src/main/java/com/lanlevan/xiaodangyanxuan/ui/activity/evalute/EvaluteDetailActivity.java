/*
 * Shows one evaluation. A product header is filled straight from the intent extras: image, name
 * and price. Once the detail arrives, the screen shows the reviewer's avatar, nickname, date,
 * rating, spec text and content, plus replies, labels and pictures. initData sends the detail
 * request for evaluateId and shows loading. onDetailLoaded dismisses it and passes the data to
 * showEvaluate, which fills the review views and hides the replies, labels or pictures block when
 * its list is empty.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.donkingliang.labels.LabelsView;
import com.lanlevan.xiaodangyanxuan.R;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.presenter.EvaluateDetailPresenter;
import com.lanlevan.xiaodangyanxuan.adapter.EvaluateDetailAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.EvaluateDetailReplayAdapter;
import unnamed.ImageListAdapter;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImagePreviewHelper;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.StatusBarHelper;
import unnamed.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EvaluteDetailActivity extends BaseActivity<EvaluateDetailPresenter> {
    public ImageView avatarView;
    public TextView nameView;
    public TextView priceView;

    public MyRatingBar ratingBar;
    public RecyclerView pictureList;
    public LabelsView labelsView;
    public ImageListAdapter pictureAdapter;
    public LinearLayout backLayout;
    public TextView titleView;
    public RecyclerView replyList;

    public ImageView userAvatar;
    public TextView nicknameView;
    public TextView timeView;
    public TextView specView;
    public TextView evaluateContentView;
    public EvaluateDetailAdapter replyAdapter;
    public LinearLayout replyLayout;
    /**
     * 0 when the extra is missing. It is sent to the presenter as its decimal string.
     */
    public long evaluateId = 0;
    public String picUrl;
    public String productName;

    /**
     * Backing list of the reply adapter installed in readIntentExtras. showEvaluate later puts a
     * different adapter on replyList.
     */
    public List<EvaluateDetailResponse.DataBean> replies = new ArrayList<>();
    public int price = 0;


    @Override
    public EvaluateDetailPresenter createPresenter() {
        return new EvaluateDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evalute_detail_layout;
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        replyList = findViewById(R.id.reply_list);
        replyLayout = findViewById(R.id.reply_layout);
        userAvatar = findViewById(R.id.user_avatar);
        nicknameView = findViewById(R.id.nickname);

        timeView = findViewById(R.id.time);
        specView = findViewById(R.id.spec);
        evaluateContentView = findViewById(R.id.content);

        //头布局
        avatarView = findViewById(R.id.goods_image);
        nameView = findViewById(R.id.goods_name);
        priceView = findViewById(R.id.goods_price);
        ratingBar = findViewById(R.id.ratingbar);
        pictureList = findViewById(R.id.picture_list);

        labelsView = findViewById(R.id.labelsView);


        // This manager reports no vertical scrolling, so replyList does not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        replyList.setLayoutManager(linearLayoutManager);
        replyAdapter = new EvaluateDetailAdapter(getApplicationContext(), replies);
        replyList.setAdapter(replyAdapter);


    }


    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id == R.id.layout_back) {
            finish();
        }

    }

    /**
     * 获取数据
     */
    @Override
    public void initData() {
        titleView.setText(R.string.evalute_detail_title_str);
        evaluateId = getIntent().getExtras().getLong("evaluateId");
        picUrl = getIntent().getExtras().getString("picUrl");
        productName = getIntent().getExtras().getString("name");
        price = getIntent().getExtras().getInt("price");

        // The request goes out before the header is filled. The header data comes only from the
        // extras, never from the response.
        presenter.getEvaluateDetail(String.valueOf(evaluateId));
        showLoading(EvaluteDetailActivity.this);
        //初始化头布局

        ImageLoader.getInstance().display(getApplicationContext(),
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(picUrl)
                        .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 8.0F), Constans.CORNER_DERACTION_ALL)
                        .into(avatarView)
                        .cacheStrategy(3)
                        .build());
        nameView.setText(productName);

        priceView.setText(PriceCountUtils.getPrice(price));

    }

    /**
     * Dismisses loading and toasts the server message. The review views stay unfilled.
     */
    public void onDetailError(EvaluateDetailResponse evaluateDetailResponse) {
        dismissLoading();
        showToast(evaluateDetailResponse.getMessage());

    }

    /**
     * A null response leaves the loading indicator showing.
     */
    public void onDetailLoaded(EvaluateDetailResponse evaluateDetailResponse) {
        if (evaluateDetailResponse != null) {
            dismissLoading();

            showEvaluate(evaluateDetailResponse.getData(), getApplicationContext());
        }
    }

    public final void showEvaluate(EvaluateDetailResponse.DataBean dataBeanList, Context context) {
        //如果是匿名,使用默认头像
        if (!dataBeanList.isAnonymous()) {
            ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)
                    .setCircle()
                    .crossFade(1000)
                    .url(dataBeanList.getAvatar())
                    .into(userAvatar)
                    .cacheStrategy(3)
                    .build());

        } else {
            ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .crossFade(1000)
                    .url(R.mipmap.default_avatar)//匿名默认头像
                    .into(userAvatar)
                    .build());

        }
        nicknameView.setText(dataBeanList.getNickName());
        timeView.setText(TimeFormatUtils.formatDay(String.valueOf(dataBeanList.getDisplayTime())));
        ratingBar.setStar((float) dataBeanList.getSpuScore());

        Log.e("evaluateId", "ratingBar" + dataBeanList.getSpuScore());

        List<String> specList = new ArrayList<>();
        specList.clear();
        // Collects the v value of each property, then joins the values with ';' between them and
        // none after the last. Example: Black and 128GB give "Black;128GB", and no properties give
        // an empty string.
        for (int i = 0; i < dataBeanList.getPropertyValueNames().size(); i++) {
            specList.add(dataBeanList.getPropertyValueNames().get(i).getV());
        }

        String spec = "";
        for (int j = 0; j < specList.size(); j++) {
            if (j == specList.size() - 1) {
                spec = spec + specList.get(j);
            } else {
                spec = spec + specList.get(j) + ";";

            }
        }

        specView.setText(spec);


        evaluateContentView.setText(dataBeanList.getContent());
        //初始化回复
        if (dataBeanList.getReplyDtos().size() != 0) {
            replyLayout.setVisibility(View.VISIBLE);


            replyList.setLayoutManager(new LinearLayoutManager(context));
            EvaluateDetailReplayAdapter adapter = new EvaluateDetailReplayAdapter(context, dataBeanList.getReplyDtos());
            replyList.setAdapter(adapter);
        } else {
            replyLayout.setVisibility(View.GONE);


        }

        //标签
        List<String> labels = new ArrayList();
        // Labels are copied into a new list. An empty list hides labelsView instead of setting
        // labels.
        labels.addAll(dataBeanList.getLabelNames());
        if (labels.size() == 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);

            labelsView.setLabels(labels);

        }


        List<String> pictures = new ArrayList<>();
        pictures.clear();
        pictures.addAll(dataBeanList.getPictureUrls());

        if (pictures.size() == 0) {
            pictureList.setVisibility(View.GONE);
        } else {
            pictureList.setVisibility(View.VISIBLE);
        }


        // The picture adapter is built even when there are no pictures; only the list is hidden.
        // Its layout manager also blocks vertical scrolling.
        pictureAdapter = new ImageListAdapter(getApplicationContext(), pictures);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pictureList.setLayoutManager(linearLayoutManager);
        pictureList.setAdapter(pictureAdapter);
        pictureAdapter.notifyDataSetChanged();
        //查看大图
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreviewHelper.getInstance().previewImages(EvaluteDetailActivity.this, position, pictures);

            }
        });

    }

    @Override
    public void onUpdateEvent() {
    }

}
