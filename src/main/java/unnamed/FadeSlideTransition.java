/*
 * The constructor runs setupTransitions once, which calls l0 with 1 and then passes three objects
 * to chained d0 calls in a fixed order.
 */
package unnamed;

import androidx.transition.b;
import androidx.transition.d;
import androidx.transition.i;

public class FadeSlideTransition extends i {
    public FadeSlideTransition() {
        setupTransitions();
    }

    public final void setupTransitions() {
        l0(1);

        d0(new d(2))
                .d0(new b())
                .d0(new d(1));
    }
}
