/*
 * Requests type-0 banners through CommonTransformer and CommonObserver and compares each returned
 * section with SERVER's seed rows of that type, in order. The second test clears the stored token,
 * calls an endpoint that needs a login, and expects code 507 plus a LogoutEvent on RxBus.
 */
package com.lanlevan.xiaodangyanxuan.http;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;

import unnamed.FloatImageStore;
import unnamed.LogoutEvent;

/** The stand-in backend reached through ApiClient.getApiService(): seed data and the logged-out code. */
@RunWith(AppTestRunner.class)
public class StandInServerTest {

    @Test
    public void homeBannersComeBackAsBeansWithTheSeedData() {
        BannerRequest request = new BannerRequest();
        // Type 0 selects the home banners; the seed loop below skips rows of any other type.
        request.setType(0);
        List<SensorBannerResponse> replies = new ArrayList<>();
        ApiClient.getApiService().getBannerList(request).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SensorBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SensorBannerResponse response) {
                        replies.add(response);
                    }
                });
        idleUntil(() -> !replies.isEmpty());

        List<SensorBannerResponse.DataDTO> banners = replies.get(0).getData();
        int i = 0;
        // i counts the seed rows of type 0 and also indexes the reply, so the reply must keep seed
        // order; for example, seed types 0, 1, 0 compare reply rows 0 and 1 with seed rows 0 and
        // 2.
        for (JsonElement e : SERVER.state().list("banners")) {
            JsonObject seed = e.getAsJsonObject();
            if (seed.get("type").getAsInt() != 0) continue;
            assertEquals(seed.get("title").getAsString(), banners.get(i).getSection().getTitle());
            assertEquals(seed.get("bannerPicUrl").getAsString(), banners.get(i++).getSection().getBannerPicUrl());
        }
        // Catches a reply with extra banners, which the loop alone would not notice.
        assertEquals(i, banners.size());
    }

    @Test
    public void aLoggedOutCallToALoginOnlyPathGetsTheLogoutCode() {
        FloatImageStore.setToken("");
        List<LogoutEvent> logouts = new ArrayList<>();
        RxBus.getIntanceBus().doSubscribe(LogoutEvent.class, logouts::add, Throwable::printStackTrace);

        assertEquals("507", ApiClient.getApiService().getUnreadMessageCount().blockingFirst().getCode());

        // The LogoutEvent reaches the subscriber through the looper, so it is awaited with the
        // looper running.
        idleUntil(() -> !logouts.isEmpty());
    }
}
