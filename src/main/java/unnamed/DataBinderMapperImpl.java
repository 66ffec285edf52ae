/*
 * Translates layout resource ids into the generated binding classes for 34 layouts and back again,
 * acting as the data binding runtime's mapper. A static table first renumbers each R.layout id to
 * a local index from 1 to 34. getDataBinder switches on that index, checks the root view's tag and
 * builds the matching binding. getLayoutId goes the other way through a string-keyed table of the
 * same tags, convertBrIdToString names binding variable ids, and collectDependencies returns the
 * library mappers. The local indexes, switch cases and tag strings must all agree, so a layout
 * added to one table needs an entry in each.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that the shown code fills once, when
 * each class is initialized, and does not change later.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a dense index from 1 to 34 for the switch in getDataBinder. Index 0 is
   * reserved because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not
   * one of these. A capacity of 34 matches the entry count, so the array does not grow while the
   * static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // The numbers 1 to 34 follow the listing order and are internal only. Each one must equal the
    // case label in getDataBinder that handles the same layout.
    layoutIds.put(R.layout.camera_overlay, 1);
    layoutIds.put(R.layout.image_link, 2);
    layoutIds.put(R.layout.item_date_spinner, 3);
    layoutIds.put(R.layout.item_date_spinner_dropdown, 4);
    layoutIds.put(R.layout.item_event_filter_empty, 5);
    layoutIds.put(R.layout.item_event_filter_navigatable, 6);
    layoutIds.put(R.layout.item_event_filter_section, 7);
    layoutIds.put(R.layout.item_event_filter_selectable, 8);
    layoutIds.put(R.layout.item_event_filter_selectable_fullspan, 9);
    layoutIds.put(R.layout.item_event_item_detail_photo, 10);
    layoutIds.put(R.layout.item_event_item_row, 11);
    layoutIds.put(R.layout.item_event_section_row, 12);
    layoutIds.put(R.layout.item_faq_row, 13);
    layoutIds.put(R.layout.item_link, 14);
    layoutIds.put(R.layout.item_link_with_content, 15);
    layoutIds.put(R.layout.item_map_info_window, 16);
    layoutIds.put(R.layout.partial_view_event_item_details_photo_gallery, 17);
    layoutIds.put(R.layout.view_about, 18);
    layoutIds.put(R.layout.view_ar, 19);
    layoutIds.put(R.layout.view_ar_details, 20);
    layoutIds.put(R.layout.view_camera_status, 21);
    layoutIds.put(R.layout.view_dashboard, 22);
    layoutIds.put(R.layout.view_dashboard_bottom_sheet, 23);
    layoutIds.put(R.layout.view_dashboard_toolbar, 24);
    layoutIds.put(R.layout.view_event_filter, 25);
    layoutIds.put(R.layout.view_event_item_details, 26);
    layoutIds.put(R.layout.view_event_item_map, 27);
    layoutIds.put(R.layout.view_faq, 28);
    layoutIds.put(R.layout.view_general_info, 29);
    layoutIds.put(R.layout.view_imprint, 30);
    layoutIds.put(R.layout.view_poi_filter, 31);
    layoutIds.put(R.layout.view_privacy_policy, 32);
    layoutIds.put(R.layout.view_splash, 33);
    layoutIds.put(R.layout.view_zoomable_image, 34);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.view_faq yields 28, while a layout id not in the table yields 0 and
    // the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any positive index means the layout is in this table, and the tag check below then runs
    // before any binding is built.
    if(localizedLayoutId > 0) {
      // The tag is compared against a string of the form layout/<name>_0 below; that comparison is
      // the only check that the view matches the layout id given.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected for every known layout before the switch, so an untagged view
        // fails with a RuntimeException rather than the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the variant ending in _0, and otherwise throws with the
      // received tag in the message. Every index from 1 to 34 has a case, so no known layout
      // reaches the final null.
      switch(localizedLayoutId) {
        case  1: {
          // Trace: layoutId R.layout.camera_overlay gives index 1. The tag layout/camera_overlay_0
          // builds a TitleSubtitleBinding, and any other tag, such as another layout's tag,
          // throws.
          if ("layout/camera_overlay_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_overlay is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/image_link_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_link is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_date_spinner_0".equals(tag)) {
            return new DayItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_spinner is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_date_spinner_dropdown_0".equals(tag)) {
            return new DayItemTwoLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_spinner_dropdown is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_event_filter_empty_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_empty is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_event_filter_navigatable_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_navigatable is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_event_filter_section_0".equals(tag)) {
            return new FrameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_section is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_event_filter_selectable_0".equals(tag)) {
            return new FrameCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_selectable is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_event_filter_selectable_fullspan_0".equals(tag)) {
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_selectable_fullspan is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_event_item_detail_photo_0".equals(tag)) {
            return new MediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_item_detail_photo is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_event_item_row_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_item_row is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_event_section_row_0".equals(tag)) {
            return new EventDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_section_row is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_faq_row_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_row is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_link_0".equals(tag)) {
            return new ImageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_link_with_content_0".equals(tag)) {
            return new ItemLinkWithContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_with_content is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_map_info_window_0".equals(tag)) {
            return new ItemMapInfoWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_info_window is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/partial_view_event_item_details_photo_gallery_0".equals(tag)) {
            return new PartialViewEventItemDetailsPhotoGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_view_event_item_details_photo_gallery is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/view_about_0".equals(tag)) {
            return new ViewAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_ar_0".equals(tag)) {
            return new ViewArBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ar is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_ar_details_0".equals(tag)) {
            return new ViewArDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ar_details is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_camera_status_0".equals(tag)) {
            return new FilterMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_camera_status is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/view_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/view_dashboard_bottom_sheet_0".equals(tag)) {
            return new FilterButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_bottom_sheet is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_dashboard_toolbar_0".equals(tag)) {
            return new DayPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_toolbar is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/view_event_filter_0".equals(tag)) {
            return new LinkListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_filter is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/view_event_item_details_0".equals(tag)) {
            return new EventDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_item_details is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/view_event_item_map_0".equals(tag)) {
            return new ViewEventItemMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_item_map is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/view_faq_0".equals(tag)) {
            return new ViewFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_faq is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/view_general_info_0".equals(tag)) {
            return new LinksFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_general_info is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/view_imprint_0".equals(tag)) {
            return new ProgressAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_imprint is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/view_poi_filter_0".equals(tag)) {
            return new ScreenBindingBase(component, view);
          }
          throw new IllegalArgumentException("The tag for view_poi_filter is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/view_privacy_policy_0".equals(tag)) {
            return new LoadingTitledScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_privacy_policy is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/view_splash_0".equals(tag)) {
            return new SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_splash is invalid. Received: " + tag);
        }
        // This is the last case. layoutIds holds no value above 34, so no larger index can reach
        // the switch.
        case  34: {
          if ("layout/view_zoomable_image_0".equals(tag)) {
            return new PhotoScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zoomable_image is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout. The shown code does not
    // consult the dependency mappers itself.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same renumbering as the single-view overload, so an unknown layout skips the tag
    // check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a known layout throws, and a non-null
      // tag of any value passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all 34 layouts
    // as well as for unknown ones.
    return null;
  }

  /**
   * The reverse lookup: the root tag "layout/<name>_0" gives the layout id, and any other tag 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first call here rather
    // than when DataBinderMapperImpl loads. A tag missing from the map, such as layout/view_faq_1,
    // gives null, which is returned as 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for a missing id. Ids 0 to 14 give a name, while 15 or -1, for
    // example, gives null.
    return BindingNames.names.get(brId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its three entries. Each element is a fresh
    // mapper instance from the data binding base adapters and the two bindingcollectionadapter2
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of layoutIds, keyed by the same tag strings that getDataBinder accepts, so a
   * tag that getLayoutId resolves also passes the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each accepted root tag to its R.layout id; the 34 entries match layoutIds one to one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys must match the strings compared in getDataBinder character for character, because
      // HashMap lookup is exact and case-sensitive.
      sKeys.put("layout/camera_overlay_0", R.layout.camera_overlay);
      sKeys.put("layout/image_link_0", R.layout.image_link);
      sKeys.put("layout/item_date_spinner_0", R.layout.item_date_spinner);
      sKeys.put("layout/item_date_spinner_dropdown_0", R.layout.item_date_spinner_dropdown);
      sKeys.put("layout/item_event_filter_empty_0", R.layout.item_event_filter_empty);
      sKeys.put("layout/item_event_filter_navigatable_0", R.layout.item_event_filter_navigatable);
      sKeys.put("layout/item_event_filter_section_0", R.layout.item_event_filter_section);
      sKeys.put("layout/item_event_filter_selectable_0", R.layout.item_event_filter_selectable);
      sKeys.put("layout/item_event_filter_selectable_fullspan_0", R.layout.item_event_filter_selectable_fullspan);
      sKeys.put("layout/item_event_item_detail_photo_0", R.layout.item_event_item_detail_photo);
      sKeys.put("layout/item_event_item_row_0", R.layout.item_event_item_row);
      sKeys.put("layout/item_event_section_row_0", R.layout.item_event_section_row);
      sKeys.put("layout/item_faq_row_0", R.layout.item_faq_row);
      sKeys.put("layout/item_link_0", R.layout.item_link);
      sKeys.put("layout/item_link_with_content_0", R.layout.item_link_with_content);
      sKeys.put("layout/item_map_info_window_0", R.layout.item_map_info_window);
      sKeys.put("layout/partial_view_event_item_details_photo_gallery_0", R.layout.partial_view_event_item_details_photo_gallery);
      sKeys.put("layout/view_about_0", R.layout.view_about);
      sKeys.put("layout/view_ar_0", R.layout.view_ar);
      sKeys.put("layout/view_ar_details_0", R.layout.view_ar_details);
      sKeys.put("layout/view_camera_status_0", R.layout.view_camera_status);
      sKeys.put("layout/view_dashboard_0", R.layout.view_dashboard);
      sKeys.put("layout/view_dashboard_bottom_sheet_0", R.layout.view_dashboard_bottom_sheet);
      sKeys.put("layout/view_dashboard_toolbar_0", R.layout.view_dashboard_toolbar);
      sKeys.put("layout/view_event_filter_0", R.layout.view_event_filter);
      sKeys.put("layout/view_event_item_details_0", R.layout.view_event_item_details);
      sKeys.put("layout/view_event_item_map_0", R.layout.view_event_item_map);
      sKeys.put("layout/view_faq_0", R.layout.view_faq);
      sKeys.put("layout/view_general_info_0", R.layout.view_general_info);
      sKeys.put("layout/view_imprint_0", R.layout.view_imprint);
      sKeys.put("layout/view_poi_filter_0", R.layout.view_poi_filter);
      sKeys.put("layout/view_privacy_policy_0", R.layout.view_privacy_policy);
      sKeys.put("layout/view_splash_0", R.layout.view_splash);
      sKeys.put("layout/view_zoomable_image_0", R.layout.view_zoomable_image);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. Id 0, _all, comes first, and
   * the ids run without gaps up to 14.
   */
  static class BindingNames {
    /**
     * A capacity of 16 leaves room above the 15 entries added below, so the array does not resize
     * while they are added.
     */
    static final SparseArray<String> names = new SparseArray<String>(16);

    static {
      names.put(0, "_all");
      names.put(1, "item");
      names.put(2, "data");
      names.put(3, "categoryProvider");
      names.put(4, "icon");
      names.put(5, "listener");
      names.put(6, "section");
      names.put(7, "title");
      names.put(8, "body");
      names.put(9, "content");
      names.put(10, "eventItem");
      names.put(11, "viewModel");
      names.put(12, "header");
      names.put(13, "day");
      names.put(14, "arSupported");
    }
  }
}
