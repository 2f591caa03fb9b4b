package com.instabug.library.model

import android.graphics.Typeface
import androidx.annotation.ColorInt
import kotlin.annotation.AnnotationTarget

/**
 * This holds the content of a Theme to be used to customize UI
 */
class IBGTheme private constructor(builder: Builder) {
    /**
     * Every value is copied from the Builder once at construction, so changing the Builder later
     * does not alter a built theme.
     */
    val primaryTextFont: Typeface? = builder.primaryTextFont

    val secondaryTextFont: Typeface? = builder.secondaryTextFont

    val ctaTextFont: Typeface? = builder.ctaTextFont

    @TextStyle
    val ctaTextStyle: Int = builder.ctaTextStyle

    @TextStyle
    val primaryTextStyle: Int = builder.primaryTextStyle

    @ColorInt
    val primaryTextColor: Int = builder.primaryTextColor

    @TextStyle
    val secondaryTextStyle: Int = builder.secondaryTextStyle

    @ColorInt
    val secondaryTextColor: Int = builder.secondaryTextColor

    @ColorInt
    val titleTextColor: Int = builder.titleTextColor

    @ColorInt
    val backgroundColor: Int = builder.backgroundColor

    @ColorInt
    val primaryColor: Int = builder.primaryColor

    /**
     * Properties, parameters and types marked with this annotation hold a text style int, and the
     * annotation stays readable at runtime.
     */
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.TYPE
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TextStyle

    /**
     * Each setter returns this so calls can be chained before build(); a setter may be called
     * again, and the last value wins.
     */
    class Builder {
        /**
         * Fonts left unset stay null.
         */
        internal var primaryTextFont: Typeface? = null
            private set

        internal var secondaryTextFont: Typeface? = null
            private set

        internal var ctaTextFont: Typeface? = null
            private set

        /**
         * Styles and colors left unset stay 0, and build() passes that 0 to the theme unchanged.
         */
        @TextStyle
        internal var ctaTextStyle = 0
            private set

        @TextStyle
        internal var primaryTextStyle = 0
            private set

        @ColorInt
        internal var primaryTextColor = 0
            private set

        @TextStyle
        internal var secondaryTextStyle = 0
            private set

        @ColorInt
        internal var secondaryTextColor = 0
            private set

        @ColorInt
        internal var titleTextColor = 0
            private set

        @ColorInt
        internal var backgroundColor = 0
            private set

        @ColorInt
        internal var primaryColor = 0
            private set

        /**
         * Sets the typeface of the primary text in the UI
         *
         * @param typeface the typeface of the font
         */
        fun setPrimaryTextFont(typeface: Typeface): Builder {
            primaryTextFont = typeface
            return this
        }

        /**
         * Sets the typeface of the secondary text in the UI
         *
         * @param typeface the typeface of the font
         */
        fun setSecondaryTextFont(typeface: Typeface): Builder {
            secondaryTextFont = typeface
            return this
        }

        /**
         * Sets the typeface of the CTA (call-to-action) text in the UI
         *
         * @param typeface the typeface of the font
         */
        fun setCtaTextFont(typeface: Typeface): Builder {
            ctaTextFont = typeface
            return this
        }

        /**
         * Sets the style of the CTA (call-to-action) text in the UI
         *
         * @param ctaTextStyle the style of the text
         */
        fun setCtaTextStyle(@TextStyle ctaTextStyle: Int): Builder {
            this.ctaTextStyle = ctaTextStyle
            return this
        }

        /**
         * Sets the style of the primary text in the UI
         *
         * @param primaryTextStyle the style of the text
         */
        fun setPrimaryTextStyle(@TextStyle primaryTextStyle: Int): Builder {
            this.primaryTextStyle = primaryTextStyle
            return this
        }

        /**
         * Sets the style of the secondary text in the UI
         *
         * @param secondaryTextStyle the style of the text
         */
        fun setSecondaryTextStyle(@TextStyle secondaryTextStyle: Int): Builder {
            this.secondaryTextStyle = secondaryTextStyle
            return this
        }

        /**
         * Sets the primary text color
         *
         * @param primaryTextColor The color of the primary text
         */
        fun setPrimaryTextColor(@ColorInt primaryTextColor: Int): Builder {
            this.primaryTextColor = primaryTextColor
            return this
        }

        /**
         * Sets the secondary text color
         *
         * @param secondaryTextColor The color of the secondary text
         */
        fun setSecondaryTextColor(@ColorInt secondaryTextColor: Int): Builder {
            this.secondaryTextColor = secondaryTextColor
            return this
        }

        /**
         * Sets title text color
         *
         * @param titleTextColor The color of the title text
         */
        fun setTitleTextColor(@ColorInt titleTextColor: Int): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        /**
         * Sets background color
         *
         * @param backgroundColor The background color
         */
        fun setBackgroundColor(@ColorInt backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        /**
         * Sets primary color
         *
         * @param primaryColor The primary color
         */
        fun setPrimaryColor(@ColorInt primaryColor: Int): Builder {
            this.primaryColor = primaryColor
            return this
        }

        /**
         * Builds the IBGTheme object with provided values
         *
         * @return the IBGTheme object
         */
        fun build(): IBGTheme {
            // Any number of themes can be built from one Builder, each taking the values it holds
            // at that moment.
            return IBGTheme(this)
        }
    }
}
