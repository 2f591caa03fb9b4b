/*
 * Concrete binding that wires the satellite layout's views and shows or hides the second and third
 * satellite rows from numOfSatellites. The constructor collects 13 view slots with
 * ViewDataBinding.mapBindings, hands them to the parent in its parameter order, clears the tags of
 * the bound views and schedules a first bind. setNumOfSatellites and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits under the
 * lock and applies visibility. The dirty flags are shared between the setter thread and the bind
 * pass, which is why every access to them is synchronized.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.RippleBackground;

public class LayoutSatellite22V3BindingImpl extends LayoutSatellite22V3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view id to slot index for views found by id; slots 0 to 4 are absent because they are
    // the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orbi_wizard_anim, 5);
    sViewsWithIds.put(R.id.orbi_wizard_status_desc, 6);
    sViewsWithIds.put(R.id.one_satellite_map, 7);
    sViewsWithIds.put(R.id.iv_orbi_3, 8);
    sViewsWithIds.put(R.id.iv_orbi_2, 9);
    sViewsWithIds.put(R.id.satellite1, 10);
    sViewsWithIds.put(R.id.rl_orbi1, 11);
    sViewsWithIds.put(R.id.iv_orbi_1, 12);
  }

  /**
   * Bit 0x1 means numOfSatellites changed and 0x2 means everything is invalid; starting at -1
   * marks all bits until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutSatellite22V3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the slot count, indices 0 through 12, matching the highest index used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutSatellite22V3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers do not follow parameter order: for example ivOrbi1 comes from slot 12 and
    // satellite3 from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (RippleBackground) bindings[10]
        , (RippleBackground) bindings[3]
        , (RippleBackground) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so it holds no layout marker
    // afterwards.
    this.mboundView0.setTag(null);
    this.rlOrbi2.setTag(null);
    this.rlOrbi3.setTag(null);
    this.satellite2.setTag(null);
    this.satellite3.setTag(null);
    setRootTag(root);
    // Schedules the first pass so rows get a visibility even if setNumOfSatellites is never
    // called; with null that means GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR; a pending 0x1 is dropped, but executeBindings tests
        // 0x3, so 0x2 alone still triggers a full pass.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the id this binding uses for numOfSatellites, the same value passed to
    // notifyPropertyChanged; any other id leaves state untouched and returns false.
    if (21 == variableId) {
      setNumOfSatellites((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumOfSatellites(@Nullable Integer NumOfSatellites) {
    this.mNumOfSatellites = NumOfSatellites;
    synchronized(this) {
      // Only the flag update is locked; the field itself is written just before it.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified right away, but views change only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a setter call during this pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer numOfSatellites = mNumOfSatellites;
    boolean numOfSatellitesGte1 = false;
    boolean numOfSatellitesGte2 = false;
    int rlOrbi2RNumOfSatellitesGte1SatellitesRlOrbi2 = 0;
    int rlOrbi3RNumOfSatellitesGte2SatellitesRlOrbi3 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox turns null into 0. For example, 1 shows rlOrbi2 and hides rlOrbi3, 3 shows
        // both, and 0 or null hides both.
        if (ViewDataBinding.safeUnbox(numOfSatellites) >= 1) {
            numOfSatellitesGte1 = true;
        }
        if (ViewDataBinding.safeUnbox(numOfSatellites) >= 2) {
            numOfSatellitesGte2 = true;
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(numOfSatellitesGte1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(numOfSatellitesGte2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // View.GONE removes the row from layout, not just from sight.
            rlOrbi2RNumOfSatellitesGte1SatellitesRlOrbi2 = ((numOfSatellitesGte1) ? (View.VISIBLE) : (View.GONE));
            rlOrbi3RNumOfSatellitesGte2SatellitesRlOrbi3 = ((numOfSatellitesGte2) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // satellite2 always takes rlOrbi2's visibility and satellite3 takes rlOrbi3's, so each
        // ripple hides together with its row.
        this.rlOrbi2.setVisibility(rlOrbi2RNumOfSatellitesGte1SatellitesRlOrbi2);
        this.rlOrbi3.setVisibility(rlOrbi3RNumOfSatellitesGte2SatellitesRlOrbi3);
        this.satellite2.setVisibility(rlOrbi2RNumOfSatellitesGte1SatellitesRlOrbi2);
        this.satellite3.setVisibility(rlOrbi3RNumOfSatellitesGte2SatellitesRlOrbi3);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so there are no observed fields to react
    // to.
    return false;
  }

}
