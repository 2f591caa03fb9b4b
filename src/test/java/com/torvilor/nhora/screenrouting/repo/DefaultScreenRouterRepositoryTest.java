/*
 * Gives DefaultScreenRouterRepository a routing table built in memory instead of the asset file,
 * then checks how it reads the launch entry and one action. MapSource overrides loadData to fill
 * getData() with nested maps and lists, the shape a parsed JSON table takes. The table has one
 * launch entry point targeting splash, and a splash screen whose showTerms action targets terms
 * with the clearTop option. The test checks that stored strings come back as typed values such as
 * ActionOption and ActionEvent, and that an event with no entry gives null.
 */
package com.torvilor.nhora.screenrouting.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.nhora.screenrouting.model.Action;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ActionOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class DefaultScreenRouterRepositoryTest {

    /** A routing table held in memory, the shape that screen_routing_config.json parses to. */
    static class MapSource extends ScreenRouterDataSource {
        MapSource(Context context) {
            super(context);
        }

        @Override
        public void loadData(Context context) {
            Map<String, Object> launch = new HashMap<>();
            launch.put("target", "splash");
            Map<String, Object> terms = new HashMap<>();
            terms.put("type", "screen");
            terms.put("target", "terms");
            // The options are a list of strings; the test expects its first element to come back
            // as ActionOption.CLEARTOP.
            terms.put("options", Collections.singletonList("clearTop"));
            Map<String, Object> splash = new HashMap<>();
            splash.put("actions", Collections.singletonMap("showTerms", terms));
            getData().put("entryPoints", Collections.singletonMap("launch", launch));
            getData().put("screens", Collections.singletonMap("splash", splash));
        }
    }

    @Test
    public void launchAndActionsAreReadFromTheRoutingTable() {
        // The first constructor argument is passed as null; every lookup below reads only the
        // MapSource table.
        DefaultScreenRouterRepository repository = new DefaultScreenRouterRepository(null,
                new MapSource(ApplicationProvider.getApplicationContext()));

        assertEquals("splash", repository.getLaunch().getTarget());
        Action action = repository.getAction("splash", ActionEvent.SHOWTERMS);
        assertEquals("terms", action.getTarget());
        assertEquals(ActionOption.CLEARTOP, action.getOptions().get(0));
        // The action carries the event it was looked up with, so the string key showTerms must
        // have been matched to SHOWTERMS.
        assertEquals(ActionEvent.SHOWTERMS, action.getActionEvent());
        // DASHBOARD has no entry under splash, so the lookup returns null rather than throwing.
        assertNull(repository.getAction("splash", ActionEvent.DASHBOARD));
    }
}
