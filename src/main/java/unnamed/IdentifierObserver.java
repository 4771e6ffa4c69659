/*
 * Passes every content change to the client as notifyValueChanged with the type and value fixed at
 * construction. Without a client it only logs an error. The null Handler makes onChange run on the
 * delivering thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {

    public IdentifierClient client;
    public int type;
    public String value;

    public IdentifierObserver(IdentifierClient client,int type,String value) {
        super(null);
        this.client = client;
        this.type = type;
        this.value = value;
    }

    @Override
    public void onChange(boolean selfChange) {

        if(null != client){
            client.notifyValueChanged(type,value);
        }else{
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }

    }
}
