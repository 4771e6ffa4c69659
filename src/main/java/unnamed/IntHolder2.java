package unnamed;

/**
 * Mutable int box; callers read and write value directly.
 */
public class IntHolder2 {
    public int value;
    public IntHolder2(int value) {
        this.value = value;
    }
}
