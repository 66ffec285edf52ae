/*
 * Fills an event-detail screen from an EventItemDetailViewModel and drives seven included link
 * rows. Three dirty bits decide the work: 0x1 for the single observed LiveData, the AR button's
 * visibility; 0x2 for a new view model; 0x4 for a full rebind. executeBindings reads the view
 * model's plain getters into texts and visibilities, hands subtitles, titles, icons and listeners
 * to the row bindings, then runs each row's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to all seven rows. Ten click sources, ids 1 to 10, come back through
 * onItemClick and reach the view model only when one is set.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds event details from EventItemDetailViewModel: texts, two description blocks shown only when
 * their flags are set, an AR button with observed visibility, and seven included link rows.
 */
public class EventDetailBinding extends EventDetailBase implements PositionClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the size of the binding array mapBindings fills, slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The seven rows are included inside the view at slot 9 and take slots 10 to 16: the first
        // three use item_link_with_content and the last four use item_link.
        sIncludes.setIncludes(9,
                new String[]{"item_link_with_content", "item_link_with_content", "item_link_with_content", "item_link", "item_link", "item_link", "item_link"},
                new int[]{10, 11, 12, 13, 14, 15, 16},
                new int[]{
                        R.layout.item_link_with_content,
                        R.layout.item_link_with_content,
                        R.layout.item_link_with_content,
                        R.layout.item_link,
                        R.layout.item_link,
                        R.layout.item_link,
                        R.layout.item_link
                });
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take the last slots, 17 to 21, after the tagged views and the
        // included rows.
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.partial_container, 18);
        sViewsWithIds.put(R.id.horizontal_guide, 19);
        sViewsWithIds.put(R.id.ar_icon, 20);
        sViewsWithIds.put(R.id.address, 21);
    }

    private final android.view.View.OnClickListener arButtonClickListener;
    private final android.view.View.OnClickListener navigationClickListener;
    private final android.view.View.OnClickListener phoneClickListener;
    private final android.view.View.OnClickListener websiteClickListener;
    private final android.view.View.OnClickListener youtubeClickListener;
    private final android.view.View.OnClickListener twitterClickListener;
    private final android.view.View.OnClickListener instagramClickListener;
    private final android.view.View.OnClickListener emailClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener facebookClickListener;
    private final CoordinatorLayout coordinator;
    private final LinearLayout partialContainer;
    /**
     * Website, phone and email are item_link_with_content rows, and the four social rows are
     * item_link rows, in the same order as the include list from slot 10.
     */
    private final AbstractGuidelineBinding websiteItem;
    private final AbstractGuidelineBinding phoneItem;
    private final AbstractGuidelineBinding emailItem;
    private final AbstractImageButtonBinding facebookItem;
    private final AbstractImageButtonBinding twitterItem;
    private final AbstractImageButtonBinding instagramItem;
    private final AbstractImageButtonBinding youtubeItem;
    // 0x1: observed field, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1;

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the 22-slot array from the root, including the seven row bindings, before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: AR button visibility at localFieldId 0, dirty bit 0x1.
        super(bindingComponent, root, 1
                , (TextView) bindings[21]
                , (AppBarLayout) bindings[17]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageButton) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Guideline) bindings[19]
                , (FrameLayout) bindings[18]
                , (TextView) bindings[8]
                , (Toolbar) bindings[1]
        );
        // Clears the lookup tags mapBindings used; the views are held as fields from here on.
        this.arButton.setTag(null);
        this.dateTextView.setTag(null);
        this.descriptionView.setTag(null);
        this.shareButton.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.partialContainer = (LinearLayout) bindings[9];
        this.partialContainer.setTag(null);
        this.websiteItem = (AbstractGuidelineBinding) bindings[10];
        // Each row is registered as a child here, but its dirty state is still driven by the
        // explicit calls in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        setContainedBinding(this.websiteItem);
        this.phoneItem = (AbstractGuidelineBinding) bindings[11];
        setContainedBinding(this.phoneItem);
        this.emailItem = (AbstractGuidelineBinding) bindings[12];
        setContainedBinding(this.emailItem);
        this.facebookItem = (AbstractImageButtonBinding) bindings[13];
        setContainedBinding(this.facebookItem);
        this.twitterItem = (AbstractImageButtonBinding) bindings[14];
        setContainedBinding(this.twitterItem);
        this.instagramItem = (AbstractImageButtonBinding) bindings[15];
        setContainedBinding(this.instagramItem);
        this.youtubeItem = (AbstractImageButtonBinding) bindings[16];
        setContainedBinding(this.youtubeItem);
        this.poiDescriptionView.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);

        // Source ids for onItemClick: 1 toolbar navigation, 2 share, 3 AR, 4 website, 5 phone, 6
        // email, 7 facebook, 8 twitter, 9 instagram, 10 youtube.
        arButtonClickListener = new PositionClickListener(this, 3);
        navigationClickListener = new PositionClickListener(this, 1);
        phoneClickListener = new PositionClickListener(this, 5);
        websiteClickListener = new PositionClickListener(this, 4);
        youtubeClickListener = new PositionClickListener(this, 10);
        twitterClickListener = new PositionClickListener(this, 8);
        instagramClickListener = new PositionClickListener(this, 9);
        emailClickListener = new PositionClickListener(this, 6);
        shareClickListener = new PositionClickListener(this, 2);
        facebookClickListener = new PositionClickListener(this, 7);

        // The constructor ends with a full rebind, which also invalidates every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside masks 0x7, 0x6 and 0x4, so every block runs. The same call then goes
            // to each of the seven included bindings before requestRebind().
            mDirtyFlags = 0x4L;
        }
        websiteItem.invalidateAll();
        phoneItem.invalidateAll();
        emailItem.invalidateAll();
        facebookItem.invalidateAll();
        twitterItem.invalidateAll();
        instagramItem.invalidateAll();
        youtubeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when any row has work, even if its own flags are zero;
        // the checks stop at the first row that does.
        if (websiteItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (emailItem.hasPendingBindings()) {
            return true;
        }
        if (facebookItem.hasPendingBindings()) {
            return true;
        }
        if (twitterItem.hasPendingBindings()) {
            return true;
        }
        if (instagramItem.hasPendingBindings()) {
            return true;
        }
        if (youtubeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventItemDetailViewModel ViewModel) {
        // Bit 0x2 is in 0x7 and 0x6 but not 0x4. So texts, description visibilities, subtitles and
        // the AR visibility are refreshed, while titles, icons and listeners stay as the last full
        // rebind set them.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every row gets the same lifecycle owner as this binding, so none is left with a
        // different or missing one.
        super.setLifecycleOwner(lifecycleOwner);
        websiteItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        emailItem.setLifecycleOwner(lifecycleOwner);
        facebookItem.setLifecycleOwner(lifecycleOwner);
        twitterItem.setLifecycleOwner(lifecycleOwner);
        instagramItem.setLifecycleOwner(lifecycleOwner);
        youtubeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered in executeBindings, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts. Bit 0x1 lies outside 0x6, so a visibility change updates only the AR
     * button's visibility.
     */
    private boolean onChangeViewModelVisibility(LiveData<Integer> viewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock lets a change during the pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when no view model is set: every text and subtitle null, both description views
        // GONE because the flags stay false, and the AR button at 0, which is View.VISIBLE.
        LiveData<Integer> viewModelVisibility = null;
        String TimeTextTextViewGetContext = null;
        String YoutubeUrl = null;
        String FacebookUrl = null;
        String WebsiteUrl = null;
        int PoiDescriptionVisibility = 0;
        int DescriptionVisibility = 0;
        String Email = null;
        CharSequence PoiDescription = null;
        String Title = null;
        String PhoneNumber = null;
        String TwitterUrl = null;
        CharSequence Description = null;
        int arButtonVisibility = 0;
        boolean HasPoiDescription = false;
        String DateText = null;
        boolean HasDescription = false;
        String InstagramUrl = null;
        EventItemDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a visibility change alone (0x1) skips these reads and the view updates guarded by
            // 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // These are plain getters, not LiveData, so a change to them shows only after
                    // setViewModel (0x2) or invalidateAll (0x4) sets a matching bit. getTimeText
                    // needs a Context, taken from the root view.
                    TimeTextTextViewGetContext = viewModel.getTimeText(getRoot().getContext());
                    YoutubeUrl = viewModel.getYoutubeUrl();
                    FacebookUrl = viewModel.getFacebookUrl();
                    WebsiteUrl = viewModel.getWebsiteUrl();
                    Email = viewModel.getEmail();
                    PoiDescription = viewModel.getPoiDescription();
                    Title = viewModel.getTitle();
                    PhoneNumber = viewModel.getPhoneNumber();
                    TwitterUrl = viewModel.getTwitterUrl();
                    HasDescription = viewModel.hasDescription();
                    Description = viewModel.getDescription();
                    HasPoiDescription = viewModel.hasPoiDescription();
                    DateText = viewModel.getDateText();
                    InstagramUrl = viewModel.getInstagramUrl();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (HasDescription) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (HasPoiDescription) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // Example: hasDescription() true gives VISIBLE and false gives GONE, so an event
                // without a description leaves no space for that view.
                DescriptionVisibility = HasDescription ? android.view.View.VISIBLE : android.view.View.GONE;
                PoiDescriptionVisibility = HasPoiDescription ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This is reached on any bit in 0x7, so a view-model change also rereads the AR
            // button's visibility.
            if (viewModel != null) {
                viewModelVisibility = viewModel.getVisibility();
            }
            // Registering on every pass, even with null, moves the observer to the current model's
            // LiveData and drops the old one. safeUnbox turns a null or unset value into 0, which
            // is View.VISIBLE, so the AR button shows until a value arrives.
            updateLiveDataRegistration(0, viewModelVisibility);


            // the observed value is applied as the visibility itself
            arButtonVisibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, including a lone 0x1 from the observed LiveData.
            this.arButton.setVisibility(arButtonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Subtitles are handed to the row bindings here; each row's own pass at the end of
            // this method comes after these calls.
            TextViewBindingAdapter.setText(this.dateTextView, DateText);
            TextViewBindingAdapter.setText(this.descriptionView, Description);
            this.descriptionView.setVisibility(DescriptionVisibility);
            TextViewBindingAdapter.setText(this.timeView, TimeTextTextViewGetContext);
            TextViewBindingAdapter.setText(this.titleView, Title);
            this.websiteItem.setSubtitle(WebsiteUrl);
            this.phoneItem.setSubtitle(PhoneNumber);
            this.emailItem.setSubtitle(Email);
            this.facebookItem.setSubtitle(FacebookUrl);
            this.twitterItem.setSubtitle(TwitterUrl);
            this.instagramItem.setSubtitle(InstagramUrl);
            this.youtubeItem.setSubtitle(YoutubeUrl);
            TextViewBindingAdapter.setText(this.poiDescriptionView, PoiDescription);
            this.poiDescriptionView.setVisibility(PoiDescriptionVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.arButton.setOnClickListener(arButtonClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            // Titles come from string resources and icons from drawable resources of the root's
            // context. Both are fixed, so only a full rebind sets them.
            this.websiteItem.setTitle(getRoot().getResources().getString(R.string.website));
            this.websiteItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_website_link));
            this.websiteItem.setClickListener(websiteClickListener);
            this.phoneItem.setTitle(getRoot().getResources().getString(R.string.phone));
            this.phoneItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_phone));
            this.phoneItem.setClickListener(phoneClickListener);
            this.emailItem.setTitle(getRoot().getResources().getString(R.string.email));
            this.emailItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_email));
            this.emailItem.setClickListener(emailClickListener);
            this.facebookItem.setTitle(getRoot().getResources().getString(R.string.facebook));
            this.facebookItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_facebook));
            this.facebookItem.setClickListener(facebookClickListener);
            this.twitterItem.setTitle(getRoot().getResources().getString(R.string.twitter));
            this.twitterItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_twitter));
            this.twitterItem.setClickListener(twitterClickListener);
            this.instagramItem.setTitle(getRoot().getResources().getString(R.string.instagram));
            this.instagramItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_instagram));
            this.instagramItem.setClickListener(instagramClickListener);
            this.youtubeItem.setTitle(getRoot().getResources().getString(R.string.youtube));
            this.youtubeItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_youtube));
            this.youtubeItem.setClickListener(youtubeClickListener);
            // The toolbar's navigation icon gets listener 1, which onItemClick sends to
            // onBackButtonClick.
            ToolbarKt.setNavigationOnClickListener(this.toolbar, navigationClickListener);
            // The toolbar title is a fixed string resource read through the toolbar's own
            // resources.
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.event_item_details_toolbar_title));
        }
        // Each row runs its pass on every call, whatever bits were set here. This happens after
        // this binding has handed it its values, so those values are applied in the same pass.
        executeBindingsOn(websiteItem);
        executeBindingsOn(phoneItem);
        executeBindingsOn(emailItem);
        executeBindingsOn(facebookItem);
        executeBindingsOn(twitterItem);
        executeBindingsOn(instagramItem);
        executeBindingsOn(youtubeItem);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing;
        // an id outside 1 to 10 falls through with no effect.
        switch (sourceId) {
            // Source 3, the AR button.
            case 3:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onArContentClick();
                    }
                    break;
                }
            // Source 1, the toolbar navigation icon.
            case 1:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onBackButtonClick();
                    }
                    break;
                }
            // Source 5, the phone row.
            case 5:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onPhoneClick();
                    }
                    break;
                }
            // Source 4, the website row.
            case 4:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onWebsiteClick();
                    }
                    break;
                }
            // Source 10, the youtube row.
            case 10:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onYoutubeClick();
                    }
                    break;
                }
            // Source 8, the twitter row.
            case 8:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onTwitterClick();
                    }
                    break;
                }
            // Source 9, the instagram row.
            case 9:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onInstagramClick();
                    }
                    break;
                }
            // Source 6, the email row.
            case 6:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onEmailClick();
                    }
                    break;
                }
            // Source 2, the share button.
            case 2:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onShareClick();
                    }
                    break;
                }
            // Source 7, the facebook row.
            case 7:
                {
                    EventItemDetailViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onFacebookClick();
                    }
                    break;
                }
        }
    }

}
