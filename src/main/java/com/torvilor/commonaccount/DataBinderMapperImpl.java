/*
 * Maps layout ids and view tags to the data binding classes of three activity layouts. A layout
 * resource id is first turned into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag must then match the expected tag before the binding is built. getLayoutId goes
 * the other way, from tag to resource id.
 */
package com.torvilor.commonaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.commonaccount.databinding.CamActivityAccountManagementBindingImpl;
import com.torvilor.commonaccount.databinding.CamActivityLandingBindingImpl;
import com.torvilor.commonaccount.databinding.CamActivityMfaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final int LAYOUT_CAMACTIVITYACCOUNTMANAGEMENT = 1;

  private static final int LAYOUT_CAMACTIVITYLANDING = 2;

  private static final int LAYOUT_CAMACTIVITYMFA = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key. A result of
   * 0 therefore means the layout is not handled here, and getDataBinder returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cam_activity_account_management, LAYOUT_CAMACTIVITYACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cam_activity_landing, LAYOUT_CAMACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cam_activity_mfa, LAYOUT_CAMACTIVITYMFA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMACTIVITYACCOUNTMANAGEMENT: {
          // equals is called on the literal, so a tag that is not that string fails the match and
          // throws below.
          if ("layout/cam_activity_account_management_0".equals(tag)) {
            return new CamActivityAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cam_activity_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMACTIVITYLANDING: {
          // For example, the landing layout id with tag layout/cam_activity_landing_0 builds
          // CamActivityLandingBindingImpl, while tag layout/cam_activity_landing_1 throws.
          if ("layout/cam_activity_landing_0".equals(tag)) {
            return new CamActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cam_activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMACTIVITYMFA: {
          if ("layout/cam_activity_mfa_0".equals(tag)) {
            return new CamActivityMfaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cam_activity_mfa is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is registered for the multi-view form, so even a known, tagged layout ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Declares the base adapters mapper of the data binding library as the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/cam_activity_account_management_0", com.torvilor.commonaccount.R.layout.cam_activity_account_management);
      sKeys.put("layout/cam_activity_landing_0", com.torvilor.commonaccount.R.layout.cam_activity_landing);
      sKeys.put("layout/cam_activity_mfa_0", com.torvilor.commonaccount.R.layout.cam_activity_mfa);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
