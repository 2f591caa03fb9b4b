/*
 * Static helpers that create a Material bottom sheet dialog from a data-binding layout and show or
 * cancel it. Creating a dialog sets its content, enables dismiss animation and applies a peek
 * height through the sheet's behavior. Show and cancel act only while the activity is not
 * finishing, and show applies a requested behavior state first.
 */
package com.torvilor.netgearup.core.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Handles Bottom Sheet Dialog related operations.
 */
public class BottomSheetDialogHelper {

    public static final String CLASS_NAME = "BottomSheetDialogHelper";

    /**
     * Static-only helper; creating an instance throws.
     */
    public BottomSheetDialogHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * Shows the bottom sheet dialog half expanded
     */
    public static void showBottomSheetDialog(@Nullable BaseActivity context, @Nullable BottomSheetDialog bottomSheetDialog,
                                             @Nullable BottomSheetBehavior<?> behavior) {
        // Defaults to the half-expanded state.
        showBottomSheetDialog(context, bottomSheetDialog, behavior, BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Shows the bottom sheet dialog of defined state
     */
    public static void showBottomSheetDialog(@Nullable BaseActivity context, @Nullable BottomSheetDialog bottomSheetDialog,
                                             @Nullable BottomSheetBehavior<?> behavior, int state) {
        // Does nothing when the dialog is already showing, so repeat calls do not reshow it, or
        // when the activity is missing or finishing.
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing() && context != null && !context.isFinishing()) {
            if (behavior != null) {
                // The state is set before show so the sheet opens in that state; a null behavior
                // leaves the current state as it is.
                behavior.setState(state);
            }
            bottomSheetDialog.show();
        }
    }

    /**
     * Cancels the bottom sheet dialog
     */
    public static void cancelBottomSheetDialog(@Nullable BaseActivity context, @Nullable BottomSheetDialog bottomSheetDialog) {
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelBottomSheetDialog");
        // Cancels only a visible dialog while the activity is alive; in every other case nothing
        // happens.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing() && context != null &&
                !context.isFinishing()) {
            bottomSheetDialog.cancel();
        }
    }

    /**
     * Creates and returns bottom sheet dialog of default peek height
     */
    @NonNull
    public static BottomSheetDialog createBottomSheetDialog(@NonNull BaseActivity context,
                                                            @NonNull ViewDataBinding binding) {
        return createBottomSheetDialog(context, binding, CircleUIHelper.getBottomSheetPeekHeight());
    }

    /**
     * Creates and returns bottom sheet dialog of defined height
     */
    @NonNull
    public static BottomSheetDialog createBottomSheetDialog(@NonNull BaseActivity context,
                                                            @NonNull ViewDataBinding binding, int peekHeight) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setDismissWithAnimation(true);

        // This must come after setContentView, which places the root inside the sheet container;
        // from throws if that parent has no BottomSheetBehavior.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setPeekHeight(peekHeight);

        return dialog;
    }

}
