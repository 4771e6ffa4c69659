/*
 * Pairs three address requests with view callbacks. Delete and set-default take an int id and are
 * answered with a BResponse, and a parameterless getAddressList is answered with an
 * AddressResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class OrderAddressListContract {
    public interface Presenter {
        /**
         * Address ids are int here, whereas OrderListAddressListContract takes long ids for the
         * same operations.
         */
        void deleteAddress(int id);
        void setDefaultAddress(int id);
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
