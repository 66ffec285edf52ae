package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the FAQ item row. It exposes the row's views and holds the presenter and model, which
 * the subclass setters assign before scheduling a rebind.
 */
public abstract class AbstractItemTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView imageView;

    public final RelativeLayout container;

    public final TextView detailText;

    protected ItemViewModelBinder presenter;

    protected FaqItemViewModel titleModel;

    protected AbstractItemTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView imageView, RelativeLayout container, TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.container = container;
        this.detailText = detailText;
    }
}
