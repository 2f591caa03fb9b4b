/*
 * Builds HTML fragments for nodes on a network map, embedding drawable icons as base64 PNG data
 * URIs so the markup needs no separate image files. getNodeInnerHtml renders a card plus a colored
 * sub-card for router and internet nodes, while getNodeInnerHtmlSatellite renders only the
 * sub-card, with an optional status line. Both call getBase64Image for every image they embed, and
 * that method reads resources through the Context held in mContext.
 */
package com.torvilor.netgearup.core.utils.networkmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.networkmap.NodeType;

import java.io.ByteArrayOutputStream;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class NetworkMapHtmlUtil {
    @NonNull
    public final Context mContext;

    public NetworkMapHtmlUtil(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    public final String getBase64Image(int icon) {
        // Decodes the drawable resource into a Bitmap and compresses it as PNG; PNG is lossless,
        // so the quality value of 100 does not change the output. Each call decodes and encodes
        // again, with no caching between calls.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BitmapFactory.decodeResource(
                mContext.getResources(),
                icon
        ).compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps its output with line breaks, and the prefix turns the encoded bytes
        // into a data URI that can be used directly as an img src.
        return "data:image/png;base64, " + Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
    }

    /**
     * @noinspection deprecation
     */
    @NonNull
    public String getNodeInnerHtml(@NonNull NodeType nodeType, @NonNull String color, int icon, @NonNull String text) {
        StringBuilder nodeHtml = new StringBuilder();
        // Router and internet nodes share one layout with a second, fixed ethernet icon in the
        // colored sub-card; any other node type matches neither case and yields an empty string.
        switch (nodeType) {
            case router: {
                // The caller's text is HTML-escaped with escapeHtml4 before it is inserted into
                // the span.
                nodeHtml.append("<div class=\"card\"><img class=\"icon\" " + "src=\"")
                        .append(getBase64Image(icon))
                        .append("\" " + " /></div><div class=\"sub-card\"><span class=\"icon-parent\" "
                                + " style=\"background:")
                        .append(color)
                        .append(";\"><img class=\"icon\" " + "src=\"")
                        .append(getBase64Image(R.drawable.ethernet_icon))
                        .append("\"/></span><span class=\"text\">")
                        .append(StringEscapeUtils.escapeHtml4(text))
                        .append("</span></div>");
                break;
            }
            case internet: {
                // The internet card gives its main image the iconInternet class and ignores the
                // text argument, showing the localized internet title string instead.
                nodeHtml.append("<div class=\"card\"><img class=\"iconInternet\" " + "src=\"")
                        .append(getBase64Image(icon))
                        .append("\" " + " /></div><div class=\"sub-card\"><span class=\"icon-parent\" "
                                + " style=\"background:")
                        .append(color)
                        .append(";\"><img class=\"icon\" " + "src=\"")
                        .append(getBase64Image(R.drawable.ethernet_icon))
                        .append("\"/></span><span class=\"text\">")
                        .append(mContext.getResources().getString(R.string.internet_title))
                        .append("</span></div>");
                break;
            }
            default:

        }
        return nodeHtml.toString();
    }

    @NonNull
    public String getNodeInnerHtmlSatellite(@NonNull String color, int icon, @NonNull String text, @NonNull String statusText) {
        StringBuilder nodeHtml = new StringBuilder();
        // An empty statusText gives the plain sub-card; otherwise the icon span uses a separate
        // class and a second div shows the status in the same color as the icon background.
        if (statusText.isEmpty()) {
            nodeHtml.append("<div class=\"sub-card\"><span class=\"icon-parent\" style=\"background:")
                    .append(color)
                    .append(";\"><img class=\"icon\" " + "src=\"")
                    .append(getBase64Image(icon))
                    .append("\"/></span><span class=\"text\" id=\"satellite\">")
                    .append(StringEscapeUtils.escapeHtml4(StringUtils.abbreviate(text, 15)))
                    .append("</span></div>");
        } else {
            nodeHtml.append("<div class=\"sub-card\"><span class=\"icon-parent-satellite\" style=\"background:")
                    .append(color)
                    .append(";\"><img class=\"icon\" " + "src=\"")
                    .append(getBase64Image(icon))
                    .append("\"/></span><div class=\"satellite-card\"><div class=\"satellite-name-text\" id=\"satellite\">")
                    .append(StringEscapeUtils.escapeHtml4(StringUtils.abbreviate(text, 15)))
                    .append("</div><div class=\"satellite-status-text\" id=\"satelliteStatus\" style=\"color:")
                    .append(color)
                    .append("\">")
                    .append(statusText)
                    .append("</div></div></div>");
        }

        return nodeHtml.toString();
    }
}
