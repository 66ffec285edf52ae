/*
 * Binds a links screen to an EventLinksViewModel. Eight LiveData sources, seven strings and an
 * Event, feed the texts, titles and visibility of eleven included link rows, a scroll view and a
 * progress bar, and taps on those rows go back to the view model as events. A setter or a LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits, re-reads only the sources whose bits are set, writes the affected views, then
 * runs the pending bindings of every included row. Taps reach onItemClick through
 * PositionClickListener instances whose position number picks the event to send.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.Event;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The superclass receives the app bar, title and toolbar views and holds the toolbar and viewModel
 * fields used here. Because this binding is its own ItemClickHandler, it handles every row tap
 * itself.
 */
public class LinksFragmentBinding extends AppBarBinding2 implements PositionClickListener.ItemClickHandler {

    /**
     * There are twenty binding slots in all; the static block records which slots are filled by
     * included layouts rather than by views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(20);
    static {
        // Slot 5, cast later to busShuttleContainer, includes four item_link rows whose bindings
        // land in slots 14 to 17. The constructor reads them as busShuttleLink, faqLink,
        // privacyPolicyLink and imprintLink, in that order.
        INCLUDES.setIncludes(5,
            new String[] {"item_link", "item_link", "item_link", "item_link"},
            new int[] {14, 15, 16, 17},
            new int[] {R.layout.item_link, R.layout.item_link, R.layout.item_link,
                R.layout.item_link});
        // Slot 3 (websiteContainer) includes five image_link rows in slots 7 to 11, read by the
        // constructor as websiteLink, facebookLink, twitterLink, instagramLink and youtubeLink.
        INCLUDES.setIncludes(3,
            new String[] {"image_link", "image_link", "image_link", "image_link",
                "image_link"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.image_link, R.layout.image_link, R.layout.image_link,
                R.layout.image_link, R.layout.image_link});
        // Slot 4 (whatsappContainer) includes two item_link rows in slots 12 and 13, read as
        // hashtagLink and whatsappLink. The slot numbers here and the casts in the constructor
        // must change together, or a cast picks up the wrong view.
        INCLUDES.setIncludes(4,
            new String[] {"item_link", "item_link"},
            new int[] {12, 13},
            new int[] {R.layout.item_link, R.layout.item_link});
    }

    /**
     * These views are found by id and carry no binding expressions. mapBindings stores the app bar
     * in slot 18 and the title in slot 19, and the constructor hands both to the superclass.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 18);
        VIEW_ID_MAP.put(androidx.core.R.id.title, 19);
    }

    /**
     * There is one bit per invalidation source: 0x1 youtube, 0x2 facebook, 0x4 website, 0x8 event,
     * 0x10 hashtag, 0x20 whatsapp, 0x40 twitter and 0x80 instagram LiveData, 0x100 a new view
     * model and 0x200 a full rebind. The starting -1 is replaced by 0x200 when the constructor
     * calls invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;
    private final ScrollView scrollView;
    private final LinearLayout websiteContainer;
    private final ImageBindingBase websiteLink;
    private final ImageBindingBase facebookLink;
    private final ImageBindingBase twitterLink;
    private final ImageBindingBase instagramLink;
    private final ImageBindingBase youtubeLink;
    private final LinearLayout whatsappContainer;
    private final AbstractImageButtonBinding hashtagLink;
    private final AbstractImageButtonBinding whatsappLink;
    private final LinearLayout busShuttleContainer;
    private final AbstractImageButtonBinding busShuttleLink;
    private final AbstractImageButtonBinding faqLink;
    private final AbstractImageButtonBinding privacyPolicyLink;
    private final AbstractImageButtonBinding imprintLink;
    private final ProgressBar progressBar;
    /**
     * Each listener carries the position that onItemClick switches on. executeBindings attaches
     * mCallback16 (1) to websiteLink, 18 (2) to facebookLink, 19 (3) to twitterLink, 20 (4) to
     * instagramLink, 21 (5) to youtubeLink, 17 (6) to hashtagLink, 26 (7) to whatsappLink, 22 (8)
     * to busShuttleLink, 23 (9) to faqLink, 24 (10) to privacyPolicyLink and 25 (11) to
     * imprintLink.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated root and fills a 20-entry array using INCLUDES and
     * VIEW_ID_MAP. The private constructor then unpacks that array by slot.
     */
    public LinksFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_ID_MAP));
    }

    private LinksFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight local fields match the eight LiveData registrations in executeBindings, ids 0
        // to 7. The toolbar comes from slot 1 of the array.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[18]
                , (TextView) bindings[19]
                , (Toolbar) bindings[1]
                );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // This clears the tag the layout uses to mark the view for mapBindings; every bound plain
        // view below gets the same treatment.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.websiteContainer = (LinearLayout) bindings[3];
        this.websiteContainer.setTag(null);
        this.websiteLink = (ImageBindingBase) bindings[7];
        // setContainedBinding makes this binding the row's container, so a rebind the row requests
        // is routed through this binding.
        setContainedBinding(this.websiteLink);
        this.facebookLink = (ImageBindingBase) bindings[8];
        setContainedBinding(this.facebookLink);
        this.twitterLink = (ImageBindingBase) bindings[9];
        setContainedBinding(this.twitterLink);
        this.instagramLink = (ImageBindingBase) bindings[10];
        setContainedBinding(this.instagramLink);
        this.youtubeLink = (ImageBindingBase) bindings[11];
        setContainedBinding(this.youtubeLink);
        this.whatsappContainer = (LinearLayout) bindings[4];
        this.whatsappContainer.setTag(null);
        this.hashtagLink = (AbstractImageButtonBinding) bindings[12];
        setContainedBinding(this.hashtagLink);
        this.whatsappLink = (AbstractImageButtonBinding) bindings[13];
        setContainedBinding(this.whatsappLink);
        this.busShuttleContainer = (LinearLayout) bindings[5];
        this.busShuttleContainer.setTag(null);
        this.busShuttleLink = (AbstractImageButtonBinding) bindings[14];
        setContainedBinding(this.busShuttleLink);
        this.faqLink = (AbstractImageButtonBinding) bindings[15];
        setContainedBinding(this.faqLink);
        this.privacyPolicyLink = (AbstractImageButtonBinding) bindings[16];
        setContainedBinding(this.privacyPolicyLink);
        this.imprintLink = (AbstractImageButtonBinding) bindings[17];
        setContainedBinding(this.imprintLink);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 6);
        mCallback24 = new PositionClickListener(this, 10);
        mCallback21 = new PositionClickListener(this, 5);
        mCallback25 = new PositionClickListener(this, 11);
        mCallback20 = new PositionClickListener(this, 4);
        mCallback22 = new PositionClickListener(this, 8);
        mCallback19 = new PositionClickListener(this, 3);
        mCallback23 = new PositionClickListener(this, 9);
        mCallback18 = new PositionClickListener(this, 2);
        mCallback16 = new PositionClickListener(this, 1);
        mCallback26 = new PositionClickListener(this, 7);
        // invalidateAll must run after every field is assigned, since it touches each included row
        // and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending per-source bits are dropped. That loses
                // nothing: 0x200 lies inside every mask executeBindings tests, so every source is
                // re-read anyway.
                mDirtyFlags = 0x200L;
        }
        // Each row is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it.
        websiteLink.invalidateAll();
        facebookLink.invalidateAll();
        twitterLink.invalidateAll();
        instagramLink.invalidateAll();
        youtubeLink.invalidateAll();
        hashtagLink.invalidateAll();
        whatsappLink.invalidateAll();
        busShuttleLink.invalidateAll();
        faqLink.invalidateAll();
        privacyPolicyLink.invalidateAll();
        imprintLink.invalidateAll();
        // This schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. Only when they are clear
            // do the rows decide, and the first row with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (websiteLink.hasPendingBindings()) {
            return true;
        }
        if (facebookLink.hasPendingBindings()) {
            return true;
        }
        if (twitterLink.hasPendingBindings()) {
            return true;
        }
        if (instagramLink.hasPendingBindings()) {
            return true;
        }
        if (youtubeLink.hasPendingBindings()) {
            return true;
        }
        if (hashtagLink.hasPendingBindings()) {
            return true;
        }
        if (whatsappLink.hasPendingBindings()) {
            return true;
        }
        if (busShuttleLink.hasPendingBindings()) {
            return true;
        }
        if (faqLink.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicyLink.hasPendingBindings()) {
            return true;
        }
        if (imprintLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type. A null
            // variable is accepted and clears the view model.
            setViewModel((EventLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EventLinksViewModel viewModel) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every per-source mask. The next executeBindings therefore re-reads all
            // eight LiveData from the new model and moves each observer registration to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner. LiveData registrations made through
        // updateLiveDataRegistration rely on a lifecycle owner to observe.
        super.setLifecycleOwner(lifecycleOwner);
        websiteLink.setLifecycleOwner(lifecycleOwner);
        facebookLink.setLifecycleOwner(lifecycleOwner);
        twitterLink.setLifecycleOwner(lifecycleOwner);
        instagramLink.setLifecycleOwner(lifecycleOwner);
        youtubeLink.setLifecycleOwner(lifecycleOwner);
        hashtagLink.setLifecycleOwner(lifecycleOwner);
        whatsappLink.setLifecycleOwner(lifecycleOwner);
        busShuttleLink.setLifecycleOwner(lifecycleOwner);
        faqLink.setLifecycleOwner(lifecycleOwner);
        privacyPolicyLink.setLifecycleOwner(lifecycleOwner);
        imprintLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration(...) in executeBindings. Each case sets its own
        // dirty bit; unknown ids return false.
        switch (localFieldId) {
            // The ids map as 0 youtube, 1 facebook, 2 website, 3 event, 4 hashtag, 5 whatsapp, 6
            // twitter and 7 instagram. Each cast assumes that id still holds the LiveData type
            // named here.
            case 0 :
                return onChangeViewModelYoutubeLink((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFacebookLink((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWebsiteLink((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEvent((LiveData<Event>) object, fieldId);
            case 4 :
                return onChangeViewModelHashtag((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWhatsappLink((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTwitterLink((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelInstagramLink((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYoutubeLink(LiveData<String> ViewModelYoutubeLink, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the youtube bit 0x1. It returns
        // true so the change schedules a rebind; other field ids return false. The seven handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookLink(LiveData<String> ViewModelFacebookLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsiteLink(LiveData<String> ViewModelWebsiteLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The event bit 0x8 drives only the scroll view and progress bar visibility.
     */
    private boolean onChangeViewModelEvent(LiveData<Event> ViewModelEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHashtag(LiveData<String> ViewModelHashtag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhatsappLink(LiveData<String> ViewModelWhatsappLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLink(LiveData<String> ViewModelTwitterLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramLink(LiveData<String> ViewModelInstagramLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it halfway
        // through the pass.
        EventLinksViewModel viewModel = this.viewModel;
        // A value keeps its default only when the block that computes it is skipped. The view
        // writes below test the same masks, so a default never reaches a view. A null model
        // instead yields null LiveData and therefore null strings.
        String viewModelYoutubeLinkGet = null;
        String viewModelFacebookLinkGet = null;
        String viewModelWebsiteLinkGet = null;
        int scrollViewVisibility = 0;
        int progressBarVisibility = 0;
        String viewModelHashtagGet = null;
        String hashtagTitle = null;
        String viewModelWhatsappLinkGet = null;
        int whatsappLinkVisibility = 0;
        String viewModelTwitterLinkGet = null;
        String viewModelInstagramLinkGet = null;

        // 0x3ff covers all ten bits. Each inner mask adds 0x300 to one source bit, so its block
        // runs for that LiveData's change, a new model or a full rebind. Example: a facebook
        // change leaves dirtyFlags at 0x2, which passes 0x302 but fails 0x301 and the others, so
        // only facebookLink's text is refreshed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> viewModelYoutubeLink = null;
                if (viewModel != null) {
                    // read viewModel.youtubeLink
                    viewModelYoutubeLink = viewModel.getYoutubeUrl();
                }
                // The registration is made even for null, which drops any observer left in slot 0
                // on an earlier model's LiveData. The blocks below do the same for their own
                // slots.
                updateLiveDataRegistration(0, viewModelYoutubeLink);
                if (viewModelYoutubeLink != null) {
                    viewModelYoutubeLinkGet = viewModelYoutubeLink.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelFacebookLink = null;
                if (viewModel != null) {
                    // read viewModel.facebookLink
                    viewModelFacebookLink = viewModel.getFacebookUrl();
                }
                updateLiveDataRegistration(1, viewModelFacebookLink);
                if (viewModelFacebookLink != null) {
                    viewModelFacebookLinkGet = viewModelFacebookLink.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelWebsiteLink = null;
                if (viewModel != null) {
                    // read viewModel.websiteLink
                    viewModelWebsiteLink = viewModel.getWebsiteLink();
                }
                updateLiveDataRegistration(2, viewModelWebsiteLink);
                if (viewModelWebsiteLink != null) {
                    viewModelWebsiteLinkGet = viewModelWebsiteLink.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Event> viewModelEvent = null;
                if (viewModel != null) {
                    // read viewModel.event
                    viewModelEvent = viewModel.getEvent();
                }
                updateLiveDataRegistration(3, viewModelEvent);
                Event viewModelEventGet = null;
                if (viewModelEvent != null) {
                    viewModelEventGet = viewModelEvent.getValue();
                }
                // A null event counts as still loading, including one that results from a null
                // model or a null LiveData.
                boolean viewModelEventGetNull = viewModelEventGet == null;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelEventGetNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // while the event is loading the content is hidden and the progress bar shown
                scrollViewVisibility = viewModelEventGetNull ? View.INVISIBLE : View.VISIBLE;
                progressBarVisibility = viewModelEventGetNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelHashtag = null;
                if (viewModel != null) {
                    // read viewModel.hashtag
                    viewModelHashtag = viewModel.getHashtag();
                }
                updateLiveDataRegistration(4, viewModelHashtag);
                if (viewModelHashtag != null) {
                    viewModelHashtagGet = viewModelHashtag.getValue();
                }
                // The header string is formatted with the hashtag value as its argument even when
                // that value is null. It is recomputed whenever 0x10, 0x100 or 0x200 is set.
                hashtagTitle = getRoot().getResources().getString(R.string.hashtag_header, viewModelHashtagGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> viewModelWhatsappLink = null;
                if (viewModel != null) {
                    // read viewModel.whatsappLink
                    viewModelWhatsappLink = viewModel.getWhatsAppGroupName();
                }
                updateLiveDataRegistration(5, viewModelWhatsappLink);
                if (viewModelWhatsappLink != null) {
                    viewModelWhatsappLinkGet = viewModelWhatsappLink.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so either one hides the row.
                boolean viewModelWhatsappLinkGetInt3 = TextUtils.isEmpty(viewModelWhatsappLinkGet);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelWhatsappLinkGetInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // the WhatsApp entry is hidden when there is no link
                whatsappLinkVisibility = viewModelWhatsappLinkGetInt3 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelTwitterLink = null;
                if (viewModel != null) {
                    // read viewModel.twitterLink
                    viewModelTwitterLink = viewModel.getTwitterUrl();
                }
                updateLiveDataRegistration(6, viewModelTwitterLink);
                if (viewModelTwitterLink != null) {
                    viewModelTwitterLinkGet = viewModelTwitterLink.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelInstagramLink = null;
                if (viewModel != null) {
                    // read viewModel.instagramLink
                    viewModelInstagramLink = viewModel.getInstagramUrl();
                }
                updateLiveDataRegistration(7, viewModelInstagramLink);
                if (viewModelInstagramLink != null) {
                    viewModelInstagramLinkGet = viewModelInstagramLink.getValue();
                }
            }
        }
        // The writes sit outside the compute block but under identical masks. Each view is
        // therefore touched only when its source changed, the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x308L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.websiteLink.setText(viewModelWebsiteLinkGet);
        }
        // 0x200 is only set by invalidateAll: static icons, texts and listeners
        if ((dirtyFlags & 0x200L) != 0) {
            // A new view model alone (0x100) skips this block, so these rows keep what the last
            // full rebind gave them. The bus shuttle, FAQ, privacy policy and imprint rows get the
            // same string as title and subtitle.
            this.websiteLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_website_link));
            this.websiteLink.setClickListener(mCallback16);
            this.facebookLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_facebook));
            this.facebookLink.setClickListener(mCallback18);
            this.twitterLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_twitter));
            this.twitterLink.setClickListener(mCallback19);
            this.instagramLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_instagram));
            this.instagramLink.setClickListener(mCallback20);
            this.youtubeLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_youtube));
            this.youtubeLink.setClickListener(mCallback21);
            this.hashtagLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_copy));
            this.hashtagLink.setClickListener(mCallback17);
            this.whatsappLink.setTitle(getRoot().getResources().getString(R.string.whatsapp_group_header));
            this.whatsappLink.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_whatsapp));
            this.whatsappLink.setClickListener(mCallback26);
            this.busShuttleLink.setSubtitle(getRoot().getResources().getString(R.string.info_bus_shuttle));
            this.busShuttleLink.setTitle(getRoot().getResources().getString(R.string.info_bus_shuttle));
            this.busShuttleLink.setClickListener(mCallback22);
            this.faqLink.setSubtitle(getRoot().getResources().getString(R.string.faq_header));
            this.faqLink.setTitle(getRoot().getResources().getString(R.string.faq_header));
            this.faqLink.setClickListener(mCallback23);
            this.privacyPolicyLink.setSubtitle(getRoot().getResources().getString(R.string.privacy_policy_header));
            this.privacyPolicyLink.setTitle(getRoot().getResources().getString(R.string.privacy_policy_header));
            this.privacyPolicyLink.setClickListener(mCallback24);
            this.imprintLink.setSubtitle(getRoot().getResources().getString(R.string.general_info_imprint));
            this.imprintLink.setTitle(getRoot().getResources().getString(R.string.general_info_imprint));
            this.imprintLink.setClickListener(mCallback25);
            ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.facebookLink.setText(viewModelFacebookLinkGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.twitterLink.setText(viewModelTwitterLinkGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.instagramLink.setText(viewModelInstagramLinkGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.youtubeLink.setText(viewModelYoutubeLinkGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The hashtag row shows the raw value as its subtitle and the formatted header as its
            // title.
            this.hashtagLink.setSubtitle(viewModelHashtagGet);
            this.hashtagLink.setTitle(hashtagTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Visibility is set on the included row's root view, so the whole row collapses, not
            // just its text.
            this.whatsappLink.getRoot().setVisibility(whatsappLinkVisibility);
            this.whatsappLink.setSubtitle(viewModelWhatsappLinkGet);
        }
        // The rows execute after this binding has pushed its values into them, so each row renders
        // the new texts, icons and listeners in the same pass.
        executeBindingsOn(websiteLink);
        executeBindingsOn(facebookLink);
        executeBindingsOn(twitterLink);
        executeBindingsOn(instagramLink);
        executeBindingsOn(youtubeLink);
        executeBindingsOn(hashtagLink);
        executeBindingsOn(whatsappLink);
        executeBindingsOn(busShuttleLink);
        executeBindingsOn(faqLink);
        executeBindingsOn(privacyPolicyLink);
        executeBindingsOn(imprintLink);
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // localize variables for thread safety
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelWebsiteLink = viewModel.getWebsiteLink();
                    if (viewModelWebsiteLink != null) {
                        String viewModelWebsiteLinkGet = viewModelWebsiteLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.WEBSITE_LINK_CLICKED, viewModelWebsiteLinkGet);
                    }
                }
                break;
            }
            case 2: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelFacebookLink = viewModel.getFacebookUrl();
                    if (viewModelFacebookLink != null) {
                        String viewModelFacebookLinkGet = viewModelFacebookLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.FACEBOOK_LINK_CLICKED, viewModelFacebookLinkGet);
                    }
                }
                break;
            }
            case 3: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelTwitterLink = viewModel.getTwitterUrl();
                    if (viewModelTwitterLink != null) {
                        String viewModelTwitterLinkGet = viewModelTwitterLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.TWITTER_LINK_CLICKED, viewModelTwitterLinkGet);
                    }
                }
                break;
            }
            case 4: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelInstagramLink = viewModel.getInstagramUrl();
                    if (viewModelInstagramLink != null) {
                        String viewModelInstagramLinkGet = viewModelInstagramLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.INSTAGRAM_LINK_CLICKED, viewModelInstagramLinkGet);
                    }
                }
                break;
            }
            case 5: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelYoutubeLink = viewModel.getYoutubeUrl();
                    if (viewModelYoutubeLink != null) {
                        String viewModelYoutubeLinkGet = viewModelYoutubeLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.YOUTUBE_LINK_CLICKED, viewModelYoutubeLinkGet);
                    }
                }
                break;
            }
            case 6: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelHashtag = viewModel.getHashtag();
                    if (viewModelHashtag != null) {
                        String viewModelHashtagGet = viewModelHashtag.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.HASHTAG_CLICKED, viewModelHashtagGet);
                    }
                }
                break;
            }
            case 7: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<String> viewModelWhatsappLink = viewModel.getWhatsAppGroupName();
                    if (viewModelWhatsappLink != null) {
                        String viewModelWhatsappLinkGet = viewModelWhatsappLink.getValue();
                        viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.WHATSAPP_CLICKED, viewModelWhatsappLinkGet);
                    }
                }
                break;
            }
            case 8: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.BUS_SHUTTLE_CLICKED);
                }
                break;
            }
            case 9: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.FAQ_CLICKED);
                }
                break;
            }
            case 10: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.PRIVACY_POLICY_CLICKED);
                }
                break;
            }
            case 11: {
                EventLinksViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(EventLinksViewModel.ViewModelEvent.IMPRINT_CLICKED);
                }
                break;
            }
            default:
                break;
        }
    }
}
