package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Serializable, so it can be passed between screens; every field defaults to empty text and a
 * hidden CTA.
 */
public class HelpOptionsModel implements Serializable {

    private String headerText;
    private String bodyText;
    private boolean ctaVisible;
    private String ctaText;

    public HelpOptionsModel(){
        this.headerText = "";
        this.bodyText = "";
        this.ctaVisible = false;
        this.ctaText = "";
    }

    /**
     * Values are fixed once built; there are no setters.
     */
    public HelpOptionsModel(@NonNull String headerText,
                            @NonNull String bodyText,
                            boolean ctaVisible,
                            @NonNull String ctaText) {
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.ctaVisible = ctaVisible;
        this.ctaText = ctaText;
    }

    /**
     * returns Header Text string for this object
     * @return headerText
     */
    public @NonNull String getHeaderText() {
        return headerText;
    }

    /**
     * returns Body Text string for this object
     * @return bodyText
     */
    public @NonNull String getBodyText() {
        return bodyText;
    }

    /**
     * returns ctaVisible boolean value for this object
     * @return ctaVisible
     */
    public boolean isCtaVisible() {
        return ctaVisible;
    }

    /**
     * returns CTA Text string for this object
     * @return ctaText
     */
    public @NonNull String getCtaText() {
        return ctaText;
    }
}
