/*
 * Abstract binding for the event detail photo gallery layout. It keeps the title, guideline, map,
 * page indicator and pager views handed in by the subclass constructor, plus a protected view
 * model slot. getViewModel returns that slot; setViewModel is left to the subclass, which in
 * PartialViewEventItemDetailsPhotoGalleryBinding stores the model and schedules a rebind. The
 * static inflate methods create the layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.quavazo.bundesapp.R;

import com.google.android.gms.maps.MapView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
	public final TextView title;
	public final Guideline horizontalGuideline;
	public final MapView mapView;
	public final CirclePageIndicator pageIndicator;
	public final ViewPager viewPager;

	protected EventItemDetailViewModel mViewModel;

	protected PhotoGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, TextView title
		, Guideline horizontalGuideline
		, MapView mapView
		, CirclePageIndicator pageIndicator
		, ViewPager viewPager
		) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.horizontalGuideline = horizontalGuideline;
		this.mapView = mapView;
		this.pageIndicator = pageIndicator;
		this.viewPager = viewPager;
	}
	public EventItemDetailViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(EventItemDetailViewModel ViewModel);

	public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters and the caller must add
		// the returned view itself.
		return (PhotoGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.partial_view_event_item_details_photo_gallery,
             root, attachToRoot, bindingComponent);
	}
}
