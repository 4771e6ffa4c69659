/*
 * Supplies the OAID through an OaidHelper that is created and initialized on the first call with a
 * non-null context. It returns the OAID only when init returned 1 and the helper is ready,
 * otherwise null.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements IdSupplier {
    public boolean initialized = false;
    public boolean supported = false;
    public OaidHelper oaidHelper;

    @Override
    public String getOaid(Context context) {
        if(context==null){
            return null;
        }
        if(!initialized) {
            oaidHelper = new OaidHelper();
            supported = oaidHelper.init(context, null)== 1;
            initialized = true;
        }
        LogUtils.log("getOAID","isSupported", supported);
        if(supported && oaidHelper.isReady()) {
            return oaidHelper.getOaid();
        }
        return null;
    }
}
