/*
 * Base binding for an image button layout. It keeps the title, subtitle, icon and click listener
 * variables and declares their setters, which ImageButtonBindingImpl implements by storing the
 * value and requesting a rebind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageButtonBinding extends ViewDataBinding {

    /**
     * The only view exposed here; the layout's other views stay private to the subclass.
     */
    public final ImageView imageView;

    protected String title;

    protected String subtitle;

    protected Drawable icon;

    protected View.OnClickListener clickListener;

    protected AbstractImageButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setIcon(Drawable icon);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
