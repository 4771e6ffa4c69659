/*
 * A ClickableSpan that, when tapped, asks its host to perform a fixed action id, passing this
 * span's id in a Bundle so the host can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Class representing a clickable span.
 *
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;

    public final int actionId;

    public final AccessibilityActionHost host;

    public AccessibilityClickableSpan(int spanId , AccessibilityActionHost host , int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        final Bundle arguments = new Bundle();
        // The host reads this key to find the span; the click itself carries no other data.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID" , spanId);
        host.performAction(actionId, arguments);
    }
}
