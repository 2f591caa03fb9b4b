package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileListActivity;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CircleUIHelper {

    public static void showProfilePic(@Nullable TextView textView, @Nullable ImageView imageView, @Nullable Bitmap bitmap) {
        NtgrLogger.ntgrLog("CircleUIHelper", "showProfilePic: ");
        if (textView == null || imageView == null || bitmap == null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showProfilePic --> Some of the fields are null");
            return;
        }
        // The image replaces the initials view; when any argument is null, neither view's
        // visibility is changed.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmap);
    }

    public static void showProfileInitials(@Nullable BaseActivity baseActivity, @Nullable TextView textView, @Nullable ImageView imageView, @Nullable Profile profile){
        NtgrLogger.ntgrLog("CircleUIHelper", "showProfileInitials: ");
        if (baseActivity == null || textView == null || imageView == null || profile == null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showProfileInitials -->  Some of the fields are null ");
            return;
        }
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // The initials text is set before the gray color and background are applied, and the image
        // view is hidden so only the initials show.
        setProfilePic(baseActivity, profile, textView);
        textView.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
        textView.setBackgroundResource(R.drawable.circle_gray1_color);
    }

    public static void setProfilePic(@NonNull BaseActivity baseActivity, @Nullable Profile profile, @NonNull TextView pcIconTxt) {
        NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic");
        if (profile != null) {
            // The id is matched by substring, so any id that contains "unmanaged" or "home" gets
            // the matching icon instead of initials, and "unmanaged" is checked first. A null id
            // throws NullPointerException.
            if (profile.getId().contains("unmanaged")) {
                pcIconTxt.setText(Html.fromHtml(baseActivity.getString(R.string.always_on_icon)));
            } else if (profile.getId().contains("home")) {
                pcIconTxt.setText(Html.fromHtml(baseActivity.getString(R.string.home_icon)));
            } else if (!TextUtils.isEmpty(profile.getName())) {
                // The name is trimmed before the initials are taken, so leading spaces do not
                // produce an empty first piece.
                String trimmedName = profile.getName().trim();
                pcIconTxt.setText(get2DigitPrefixFromName(trimmedName));
            } else {
                NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic -> Profile name not found");
            }
        } else
            NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic -> Profile id null");
    }

    /**
     * A function to get up to two initials from a name.
     * For a name of several space separated words the first letters of the words are used,
     * otherwise the first two characters of the name.
     *
     * @param name String
     * @return String
     */
    @NonNull
    public static String get2DigitPrefixFromName(@NonNull String name) {
        String nameSuffix = "";
        String[] stringArr = name.split(" ");
        // Two or more pieces from splitting on single spaces: take the first letter of each
        // non-blank piece, so "Anna Maria Lopez" gives "AM". Runs of spaces make empty pieces,
        // which are skipped here.
        if (stringArr.length >= 2) {
            {
                for (String s : stringArr) {
                    if (!s.trim().isEmpty())
                        nameSuffix += s.charAt(0);
                }

                // A multi-word name whose pieces are mostly blank can still yield a single letter,
                // for example "A " gives "A".
                if (nameSuffix.length() >= 2)
                    nameSuffix = nameSuffix.substring(0, 2);
            }

        } else if (stringArr.length >= 1) {
            // A single word gives its first two characters, "Sam" gives "Sa"; a one-character name
            // is returned as is, and an empty name gives the empty string.
            if (name.length() >= 2) {
                nameSuffix = name.substring(0, 2);
            } else {
                nameSuffix = name;
            }
        } else
            NtgrLogger.ntgrLog("CircleUIHelper", " No action required");

        // Never null; the result may be empty or shorter than two characters.
        return nameSuffix;
    }


    /**
     * This functions handles the pause / unpause button CTA.
     * If Circle is activated then simply pause/unpause,
     * otherwise the onboarding flow is started.
     *
     * @param pauseUnpauseNetworkStateDataClass -> PauseUnpauseNetworkStateDataClass
     */
    public static void pauseUnpauseNetworkState(@NonNull PauseUnpauseNetworkStateDataClass pauseUnpauseNetworkStateDataClass) {
        NtgrLogger.ntgrLog("CircleUIHelper", "pauseUnpauseNetworkState");
        // A basic profile means Circle is not yet activated, so the tap starts onboarding instead
        // of pausing.
        if (!pauseUnpauseNetworkStateDataClass.getCircleHelper().isBasicProfile()) {
            // If circle is already activated
            NtgrLogger.ntgrLog("CircleUIHelper", "NetworkState CTA when Circle is activated");
            pauseUnpauseNetworkStateDataClass.getNavController().showProgressDialog(pauseUnpauseNetworkStateDataClass.getActivity(),
                    pauseUnpauseNetworkStateDataClass.getActivity().getString(R.string.please_wait));
            pauseUnpauseNetworkStateDataClass.getCircleHelper().pauseInternet(new CircleHelper.CirclePauseInternetCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog("CircleUIHelper", " pauseInternet success");
                    pauseUnpauseNetworkStateDataClass.getNavController().cancelProgressDialog();
                    // The network state label and pause banner are refreshed only after the pause
                    // call succeeds; on failure the dialog is dismissed and an alert is shown
                    // using the error code.
                    updatePCInternetStatus(pauseUnpauseNetworkStateDataClass.getTvNetworkState(), pauseUnpauseNetworkStateDataClass.getRouterStatusModel(), pauseUnpauseNetworkStateDataClass.getActivity(), pauseUnpauseNetworkStateDataClass.getNetworkPauseBannerBinding());
                }

                @Override
                public void failure(@Nullable String msg, int error) {
                    NtgrLogger.ntgrLog("CircleUIHelper", " pauseInternet failure");
                    pauseUnpauseNetworkStateDataClass.getNavController().cancelProgressDialog();
                    pauseUnpauseNetworkStateDataClass.getNavController().showAlertForUpCloud(pauseUnpauseNetworkStateDataClass.getActivity(), error);
                }
            });

        } else {
            // If Circle is NOT already activated
            networkStateCTAForBasicMode(new NetworkStateCTAForBasicModeDataClass(pauseUnpauseNetworkStateDataClass.getActivity(),
                    pauseUnpauseNetworkStateDataClass.getRouterStatusModel(), pauseUnpauseNetworkStateDataClass.getCircleHelper(),
                    pauseUnpauseNetworkStateDataClass.getNavController(), pauseUnpauseNetworkStateDataClass.getCircleWizardController(),
                    pauseUnpauseNetworkStateDataClass.getNetworkPauseBannerBinding(), pauseUnpauseNetworkStateDataClass.getTvNetworkState(),
                    pauseUnpauseNetworkStateDataClass.getBillingSource()));
        }
    }

    public static void networkStateCTAForBasicMode(@NonNull NetworkStateCTAForBasicModeDataClass networkStateCTA) {
        NtgrLogger.ntgrLog("CircleUIHelper", "NetworkState CTA when Circle is NOT activated");
        // The progress dialog opened here is closed in every callback path except
        // createProfileReq, where it stays open until the profile wizard completes or is skipped.
        networkStateCTA.getNavController().showProgressDialog(networkStateCTA.getActivity(), networkStateCTA.getActivity().getString(R.string.please_wait));
        networkStateCTA.getCircleHelper().startOnboardingFlow(networkStateCTA.getActivity(), true, networkStateCTA.getBillingSource(), false, new CircleHelper.CircleCommonOnboardingFlow() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow success");
                networkStateCTA.getNavController().cancelProgressDialog();
                // The screens that can launch this are refreshed by calling onResume directly so
                // they reload their state once onboarding finishes; other activities only get the
                // label update.
                if (networkStateCTA.getActivity() instanceof CircleCDActivity) {
                    ((CircleCDActivity) networkStateCTA.getActivity()).onResume();
                } else if (networkStateCTA.getActivity() instanceof CircleProfileListActivity) {
                    ((CircleProfileListActivity) networkStateCTA.getActivity()).onResume();
                } else {
                    NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
                }
                updatePCInternetStatus(networkStateCTA.getTvNetworkState(), networkStateCTA.getRouterStatusModel(), networkStateCTA.getActivity(), networkStateCTA.getNetworkPauseBannerBinding());
            }

            @Override
            public void createProfileReq() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow createProfileReq");
                // The status is refreshed before profile creation starts, while the progress
                // dialog is still showing.
                updatePCInternetStatus(networkStateCTA.getTvNetworkState(), networkStateCTA.getRouterStatusModel(), networkStateCTA.getActivity(), networkStateCTA.getNetworkPauseBannerBinding());
                networkStateCTA.getCircleWizardController().initializeOnboarding(new CircleWizardController.OnboardingComplete() {
                    @Override
                    public void complete() {
                        NtgrLogger.ntgrLog("CircleUIHelper", "Create profile flow from Onboarding -> COMPLETED");
                        networkStateCTA.getNavController().cancelProgressDialog();
                    }

                    @Override
                    public void skipped() {
                        NtgrLogger.ntgrLog("CircleUIHelper", "Create profile flow from Onboarding -> SKIPPED");
                        networkStateCTA.getNavController().cancelProgressDialog();
                    }
                });
            }

            @Override
            public void skipped(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow skipped");
                networkStateCTA.getNavController().cancelProgressDialog();
                networkStateCTA.getCircleHelper().showBillingSkippedError(errorCode, networkStateCTA.getActivity());
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow failure");
                networkStateCTA.getNavController().cancelProgressDialog();
                Toast.makeText(networkStateCTA.getActivity(), networkStateCTA.getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A function which updates PC profile's time reward list with some other reward TimeLimitRewards
     *
     * @param profile Profile object for which reward list needs to be updated.
     * @param rewardList List<TimeLimitReward> needs to updated
     */
    public static void updateRewardList(@NonNull Profile profile, @NonNull RouterStatusModel routerStatusModel, @NonNull List<TimeLimitReward> rewardList) {
        for (Profile pcProfile : routerStatusModel.getPcProfileList()) {
            // Only the first profile with a matching id is updated, and only when it already has a
            // reward list; a match with a null list is left unchanged and the search continues.
            // The existing list is modified in place, so other references to it see the new
            // rewards.
            if (pcProfile.getId().equals(profile.getId()) && pcProfile.getTimeLimitRewards() != null) {
                pcProfile.getTimeLimitRewards().clear();
                pcProfile.getTimeLimitRewards().addAll(rewardList);
                break;
            }
        }
    }

    /**
     * A function to set description text to TextView from resource string
     *
     * @param context Context
     * @param categoryId String
     * @param descText TextView
     */
    public static void setDescriptionText(@NonNull Context context, @NonNull String categoryId, @NonNull TextView descText) {
        // The resource name is built from the category id, for example category "12" looks up
        // category_description_id_12. A missing resource gives id 0, and the fallback text is
        // used.
        String description_text = "category_description_id_" + categoryId;
        String resultString = context.getString(R.string.description_not_found);
        // getting string text identifier
        int string_text_resource_id = context.getResources().getIdentifier(description_text, "string", context.getPackageName());
        NtgrLogger.ntgrLog("CircleUIHelper", "setDescriptionText() -> get string: " + description_text);
        resultString = (string_text_resource_id != 0) ? context.getString(string_text_resource_id) : resultString;
        descText.setText(resultString);
    }

    /**
     * A function to set icon image as per categoryId
     *
     * @param context Context
     * @param categoryId String
     * @param iconImg ImageView
     */
    public static void setPlatformIcon(@NonNull Context context, @NonNull String categoryId, @NonNull ImageView iconImg) {
        // A missing drawable resource falls back to default_icon, so a bitmap is always created
        // for a circular crop.
        String dl_name = "platformicon_" + categoryId;
        // getting drawable identifier
        int drawable_resource_id = context.getResources().getIdentifier(dl_name, "drawable", context.getPackageName());
        RoundedBitmapDrawable bitmapDrawable;
        NtgrLogger.ntgrLog("CircleUIHelper", "setPlatformIcon() -> get drawable: " + dl_name);
        if (drawable_resource_id != 0) {
            bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), drawable_resource_id));
        } else {
            bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.default_icon));
        }
        bitmapDrawable.setCircular(true);
        iconImg.setImageDrawable(bitmapDrawable);
    }

    /**
     * A function to display subscription expiration banner if days are less than or equal to 30 days else it will hide the banner.
     *
     * @param baseActivity Activity
     * @param routerStatusModel RouterStatusModel
     * @param rlExpiryBanner RelativeLayout
     * @param bannerText TextView
     * @param billingSdkHandler BillingSdkHandler
     */
    public static void showCircleExpiryBanner(@NonNull Activity baseActivity, @NonNull RouterStatusModel routerStatusModel, @NonNull RelativeLayout rlExpiryBanner, @NonNull TextView bannerText, @NonNull BillingSdkHandler billingSdkHandler) {
        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner");
        CustomerGetContractMFAResponse.DataBean.ContractsBean circleCustomerContract = routerStatusModel.getCircleCustomerContract();
        // Check if circle expiry is within 30 days
        if (circleCustomerContract != null && circleCustomerContract.getExpriyDate() != null && isCircleExpirationWithIn30Days(circleCustomerContract.getExpriyDate())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, expiry date: " + circleCustomerContract.getExpriyDate());
            SimpleDateFormat timeFormat = DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), true);
            // If no local time format is available, nothing is changed, and the banner keeps its
            // current visibility.
            if (timeFormat != null) {
                String formattedDate = DateUtils.getFormattedDate(circleCustomerContract.getExpriyDate(), "yyyy-MM-dd", timeFormat);
                // setting the banner text
                if (circleCustomerContract.getPlanType() != null) {
                    // A trial always shows the banner. A paid plan shows it only when auto-renew
                    // is explicitly something other than "True"; a null auto-renew hides it.
                    if (circleCustomerContract.getPlanType().equalsIgnoreCase("Trial")) {
                        // if planType is trial, show trial expiry banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=trial");
                        setExpiryBannerText(baseActivity.getString(R.string.circle_expiry_text, baseActivity.getString(R.string.trial), formattedDate), baseActivity, rlExpiryBanner, bannerText, billingSdkHandler, formattedDate);
                    } else if (circleCustomerContract.getIsAutoRenew() != null && !circleCustomerContract.getIsAutoRenew().equalsIgnoreCase("True")) {
                        // if planType is paid and autoRenew is OFF then show subscription expiry banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=Paid, AutoRenew is OFF");
                        setExpiryBannerText(baseActivity.getString(R.string.circle_expiry_text, baseActivity.getString(R.string.subscription), formattedDate), baseActivity, rlExpiryBanner, bannerText, billingSdkHandler, formattedDate);
                    } else {
                        // if planType is Paid and autoRenew is ON/null then hide this banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=Paid, AutoRenew is ON or null");
                        setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
                    }
                } else {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, plan type is null");
                    setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
                }
            }
        } else {
            setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
        }
    }

    public static void setExpiryBannerText(@NonNull String bannetTextString, @NonNull Activity baseActivity, @NonNull RelativeLayout rlExpiryBanner, @NonNull TextView bannerText, @NonNull BillingSdkHandler billingSdkHandler, @NonNull String expiryDate) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText ");
        // If spc  promo is enabled and banner and promoCode is available for SPC promo then show banner accordingly
        if (billingSdkHandler.isSPCPromoFeatureEnabled() && !TextUtils.isEmpty(billingSdkHandler.getSPCExpiryBannerText()) && !TextUtils.isEmpty(billingSdkHandler.getSPCPromoCode())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText --> promoCode : " + billingSdkHandler.getSPCPromoCode() + ": banner text: " + billingSdkHandler.getSPCExpiryBannerText());
            // This records that the promo banner was shown in place of the local text.
            billingSdkHandler.setSPCExpiryBannerShownByOptimizely(true);
            bannerText.setText(billingSdkHandler.getSPCExpiryBannerText().replace("@Date", expiryDate));
        } else {
            // SPC promo is not enabled or banner is not available for SPC
            // Show the local banner
            NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText --> showing banner locally: " + bannerText);
            bannerText.setText(bannetTextString);
        }
        // The banner is made visible on either path, after its text is set.
        setViewVisibility(baseActivity, rlExpiryBanner, View.VISIBLE);
    }

    public static void setViewVisibility(@NonNull final Activity baseActivity, @Nullable View view, final int visibility) {
        if (view != null) {
            // Visibility is posted to the UI thread because the billing callbacks that call this
            // may run on another thread; a null view is ignored.
            baseActivity.runOnUiThread(() ->
                    view.setVisibility(visibility));
        }
    }

    /**
     * A function to check if circle subscription is about to expire within 30 days or not
     *
     * @param circleExpiryDate String -> YYYY-MM-DD format
     * @return boolean -> true: within 30 days, false: not in 30 days
     */
    public static boolean isCircleExpirationWithIn30Days(String circleExpiryDate) {
        // The comparison is inclusive, so exactly 30 days away counts as within range.
        return DateUtils.getCurrentAndFutureDateDifference(circleExpiryDate) <= 30;
    }

    // handle the circle expiry banner click
    public static void circleExpiryBannerCTA(@NonNull CircleExpiryBannerCTADataClass circleExpiryBannerCTADataClass) {
        NtgrLogger.ntgrLog("CircleUIHelper", "circleExpiryBannerCTA");
        circleExpiryBannerCTADataClass.getNavController().showProgressDialog(circleExpiryBannerCTADataClass.getActivity(), circleExpiryBannerCTADataClass.getActivity().getString(R.string.please_wait));

        // The activation event is sent only when a billing source is known; billing starts either
        // way.
        if (!TextUtils.isEmpty(circleExpiryBannerCTADataClass.getBillingSource())) {
            // sending the SPC launch activation event
            NtgrEventManager.setSpcLaunchActivation(circleExpiryBannerCTADataClass.getBillingSource(), circleExpiryBannerCTADataClass.getRouterStatusModel().getSerialNumber());
        }

        circleExpiryBannerCTADataClass.getBillingSdkHandler().startBillingCircle(circleExpiryBannerCTADataClass.getActivity(), new BillingSdkHandler.CircleBillingCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleUIHelper", "handleBillingForCommonFlow -> success");
                circleExpiryBannerCTADataClass.getNavController().cancelProgressDialog();
                // mark the contract as auto renewing and paid
                if (circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract() != null) {
                    circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract().setIsAutoRenew("True");
                    circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract().setPlanType("Paid");
                }

                // show / hide subscription expiry banner
                if (!circleExpiryBannerCTADataClass.getCircleHelper().isBasicProfile())
                    showCircleExpiryBanner(circleExpiryBannerCTADataClass.getActivity(), circleExpiryBannerCTADataClass.getRouterStatusModel(), circleExpiryBannerCTADataClass.getRlExpiryBanner(), circleExpiryBannerCTADataClass.getTvBanner(), circleExpiryBannerCTADataClass.getBillingSdkHandler());
            }

            @Override
            public void fail(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleUIHelper", "handleBillingForCommonFlow -> fail");
                circleExpiryBannerCTADataClass.getNavController().cancelProgressDialog();
                circleExpiryBannerCTADataClass.getCircleHelper().showBillingSkippedError(errorCode, circleExpiryBannerCTADataClass.getActivity());
            }
        });
    }

    /**
     * Function to get content level subtitle.
     *
     * @param context       Context
     * @param profileFilter Filter
     * @return String
     */
    @Nullable
    public static String getContentLevelSubtitle(@NonNull Context context, @Nullable Filter profileFilter) {
        HashMap<String, String> contentLevelMap = new HashMap<>();
        // Keys are read in English whatever the device locale, because filter ids are compared
        // against them; the display array is read in the current locale.
        String[] contentLevelKeyArray = StringUtils.getStringArrayByLocale(context, R.array.age, Locale.ENGLISH); // We need to get these values and store them in English every time
        String[] contentLevelValuesArray = context.getResources().getStringArray(R.array.age_to_show); // The upper array will be translated to different languages, but this one is displayed in translated form

        // Both arrays must have at least as many entries as the English keys; a shorter display
        // array throws ArrayIndexOutOfBoundsException, and extra display entries are ignored.
        for (int i = 0; i < contentLevelKeyArray.length; i++) {
            contentLevelMap.put(contentLevelKeyArray[i], contentLevelValuesArray[i]);
        }
        String contentLevelSubtitle = "";

        if (profileFilter != null) {
            // An id with no matching key returns null, not the empty string, which is why this
            // method is marked nullable.
            contentLevelSubtitle = contentLevelMap.get(profileFilter.getId());
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "getContentLevelSubtitle -> returning: " + contentLevelSubtitle);
        return contentLevelSubtitle;
    }

    /**
     * Function to get downtime subtitle set if applicable.
     *
     * @param activity       Activity
     * @param flexOffTimeList List<FlexOffTime> which is downtime list
     * @return String
     */
    @NonNull
    public static String getDowntimeSubtitle(@Nullable Activity activity, @Nullable List<FlexOffTime> flexOffTimeList) {
        String downtimeSubtitle = "";
        if (activity != null && flexOffTimeList != null) {
            // A non-null list with no enabled entries, or an empty list, gives the "none" text; a
            // null activity or list gives the empty string.
            downtimeSubtitle = activity.getString(R.string.offtime_none);
            // Only the entries kept by getDowntimeList are considered; the raw list is not checked
            // for enabled times.
            List<FlexOffTime> filteredFlexOffTimeList = getDowntimeList(flexOffTimeList);
            if (!filteredFlexOffTimeList.isEmpty()) {
                boolean isFirstActive = false;
                for (FlexOffTime time : filteredFlexOffTimeList) {
                    if (time.isEnabled()) {
                        // Only enabled entries count. The first one fills in its start and end
                        // times; a second one replaces that with the multiple-downtimes text and
                        // stops the loop, so later entries are never formatted.
                        if (isFirstActive) {
                            // A flag which helps to avoid rewriting the downtimeSubtitle in case we have at least two active times
                            downtimeSubtitle = activity.getString(R.string.multiple_active_downtimes);
                            break;
                        } else {
                            downtimeSubtitle = String.format(activity.getString(R.string.circle_time_range), DateUtils.getFormattedTimeAccordingToLocal(activity, activity.getResources().getString(R.string.circle_bed_time_time_format), time.getStart()),
                                    DateUtils.getFormattedTimeAccordingToLocal(activity, activity.getResources().getString(R.string.circle_bed_time_time_format), time.getEnd()));
                            isFirstActive = true;
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getDowntimeSubtitle -> " + downtimeSubtitle);
        return downtimeSubtitle;
    }
}
