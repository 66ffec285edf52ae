/*
 * Base binding for a layout with a title, a subtitle, an icon and a guideline. It exposes the four
 * views passed by a subclass and declares setters for the four bound variables, which a subclass
 * must implement.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGuidelineBinding extends ViewDataBinding {

    public final TextView subtitleText;

    public final TextView titleText;

    protected String subtitle;

    /**
     * Only the Guideline reference is kept; no variable is bound to it in this class.
     */
    public final Guideline guideline;

    public final ImageView imageView;

    protected String title;

    protected View.OnClickListener clickListener;

    protected Drawable icon;

    protected AbstractGuidelineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleText, TextView titleText, Guideline guideline, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.guideline = guideline;
        this.imageView = imageView;
    }

    public abstract void setIcon(Drawable icon);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
