package unnamed;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {

    /**
     * Passes the value straight to LiveData's k, exposed as public.
     */
    @Override
    public void k(T value) {
        super.k(value);
    }

}
