/*
 * Plain data holder whose boxed field types let each value stay null when unset.
 */
package unnamed;

public class ItemInfo {
    public Long createTime;
    public String name;
    public Integer count;
    public String description;

}
