/*
 * Composite view that inflates a button and a circular progress bar into itself, tints the bar
 * from a theme attribute, and takes its label from an optional layout attribute. showProgress
 * switches between the two states. It empties and disables the button while the bar fades in, and
 * restores the stored label and re-enables the button while the bar fades out. Only the layout
 * attribute and setText(int) change that stored label.
 */
package com.torvilor.commonaccount.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.torvilor.commonaccount.R;

public class ButtonWithCircularProgress extends RelativeLayout {

    @NonNull
    private Button action;
    @NonNull private ProgressBar circularProgress;
    @Nullable private String actionText = null;

    public ButtonWithCircularProgress(Context context) {
        super(context);
        init(context, null);
    }

    public ButtonWithCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonWithCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * All three constructors share this method. Inflation must come first because findViewById
     * searches the children it adds. API 23 and below get a separate layout.
     */
    private void init(Context context, AttributeSet attrs) {
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.M){
            inflate(context, R.layout.cam_button_with_progress_for_lower_version, this);
        }else {
            inflate(context, R.layout.cam_button_with_progress, this);
        }

        action = findViewById(R.id.progressButton);
        circularProgress = (ProgressBar) findViewById(R.id.circularProgressBar);
        setProgressBarTint(circularProgress, context);

        // Without attributes, as with the one-argument constructor, actionText stays null until
        // setText(int) runs, so showProgress(false) leaves the button empty.
        if (attrs != null) {
            TypedArray a = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.cam_button_with_progress, 0, 0);

            String text = "";

            try {
                // getString returns null when the attribute is absent, and that null becomes both
                // the shown and the stored text; if the call throws, the empty default is kept.
                text = a.getString(R.styleable.cam_button_with_progress_cam_progress_button_text);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The recycle call sits in finally so the array is returned even when reading
                // fails; it must not be touched afterwards.
                a.recycle();
            }

            action.setText(text);
            actionText = text;
        }
    }

    public void setTextCaps(boolean enable) {
        if (action != null) {
            action.setAllCaps(enable);
        }
    }

    public void setAlphaOnButton(float alpha) {
        if (action != null) {
            action.setAlpha(alpha);
        }
    }

    public void showProgress(final boolean show) {
        action.setText(show ? null : actionText);
        action.setEnabled(!show);

        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        circularProgress.setVisibility(show ? VISIBLE : GONE);
        circularProgress.animate().setDuration(shortAnimTime).alpha(show ? 1.0F : 0.0F)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the fade ends, this applies the requested visibility again, the same state
                // set just before the animation.
                circularProgress.setVisibility(show ? VISIBLE : GONE);
            }
        });
    }

    public String getText() {
        return action.getText().toString();
    }

    public void setText(@StringRes int resource) {
        this.actionText = getResources().getString(resource);
        action.setText(actionText);

    }

    /**
     * Changes only the visible text; actionText keeps the older label, and the next
     * showProgress(false) shows that label again.
     */
    public void setText(String resource) {
        this.action.setText(resource);
    }

    /**
     * Resolves the attribute with references followed and uses its data as the color; SRC_IN keeps
     * the spinner's shape and replaces its color.
     */
    private void setProgressBarTint(ProgressBar progressBar, Context context) {

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cam_progress_bar_color, typedValue, true);
        int tintColor = typedValue.data;

        progressBar.getIndeterminateDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }

}
