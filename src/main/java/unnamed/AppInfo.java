/*
 * Plain mutable record of a timestamp and four string fields, each with a getter and a setter. The
 * strings start empty rather than null and the timestamp starts at 0.
 */
package unnamed;

public class AppInfo {
    public long timestamp=0;
    /**
     * The setters accept null, so these empty defaults hold only until a caller passes null.
     */
    public String name="";
    public String value="";
    public String type="";
    public String extra="";

    // 偏移量不做保存
    public void setOffset(final long offset) {
    }
    public long getTimestamp() {
        return timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getValue() {
        return value;
    }
}
