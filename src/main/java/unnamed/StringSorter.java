/*
 * Sorts a String array in place, ascending or descending, through a lazily created shared
 * instance. Descending order places empty or null strings last, while ascending order places them
 * first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Comparator;

public class StringSorter {

    /* Fields */
    public static StringSorter instance;
    public DescendingComparator descendingComparator = new DescendingComparator();
    public AscendingComparator ascendingComparator = new AscendingComparator();

    public static synchronized StringSorter getInstance() {
        if (instance == null) {
            instance = new StringSorter();
        }

        return instance;
    }

    /**
     * Returns the same array after sorting it, or null when the array is null or empty. For
     * example, {"b", "", "a"} sorted ascending gives {"", "a", "b"}.
     */
    public String[] sort(String[] array, boolean justAscending) {
        Comparator comparator = justAscending ?  ascendingComparator : descendingComparator;
        if  (comparator == null || array == null || array.length <= 0) {
            return null;
        }

        Arrays.sort(array, comparator);
        return array;
    }

    public class DescendingComparator implements Comparator<String> {

        @Override
        public int compare(String s1, String s2) {
            // Empty strings compare equal to each other and sort after every non-empty string.
            if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
                return (TextUtils.isEmpty(s2) ? 0 : 1) - (TextUtils.isEmpty(s1) ? 0 : 1);
            }
            return (-1) * s1.compareTo(s2);
        }

    }

    public class AscendingComparator implements Comparator<String> {

        @Override
        public int compare(String s1, String s2) {
            // This is the mirror of the descending rule: an empty or null string compares less
            // than any non-empty one, so it sorts first.
            if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
                return (TextUtils.isEmpty(s1) ? 0 : 1) - (TextUtils.isEmpty(s2) ? 0 : 1);
            }
            return s1.compareTo(s2);
        }
    }
}
