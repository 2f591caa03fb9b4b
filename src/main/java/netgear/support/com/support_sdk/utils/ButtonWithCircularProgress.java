/*
 * A compound view that pairs a button with an indeterminate circular progress bar, and swaps the
 * label for the spinner while work runs. Construction picks one of two layouts by platform level,
 * finds both children, tints the spinner from the theme and reads the label from XML attributes.
 * The label is kept in actionText so that showProgress(false) can restore it after
 * showProgress(true) blanks it; setText(int) updates both the field and the button.
 */
package netgear.support.com.support_sdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import netgear.support.com.support_sdk.R;

public class ButtonWithCircularProgress extends RelativeLayout {
    ProgressBar circularProgress;
    Button action;

    String actionText = null;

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
     * Every constructor funnels here, so both children exist before any public method runs;
     * showProgress, getText and setText use them without null checks and depend on this.
     */
    private void init(Context context, AttributeSet attrs) {
        // API 23 and below get a separate layout; both layouts must define progressButton and
        // circularProgressBar or the lookups below return null.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            inflate(context, R.layout.sp_button_with_progress_for_lower_version, this);
        } else {
            inflate(context, R.layout.sp_button_with_progress, this);
        }
        action = this.findViewById(R.id.progressButton);
        circularProgress = this.findViewById(R.id.circularProgressBar);
        setProgressBarTint(circularProgress, context);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.sp_button_with_progress, 0, 0);
            String text = "";
            // The styled array must be recycled, which the finally block does even if reading
            // throws; on a throw the label falls back to an empty string.
            try {
                text = a.getString(R.styleable.sp_button_with_progress_sp_progress_button_text);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                a.recycle();
            }
            action.setText(text);
            actionText = text;
        }
    }

    public void setTextCaps(boolean makeTextCaps) {
        if (action != null) {
            action.setAllCaps(makeTextCaps);
        }
    }

    public void setAlphaOnButton(float alpha) {
        if (action != null) {
            action.setAlpha(alpha);
        }
    }

    public void showProgress(final boolean show) {
        // Passing null clears the label while the spinner shows; hiding restores actionText, which
        // stays null unless set from XML or setText(int), and that leaves the button blank.
        action.setText(show ? null : actionText);
        action.setEnabled(!show);
        int animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        circularProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Visibility is set before the fade and set again in onAnimationEnd, so the view ends in
        // the requested state after the system's short animation time.
        circularProgress.animate().setDuration(animationTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                circularProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Reads the live button text, so it is empty rather than actionText while progress is shown.
     */
    public String getText() {
        return action.getText().toString();
    }

    public void setText(int resource) {
        actionText = getResources().getString(resource);
        action.setText(actionText);
    }

    private void setProgressBarTint(ProgressBar progressBar, Context context) {
        int progressBarColor = 0;
        TypedValue progressBarTypedValue = new TypedValue();
        Resources.Theme progressBarTheme = context.getTheme();
        // Resolves the theme attribute sp_progress_bar_color, following references, and uses its
        // raw data as the colour applied with SRC_IN to the spinner's indeterminate drawable.
        progressBarTheme.resolveAttribute(R.attr.sp_progress_bar_color, progressBarTypedValue, true);
        progressBarColor = progressBarTypedValue.data;

        if (progressBar != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(progressBarColor,
                    PorterDuff.Mode.SRC_IN);
        }
    }
}
