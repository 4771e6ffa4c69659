/*
 * Used with compose(). It moves subscription and upstream work onto RxJava's io scheduler and
 * delivers every item, error and completion on the Android main thread.
 */
package com.lanlevan.xiaodangyanxuan.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and hands its reply to the main thread. Replies with a failure
 * code pass through unchanged: the models branch on getCode() themselves.
 */
public class CommonTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Operators chained after compose() also run on the main thread, since observeOn governs
        // everything downstream of it.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
