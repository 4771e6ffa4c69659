/*
 * Lets a dialog subclass name its layout and set up the inflated root, which onCreateView then
 * returns for the framework to place.
 */
package com.lanlevan.xiaodangyanxuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that inflates getLayoutId() and hands the root to initViews.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself; the
        // container is passed only so the root's layout params apply.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }
}
