package com.torvilor.netgearup.core.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.adapter.FingDeviceIconAdapter;
import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class CustomRecyclerViewTest {

    /** Issue 69 find 30: on a list with padding, a tap or drag on the index picks the letter drawn there. */
    @Test
    public void theIndexOfAPaddedListPicksTheLetterDrawnUnderTheFinger() {
        Context context = ApplicationProvider.getApplicationContext();
        Map<String, Integer> index = new HashMap<>();
        for (String letter : new String[]{"A", "B", "C", "D", "E", "F", "G", "H"}) {
            index.put(letter, index.size() * 5);
        }
        CustomRecyclerView list = new CustomRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new FingDeviceIconAdapter(context, null, "", index, (id, text) -> { }));
        list.setPadding(0, 40, 0, 40);
        list.layout(0, 0, 400, 400);
        list.setupThings();
        // the decoration draws letter i from paddingTop + sy + i cells down to one cell lower
        float x = list.getSx() + list.getScaledWidth() / 2;
        float top = list.getPaddingTop() + list.getSy();
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, top + 1.5f * list.getScaledHeight(), 0));
        assertEquals("B", list.getSection());
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, top + 2.5f * list.getScaledHeight(), 0));
        assertEquals("C", list.getSection());
    }

    /** The index follows a resized list: after the list grows wider it is drawn at the new right edge. */
    @Test
    public void theIndexOfAResizedListFollowsItsNewRightEdge() {
        Context context = ApplicationProvider.getApplicationContext();
        Map<String, Integer> index = new HashMap<>();
        index.put("A", 0);
        CustomRecyclerView list = new CustomRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new FingDeviceIconAdapter(context, null, "", index, (id, text) -> { }));
        list.layout(0, 0, 400, 400);
        list.onDraw(new Canvas());
        list.layout(0, 0, 600, 400);
        list.onDraw(new Canvas());
        assertEquals(600 - 1.2f * list.getScaledWidth(), list.getSx(), 0.01f);
    }
}
