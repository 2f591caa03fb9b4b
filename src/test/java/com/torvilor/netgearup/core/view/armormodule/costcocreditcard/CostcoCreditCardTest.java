/*
 * Drives the credit card offer activity through the experiment configuration the app reads.
 * experiments builds a datafile with one feature flag whose JSON variable holds the offer, and
 * open starts the activity through the navigation controller, then builds it from the intent that
 * was started. Each test clicks through the home page, the card details, the terms and privacy
 * sheets or the decline path, idling the main looper after each step so fragment changes and
 * dialogs settle. With no flag in the datafile, the activity finishes during creation.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.TermsConditionsHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.SurveyUIUtils;
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments.CostcoCreditCardDetailsFragment;
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments.CostcoHomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Job 25: the Costco credit card offer, as the experiment config describes it, leads to the card
 * details; declined, its confirmation's Done opens the survey, whose cross ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CostcoCreditCardTest {

    /**
     * The offer JSON: the home page buttons, one armor service, the survey shown on decline with
     * two options, and the card page's title and button; key spellings are kept as the app reads
     * them.
     */
    private static final String OFFER = "{\"HeaderBarTitle\":\"Costco offer\",\"PrimaryCTA\":\"Continue\","
            + "\"SecondaryCTA\":\"Not interested\",\"BottomCaption\":\"\",\"BottomCaption2\":\"\","
            + "\"Services\":[{\"Type\":\"armor\",\"Title\":\"Armor\",\"Description\":\"Security\",\"Features\":[\"Antivirus\"]}],"
            + "\"SurveyIntreseted\":{},\"SurveyNotIntreseted\":{\"Title\":\"Why not?\",\"PrimaryCTA\":\"Send\","
            + "\"Options\":[\"Too expensive\",\"Other\"]},"
            + "\"CreditCard\":{\"Title\":\"Add your card\",\"PrimaryCTA\":\"Activate\"},\"BottomSheets\":[]}";

    /** The experiment config the app reads: one feature whose JSON variable holds the offer (or no feature). */
    private static void experiments(String offer) {
        // When offer is null, the datafile has no feature flags at all, which is the case where
        // the activity ends the flow.
        String features = "[]";
        if (offer != null) {
            // A string variable of subtype json whose default value is the whole offer; the
            // datafile has no experiments or rollouts, so this default is the value in effect.
            JsonObject variable = new JsonObject();
            variable.addProperty("id", "2");
            variable.addProperty("key", CostcoCreditCardActivity.COSTCO_CREDIT_CARD_EXP_KEY);
            variable.addProperty("type", "string");
            variable.addProperty("subType", "json");
            variable.addProperty("defaultValue", offer);
            features = "[{\"id\":\"1\",\"key\":\"app_armor_costcocreditcard_v2\",\"rolloutId\":\"\",\"experimentIds\":[],"
                    + "\"variables\":[" + variable + "]}]";
        }
        // A minimal version 4 datafile; only featureFlags differs between tests.
        String datafile = "{\"version\":\"4\",\"revision\":\"1\",\"accountId\":\"0\",\"projectId\":\"0\",\"anonymizeIP\":true,"
                + "\"botFiltering\":false,\"attributes\":[],\"audiences\":[],\"typedAudiences\":[],\"events\":[],"
                + "\"experiments\":[],\"groups\":[],\"rollouts\":[],\"variables\":[],\"featureFlags\":" + features + "}";
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        // The client is initialized from this datafile and installed in OptimizelyHelper for the
        // app to use.
        OptimizelyHelper.setOptimizelyClient(OptimizelyManager.builder().withSDKKey("standin").build(app)
                .initialize(app, datafile, false, false));
    }

    private static ActivityController<CostcoCreditCardActivity> open() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        // Opened through the app's navigation controller in live flow mode, so the activity gets
        // the same intent and extras a real caller would give it.
        app.getComponent().getNavController().showCostcoCreditCardActivity(CostcoCreditCardActivity.FLOW_TYPE_LIVE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CostcoCreditCardActivity.class, intent);
    }

    @Test
    public void offerContinuesToTheCardDetails() {
        experiments(OFFER);
        CostcoCreditCardActivity activity = open().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView primary = activity.findViewById(R.id.primary_button);
        // The primary button's text comes from the offer's PrimaryCTA.
        assertEquals("Continue", primary.getText().toString());

        primary.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Continue replaces the home page with the card details, whose header takes the CreditCard
        // title.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_costco_credit_card) instanceof CostcoCreditCardDetailsFragment);
        assertEquals("Add your card", ((TextView) activity.findViewById(R.id.top_header_text)).getText().toString());
    }

    @Test
    public void anArmorLinkTextMissingFromItsDescriptionLeavesThePlainDescription() {
        // The service type is capitalised and given a link text, Learn more, that does not occur
        // in its description, Security.
        experiments(OFFER.replace("\"Type\":\"armor\",\"Title\":\"Armor\",\"Description\":\"Security\"",
                "\"Type\":\"Armor\",\"Title\":\"Armor\",\"Description\":\"Security\",\"Description_hyper_link\":\"Learn more\""));
        CostcoCreditCardActivity activity = open().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView services = activity.findViewById(R.id.rv_costco_list);
        services.setLayoutManager(new LinearLayoutManager(activity)); // the list's layout names none
        // Measured and laid out at phone size so that the list creates and binds its rows; without
        // this no row view exists to find.
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 1080, 1920);

        // With no match for the link text, the description is shown as the plain text.
        assertEquals("Security", ((TextView) services.findViewById(R.id.armor_description)).getText().toString());
    }

    @Test
    public void headerBackReturnsHomeAndClosesTheTermsSheets() {
        experiments(OFFER);
        CostcoCreditCardActivity activity = open().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Done twice, to show that the header back returns home on every pass, not just the first.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.primary_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.back_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_costco_credit_card) instanceof CostcoHomeFragment);
        }

        // The expected title and local page for the first and the second clickable span of the
        // terms text.
        String[][] pages = {{"Terms and Conditions", TermsConditionsHelper.TNC_EN_LOCAL}, {"Privacy Policy", TermsConditionsHelper.PRIVACY_EN_LOCAL}};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.primary_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView links = activity.findViewById(R.id.text_term_condition);
            ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[i].onClick(links);
            // Span 0 opens the terms and span 1 the privacy policy; two seconds of idle time let
            // the sheet reach its expanded state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getBehavior().getState());
            assertEquals(pages[i][0], activity.getBinding().inclBottomSheet.tvTermsConditionsTitle.getText().toString());
            // The sheet's web view loads the local page for the chosen link.
            assertEquals(pages[i][1], shadowOf(activity.getBinding().inclBottomSheet.wvTermsConditionsBody).getLastLoadedUrl());

            // Back with a sheet open collapses the sheet and leaves the home page in place.
            activity.findViewById(R.id.back_btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getBehavior().getState());
        }
    }

    @Test
    public void withoutAnOfferTheFlowEnds() {
        experiments(null);
        // an activity that finishes in onCreate goes no further
        CostcoCreditCardActivity activity = open().create().get();

        // Only create was run, so a finish requested in onCreate shows up as isFinishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declinedOfferAsksTheSurveyOnDone() {
        experiments(OFFER);
        CostcoCreditCardActivity activity = open().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Not interested declines the offer and shows its confirmation, whose Done is clicked
        // next.
        activity.findViewById(R.id.secondary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.costco_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The survey dialog is kept in a static field of SurveyUIUtils; its title and two options
        // come from the offer's SurveyNotIntreseted part.
        assertTrue(SurveyUIUtils.surveyAlertDialog.isShowing());
        assertEquals("Why not?", ((TextView) SurveyUIUtils.surveyAlertDialog.findViewById(R.id.tv_survey_question_title)).getText().toString());
        assertEquals(2, ((RecyclerView) SurveyUIUtils.surveyAlertDialog.findViewById(R.id.rv_survey_question)).getAdapter().getItemCount());
        // The cross closes the survey and ends the flow by finishing the activity.
        SurveyUIUtils.surveyAlertDialog.findViewById(R.id.tv_cross_icon).performClick();
        assertTrue(activity.isFinishing());
    }
}
