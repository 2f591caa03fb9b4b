/*
 * Immutable title, address and external flag for one support article. toString returns only the
 * title, so anything that renders it through toString shows just that title.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

public class SupportArticle {
    public final String title;
    public final String url;
    public final boolean external;

    public SupportArticle(@NonNull String title, @NonNull String url, boolean external) {
        this.title = title;
        this.url = url;
        this.external = external;
    }

    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
