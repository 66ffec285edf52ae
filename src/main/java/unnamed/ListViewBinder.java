/*
 * Replaces a ViewGroup's children with one data-bound layout per list entry, binding each entry
 * and a shared listener into the inflated views.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import timber.log.Timber;

public final class ListViewBinder {
    public static <T> void bindItems(ViewGroup viewGroup,
            List<T> entries,
            int layoutRes,
            ItemViewModelBinder<T> viewModelBinder) {
        // A null group or null list logs and returns before removeAllViews, so existing children
        // stay; an empty list clears the group and adds nothing.
        if (viewGroup == null) {
            Timber.d("View group is null");
            return;
        }

        if (entries == null) {
            Timber.d("Entries are null");
            return;
        }

        viewGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        for (int i = 0; i < entries.size(); i++) {
            T entry = entries.get(i);
            // attachToParent is true, so each binding's root is appended to the group in list
            // order.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, viewGroup, true);
            // Only a context that is a LifecycleOwner becomes the binding's owner; otherwise none
            // is set.
            if (viewGroup.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) viewGroup.getContext());
            }
            // The layout must declare data and listener variables; every item receives the same
            // binder instance.
            binding.setVariable(BR.data, entry);
            binding.setVariable(BR.listener, viewModelBinder);
        }
    }
}
