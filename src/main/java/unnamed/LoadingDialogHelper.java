package unnamed;

import android.content.Context;

/**
 * Process-wide helper holding a single dialog in a static field, so only the most recently shown
 * dialog is reachable.
 */
public class LoadingDialogHelper {

    private static LoadingDialogHelper instance;
    private static com.xiasuhuei321.loadingdialog.view.LoadingDialog dialog;

    public static LoadingDialogHelper getInstance(){
        if(instance==null){
            synchronized (LoadingDialogHelper.class){
                if(instance==null){
                    instance=new LoadingDialogHelper();
                }
            }
        }
        return instance;
    }

    public void show(Context context){
        // Each call creates a new dialog and replaces the reference. A dialog still showing from
        // an earlier call is dismissed first.
        dismiss();
        dialog=new com.xiasuhuei321.loadingdialog.view.LoadingDialog(context);
        dialog.setInterceptBack(false);
        dialog.closeSuccessAnim();
        dialog.setLoadingText("加载中")
                .show();
    }

    public void dismiss(){
        // No-op before the first show.
        if(dialog!=null){
            dialog.close();
        }
    }

    public void release(){
        // Requires show to have been called at least once, since dialog is used without a null
        // check.
        dialog.loadFailed();
    }
}
