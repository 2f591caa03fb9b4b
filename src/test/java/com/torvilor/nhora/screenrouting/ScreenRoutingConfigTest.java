/*
 * Two tests of screen routing. The first reads the routing table twice. Through the repository
 * that the router service provides, it checks the launch entry. As raw JSON from assets, it walks
 * every screen name and action key. For each key it finds the ActionEvent with that value and asks
 * the repository for the action. For each target that is neither null nor the legacy one, it
 * checks three things: the target screen exists, the package manager knows its activity, and its
 * fragment class loads. The second test commits a fragment transaction against a stopped activity
 * and passes as long as no exception escapes.
 */
package com.torvilor.nhora.screenrouting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailActivity;
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory;
import com.torvilor.nhora.core.FragmentTransactionFactory;
import com.torvilor.nhora.legacybridge.LegacyScreen;
import com.torvilor.nhora.screenrouting.model.Action;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.Android;
import com.torvilor.nhora.screenrouting.model.Screen;
import com.torvilor.nhora.screenrouting.repo.ScreenRouterRepository;
import com.torvilor.nhora.startup.SplashActivity;
import com.torvilor.nhora.startup.SplashFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * The shipped routing table (assets/screen_routing_config.json) as the app reads it: launch goes to
 * the splash screen, and every action of every screen is one that the app can dispatch and leads to
 * a screen whose activity the manifest declares and whose fragment is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class ScreenRoutingConfigTest {

    @Test
    public void launchRoutesToTheSplashAndEveryActionLeadsToAScreenThatIsThere() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ScreenRouterRepository repository = ScreenRouterService.provideScreenRouterRepository(context);

        String launch = repository.getLaunch().getTarget();
        assertEquals("splash", launch);
        // The launch target is looked up as a screen too, so a launch naming an absent screen
        // fails here with a null pointer.
        Android splash = repository.getScreen(launch).getAndroid();
        assertEquals(SplashActivity.class.getName(), splash.getActivity());
        assertEquals(SplashFragment.class.getName(), splash.getFragment());

        JSONObject screens;
        try (InputStream in = context.getAssets().open("screen_routing_config.json")) {
            // The file is parsed here as UTF-8 text so that every screen name and action key can
            // be walked; only its screens object is kept.
            screens = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("screens");
        }
        for (Iterator<String> names = screens.keys(); names.hasNext(); ) {
            String name = names.next();
            // optJSONObject gives null for a screen without an actions object. An empty iterator
            // then makes such a screen pass with nothing to check.
            JSONObject actions = screens.getJSONObject(name).optJSONObject("actions");
            for (Iterator<String> keys = actions == null ? java.util.Collections.emptyIterator() : actions.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ActionEvent event = null;
                // Linear search over every ActionEvent by its string value. With no match, event
                // stays null and the assertion names the screen and key.
                for (ActionEvent candidate : ActionEvent.values()) {
                    if (candidate.getValue().equals(key)) {
                        event = candidate;
                    }
                }
                assertNotNull(name + ": no ActionEvent dispatches " + key, event);
                // getAction is given the enum value found above, so each key is checked the way
                // the app dispatches it, not as raw text.
                Action action = repository.getAction(name, event);
                if (action.getTarget() == null || LegacyScreen.LEGACY.getValue().equals(action.getTarget())) {
                    continue; // a dismiss, or a hand-off to a legacy screen or to the legacy start
                }
                Screen target = repository.getScreen(action.getTarget());
                assertNotNull(name + "/" + key + " leads to no screen " + action.getTarget(), target);
                String activity = target.getAndroid().getActivity();
                // getActivityInfo throws NameNotFoundException when the manifest declares no such
                // activity. The exception fails the test through its throws clause, and the
                // returned info is not needed.
                context.getPackageManager().getActivityInfo(new ComponentName(context, activity), 0);
                if (target.getAndroid().getFragment() != null) {
                    // Class.forName throws ClassNotFoundException for a fragment name that the
                    // build lacks. Screens without a fragment skip this check.
                    Class.forName(target.getAndroid().getFragment());
                }
            }
        }
    }

    /** A screen going to the background has its state saved; a route popping back to a screen then arrives. */
    @Test
    public void aRouteThatPopsUpToAScreenArrivingWhileTheScreenIsStoppedDoesNotCrashIt() {
        ActivityController<CaseDetailActivity> screen = Robolectric.buildActivity(CaseDetailActivity.class).setup();
        // pause().stop() takes the activity past onStop, where AndroidX saves its state. A plain
        // commit() after that throws IllegalStateException, so the test passes only if the
        // factory's commit lets no exception escape.
        screen.pause().stop();
        // The builder names the splash fragment under the splash tag with ActionEvent.NONE; the
        // empty Bundle gives the fragment no arguments.
        new AndroidFragmentTransactionFactory().commit(screen.get(), new FragmentTransactionFactory.TransactionBuilder(
                SplashFragment.class.getName(), "splash", true, ActionEvent.NONE, "splash"), new Bundle());
    }
}
