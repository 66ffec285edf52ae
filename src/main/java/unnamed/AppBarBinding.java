package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final TextView title;
	public final TextView subtitle;
	public final Toolbar toolbar;

	protected AboutViewModel mViewModel;

	protected AppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, TextView title
		, TextView subtitle
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.title = title;
		this.subtitle = subtitle;
		this.toolbar = toolbar;
	}
}
