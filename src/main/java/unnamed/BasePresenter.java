/*
 * Keeps one view reference that presenters read before each delivery; getView and getMvpView
 * return the same field.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IView;

/**
 * Holds the view between attachView and detachView; getView() is null outside that time.
 */
public class BasePresenter<V extends IView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }
}
