/*
 * Base class for the AR item detail layout. It keeps the app bar, toolbar, image and three text
 * views passed in by the subclass constructor. getViewModel only returns the protected slot;
 * setting the model is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ArItemBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final TextView description;
	public final TextView credits;
	public final ImageView image;
	public final TextView title;
	public final Toolbar toolbar;

	protected ArDetailsViewModel mViewModel;

	protected ArItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, TextView description
		, TextView credits
		, ImageView image
		, TextView title
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.description = description;
		this.credits = credits;
		this.image = image;
		this.title = title;
		this.toolbar = toolbar;
	}
	public ArDetailsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * ViewArDetailsBinding implements this by storing the model in mViewModel, setting its dirty
	 * bit and requesting a rebind.
	 */
	public abstract void setViewModel(ArDetailsViewModel ViewModel);
}
