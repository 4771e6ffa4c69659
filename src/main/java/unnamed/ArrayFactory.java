package unnamed;

/**
 * Describes and creates arrays of type {@code T}.
 *
 * @param <T> array type
 */

public interface ArrayFactory<T> {
    /**
     * Return the tag of this array type
     *
     * @return tag
     */
    String getTag();

    int getCount();

    /**
     * The index meaning and the result for an unknown array are left to implementations.
     */
    int indexOf(T array);

    /**
     * 通过给定count数量创建对应的array
     *
     * @param count
     * @return new array
     */
    T newArray(int count);

}
