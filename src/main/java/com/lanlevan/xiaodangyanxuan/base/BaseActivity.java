/*
 * Abstract base activity that sets a fixed startup and lifecycle for every screen. onCreate
 * inflates the layout from getLayoutId, applies the status bar style, creates and attaches a
 * presenter, then calls the init hooks in a fixed order. All clicks pass through one handler,
 * which checks privacy consent and a double-click guard before calling onViewClicked and
 * otherViewClick. Launches of the same target within 500 ms are dropped, and transitions are
 * overridden on start and finish. The presenter attachment, bus subscription and event registry
 * entry made in onCreate are released in onDestroy.
 */
package com.lanlevan.xiaodangyanxuan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.annotation.StringRes;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.mvp.IView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import com.lanlevan.xiaodangyanxuan.util.ClickUtil;
import unnamed.BasePresenter;
import unnamed.PrivacyPolicyHelper;
import unnamed.ThrowingConsumer;
import unnamed.EventRegistry;
import unnamed.OrientationFixer;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.hjq.toast.ToastUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FloatImageStore;
import com.gyf.immersionbar.ImmersionBar;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;

public abstract class BaseActivity<P extends BasePresenter> extends UI implements IView, View.OnClickListener {

    /**
     * Static, so it is shared by all activities. When true, finish skips its exit animation. Each
     * startActivity or two-argument startActivityForResult call resets it to false.
     */
    public static Boolean skipTransition = false;

    public View contentView;
    /**
     * onCreate assigns the same object to both fields. bindPresenter and onDestroy use presenter.
     */
    public P presenter;
    public P mPresenter;

    public RxBus rxBus;
    public ImmersionBar immersionBar;
    public LoadingDialog loadingDialog;
    /**
     * State used by isNewLaunch: the key of the last launch target and the uptime in ms at which
     * it was recorded.
     */
    public String lastComponentName = null;
    public long lastLaunchTime = 0;
    /**
     * When false, onClick skips the double-click guard.
     */
    public boolean throttleClicks = true;


    // Hooks of both generations; a screen overrides the ones it uses.
    protected void readIntentExtras(Bundle savedInstanceState) {}

    /**
     * onCreate uses loadPresenter's result when it is non-null and this method's result otherwise.
     * If both return null, the screen has no presenter and bindPresenter does nothing.
     */
    protected P createPresenter() { return null; }

    protected P loadPresenter() { return null; }

    protected void initData() {}

    /**
     * onCreate inflates this layout. The default 0 is not a valid layout id, so a concrete screen
     * must override this method or inflateContentView.
     */
    protected int getLayoutId() { return 0; }

    protected void initView(Bundle savedInstanceState) {}

    protected void initView2() {}

    protected void initListener() {}

    protected void otherViewClick(View view) {}

    /* ---------------------------------------------  功能区  --------------------------------------------- */

    // 防止短时间内重复启动同一个Activity
    public boolean isNewLaunch(Intent intent) {
        boolean isNewLaunch = true;
        String name = "";

        // The target is keyed by its component class name, or by its action if there is no
        // component. An intent with neither is never throttled and does not change the stored
        // state.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            name = intent.getAction();
        } else {
            return true;
        }
        // A launch with the same key within 500 ms of the last recorded one is refused, and the
        // time is refreshed even on refusal. Example: launches at 1000 and 1400 ms give true, then
        // false; a third launch at 1800 ms is also refused because the second one reset the time.
        if (name.equals(lastComponentName) && lastLaunchTime >= (SystemClock.uptimeMillis() - 500)) {
            isNewLaunch = false;
        }
        lastComponentName = name;
        lastLaunchTime = SystemClock.uptimeMillis();
        return isNewLaunch;
    }

    public View inflateContentView() {
        // The view is kept in contentView so that finish can hide the keyboard from it.
        contentView = View.inflate(this, getLayoutId(), null);
        return contentView;
    }

    public void showLoading(Context context) {
        // Each call creates a new dialog and overwrites the field, so dismissLoading closes only
        // the most recent one.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.closeSuccessAnim();
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadingText("加载中...").show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * @param messageResourceId 弹出信息资源id
     */
    public void showToastRes(@StringRes int messageResourceId) {
        ToastUtils.show(messageResourceId);
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public final void bindPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        KeyboardUtils.hideKeyboard(contentView);
        if (!skipTransition) {
            overridePendingTransition(0, R.attr.chipGroupStyle);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Pins the font scale to 1 so that sp sizes ignore the system font-size setting. Example:
        // a system scale of 1.3 is reset to 1 and scaledDensity becomes density × 1, so 14sp
        // renders as 14dp. On API 17 and up the resources come from a configuration context; older
        // versions update them in place.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context configurationContext = createConfigurationContext(configuration);
                resources = configurationContext.getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                // noinspection deprecation
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }

    public final <T> void subscribeEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        // Errors are logged and not rethrown. The disposable is keyed by this activity, matching
        // rxBus.unSubscribe(this) in onDestroy.
        Disposable disposable = rxBus.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Until privacy consent is given, any click other than on the rtvSure view opens the
        // policy dialog instead. rtvSure is also exempt from the double-click guard below. Every
        // exit path calls trackViewOnClick, so the click is recorded whether or not it is handled.
        if (!FloatImageStore.isPrivacyAccepted() && view.getId() != R.id.rtvSure) {
            PrivacyPolicyHelper.showPolicyDialog(BaseActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() != R.id.rtvSure) {
            if (throttleClicks && ClickUtil.isFastDoubleClick(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        switch (view.getId()) {
            default:
                break;
        }
        onViewClicked(view);
        otherViewClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected void onViewClicked(View view) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixer.needsFix(this)) {
                int orientation = OrientationFixer.getFixedOrientation(this);
                Log.d("fixOrientation", orientation + "");
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(inflateContentView());
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
        ScreenUtils.adjustWindow(this, true);
        rxBus = RxBus.getIntanceBus();
        // Hook order: readIntentExtras runs before the presenter is attached, then initView,
        // initData, initView2 and initListener. Views are therefore built before data loads and
        // before listeners are set.
        P loaded = loadPresenter();
        presenter = mPresenter = loaded != null ? loaded : createPresenter();
        readIntentExtras(savedInstanceState);
        bindPresenter();
        initView(savedInstanceState);
        initData();
        initView2();
        initListener();

        // Registered here and unregistered in onDestroy.
        EventRegistry.getInstance().register(this);

        // Any ErrorEvent on the bus calls onUpdateEvent, which does nothing unless a subclass
        // overrides it.
        subscribeEvent(ErrorEvent.class, new ThrowingConsumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent event) throws Exception {
                onUpdateEvent();
            }
        });
    }

    protected void onUpdateEvent() {}

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Launching resets the shared skipTransition flag, so the next finish animates again
        // unless the flag is set once more.
        skipTransition = false;
        overridePendingTransition(R.attr.checkedIconTint, R.attr.checkedIcon);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        skipTransition = false;
        overridePendingTransition(R.attr.checkedIconTint, R.attr.checkedIcon);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The framework routes startActivity and the two-argument startActivityForResult into this
        // overload. Every launch therefore passes the duplicate check, and a refused launch is
        // dropped without notice.
        if (isNewLaunch(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_MODERATE asks the event registry to trim; other levels do nothing
        // extra.
        if (level == TRIM_MEMORY_MODERATE) {
            EventRegistry.getInstance().trimMemory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView pairs with bindPresenter. In the same pass, the loading dialog, the bus
        // subscriptions and the registry entry are released.
        if (presenter != null) {
            presenter.detachView();
        }
        dismissLoading();
        rxBus.unSubscribe(this);

        // 注销事件注册
        EventRegistry.getInstance().unregister(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, when OrientationFixer.needsFix returns true, the requested orientation is
        // dropped instead of being passed to the framework. Every other API level passes the
        // request through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixer.needsFix(this)) {
                Log.d("setRequestedOrientation", "");
            } else {
                super.setRequestedOrientation(requestedOrientation);
            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
