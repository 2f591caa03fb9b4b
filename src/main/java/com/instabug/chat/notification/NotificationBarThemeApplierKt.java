/*
 * Styles an inflated chat notification bar view: applyNotificationBarTheme loads an optional
 * custom font once and passes it to the stylers for the reply button, the dismiss button, the
 * sender name and the sender message, then sets the layout background. Each styler finds its child
 * by id and skips the work if the child is missing. Fonts, text styles and colors come from the
 * IBGTheme held by SettingsManager when one is set. Otherwise the custom font is used, with fixed
 * colors chosen by whether the global color theme is light.
 */
package com.instabug.chat.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.instabug.bug.R;
import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * This file is an applier for notifications theme that has been defined by the
 * developer
 */
public abstract class NotificationBarThemeApplierKt {

    /**
     * Returns null in three cases: the CUSTOM_FONT feature is off, the context is null, or loading
     * the font throws. Wrapping the lookup in a Kotlin Result turns a thrown exception into a
     * logged warning instead of letting it reach the caller.
     */
    @VisibleForTesting
    @Nullable
    public static final Typeface getCustomFont(@Nullable Context context) {
        Object fontResult;
        Object customFont = null;
        if (InstabugCore.isFeatureEnabled("CUSTOM_FONT")) {
            try {
                Result.Companion companion = Result.Companion;
                // If the font resource cannot be loaded, ResourcesCompat.getFont throws, and the
                // catch below stores that as a failed Result.
                fontResult = Result.constructor_impl(context != null ? ResourcesCompat.getFont(context, R.font.instabug_custom_font) : null);
            } catch (Throwable throwable) {
                Result.Companion companion2 = Result.Companion;
                fontResult = Result.constructor_impl(ResultKt.createFailure(throwable));
            }
            if (Result.exceptionOrNull_impl(fontResult) != null) {
                InstabugSDKLogger.w("IBG-BR", "Chats notification view: custom font not overridden");
            }
            // A successful Result can still hold null when the context was null, so callers must
            // handle a null font in either case.
            customFont = Result.isFailure_impl(fontResult) ? null : fontResult;
        }
        return (Typeface) customFont;
    }

    /**
     * The font is resolved once and shared by all four stylers, so the feature check and resource
     * load run only once per view. A null view does nothing.
     */
    public static final void applyNotificationBarTheme(@Nullable View view) {
        if (view != null) {
            Context context = view.getContext();
            Typeface customFont = getCustomFont(context);
            styleReplyButton(view, customFont);
            styleDismissButton(view, customFont);
            styleSenderNameTextView(view, customFont);
            styleSenderMessageTextView(view, customFont);
            setLayoutBackground(view);
        }
    }

    /**
     * The light color is used only when the theme is exactly InstabugColorThemeLight. Any other
     * value, including null, gets the dark color.
     */
    private static final int getDefaultColor(int lightColor, int darkColor) {
        InstabugColorTheme theme = Instabug.getTheme();
        InstabugColorTheme instabugColorTheme = InstabugColorTheme.InstabugColorThemeLight;
        return theme == instabugColorTheme ? lightColor : darkColor;
    }

    private static final IBGTheme getIbgTheme() {
        return SettingsManager.getInstance().getIBGTheme();
    }

    /**
     * The build version comes from BuildFieldsProvider rather than Build.VERSION directly. Below
     * API 21, where background tint lists are unavailable, the existing background drawable is
     * tinted with a MULTIPLY color filter instead.
     */
    @SuppressLint({"NewApi"})
    private static final void setBackgroundTintList(Button button, int color) {
        if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= 21) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            button.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * These colors are fixed constants and ignore IBGTheme.
     */
    private static final void setDismissButtonColors(Button button) {
        setBackgroundTintList(button, -1);
        button.setTextColor(-6579301);
    }

    /**
     * When an IBGTheme exists, its call-to-action font and style win, with the custom font as
     * fallback. Without a theme, only the custom font is applied, and null is returned if there is
     * none. The caller ignores the return value.
     */
    private static final Unit setDismissButtonStyle(Typeface typeface, Button button) {
        IBGTheme ibgTheme = getIbgTheme();
        if (ibgTheme != null) {
            setTextViewStyle(button, ibgTheme.getCtaTextFont(), ibgTheme.getCtaTextStyle(), typeface);
            return Unit.INSTANCE;
        }
        if (typeface == null) {
            return null;
        }
        button.setTypeface(typeface);
        return Unit.INSTANCE;
    }

    private static final void setLayoutBackground(View view) {
        IBGTheme ibgTheme = getIbgTheme();
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.instabug_notification_layout);
        if (relativeLayout != null) {
            int color = -12434878;
            int lightColor = -1;
            // A background color of 0 counts as "not set", so a theme cannot choose the color 0
            // here; that value falls back to the light/dark default.
            if (ibgTheme != null && ibgTheme.getBackgroundColor() != 0) {
                color = ibgTheme.getBackgroundColor();
            } else {
                color = getDefaultColor(lightColor, color);
            }
            relativeLayout.setBackgroundColor(color);
        }
    }

    private static final void setReplyButtonColors(Button button) {
        // The tint follows the configured primary color, while the text color stays constant.
        setBackgroundTintList(button, SettingsManager.getInstance().getPrimaryColor());
        button.setTextColor(-1);
    }

    private static final Unit setReplyButtonStyle(Typeface typeface, Button button) {
        IBGTheme ibgTheme = getIbgTheme();
        if (ibgTheme != null) {
            setTextViewStyle(button, ibgTheme.getCtaTextFont(), ibgTheme.getCtaTextStyle(), typeface);
            return Unit.INSTANCE;
        }
        if (typeface == null) {
            return null;
        }
        button.setTypeface(typeface);
        return Unit.INSTANCE;
    }

    private static final void setSenderMessageColor(TextView textView) {
        IBGTheme ibgTheme = getIbgTheme();
        int color = -2631721;
        int lightColor = -7697777;
        // Example: a theme with a secondary text color of 0 under the light color theme falls
        // through to getDefaultColor, which returns lightColor.
        if (ibgTheme != null && ibgTheme.getSecondaryTextColor() != 0) {
            color = ibgTheme.getSecondaryTextColor();
        } else {
            color = getDefaultColor(lightColor, color);
        }
        textView.setTextColor(color);
    }

    /**
     * Uses the theme's secondary font and style, unlike the sender name, which uses the primary
     * ones.
     */
    private static final Unit setSenderMessageStyle(TextView textView, Typeface typeface) {
        IBGTheme ibgTheme = getIbgTheme();
        if (ibgTheme != null) {
            setTextViewStyle(textView, ibgTheme.getSecondaryTextFont(), ibgTheme.getSecondaryTextStyle(), typeface);
            return Unit.INSTANCE;
        }
        if (typeface == null) {
            return null;
        }
        textView.setTypeface(typeface);
        return Unit.INSTANCE;
    }

    private static final Unit setSenderNameStyle(Typeface typeface, TextView textView) {
        IBGTheme ibgTheme = getIbgTheme();
        if (ibgTheme != null) {
            setTextViewStyle(textView, ibgTheme.getPrimaryTextFont(), ibgTheme.getPrimaryTextStyle(), typeface);
            return Unit.INSTANCE;
        }
        if (typeface == null) {
            return null;
        }
        textView.setTypeface(typeface);
        return Unit.INSTANCE;
    }

    private static final void setSenderNameTextColor(TextView textView) {
        IBGTheme ibgTheme = getIbgTheme();
        int color = -1;
        int lightColor = -11908534;
        if (ibgTheme != null && ibgTheme.getPrimaryTextColor() != 0) {
            color = ibgTheme.getPrimaryTextColor();
        } else {
            color = getDefaultColor(lightColor, color);
        }
        textView.setTextColor(color);
    }

    /**
     * Typeface precedence is theme font, then the fallback custom font, then the view's current
     * typeface. The style is always applied: with no theme font and no custom font, the existing
     * typeface is kept but re-set with the theme's style.
     */
    private static final void setTextViewStyle(TextView textView, Typeface typeface, int style, Typeface fallbackTypeface) {
        if (typeface == null) {
            typeface = fallbackTypeface;
        }
        Typeface resolvedTypeface = textView.getTypeface();
        if (typeface != null) {
            resolvedTypeface = typeface;
        }
        textView.setTypeface(resolvedTypeface, style);
    }

    /**
     * The font and style are applied before the colors. If the button is absent from this layout,
     * the method returns null and touches nothing.
     */
    private static final Unit styleDismissButton(View view, Typeface typeface) {
        Button button = (Button) view.findViewById(R.id.dismissButton);
        if (button == null) {
            return null;
        }
        setDismissButtonStyle(typeface, button);
        setDismissButtonColors(button);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the dismiss button, but the tint comes from the primary color instead of a
     * constant.
     */
    private static final Unit styleReplyButton(View view, Typeface typeface) {
        Button button = (Button) view.findViewById(R.id.replyButton);
        if (button == null) {
            return null;
        }
        setReplyButtonStyle(typeface, button);
        setReplyButtonColors(button);
        return Unit.INSTANCE;
    }

    private static final Unit styleSenderMessageTextView(View view, Typeface typeface) {
        TextView textView = (TextView) view.findViewById(R.id.senderMessageTextView);
        if (textView == null) {
            return null;
        }
        setSenderMessageStyle(textView, typeface);
        setSenderMessageColor(textView);
        return Unit.INSTANCE;
    }

    /**
     * The name is styled first from the primary font settings, then colored, with 0 in the theme
     * again meaning "use the default".
     */
    private static final Unit styleSenderNameTextView(View view, Typeface typeface) {
        TextView textView = (TextView) view.findViewById(R.id.senderNameTextView);
        if (textView == null) {
            return null;
        }
        setSenderNameStyle(typeface, textView);
        setSenderNameTextColor(textView);
        return Unit.INSTANCE;
    }
}
