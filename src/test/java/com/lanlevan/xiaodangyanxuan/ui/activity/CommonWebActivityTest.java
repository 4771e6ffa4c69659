/*
 * Tests CommonWebActivity's JavaScript bridge without a real page. The message a page script would
 * send is fed straight into the WVJBWebView object registered on the shadow WebView. The result is
 * then read from the activity the app starts, or from the platform and params that JShareInterface
 * recorded. A last test checks that the other three web screens load the url extra they were
 * started with.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

import com.gzsll.jsbridge.WVJBWebView;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class CommonWebActivityTest {

    /**
     * Supplies intents and the shadow's queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the page's bridge script sends: WebViewJavascriptBridge.callHandler(name, data). */
    private static void pageCalls(CommonWebActivity web, String handler, String data) throws Exception {
        // Finds the object registered as WVJBInterface and passes it a message in the bridge's
        // JSON shape. The callbackId is null, so no reply is expected. data is spliced in as it
        // is, so callers must pass valid JSON. The idle lets the handler's posted work run.
        Object bridge = shadowOf(web.webView).getJavascriptInterface("WVJBInterface");
        ((WVJBWebView) bridge).notice("{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":null}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsItsUrlAndBridgeJumpOpensTheNativeScreen() throws Exception {
        // The URL is on the test server, and it must come back unchanged as the last URL loaded.
        String url = TestYHApplication.SERVER.baseUrl() + "web/trade-in";
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent(app, CommonWebActivity.class).putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());

        // recommendToGo with type 2 sends id as the string "101". It arrives at
        // ProductDetailActivity as the long 101.
        pageCalls(web, "recommendToGo", "{\"type\":2,\"id\":\"101\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101L, next.getLongExtra(Constans.INTENT_KEY_PRODUCT_ID, 0));
    }

    @Test
    public void customerServiceAndShareFromThePageOpenWithoutCrashing() throws Exception {
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent(app, CommonWebActivity.class).putExtra("url", TestYHApplication.SERVER.baseUrl() + "web/help")).setup().get();
        // Both handlers get an empty object. The test passes when neither throws and the page is
        // still open.
        pageCalls(web, "goKeFu", "{}");
        pageCalls(web, "shareFriend", "{}");
        assertEquals(false, web.isFinishing());
    }

    @Test
    public void aFreeShareAskedBeforeStoragePermissionIsMadeOnceItIsGranted() throws Exception {
        // Installs a package the share SDK accepts as WeChat, and clears the recorder so a share
        // from an earlier test cannot pass for this one.
        ProductDetailActivityTest.installWeChat();
        JShareInterface.lastPlatform = null;
        JShareInterface.lastParams = null;
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent(app, CommonWebActivity.class).putExtra("url", TestYHApplication.SERVER.baseUrl() + "web/free")).setup().get();
        pageCalls(web, "shareFriend_free", "{\"link\":\"https://example.com/free\"}");
        // No share yet, because the storage permission is still missing and a request is pending.
        assertNull(JShareInterface.lastParams);

        // Reads the permissions the page asked for, grants them on the shadow and returns the
        // result with the same request code, as the system would. After the idle, the deferred
        // share goes to WeChat with the page's link.
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        web.onRequestPermissionsResult(shadowOf(web).getLastRequestedPermission().requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Wechat.Name, JShareInterface.lastPlatform);
        assertEquals("https://example.com/free", JShareInterface.lastParams.url);
    }

    @Test
    public void theOtherWebScreensLoadTheUrlTheyAreStartedWith() {
        // Each screen gets the url, title, fromPage and fromDevice extras. The class's simple name
        // is both the URL's last segment and the assertion message, so a failure names the screen.
        for (Class<? extends android.app.Activity> type : java.util.Arrays.asList(WebActivity.class, GameSkinWebActivity.class, WallPaperWebActivity.class)) {
            String url = TestYHApplication.SERVER.baseUrl() + "web/" + type.getSimpleName();
            android.app.Activity page = Robolectric.buildActivity(type, new Intent(app, type).putExtra("url", url).putExtra("title", "活动").putExtra("fromPage", "").putExtra("fromDevice", "")).setup().get();
            android.webkit.WebView view = page.findViewById(com.lanlevan.xiaodangyanxuan.R.id.webview);
            assertEquals(type.getSimpleName(), url, shadowOf(view).getLastLoadedUrl());
        }
    }
}
