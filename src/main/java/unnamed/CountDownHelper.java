package unnamed;

import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;

/**
 * util.CountDownTimerUtils (the SMS code resend countdown) under the newer screens' name.
 */
public class CountDownHelper extends CountDownTimerUtils {

    public CountDownHelper(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
