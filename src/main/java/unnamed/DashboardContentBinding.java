/*
 * Declares the dashboard content binding: a map view, a sliding panel, a plain content view and
 * two nested bindings, the bottom sheet and the toolbar, with one EventListViewModel slot that
 * subclasses fill in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class DashboardContentBinding extends ViewDataBinding {

    public final DashboardBottomSheetBinding dashboardBottomSheet;
    public final DashboardToolbarBinding dashboardToolbar;
    public final View content;
    public final MapView mapView;
    public final SlidingUpPanelLayout slidingPanel;

    protected DashboardContentBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, DashboardBottomSheetBinding dashboardBottomSheetBinding,
                                      DashboardToolbarBinding dashboardToolbarBinding, View content,
                                      MapView mapView, SlidingUpPanelLayout slidingUpPanelLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardBottomSheet = dashboardBottomSheetBinding;
        // setContainedBinding makes this binding the container of each nested one, so a rebind
        // requested by the toolbar or bottom sheet is routed through this binding; the fields are
        // final, so the nested bindings stay the same for this binding's life.
        setContainedBinding(this.dashboardBottomSheet);
        this.dashboardToolbar = dashboardToolbarBinding;
        setContainedBinding(this.dashboardToolbar);
        this.content = content;
        this.mapView = mapView;
        this.slidingPanel = slidingUpPanelLayout;
    }

    // view models
    protected EventListViewModel mViewModel;

    public EventListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the model in mViewModel, and getViewModel returns that field unchanged.
     */
    public abstract void setViewModel(EventListViewModel viewModel);
}
