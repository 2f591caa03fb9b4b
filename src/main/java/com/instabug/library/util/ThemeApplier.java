/*
 * Applies optional theme values to Android views: fonts and styles, text and hint colors, and
 * backgrounds. Each public static entry point takes a nullable view and a nullable theme, and
 * leaves the view unchanged when a needed value is missing, with a color of 0 meaning "not set".
 * The three plain text entries pass their font, color and style to one private helper on the
 * shared INSTANCE. No state is kept between calls.
 */
package com.instabug.library.util;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeApplier {

    @NotNull
    public static final ThemeApplier INSTANCE = new ThemeApplier();
    /**
     * A theme color equal to this means no color was chosen, so the view keeps its own; fully
     * transparent black can therefore never be applied.
     */
    public static final int DEFAULT_COLOR = 0;

    private ThemeApplier() {
    }

    @JvmStatic
    public static final void applyPrimaryTextStyle(@Nullable TextView view, @Nullable IBGTheme theme) {
        if (theme != null) {
            INSTANCE.applyStyle(view, theme.getPrimaryTextFont(), theme.getPrimaryTextColor(), theme.getPrimaryTextStyle());
        }
    }

    @JvmStatic
    public static final void applyTitleStyle(@Nullable TextView view,
                                             @Nullable IBGTheme theme) {
        if (theme != null) {
            // Titles reuse the primary font and style; only the color comes from the title field.
            INSTANCE.applyStyle(view, theme.getPrimaryTextFont(), theme.getTitleTextColor(), theme.getPrimaryTextStyle());
        }
    }

    @JvmStatic
    public static final void applyEditTextStyle(@Nullable EditText view, @Nullable IBGTheme theme) {

        if (view == null) {
            return;
        }
        if (theme != null) {

            Typeface titleTypeFace = theme.getPrimaryTextFont();
            if (titleTypeFace == null) {
                titleTypeFace = view.getTypeface();
            }
            // The style flags apply even when the theme has no font, by restyling the view's
            // current typeface.
            view.setTypeface(titleTypeFace, theme.getPrimaryTextStyle());

            // The secondary color serves as the hint color and, through the tint below, the
            // background color; 0 skips both.
            if (theme.getSecondaryTextColor() != DEFAULT_COLOR) {
                view.setHintTextColor(theme.getSecondaryTextColor());
                // Tints the existing background drawable with the hint color; nothing is tinted if
                // the EditText has no background.
                Drawable background = view.getBackground();
                if (background != null) {
                    background.setColorFilter(new PorterDuffColorFilter(theme.getSecondaryTextColor(), PorterDuff.Mode.SRC_IN));
                }
            }
            if (theme.getPrimaryTextColor() != DEFAULT_COLOR) {
                view.setTextColor(theme.getPrimaryTextColor());
            }
        }
    }

    @JvmStatic
    public static final void applySecondaryTextStyle(@Nullable TextView view, @Nullable IBGTheme theme) {
        if (theme != null) {
            INSTANCE.applyStyle(view, theme.getSecondaryTextFont(), theme.getSecondaryTextColor(), theme.getSecondaryTextStyle());
        }
    }

    @JvmStatic
    public static final void applyCtaStyle(@Nullable Button view, @Nullable IBGTheme theme) {
        if (view == null) {
            return;
        }
        // The text color comes from SettingsManager, not the theme, so it is set even when theme
        // is null; here -1 (opaque white as an int) means unset, not 0.
        int primaryColor = SettingsManager.getInstance().getPrimaryColor();
        if (primaryColor != -1) {
            view.setTextColor(primaryColor);
        }
        if (theme != null) {
            Typeface ctaTypeFace = theme.getCtaTextFont();
            if (ctaTypeFace != null) {
                view.setTypeface(ctaTypeFace, theme.getCtaTextStyle());
            } else {
                view.setTypeface(view.getTypeface(), theme.getCtaTextStyle());
            }
        }
    }

    @JvmStatic
    public static final void setScreenBackground(@Nullable View view, @Nullable IBGTheme theme) {
        if (view == null) {
            return;
        }
        if (theme != null) {
            // Clearing theme makes the next check skip, so only a nonzero background color is
            // written.
            if (theme.getBackgroundColor() == DEFAULT_COLOR) {
                theme = null;
            }
            if (theme != null) {
                view.setBackgroundColor(theme.getBackgroundColor());
            }
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    public static final void setViewBackground(@Nullable View view, @Nullable Drawable background) {
        if (view == null) {
            return;
        }
        if (background != null) {
            // setBackground exists from API level 16; older levels use setBackgroundDrawable. A
            // null background leaves the current one in place.
            if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= 16) {
                view.setBackground(background);
            } else {
                view.setBackgroundDrawable(background);
            }
        }
    }

    private final void applyStyle(TextView view, Typeface typeFace, int color, int fontStyle) {
        if (view == null) {
            return;
        }
        // kUnit only records whether the theme typeface was set; if it stays null, the fallback
        // restyles the current typeface, e.g. Typeface.BOLD with no theme font gives a bold
        // version of the existing face.
        kotlin.Unit kUnit = null;
        if (typeFace != null) {
            view.setTypeface(typeFace, fontStyle);
            kUnit = kotlin.Unit.INSTANCE;
        }
        if (kUnit == null) {
            view.setTypeface(view.getTypeface(), fontStyle);
        }
        // A color of 0 leaves the view's current text color.
        if (color != DEFAULT_COLOR) {
            view.setTextColor(color);
        }
    }
}
