/*
 * Keeps one shared manager holding a list of watch listeners. getInstance creates it lazily
 * through the synchronized initInstance, which checks again under the lock so only one instance is
 * ever created. canWatch accepts any arguments and returns true.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 手表监听管理类，用于管理watchListener
 */
public class WatchListenerManager {
    public static WatchListenerManager instance=null;
    public List<WatchListener> watchListeners=new ArrayList<>();

    public static WatchListenerManager getInstance(){
        if(instance==null){
            initInstance();
        }
        return instance;
    }

    public static synchronized WatchListenerManager initInstance(){
        if(instance==null){
            instance=new WatchListenerManager();
        }
        return instance;
    }
    /**
     * 判断是否可以监听手表，目前始终返回 true
     */
    public boolean canWatch(Context context,String watchMac,Boolean isExistWatch){
        return true;
    }

    /**
     * 添加手表监听器
     * @param watchListener
     */
    public void addWatchListener(WatchListener watchListener){
        try{
            if(watchListeners!=null){
                // Null listeners are added as given; any exception from add is logged, not thrown.
                watchListeners.add(watchListener);
            }
        }catch(Exception e){
            Log.e(LogTags.TAG,"set my watch listener err",e);
        }
    }

}
