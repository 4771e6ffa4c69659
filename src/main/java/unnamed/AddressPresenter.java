/*
 * Loads the province, city and county lists and submits address edits through AddAddressModel, and
 * posts new addresses directly to the API service. Each request is asynchronous. Its listener
 * first checks that the view is still attached, then forwards a non-null response to the matching
 * success or error callback on AddAddressActivity. The model is looked up by key in a map that
 * getServices rebuilds on every call, so each request works with its own AddAddressModel instance.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.model.AddAddressModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.AddAddressActivity;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter<AddAddressActivity> {


    /**
     * Requests the top-level province list, so no parent id is needed; the city and county loads
     * instead take the id of the chosen parent area.
     */
    public void loadProvinceList()
    {
        AddAddressModel service = (AddAddressModel)getServices().get("provinceList");
        service.getProvinceList(new DataListener<AreaResponse>() {
            // Illegal-info failures take the same route as ordinary failures, so the view sees a
            // single error callback for both.
            @Override
            public void failIllegalInfo(AreaResponse value) {
                failInfo(value);
            }

            @Override
            public void failInfo(AreaResponse value) {
                // The view may have been detached while the request was in flight, and skipping
                // the callback then avoids calling into a screen that is gone. A null response is
                // dropped, so the view gets no callback at all in that case.
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onProvinceError(value);
                    }

                }
            }

            @Override
            public void successInfo(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onProvincesLoaded(value);
                    }

                }
            }
        });
    }

    /**
     * Success is decided here by comparing the response code with Constans.HTTP_SUCCESS_CODE, and
     * any other code goes to onAddAddressError. Only onNext is overridden, so transport errors are
     * not handled in this method.
     */
    public void addAddress(CommonRequest request)
    {
        // The screen decrypts the added address, so this goes to the RSA endpoint (addr/v3/), not
        // AddAddressModel's plain addr/v2/.
        BaseRepository.getApiService().addAddressV3(request).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RSAResponse value) {
                if (getMvpView() != null) {
                    if (value.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                        getMvpView().onAddAddressSuccess(value);
                    } else {
                        getMvpView().onAddAddressError(value);
                    }

                }
            }
        });
    }

    /**
     * Loads the counties under the area whose id is parentId, using the model stored under the key
     * "countList".
     */
    public void loadCountyList(long parentId)
    {
        AddAddressModel service = (AddAddressModel)getServices().get("countList");
        service.getCountList(parentId, new DataListener<AreaResponse>() {
            @Override
            public void failIllegalInfo(AreaResponse value) {
                failInfo(value);
            }

            @Override
            public void failInfo(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCountyError(value);
                    }

                }
            }

            @Override
            public void successInfo(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCountiesLoaded(value);
                    }

                }
            }
        });
    }

    /**
     * Loads the cities under the province whose id is parentId, and reports the result through
     * onCitiesLoaded or onCityError.
     */
    public void loadCityList(long parentId)
    {
        AddAddressModel service = (AddAddressModel)getServices().get("cityList");
        service.getCityList(parentId, new DataListener<AreaResponse>() {
            @Override
            public void failIllegalInfo(AreaResponse value) {
                failInfo(value);
            }

            @Override
            public void failInfo(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCityError(value);
                    }

                }
            }

            @Override
            public void successInfo(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCitiesLoaded(value);
                    }

                }
            }
        });
    }

    /**
     * Sends an edit of an existing address. Unlike addAddress, it relies on the model's listener
     * to split success from failure.
     */
    public void updateAddress(CommonRequest request)
    {
        AddAddressModel service = (AddAddressModel)getServices().get("update");
        service.updateAddress(request, new DataListener<BResponse>() {
            @Override
            public void failIllegalInfo(BResponse value) {
                failInfo(value);
            }

            @Override
            public void failInfo(BResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onUpdateError(value);
                    }

                }
            }

            @Override
            public void successInfo(BResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onUpdateSuccess(value);
                    }

                }
            }
        });
    }

    /**
     * Returns a new map, and with it a new AddAddressModel, on every call.
     */
    public HashMap<String, IModel> getServices() {
        return buildServiceMap(new AddAddressModel());
    }

    /**
     * Every key maps to api[0], so the caller must pass at least one model or an
     * ArrayIndexOutOfBoundsException is thrown, and any further arguments are ignored. The map is
     * raw-typed, so the caller's cast to AddAddressModel is the only type check.
     */
    public HashMap buildServiceMap(IModel... api) {
        HashMap serviceMap = new HashMap<String, IModel>(16);
        serviceMap.put("provinceList", api[0]);
        serviceMap.put("cityList", api[0]);
        serviceMap.put("countList", api[0]);
        serviceMap.put("addaddress", api[0]);
        serviceMap.put("update", api[0]);
        return serviceMap;
    }
}
