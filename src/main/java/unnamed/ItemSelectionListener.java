package unnamed;

public interface ItemSelectionListener {
    /**
     * Receives the LifecycleListener that was selected; onItemCancelled receives the one that was
     * cancelled.
     */
    void onItemSelected(LifecycleListener l);

    void onItemCancelled(LifecycleListener l);
}
