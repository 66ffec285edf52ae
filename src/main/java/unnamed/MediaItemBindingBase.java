/*
 * Holds the nullable MediaItem that a media item binding shows; the subclass sets it and binds its
 * image and credits, and the constructor only forwards to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.domain.event.entity.MediaItem;

public abstract class MediaItemBindingBase extends ViewDataBinding {

    @Nullable
    protected MediaItem mediaItem;

    protected MediaItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
