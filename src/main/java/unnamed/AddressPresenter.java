package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.AddAddressActivity;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter<AddAddressActivity> {


    public void loadProvinceList()
    {
        AddressService service = (AddressService)getServices().get("provinceList");
        service.getProvinceList(new ResponseCallback<AreaResponse>() {
            @Override
            public void onError(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onProvinceError(value);
                    }

                }
            }

            @Override
            public void onSuccess(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onProvincesLoaded(value);
                    }

                }
            }
        });
    }

    public void addAddress(CommonRequest request)
    {
        AddressService service = (AddressService)getServices().get("addaddress");
        service.addAddress(request, new ResponseCallback<RSAResponse>() {
            @Override
            public void onError(RSAResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onRsaError(value);
                    }

                }
            }

            @Override
            public void onSuccess(RSAResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onAddAddressSuccess(value);
                    }

                }
            }
        });
    }

    public void loadCountyList(long parentId)
    {
        AddressService service = (AddressService)getServices().get("countList");
        service.getCountyList(parentId, new ResponseCallback<AreaResponse>() {
            @Override
            public void onError(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCountyError(value);
                    }

                }
            }

            @Override
            public void onSuccess(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCountiesLoaded(value);
                    }

                }
            }
        });
    }

    public void loadCityList(long parentId)
    {
        AddressService service = (AddressService)getServices().get("cityList");
        service.getCityList(parentId, new ResponseCallback<AreaResponse>() {
            @Override
            public void onError(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCityError(value);
                    }

                }
            }

            @Override
            public void onSuccess(AreaResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onCitiesLoaded(value);
                    }

                }
            }
        });
    }

    public void updateAddress(CommonRequest request)
    {
        AddressService service = (AddressService)getServices().get("update");
        service.updateAddress(request, new ResponseCallback<BResponse>() {
            @Override
            public void onError(BResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onUpdateError(value);
                    }

                }
            }

            @Override
            public void onSuccess(BResponse value) {
                if (getMvpView() != null) {
                    if (value != null) {
                        getMvpView().onUpdateSuccess(value);
                    }

                }
            }
        });
    }

    public HashMap<String, IModel> getServices() {
        return buildServiceMap(new AddressService());
    }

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
