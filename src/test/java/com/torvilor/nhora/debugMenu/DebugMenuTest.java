package com.torvilor.nhora.debugMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.debugMenu.mock.MockAPIActivity;
import com.torvilor.nhora.debugMenu.mock.MockAPIFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Job 38: the debug menu opens, and ticking "ignore firmware update" stores the setting; the mock-API
 * screen shows its tool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DebugMenuTest {

    @Test
    public void tickingIgnoreFirmwareUpdateStoresIt() throws Exception {
        DebugMenuActivity menu = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        // The menu shows the stored values once the store's first read arrives; the user ticks after that.
        android.widget.TextView postDelay = menu.findViewById(R.id.input_post_delay);
        for (int i = 0; i < 200 && postDelay.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        menu.findViewById(R.id.cb_ignore_fw_update).performClick();
        DebugMenuRepository repository = DebugMenuRepository.getInstance();
        Boolean stored = false;
        for (int i = 0; i < 100 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(repository.getIgnoreFWUpdate(), continuation));
        }
        assertEquals(true, stored);
    }

    @Test
    public void theMockApiScreenShowsItsTool() {
        MockAPIActivity screen = Robolectric.buildActivity(MockAPIActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof MockAPIFragment);
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.cb_enable_mock).getVisibility());
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.cb_success_response).getVisibility());
    }
}
