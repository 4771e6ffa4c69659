/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. The first load and
 * each refresh go through loadPage, which sets refreshing so that onListLoaded replaces the list;
 * load-more bumps pageNum and clears refreshing so that results are appended. pageNum, refreshing
 * and messageList are shared by the listeners and the presenter callbacks. Tapping a message opens
 * MessageDetailActivity with its id.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.MessageCenterPresenter;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter>
        implements BaseQuickAdapter.OnItemClickListener, MessageAdapter.OnMsgClickListener {

    public LinearLayout layoutBack;
    public TextView titleText;

    /**
     * Handed to MessageAdapter, so it is changed in place and followed by notifyDataSetChanged
     * instead of being replaced.
     */
    public List<MessageListResponse.DataBean.ItemsBean> messageList = new ArrayList<>();

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MessageAdapter messageAdapter;
    /**
     * One-based page index; load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    public int pageNum = 1;
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True for the first load or a pull-to-refresh, false for load-more; both list callbacks
     * branch on it.
     */
    public boolean refreshing = false;
    public LinearLayout emptyView;

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_layout;
    }

    @Override
    public MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public void initData() {
        titleText.setText(R.string.message_center_title);
        messageAdapter = new MessageAdapter(this, this.messageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
        messageAdapter.setOnMsgClickListener(this);
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so with page 2 shown this asks for page 3.
                pageNum++;
                refreshing = false;
                presenter.getMessageList(pageNum, pageSize);
            }
        });
        loadPage(pageNum);
    }

    /**
     * The parameter shadows the pageNum field; both callers pass the field while it is 1.
     */
    public final void loadPage(int pageNum) {
        refreshing = true;
        refreshLayout.setRefreshing(true);
        presenter.getMessageList(pageNum, pageSize);
    }
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void initView2() {
        layoutBack.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so the refresh fetches the first page; onListLoaded then drops the old
                // items because loadPage sets refreshing.
                pageNum = 1;
                loadPage(pageNum);
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle intent) {
        StatusBarHelper.changeWhite(this);
        layoutBack = (LinearLayout) findViewById(R.id.layout_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (LinearLayout) findViewById(R.id.empty);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onMsgClick(int position, long id) {
        Intent intent = new Intent(this, MessageDetailActivity.class);
        // The id goes out as a long under messageId, the key MessageDetailActivity reads with
        // getLong.
        intent.putExtra("messageId", id);
        startActivity(intent);
    }

    public void onListLoaded(MessageListResponse result) {
        // A null result changes nothing, the refresh spinner included.
        if (result != null) {
            refreshLayout.setRefreshing(false);
            if (refreshing) {
                pageNum = 1;
                messageList.clear();
            }
            messageList.addAll(result.getData().getItems());
            // Emptiness is judged on the whole accumulated list, not on this page alone.
            if (messageList == null || messageList.size() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
            messageAdapter.notifyDataSetChanged();
            // A short page means there is nothing more to load
            if (result.getData().getItems().size() < pageSize) {
                // loadMoreEnd() and setEnableLoadMore(false) run when a page has fewer items than
                // pageSize. With pageSize 20, a page of 13 stops paging, while exactly 20 asks for
                // one more page.
                messageAdapter.loadMoreEnd();
                messageAdapter.setEnableLoadMore(false);
            } else {
                messageAdapter.loadMoreComplete();
                messageAdapter.setEnableLoadMore(true);
            }
        }
    }

    public void onListFailure(MessageListResponse error) {
        refreshLayout.setRefreshing(false);
        // Only a failed load-more rolls pageNum back, so the next load-more asks for the same
        // page: if page 3 fails, pageNum returns to 2 and the retry requests 3. A failed refresh
        // leaves pageNum at 1.
        if (!refreshing) {
            pageNum--;
            messageAdapter.loadMoreFail();
        }
        showToast(String.valueOf(error.getMessage()));
    }
}
