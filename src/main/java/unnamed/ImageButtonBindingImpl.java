/*
 * Binds a title, subtitle, icon and click listener to an image button row made of a
 * ConstraintLayout root, an ImageView and a title TextView. Each setter stores its value, sets one
 * dirty bit (0x1 listener, 0x2 subtitle, 0x4 title, 0x8 icon) and requests a rebind; invalidateAll
 * sets 0x10. executeBindings snapshots and clears the bits under the lock and updates only the
 * views whose bits changed. Every view mask includes 0x10, so a full rebind writes all of them.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageButtonBindingImpl extends AbstractImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    /**
     * The initial all-ones value is replaced with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ImageButtonBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: the root at index 0, imageView at 1 and titleText at 2.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ImageButtonBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) _bindings[2];
        this.titleText.setTag(null);
        setRootTag(_root);
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int _id, Object _variable) {
        // Unknown ids leave every field untouched and return false.
        boolean variableSet = true;
        if (5 == _id) {
            setClickListener((View.OnClickListener) _variable);
        }
        else if (9 == _id) {
            setSubtitle((String) _variable);
        }
        else if (12 == _id) {
            setTitle((String) _variable);
        }
        else if (4 == _id) {
            setIcon((Drawable) _variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class declares these setters abstract, so callers can set the variables through an
     * AbstractImageButtonBinding reference.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable icon = this.icon;

        boolean androidBooleanIsEmptySubtitle = false;
        int androidBooleanIsEmptySubtitleViewGONEViewVisible = 0;

        // The subtitle is never shown as text here; it only decides whether the whole row is
        // visible. TextUtils.isEmpty treats null and "" alike, so setSubtitle(null) or
        // setSubtitle("") hides the root with GONE, while setSubtitle("x") makes it VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

            androidBooleanIsEmptySubtitle = TextUtils.isEmpty(subtitle);

            if ((dirtyFlags & 0x12L) != 0) {

                if (androidBooleanIsEmptySubtitle) {
                    // Bits 0x20 and 0x40 are set only on the local copy and record which branch
                    // the emptiness test took.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

            }

            androidBooleanIsEmptySubtitleViewGONEViewVisible = androidBooleanIsEmptySubtitle ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x18 means the icon changed or a full rebind is running. A null icon clears the image.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
        // The listener is set on the root, so a tap anywhere on the row reaches it. A null value
        // removes the listener.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setVisibility(androidBooleanIsEmptySubtitleViewGONEViewVisible);
        }
        // Example: setTitle("A") alone sets 0x4, so only this block runs and the image, the
        // listener and the visibility stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        return false;
    }

}
