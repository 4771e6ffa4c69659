/*
 * A mutable holder for one int, read and changed through value.
 */
package unnamed;

public class IntBox {

    public int value;

    public IntBox(int v) {
        this.value = v;
    }

}
