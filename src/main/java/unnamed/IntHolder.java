/*
 * Mutable box holding one int, read and overwritten through its public field.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
