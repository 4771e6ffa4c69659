/*
 * A key made of three classes. It compares and hashes by those classes, and set lets one instance
 * be refilled for a new lookup. first and second must be non-null, because equals and hashCode
 * call methods on them directly, while third may be null.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact MultiClassKey class matches, so a subclass instance never equals one.
        if (o != null && MultiClassKey.class ==  o.getClass()) {
            MultiClassKey multiClassKey = (MultiClassKey) o;
            if(!first.equals(multiClassKey.first)){
                return false;
            }
            if(!second.equals(multiClassKey.second)){
                return false;
            }
            if(!Util.bothNullOrEqual(third,multiClassKey.third)){
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + (second.hashCode());
        // A null third contributes 0, which matches equals treating two null third classes as
        // equal.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
