/*
 * Every line reserves the bullet's diameter plus the gap, but the dot is drawn only on the line
 * where this span starts, so wrapped lines stay indented without a bullet.
 */
package com.torvilor.netgearup.core.view.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

/** A bullet of the given radius, centred on the first line of each item, with a gap before the text. */
public class ImprovedBulletSpan implements LeadingMarginSpan {

    private final int bulletRadius;
    private final int gapWidth;

    public ImprovedBulletSpan(int bulletRadius, int gapWidth) {
        this.bulletRadius = bulletRadius;
        this.gapWidth = gapWidth;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Example: radius 6 and gap 20 reserve 32 px on every line, whether first or not.
        return 2 * bulletRadius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas canvas, @NonNull Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
        // Only the layout line that begins at the span's start gets the dot; the cast requires the
        // text to be Spanned.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            // dir is 1 or -1 by paragraph direction, so the centre sits one radius in from the
            // margin's edge on either side; vertically it is the middle of the line.
            canvas.drawCircle(x + dir * bulletRadius, (top + bottom) / 2f, bulletRadius, paint);
            // Restores the caller's paint style, since the same Paint goes on to draw the text.
            paint.setStyle(style);
        }
    }
}
