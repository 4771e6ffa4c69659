// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served): asks for runtime
// permissions (through the XXPermissions stand-in) and emits true once all are granted, else false.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // When only some permissions are granted, nothing is emitted here. The
                        // false answer that RxPermissions gives for a partial grant then comes
                        // only if onDenied is also called.
                        if (all) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
