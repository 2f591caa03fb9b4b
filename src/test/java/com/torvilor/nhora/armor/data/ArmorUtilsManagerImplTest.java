/*
 * Robolectric test of ArmorUtilsManagerImpl.checkDataForDeleteRecommendation against a real
 * DatabaseManager. A deletion record for card ST_LATEST_FW on serial SN-DEL-1, dated 100 days ago,
 * is inserted first. The manager then checks a one-card list, and the test expects the card kept
 * and the record removed. Every other collaborator is a proxy that returns null from all its
 * methods.
 */
package com.torvilor.nhora.armor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.DeleteRecommedationModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The security tab's recommendation cards and the user's deletions of them, kept for 90 days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArmorUtilsManagerImplTest {

    /** A collaborator that checkDataForDeleteRecommendation does not use. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // The dynamic proxy answers every call with null. A method returning a primitive would
        // throw on unboxing, so this only suits collaborators the code under test never calls.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void aCardDeletedMoreThan90DaysAgoComesBackAndItsDeletionIsPurged() {
        DatabaseManager db = new DatabaseManager(ApplicationProvider.getApplicationContext());
        RouterStatusModel router = new RouterStatusModel();
        router.setSerialNumber("SN-DEL-1");
        // 100 days back is past the 90-day window, so the deletion counts as expired.
        db.insertDataInDeleteRecommendationTable(new DeleteRecommedationModel("ST_LATEST_FW", "SN-DEL-1", DateTime.now().minusDays(100).toString()));
        ArmorUtilsManagerImpl manager = new ArmorUtilsManagerImpl(router, db,
                unused(ResourceProvider.class), unused(Analytics.class), unused(ArmorPortalPreferences.class));
        List<SecurityScoreModel> cards = new ArrayList<>();
        // The card's first argument is the same key as the deletion record, which is what lets the
        // two be matched.
        cards.add(new SecurityScoreModel("ST_LATEST_FW", 1, 0, 0, "", "", 1, 0));

        manager.checkDataForDeleteRecommendation(cards);

        // Still one card: the expired deletion does not filter it out.
        assertEquals(1, cards.size());
        // isValidData false means the query finds no record left for this key and serial.
        assertFalse(db.getRecommendationDataFromQuery("ST_LATEST_FW", "SN-DEL-1").isValidData());
    }
}
