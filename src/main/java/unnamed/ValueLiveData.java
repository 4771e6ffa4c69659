package unnamed;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {

    /**
     * Passes the value straight to LiveData's setValue, exposed as public.
     */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

}
