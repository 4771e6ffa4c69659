/*
 * A single enum instance that hands out a new, empty, mutable ArrayList on each call. It works
 * both as a Callable and as an RxJava Function. The static helpers cast it to the generic type
 * requested, which holds because every list returned starts empty.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListProvider
        implements Callable<List<Object>>, Function<Object, List<Object>>
{
    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> Callable<List<T>> asCallable()
    {
        return (Callable<List<T>>) (Callable) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T, O> Function<O, List<T>> asFunction()
    {
        return (Function<O, List<T>>) (Function) INSTANCE;
    }

    /**
     * The input is ignored; each call returns a separate list.
     */
    @Override
    public List<Object> apply(Object o) throws Exception
    {
        return new ArrayList<>();
    }

    @Override
    public List<Object> call() throws Exception
    {
        return new ArrayList<>();
    }
}
