package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;

/**
 * widget.CopyButtonLibrary under the newer screens' name.
 */
public class ClipboardHelper extends CopyButtonLibrary {

    public ClipboardHelper(Context context, TextView textView) {
        super(context, textView);
    }
}
