/*
 * Binds a FAQ item to a question row whose answer container slides open or shut with the item's
 * expanded state. setPresenter and setFaqItem store their values, set dirty bits 0x2 and 0x4 and
 * request a rebind; invalidateAll sets 0x8. executeBindings observes the item's expanded LiveData
 * in local field slot 0, and when that LiveData changes, onFieldChange sets bit 0x1 so the next
 * pass recomputes the expansion. Clicks on the question text or the image go through
 * PositionClickListener to onItemClick, which hands the item to the presenter.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class ItemTitleBindingImpl extends AbstractItemTitleBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout rootLayout;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long mDirtyFlags = -1L;

    public ItemTitleBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTitleBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 1 reserves the single observable slot used for the expanded LiveData.
        super(_bindingComponent, _root, 1
            , (TextView) _bindings[5]
            , (TextView) _bindings[1]
            , (ImageView) _bindings[3]
            , (RelativeLayout) _bindings[2]
            , (TextView) _bindings[4]
        );
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.expandedQuestionText.setTag(null);
        setRootTag(_root);
        // Two listener ids route clicks on questionText (1) and imageView (2) into onItemClick.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int _id, Object _variable) {
        boolean variableSet = true;
        if (5 == _id) {
            setPresenter((ItemViewModelBinder) _variable);
        }
        else if (2 == _id) {
            setFaqItem((FaqItemViewModel) _variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ItemViewModelBinder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No binding mask tests bit 0x2, so a new presenter changes no view; it is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setFaqItem(FaqItemViewModel faqItem) {
        this.faqItem = faqItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        switch (_localFieldId) {
            // Slot 0 is the expanded LiveData. Changes from any other slot are not handled and
            // return false.
            case 0 :
                return onChangeFlag((LiveData<Boolean>) _observable, _fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(LiveData<Boolean> Flag, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed value itself changed. Returning true tells the
            // framework a rebind is needed, and bit 0x1 records that only the expansion is stale.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqItemViewModel faqItemValue = faqItem;
        // 0xd combines the expansion change, the item and a full rebind, so a presenter change
        // alone (0x2) skips every view update.
        long expandedDirty = dirtyFlags & 0xdL;
        boolean expanded = false;
        java.lang.CharSequence faqItemAnswerText = null;
        java.lang.String faqItemQuestion;

        if (expandedDirty != 0) {
            LiveData<Boolean> faqItemExpanded;
            if (faqItemValue != null) {
                faqItemExpanded = faqItemValue.getExpanded();
            }
            else {
                faqItemExpanded = null;
            }
            // Re-registering moves the observer to the current item's LiveData, so an old item's
            // LiveData no longer triggers rebinds. A null item or null LiveData clears the slot.
            updateLiveDataRegistration(0, faqItemExpanded);

            // safeUnbox maps a null value to false, so a missing item or an unset LiveData passes
            // false to slideToggle.
            expanded = ViewDataBinding.safeUnbox(faqItemExpanded != null ? faqItemExpanded.getValue() : null);
            // Texts are read only when the item itself changed or on a full rebind. An expansion
            // change alone (0x1) leaves them as they are.
            if ((dirtyFlags & 0xcL) != 0 && faqItemValue != null) {
                faqItemAnswerText = faqItemValue.getAnswerText();
                faqItemQuestion = faqItemValue.getQuestion();
            }
            else {
                faqItemQuestion = null;
            }
        }
        else {
            faqItemQuestion = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.answerText, faqItemAnswerText);
            TextViewBindingAdapter.setText(this.questionText, faqItemQuestion);
            // The same question text goes to both the collapsed and the expanded question views.
            TextViewBindingAdapter.setText(this.expandedQuestionText, faqItemQuestion);
        }
        // The listeners are final, so attaching them once on the full rebind from the constructor
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.questionText.setOnClickListener(firstClickListener);
            this.imageView.setOnClickListener(secondClickListener);
        }
        if (expandedDirty != 0) {
            ViewAnimations.slideToggle(this.container, expanded);
        }
    }
    @Override
    public final void onItemClick(int _position, View _view){
        ItemViewModelBinder presenter = this.presenter;
        FaqItemViewModel faqItem = this.faqItem;

        boolean presenterNonNullProxy = (presenter) != (null);
    
        // Both positions call the presenter with the current item, which may be null. A null
        // presenter ignores the click.
        switch (_position) {
            case 1: {
                if(presenterNonNullProxy) {
                    presenter.onClick(faqItem);
                }
        
                break;
            }
            case 2: {
                if(presenterNonNullProxy) {
                    presenter.onClick(faqItem);
                }
        
                break;
            }
        }
    }

}
