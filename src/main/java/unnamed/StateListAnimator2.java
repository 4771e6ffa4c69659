package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

/**
 * Runs a ValueAnimator when the drawable state matches an added spec. Entries are checked in
 * insertion order and the first match wins, so more specific specs must be added first.
 */
final class StateListAnimator2 {
    private final ArrayList<Tuple> entries = new ArrayList<>();

    private Tuple lastMatch = null;

    private ValueAnimator runningAnimator = null;

    /**
     * Clears the reference only when the ending animator is the current one, so a late end from an
     * older animator does not drop a newer one.
     */
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (runningAnimator == animation) {
                runningAnimator = null;
            }
        }
    };

    /**
     * Associates the given animator with the provided drawable state specs so that when the
     * View's drawable state matches the specs, the given animation will be run.
     *
     * @param specs The drawable state specs to match against
     * @param animator The animator to run when the specs match
     */
    public void addState(int[] specs, ValueAnimator animator) {
        Tuple tuple = new Tuple(specs, animator);
        // One shared listener per added animator. Adding the same animator twice registers it
        // twice.
        animator.addListener(animatorListener);
        entries.add(tuple);
    }

    private void cancelRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    /**
     * end() jumps the animator to its final values, whereas a state change uses cancel(), which
     * leaves values where they stopped.
     */
    public void jumpToCurrentState() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    /**
     * Sets the state to the given state specs, starting or stopping an animation if necessary.
     *
     * @param states The new state specs
     */
    public void setState(int[] states) {
        Tuple match = null;
        final int count = entries.size();
        for (int i = 0; i < count; i++) {
            final Tuple entry = entries.get(i);
            if (StateSet.stateSetMatches(entry.stateSpecs, states)) {
                match = entry;
                break;
            }
        }

        // If we are re-entering the same drawable state, let running animations finish.
        if (match == lastMatch) {
            return;
        }

        // Otherwise, we stop any running animations before starting a new one to match.
        if (lastMatch != null) {
            // With lastMatch null, no animator was started by this class, so there is nothing to
            // cancel.
            cancelRunningAnimator();
        }

        // Update our local state and attempt to start a new animation.
        lastMatch = match;

        // When no entry matches, nothing new runs. Any previous animator has already been
        // cancelled above.
        if (match != null) {
            startAnimator(match);
        }
    }

    private void startAnimator(Tuple tuple) {
        // Kept so that the next state change or jumpToCurrentState can stop it.
        runningAnimator = tuple.animator;
        runningAnimator.start();
    }

    /**
     * Binds the animator to a set of state specs so that when the View's drawable state matches
     * the specs, the animation is started.
     */
    private static class Tuple {
        final int[] stateSpecs;
        final ValueAnimator animator;

        Tuple(int[] stateSpecs, ValueAnimator animator) {
            this.stateSpecs = stateSpecs;
            this.animator = animator;
        }
    }
}
