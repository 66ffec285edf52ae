package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the general info layout (view_general_info): app bar, toolbar title and
 * toolbar, bound to an EventLinksViewModel that the subclass sets.
 */
public abstract class AppBarBinding2 extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final TextView title;
	public final Toolbar toolbar;

	protected EventLinksViewModel viewModel;

	protected AppBarBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, TextView title
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.title = title;
		this.toolbar = toolbar;
	}

	public EventLinksViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(EventLinksViewModel ViewModel);
}
