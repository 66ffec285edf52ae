/*
 * Declares the click listener, text and icon that an image binding shows, as protected fields plus
 * abstract setters. ImageBinding implements the setters by storing the value and requesting a
 * rebind. The constructor forwards to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    protected android.view.View.OnClickListener clickListener;
    @Nullable
    protected String text;
    @Nullable
    protected android.graphics.drawable.Drawable icon;

    protected ImageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setText(@Nullable String Text);
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);

}
