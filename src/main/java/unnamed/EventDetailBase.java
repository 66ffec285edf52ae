/*
 * Abstract binding for the event details layout. Its public final fields hold the thirteen views
 * passed positionally to the constructor, and the subclass binds the view model into them. Callers
 * read views straight from these fields and supply data through setViewModel. getViewModel only
 * returns the stored field, which stays null until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the event details layout (view_event_item_details): the texts, the AR button
 * (arButton), the share button (shareButton) and the container the photo gallery is inflated
 * into, bound to an EventItemDetailViewModel that the subclass sets.
 */
public abstract class EventDetailBase extends ViewDataBinding {
	public final TextView address;
	public final AppBarLayout appBar;
	public final ConstraintLayout arButton;
	public final ImageView arIcon;
	public final TextView dateTextView;
	public final TextView descriptionView;
	public final ImageButton shareButton;
	public final TextView timeView;
	public final TextView titleView;
	/**
	 * A ConstraintLayout Guideline only positions other views; it has no content to bind.
	 */
	public final Guideline horizontalGuide;
	public final FrameLayout container;
	public final TextView poiDescriptionView;
	public final Toolbar toolbar;

	protected EventItemDetailViewModel viewModel;

	/**
	 * Argument order must match the order in which the subclass passes views. Swapping two
	 * TextView arguments still compiles but puts text in the wrong view.
	 */
	protected EventDetailBase(DataBindingComponent bindingComponent, View root, int localFieldCount
		, TextView address
		, AppBarLayout appBar
		, ConstraintLayout arButton
		, ImageView arIcon
		, TextView dateTextView
		, TextView descriptionView
		, ImageButton shareButton
		, TextView timeView
		, TextView titleView
		, Guideline horizontalGuide
		, FrameLayout container
		, TextView poiDescriptionView
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.address = address;
		this.appBar = appBar;
		this.arButton = arButton;
		this.arIcon = arIcon;
		this.dateTextView = dateTextView;
		this.descriptionView = descriptionView;
		this.shareButton = shareButton;
		this.timeView = timeView;
		this.titleView = titleView;
		this.horizontalGuide = horizontalGuide;
		this.container = container;
		this.poiDescriptionView = poiDescriptionView;
		this.toolbar = toolbar;
	}

	public EventItemDetailViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * The implementation must also assign the viewModel field, or getViewModel keeps returning
	 * null.
	 */
	public abstract void setViewModel(EventItemDetailViewModel ViewModel);
}
