/*
 * Base class for the AR scene layout. It keeps the app bar, the ArSceneView and the toolbar handed
 * in by the subclass constructor. getViewModel returns the protected session view model slot, and
 * the subclass provides setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.ar.sceneform.ArSceneView;

public abstract class ArSceneBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final ArSceneView arSceneView;
	public final Toolbar toolbar;

	protected ArSessionViewModel mViewModel;

	protected ArSceneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppBarLayout appBar
		, ArSceneView arSceneView
		, Toolbar toolbar
		) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.arSceneView = arSceneView;
		this.toolbar = toolbar;
	}
	public ArSessionViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(ArSessionViewModel ViewModel);
}
