package com.torvilor.netgearup.core.model.vo.networkmap;

/**
 * Enum for Nodes color.
  */
public enum NodeColor {
    NODE_COLOR_RED("#C23934"), // in case of the error
    NODE_COLOR_GREEN("#00DE4A"), // in case of the online
    NODE_COLOR_ORANGE("#FF9111"); // in case of the timeout and etc
    private final String colour;

    NodeColor(final String colour) {
        this.colour = colour;
    }

    /**
     * Returns the hex colour string, so string concatenation yields the colour value rather than
     * the constant name.
     */
    @Override
    public String toString() {
        return colour;
    }
}
