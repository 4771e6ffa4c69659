/*
 * Checks which web pages receive the login token. A page's bridge call is injected through the
 * WVJBInterface object, and the reply is read from the last JavaScript evaluated on the shadow
 * WebView. The Android interface's getToken is called directly. goesTo runs the page-load
 * callbacks and then loads a URL, so each screen tracks the page it is on. fetchTheShopsHosts runs
 * MainActivity until FloatImageStore holds the shop's host list, which CommonWebActivity and the
 * other shop screens check against.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.gzsll.jsbridge.WVJBWebView;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FloatImageStore;
import unnamed.LoginSuccessEvent;

/**
 * The web page's bridge calls getToken (for the shop's own hosts only) and closeWebview; the other
 * web screens give the token to their own site's pages only (WebActivity: the shop's hosts too).
 */
@RunWith(AppTestRunner.class)
public class CommonWebBridgeTest {

    /**
     * A host outside the shop's list, used to check that other sites get no token or an empty one.
     */
    private static final String OTHER_SITE = "https://example.com/";

    private final Application app = RuntimeEnvironment.getApplication();

    /** As ActivityJumpUtils.jumpToCommonWeb starts it. */
    private CommonWebActivity open() {
        // Starts on a test-server page, whose host appears in the host list the server hands out.
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("url", SERVER.baseUrl() + "web/activity");
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    /** What the page's bridge script sends: WebViewJavascriptBridge.callHandler(name, data, callback). */
    private static void pageCalls(WebView view, String handler, String callbackId) {
        // Same shape as a page call, but with a quoted callbackId, so any reply appears as
        // _handleResponse("id", ...) in the evaluated script.
        Object bridge = shadowOf(view).getJavascriptInterface("WVJBInterface");
        ((WVJBWebView) bridge).notice("{\"handlerName\":\"" + handler + "\",\"data\":{},\"callbackId\":" + JSONObject.quote(callbackId) + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastScript(WebView view) {
        // Gives an empty string when no script has run yet, so contains() checks still work before
        // the first reply.
        String js = shadowOf(view).getLastEvaluatedJavascript();
        return js == null ? "" : js;
    }

    /** The view goes on to the page at url, as when the page follows a link: the page-load callbacks run. */
    private static void goesTo(WebView view, String url) {
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity fetches the shop's web hosts at start. */
    private void fetchTheShopsHosts() {
        // MainActivity needs the permission to start. The test waits for a non-empty host list,
        // then pauses, stops and destroys the shell in finally, even after a timeout, so it does
        // not stay subscribed to the bus.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        try {
            idleUntil(() -> FloatImageStore.getHostList() != null && !FloatImageStore.getHostList().isEmpty());
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void getTokenAnswersTheTokenOnceTheShopsHostsAreKnown() {
        // Logs in on the server and stores the token where the web screens read it.
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        FloatImageStore.setPrivacyAgreed(true);

        // This screen opens before any host list is known, so getToken with cb1 gets no reply.
        CommonWebActivity before = open();
        pageCalls(before.webView, "getToken", "cb1");
        assertFalse(lastScript(before.webView).contains("cb1")); // no host list yet: no answer

        fetchTheShopsHosts();
        CommonWebActivity web = open();
        pageCalls(web.webView, "getToken", "cb2");
        // The reply passes the token, quoted as a JSON string, to _handleResponse with the call's
        // id.
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb2\"," + JSONObject.quote(token) + ")", lastScript(web.webView));
        goesTo(web.webView, SERVER.baseUrl() + "web/activity");
        // reLogin's reply comes after a LoginSuccessEvent is posted on the bus, and it carries the
        // stored token under cb11.
        pageCalls(web.webView, "reLogin", "cb11");
        RxBus.getIntanceBus().post(new LoginSuccessEvent(null, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb11\"," + JSONObject.quote(token) + ")", lastScript(web.webView));
    }

    @Test
    public void aPageOfAnotherSiteGetsNoTokenFromGetTokenOrReLogin() {
        FloatImageStore.setToken(SERVER.state().login());
        FloatImageStore.setPrivacyAgreed(true);
        fetchTheShopsHosts();
        CommonWebActivity web = open();
        // Once the view is on the other site, neither getToken nor reLogin puts its callback id
        // into any script, even after the login event.
        goesTo(web.webView, OTHER_SITE);
        pageCalls(web.webView, "getToken", "cb4");
        assertFalse(lastScript(web.webView).contains("cb4"));
        pageCalls(web.webView, "reLogin", "cb10"); // the page asks for a login, and the user logs in
        RxBus.getIntanceBus().post(new LoginSuccessEvent(null, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lastScript(web.webView).contains("cb10"));
    }

    @Test
    public void theAndroidInterfaceGivesTheTokenToTheShopsPagesOnly() {
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        FloatImageStore.setPrivacyAgreed(true);
        fetchTheShopsHosts();
        CommonWebActivity web = open();
        // The Android interface is fetched the same way and checked against the current page: the
        // token on a shop page, "" after moving to the other site.
        CommonWebActivity.JsBridge android = (CommonWebActivity.JsBridge) shadowOf(web.webView).getJavascriptInterface("Android");
        goesTo(web.webView, SERVER.baseUrl() + "web/activity");
        assertEquals(token, android.getToken());
        goesTo(web.webView, OTHER_SITE);
        assertEquals("", android.getToken());
    }

    @Test
    public void webActivityGivesTheTokenToTheShopsPagesOnly() {
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        FloatImageStore.setPrivacyAgreed(true);
        fetchTheShopsHosts();
        String own = SERVER.baseUrl() + "web/h5";
        // Unlike CommonWebActivity, WebActivity still answers getToken on another site, with an
        // empty string.
        WebView view = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class).putExtra("url", own).putExtra("title", "")).setup().get().findViewById(R.id.webview);
        WebActivity.JSCommondMethod android = (WebActivity.JSCommondMethod) shadowOf(view).getJavascriptInterface("Android");
        goesTo(view, own);
        assertEquals(token, android.getToken());
        pageCalls(view, "getToken", "cb5");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb5\"," + JSONObject.quote(token) + ")", lastScript(view));
        goesTo(view, OTHER_SITE);
        assertEquals("", android.getToken());
        pageCalls(view, "getToken", "cb6");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb6\",\"\")", lastScript(view));
    }

    @Test
    public void gameSkinWebActivityGivesTheTokenToTheShopsPagesOnly() {
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        fetchTheShopsHosts();
        String own = SERVER.baseUrl() + "web/skin";
        // GameSkinWebActivity also takes the fromPage and fromDevice extras. The test sets no
        // consent flag before starting it.
        WebView view = Robolectric.buildActivity(GameSkinWebActivity.class, new Intent(app, GameSkinWebActivity.class).putExtra("url", own).putExtra("fromPage", "").putExtra("fromDevice", "")).setup().get().findViewById(R.id.webview);
        GameSkinWebActivity.JSCommondMethod android = (GameSkinWebActivity.JSCommondMethod) shadowOf(view).getJavascriptInterface("Android");
        goesTo(view, own);
        assertEquals(token, android.getToken());
        goesTo(view, OTHER_SITE);
        assertEquals("", android.getToken());
        // As in WebActivity, another site's getToken gets a reply holding "".
        pageCalls(view, "getToken", "cb9");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb9\",\"\")", lastScript(view));
    }

    @Test
    public void recycleActivityGivesTheTokenToItsOwnSiteOnly() {
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        // No host list is fetched here. A deeper path on the same host as the start URL (own +
        // "/next") still gets the token.
        String own = SERVER.baseUrl() + "web/h5";
        WebView view = Robolectric.buildActivity(RecycleActivity.class, new Intent(app, RecycleActivity.class).putExtra("title", "").putExtra("url", own)).setup().get().findViewById(R.id.webview);
        RecycleActivity.JSCommondMethod android = (RecycleActivity.JSCommondMethod) shadowOf(view).getJavascriptInterface("Android");
        goesTo(view, own + "/next");
        assertEquals(token, android.getToken());
        pageCalls(view, "getToken", "cb7");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb7\"," + JSONObject.quote(token) + ")", lastScript(view));
        goesTo(view, OTHER_SITE);
        assertEquals("", android.getToken());
        pageCalls(view, "getToken", "cb8");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb8\",\"\")", lastScript(view));
    }

    @Test
    public void agreementActivityGivesTheTokenToItsOwnSiteOnly() {
        String token = SERVER.state().login();
        FloatImageStore.setToken(token);
        // Starts on the build's protection-policy URL. Only pages on that URL's site get the
        // token.
        Intent page = new Intent(app, AgreementActivity.class).putExtra("url", IBuildConfig.APP_PROTECTION_POLICY); // as SettingActivity
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
        AgreementActivity.JsBridge android = (AgreementActivity.JsBridge) shadowOf(agreement.mWebView).getJavascriptInterface("Android");
        goesTo(agreement.mWebView, IBuildConfig.APP_PROTECTION_POLICY);
        assertEquals(token, android.getToken());
        goesTo(agreement.mWebView, OTHER_SITE);
        assertEquals("", android.getToken());
    }

    @Test
    public void closeWebviewClosesThePage() {
        CommonWebActivity web = open();
        // closeWebview finishes the activity; its callback id is not needed.
        pageCalls(web.webView, "closeWebview", "cb3");
        assertTrue(web.isFinishing());
    }
}
