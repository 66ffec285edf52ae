/*
 * Binds a titled screen with a toolbar, a scrolling body text and a progress bar to a
 * PrivacyPolicyViewModel. Setting the view model, or a change in its content LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads
 * the current content, and shows either the text or the spinner. The toolbar's navigation click
 * goes through a PositionClickListener back to onItemClick, which calls onBackButtonClicked on
 * whatever view model is set at that moment.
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

public class LoadingTitledScreenBinding extends TitledScreenBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the app bar and title, which carry no binding expression, to slots 5 and 6 so
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(androidx.core.R.id.title, 6);
    }

    // Bit 0: observed text changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinator;
    private final ProgressBar progress;
    private final ScrollView scroll;

    private final View.OnClickListener mCallback;

    public LoadingTitledScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 coordinator, 1 toolbar, 2 scroll view, 3 body text, 4 progress bar, 5 app
        // bar, 6 title, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoadingTitledScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, namely the content LiveData held in slot 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (Toolbar) bindings[1]);
        this.bodyText.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.scroll = (ScrollView) bindings[2];
        this.scroll.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // Built once with this class as handler and id 1; onItemClick does not look at the id.
        this.mCallback = new PositionClickListener(this, 1);

        // Marks everything dirty so the first pass fills every view and attaches the toolbar
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops bits 0 and 1; that is harmless because
            // executeBindings tests all three bits together with & 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any change.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but BR.viewModel is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PrivacyPolicyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The toolbar listener is not reattached here, because the callback reads the field at
            // click time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the content LiveData registered in
                // executeBindings.
                return onChangeText((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(LiveData<CharSequence> object, int fieldId) {
        // Only fieldId 0 sets the text bit and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change arriving during binding
            // leaves new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        CharSequence textGet = null;
        int scrollVISIBLEScrollGONE = 0;
        int progressVISIBLEProgressGONE = 0;
        PrivacyPolicyViewModel viewModel = this.viewModel;
        LiveData<CharSequence> text = null;
        boolean androidTextIsEmptyTextViewAndroidTextBodyTextGetTextText = false;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                text = viewModel.getContent();
            }
            // Moves the slot 0 observation to the current content LiveData, or drops it when there
            // is no view model, so onFieldChange hears only the current content.
            updateLiveDataRegistration(0, text);


            if (text != null) {
                textGet = text.getValue();
            }

            // TextUtils.isEmpty is true for null and for length 0, so a missing view model, a
            // missing LiveData and a missing value all count as empty.
            androidTextIsEmptyTextViewAndroidTextBodyTextGetTextText = TextUtils.isEmpty(textGet);
            if((dirtyFlags & 7) != 0) {
                if(androidTextIsEmptyTextViewAndroidTextBodyTextGetTextText) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }

            // The progress bar shows while there is no text yet
            scrollVISIBLEScrollGONE = (androidTextIsEmptyTextViewAndroidTextBodyTextGetTextText) ? View.GONE : View.VISIBLE;
            // Example: textGet "Terms" gives scroll VISIBLE and progress GONE; textGet null gives
            // scroll GONE and progress VISIBLE.
            progressVISIBLEProgressGONE = (androidTextIsEmptyTextViewAndroidTextBodyTextGetTextText) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs on every dirty pass, so an empty value replaces any earlier body text.
            TextViewBindingAdapter.setText(this.bodyText, textGet);

            this.scroll.setVisibility(scrollVISIBLEScrollGONE);
            this.progress.setVisibility(progressVISIBLEProgressGONE);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll.
            ToolbarKt.setNavigationOnClickListener(this.toolbar, this.mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        // Reads the field at click time; a click before any view model is set does nothing.
        PrivacyPolicyViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onBackButtonClicked();
        }
    }
}
