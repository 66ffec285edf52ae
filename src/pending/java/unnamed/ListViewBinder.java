package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class ListViewBinder {
    public static <T> void bindItems(ViewGroup viewGroup,
            List<T> entries,
            int layoutRes,
            ItemViewModelBinder<T> viewModelBinder) {
        // A null group or null list logs and returns, leaving existing children in place; an empty
        // list clears them.
        if (viewGroup == null) {
            AppLog.log("View group is null");
            return;
        }

        if (entries == null) {
            AppLog.log("Entries are null");
            return;
        }

        // Clearing first keeps repeated calls from stacking duplicate rows.
        viewGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        for (int i = 0; i < entries.size(); i++) {
            T entry = entries.get(i);
            ViewDataBinding binding = jd.a(inflater, layoutRes, viewGroup, true);
            if (viewGroup.getContext() instanceof kv) {
                binding.a((kv) viewGroup.getContext());
            }
            // data-binding variable ids of the item and of its binder
            binding.setVariable(2, entry);
            binding.setVariable(5, viewModelBinder);
        }
    }
}
