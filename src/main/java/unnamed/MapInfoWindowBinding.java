/*
 * Abstract binding for the map info window layout, holding its single title view. The static
 * inflate methods build the layout through DataBindingUtil and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.R;

public abstract class MapInfoWindowBinding extends ViewDataBinding {
	public final TextView title;

	protected MapInfoWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, TextView title
		) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
	}

	public static MapInfoWindowBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static MapInfoWindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the caller must place the returned
		// root view itself.
		return (MapInfoWindowBinding)DataBindingUtil.inflate(inflater, R.layout.item_map_info_window,
            null, false, bindingComponent);
	}
}
