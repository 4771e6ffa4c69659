/*
 * Activity-result contract that launches the Intent given to it unchanged and wraps the returned
 * result code and data Intent in an ActivityResult.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent intent) {
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }


}
