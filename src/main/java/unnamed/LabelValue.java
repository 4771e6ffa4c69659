/*
 * A plain data holder that pairs a label string with a value string, both public and mutable.
 */
package unnamed;

public class LabelValue extends BaseBean {

    public String label;
    public String value;
}
