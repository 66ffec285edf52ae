package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the camera overlay layout (camera_overlay): two texts that the subclass binds
 * from the variables body (shown in titleView) and title (shown in subtitleView).
 */
public abstract class CameraOverlayBinding extends ViewDataBinding {
	public final TextView titleView;
	public final TextView subtitleView;

	@Nullable
	protected String title;
	@Nullable
	protected String subtitle;

	protected CameraOverlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, TextView titleView
		, TextView subtitleView
		) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
	public abstract void setTitle(@Nullable String Title);
	public abstract void setSubtitle(@Nullable String Subtitle);
}
