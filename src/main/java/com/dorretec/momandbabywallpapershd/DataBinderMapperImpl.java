/*
 * Maps layout resource ids and view tags to data-binding classes for the 36 layouts listed here. A
 * layout id given to getDataBinder is first turned into a local number from 1 to 36 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * string before building the matching binding class. getLayoutId runs the reverse path, from a tag
 * string back to a layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding
 * variable ids into names through InnerBrLookup. All tables are static and filled by static
 * initializers, so no setup call is needed before any lookup.
 */
package com.dorretec.momandbabywallpapershd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.databinding.ActivityCategoryDetailsBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityFavoritesBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityFeedbackBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityHomeBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityImageShowBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityImagesDetailsBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityMoreAppsBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityQuotesDetailsBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivitySplashBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityStatusDownloadBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityVideoPlayerBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityVideosDetailsBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityWebViewBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ActivityWhatsappBusinessBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.CategoryNameListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.DetailedImagesItemListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.DetailedQuotesItemListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.DialogPermissionAlertBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.DilaogFeedbackBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ExitAlertDialogBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentHomeBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentImagesBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentLockscreenAlertBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentQuotesBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentShareBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.FragmentVideosBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ImagesAdsLayoutBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ImagesItemListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.MoreAppsListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.NavHeaderMainBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.QuotesAdsLayoutBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.QuotesItemListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ShowAdapterBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.StatusfragmentBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.VideosItemListBindingImpl;
import com.dorretec.momandbabywallpapershd.databinding.ViewAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding framework can ask it for bindings. It keeps no
 * instance fields, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts". A new
   * layout needs its own number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYFAVORITES = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 5;

  private static final int LAYOUT_ACTIVITYIMAGESDETAILS = 6;

  private static final int LAYOUT_ACTIVITYMOREAPPS = 7;

  private static final int LAYOUT_ACTIVITYQUOTESDETAILS = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSTATUSDOWNLOAD = 10;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 11;

  private static final int LAYOUT_ACTIVITYVIDEOSDETAILS = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYWHATSAPPBUSINESS = 14;

  private static final int LAYOUT_CATEGORYNAMELIST = 15;

  private static final int LAYOUT_DETAILEDIMAGESITEMLIST = 16;

  private static final int LAYOUT_DETAILEDQUOTESITEMLIST = 17;

  private static final int LAYOUT_DIALOGPERMISSIONALERT = 18;

  private static final int LAYOUT_DILAOGFEEDBACK = 19;

  private static final int LAYOUT_EXITALERTDIALOG = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTIMAGES = 22;

  private static final int LAYOUT_FRAGMENTLOCKSCREENALERT = 23;

  private static final int LAYOUT_FRAGMENTQUOTES = 24;

  private static final int LAYOUT_FRAGMENTSHARE = 25;

  private static final int LAYOUT_FRAGMENTVIDEOS = 26;

  private static final int LAYOUT_IMAGESADSLAYOUT = 27;

  private static final int LAYOUT_IMAGESITEMLIST = 28;

  private static final int LAYOUT_MOREAPPSLIST = 29;

  private static final int LAYOUT_NAVHEADERMAIN = 30;

  private static final int LAYOUT_QUOTESADSLAYOUT = 31;

  private static final int LAYOUT_QUOTESITEMLIST = 32;

  private static final int LAYOUT_SHOWADAPTER = 33;

  private static final int LAYOUT_STATUSFRAGMENT = 34;

  private static final int LAYOUT_VIDEOSITEMLIST = 35;

  /**
   * This is the highest local number, and it equals the count used to size
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWADAPTER = 36;

  /**
   * Translates R.layout ids into the dense private constants above, so the switch in getDataBinder
   * can use those constants as case labels. The initial capacity 36 matches the number of puts in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one layout resource with its local number. If a layout is left out here,
    // getDataBinder returns null for it even when its switch case exists, because the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_details, LAYOUT_ACTIVITYCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_details, LAYOUT_ACTIVITYIMAGESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_details, LAYOUT_ACTIVITYQUOTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_download, LAYOUT_ACTIVITYSTATUSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos_details, LAYOUT_ACTIVITYVIDEOSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_business, LAYOUT_ACTIVITYWHATSAPPBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_name_list, LAYOUT_CATEGORYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_images_item_list, LAYOUT_DETAILEDIMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_quotes_item_list, LAYOUT_DETAILEDQUOTESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_alert, LAYOUT_DIALOGPERMISSIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_feedback, LAYOUT_DILAOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_alert_dialog, LAYOUT_EXITALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lockscreen_alert, LAYOUT_FRAGMENTLOCKSCREENALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes, LAYOUT_FRAGMENTQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_ads_layout, LAYOUT_IMAGESADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_item_list, LAYOUT_IMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_apps_list, LAYOUT_MOREAPPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotes_ads_layout, LAYOUT_QUOTESADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotes_item_list, LAYOUT_QUOTESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_adapter, LAYOUT_SHOWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statusfragment, LAYOUT_STATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_list, LAYOUT_VIDEOSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter, LAYOUT_VIEWADAPTER);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.fragment_home
   * maps to 21 and selects LAYOUT_FRAGMENTHOME. A tag of "layout/fragment_home_0" then yields a
   * FragmentHomeBindingImpl, while the same layout id with tag "layout/fragment_images_0" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId was never put, get returns 0, which is why every local number is positive and
    // why the test below is "> 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table are
      // never inspected and simply get null.
      final Object tag = view.getTag();
      // A root view of a known layout that carries no tag cannot be matched, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares with String.equals on an expected literal, so
      // a tag that is not a String also fails the match. On a match it constructs the binding with
      // the given component and view; otherwise it throws with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDETAILS: {
          // Tags have the form "layout/<layout name>_0". The same literals are the keys of
          // InnerLayoutIdLookup, so a literal changed here must be changed there too or
          // getLayoutId stops finding it.
          if ("layout/activity_category_details_0".equals(tag)) {
            return new ActivityCategoryDetailsBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so its toString form
          // appears. For example, a view tagged "layout/activity_home_0" reaching this case
          // reports "Received: layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESDETAILS: {
          if ("layout/activity_images_details_0".equals(tag)) {
            return new ActivityImagesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPPS: {
          if ("layout/activity_more_apps_0".equals(tag)) {
            return new ActivityMoreAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTESDETAILS: {
          if ("layout/activity_quotes_details_0".equals(tag)) {
            return new ActivityQuotesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSDOWNLOAD: {
          if ("layout/activity_status_download_0".equals(tag)) {
            return new ActivityStatusDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSDETAILS: {
          if ("layout/activity_videos_details_0".equals(tag)) {
            return new ActivityVideosDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSAPPBUSINESS: {
          if ("layout/activity_whatsapp_business_0".equals(tag)) {
            return new ActivityWhatsappBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp_business is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYNAMELIST: {
          if ("layout/category_name_list_0".equals(tag)) {
            return new CategoryNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDIMAGESITEMLIST: {
          if ("layout/detailed_images_item_list_0".equals(tag)) {
            return new DetailedImagesItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_images_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDQUOTESITEMLIST: {
          if ("layout/detailed_quotes_item_list_0".equals(tag)) {
            return new DetailedQuotesItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_quotes_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONALERT: {
          if ("layout/dialog_permission_alert_0".equals(tag)) {
            return new DialogPermissionAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGFEEDBACK: {
          if ("layout/dilaog_feedback_0".equals(tag)) {
            return new DilaogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITALERTDIALOG: {
          if ("layout/exit_alert_dialog_0".equals(tag)) {
            return new ExitAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_alert_dialog is invalid. Received: " + tag);
        }
        // Local number 21. The example traced in the method comment lands here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKSCREENALERT: {
          if ("layout/fragment_lockscreen_alert_0".equals(tag)) {
            return new FragmentLockscreenAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lockscreen_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTES: {
          if ("layout/fragment_quotes_0".equals(tag)) {
            return new FragmentQuotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESADSLAYOUT: {
          if ("layout/images_ads_layout_0".equals(tag)) {
            return new ImagesAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for images_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESITEMLIST: {
          if ("layout/images_item_list_0".equals(tag)) {
            return new ImagesItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for images_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREAPPSLIST: {
          if ("layout/more_apps_list_0".equals(tag)) {
            return new MoreAppsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_apps_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESADSLAYOUT: {
          if ("layout/quotes_ads_layout_0".equals(tag)) {
            return new QuotesAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESITEMLIST: {
          if ("layout/quotes_item_list_0".equals(tag)) {
            return new QuotesItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWADAPTER: {
          if ("layout/show_adapter_0".equals(tag)) {
            return new ShowAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSFRAGMENT: {
          if ("layout/statusfragment_0".equals(tag)) {
            return new StatusfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statusfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSITEMLIST: {
          if ("layout/videos_item_list_0".equals(tag)) {
            return new VideosItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_item_list is invalid. Received: " + tag);
        }
        // Last case. A local number added to the lookup without a matching case here would skip
        // every branch and reach the null return below.
        case  LAYOUT_VIEWADAPTER: {
          if ("layout/view_adapter_0".equals(tag)) {
            return new ViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line. Each known layout
    // has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Handles bindings whose root is an array of views. A null or empty array gives null before any
   * lookup. For a known layout, only the first view's tag is required, and a missing tag throws.
   * Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same sentinel rule as the single-view overload: 0 means the layout id is not
    // in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other elements are never examined, and their tags may be
      // anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. It returns 0 for a null tag and for
   * any string not among the keys. For example, "layout/fragment_home_1" returns 0 because only
   * the "_0" forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gets the same 0 result that an unknown key would. This check only skips the map access.
    if (tag == null) {
      return 0;
    }
    // The map is reached through the nested class, so this first call triggers that class's static
    // initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for any id outside 0 to
   * 21, so an unknown id gives null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with one more mapper, from androidx.databinding.library.baseAdapters, for the
   * framework to consult alongside this one. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; this class caches nothing between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids. As a nested static class, its table is built the
   * first time convertBrIdToString touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 equals the number of puts below, whose keys run from 0 to 21 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 holds "_all", and ids 1 to 21 each hold one variable name. The names appear in
      // ascending character order, with uppercase letters sorting before lowercase, as "imageList"
      // before "imageshow" shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryImage");
      sKeys.put(2, "categoryList");
      sKeys.put(3, "favoriteActivityListener");
      sKeys.put(4, "homeActivityListener");
      sKeys.put(5, "homeFragmentListener");
      sKeys.put(6, "image");
      sKeys.put(7, "imageDetailsListener");
      sKeys.put(8, "imageList");
      sKeys.put(9, "imageshow");
      sKeys.put(10, "listener");
      sKeys.put(11, "moreAppsImage");
      sKeys.put(12, "moreAppsList");
      sKeys.put(13, "quotesCategoryList");
      sKeys.put(14, "quotesDetailsListener");
      sKeys.put(15, "quotesList");
      sKeys.put(16, "splashActivityListener");
      sKeys.put(17, "videoDetailsListener");
      sKeys.put(18, "videos");
      sKeys.put(19, "videosList");
      sKeys.put(20, "webViewActivityListener");
      sKeys.put(21, "whatsAppActivityListener");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. It is also built on first access, through the same
   * nested-class loading rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 36 up to a 64-slot table, whose threshold is 48 at the
     * default load factor of 0.75. The 36 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are the tag literals that getDataBinder compares against, and values are the R.layout
      // ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by. So a tag found here leads, through
      // getLayoutId and then getDataBinder, back to the case that accepts that same tag.
      sKeys.put("layout/activity_category_details_0", R.layout.activity_category_details);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
      sKeys.put("layout/activity_images_details_0", R.layout.activity_images_details);
      sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
      sKeys.put("layout/activity_quotes_details_0", R.layout.activity_quotes_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_status_download_0", R.layout.activity_status_download);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_videos_details_0", R.layout.activity_videos_details);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_whatsapp_business_0", R.layout.activity_whatsapp_business);
      sKeys.put("layout/category_name_list_0", R.layout.category_name_list);
      sKeys.put("layout/detailed_images_item_list_0", R.layout.detailed_images_item_list);
      sKeys.put("layout/detailed_quotes_item_list_0", R.layout.detailed_quotes_item_list);
      sKeys.put("layout/dialog_permission_alert_0", R.layout.dialog_permission_alert);
      sKeys.put("layout/dilaog_feedback_0", R.layout.dilaog_feedback);
      sKeys.put("layout/exit_alert_dialog_0", R.layout.exit_alert_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_images_0", R.layout.fragment_images);
      sKeys.put("layout/fragment_lockscreen_alert_0", R.layout.fragment_lockscreen_alert);
      sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/images_ads_layout_0", R.layout.images_ads_layout);
      sKeys.put("layout/images_item_list_0", R.layout.images_item_list);
      sKeys.put("layout/more_apps_list_0", R.layout.more_apps_list);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/quotes_ads_layout_0", R.layout.quotes_ads_layout);
      sKeys.put("layout/quotes_item_list_0", R.layout.quotes_item_list);
      sKeys.put("layout/show_adapter_0", R.layout.show_adapter);
      sKeys.put("layout/statusfragment_0", R.layout.statusfragment);
      sKeys.put("layout/videos_item_list_0", R.layout.videos_item_list);
      sKeys.put("layout/view_adapter_0", R.layout.view_adapter);
    }
  }
}
