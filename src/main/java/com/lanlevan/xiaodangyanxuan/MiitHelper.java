/*
 * Requests device identifiers through MdidSdkHelper and acts as its own listener. getDeviceIds
 * starts the SDK with this object as the IIdentifierListener. If the returned code is one of five
 * specific values, the identifier is recorded as unsupported in YHApplication along with that
 * code. When the SDK calls OnSupport with a supplier, the support flag is stored and the OAID is
 * read. The supplier is then shut down and the OAID is passed to the AppIdsUpdater given to the
 * constructor.
 */
package com.lanlevan.xiaodangyanxuan;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    /**
     * Receives the OAID from OnSupport. If it is null, the OAID is still read but is not
     * forwarded.
     */
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback){
        _listener = callback;
    }

    /**
     * Only the five listed return codes mark the identifier unsupported here. Any other code is
     * only logged, and the support flag is left for OnSupport to set.
     */
    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        // 根据返回的错误码判断是否不支持或者不识别
        int nres = CallFromReflect(cxt);
        long timeGetIds = System.currentTimeMillis();

        if(nres == 1008612){
            YHApplication.setIsSupportOaid(false, nres);
        }else if(nres == 1008613){
            YHApplication.setIsSupportOaid(false, nres);
        }else if(nres == 1008611){
            YHApplication.setIsSupportOaid(false, nres);
        }else if(nres == 1008614){
            YHApplication.setIsSupportOaid(false, nres);
        }else if(nres == 1008615){
            YHApplication.setIsSupportOaid(false, nres);
        }

        Log.d(getClass().getSimpleName(),"return value: " + String.valueOf(nres));
    }

    private int CallFromReflect(Context cxt) {
        // The SDK's int result is what getDeviceIds compares against its five codes.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private  int DirectCall(Context cxt) {
        return new MdidSdk().InitSdk(cxt, this);
    }

    /**
     * A null supplier returns early, so neither the support flag nor the listener is touched. The
     * OAID is read before shutDown is called on the supplier.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if(_supplier == null)return;

        YHApplication.setIsSupportOaid(isSupport);
        String oaid = _supplier.getOAID();
        _supplier.shutDown();
        if (null != _listener) {
            _listener.OnIdsAvalid(oaid);
        }
    }

    /**
     * 回调oaid
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
