/*
 * Wraps a TextInputLayout, and on initialize clears its end icon by setting the click listener,
 * drawable and content description to null.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconDelegate extends DelegatingWrapper {

    public EndIconDelegate(final TextInputLayout tia) {
        super(tia);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
