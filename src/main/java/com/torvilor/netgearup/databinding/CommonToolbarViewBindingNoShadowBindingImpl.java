/*
 * Binds a ToolbarState to a toolbar layout made of six views: the app bar, the header logo, the
 * toolbar container, the back and help views and the title. Setting the state or invalidating
 * raises a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those
 * bits under the lock, reads each state property once and turns the resource ids into a color and
 * a drawable. It then pushes text, image, backgrounds, click listeners and visibility onto the
 * views. The dirty flags are the state shared between the setter side and the binding pass.
 */
package com.torvilor.netgearup.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.torvilor.nhora.ui.ToolbarState;
import com.torvilor.nhora.ui.util.DataBindingExtensions;

/**
 * Concrete binding that tracks no observable fields of its own, since its local field count is 0;
 * the only variable it accepts is the toolbar state.
 */
public class CommonToolbarViewBindingNoShadowBindingImpl extends CommonToolbarViewBindingNoShadowBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no table of id-only
     * views and collects only the six bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonToolbarViewBindingNoShadowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot per bound view,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonToolbarViewBindingNoShadowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to the view type the superclass expects; a view of another type
        // in a slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the binding tags the layout left on each view once mapBindings has located it.
        this.appBar.setTag(null);
        this.headerLogo.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarBackArrow.setTag(null);
        this.toolbarHelp.setTag(null);
        this.toolbarTitle.setTag(null);
        // Marks the root view with this binding so it can be looked up from the root later.
        setRootTag(root);
        // Schedules a first full pass so the views get their default values even before any state
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x3 mask in executeBindings treats bit 0x2 the same
                // as a state change, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the pass it leads to can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setToolbarState, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false for any id other than the toolbar state, which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 36 is the generated id of the toolbarState variable
        if (36 == variableId) {
            setToolbarState((ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable ToolbarState ToolbarState) {
        // Stored before the dirty bit is raised, so the pass that consumes the bit reads this
        // value.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 36, the same id setVariable routes to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every property below comes from the same state object.
        ToolbarState toolbarState = mToolbarState;
        // These defaults stand when the state is null: no image id, both flags false, no text, no
        // listeners and a color id of 0.
        int titleImage = 0;
        boolean backButtonVisible = false;
        boolean titleImageVisible = false;
        String text = null;
        View.OnClickListener onBackButtonPressed = null;
        int backgroundColor = 0;
        View.OnClickListener onHelpButtonPressed = null;
        boolean helpButtonVisible = false;
        boolean titleVisible = false;
        int toolbarBackgroundColor = 0;
        Drawable titleImageDrawable = null;
        // Mask 0x3 covers both a state change (0x1) and a full invalidation (0x2); with neither
        // bit set nothing is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            if (toolbarState != null) {
                // read toolbarState.titleImage
                titleImage = toolbarState.getTitleImage();
                // read toolbarState.toolbarBackButtonVisible
                backButtonVisible = toolbarState.getToolbarBackButtonVisible();
                // read toolbarState.toolbarTitleImageVisible
                titleImageVisible = toolbarState.getToolbarTitleImageVisible();
                // read toolbarState.title
                text = toolbarState.getTitle();
                // read toolbarState.onToolbarBackButtonPressed
                onBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
                // read toolbarState.toolbarBackgroundColor
                backgroundColor = toolbarState.getToolbarBackgroundColor();
                // read toolbarState.onToolbarHelpButtonPressed
                onHelpButtonPressed = toolbarState.getOnToolbarHelpButtonPressed();
                // read toolbarState.toolbarHelpButtonVisible
                helpButtonVisible = toolbarState.getToolbarHelpButtonVisible();
            }

                // the title text is shown only when the title image is not
                titleVisible = !titleImageVisible;
                // backgroundColor and titleImage are resource ids; a null state leaves them at 0,
                // which ContextCompat cannot resolve, so an id of 0 is not looked up and keeps the
                // default value.
                toolbarBackgroundColor = backgroundColor != 0 ? ContextCompat.getColor(getRoot().getContext(), backgroundColor) : 0;
                // Example: a titleImage of 0, as with a null state, gives a null drawable, which
                // clears the logo; a non-zero id is resolved against the root's context.
                titleImageDrawable = titleImage != 0 ? ContextCompat.getDrawable(getRoot().getContext(), titleImage) : null;
        }
        // Same mask again, so the views are touched only in a pass where the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.headerLogo, titleImageDrawable);
            DataBindingExtensions.setIsVisible(this.headerLogo, titleImageVisible);
            // The same color feeds the toolbar, back and help backgrounds; a color of 0 becomes a
            // fully transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
            ViewBindingAdapter.setBackground(this.toolbarBackArrow, Converters.convertColorToDrawable(toolbarBackgroundColor));
            // A null listener, as from a null state, removes any earlier click handler.
            this.toolbarBackArrow.setOnClickListener(onBackButtonPressed);
            DataBindingExtensions.setIsVisible(this.toolbarBackArrow, backButtonVisible);
            ViewBindingAdapter.setBackground(this.toolbarHelp, Converters.convertColorToDrawable(toolbarBackgroundColor));
            this.toolbarHelp.setOnClickListener(onHelpButtonPressed);
            DataBindingExtensions.setIsVisible(this.toolbarHelp, helpButtonVisible);
            TextViewBindingAdapter.setText(this.toolbarTitle, text);
            // Example: with toolbarTitleImageVisible true, the logo gets true and the title gets
            // false, so only one of the two is asked to show.
            DataBindingExtensions.setIsVisible(this.toolbarTitle, titleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
    flag mapping end*/
}
