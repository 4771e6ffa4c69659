/*
 * Builds on unnamed.BasePresenter: getIView exposes the superclass's getView() to IPresenter
 * callers, and subclasses must build and return the model maps.
 */
package com.lanlevan.xiaodangyanxuan.base;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.mvp.IPresenter;
import com.lanlevan.xiaodangyanxuan.mvp.IView;

import java.util.HashMap;

/**
 * Gen-1 presenter: keeps its models in a map by request name; the view is the one attached.
 */
public abstract class BasePresenter<V extends IView> extends unnamed.BasePresenter<V> implements IPresenter<V> {

    @Override
    public V getIView() {
        return getView();
    }

    public abstract HashMap<String, IModel> getIModelMap();

    public abstract HashMap<String, IModel> loadModelMap(IModel... models);
}
