/*
 * Abstract holder for the titled screen's app bar, body and title text views and toolbar, all set
 * once in the constructor, plus the PrivacyPolicyViewModel that the subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TitledScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView bodyText;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty; getViewModel
     * returns it as is, possibly null.
     */
    protected PrivacyPolicyViewModel viewModel;

    protected TitledScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView bodyText, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public PrivacyPolicyViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PrivacyPolicyViewModel viewModel);
}
