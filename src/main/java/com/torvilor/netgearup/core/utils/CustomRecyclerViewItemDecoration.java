/*
 * Draws the section index of a CustomRecyclerView over its items, using the sections, row size and
 * column position that the view's setupThings computed. The parent is cast unchecked, so this
 * decoration only works on a CustomRecyclerView. Each label is drawn uppercased in its row, and
 * the last touched section is drawn bold in another color.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class CustomRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    public final Context mContext;

    public CustomRecyclerViewItemDecoration(@NonNull Context context) {
        super();
        mContext = context;
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        CustomRecyclerView customRecyclerView = (CustomRecyclerView) parent;
        float scaledWidth = customRecyclerView.getScaledWidth();
        float sx = customRecyclerView.getSx();
        float scaledHeight = customRecyclerView.getScaledHeight();
        float sy = customRecyclerView.getSy();
        String[] sections = customRecyclerView.getSections();
        String section = customRecyclerView.getSection();

        // draw section names
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sections.length; i++) {
            // Matching ignores case; a null or empty section leaves every label in the plain
            // style.
            if (section != null && !section.equals("") && sections[i].equalsIgnoreCase(section)) {

                paint.setColor(ContextCompat.getColor(mContext, R.color.textColorSubTitle));
                paint.setFakeBoldText(true);
                paint.setTextSize(scaledWidth / 2);
                // The text size is half of scaledWidth, so with 44 it is 22 and x is sx plus 11.
                // The baseline is the bottom of row i plus the top padding; for example, sy 110
                // and rows of 30 put row 0 at 140.
                c.drawText(sections[i].toUpperCase(Locale.getDefault()),
                        paint.getTextSize() / 2 + sx,
                        parent.getPaddingTop() + sy + (i + 1) * scaledHeight,
                        paint);
                paint.setTextSize(scaledWidth);
            } else {
                paint.setColor(ContextCompat.getColor(mContext, R.color.textColorSecondary));
                paint.setFakeBoldText(false);
                paint.setTextSize(scaledWidth / 2);

                c.drawText(sections[i].toUpperCase(Locale.getDefault()),
                        paint.getTextSize() / 2 + sx,
                        parent.getPaddingTop() + sy + (i + 1) * scaledHeight,
                        paint);
            }
        }

    }
}
