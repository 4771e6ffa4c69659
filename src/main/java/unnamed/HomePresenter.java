/*
 * Fetches home-page data for a HomeFragment view and hands each reply back to it. Each public
 * request method looks up a HomePageDataLoader by a string key in the map from getApiMap, casts
 * it, and calls one loader method with a ResponseCallback. The callback forwards the reply to a
 * matching success or error method on the view, but only while getView() is non-null and the reply
 * is non-null. Because getApiMap builds a fresh map and loader each time, the methods share no
 * loader state and can be called in any order.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.AppPlatformResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeTabBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorNavResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

import java.util.HashMap;

/**
 * Presenter bound to HomeFragment through BasePresenter, whose getView supplies the target for
 * every reply. Requests carry no state from one call to the next, so each public method stands on
 * its own.
 */
public class HomePresenter extends BasePresenter<HomeFragment> {
    /**
     * Sends orderId and orderKey through getBaseData, the only request here that uses the generic
     * BResponse type. Both outcomes reach the view only if it is still attached.
     */
    public void closeMixOrder(int orderId, String orderKey) {//关闭混合支付订单
        // The cast holds because getApiMap always fills the map with a HomePageDataLoader.
        HomePageDataLoader homeDataLoader = (HomePageDataLoader) getApiMap().get("closemixorder");
        homeDataLoader.getBaseData(orderId, orderKey, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                // A reply that arrives after the view has detached, or a null reply, is dropped
                // with no callback, so the view must not wait for one.
                if (getView() != null && response != null) {
                    getView().onBResponseSuccess(response);
                }

            }

            @Override
            public void onFailure(BResponse response) {
                // Failures are filtered the same way, so a null failure response leaves the view
                // with no error notice at all.
                if (getView() != null && response != null) {
                    getView().onBResponseError(response);
                }

            }
        });
    }

    /**
     * Forwards bType unchanged to the loader's getAppVersion under the app_version key.
     */
    public void getAppVersion(String bType) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("app_version");
        homePageDataLoader.getAppVersion(bType, new ResponseCallback<AppVersionResponse>() {

            @Override
            public void onSuccess(AppVersionResponse response) {
                if (getView() != null && response != null) {
                    getView().onVersionSuccess(response);
                }
            }

            @Override
            public void onFailure(AppVersionResponse response) {
                if (getView() != null && response != null) {
                    // Only the view decides how to show a failed version check; the presenter does
                    // not retry.
                    getView().onVersionError(response);
                }

            }
        });
    }

    /**
     * Banner and navigation requests (see getNav) share the BannerRequest type. This one goes
     * through getSensorBanner under the banner key.
     */
    public void getBanner(BannerRequest bannerRequest) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("banner");
        homePageDataLoader.getSensorBanner(bannerRequest, new ResponseCallback<SensorBannerResponse>() {
            @Override
            public void onSuccess(SensorBannerResponse response) {
                if (getView() != null && response != null) {
                    getView().onBannerSuccess(response);
                }
            }

            @Override
            public void onFailure(SensorBannerResponse response) {
                if (getView() != null && response != null) {
                    getView().onBannerError(response);
                }

            }
        });
    }

    /**
     * bId is passed straight to getHomeTabBrand. The brand key resolves to the same fresh loader
     * as every other key, since buildApiMap maps all keys to one instance.
     */
    public void getBrand(int bId) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("brand");
        homePageDataLoader.getHomeTabBrand(bId, new ResponseCallback<HomeTabBrandResponse>() {
            @Override
            public void onSuccess(HomeTabBrandResponse response) {
                if (getView() != null && response != null) {
                    getView().onTabBrandSuccess(response);
                }
            }

            @Override
            public void onFailure(HomeTabBrandResponse response) {
                if (getView() != null && response != null) {
                    getView().onTabBrandError(response);
                }
            }
        });
    }


    /**
     * Follows the same flow as getBrand for the floating image: one int id goes in, and the reply
     * reaches onFloatImageSuccess or onFloatImageError only while the view is attached.
     */
    public void getFloatImage(int bId) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("float");
        homePageDataLoader.getHomePageFloatImage(bId, new ResponseCallback<HomePageFloatImageResponse>() {

            @Override
            public void onSuccess(HomePageFloatImageResponse response) {
                if (getView() != null && response != null) {
                    getView().onFloatImageSuccess(response);
                }
            }

            @Override
            public void onFailure(HomePageFloatImageResponse response) {
                if (getView() != null && response != null) {
                    getView().onFloatImageError(response);
                }

            }
        });
    }


    /**
     * Takes no arguments, so the loader alone decides what the dialog request contains.
     */
    public void getDialog() {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("dialog");
        homePageDataLoader.getHomePageDialog(new ResponseCallback<HomePageDialogResponse>() {
            @Override
            public void onSuccess(HomePageDialogResponse response) {
                if (getView() != null && response != null) {
                    getView().onHomeDialogSuccess(response);
                }
            }

            @Override
            public void onFailure(HomePageDialogResponse response) {
                if (getView() != null && response != null) {
                    getView().onHomeDialogError(response);
                }
            }
        });

    }


    /**
     * Loads the main home-page list under the homepagelist key. A null HomepageResponse in either
     * callback is ignored.
     */
    public void getHomepageList() {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("homepagelist");
        homePageDataLoader.getHomepage(new ResponseCallback<HomepageResponse>() {
            @Override
            public void onSuccess(HomepageResponse response) {
                if (getView() != null && response != null) {
                    getView().onHomepageSuccess(response);
                }
            }

            @Override
            public void onFailure(HomepageResponse response) {
                if (getView() != null && response != null) {
                    getView().onHomepageError(response);
                }
            }
        });
    }

    /**
     * A new map and a new HomePageDataLoader are built on every call, so no loader is shared between
     * requests. The key passed to get must be one put in buildApiMap. Otherwise get returns null
     * and the method call that follows the cast throws NullPointerException.
     */
    public HashMap<String, IModel> getApiMap() {
        return buildApiMap(new HomePageDataLoader());
    }

    /**
     * --------------------------------------混合支付-----------------------------------
     */
    public void getMixOrder(int orderId) {//获取RSA秘钥对
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("mixorder");
        homePageDataLoader.getRsaKey(orderId, new ResponseCallback<RSAResponse>() {
            @Override
            public void onSuccess(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onMixOrderSuccess(response);
                }
            }

            @Override
            public void onFailure(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onRsaError(response);
                }
            }
        });
    }

    /**
     * Takes the same BannerRequest type as getBanner but calls getSensorNav, and reports to
     * onNavSuccess or onNavError.
     */
    public void getNav(BannerRequest bannerRequest) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("nav");
        homePageDataLoader.getSensorNav(bannerRequest, new ResponseCallback<SensorNavResponse>() {

            @Override
            public void onSuccess(SensorNavResponse response) {
                if (getView() != null && response != null) {
                    getView().onNavSuccess(response);
                }
            }

            @Override
            public void onFailure(SensorNavResponse response) {
                if (getView() != null && response != null) {
                    getView().onNavError(response);
                }

            }
        });
    }
    /**
     * Fetches new-user data as a NewUserBean under the new_user key. The key string must match the
     * one in buildApiMap exactly, underscore included.
     */
    public void getNewUser() {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("new_user");
        homePageDataLoader.getNewUser(new ResponseCallback<NewUserBean>() {

            @Override
            public void onSuccess(NewUserBean response) {
                if (getView() != null && response != null) {
                    getView().onNewUserSuccess(response);
                }
            }

            @Override
            public void onFailure(NewUserBean response) {
                if (getView() != null && response != null) {
                    getView().onNewUserError(response);
                }
            }
        });
    }


    /**
     * Both bType and recycleBrandId are forwarded as strings to getRecyclePhone under the phone
     * key.
     */
    public void getRecyclePhone(String bType, String recycleBrandId) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("phone");
        homePageDataLoader.getRecyclePhone(bType, recycleBrandId, new ResponseCallback<RecyclePhoneResponse>() {

            @Override
            public void onSuccess(RecyclePhoneResponse response) {
                if (getView() != null && response != null) {
                    getView().onRecycleSuccess(response);
                }
            }

            @Override
            public void onFailure(RecyclePhoneResponse response) {
                if (getView() != null && response != null) {
                    getView().onRecycleError(response);
                }
            }
        });
    }

    /**
     * Uses the platform key with an int id, in the same way as getBrand and getSecondKill.
     */
    public void getPlatform(int bId) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("platform");
        homePageDataLoader.getAppPlatform(bId, new ResponseCallback<AppPlatformResponse>() {
            @Override
            public void onSuccess(AppPlatformResponse response) {
                if (getView() != null && response != null) {
                    getView().onPlatformSuccess(response);
                }
            }

            @Override
            public void onFailure(AppPlatformResponse response) {
                if (getView() != null && response != null) {
                    getView().onPlatformError(response);

                }
            }
        });

    }


    /**
     * Takes no input. Loaded search keywords go to onSearchSuccess, and a non-null failure goes to
     * onSearchError.
     */
    public void getSearchKeyWords() {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("words");
        homePageDataLoader.getSearchKeyWords(new ResponseCallback<SearchKeyWordsResponse>() {

            @Override
            public void onSuccess(SearchKeyWordsResponse response) {
                if (getView() != null && response != null) {
                    getView().onSearchSuccess(response);
                }
            }

            @Override
            public void onFailure(SearchKeyWordsResponse response) {
                if (getView() != null && response != null) {
                    getView().onSearchError(response);
                }
            }
        });

    }

    /**
     * Takes the same kind of int id as getBrand and getFloatImage, and reports through the
     * secondkill key's loader to onSecondKillSuccess or onSecondKillError.
     */
    public void getSecondKill(int bId) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("secondkill");
        homePageDataLoader.getHomePageSecondKill(bId, new ResponseCallback<HomePageSecondKillResponse>() {
            @Override
            public void onSuccess(HomePageSecondKillResponse response) {
                if (getView() != null && response != null) {
                    getView().onSecondKillSuccess(response);
                }
            }

            @Override
            public void onFailure(HomePageSecondKillResponse response) {
                if (getView() != null && response != null) {
                    getView().onSecondKillError(response);
                }
            }
        });

    }



    /**
     * Requests UI configuration for bType under the config key. Like every request here, it
     * creates its loader anew through getApiMap.
     */
    public void getUiConfig(String bType) {
        HomePageDataLoader homePageDataLoader = (HomePageDataLoader) getApiMap().get("config");
        homePageDataLoader.getHomePageUiConfig(bType, new ResponseCallback<HomePageUIConfigResponse>() {
            @Override
            public void onSuccess(HomePageUIConfigResponse response) {
                if (getView() != null && response != null) {
                    getView().onConfigSuccess(response);
                }
            }

            @Override
            public void onFailure(HomePageUIConfigResponse response) {
                if (getView() != null && response != null) {
                    getView().onConfigError(response);
                }
            }
        });

    }

    /**
     * Every key maps to apiServices[0], so calling this with no argument throws
     * ArrayIndexOutOfBoundsException and any further arguments are ignored. All keys from one call
     * therefore point to the same loader. The raw HashMap return type lets getApiMap hand the map
     * back as HashMap<String, IModel> without a cast.
     */
    public HashMap buildApiMap(IModel... apiServices) {
        HashMap hashMap = new HashMap(16);
        hashMap.put("homepagelist", apiServices[0]);
        hashMap.put("promotion", apiServices[0]);
        hashMap.put("secondkill", apiServices[0]);
        hashMap.put("app_version", apiServices[0]);
        hashMap.put("words", apiServices[0]);
        hashMap.put("phone", apiServices[0]);
        hashMap.put("float", apiServices[0]);
        hashMap.put("dialog", apiServices[0]);
        hashMap.put("newlist", apiServices[0]);
        hashMap.put("brand", apiServices[0]);
        hashMap.put("config", apiServices[0]);
        hashMap.put("new_auction", apiServices[0]);
        hashMap.put("order", apiServices[0]);
        hashMap.put("close", apiServices[0]);
        hashMap.put("mixorder", apiServices[0]);
        hashMap.put("closemixorder", apiServices[0]);
        hashMap.put("new_user", apiServices[0]);
        hashMap.put("banner", apiServices[0]);
        hashMap.put("platform", apiServices[0]);
        hashMap.put("brand", apiServices[0]);
        hashMap.put("nav", apiServices[0]);
        return hashMap;
    }
}
