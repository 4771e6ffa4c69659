/*
 * Subclass of BaseAdapterHelper that adds nothing and inherits all its behaviour.
 */
package unnamed;

public class DefaultAdapterHelper extends BaseAdapterHelper{
}
