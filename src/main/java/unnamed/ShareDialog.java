/*
 * The constructor applies the bottom dialog style and inflates the share layout. It then stretches
 * the window to full width and anchors it at the bottom.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * Bottom sheet with a product share poster (image, name, prices, labels, QR code) and the
 * share-to-WeChat and save-image buttons; the caller fills and wires the views after show().
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_share_layout);
        Window window = getWindow();
        // The attributes are read, changed and written back; the setAttributes call is what
        // applies the new width to the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }
}
