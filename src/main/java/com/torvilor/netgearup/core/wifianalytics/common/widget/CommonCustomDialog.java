/*
 * Wraps an Android Dialog built from a fixed layout that has an icon and title row, a content area
 * and three buttons. The create factories construct the wrapper and then call initDialog.
 * initDialog hides the title text (when no title is given), the content area, all buttons and the
 * button bar. The setter methods reveal the parts they fill and return this so calls can be
 * chained before showDialog. Every construction stores the new wrapper in the static customDialog
 * field, which dismissDialog later closes. All three buttons share one click handler that calls
 * the stored listener and then dismisses the dialog unless dismissing on click is turned off.
 */
package com.torvilor.netgearup.core.wifianalytics.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Locale;

public final class CommonCustomDialog {

    /**
     * Holds the wrapper most recently constructed, because the constructor overwrites it. Earlier
     * wrappers can no longer be reached through this field.
     */
    public static CommonCustomDialog customDialog = null;
    public static final String CLASS_NAME = "CommonCustomDialog";
    /**
     * Used to inflate content layouts and to resolve button texts.
     */
    public Context context;

    @NonNull
    public static CommonCustomDialog create(@Nullable Context context) {
        // A title of -1 tells initDialog to hide the title text.
        return create(context, -1);
    }

    //有title
    @NonNull
    public static CommonCustomDialog create(@Nullable Context context, @StringRes int titleResId) {
        CommonCustomDialog customDialog = new CommonCustomDialog(context);
        customDialog.initDialog(context, titleResId, -1);
        return customDialog;
    }

    //带contentview
    @NonNull
    public static CommonCustomDialog create(@Nullable Context context, @StringRes int titleResId, @LayoutRes int contentViewRes) {
        CommonCustomDialog customDialog = new CommonCustomDialog(context);
        customDialog.initDialog(context, titleResId, contentViewRes);
        return customDialog;
    }

    public Dialog dialog = null;
    public LinearLayout layoutTitle;
    public ImageView imageViewIco;
    public TextView textView;
    public LinearLayout layoutContent;
    public View contentView;
    public LinearLayout layoutBottom;
    public AppCompatButton button1;
    public AppCompatButton button2;
    public AppCompatButton button3;
    public DialogInterface.OnClickListener button1Listener = null;
    public DialogInterface.OnClickListener button2Listener = null;
    public DialogInterface.OnClickListener button3Listener = null;
    /**
     * When true, handleBtnClick dismisses the dialog after the button's listener has run.
     */
    public boolean isClickButtonDismissDialog = true;

    public CommonCustomDialog(Context context) {
        this.context = context;
        customDialog = this;
    }

    /**
     * Closes only the wrapper held in customDialog, and only while it is showing. Dialogs from
     * earlier create calls stay open.
     */
    public static void dismissDialog() {
        try {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.closeDialog();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "dismissDialog -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Reuses an existing dialog, but setContentView replaces its whole view tree, so every view
     * field is looked up again. If an exception stops this method partway, the later fields stay
     * null, and the setters that check those fields do nothing.
     */
    public final void initDialog(Context context, @StringRes int titleResId, @LayoutRes int contentViewRes) {
        try {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.CommonDialogStyle);
            }

            dialog.setContentView(R.layout.common_custom_dialog_content);

            layoutTitle = dialog.findViewById(R.id.common_customdialog_title_layout);

            imageViewIco = dialog.findViewById(R.id.common_customdialog_ico);
            textView = dialog.findViewById(R.id.common_customdialog_title);
            // A title of -1 hides the title text. Any other value is treated as a string resource
            // and shown.
            if (titleResId == -1) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(titleResId);
                textView.setVisibility(View.VISIBLE);
            }


            // The title row is hidden only when neither the icon nor the text is visible. The
            // icon's visibility is whatever the inflated layout gives it, because no icon has been
            // set yet.
            if (imageViewIco.getVisibility() != View.VISIBLE && textView.getVisibility() != View.VISIBLE) {//ico和title都不能显示的情况
                layoutTitle.setVisibility(View.GONE);
            } else {
                layoutTitle.setVisibility(View.VISIBLE);
            }


            layoutContent = dialog.findViewById(R.id.common_customdialog_content);
            // A content layout of -1 leaves the content area hidden. Any other value is inflated
            // into the area and shown.
            if (contentViewRes == -1) {
                layoutContent.setVisibility(View.GONE);
            } else {
                layoutContent.setVisibility(View.VISIBLE);
                setContentView(contentViewRes);
            }

            button1 = dialog.findViewById(R.id.common_customdialog_button1);
            // All buttons share buttonOnClickListener, which already exists here because instance
            // field initializers run before create calls initDialog. The buttons and the bar stay
            // hidden until one of the set...ButtonOnClickListener methods shows them.
            button1.setOnClickListener(buttonOnClickListener);
            button1.setVisibility(View.GONE);

            button2 = dialog.findViewById(R.id.common_customdialog_button2);
            button2.setOnClickListener(buttonOnClickListener);
            button2.setVisibility(View.GONE);

            button3 = dialog.findViewById(R.id.common_customdialog_button3);
            button3.setOnClickListener(buttonOnClickListener);
            button3.setVisibility(View.GONE);

            layoutBottom = dialog.findViewById(R.id.common_customdialog_button_layout);
            layoutBottom.setVisibility(View.GONE);

        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "initDialog -> Exception" + e.getMessage(), e);
        }
    }

    @NonNull
    public CommonCustomDialog setTitle(int txtId) {
        if (textView != null) {
            textView.setText(txtId);
            textView.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @NonNull
    public CommonCustomDialog setTitle(@NonNull String txt) {
        if (textView != null) {
            textView.setText(txt);
            textView.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @NonNull
    public CommonCustomDialog setIcon(int icoID) {
        if (imageViewIco != null) {
            imageViewIco.setImageResource(icoID);
            imageViewIco.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @NonNull
    public CommonCustomDialog setIcon(@NonNull Drawable drawable) {
        if (imageViewIco != null) {
            imageViewIco.setImageDrawable(drawable);
            imageViewIco.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Nullable
    public View getContentView() {
        return contentView;
    }

    /**
     * Inflating with layoutContent as parent but attachToRoot false creates layout params of the
     * parent's type without adding the view. The View overload then adds the view with
     * MATCH_PARENT params.
     */
    public void setContentView(int layoutResID) {
        if (layoutContent != null) {
            contentView = LayoutInflater.from(context).inflate(layoutResID, layoutContent, false);
            setContentView(contentView);
        }
    }

    /**
     * addView appends, so calling this twice leaves both views in the content area. getContentView
     * then returns only the later one.
     */
    public void setContentView(@NonNull View view) {
        if (layoutContent != null) {
            contentView = view;
            layoutContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layoutContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only false has an effect: it sets the content area's padding to zero. Passing true leaves
     * the current padding unchanged.
     */
    public void setShowContentViewDefaultMargin(boolean isShow) {
        if (!isShow) {
            layoutContent.setPadding(0, 0, 0, 0);
        }
    }

    @Nullable
    public <T extends View> T findViewById(int viewId) {
        // The result type is inferred at the call site. Asking for the wrong view type causes a
        // ClassCastException where the result is assigned.
        return dialog != null ? dialog.findViewById(viewId) : null;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * Unlike dismiss, Dialog.cancel also notifies the OnCancelListener before the dialog goes
     * away. Errors as well as exceptions are caught and logged.
     */
    public void cancel() {
        try {
            if (dialog != null) {
                dialog.cancel();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "cancel -> Exception" + e.getMessage(), e);
        } catch (Error e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "dismiss -> Error" + e.getMessage(), e);
        }
    }

    public void setOnCancelListener(@NonNull DialogInterface.OnCancelListener onCancelListener) {
        if (dialog != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
    }

    public void setOnDismissListener(@NonNull DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    public void dismiss() {
        // Dismisses only a dialog that is currently showing, so calling this on a closed dialog
        // does nothing.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "dismiss -> Exception" + e.getMessage(), e);
        } catch (Error e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "cancel -> Error" + e.getMessage(), e);
        }
    }

    @NonNull
    public CommonCustomDialog setLeftButtonOnClickListener(int txtId, @NonNull DialogInterface.OnClickListener listener) {
        // The button text is the resolved string upper-cased in the default locale. The listener
        // is only stored here and is called later by handleBtnClick with BUTTON_POSITIVE. Setting
        // it also shows the button bar.
        if (button1 != null) {
            button1.setText(context.getString(txtId).toUpperCase(Locale.getDefault()));
            this.button1Listener = listener;
            button1.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @NonNull
    public CommonCustomDialog setMiddleButtonOnClickListener(int txtId, @NonNull DialogInterface.OnClickListener listener) {
        // The middle button reports BUTTON_NEGATIVE to its listener.
        if (button2 != null) {
            button2.setText(context.getString(txtId).toUpperCase(Locale.getDefault()));
            this.button2Listener = listener;
            button2.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @NonNull
    public CommonCustomDialog setRightButtonOnClickListener(int txtId, @NonNull DialogInterface.OnClickListener listener) {
        // The right button reports BUTTON_NEUTRAL to its listener.
        if (button3 != null) {
            button3.setText(context.getString(txtId).toUpperCase(Locale.getDefault()));
            this.button3Listener = listener;
            button3.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void setCancelable(boolean isCancel) {
        if (dialog != null) {
            dialog.setCancelable(isCancel);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Pass false when a listener must decide for itself whether the dialog closes, for example
     * after checking input.
     */
    public void setClickButtonDismissDialog(boolean isDismiss) {
        this.isClickButtonDismissDialog = isDismiss;
    }

    @NonNull
    public CommonCustomDialog showDialog() {
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "showDialog -> Exception" + e.getMessage(), e);
        } catch (Error e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "showDialog -> Error" + e.getMessage(), e);
        }
        return this;
    }

    /**
     * Unlike dismiss, this catches nothing. dismissDialog calls it inside its own try block.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public View.OnClickListener buttonOnClickListener = v -> handleBtnClick(v);

    /**
     * Identifies the clicked view by reference and calls that button's listener with the matching
     * constant. The dismiss step runs afterwards, so the listener still sees the dialog open. A
     * button clicked without a stored listener still dismisses the dialog while the flag is true.
     */
    public final void handleBtnClick(View v) {
        if (v == button1) {
            if (button1Listener != null) {
                button1Listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (v == button2) {
            if (button2Listener != null) {
                button2Listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        } else if (v == button3) {
            if (button3Listener != null) {
                button3Listener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        if (dialog != null && isClickButtonDismissDialog) {
            dialog.dismiss();
        }
    }
}
