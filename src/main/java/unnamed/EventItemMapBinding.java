package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the single-event map layout (view_event_item_map): app bar, toolbar and map,
 * bound to an EventItemMapViewModel that the subclass sets.
 */
public abstract class EventItemMapBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final MapView mapView;
	public final Toolbar toolbar;

	protected EventItemMapViewModel viewModel;

	protected EventItemMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, MapView mapView
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.mapView = mapView;
		this.toolbar = toolbar;
	}

	public EventItemMapViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(EventItemMapViewModel ViewModel);
}
