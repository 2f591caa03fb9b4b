/*
 * Connects this module's layout resources to their binding classes so the data binding library can
 * build a binding for an inflated view. getDataBinder turns a layout resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the string
 * that layout expects, and constructs the matching binding class. getLayoutId does the reverse,
 * from a tag string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. All tables are static, filled once in
 * static initializers and only read afterwards, so instances hold no state of their own.
 */
package com.torvilor.uicomponents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.databinding.ColorGridItemBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryActivityBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsBackingLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonPrimaryDesLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonPrimaryLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonSecondaryDesLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonSecondaryLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonTertiaryDesLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsButtonTertiaryLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsDesignTokenColorLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsDesignTokenFontLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsIconLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsInfoCardLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsListItemActionLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsListItemInfoLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsListSectionCardLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsListSectionLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextBodyLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextBodySmallLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextDisclaimerLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextDisplayLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextDisplayLightLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextHeadlineLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextHeadlineMicroLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextHeadlineSmallLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextLayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextTitle1LayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextTitle2LayoutBindingImpl;
import com.torvilor.uicomponents.databinding.GalleryNdsTextTitle3LayoutBindingImpl;
import com.torvilor.uicomponents.databinding.ListGroupBindingImpl;
import com.torvilor.uicomponents.databinding.ListItemBindingImpl;
import com.torvilor.uicomponents.databinding.NdsInfoCardBindingImpl;
import com.torvilor.uicomponents.databinding.NdsListItemActionBindingImpl;
import com.torvilor.uicomponents.databinding.NdsListItemBindingImpl;
import com.torvilor.uicomponents.databinding.NdsListItemInfoBindingImpl;
import com.torvilor.uicomponents.databinding.WelcomeExampleActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup reads the static tables below, so any number of instances behave the same. Adding a
 * layout means updating three places together: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch case in getDataBinder. The tag string in that case must
 * also be added to InnerLayoutIdLookup so both directions agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats 0 as "not a layout of this module", so no constant may ever be 0 or
   * negative, and each must be distinct so the switch can tell the layouts apart.
   */
  private static final int LAYOUT_COLORGRIDITEM = 1;

  private static final int LAYOUT_GALLERYACTIVITY = 2;

  private static final int LAYOUT_GALLERYNDSBACKINGLAYOUT = 3;

  private static final int LAYOUT_GALLERYNDSBUTTONPRIMARYDESLAYOUT = 4;

  private static final int LAYOUT_GALLERYNDSBUTTONPRIMARYLAYOUT = 5;

  private static final int LAYOUT_GALLERYNDSBUTTONSECONDARYDESLAYOUT = 6;

  private static final int LAYOUT_GALLERYNDSBUTTONSECONDARYLAYOUT = 7;

  private static final int LAYOUT_GALLERYNDSBUTTONTERTIARYDESLAYOUT = 8;

  private static final int LAYOUT_GALLERYNDSBUTTONTERTIARYLAYOUT = 9;

  private static final int LAYOUT_GALLERYNDSDESIGNTOKENCOLORLAYOUT = 10;

  private static final int LAYOUT_GALLERYNDSDESIGNTOKENFONTLAYOUT = 11;

  private static final int LAYOUT_GALLERYNDSICONLAYOUT = 12;

  private static final int LAYOUT_GALLERYNDSINFOCARDLAYOUT = 13;

  private static final int LAYOUT_GALLERYNDSLISTITEMACTIONLAYOUT = 14;

  private static final int LAYOUT_GALLERYNDSLISTITEMINFOLAYOUT = 15;

  private static final int LAYOUT_GALLERYNDSLISTSECTIONCARDLAYOUT = 16;

  private static final int LAYOUT_GALLERYNDSLISTSECTIONLAYOUT = 17;

  private static final int LAYOUT_GALLERYNDSTEXTBODYLAYOUT = 18;

  private static final int LAYOUT_GALLERYNDSTEXTBODYSMALLLAYOUT = 19;

  private static final int LAYOUT_GALLERYNDSTEXTDISCLAIMERLAYOUT = 20;

  private static final int LAYOUT_GALLERYNDSTEXTDISPLAYLAYOUT = 21;

  private static final int LAYOUT_GALLERYNDSTEXTDISPLAYLIGHTLAYOUT = 22;

  private static final int LAYOUT_GALLERYNDSTEXTHEADLINELAYOUT = 23;

  private static final int LAYOUT_GALLERYNDSTEXTHEADLINEMICROLAYOUT = 24;

  private static final int LAYOUT_GALLERYNDSTEXTHEADLINESMALLLAYOUT = 25;

  private static final int LAYOUT_GALLERYNDSTEXTLAYOUT = 26;

  private static final int LAYOUT_GALLERYNDSTEXTTITLE1LAYOUT = 27;

  private static final int LAYOUT_GALLERYNDSTEXTTITLE2LAYOUT = 28;

  private static final int LAYOUT_GALLERYNDSTEXTTITLE3LAYOUT = 29;

  /**
   * The numbering runs in alphabetical order of the layout names, from 1 to 36 with no gaps. Only
   * distinctness and positivity matter to the code, so a new layout can take the next free number.
   */
  private static final int LAYOUT_LISTGROUP = 30;

  private static final int LAYOUT_LISTITEM = 31;

  private static final int LAYOUT_NDSINFOCARD = 32;

  private static final int LAYOUT_NDSLISTITEM = 33;

  private static final int LAYOUT_NDSLISTITEMACTION = 34;

  private static final int LAYOUT_NDSLISTITEMINFO = 35;

  /**
   * This is the highest local number. The capacity of 36 given to both lookup tables matches this
   * count.
   */
  private static final int LAYOUT_WELCOMEEXAMPLEACTIVITY = 36;

  /**
   * Maps an R.layout resource id, whose value is assigned at build time, to one of the local
   * numbers above. The capacity only sizes the initial storage, and SparseIntArray grows if more
   * entries are put. The table is written only in the static block and read in both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a resource id with its constant. For example, passing R.layout.list_item to
    // get later yields 31 (LAYOUT_LISTITEM). A resource id that is never put here yields 0, so its
    // layout is ignored by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.color_grid_item, LAYOUT_COLORGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_activity, LAYOUT_GALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_backing_layout, LAYOUT_GALLERYNDSBACKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_primary_des_layout, LAYOUT_GALLERYNDSBUTTONPRIMARYDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_primary_layout, LAYOUT_GALLERYNDSBUTTONPRIMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_secondary_des_layout, LAYOUT_GALLERYNDSBUTTONSECONDARYDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_secondary_layout, LAYOUT_GALLERYNDSBUTTONSECONDARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_tertiary_des_layout, LAYOUT_GALLERYNDSBUTTONTERTIARYDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_button_tertiary_layout, LAYOUT_GALLERYNDSBUTTONTERTIARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_design_token_color_layout, LAYOUT_GALLERYNDSDESIGNTOKENCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_design_token_font_layout, LAYOUT_GALLERYNDSDESIGNTOKENFONTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_icon_layout, LAYOUT_GALLERYNDSICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_info_card_layout, LAYOUT_GALLERYNDSINFOCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_list_item_action_layout, LAYOUT_GALLERYNDSLISTITEMACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_list_item_info_layout, LAYOUT_GALLERYNDSLISTITEMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_list_section_card_layout, LAYOUT_GALLERYNDSLISTSECTIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_list_section_layout, LAYOUT_GALLERYNDSLISTSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_body_layout, LAYOUT_GALLERYNDSTEXTBODYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_body_small_layout, LAYOUT_GALLERYNDSTEXTBODYSMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_disclaimer_layout, LAYOUT_GALLERYNDSTEXTDISCLAIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_display_layout, LAYOUT_GALLERYNDSTEXTDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_display_light_layout, LAYOUT_GALLERYNDSTEXTDISPLAYLIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_layout, LAYOUT_GALLERYNDSTEXTHEADLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_micro_layout, LAYOUT_GALLERYNDSTEXTHEADLINEMICROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_small_layout, LAYOUT_GALLERYNDSTEXTHEADLINESMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_layout, LAYOUT_GALLERYNDSTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_title1_layout, LAYOUT_GALLERYNDSTEXTTITLE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_title2_layout, LAYOUT_GALLERYNDSTEXTTITLE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.gallery_nds_text_title3_layout, LAYOUT_GALLERYNDSTEXTTITLE3LAYOUT);
    // The last six entries cover the list and card layouts, and the welcome activity, whose names
    // lack the gallery prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.list_group, LAYOUT_LISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.nds_info_card, LAYOUT_NDSINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.nds_list_item, LAYOUT_NDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.nds_list_item_action, LAYOUT_NDSLISTITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.nds_list_item_info, LAYOUT_NDSLISTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.uicomponents.R.layout.welcome_example_activity, LAYOUT_WELCOMEEXAMPLEACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. It first checks that layoutId belongs to
   * this module, then that the view's tag names the same layout, and only then picks the
   * constructor. It returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A known
   * layout whose view has a missing or wrong tag throws an exception instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here. That skips the whole block and falls through to return null, so
    // the caller can see that this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours. A view of a foreign layout
      // therefore never reaches the null-tag check, even if it has no tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error rather than a null result. This
      // keeps "unknown layout" (null) distinct from "known layout in a broken state" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal string for that layout's root, of the form
      // "layout/<name>_0". equals is called on the literal, so a tag that is not a String never
      // matches and ends in the IllegalArgumentException of that case. There is no default branch,
      // but each of the 36 local numbers has its own case.
      switch(localizedLayoutId) {
        case  LAYOUT_COLORGRIDITEM: {
          // Trace: layoutId R.layout.color_grid_item maps to 1, and a tag of
          // "layout/color_grid_item_0" passes, giving a ColorGridItemBindingImpl. The same layout
          // with the tag "layout/list_item_0" throws, and the message quotes that received tag.
          if ("layout/color_grid_item_0".equals(tag)) {
            return new ColorGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_grid_item is invalid. Received: " + tag);
        }
        // The gallery and welcome activity layouts follow the same pattern as the grid item. The
        // tag alone does not select the binding class: the layoutId picks the case, and the tag
        // must merely agree with it.
        case  LAYOUT_GALLERYACTIVITY: {
          if ("layout/gallery_activity_0".equals(tag)) {
            return new GalleryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBACKINGLAYOUT: {
          if ("layout/gallery_nds_backing_layout_0".equals(tag)) {
            return new GalleryNdsBackingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_backing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONPRIMARYDESLAYOUT: {
          if ("layout/gallery_nds_button_primary_des_layout_0".equals(tag)) {
            return new GalleryNdsButtonPrimaryDesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_primary_des_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONPRIMARYLAYOUT: {
          if ("layout/gallery_nds_button_primary_layout_0".equals(tag)) {
            return new GalleryNdsButtonPrimaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_primary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONSECONDARYDESLAYOUT: {
          if ("layout/gallery_nds_button_secondary_des_layout_0".equals(tag)) {
            return new GalleryNdsButtonSecondaryDesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_secondary_des_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONSECONDARYLAYOUT: {
          if ("layout/gallery_nds_button_secondary_layout_0".equals(tag)) {
            return new GalleryNdsButtonSecondaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_secondary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONTERTIARYDESLAYOUT: {
          if ("layout/gallery_nds_button_tertiary_des_layout_0".equals(tag)) {
            return new GalleryNdsButtonTertiaryDesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_tertiary_des_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSBUTTONTERTIARYLAYOUT: {
          if ("layout/gallery_nds_button_tertiary_layout_0".equals(tag)) {
            return new GalleryNdsButtonTertiaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_button_tertiary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSDESIGNTOKENCOLORLAYOUT: {
          if ("layout/gallery_nds_design_token_color_layout_0".equals(tag)) {
            return new GalleryNdsDesignTokenColorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_design_token_color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSDESIGNTOKENFONTLAYOUT: {
          if ("layout/gallery_nds_design_token_font_layout_0".equals(tag)) {
            return new GalleryNdsDesignTokenFontLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_design_token_font_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSICONLAYOUT: {
          if ("layout/gallery_nds_icon_layout_0".equals(tag)) {
            return new GalleryNdsIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSINFOCARDLAYOUT: {
          if ("layout/gallery_nds_info_card_layout_0".equals(tag)) {
            return new GalleryNdsInfoCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_info_card_layout is invalid. Received: " + tag);
        }
        // The list item action and info layouts of the gallery are distinct from the
        // nds_list_item_action and nds_list_item_info layouts further down. Each has its own local
        // number, tag string and binding class.
        case  LAYOUT_GALLERYNDSLISTITEMACTIONLAYOUT: {
          if ("layout/gallery_nds_list_item_action_layout_0".equals(tag)) {
            return new GalleryNdsListItemActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_list_item_action_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSLISTITEMINFOLAYOUT: {
          if ("layout/gallery_nds_list_item_info_layout_0".equals(tag)) {
            return new GalleryNdsListItemInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_list_item_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSLISTSECTIONCARDLAYOUT: {
          if ("layout/gallery_nds_list_section_card_layout_0".equals(tag)) {
            return new GalleryNdsListSectionCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_list_section_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSLISTSECTIONLAYOUT: {
          if ("layout/gallery_nds_list_section_layout_0".equals(tag)) {
            return new GalleryNdsListSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_list_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTBODYLAYOUT: {
          if ("layout/gallery_nds_text_body_layout_0".equals(tag)) {
            return new GalleryNdsTextBodyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_body_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTBODYSMALLLAYOUT: {
          if ("layout/gallery_nds_text_body_small_layout_0".equals(tag)) {
            return new GalleryNdsTextBodySmallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_body_small_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTDISCLAIMERLAYOUT: {
          if ("layout/gallery_nds_text_disclaimer_layout_0".equals(tag)) {
            return new GalleryNdsTextDisclaimerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_disclaimer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTDISPLAYLAYOUT: {
          if ("layout/gallery_nds_text_display_layout_0".equals(tag)) {
            return new GalleryNdsTextDisplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_display_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTDISPLAYLIGHTLAYOUT: {
          if ("layout/gallery_nds_text_display_light_layout_0".equals(tag)) {
            return new GalleryNdsTextDisplayLightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_display_light_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTHEADLINELAYOUT: {
          if ("layout/gallery_nds_text_headline_layout_0".equals(tag)) {
            return new GalleryNdsTextHeadlineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_headline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTHEADLINEMICROLAYOUT: {
          if ("layout/gallery_nds_text_headline_micro_layout_0".equals(tag)) {
            return new GalleryNdsTextHeadlineMicroLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_headline_micro_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTHEADLINESMALLLAYOUT: {
          if ("layout/gallery_nds_text_headline_small_layout_0".equals(tag)) {
            return new GalleryNdsTextHeadlineSmallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_headline_small_layout is invalid. Received: " + tag);
        }
        // The plain text layout sits after the headline variants. That is alphabetical order by
        // layout name, not an order the switch depends on.
        case  LAYOUT_GALLERYNDSTEXTLAYOUT: {
          if ("layout/gallery_nds_text_layout_0".equals(tag)) {
            return new GalleryNdsTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTTITLE1LAYOUT: {
          if ("layout/gallery_nds_text_title1_layout_0".equals(tag)) {
            return new GalleryNdsTextTitle1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_title1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTTITLE2LAYOUT: {
          if ("layout/gallery_nds_text_title2_layout_0".equals(tag)) {
            return new GalleryNdsTextTitle2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_title2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYNDSTEXTTITLE3LAYOUT: {
          if ("layout/gallery_nds_text_title3_layout_0".equals(tag)) {
            return new GalleryNdsTextTitle3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_nds_text_title3_layout is invalid. Received: " + tag);
        }
        // The list_group and list_item cases use the same single-view constructor as the gallery
        // layouts.
        case  LAYOUT_LISTGROUP: {
          if ("layout/list_group_0".equals(tag)) {
            return new ListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        // Unlike most cases, this binding class is constructed from a View array. The single view
        // is wrapped in a one-element array so the same constructor serves both this path and the
        // array overload below.
        case  LAYOUT_NDSINFOCARD: {
          if ("layout/nds_info_card_0".equals(tag)) {
            return new NdsInfoCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nds_info_card is invalid. Received: " + tag);
        }
        // Same as the info card case: the nds_list_item binding also takes a View array, so the
        // single view is wrapped as a one-element array.
        case  LAYOUT_NDSLISTITEM: {
          if ("layout/nds_list_item_0".equals(tag)) {
            return new NdsListItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nds_list_item is invalid. Received: " + tag);
        }
        // nds_list_item_action and nds_list_item_info take a single view, like the gallery
        // layouts. Only the info card and nds_list_item appear in the array overload.
        case  LAYOUT_NDSLISTITEMACTION: {
          if ("layout/nds_list_item_action_0".equals(tag)) {
            return new NdsListItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nds_list_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NDSLISTITEMINFO: {
          if ("layout/nds_list_item_info_0".equals(tag)) {
            return new NdsListItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nds_list_item_info is invalid. Received: " + tag);
        }
        // This is the last case; local number 36 is the highest in use.
        case  LAYOUT_WELCOMEEXAMPLEACTIVITY: {
          if ("layout/welcome_example_activity_0".equals(tag)) {
            return new WelcomeExampleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_example_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive local number has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views for the layouts whose binding class accepts a View
   * array. Only those two layouts are handled here. Any other layout of this module, such as
   * R.layout.list_item (local number 31), finds no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views are handed to the binding
      // constructor without any check here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag strings here must match those used for the same two layouts in the single-view
      // overload. Both paths build the same binding class, differing only in how many views they
      // pass.
      switch(localizedLayoutId) {
        // Trace: R.layout.nds_info_card maps to 32, and a first-view tag of
        // "layout/nds_info_card_0" builds NdsInfoCardBindingImpl over the full array. Any other
        // tag throws with the received value.
        case  LAYOUT_NDSINFOCARD: {
          if ("layout/nds_info_card_0".equals(tag)) {
            return new NdsInfoCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nds_info_card is invalid. Received: " + tag);
        }
        // Same check for nds_list_item (local number 33), passing the full views array to the
        // constructor.
        case  LAYOUT_NDSLISTITEM: {
          if ("layout/nds_list_item_0".equals(tag)) {
            return new NdsListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nds_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, or known but not one of the two layouts handled in
    // the switch above.
    return null;
  }

  /**
   * Resolves a root-view tag string to the R.layout id it belongs to, the reverse of the check in
   * getDataBinder. It returns 0 for a null tag and for any tag not in InnerLayoutIdLookup. For
   * example, "layout/list_group_0" returns R.layout.list_group, while "layout/list_group_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so a null tag returns 0 at once instead of being looked up in the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields a boxed Integer or null. Mapping null to 0 before unboxing avoids a
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id: 0 gives "_all", 1 gives "activity" and 2 gives
   * "viewModel". Any other id returns null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the mapper from the
   * data binding base adapters library. Nothing here caches or shares that instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Under Java's class-initialization rules, its static block runs the
   * first time sKeys is read, so the names are filled only when convertBrIdToString is first
   * called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 2. The capacity of 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is reserved for "_all". The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout direction used by getLayoutId. Like InnerBrLookup, it is filled lazily
   * on first access to sKeys. Every key is exactly one of the tag literals that getDataBinder
   * compares against, so a layout renamed in one place must be renamed in both.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 36 entries, one per local layout number, and is only read after the static
     * block has filled it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each tag is the layout name wrapped as "layout/<name>_0", and maps to the R.layout id for
      // that name. For example, "layout/color_grid_item_0" maps to R.layout.color_grid_item, the
      // same id that getDataBinder turns into local number 1.
      sKeys.put("layout/color_grid_item_0", com.torvilor.uicomponents.R.layout.color_grid_item);
      sKeys.put("layout/gallery_activity_0", com.torvilor.uicomponents.R.layout.gallery_activity);
      sKeys.put("layout/gallery_nds_backing_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_backing_layout);
      sKeys.put("layout/gallery_nds_button_primary_des_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_primary_des_layout);
      sKeys.put("layout/gallery_nds_button_primary_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_primary_layout);
      sKeys.put("layout/gallery_nds_button_secondary_des_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_secondary_des_layout);
      sKeys.put("layout/gallery_nds_button_secondary_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_secondary_layout);
      sKeys.put("layout/gallery_nds_button_tertiary_des_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_tertiary_des_layout);
      sKeys.put("layout/gallery_nds_button_tertiary_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_button_tertiary_layout);
      sKeys.put("layout/gallery_nds_design_token_color_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_design_token_color_layout);
      sKeys.put("layout/gallery_nds_design_token_font_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_design_token_font_layout);
      sKeys.put("layout/gallery_nds_icon_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_icon_layout);
      sKeys.put("layout/gallery_nds_info_card_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_info_card_layout);
      sKeys.put("layout/gallery_nds_list_item_action_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_list_item_action_layout);
      sKeys.put("layout/gallery_nds_list_item_info_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_list_item_info_layout);
      sKeys.put("layout/gallery_nds_list_section_card_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_list_section_card_layout);
      sKeys.put("layout/gallery_nds_list_section_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_list_section_layout);
      sKeys.put("layout/gallery_nds_text_body_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_body_layout);
      sKeys.put("layout/gallery_nds_text_body_small_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_body_small_layout);
      sKeys.put("layout/gallery_nds_text_disclaimer_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_disclaimer_layout);
      sKeys.put("layout/gallery_nds_text_display_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_display_layout);
      sKeys.put("layout/gallery_nds_text_display_light_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_display_light_layout);
      sKeys.put("layout/gallery_nds_text_headline_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_layout);
      sKeys.put("layout/gallery_nds_text_headline_micro_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_micro_layout);
      sKeys.put("layout/gallery_nds_text_headline_small_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_headline_small_layout);
      sKeys.put("layout/gallery_nds_text_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_layout);
      sKeys.put("layout/gallery_nds_text_title1_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_title1_layout);
      sKeys.put("layout/gallery_nds_text_title2_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_title2_layout);
      sKeys.put("layout/gallery_nds_text_title3_layout_0", com.torvilor.uicomponents.R.layout.gallery_nds_text_title3_layout);
      sKeys.put("layout/list_group_0", com.torvilor.uicomponents.R.layout.list_group);
      sKeys.put("layout/list_item_0", com.torvilor.uicomponents.R.layout.list_item);
      // These two keys are also the tags checked by the array overload of getDataBinder, so they
      // resolve to the two layouts whose bindings accept several root views.
      sKeys.put("layout/nds_info_card_0", com.torvilor.uicomponents.R.layout.nds_info_card);
      sKeys.put("layout/nds_list_item_0", com.torvilor.uicomponents.R.layout.nds_list_item);
      sKeys.put("layout/nds_list_item_action_0", com.torvilor.uicomponents.R.layout.nds_list_item_action);
      sKeys.put("layout/nds_list_item_info_0", com.torvilor.uicomponents.R.layout.nds_list_item_info);
      // The last entry matches LAYOUT_WELCOMEEXAMPLEACTIVITY. The entry count here must equal the
      // number of layouts in INTERNAL_LAYOUT_ID_LOOKUP for both directions to cover the same set.
      sKeys.put("layout/welcome_example_activity_0", com.torvilor.uicomponents.R.layout.welcome_example_activity);
    }
  }
}
