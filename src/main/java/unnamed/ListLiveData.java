/*
 * Starts with an empty list and exposes typed wrappers around postValue and setValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class ListLiveData<T extends List<?>> extends MutableLiveData<T> {
    public ListLiveData() {
        // postValue applies the value on the main thread later, so getValue can still return null
        // right after construction.
        postListValue((T) new ArrayList<>());
    }

    public void postListValue(T value) {
        super.postValue(value);
    }

    public void setListValue(T value) {
        super.setValue(value);
    }
}
