/*
 * A RecyclerView that registers its own scroll listener at construction to pause Glide image
 * requests for its context during a fling and resume them once scrolling stops. Dragging changes
 * nothing, so a drag that starts during a fling keeps requests paused until the list reaches idle.
 * Errors from Glide are caught and printed, so they never break scroll handling.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 自定义RecyclerView
 * 图片滚动监听
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        // Every constructor chains to the three-argument one, so init() runs exactly once per
        // instance however it is created.
        this(context,null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The listener is inner and non-static, so it reaches this view's context through
        // XRecyclerView.this.
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    public class ImageAutoLoadScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }

        //滚动状态改变时的处理
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Example: fling, then touch and release, gives SETTLING (pause), DRAGGING (no
            // change), then IDLE (resume).
            switch (newState){
                case SCROLL_STATE_IDLE:
                    //SCROLL_STATE_IDLE == 滚动停止
                    //通知 Glide 可以继续加载图片
                    try {
                        if(XRecyclerView.this.getContext()!=null){
                            // Glide.with can throw, for example for a destroyed Activity; the
                            // catch keeps that from crashing the scroll callback.
                            Glide.with(XRecyclerView.this.getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case SCROLL_STATE_DRAGGING:
                    //SCROLL_STATE_DRAGGING == 拖拽滚动
                    break;
                case SCROLL_STATE_SETTLING:
                    //SCROLL_STATE_SETTLING == 惯性滚动
                    //通知 Glide 暂停加载图片
                    try {
                        if(XRecyclerView.this.getContext()!=null){
                            // Pauses requests for the context while the list coasts, until a later
                            // IDLE state resumes them.
                            Glide.with(XRecyclerView.this.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
