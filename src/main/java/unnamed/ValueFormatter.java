/*
 * Adds one method to those of d41, and implementations decide how the object, name and value
 * become the returned text.
 */
package unnamed;

/**
 * 根据对象、名称和值返回一个字符串。
 */
public interface ValueFormatter extends d41 {

    String getFormattedValue(Object object, String name, Object value);
}
