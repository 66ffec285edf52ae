/*
 * Base class for a data-bound layout with an app bar, a toolbar and two text views. It keeps the
 * view references handed in by a subclass constructor, passes the rest to ViewDataBinding, and
 * holds a protected view model slot for the subclass to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final TextView bodyText;
	public final TextView titleText;
	public final Toolbar toolbar;

	protected AboutViewModel mViewModel;

	protected AppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, TextView bodyText
		, TextView titleText
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.bodyText = bodyText;
		this.titleText = titleText;
		this.toolbar = toolbar;
	}
}
