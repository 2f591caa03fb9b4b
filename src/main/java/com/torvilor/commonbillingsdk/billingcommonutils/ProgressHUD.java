/*
 * Loading dialog with an animated spinner and an optional message. It is built only through the
 * static show factory, which applies the theme and layout, centers the window and dims the
 * background to half before showing it.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvilor.commonbillingsdk.R;

class ProgressHUD extends Dialog {


    private ProgressHUD(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The spinner starts here rather than at construction, because an AnimationDrawable does not
     * run before its window is attached; this runs on every focus change, and the image must hold
     * an AnimationDrawable or the cast fails.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getDrawable();
        spinner.start();
    }


    public void setMessage(CharSequence message) {
        // A null or empty message leaves the message view at the visibility its layout sets.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }

    }

    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context, R.style.ProgressHUD);
        dialog.setTitle("");
        dialog.setContentView(R.layout.bil_progress_hud);
        if (dialog.getWindow() != null) {
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // 0.5f dims the content behind the dialog to half.
            lp.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.show();

        return dialog;
    }


}
