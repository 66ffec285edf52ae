package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the FAQ layout (view_faq): app bar, toolbar and the container that receives
 * one item_faq_row per FAQ entry, bound to a FaqViewModel that the subclass sets.
 */
public abstract class FaqFragmentBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final LinearLayout container;
	public final Toolbar toolbar;

	protected FaqViewModel viewModel;

	protected FaqFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, LinearLayout container
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.container = container;
		this.toolbar = toolbar;
	}

	public FaqViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(FaqViewModel ViewModel);
}
