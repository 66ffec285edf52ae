/*
 * Holds the app bar, PhotoView and toolbar handed in by a subclass constructor, plus the current
 * view model. Setting that view model, and the rebind it needs, is left to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * Base for the zoomable image screen. The subclass shown loads the ZoomableImageViewModel image
 * asset into the PhotoView.
 */
public abstract class PhotoScreenBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final PhotoView imageView;
    public final Toolbar toolbar;

    /**
     * Set by PhotoScreenBinding.setViewModel, which also marks it dirty; it may be null before
     * that.
     */
    protected ZoomableImageViewModel viewModel;

    protected PhotoScreenBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, PhotoView imageView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    public ZoomableImageViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ZoomableImageViewModel viewModel);
}
