/*
 * Checks that YHApplication's onCreate leaves the five SDK entry points uninitialised until
 * consent is stored and an AppEvent is posted on RxBus, whose delivery runs on the main looper.
 */
package com.lanlevan.xiaodangyanxuan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.sobot.chat.ZCSobotApi;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.AppEvent;
import unnamed.FloatImageStore;

/** Start-up: the outside SDKs start only once the user has given privacy consent. */
@RunWith(AppTestRunner.class)
public class YHApplicationTest {

    // The stand-ins keep what they were asked in static fields, which outlive a test.
    @After
    public void resetStandIns() {
        JPushInterface.initialized = false;
        JShareInterface.initialized = false;
        JMLinkAPI.getInstance().initialized = false;
        PushManager.getInstance().initialized = false;
        ZCSobotApi.initialized = false;
    }

    @Test
    public void sdksStartOnlyAfterPrivacyConsent() {
        // Reset here as well, since an earlier test class may have left the flags set.
        resetStandIns();
        // Runs onCreate again on the current application, so this start-up happens with consent
        // not given, as the next assertion checks.
        YHApplication.getInstance().onCreate();

        assertFalse(FloatImageStore.isPrivacyAccepted());
        assertFalse(JPushInterface.initialized || JShareInterface.initialized || JMLinkAPI.getInstance().initialized
                || PushManager.getInstance().initialized || ZCSobotApi.initialized);

        // What the welcome screen's consent does.
        FloatImageStore.setPrivacyAgreed(true);
        RxBus.getIntanceBus().post(new AppEvent());
        // The bus delivers on the main thread, so the SDKs only start once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(JPushInterface.initialized && JShareInterface.initialized && JMLinkAPI.getInstance().initialized
                && PushManager.getInstance().initialized && ZCSobotApi.initialized);
    }
}
