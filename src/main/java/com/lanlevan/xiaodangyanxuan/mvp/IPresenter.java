/*
 * Contract for a presenter tied to one view type: attach, read and detach it.
 */
package com.lanlevan.xiaodangyanxuan.mvp;

public interface IPresenter<V extends IView> {
    void attachView(V v);

    V getIView();

    void detachView();
}
