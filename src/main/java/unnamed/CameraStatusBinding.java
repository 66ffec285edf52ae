/*
 * Base class for the camera status layout, holding its one image view and a protected view model
 * slot that the abstract setter fills.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CameraStatusBinding extends ViewDataBinding {
	public final ImageView image;

	protected CameraStatusViewModel mViewModel;

	protected CameraStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, ImageView image
		) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}
	public CameraStatusViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(CameraStatusViewModel ViewModel);
}
