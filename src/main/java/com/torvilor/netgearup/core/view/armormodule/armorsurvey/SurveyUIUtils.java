/*
 * Builds the survey dialogs from API models and shows them one at a time, using static state. Each
 * show method stores the caller's listener map. showAlertDialog then sends a screen-viewed
 * analytics event, has initializeDialogUI inflate and fill the layout for the given SurveyScreen,
 * and shows a non-cancelable AlertDialog. A tap on the bottom CTA or the cross icon dismisses the
 * current dialog and then notifies every listener in the stored map, so the listeners choose what
 * comes next. The question adapter, the listener map and the open dialog are static fields shared
 * by every call.
 */
package com.torvilor.netgearup.core.view.armormodule.armorsurvey;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyIntroModel;
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyQuestionModel;
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyThankYouModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler.SurveyScreen;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Builds and shows the survey dialogs and sends their analytics events
 * </p>
 */
public final class SurveyUIUtils {

    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "SurveyUIUtils";

    /**
     * Replaced on each show call and read only when a CTA or cross icon is tapped, so taps reach
     * the listeners of the most recent show call. Because it is a ConcurrentMap, its values can be
     * iterated while a listener changes the map without a ConcurrentModificationException.
     */
    public static ConcurrentMap<String, SurveyCtaClickListener> ctaClickListenerConcurrentHashMap;
    /**
     * Replaced each time a question layout is built, and left in place for later screens that
     * build no adapter.
     */
    public static SurveyQuestionAdapter surveyQuestionAdapter;

    /**
     * The dialog shown last; a new show overwrites it without dismissing the one it held.
     */
    @Nullable public static AlertDialog surveyAlertDialog;

    /**
     * Show survey intro message dialog
     *
     * @param baseActivity    Parent Activity
     * @param ctaClickListener Listener for CTA and cross listener
     * @param introData       Successful IntroModel object from API response
     * @param SURVEY_Screen   Speify which screen to show
     */
    public static void showSurveyIntroScreen(@Nullable BaseActivity baseActivity, @NonNull ConcurrentMap<String, SurveyCtaClickListener> ctaClickListener, @Nullable PushSurveyIntroModel introData, @Nullable SurveyScreen SURVEY_Screen){
        // The map must be stored before the dialog is built, because the click handlers built next
        // read this static field when tapped.
        SurveyUIUtils.ctaClickListenerConcurrentHashMap = ctaClickListener;
        showAlertDialog(baseActivity, introData, SURVEY_Screen);
    }

    /**
     * Show survey questionnaire dialog
     *
     * @param baseActivity    Parent Activity
     * @param ctaClickListener Listener for CTA and cross listener
     * @param questionModel   Successful questionModel object from API response
     * @param SURVEY_Screen   Speify which screen to show
     */
    public static void showSurveyQuestionScreen(@Nullable BaseActivity baseActivity, @NonNull ConcurrentMap<String, SurveyCtaClickListener> ctaClickListener, @Nullable PushSurveyQuestionModel questionModel, @Nullable SurveyScreen SURVEY_Screen){
        SurveyUIUtils.ctaClickListenerConcurrentHashMap = ctaClickListener;
        showAlertDialog(baseActivity, questionModel, SURVEY_Screen);
    }

    /**
     * Show survey outro/thanks message dialog
     *
     * @param baseActivity    Parent Activity
     * @param ctaClickListener Listener for CTA and cross listener
     * @param thanksModel     Successful thanksModel object from API response
     * @param SURVEY_Screen   Speify which screen to show
     */
    public static void showSurveyThanksScreen(@Nullable BaseActivity baseActivity, @NonNull ConcurrentMap<String, SurveyCtaClickListener> ctaClickListener, @Nullable PushSurveyThankYouModel thanksModel, @Nullable SurveyScreen SURVEY_Screen){
        SurveyUIUtils.ctaClickListenerConcurrentHashMap = ctaClickListener;
        showAlertDialog(baseActivity, thanksModel, SURVEY_Screen);
    }

    /**
     * Shared by the three typed show methods; dataModel must be the model type that matches
     * SURVEY_Screen, or the cast in initializeDialogUI throws.
     */
    public static void showAlertDialog(@Nullable BaseActivity baseActivity, @Nullable Object dataModel, @Nullable SurveyScreen SURVEY_Screen){
        // Any missing argument returns quietly: no event, no dialog.
        if(baseActivity == null || SURVEY_Screen == null || dataModel == null) {
            return;
        }

        // The viewed event is sent before the view is built, so it is recorded even if building
        // the view fails afterward.
        sendScreenViewedEvent(baseActivity, SURVEY_Screen);
        NtgrLogger.ntgrLog(CLASS_NAME, " showAlertDialog "+ SURVEY_Screen);
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        View screenView = initializeDialogUI(baseActivity, dataModel, SURVEY_Screen, baseActivity.getLayoutInflater());

        builder.setTitle("");
        builder.setView(screenView);
        // Stored in the static field so that dismissAlertDialog, called from the click handlers,
        // can close this dialog.
        surveyAlertDialog = builder.create();
        surveyAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A dialog just created by the builder is not yet showing, so in practice this checks only
        // the window.
        if(!surveyAlertDialog.isShowing() && surveyAlertDialog.getWindow() != null) {
            surveyAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            surveyAlertDialog.getWindow().setGravity(Gravity.CENTER);
            surveyAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // With both cancel paths turned off, back and outside taps do nothing, so the CTA or
            // the cross icon is the only way to close the dialog and notify the listeners.
            surveyAlertDialog.setCancelable(false);
            surveyAlertDialog.setCanceledOnTouchOutside(false);
            surveyAlertDialog.show();
        }
    }

    /**
     * Maps each screen to an action and label: three screens send "Viewed", and the thanks screen
     * sends "Completed" with "Screen_Complete". Every event also carries the plan type, event id,
     * deep link and notification id from ArmorSurveyHandler, plus the router serial number from
     * the activity.
     */
    public static void sendScreenViewedEvent(@Nullable BaseActivity activity, @Nullable SurveyScreen SURVEY_Screen){
        if(activity == null || SURVEY_Screen == null) {
            return;
        }

        switch (SURVEY_Screen){
            case INTRO_SCREEN:
                NtgrEventManager.sendArmorPushSurveyEvent("Viewed", "Screen_Intro", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                break;
            case QUESTION_SCREEN1:
                NtgrEventManager.sendArmorPushSurveyEvent("Viewed", "Screen_1", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                break;
            case QUESTION_SCREEN2:
                NtgrEventManager.sendArmorPushSurveyEvent("Viewed", "Screen_2", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                break;
            case THANKS_SCREEN:
                NtgrEventManager.sendArmorPushSurveyEvent("Completed", "Screen_Complete", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                break;
            // The COSTCO_SURVEY and COSTCO_THANKS screens land here and are only logged, with no
            // event sent.
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, " sendScreenViewedEvent default executed "+ SURVEY_Screen);
                break;
        }
    }

    /**
     * On the intro screen the event action is ctaText. On the two question screens it is the
     * adapter's selected value instead, and nothing is sent when no value is selected. The thanks
     * screen sends nothing here.
     */
    public static void sendScreenBottomCtaClickedEvent(@Nullable BaseActivity activity, @NonNull String ctaText, @Nullable SurveyScreen SURVEY_Screen){
        if(activity == null || SURVEY_Screen == null) {
            return;
        }

        switch (SURVEY_Screen){
            case INTRO_SCREEN:
                NtgrEventManager.sendArmorPushSurveyEvent(ctaText, "Screen_Intro", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                break;
            case QUESTION_SCREEN1:
                // For example, tapping the CTA on QUESTION_SCREEN1 with no option picked leaves
                // getSelectedValue empty, so no event is sent, but the listeners are still
                // notified by the caller.
                if(surveyQuestionAdapter != null && !StringUtils.isEmpty(surveyQuestionAdapter.getSelectedValue())) {
                    NtgrEventManager.sendArmorPushSurveyEvent(surveyQuestionAdapter.getSelectedValue(), "Screen_1", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                }
                break;
            case QUESTION_SCREEN2:
                if(surveyQuestionAdapter != null && !StringUtils.isEmpty(surveyQuestionAdapter.getSelectedValue())) {
                    NtgrEventManager.sendArmorPushSurveyEvent(surveyQuestionAdapter.getSelectedValue(), "Screen_2", ArmorSurveyHandler.INSTANCE.getArmorPlanType(), activity.routerStatusModel.getSerialNumber(), ArmorSurveyHandler.INSTANCE.getEventId(), ArmorSurveyHandler.INSTANCE.getDeepLink(), ArmorSurveyHandler.INSTANCE.getNotificationId());
                }
                break;
            case THANKS_SCREEN:
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, " sendScreenViewedEvent default executed "+ SURVEY_Screen);
                break;
        }
    }

    /**
     * Returns null for any screen without a case below. It inflates with a null parent, so layout
     * parameters on the root of the XML are not applied.
     */
    public static @Nullable View initializeDialogUI(@NonNull BaseActivity baseActivity, @NonNull Object dataModel, @NonNull SurveyScreen SURVEY_Screen, @NonNull LayoutInflater inflater) {
        NtgrLogger.ntgrLog(CLASS_NAME, " initializeUI " + SURVEY_Screen + " "+dataModel);
        View rootView = null;
        // Only the intro case sets this; other screens pass "", which
        // sendScreenBottomCtaClickedEvent ignores because it uses the selected value or sends
        // nothing.
        String ctaText = "";
        View bottomCta = null;
        TextView tvCrossIcon;
        switch (SURVEY_Screen) {
            case INTRO_SCREEN:
                rootView = inflater.inflate(R.layout.layout_armor_survey_intro_screen, null);
                TextView btnCta = rootView.findViewById(R.id.btn_bottom_cta);
                TextView tvSurveyTitle = rootView.findViewById(R.id.tv_survey_title);
                TextView tvTermsCondition = rootView.findViewById(R.id.tv_terms_conditions);
                PushSurveyIntroModel introModel = (PushSurveyIntroModel) dataModel;
                ctaText = introModel.getPrivacyCta();
                tvSurveyTitle.setText(introModel.getHeader());
                btnCta.setText(introModel.getPrivacyCta());
                bottomCta = btnCta;
                // The clickable range inside the description is fixed by offsets in
                // makeTermsConditionClickable, not found by looking for the policy text.
                makeTermsConditionClickable(baseActivity, tvTermsCondition, introModel.getDescription(), introModel.getPrivacyPolicy());
                break;
            case QUESTION_SCREEN1:
            case QUESTION_SCREEN2:
            // COSTCO_SURVEY shares the question layout and keeps the description, like
            // QUESTION_SCREEN1.
            case COSTCO_SURVEY:
                rootView = inflater.inflate(R.layout.layout_armor_survey_question_screen, null);
                RecyclerView rvQuestions = rootView.findViewById(R.id.rv_survey_question);
                TextView btnQuestCTA = rootView.findViewById(R.id.btn_bottom_cta);
                TextView tvSurveyQTitle = rootView.findViewById(R.id.tv_survey_question_title);
                TextView tvSurveyQDesc = rootView.findViewById(R.id.tv_survey_question_desc);
                PushSurveyQuestionModel questionModel = (PushSurveyQuestionModel)dataModel;
                // Replaces the static adapter, so the CTA handler reports the selection made on
                // this screen.
                setQuestionAdapter(baseActivity, rvQuestions, questionModel.getOptions(), btnQuestCTA);
                tvSurveyQTitle.setText(questionModel.getHeader1());
                btnQuestCTA.setText(questionModel.getPrivacyCta());
                bottomCta = btnQuestCTA;
                // Only the second question screen hides the description; its header2 is never
                // shown.
                if (SURVEY_Screen == SurveyScreen.QUESTION_SCREEN2) {
                    tvSurveyQDesc.setVisibility(View.GONE);
                }else {
                    tvSurveyQDesc.setText(questionModel.getHeader2());
                }
                break;
            // No bottom CTA is bound here, so on this screen only the cross icon notifies the
            // listeners.
            case THANKS_SCREEN:
                rootView = inflater.inflate(R.layout.layout_armor_survey_thanks_screen, null);
                TextView tvSurveyThanks = rootView.findViewById(R.id.tv_survey_thanks_message);
                PushSurveyThankYouModel thankYouModel = (PushSurveyThankYouModel)dataModel;
                tvSurveyThanks.setText(thankYouModel.getHeader());
                break;
            // Reuses the question layout as a message screen. The option list and the cross icon
            // are hidden, so the bottom CTA is the only way out.
            case COSTCO_THANKS:
                rootView = inflater.inflate(R.layout.layout_armor_survey_question_screen, null);
                TextView tvCostcoReplyCta = rootView.findViewById(R.id.btn_bottom_cta);
                TextView tvCostcoTitle = rootView.findViewById(R.id.tv_survey_question_title);
                TextView tvCostcoDesc = rootView.findViewById(R.id.tv_survey_question_desc);
                PushSurveyQuestionModel costcoModel = (PushSurveyQuestionModel)dataModel;
                rootView.findViewById(R.id.rv_survey_question).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_cross_icon).setVisibility(View.GONE);

                tvCostcoTitle.setText(costcoModel.getHeader1());
                tvCostcoDesc.setText(costcoModel.getHeader2());
                tvCostcoReplyCta.setText(costcoModel.getPrivacyCta());
                bottomCta = tvCostcoReplyCta;
                break;
        }

        if(bottomCta != null){
            // A captured copy, because the lambda needs an effectively final variable and ctaText
            // is reassigned in the switch.
            final String finalCtaText = ctaText;
            bottomCta.setOnClickListener(v -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "initializeUI CTA tapped "+ SURVEY_Screen);
                sendScreenBottomCtaClickedEvent(baseActivity, finalCtaText, SURVEY_Screen);
                // The dialog is dismissed before the listeners run. A listener that shows the next
                // screen replaces surveyAlertDialog, and dismissing afterward would close that new
                // dialog instead.
                dismissAlertDialog();
                for(SurveyCtaClickListener surveyCtaClickListener: ctaClickListenerConcurrentHashMap.values()){
                    // surveyQuestionAdapter is a static field set only when a question layout is
                    // built. On the intro or Costco thanks screen it holds the adapter from an
                    // earlier question screen, or null if none was ever shown, and NO_POSITION is
                    // then passed.
                    surveyCtaClickListener.surveyCtaClicked(surveyQuestionAdapter != null ? surveyQuestionAdapter.getMSelectedPosition() : RecyclerView.NO_POSITION, SURVEY_Screen);
                }
            });
        }

        if(rootView != null){
            // Every layout used above must contain tv_cross_icon, or this call returns null and
            // the next line throws. On the hidden icon of COSTCO_THANKS the listener is still set
            // but cannot be tapped.
            tvCrossIcon = rootView.findViewById(R.id.tv_cross_icon);
            tvCrossIcon.setOnClickListener(v -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "initializeUI CrossCTA tapped "+ SURVEY_Screen);
                dismissAlertDialog();
                // Unlike the CTA path, no analytics event is sent for the cross icon; the
                // listeners only learn which screen was closed.
                for(SurveyCtaClickListener surveyCtaClickListener: ctaClickListenerConcurrentHashMap.values()){
                    surveyCtaClickListener.surveyCrossIconClicked(SURVEY_Screen);
                }
            });

        }

        return rootView;
    }

    /**
     * Method to display privacy policy
     * @param activity   Parent activity
     * @param tvTermSCondition   Terms and Condition textview
     * @param terms    Actual terms and conditions string
     * @param privacyPolicyUrl   Privacy policy URL
     */
    public static void makeTermsConditionClickable(@NonNull BaseActivity activity, @NonNull TextView tvTermSCondition, String terms, @NonNull String privacyPolicyUrl) {
        /*Click event is for only privacy policy text*/
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                NtgrLogger.ntgrLog(CLASS_NAME, " makeTermsConditionClickable clicked ");
                // The URL is captured from the model when the span is built, so a later change to
                // the model does not change the link.
                CircleUIHelper.browseUrlInBottomSheet(activity,privacyPolicyUrl);
                view.invalidate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                tvTermSCondition.invalidate();
            }
        };

        /*Set privacy clickable event*/
        SpannableString ss = new SpannableString(terms);
        // Only the characters from index 47 up to 61 (14 characters) become the clickable link,
        // whatever the text is. A description shorter than 61 characters is shown without a
        // link; if the wording changes, these offsets must move with it.
        if (terms.length() >= 61) {
            ss.setSpan(clickableSpan, 47, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), 47, 61, 0);
        }
        // Set as SPANNABLE so the view keeps the spans, which it needs to deliver the clicks.
        tvTermSCondition.setText(ss, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvTermSCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Method to set question/option adapter
     * @param rvSurveyOption        mRecyclerView option in question dialog
     * @param optionList            List of options
     * @param tvSurveyCTA           CTA
     */
    public static void setQuestionAdapter(@NonNull Activity activity, @NonNull RecyclerView rvSurveyOption, @NonNull List<String> optionList, @NonNull TextView tvSurveyCTA){
        // The adapter receives the CTA view, so the adapter itself can change the CTA in response
        // to selections.
        surveyQuestionAdapter = new SurveyQuestionAdapter(activity, optionList, tvSurveyCTA);
        rvSurveyOption.setAdapter(surveyQuestionAdapter);
        // The default LinearLayoutManager lists the options vertically, one per row.
        rvSurveyOption.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Called from both click handlers. After a dialog is dismissed the field is set to null, so a
     * second call does nothing.
     */
    public static void dismissAlertDialog(){
        // A dialog whose window is null is neither dismissed nor cleared, and stays in the field.
        if (surveyAlertDialog != null && surveyAlertDialog.getWindow() != null) {
            surveyAlertDialog.dismiss();
            surveyAlertDialog = null;
        }
    }
}
