/*
 * Each li tag, opening or closing, first ends the current line unless the output is empty or
 * already ends with a newline. An opening tag records where the item's text starts. A closing tag
 * spans from that mark to the end and resets the mark to -1.
 */
package com.torvilor.netgearup.core.view.components;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

/** Turns each &lt;li&gt; into its own line carrying a BulletSpan, as Html does itself from API 24. */
public class LiTagHandler implements Html.TagHandler {

    private int itemStart = -1;

    @Override
    public void handleTag(boolean opening, @NonNull String tag, @NonNull Editable output, @NonNull XMLReader xmlReader) {
        // All other tags are left to Html's own handling.
        if (!"li".equalsIgnoreCase(tag)) {
            return;
        }
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
        if (opening) {
            itemStart = output.length();
        } else if (itemStart >= 0) {
            // Exclusive bounds keep text appended after the item from growing into the bullet.
            output.setSpan(new BulletSpan(), itemStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemStart = -1;
        }
    }
}
