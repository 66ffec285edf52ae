package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the camera overlay layout (camera_overlay): two texts that the subclass binds
 * from the variables body (shown in bodyView) and title (shown in titleView).
 */
public abstract class CameraOverlayBinding extends ViewDataBinding {
	public final TextView bodyView;
	public final TextView titleView;

	@Nullable
	protected String body;
	@Nullable
	protected String title;

	protected CameraOverlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, TextView bodyView
		, TextView titleView
		) {
		super(bindingComponent, root, localFieldCount);
		this.bodyView = bodyView;
		this.titleView = titleView;
	}
	public abstract void setBody(@Nullable String Body);
	public abstract void setTitle(@Nullable String Title);
}
