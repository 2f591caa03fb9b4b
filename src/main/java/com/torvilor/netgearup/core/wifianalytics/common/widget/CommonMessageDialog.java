/*
 * Builds a message dialog with an optional icon and title row, a message and up to three buttons;
 * unlike the loading dialog, no static instance is kept. The create factories construct the
 * wrapper and call initDialog, which inflates the layout, hides the title or message for -1 or
 * empty input, and hides all buttons and the button bar. Chainable setters then fill in text and
 * store one listener per button, each revealing its button and the bar. One shared click listener
 * routes clicks to the matching stored listener with a DialogInterface button code and, unless
 * turned off, dismisses afterwards. Nothing appears until showDialog is called.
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
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Locale;

/**
 * With common title and massage frame
 */
@SuppressWarnings("CanBeFinal")
public final class CommonMessageDialog {
	/**
	 * Tag passed to NtgrLogger for every log line from this class.
	 */
	public static final String CLASS_NAME = "CommonMessageDialog";

	public Dialog dialog = null;
	/**
	 * Used to resolve button labels and message colours; set in the constructor.
	 */
	public Context context;
	public TextView txtTitle = null;
	public TextView txtMsg = null;
	public ImageView imageViewIco = null;
	public LinearLayout layoutTitle = null;
	/**
	 * Callbacks stored by the set*ButtonOnClickListener methods; while one is null, a click on its
	 * button only dismisses, and only when dismissal is on.
	 */
	public DialogInterface.OnClickListener button1Listener = null;
	public DialogInterface.OnClickListener button2Listener = null;
	public DialogInterface.OnClickListener button3Listener = null;
	/**
	 * Button views bound by initDialog; null before it runs, and the button setters then do
	 * nothing.
	 */
	public AppCompatButton button1;
	public AppCompatButton button2;
	public AppCompatButton button3;
	public LinearLayout layoutBottom;
	/**
	 * When true, every button click dismisses the dialog after its callback runs.
	 */
	public boolean isClickButtonDismissDialog = true;

	/**
	 * Stores the context only; dialog stays null until initDialog runs, so the null-guarded
	 * methods do nothing before then.
	 */
	public CommonMessageDialog(Context context) {
		this.context = context;
	}

	/**
	 * No title and an empty message, so both views start hidden.
	 */
	@NonNull public static CommonMessageDialog create(@NonNull Context context) {
		return create(context, -1, "");
	}

	@NonNull public static CommonMessageDialog create(@NonNull Context context, @NonNull String msg) {
		return create(context, -1, msg);
	}

	@NonNull public static CommonMessageDialog create(@NonNull Context context, @StringRes int titleID, @NonNull String msg) {
		CommonMessageDialog dialog = new CommonMessageDialog(context);
		dialog.initDialog(context, titleID, msg);
		return dialog;
	}

	@NonNull public static CommonMessageDialog create(@NonNull Context context, @StringRes int msgID) {
		return create(context, -1, msgID);
	}

	@NonNull public static CommonMessageDialog create(@NonNull Context context, @StringRes int titleID, @StringRes int msgID) {
		CommonMessageDialog dialog = new CommonMessageDialog(context);
		dialog.initDialog(context, titleID, msgID);
		return dialog;
	}

	/**
	 * -1 maps to an empty message, which hides the view; any other ID is resolved with
	 * context.getString.
	 */
	public final void initDialog(Context context, int titleID, int msgID) {
		if (msgID == -1) {
			initDialog(context, titleID, "");
		} else {
			initDialog(context, titleID, context.getString(msgID));
		}
	}

	/**
	 * Reuses an existing Dialog, but setContentView re-inflates, so a second call resets texts,
	 * visibility and button views, while the stored listener fields persist. Exceptions here are
	 * not caught and reach the caller.
	 */
	public final void initDialog(Context context, int titleID, String msg) {
		if (this.dialog == null) {
			this.dialog = new Dialog(context, R.style.CommonDialogStyle);
		}
		this.dialog.setContentView(R.layout.common_message_dialog_content);

		layoutTitle = (LinearLayout) this.dialog.findViewById(R.id.common_msgdialog_title_layout);
		imageViewIco = (ImageView) this.dialog.findViewById(R.id.common_msgdialog_ico);
		txtTitle = (TextView) this.dialog.findViewById(R.id.common_msgdialog_title);
		if (titleID == -1) {
			txtTitle.setVisibility(View.GONE);
		} else {
			txtTitle.setText(titleID);
			txtTitle.setVisibility(View.VISIBLE);
		}
		// The title row is hidden only when both the icon and the title text are not visible.
		if (this.imageViewIco.getVisibility() != View.VISIBLE && this.txtTitle.getVisibility() != View.VISIBLE) {
			layoutTitle.setVisibility(View.GONE);
		} else {
			layoutTitle.setVisibility(View.VISIBLE);
		}

		txtMsg = (TextView) this.dialog.findViewById(R.id.common_msgdialog_msg);
		// A null or empty message hides the view instead of leaving a blank line.
		if (msg == null || "".equals(msg)) {
			txtMsg.setVisibility(View.GONE);
		} else {
			txtMsg.setText(msg);
			txtMsg.setVisibility(View.VISIBLE);
		}

		// Every button starts hidden and shares one click listener; the set*Button methods reveal
		// them one by one.
		button1 = (AppCompatButton) dialog.findViewById(R.id.common_msgdialog_button1);
		button1.setOnClickListener(buttonOnClickListener);
		button1.setVisibility(View.GONE);

		button2 = (AppCompatButton) dialog.findViewById(R.id.common_msgdialog_button2);
		button2.setOnClickListener(buttonOnClickListener);
		button2.setVisibility(View.GONE);

		button3 = (AppCompatButton) dialog.findViewById(R.id.common_msgdialog_button3);
		button3.setOnClickListener(buttonOnClickListener);
		button3.setVisibility(View.GONE);

		// The bar stays hidden until a button setter reveals it, so a dialog with no buttons shows
		// no empty bar.
		layoutBottom = (LinearLayout) dialog.findViewById(R.id.common_msgdialog_button_layout);
		layoutBottom.setVisibility(View.GONE);
	}

	@NonNull public CommonMessageDialog setTitle(int titleID) {
		if (this.txtTitle != null) {
			this.txtTitle.setText(titleID);
			this.txtTitle.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull public CommonMessageDialog setTitle(@NonNull String title) {
		if (this.txtTitle != null) {
			this.txtTitle.setText(title);
			this.txtTitle.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull public CommonMessageDialog setIcon(int iconID) {
		if (this.imageViewIco != null) {
			this.imageViewIco.setImageResource(iconID);
			this.imageViewIco.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull public CommonMessageDialog setIcon(@NonNull Drawable icon) {
		if (this.imageViewIco != null) {
			this.imageViewIco.setImageDrawable(icon);
			this.imageViewIco.setVisibility(View.VISIBLE);
			this.layoutTitle.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull public CommonMessageDialog setMessage(@NonNull String msg) {
		if (this.txtMsg != null) {
			this.txtMsg.setText(msg);
			this.txtMsg.setVisibility(View.VISIBLE);
		}

		return this;
	}

	@NonNull public CommonMessageDialog setMessage(int msg) {
		if (this.txtMsg != null) {
			this.txtMsg.setText(msg);
			this.txtMsg.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/**
	 * Null before a Dialog exists; otherwise searches the dialog's content, which lets callers
	 * reach views in the layout that this class does not bind.
	 */
	@Nullable public View findViewById(int id) {
		return this.dialog == null ? null : this.dialog.findViewById(id);
	}

	public boolean isShowing() {
		return this.dialog == null ? false : this.dialog.isShowing();
	}

	/**
	 * Cancels the Dialog, firing its cancel listener; errors are logged, not rethrown.
	 */
	public void cancel() {
		try {
			if (this.dialog != null) {
				this.dialog.cancel();
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "cancel -> Exception" + e.getMessage(), e);
		}
	}

	public void setOnCancelListener(@NonNull DialogInterface.OnCancelListener onCancelListner) {
		if (this.dialog != null) {
			this.dialog.setOnCancelListener(onCancelListner);
		}
	}

	public void setOnDismissListener(@NonNull DialogInterface.OnDismissListener onDismissListener) {
		if (this.dialog != null) {
			this.dialog.setOnDismissListener(onDismissListener);
		}
	}

	/**
	 * Dismisses only a showing dialog, so calling it twice or before showDialog does nothing.
	 */
	public void dismiss() {
		try {
			if (this.dialog != null && this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "dismiss -> Exception" + e.getMessage(), e);
		}
	}

	/**
	 * The label is the string resource upper-cased in the default locale, e.g. "ok" becomes "OK".
	 * Clicks report BUTTON_POSITIVE, and calling this again replaces the stored listener.
	 */
	@NonNull public CommonMessageDialog setLeftButtonOnClickListener(int txtID,
			@NonNull DialogInterface.OnClickListener onClickListener) {
		if (button1 != null) {
			button1.setText(this.context.getString(txtID).toUpperCase(Locale.getDefault()));
			this.button1Listener = onClickListener;
			button1.setVisibility(View.VISIBLE);
			layoutBottom.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/**
	 * Clicks on this button report BUTTON_NEGATIVE to the listener.
	 */
	@NonNull public CommonMessageDialog setMiddleButtonOnClickListener(int txtID,
			@NonNull DialogInterface.OnClickListener onClickListener) {
		if (button2 != null) {
			button2.setText(this.context.getString(txtID).toUpperCase(Locale.getDefault()));
			this.button2Listener = onClickListener;
			button2.setVisibility(View.VISIBLE);
			layoutBottom.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/**
	 * Clicks on this button report BUTTON_NEUTRAL to the listener.
	 */
	@NonNull public CommonMessageDialog setRightButtonOnClickListener(int txtID,
			@NonNull DialogInterface.OnClickListener onClickListener) {
		if (button3 != null) {
			button3.setText(this.context.getString(txtID).toUpperCase(Locale.getDefault()));
			this.button3Listener = onClickListener;
			button3.setVisibility(View.VISIBLE);
			layoutBottom.setVisibility(View.VISIBLE);
		}

		return this;
	}

	public void setCancelable(boolean isCancel) {
		if (this.dialog != null) {
			this.dialog.setCancelable(isCancel);
		}
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		if (this.dialog != null) {
			this.dialog.setCanceledOnTouchOutside(cancel);
		}
	}

	/**
	 * Read at click time, so a change applies from the next button click on.
	 */
	public void setClickButtonDismissDialog(boolean isDismiss) {
		this.isClickButtonDismissDialog = isDismiss;
	}

	/**
	 * @return - the dialog object
	 */
	@NonNull public CommonMessageDialog showDialog() {
		try {
			if (this.dialog != null) {
				this.dialog.show();
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "showDialog -> Exception" + e.getMessage(), e);
		}

		return this;
	}

	/**
	 * Behaves the same as dismiss.
	 */
	public void closeDialog() {
		try {
			if (this.dialog != null && this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		} catch (Exception e) {
			NtgrLogger.ntgrLog(CLASS_NAME, "closeDialog -> Exception" + e.getMessage(), e);
		}
	}

	/**
	 * Matches the clicked view by identity against the buttons from the latest initDialog. The
	 * callback receives the platform Dialog, not this wrapper, and dismissal follows whether or
	 * not a listener was set.
	 */
	public View.OnClickListener buttonOnClickListener = view -> {
		if (view == button1) {
			if (button1Listener != null) {
				button1Listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
			}
		} else if (view == button2) {
			if (button2Listener != null) {
				button2Listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
			}
		} else if (view == button3) {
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
	};

	/**
	 * resourceColor is a colour resource ID resolved as a ColorStateList through ContextCompat, so
	 * a selector resource also works.
	 */
	@NonNull public CommonMessageDialog setMessageColor(int resourceColor) {
		if (this.txtMsg != null) {
			if (context != null) {
				txtMsg.setTextColor(ContextCompat.getColorStateList(context, resourceColor));
			}
		}
		return this;
	}
}
