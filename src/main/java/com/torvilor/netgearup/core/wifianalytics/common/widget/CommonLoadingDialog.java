/*
 * Keeps one process-wide loading dialog in a static slot and shows it through a family of
 * showDialog overloads, all of which funnel into the (Context, titleID, String) variant. That
 * variant creates, replaces or re-initialises the shared instance and then shows it. initDialog
 * inflates the layout and hides the title or message for -1 or empty input, and it hides the title
 * row when neither the icon nor the title is visible. The static closeDialog dismisses the dialog
 * and clears the slot. The instance dismiss and cancel methods both reach it. The chainable
 * setters do nothing until initDialog has looked up the views.
 */
package com.torvilor.netgearup.core.wifianalytics.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Customized loading dialog
 */
public final class CommonLoadingDialog {
	/**
	 * Tag passed to NtgrLogger for every log line from this class.
	 */
	public static final String CLASS_NAME = "CommonLoadingDialog";

	/**
	 * Underlying platform dialog; null until initDialog builds it, and set back to null by
	 * closeDialog after a dismissal.
	 */
	public Dialog dialog = null;
	/**
	 * View references bound by initDialog from the inflated layout; null before it runs, and the
	 * setters skip their work while they are.
	 */
	public TextView txtTitle = null;
	public TextView txtMsg = null;
	public ImageView imageViewIco = null;
	public LinearLayout layoutTitle = null;

	/**
	 * Static slot shared by all callers: the dialog last set up by showDialog, or null when none
	 * exists or after closeDialog dismissed a showing one.
	 */
	public static CommonLoadingDialog currentInstance=null;

	/**
	 * Builds a new wrapper and its Dialog without showing it and without storing it in
	 * currentInstance.
	 */
	public static CommonLoadingDialog create(Context context, int titleID, String msg) {
		CommonLoadingDialog dialog = new CommonLoadingDialog();
		dialog.initDialog(context, titleID, msg);
		return dialog;
	}

	/**
	 * False when there is no current instance or it has no Dialog; otherwise the Dialog's own
	 * showing state.
	 */
	public static boolean isShowing() {
		return currentInstance == null || currentInstance.dialog == null ? false : currentInstance.dialog.isShowing();
	}

	@NonNull
	public static CommonLoadingDialog showDialog(@NonNull Context context, @StringRes int titleID, @NonNull String msg) {
		try {
			// One shared loading dialog per context: a dialog is reused only if it was built with
			// the very same Context object, otherwise a new one replaces it. The old instance is
			// closed first.
			if (currentInstance == null)
				currentInstance = create(context, titleID, msg);
			else if(currentInstance.dialog.getContext()!=context) {
				closeDialog();
				currentInstance = create(context, titleID, msg);
			} else
				currentInstance.initDialog(context, titleID, msg);

			// initDialog catches its own errors, so dialog can still be null if building it
			// failed; this check avoids calling show() then.
			if (currentInstance.dialog != null)
				currentInstance.dialog.show();
		} catch (Exception e) {
			// Failures are logged and swallowed, and the method still returns whatever
			// currentInstance holds.
			NtgrLogger.ntgrLog(CLASS_NAME, "showDialog -> Exception" + e.getMessage(), e);
		} catch (Error e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "showDialog -> Error" + e.getMessage(), e);
		}

		return currentInstance;
	}

	@NonNull
	public static CommonLoadingDialog showDialog(@NonNull Context context, @StringRes int titleID, @StringRes int msgID) {
		// -1 means no message: an empty string is passed on, and initDialog turns it into a hidden
		// message view; otherwise the resource is resolved with context.getString.
		if (msgID == -1) {
			return showDialog(context, titleID, "");
		}

		return showDialog(context, titleID, context.getString(msgID));
	}

	@NonNull
	public static CommonLoadingDialog showDialog(@NonNull Context context, @StringRes int msgID) {
		// Title -1 hides the title view.
		return showDialog(context, -1, msgID);
	}

	@NonNull
	public static CommonLoadingDialog showDialog(@NonNull Context context, @NonNull String msg) {
		return showDialog(context, -1, msg);
	}

	@NonNull
	public static CommonLoadingDialog showDialog(@NonNull Context context) {
		// Default form: no title, message from R.string.common_loading.
		return showDialog(context, -1, R.string.common_loading);
	}

	/**
	 * Dismisses and clears the shared instance only while its dialog is showing; if it is not
	 * showing, currentInstance and its dialog stay set, so a later showDialog with the same
	 * Context re-initialises and reuses them.
	 */
	public static void closeDialog() {
		if (currentInstance != null) {
			try {
				if (currentInstance.dialog != null && currentInstance.dialog.isShowing()) {
					currentInstance.dialog.dismiss();
					currentInstance.dialog = null;
					currentInstance = null;
				}
			} catch (Exception e) {
				NtgrLogger.ntgrLog(CLASS_NAME, "closeDialog -> Exception" + e.getMessage(), e);
			} catch (Error e) {
				NtgrLogger.ntgrLog(CLASS_NAME, "closeDialog -> Error" + e.getMessage(), e);
			}
		}
	}

	/**
	 * Gives the same result as isShowing.
	 */
	public static boolean isShowingDialog() {
		return currentInstance == null || currentInstance.dialog == null
				? false
				: currentInstance.dialog.isShowing();
	}

	/**
	 * Reuses the existing Dialog if there is one and re-inflates the content view, so each call
	 * re-binds every view reference and resets title and message. Example: titleID -1 and msg ""
	 * hide both views, and if the layout's icon is not visible, the whole title row too.
	 */
	public final void initDialog(Context context, int titleID, String msg) {
		try {
			if (this.dialog == null) {
				this.dialog = new Dialog(context, R.style.CommonDialogStyle);
			}
			// Back key cancels but outside touches do not; setCanceledOnTouchOutside can change
			// the latter later.
			this.dialog.setCancelable(true);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setContentView(R.layout.common_loading_dialog_content);

			layoutTitle = (LinearLayout) this.dialog.findViewById(R.id.common_loadingdialog_title_layout);
			imageViewIco = (ImageView) this.dialog.findViewById(R.id.common_loadingdialog_ico);
			txtTitle = (TextView) this.dialog.findViewById(R.id.common_loadingdialog_title);
			if (titleID == -1) {
				txtTitle.setVisibility(View.GONE);
			} else {
				txtTitle.setText(titleID);
				txtTitle.setVisibility(View.VISIBLE);
			}
			// The title row is hidden only when both the icon and the title text are not visible.
			if (imageViewIco.getVisibility() != View.VISIBLE && txtTitle.getVisibility() != View.VISIBLE) {
				layoutTitle.setVisibility(View.GONE);
			} else {
				layoutTitle.setVisibility(View.VISIBLE);
			}

			txtMsg = (TextView) this.dialog.findViewById(R.id.common_loadingdialog_msg);
			// A null or empty message hides the view instead of leaving a blank line.
			if (msg == null || "".equals(msg)) {
				txtMsg.setVisibility(View.GONE);
			} else {
				txtMsg.setText(msg);
				txtMsg.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "initDialog -> Exception" + e.getMessage(), e);
		} catch (Error e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "initDialog -> Error" + e.getMessage(), e);
		}

	}

	/**
	 * Forces the title and its row visible, undoing a row hidden by initDialog with -1.
	 */
	@NonNull
	public CommonLoadingDialog setTitle(int titleID) {
		if (this.txtTitle != null) {
			this.txtTitle.setText(titleID);
			this.txtTitle.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull
	public CommonLoadingDialog setTitle(@NonNull String title) {
		if (this.txtTitle != null) {
			this.txtTitle.setText(title);
			this.txtTitle.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/**
	 * Showing an icon also reveals the title row, even when the title text stays hidden.
	 */
	@NonNull
	public CommonLoadingDialog setIcon(int iconID) {
		if (this.imageViewIco != null) {
			this.imageViewIco.setImageResource(iconID);
			this.imageViewIco.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull
	public CommonLoadingDialog setIcon(@NonNull Drawable icon) {
		if (this.imageViewIco != null) {
			this.imageViewIco.setImageDrawable(icon);
			this.imageViewIco.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/**
	 * Unlike initDialog, this shows the message view even for empty text.
	 */
	@NonNull
	public CommonLoadingDialog setMessage(@NonNull String msg) {
		if (this.txtMsg != null) {
			this.txtMsg.setText(msg);
			this.txtMsg.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull
	public CommonLoadingDialog setMessage(int msg) {
		if (this.txtMsg != null) {
			this.txtMsg.setText(msg);
			this.txtMsg.setVisibility(View.VISIBLE);
		}

		return this;
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		if (this.dialog != null) {
			this.dialog.setCanceledOnTouchOutside(cancel);
		}
	}

	/**
	 * Signals that the dialog is canceled. null - do nothing
	 */
	public void cancel() {
		// After cancelling this Dialog, the static closeDialog acts on currentInstance, whether or
		// not that is this object.
		try {
			if (this.dialog != null) {
				this.dialog.cancel();
				closeDialog();
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "cancel -> Exception" + e.getMessage(), e);
		} catch (Error e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "cancel -> Error " + e.getMessage(), e);
		}
	}

	/**
	 * Set the cancel event listener. null - do nothing
	 * 
	 * @param onCancelListner
	 */
	public void setOnCancelListener(@NonNull DialogInterface.OnCancelListener onCancelListner) {
		if (this.dialog != null) {
			this.dialog.setOnCancelListener(onCancelListner);
		}
	}

	/**
	 * Set the dismiss event listener null - do nothing
	 * 
	 * @param onDismissListener
	 */
	public void setOnDismissListener(@NonNull DialogInterface.OnDismissListener onDismissListener) {
		if (this.dialog != null) {
			this.dialog.setOnDismissListener(onDismissListener);
		}
	}

	/**
	 * Close the dialog
	 */
	public void dismiss() {
		// A non-current instance only hides its own Dialog; the current instance goes through
		// closeDialog so the static slot is cleared as well.
		if (this != currentInstance && this.dialog != null)
			this.dialog.dismiss();
		else
			closeDialog();
	}

 }
