/*
 * Shows one page of home navigation icons as a five-column grid that cannot scroll vertically,
 * built from a JSON list passed in its arguments. newInstance stores the JSON string and a pos
 * value in the Bundle; initData reads them back, parses the string with Gson into NavBean objects
 * and only then builds the adapter and the grid. A tap opens a screen chosen by the bean's type:
 * product detail, brand zone, web page or category, each given one field of the tapped bean.
 * initData uses the RecyclerView found in initView, so initView has to run first.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.NavGridAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NavFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private long pos=0;
    private NavGridAdapter adapter;
    private List<HomepageResponse.DataBean.NavBean> navBeanList=new ArrayList<>();
    /**
     * Defaults to empty, so without arguments initData skips parsing and the grid is left without
     * an adapter.
     */
    private String listStr="";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_layout;
    }

    /**
     * The list travels as a JSON string rather than as objects, so the caller must serialize the
     * NavBean list in the same shape Gson parses back here.
     */
    public static NavFragment newInstance(long pos,String string) {
        NavFragment fragment = new NavFragment();
        Bundle args = new Bundle();
        args.putLong("pos", pos);
        args.putString("list",string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initData() {

        if (getArguments() != null) {
            pos = getArguments().getLong("pos",0);
            // getString returns null when the key is missing, and TextUtils.isEmpty treats null
            // the same as an empty string.
            listStr = getArguments().getString("list");
        }

        if(!TextUtils.isEmpty(listStr)) {
            // The TypeToken keeps the generic element type, so Gson builds NavBean objects instead
            // of plain maps.
            navBeanList = new Gson().fromJson(listStr, new TypeToken<List<HomepageResponse.DataBean.NavBean>>() {
            }.getType());

            // Gson returns null for the JSON literal null; this guard keeps an adapter from being
            // built on no list.
            if (navBeanList != null) {
                //创建并设置Adapter
                adapter = new NavGridAdapter(getContext(), navBeanList);
                Log.d("page", "NavFragment===========收到"+navBeanList.size());
                // 5是列数
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 5) {
                    //禁止纵向滑动
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                // Because vertical scrolling is disabled, any rows beyond the view's height cannot
                // be reached by dragging.
                recyclerView.setLayoutManager(layoutManager);

                // 加载数据
                recyclerView.setAdapter(adapter);

                //设置item点击事件
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Log.d("navBeanList", "position" + navBeanList.get(position).getId());
                        // Types 1 and 6, and any value not listed, do nothing on tap.
                        int type = navBeanList.get(position).getType();
                        Log.d("type", "type=================" + type);
                        switch (type) {
                            case 1:
                                break;
                            case 2:
                                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                                // Product detail is keyed by the bean's spuId.
                                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, navBeanList.get(position).getSpuId());
                                startActivity(intent);
                                break;
                            case 3:
                                Intent brandZoneIntent = new Intent(getActivity(), BrandZoneActivity.class);
                                // The brand zone gets the bean's specialId under the plain key
                                // "id".
                                brandZoneIntent.putExtra("id", navBeanList.get(position).getSpecialId());
                                startActivity(brandZoneIntent);
                                break;
                            case 4:
                                //h5页面
                                String h5Url = navBeanList.get(position).getH5Url();
                                Intent webIntent = new Intent(getActivity(), CommonWebActivity.class);
                                // The web screen receives the raw h5Url under "url", with no check
                                // here that it is non-empty.
                                webIntent.putExtra("url", h5Url);
                                startActivity(webIntent);
                                break;
                            case 5:
                                //分类
                                Log.d("HomeCategoryActivity", "type=================getFirstCategory" + navBeanList.get(position).getFirstCategory());
                                Intent categoryIntent = new Intent(getActivity(), HomeCategoryActivity.class);
                                // firstCategory is sent as a String through String.valueOf, so the
                                // category screen has to read it as a String extra.
                                categoryIntent.putExtra("firstCategory", String.valueOf(navBeanList.get(position).getFirstCategory()));
                                categoryIntent.putExtra("title", navBeanList.get(position).getTitle());
                                startActivity(categoryIntent);
                                break;
                            case 6:
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }
}
