// Stand-in for com.hjq.toast.ToastUtils (Toaster, not served): shows a text as a system toast on the
// main thread, from any thread. Longer texts (over 20 characters) stay longer.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        show(application.getResources().getText(id));
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) return;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // A plain system toast with the platform look; Toaster draws its own styled toast
                // view instead.
                Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
