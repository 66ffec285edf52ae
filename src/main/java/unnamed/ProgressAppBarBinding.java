/*
 * Binds an app-bar screen to an ImprintViewModel whose single LiveData, content, fills bodyText
 * and decides whether the scroll view or the progress bar is visible. A content change ORs in 0x1,
 * setViewModel ORs in 0x2 and invalidateAll assigns 0x4, and each then requests a rebind.
 * executeBindings snapshots and clears the bits. Because the one mask 0x7 accepts any of them,
 * every pass re-reads content and rewrites the text and both visibilities.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The scroll view is shown once the view-model content is non-empty; until then a progress bar is
 * shown.
 */
public class ProgressAppBarBinding extends AppBarTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The app bar goes to slot 5 and the title to slot 6 of the seven-slot array. INCLUDES is null
     * because this layout includes no other binding layouts.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.app_bar, 5);
        VIEW_ID_MAP.put(androidx.core.R.id.title, 6);
    }

    /**
     * 0x1 is the content observable, 0x2 a new view model and 0x4 a full rebind. The mask 0x7 covers
     * all three.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;
    private final ScrollView scrollView;
    private final ProgressBar progressBar;

    public ProgressAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private ProgressAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the content observable. The bodyText view in slot 3 shows the
        // view-model content, while the title view comes from slot 6.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (Toolbar) bindings[1]
                );
        this.bodyText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 and drops any other pending bits. 0x4 alone is enough, since
                // every test in executeBindings accepts it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so this binding's own bits alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ImprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ImprintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 mask, so a new model causes content to be re-read and the slot-0
            // observer to move to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(LiveData<CharSequence> viewModelContent, int fieldId) {
        // Only a value change (fieldId 0) sets 0x1 and returns true, which schedules a rebind; any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a content change during the writes sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImprintViewModel viewModel = this.viewModel;
        CharSequence viewModelContentValue = null;
        LiveData<CharSequence> viewModelContent = null;
        int progressBarVisibility = 0;
        int scrollViewVisibility = 0;
        boolean contentIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // When there is no model, registering null removes the observer from any earlier
                // model's content.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentValue = viewModelContent.getValue();
                }
                // read android.text.TextUtils.isEmpty(viewModel.content.get())
                contentIsEmpty = TextUtils.isEmpty(viewModelContentValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(contentIsEmpty) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.content.get()) ? View.VISIBLE : View.GONE
                progressBarVisibility = ((contentIsEmpty) ? (View.VISIBLE) : (View.GONE));
                // read android.text.TextUtils.isEmpty(viewModel.content.get()) ? View.GONE : View.VISIBLE
                scrollViewVisibility = ((contentIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null or empty content shows the progress bar and removes the scroll view; any text does
        // the reverse. A null view model counts as an empty content.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, viewModelContentValue);
            this.scrollView.setVisibility(scrollViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The toolbar call runs only on a full rebind (0x4), not on content or model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
        }
    }
}
