/*
 * The shown state is derived from three inputs: the created root view, the resumed flag and the
 * user-visible hint. It is recomputed whenever the hint or the resume state changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Lazy-loading page of a ViewPager: inflates getLayoutId() and hands the view to initViews. The
 * page hears onFragmentInit the first time it is shown, then onFragmentResume each time it
 * becomes shown (resumed while its tab is the visible one) and onFragmentPause when it stops
 * being shown.
 */
public abstract class BaseLazyFragment extends Fragment {
    private View rootView;
    private boolean initialized;
    private boolean shown;
    private boolean resumed;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public void onFragmentInit() {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags means a recreated view gets onFragmentInit again, and its next shown
        // state counts as a change.
        initialized = false;
        shown = false;
    }

    private void updateShown() {
        boolean nowShown = rootView != null && resumed && getUserVisibleHint();
        // Callbacks fire only when the state changes, so repeated resumes or hint calls with the
        // same outcome do nothing. For example, onResume while the hint is false keeps shown false
        // and fires nothing.
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        if (nowShown) {
            // Init always runs before the matching resume callback.
            if (!initialized) {
                initialized = true;
                onFragmentInit();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }
}
