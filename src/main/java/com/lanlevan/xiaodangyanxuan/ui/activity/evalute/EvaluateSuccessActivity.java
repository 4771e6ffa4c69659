/*
 * Confirmation screen after an evaluation: a header view holds a continue button, a title and a
 * recommendation block, followed by a paged list of recommended products. initData requests page
 * 1. Each result is appended to items, and setupAdapter builds either a linear or a two-column
 * staggered adapter, chosen by the layout style in the response. Both adapters share items and the
 * header. Load-more callbacks increment page and request again, and onRecommendError rolls page
 * back. Item taps go through openProductDetail, which reports an analytics click and opens the
 * matching detail screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.presenter.EvaluateSuccessPresenter;
import unnamed.FinishPageEvent;
import unnamed.GridRecommendProductAdapter;
import unnamed.ListRecommendProductAdapter;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class EvaluateSuccessActivity extends BaseActivity<EvaluateSuccessPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public LinearLayout backLayout;
    public TextView continueButton;
    public RecyclerView recyclerView;
    public String experimentId;
    public String predictId;

    public View headerView;

    //list
    public ListRecommendProductAdapter linearAdapter;

    //page
    public long page = 1;

    /**
     * Copied from the latest response. setupAdapter uses it to either re-enable load-more or mark
     * the list as ended.
     */
    public boolean hasNextPage;
    /**
     * 1 selects the linear adapter and any other value the staggered grid. It stays 1 until the
     * first response replaces it.
     */
    public int listType = 1;

    public GridRecommendProductAdapter staggeredAdapter;
    /**
     * Accumulates every loaded page. Both adapters are constructed over this same list, and
     * openProductDetail indexes into it by click position.
     */
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> items = new ArrayList<>();

    public TextView titleView;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public LinearLayout recommendLayout;
    public LinearLayoutManager linearLayoutManager;

    @Override
    public EvaluateSuccessPresenter createPresenter() {
        return new EvaluateSuccessPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_success_layout;
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * continueButton, titleView and recommendLayout are looked up in the inflated header rather
     * than the activity layout. The header is only attached later, as the header view of whichever
     * adapter setupAdapter creates.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        //头布局
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_evalute_success_layout, null);
        backLayout = findViewById(R.id.layout_back);
        continueButton = headerView.findViewById(R.id.continue_evalute);

        recyclerView = findView(R.id.recyclerView);
        titleView = headerView.findViewById(R.id.title);
        recommendLayout = headerView.findViewById(R.id.recommend_layout);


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
        } else if (id == R.id.continue_evalute) {
            RxBus.getIntanceBus().post(new FinishPageEvent());

            Intent intent = new Intent(EvaluateSuccessActivity.this, MainActivity.class);
            startActivity(intent);

        }

    }

    /**
     * 获取数据
     */
    @Override
    public void initData() {
        presenter.getRecommendList(Constans.PAGE_SIZE, page, Constans.RECOMMEND_CHANNEL_EVALUTE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startExposure(7) in onRecommendLoaded.
        AnalyticsTracker.getInstance().endProListStayTimer(7);
    }

    /**
     * Rolls page back so the next load-more asks for the same page again. Example: loading page 3
     * fails, page returns to 2, and the next request increments it to 3 again. Page 1 is never
     * decremented. Only the adapter for the current listType is told the load failed, and a null
     * adapter is skipped.
     */
    public void onRecommendError(RecommendListResponse response) {
        showToast(response.getMessage());
        if (page > 1) {
            page--;
        }
        if (listType == 1 && linearAdapter != null) {
            linearAdapter.loadMoreFail();
        } else if (listType != 1 && staggeredAdapter != null) {
            staggeredAdapter.loadMoreFail();
        }
    }

    //推荐商品的接口回调
    public void onRecommendLoaded(RecommendListResponse response) {
        // A null response is ignored. A response with null data still calls setupAdapter with the
        // previous listType and then hides the recommendation block.
        if (response != null) {
            if (response.getData() != null) {
                hasNextPage = response.getData().getCommonProductListDTO().getPageResult().isNextPage();
                // Appends rather than replaces, so pages accumulate in items across requests.
                items.addAll(response.getData().getCommonProductListDTO().getPageResult().getItems());
                //模板  1:list  2:瀑布流
                listType = response.getData().getTypographyStyles();
                Log.e("RecommendList", "dataBeanList---------" + items.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + listType);

                // Exposure for value 7 starts only when items is non-empty. onDestroy ends the
                // timer for the same value.
                if (items.size() != 0) {
                    AnalyticsTracker.getInstance().startExposure(7);
                    AnalyticsTracker.getInstance().reportExposure();
                    recommendLayout.setVisibility(View.VISIBLE);
                } else {
                    recommendLayout.setVisibility(View.GONE);

                }


                experimentId = response.getData().getCommonProductListDTO().getExperimentId();
                predictId = response.getData().getCommonProductListDTO().getPredictId();

                titleView.setText(response.getData().getTitle());
            }

            setupAdapter(listType);

            if (response.getData() == null) {
                recommendLayout.setVisibility(View.GONE);
            } else {
                recommendLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Builds the adapter for the given style only on first use. It attaches the shared header, a
     * load-more listener that increments page and requests that page, and a child-click listener
     * that routes to openProductDetail. On every call it then sets the load-more state from
     * hasNextPage and refreshes the whole list.
     */
    public final void setupAdapter(int listType) {
        //模板  1:list  2:瀑布流
        if (listType == 1) {
            if (linearAdapter == null) {
                linearAdapter = new ListRecommendProductAdapter(getApplicationContext(), experimentId, predictId, items, 6);
                linearAdapter.setHeaderAndEmpty(true);
                linearAdapter.addHeaderView(headerView);
                linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                linearAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                        page++;
                        presenter.getRecommendList(Constans.PAGE_SIZE, page, Constans.RECOMMEND_CHANNEL_EVALUTE);
                    }
                });

                linearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        openProductDetail(position);
                    }
                });
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(linearAdapter);
            }
            // When more pages exist, the pending load-more is marked complete and re-enabled.
            // Otherwise it is marked ended and disabled, so no further page requests fire.
            if (hasNextPage) {// 还有下一页

                linearAdapter.loadMoreComplete();

                linearAdapter.setEnableLoadMore(true);
            } else {
                linearAdapter.loadMoreEnd();
                linearAdapter.setEnableLoadMore(false);
            }
            linearAdapter.notifyDataSetChanged();

        } else {
            if (staggeredAdapter == null) {
                staggeredAdapter = new GridRecommendProductAdapter(getApplicationContext(), experimentId, predictId, items, 6);
                staggeredAdapter.setHeaderAndEmpty(true);

                //加个头布局
                staggeredAdapter.addHeaderView(headerView);


                // Two vertical columns.
                staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };

                staggeredAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        openProductDetail(position);


                    }
                });

                staggeredAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        presenter.getRecommendList(Constans.PAGE_SIZE, page, Constans.RECOMMEND_CHANNEL_EVALUTE);
                    }

                });
                recyclerView.setLayoutManager(staggeredLayoutManager);
                // Adding the decoration only when none exists keeps repeated setup from stacking
                // the offsets.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // Adapter position 0 is the header, which gets no offsets. Items in
                            // span 0 get 15dp left and 4dp right; items in the other column get
                            // 4dp left and 15dp right. That gives 15dp outer margins and an 8dp
                            // gap between columns, plus 8dp on top.
                            if (parent.getChildAdapterPosition(view) != 0) {
                                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                                if (layoutParams.getSpanIndex() == 0) {//如果是第一列
                                    outRect.left = ScreenUtils.dp2px(15.0F);
                                    outRect.right = ScreenUtils.dp2px(4.0F);
                                } else {
                                    outRect.left = ScreenUtils.dp2px(4.0F);
                                    outRect.right = ScreenUtils.dp2px(15.0F);
                                }
                                //设置顶部边距
                                outRect.top = ScreenUtils.dp2px(8.0F);

                            }
                        }
                    });
                }
                recyclerView.setAdapter(staggeredAdapter);

            }
            if (hasNextPage) {// 还有下一页

                staggeredAdapter.loadMoreComplete();

                staggeredAdapter.setEnableLoadMore(true);
            } else {
                staggeredAdapter.loadMoreEnd();
                staggeredAdapter.setEnableLoadMore(false);
            }
            staggeredAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Builds an analytics report for the item at position, sends it as a list-item click with type
     * 7, then opens a detail screen. Items of type 1 read productDTO and open the product detail.
     * Every other type reads tongshouProductDTO, uses a fixed label and empty category and cut-off
     * fields, and opens the tongshou detail.
     */
    public final void openProductDetail(int position) {
        RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean itemsBean = items.get(position);


        ProListProReportBean bean = new ProListProReportBean();
        bean.setType(7);
        if (itemsBean.getType() == 1) {
            bean.setGoodsId(String.valueOf(itemsBean.getProductDTO().getId()));
            bean.setGoodsName(itemsBean.getProductDTO().getName());
        } else {
            bean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
            bean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
        }

        bean.setExperimentId(experimentId);
        bean.setPredictId(predictId);
        bean.setGoodsType(itemsBean.getType());

        if (itemsBean.getType() == 1) {
            bean.setGoodsId(String.valueOf(itemsBean.getProductDTO().getId()));
            bean.setGoodsName(itemsBean.getProductDTO().getName());
            if (itemsBean.getProductDTO().getPrefixDTO() != null) {
                bean.setGoodsTitleLabel(itemsBean.getProductDTO().getPrefixDTO().getTitle());

            }

            bean.setBrand(String.valueOf(itemsBean.getProductDTO().getEvaluationBrandName()));
            bean.setCategoryOne(String.valueOf(itemsBean.getProductDTO().getFirstCategoryName()));
            bean.setCategoryTwo(String.valueOf(itemsBean.getProductDTO().getSecondCategoryName()));
            bean.setModel(String.valueOf(itemsBean.getProductDTO().getEvaluationBrandModelName()));
            // Net price precedence: the seckill price when isSkSpu is true, else the coupon-after
            // price when couponId is non-zero, else the sale price. Example: a non-seckill item
            // with couponId 5 reports getCouponAfterPrice.
            if (itemsBean.getProductDTO().isSkSpu()) {
                bean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSeckillPrice()));

            } else if (itemsBean.getProductDTO().getCouponId() != 0) {
                bean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getCouponAfterPrice()));

            } else {
                bean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSalePrice()));
            }

            bean.setAmountThatCanBeCutOff(String.valueOf(itemsBean.getProductDTO().getBargainDiscount()));


        } else {
            bean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
            bean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
            bean.setGoodsTitleLabel("官方验机");

            bean.setBrand(String.valueOf(itemsBean.getTongshouProductDTO().getBrand()));
            bean.setCategoryOne("");
            bean.setCategoryTwo("");
            bean.setModel(String.valueOf(itemsBean.getTongshouProductDTO().getModel()));
            bean.setNetPrice(String.valueOf(itemsBean.getTongshouProductDTO().getMinSalePrice()));
            bean.setAmountThatCanBeCutOff("");
        }
        AnalyticsTracker.getInstance().trackProListItemClick(bean);
        if (itemsBean.getType() == 1) {

            ActivityJumpUtils.jumpToProductDetail(EvaluateSuccessActivity.this, String.valueOf(itemsBean.getProductDTO().getId()));


        } else {
            ActivityJumpUtils.jumpToTongShouProductDetail(EvaluateSuccessActivity.this, String.valueOf(itemsBean.getTongshouProductDTO().getId()));

        }

    }

    @Override
    public void onUpdateEvent() {
    }

    /**
     * Left empty: the adapters get their own anonymous child-click listeners in setupAdapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
