package com.torvilor.uicomponents;

/**
 * The brand theme that the design-system widgets are shown in.
 */
public class ThemeResourceProvider {

    /** The brand themes of the apps that use the widgets. */
    public enum THEME {
        UP,
        ORBI
    }

    private final THEME theme;

    public ThemeResourceProvider(THEME theme) {
        this.theme = theme;
    }

    public THEME getTheme() {
        return theme;
    }
}
