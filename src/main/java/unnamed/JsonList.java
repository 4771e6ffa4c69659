/*
 * Implements List by forwarding each standard operation to a backing delegate list. On top of that
 * it adds converting getters, a lenient set that grows the list, and two transient fields carried
 * beside the data. The constructor that takes a list keeps that very list, so changes made through
 * either reference show in both. The other two constructors create a private ArrayList.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class JsonList extends JsonUtil implements List<Object>, Cloneable, RandomAccess, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public and final: callers may read and change it directly, and every List method here acts
     * on it.
     */
    public final List<Object> delegate;

    /**
     * 自定义一个扩展字段，不会被框架序列化
     */
    public transient Object extra;

    /**
     * Transient, so Java serialization drops it. Only the accessors below read or write it here.
     */
    public transient Type genericType;

    public JsonList() {
        delegate = new ArrayList<Object>();
    }

    public JsonList(List<Object> delegate) {
        this.delegate = delegate;
    }

    public JsonList(int initialCapacity) {
        delegate = new ArrayList<Object>(initialCapacity);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return delegate.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends Object> c) {
        return delegate.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Object> c) {
        return delegate.addAll(index, c);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Object clone() {
        // Copies the delegate into a new ArrayList, so the clone has its own element list but
        // shares the element objects. extra and genericType are not carried over.
        return new JsonList(new ArrayList(delegate));
    }

    @Override
    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean equals(Object object) {
        // Compares only the delegate against the argument, so a JsonList equals any List with the
        // same elements in order. hashCode follows the same rule.
        return delegate.equals(object);
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    public Type getGenericType() {
        return genericType;
    }

    public Integer getInteger(int index) {
        // Passes whatever is stored at index to ConvertUtils.toInteger. An index out of range
        // still fails in get before any conversion.
        return ConvertUtils.toInteger(get(index));
    }


    public JsonObject getJsonObject(int index) {
        // A value that is not already a JsonObject is converted through JsonUtil.toJson on each
        // call, and the converted result is not written back into the list.
        Object obj = delegate.get(index);
        if (obj instanceof JsonObject) {
            return (JsonObject) obj;
        } else {
            return (JsonObject) JsonUtil.toJson(obj);
        }
    }

    public Long getLong(int index) {
        return ConvertUtils.toLong(get(index));
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return delegate.retainAll(c);
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    public Object set(int index, Object element) {
        // Index -1 means append. An index at or past the size pads with nulls and then appends, so
        // the element ends up exactly at that index. Any other index replaces in place and returns
        // the old element.
        if (index == -1) {
            delegate.add(element);
            return null;
        } else if (delegate.size() <= index) {
            // Example: with size 2, set(5, x) adds nulls at indexes 2, 3 and 4, places x at index
            // 5 and returns null.
            for (int i = delegate.size(); i < index; i++) {
                delegate.add(null);
            }
            delegate.add(element);
            return null;
        } else {
            return delegate.set(index, element);
        }

    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<Object> subList(int start, int end) {
        // Returns the delegate's own view rather than a JsonList, so changes to it write through
        // to this list.
        return delegate.subList(start, end);
    }

    public void setGenericType(Type genericType) {
        this.genericType = genericType;
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }

    /**
     * 自定义一个扩展字段，不会被框架序列化
     */
    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
