/*
 * Binds one event list row: the title, the time text with a spoken time range, the poi name and
 * the category title, plus the visibility of the divider, highlight, sign-language, details and AR
 * views. Each of the four setters stores a variable and requests a rebind. executeBindings then
 * snapshots and clears the dirty bits under the lock, computes values only for the groups whose
 * bits are set, and writes only those views. Clicks on the container reach onItemClick through a
 * PositionClickListener, which reads the current handler and model at click time.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.domain.event.entity.EventItem;
import co.quavazo.bundesapp.domain.event.entity.Poi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds one EventListItem to an event row. Each setter sets one bit in mDirtyFlags: 0x1 click
 * handler, 0x2 model, 0x4 arSupported flag, 0x8 formatter, and 0x10 forces a full rebind. Higher bits
 * are set only on the local copy in executeBindings, as branch markers.
 */
public class EventItemBindingImpl extends AbstractEventItemBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout eventFrame;
    private final View divider;
    private final TextView poiNameText;
    private final TextView categoryText;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public EventItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Eleven slots are mapped: FrameLayout root 0, container 1, highlightIcon 2, titleView 3,
        // detailsLayout 4, poiNameText 5, arIcon 6, durationView 7, signLanguageView 8,
        // categoryText 9 and divider 10.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 0 means no observable is watched, so the row changes only through the
        // setters or invalidateAll.
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[6]
            , (RelativeLayout) _bindings[1]
            , (ImageView) _bindings[2]
            , (LinearLayout) _bindings[4]
            , (TextView) _bindings[8]
            , (TextView) _bindings[3]
            , (TextView) _bindings[7]
        );
        this.arIcon.setTag(null);
        this.container.setTag(null);
        this.highlightIcon.setTag(null);
        this.eventFrame = (FrameLayout) _bindings[0];
        this.eventFrame.setTag(null);
        this.divider = (View) _bindings[10];
        this.divider.setTag(null);
        this.poiNameText = (TextView) _bindings[5];
        this.poiNameText.setTag(null);
        this.categoryText = (TextView) _bindings[9];
        this.categoryText.setTag(null);
        this.detailsLayout.setTag(null);
        this.signLanguageView.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(_root);
        // Position 1 is the only id used here, and onItemClick ignores the position.
        this.clickListener = new PositionClickListener(this, 1);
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
        // Ids 5, 10, 14 and 3 map to the four variables. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (5 == _id) {
            setClickHandler((EventItemClickListener) _variable);
        }
        else if (10 == _id) {
            setEventItemModel((EventListItem) _variable);
        }
        else if (14 == _id) {
            setArSupported((AtomicBoolean) _variable);
        }
        else if (3 == _id) {
            setFormatter((CategoryTitles) _variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(EventItemClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in none of the view masks in executeBindings, so a new handler changes no
            // view; it is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setEventItemModel(EventListItem EventItemModel) {
        this.eventItemModel = EventItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventItem);
        super.requestRebind();
    }
    public void setArSupported(AtomicBoolean arSupported) {
        this.arSupported = arSupported;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.arSupported);
        super.requestRebind();
    }
    public void setFormatter(CategoryTitles Formatter) {
        this.formatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoryProvider);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItemClickListener clickHandler = this.clickHandler;
        EventListItem eventItemModel = this.eventItemModel;
        AtomicBoolean arSupported = this.arSupported;
        CategoryTitles formatter = this.formatter;
        // These locals are declared without values, and each branch below assigns every one of
        // them before use.
        boolean hasDetails;
        Poi poi;
        boolean poiMissing;
        int dividerVisibility;
        String timeDescription;
        int signLanguageVisibility;
        int highlightIconVisibility;
        int detailsLayoutVisibility;
        String timeText;
        String title;
        boolean hasArContent;
        Integer categoryId;
        // bit 0x10 marks a full rebind; 0x2 the model, 0x4 the arSupported flag, 0x8 the formatter
        if ((0x1eL & dirtyFlags) != 0L) {
            long modelDirty = dirtyFlags & 0x12L;
            if (modelDirty != 0L) {
                boolean hasNextEvent;
                boolean highlighted;
                boolean signLanguageInterpreter;
                EventItem eventItem;
                // With a null model all texts are cleared and the divider, highlightIcon, signLanguageView and
                // detailsLayout are hidden, since poi is then null.
                if (eventItemModel != null) {
                    // getTimeText needs a Context, taken from the root view, as does the time
                    // range formatter below.
                    hasNextEvent = eventItemModel.getHasNextEvent();
                    timeText = eventItemModel.getTimeText(getRoot().getContext());
                    hasDetails = eventItemModel.getHasDetails();
                    highlighted = eventItemModel.isHighlighted();
                    eventItem = eventItemModel.getEventItem();
                    poi = eventItemModel.getPoi();
                    signLanguageInterpreter = eventItemModel.isSignLanguageInterpreter();
                    title = eventItemModel.getTitle();
                }
                else {
                    eventItem = null;
                    timeText = null;
                    poi = null;
                    title = null;
                    hasDetails = false;
                    hasNextEvent = false;
                    highlighted = false;
                    signLanguageInterpreter = false;
                }
                if (modelDirty != 0L) {
                    if (hasNextEvent) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (highlighted) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (signLanguageInterpreter) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A row without a following event gets GONE, so no divider is drawn after it.
                if (hasNextEvent) {
                    dividerVisibility = android.view.View.VISIBLE;
                }
                else {
                    dividerVisibility = android.view.View.GONE;
                }
                if (highlighted) {
                    highlightIconVisibility = android.view.View.VISIBLE;
                }
                else {
                    highlightIconVisibility = android.view.View.GONE;
                }
                // The time range formatter is called even when the model is null; it then receives
                // a null event item.
                timeDescription = EventTimeFormatter.INSTANCE.formatTimeRange(getRoot().getContext(), eventItem);
                // poiMissing decides both the details layout's visibility and whether the poi name
                // is read.
                poiMissing = poi == null;
                if (signLanguageInterpreter) {
                    signLanguageVisibility = android.view.View.VISIBLE;
                }
                else {
                    signLanguageVisibility = android.view.View.GONE;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    // Bit 0x20 marks a present poi. It is the marker tested later before
                    // poi.getName() is called.
                    if (poiMissing) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
                    }
                }
                // With a poi the details layout is VISIBLE. Without one, both the layout and the
                // poi name disappear.
                if (poiMissing) {
                    detailsLayoutVisibility = android.view.View.GONE;
                }
                else {
                    detailsLayoutVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // Reached when only the formatter or arSupported bit is set. These defaults are
                // never written, because the 0x12 view block does not run in that case.
                timeDescription = null;
                timeText = null;
                poi = null;
                title = null;
                dividerVisibility = 0;
                hasDetails = false;
                poiMissing = false;
                signLanguageVisibility = 0;
                highlightIconVisibility = 0;
                detailsLayoutVisibility = 0;
            }
            // 0x1a covers the model, the formatter and a full rebind, which are the inputs of the
            // category title.
            if ((dirtyFlags & 0x1aL) != 0L && eventItemModel != null) {
                categoryId = eventItemModel.getCategoryId();
            }
            else {
                categoryId = null;
            }
            // 0x16 covers the model, the arSupported flag and a full rebind. AR content decides
            // whether the arSupported flag is read at all.
            long arContentDirty = dirtyFlags & 0x16L;
            // Example: setArSupported alone sets 0x4. The model part is skipped, but AR content is
            // still read here so the icon can be updated.
            if (arContentDirty != 0L) {
                if (eventItemModel != null) {
                    hasArContent = eventItemModel.getHasArContent();
                }
                else {
                    hasArContent = false;
                }
                if (arContentDirty != 0L) {
                    // Example: with AR content, bit 0x1000 is set and the flag is read below.
                    // Without it, 0x800 is set and the flag value stays false.
                    if (hasArContent) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                hasArContent = false;
            }
        }
        else {
            // Reached when at most bit 0x1 is set, for example after setClickHandler alone. All
            // values take defaults, and no view block below runs, since none of their masks
            // contains 0x1.
            categoryId = null;
            timeText = null;
            poi = null;
            timeDescription = null;
            title = null;
            hasArContent = false;
            highlightIconVisibility = 0;
            hasDetails = false;
            poiMissing = false;
            signLanguageVisibility = 0;
            detailsLayoutVisibility = 0;
            dividerVisibility = 0;
        }
        // A null formatter yields a null category title, which clears categoryText.
        String categoryTitle = (dirtyFlags & 0x1aL) != 0L && formatter != null ? formatter.titleForId(categoryId) : null;
        boolean arSupportedValue;
        // The value is read once per pass. Changing the AtomicBoolean later does not rebind the
        // row until setArSupported is called again.
        if ((dirtyFlags & 0x1000L) != 0L && arSupported != null) {
            arSupportedValue = arSupported.get();
        }
        else {
            arSupportedValue = false;
        }
        // Example: a poi named "Hall" yields "Hall". With no poi, bit 0x20 is unset and poiName
        // stays null.
        String poiName = (0x20L & dirtyFlags) != 0L && poi != null ? poi.getName() : null;
        // Shows the poi name when a poi exists, otherwise nothing.
        String poiNameValue = (dirtyFlags & 0x12L) != 0L ? !poiMissing ? poiName : null : null;
        long arIconDirty = dirtyFlags & 0x16L;
        int arIconVisibility;
        if (arIconDirty != 0L) {
            // The AR icon shows only when there is AR content and the arSupported flag is true. AR
            // content with arSupported false, or no AR content, gives GONE.
            if (!hasArContent) {
                // Forcing false here makes AR content a precondition; the flag's value alone can
                // never show the icon.
                arSupportedValue = false;
            }
            if (arIconDirty != 0L) {
                if (arSupportedValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: AR content plus an AtomicBoolean holding true gives VISIBLE. A null
            // AtomicBoolean counts as false and gives GONE.
            arIconVisibility = !arSupportedValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // 0 is View.VISIBLE, but it is never applied, because the 0x16 block below does not
            // run in this case.
            arIconVisibility = 0;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Mask 0x16 is the same one that computed arIconVisibility, so the value written is
            // always freshly computed.
            this.arIcon.setVisibility(arIconVisibility);
        }
        // The listener object is final, so it is attached only on the full rebind triggered by the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // All model-derived views are written together whenever the model changes or on a full
        // rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            // hasDetails is passed to both the clickable and the focusable adapters for the
            // container.
            ViewBindingsKt.setClickableViaBinding(this.container, hasDetails);
            ViewBindingsKt.setFocusableViaBinding(this.container, hasDetails);
            this.highlightIcon.setVisibility(highlightIconVisibility);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.poiNameText, poiNameValue);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
            this.signLanguageView.setVisibility(signLanguageVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.durationView, timeText);
            // setContentDescription exists from API level 4, hence the check. The spoken text is
            // the formatted time range, not timeText.
            if(getBuildSdkInt() >= 4) {

                this.durationView.setContentDescription(timeDescription);
            }
        }
        // Example: setFormatter alone sets 0x8, so categoryText is the only view rewritten, using
        // the categoryId read from the current model.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryTitle);
        }
    }

    @Override
    public final void onItemClick(int _position, View _view){
        // The handler and model are read at click time. If either is null the click does nothing;
        // otherwise the handler receives the model's event item.
        EventListItem eventItemModel = this.eventItemModel;
        EventItemClickListener clickHandler = this.clickHandler;

        boolean clickHandlerNonNull = (clickHandler) != (null);
        boolean eventItemModelNonNull = (eventItemModel) != (null);
    
        if(clickHandlerNonNull && eventItemModelNonNull) {
                clickHandler.onEventItemClicked(eventItemModel.getEventItem());
        }
    }

    /**
     * Nothing is observed, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        return false;
    }

}
