/*
 * Every hook defaults to a no-op, so a subclass overrides only what it needs. The presenter is
 * attached before any hook runs and is detached in onDestroy. Clicks reach both click hooks.
 */
package com.lanlevan.xiaodangyanxuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanlevan.xiaodangyanxuan.mvp.IView;

import unnamed.BasePresenter;

/**
 * Base fragment of both generations: inflates getLayoutId() into view (rootView), attaches the
 * presenter from loadPresenter() (gen 1) or createPresenter() (gen 2), then runs initView,
 * initData, initListener and loadData; lazyLoad runs the first time the fragment resumes.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView, View.OnClickListener {
    public View view;
    public View rootView;
    /**
     * mPresenter and presenter are assigned together and always name one object; onDestroy
     * detaches through mPresenter only.
     */
    public P mPresenter;
    public P presenter;
    /**
     * Set on the first onResume and never reset in this class, so lazyLoad runs once per fragment
     * instance even when the view is created again.
     */
    public boolean lazyLoaded;

    protected int getLayoutId() {
        return 0;
    }

    protected P loadPresenter() {
        return null;
    }

    protected P createPresenter() {
        return null;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    protected void lazyLoad() {
    }

    protected void otherViewClick(View view) {
    }

    protected void onViewClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = rootView = inflater.inflate(getLayoutId(), container, false);
        P loaded = loadPresenter();
        // loadPresenter wins: createPresenter is asked only when loadPresenter returns null, so a
        // subclass overriding only createPresenter gets its own presenter.
        presenter = mPresenter = loaded != null ? loaded : createPresenter();
        // With neither factory overridden, both presenter fields stay null and the hooks below
        // must not use them.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(savedInstanceState);
        initData();
        initListener();
        loadData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click reaches both hooks, otherViewClick first.
        otherViewClick(v);
        onViewClick(v);
    }

    public void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
