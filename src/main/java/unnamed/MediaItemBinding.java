/*
 * Shows a MediaItem's image and credits inside a FrameLayout root. setMediaItem stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock
 * and reads the url and credits. It then loads the image through loadImage and formats the credits
 * with a string resource. Each pass decides from the credits value whether the credits line is
 * shown.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.MediaItem;

public class MediaItemBinding extends MediaItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView creditsView;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3: index 0 is the FrameLayout root, 1 is the image and 2 is the credits text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.creditsView = (TextView) bindings[2];
        this.creditsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is part of the 0x3 mask.
                mDirtyFlags = 0x2L;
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
            case BR.item :
                // BR.item must hold a MediaItem here or the cast fails; other ids return false.
                setMediaItem((MediaItem) variable);
                return true;
        }
        return false;
    }

    public void setMediaItem(@Nullable MediaItem MediaItem) {
        this.mediaItem = MediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setMediaItem call made during binding sets its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        co.quavazo.bundesapp.domain.event.entity.MediaItem mediaItem = this.mediaItem;
        android.content.res.Resources creditsViewResources = null;
        java.lang.String mediaItemUrl = null;
        java.lang.String creditsText = null;
        java.lang.String mediaItemCredits = null;
        boolean mediaItemCreditsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves url and credits null, so the credits view is hidden below.
                if (mediaItem != null) {
                    // read mediaItem.url
                    mediaItemUrl = mediaItem.getUrl();
                    // read mediaItem.credits
                    mediaItemCredits = mediaItem.getCredits();
                }


                // the credits line is hidden only when there are no credits at all
                mediaItemCreditsNull = mediaItemCredits == null;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 live only in the local copy. Example: credits null gives 0x8
                // and GONE, while credits "" gives 0x4 and VISIBLE.
                if(mediaItemCreditsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read creditsView.getResources()
            creditsViewResources = creditsView.getResources();


            // read creditsView.getResources().getString(R.string.event_item_details_photo_author, mediaItem.credits)
            creditsText = creditsViewResources.getString(R.string.event_item_details_photo_author, mediaItemCredits);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The url is passed as read, so it is null when there is no item.
            ImageViewExtensionsKt.loadImage(this.imageView, mediaItemUrl);
            this.creditsView.setVisibility(((dirtyFlags & 0x8L) != 0) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The formatted text is set even when credits are null, but the view is GONE then, so
            // it is not seen.
            TextViewBindingAdapter.setText(this.creditsView, creditsText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the MediaItem appears only after setMediaItem
        // or invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaItem
        flag 1 (0x2L): null
        flag 2 (0x4L): credits present
        flag 3 (0x8L): credits missing
    flag mapping end*/
}
