/*
 * Base binding for an event row. It exposes the row's views that a subclass passes in, and it
 * keeps the variables that the subclass writes through its setters and reads when binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractEventItemBinding extends ViewDataBinding {

    public final ImageView arIcon;

    public final RelativeLayout container;

    public final ImageView highlightIcon;

    /**
     * Read only together with the model's AR content to decide whether the AR icon is visible.
     */
    protected AtomicBoolean arSupported;

    public final LinearLayout detailsLayout;

    protected CategoryTitles formatter;

    protected EventListItem eventItemModel;

    /**
     * Receives clicks on the row. The subclass reads it at click time, not during binding.
     */
    protected EventItemClickListener clickHandler;

    public final TextView signLanguageView;

    public final TextView titleView;

    public final TextView durationView;

    protected AbstractEventItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arIcon, RelativeLayout container, ImageView highlightIcon
        , LinearLayout detailsLayout
        , TextView signLanguageView, TextView titleView, TextView durationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arIcon = arIcon;
        this.container = container;
        this.highlightIcon = highlightIcon;
        this.detailsLayout = detailsLayout;
        this.signLanguageView = signLanguageView;
        this.titleView = titleView;
        this.durationView = durationView;
    }
}
