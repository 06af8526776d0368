/*
 * Maps layout ids to generated view-binding classes for Android data binding, in both directions.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a local constant from 1 to 19, and
 * getDataBinder switches on that constant, checks the root view's tag and constructs the matching
 * binding. getLayoutId goes the other way, from a root tag string to a layout id, through
 * InnerLayoutIdLookup. Layouts this mapper does not own yield null or 0, so the data binding
 * runtime can ask the mapper from collectDependencies instead. The constants, both lookup tables
 * and the switch cases must be kept in step when layouts are added or renamed.
 */
package kr.co.sysavan.pinkfongtv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.layouts.ChannelItemBinding;
import app.databinding.layouts.ConfettiSettingBinding;
import app.databinding.layouts.ContentMypageToolbarBinding;
import app.databinding.layouts.ContentMypageUserAreaViewBinding;
import app.databinding.layouts.FixBannerBinding;
import app.databinding.layouts.HeaderChannelBundleBinding;
import app.databinding.layouts.ItemDetailBinding;
import app.databinding.layouts.ItemRemoveBinding;
import app.databinding.layouts.ItemTitleSummaryBinding;
import app.databinding.layouts.LogoutBinding;
import app.databinding.layouts.MyPageBinding;
import app.databinding.layouts.MyPageListBinding;
import app.databinding.layouts.PlayerBinding;
import app.databinding.layouts.PlayerImageBinding;
import app.databinding.layouts.PopupDialogBinding;
import app.databinding.layouts.RollingBannerBinding;
import app.databinding.layouts.TimerDialogBinding;
import app.databinding.layouts.TimerSwitchBinding;
import app.databinding.layouts.TitleSwitchBinding;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMYPAGE = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 3;

  private static final int LAYOUT_CHANNELBUNDLEVIEW = 4;

  private static final int LAYOUT_CONTENTCHANNELROLLINGBANNERVIEW = 5;

  private static final int LAYOUT_CONTENTCHANNELVIEW = 6;

  private static final int LAYOUT_CONTENTHOMEBANNERVIEW = 7;

  private static final int LAYOUT_CONTENTMYPAGELOGOUTVIEW = 8;

  private static final int LAYOUT_CONTENTMYPAGETABVIEW = 9;

  private static final int LAYOUT_CONTENTMYPAGETOOLBAR = 10;

  private static final int LAYOUT_CONTENTMYPAGEUSERAREAVIEW = 11;

  private static final int LAYOUT_CONTENTSETTINGPUSHADALLOWEDVIEW = 12;

  private static final int LAYOUT_CONTENTSETTINGSTORAGEVIEW = 13;

  private static final int LAYOUT_CONTENTSETTINGTIMERVIEW = 14;

  private static final int LAYOUT_CONTENTSETTINGVERSIONVIEW = 15;

  private static final int LAYOUT_INTROVIEW = 16;

  private static final int LAYOUT_POPUPDIALOGJUMP = 17;

  private static final int LAYOUT_POPUPDIALOGWATCHINGTIMELIMITREACHED = 18;

  private static final int LAYOUT_POPUPDIALOGWATCHINGTIMELIMITSETTING = 19;

  /**
   * The capacity of 19 equals the number of layout constants above. Adding a layout means adding a
   * constant, a put below and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout left out of this table makes getDataBinder return null for it, even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypage, LAYOUT_ACTIVITYMYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_bundle_view, LAYOUT_CHANNELBUNDLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_channel_rolling_banner_view, LAYOUT_CONTENTCHANNELROLLINGBANNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_channel_view, LAYOUT_CONTENTCHANNELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home_banner_view, LAYOUT_CONTENTHOMEBANNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_logout_view, LAYOUT_CONTENTMYPAGELOGOUTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_tab_view, LAYOUT_CONTENTMYPAGETABVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_toolbar, LAYOUT_CONTENTMYPAGETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_user_area_view, LAYOUT_CONTENTMYPAGEUSERAREAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_push_ad_allowed_view, LAYOUT_CONTENTSETTINGPUSHADALLOWEDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_storage_view, LAYOUT_CONTENTSETTINGSTORAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_timer_view, LAYOUT_CONTENTSETTINGTIMERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_version_view, LAYOUT_CONTENTSETTINGVERSIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_view, LAYOUT_INTROVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_jump, LAYOUT_POPUPDIALOGJUMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_watching_time_limit_reached, LAYOUT_POPUPDIALOGWATCHINGTIMELIMITREACHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_watching_time_limit_setting, LAYOUT_POPUPDIALOGWATCHINGTIMELIMITSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put in the table, get returns 0, which skips the whole block
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from a layout this mapper owns must carry its root tag, so a missing tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact "_0" tag string for its layout; a tag of any other
        // value or type fails equals and throws IllegalArgumentException naming the layout.
        case  LAYOUT_ACTIVITYMYPAGE: {
          if("layout/activity_mypage_0".equals(tag)) {
            return new MyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new MyPageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if("layout/activity_tutorial_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELBUNDLEVIEW: {
          if("layout/channel_bundle_view_0".equals(tag)) {
            return new HeaderChannelBundleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_bundle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHANNELROLLINGBANNERVIEW: {
          if("layout/content_channel_rolling_banner_view_0".equals(tag)) {
            return new RollingBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_channel_rolling_banner_view is invalid. Received: " + tag);
        }
        // For example, content_channel_view maps to constant 6, and a root view tagged
        // "layout/content_channel_view_0" produces a ChannelItemBinding wrapping that view.
        case  LAYOUT_CONTENTCHANNELVIEW: {
          if("layout/content_channel_view_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_channel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOMEBANNERVIEW: {
          if("layout/content_home_banner_view_0".equals(tag)) {
            return new FixBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMYPAGELOGOUTVIEW: {
          if("layout/content_mypage_logout_view_0".equals(tag)) {
            return new LogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mypage_logout_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMYPAGETABVIEW: {
          if("layout/content_mypage_tab_view_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mypage_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMYPAGETOOLBAR: {
          if("layout/content_mypage_toolbar_0".equals(tag)) {
            return new ContentMypageToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mypage_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMYPAGEUSERAREAVIEW: {
          if("layout/content_mypage_user_area_view_0".equals(tag)) {
            return new ContentMypageUserAreaViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mypage_user_area_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGPUSHADALLOWEDVIEW: {
          if("layout/content_setting_push_ad_allowed_view_0".equals(tag)) {
            return new TitleSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_push_ad_allowed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGSTORAGEVIEW: {
          if("layout/content_setting_storage_view_0".equals(tag)) {
            return new ItemRemoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_storage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGTIMERVIEW: {
          if("layout/content_setting_timer_view_0".equals(tag)) {
            return new TimerSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_timer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGVERSIONVIEW: {
          if("layout/content_setting_version_view_0".equals(tag)) {
            return new ItemTitleSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_version_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROVIEW: {
          if("layout/intro_view_0".equals(tag)) {
            return new PlayerImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIALOGJUMP: {
          if("layout/popup_dialog_jump_0".equals(tag)) {
            return new PopupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIALOGWATCHINGTIMELIMITREACHED: {
          if("layout/popup_dialog_watching_time_limit_reached_0".equals(tag)) {
            return new ConfettiSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_watching_time_limit_reached is invalid. Received: " + tag);
        }
        // As the last case, this also uses the highest constant, 19, matching the table's
        // capacity.
        case  LAYOUT_POPUPDIALOGWATCHINGTIMELIMITSETTING: {
          if("layout/popup_dialog_watching_time_limit_setting_0".equals(tag)) {
            return new TimerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_watching_time_limit_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup. This lets the mapper returned by collectDependencies() try
    // the layout instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // No case here builds a binding from several root views, so after the tag check every path
    // ends in null; a null tag on the first view of an owned layout still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's own mapper is listed so that layouts not handled here can be
    // resolved by it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the layout id for a root tag "layout/<name>_0", or 0 when this mapper does not own it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and returns 0 instead of reaching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/intro_view_0" yields the intro_view layout id, while an unknown tag
    // gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested holder class so its table is built only when this lookup is first used, not
   * when the mapper loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The nested holder delays building the tag map until the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with 19 rounds its table up to 32 slots with a resize threshold of 24, so
     * all 19 entries fit without resizing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(19);

    static {
      // These keys are the same strings the getDataBinder cases compare against, so a renamed
      // layout must be changed in both places.
      sKeys.put("layout/activity_mypage_0", R.layout.activity_mypage);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/channel_bundle_view_0", R.layout.channel_bundle_view);
      sKeys.put("layout/content_channel_rolling_banner_view_0", R.layout.content_channel_rolling_banner_view);
      sKeys.put("layout/content_channel_view_0", R.layout.content_channel_view);
      sKeys.put("layout/content_home_banner_view_0", R.layout.content_home_banner_view);
      sKeys.put("layout/content_mypage_logout_view_0", R.layout.content_mypage_logout_view);
      sKeys.put("layout/content_mypage_tab_view_0", R.layout.content_mypage_tab_view);
      sKeys.put("layout/content_mypage_toolbar_0", R.layout.content_mypage_toolbar);
      sKeys.put("layout/content_mypage_user_area_view_0", R.layout.content_mypage_user_area_view);
      sKeys.put("layout/content_setting_push_ad_allowed_view_0", R.layout.content_setting_push_ad_allowed_view);
      sKeys.put("layout/content_setting_storage_view_0", R.layout.content_setting_storage_view);
      sKeys.put("layout/content_setting_timer_view_0", R.layout.content_setting_timer_view);
      sKeys.put("layout/content_setting_version_view_0", R.layout.content_setting_version_view);
      sKeys.put("layout/intro_view_0", R.layout.intro_view);
      sKeys.put("layout/popup_dialog_jump_0", R.layout.popup_dialog_jump);
      sKeys.put("layout/popup_dialog_watching_time_limit_reached_0", R.layout.popup_dialog_watching_time_limit_reached);
      sKeys.put("layout/popup_dialog_watching_time_limit_setting_0", R.layout.popup_dialog_watching_time_limit_setting);
    }
  }
}
