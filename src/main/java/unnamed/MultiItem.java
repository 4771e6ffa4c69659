package unnamed;

/**
 * Multi Item
 */
public interface MultiItem {

    /**
     * Each implementation reports its kind as an int code.
     */
    int getItemType();

}
