package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListLiveData<T extends List<?>> extends lb<T> {
    public ListLiveData() {
        // Starts every instance with an empty ArrayList, passed through postListValue.
        postListValue((T) new ArrayList<>());
    }

    public void postListValue(T value) {
        super.b(value);
    }

    public void setListValue(T value) {
        super.a(value);
    }
}
