package unnamed;

/**
 * 接受一个值并返回nothing的消费者可能会抛出。
 * @param <T> 消费值的类型
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * 对给定的值运行这个函数。
     * @param t 要使用的值
     * @throws Exception 可被抛出
     */
    void accept(T t) throws Exception;

}
