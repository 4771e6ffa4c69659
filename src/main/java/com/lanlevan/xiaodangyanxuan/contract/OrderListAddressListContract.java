/*
 * Pairs three address requests with view callbacks. Delete and set-default take a long id and are
 * answered with a BResponse, and a parameterless getAddressList is answered with an
 * AddressResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class OrderListAddressListContract {
    public interface Presenter {
        /**
         * The operations match OrderAddressListContract, except that ids here are long rather than
         * int.
         */
        void deleteAddress(long id);
        void setDefaultAddress(long id);
        void getAddressList();
    }

    public interface AddressListView {
        void deletAddressSuccess(BResponse response);
        void deletAddressFail(BResponse response);
        void setDefaultSuccess(BResponse response);
        void setDefaultFail(BResponse response);
        void getAddressListSuccess(AddressResponse response);
        void getAddressListFail(AddressResponse response);

        void illegalFail(String msg);
    }
}
