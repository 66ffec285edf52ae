/*
 * Binds an icon, a text and a click listener to a single ImageView. Each setter sets its own dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * updates only the parts whose bits are set. The text is never drawn: it becomes the content
 * description, and when it is null or empty the image is set to GONE.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ImageBinding extends ImageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView imageView;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // Count 1: the ImageView is index 0 and is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and each mask in executeBindings (0xa, 0xc, 0x9)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.listener :
                // BR.listener, BR.content and BR.icon map to the click listener, the text and the
                // icon; a value of the wrong type fails its cast.
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case BR.content :
                setText((String) variable);
                return true;
            case BR.icon :
                setIcon((android.graphics.drawable.Drawable) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View
        .OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        boolean textEmpty = false;
        android.graphics.drawable.Drawable icon = this.icon;

        // 0xa means text or full rebind. The emptiness result goes into bit 0x20 (empty) or 0x10
        // (not empty), but only in the local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0xaL) != 0) {
                textEmpty = TextUtils.isEmpty(text);
            if((dirtyFlags & 0xaL) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means icon or full rebind; a null icon clears the drawable.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // content descriptions need API 4
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(text);
            }
                // Example: setText("") gives 0x2, TextUtils.isEmpty is true, 0x20 is set and the
                // view becomes GONE even if an icon is set. setText("a") sets 0x10 and makes it
                // VISIBLE.
                this.imageView.setVisibility(((dirtyFlags & 0x20L) != 0) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x9 means click listener or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so rebinds come only from the setters and invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
        flag 4 (0x10L): text not empty
        flag 5 (0x20L): text empty
    flag mapping end*/
}
