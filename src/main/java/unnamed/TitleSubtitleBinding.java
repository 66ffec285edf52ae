/*
 * Extends CameraOverlayBinding, which owns the body and title fields and the two text views. The
 * constructor hands both text views to that superclass, then schedules a full bind. Setters store
 * a string, set a bit and request a rebind. executeBindings copies and clears the bits under the
 * lock before writing any text, and nothing is observed for change.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a body and a title string into the two text views held by the superclass. Each setter
 * marks only its own dirty bit, and executeBindings rewrites only the texts whose bit is set.
 */
public class TitleSubtitleBinding extends CameraOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3: index 0 is the RelativeLayout root, and indexes 2 and 1 are the two text views
        // handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // bodyView and titleView are superclass fields; their tags are cleared here, after super,
        // like the root's.
        this.bodyView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, present in both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
            // BR.body and BR.title both take a String; other ids return false.
            case BR.body :
                setBody((String) variable);
                return true;
            case BR.title :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.body = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during binding sets its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Body = body;
        java.lang.String Title = title;

        // 0x5 is the body bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, Body);
        }
        // Example: setTitle alone gives 0x2. Then 0x2 & 0x5 is 0, so the body is left alone, while
        // 0x2 & 0x6 is nonzero and the title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields are registered.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
