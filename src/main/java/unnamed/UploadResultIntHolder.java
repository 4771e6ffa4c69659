/*
 * Passing the holder lets a callee hand an int result back to its caller.
 */
package unnamed;

/**
 * Mutable int box; callers read and write value directly.
 */
public class UploadResultIntHolder {
    public int value;
    public UploadResultIntHolder(int value) {
        this.value = value;
    }
}
