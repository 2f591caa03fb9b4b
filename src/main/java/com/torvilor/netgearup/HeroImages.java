/*
 * Static helpers that pick Android drawable resource ids and animation file names for a device
 * model. getImage searches the ConfigModel's supported routers for the first entry whose model
 * equals the given one and takes its hero image name. heroImageLookup then maps that name to a
 * drawable, and any name it does not list gets a placeholder. The three animation methods scan the
 * same list for the animation field, and the two getters fall back to fixed HTML file names. The
 * step and troubleshoot images treat the model string itself as a drawable resource name and fall
 * back to a fixed drawable when no resource has that name. No state is kept between calls.
 */
package com.torvilor.netgearup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

public class HeroImages {

    /**
     * Used as the log tag for every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = HeroImages.class.getSimpleName();

    /**
     * Any attempt to build an instance fails at runtime, so callers use only the static methods.
     */
    public HeroImages()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @param model       model name device
     * @param imageType   type of image
     * @param configModel related defaults config model
     * @return resource of hero image
     */
    public static int getImage(@Nullable final String model, @NonNull final RouterStatusModel.ImageType imageType, @Nullable final ConfigModel configModel, @NonNull final RouterStatusModel routerStatusModel) {
        // Delegates with imageFromProductList set to false, so both overloads give the same result
        // for the same model and config.
        return getImage(model, imageType, configModel, routerStatusModel, false);
    }

    /**
     * The drawable comes from model and configModel alone: a null model, null config, null router
     * list or no matching entry all send the initial name to heroImageLookup, which returns the
     * placeholder for it.
     */
    public static int getImage(@Nullable final String model, @NonNull final RouterStatusModel.ImageType imageType, @Nullable final ConfigModel configModel, @NonNull final RouterStatusModel routerStatusModel, final boolean imageFromProductList) {
        NtgrLog.log(CLASS_NAME, " getImage model: " + model);


        // Starting from a non-null value matters because heroImageLookup switches on the string,
        // and a switch on a null String throws NullPointerException.
        String imageString = "";

        if (configModel != null && configModel.getAllSupportedRouters() != null) {

            for (SupportedRouter supportedRouter : configModel.getAllSupportedRouters()) {

                // Matching is exact and case-sensitive through String.equals. Entries with a null
                // model are skipped, and a null model argument never matches anything.
                if (model != null && supportedRouter.getModel() != null && supportedRouter.getModel().equals(model)) {
                    // A matching entry with a null hero image still yields a non-null string, for
                    // the same null-switch reason. The break keeps the first matching entry, so a
                    // later duplicate model is never read.
                    imageString = supportedRouter.getHeroImage() != null ? supportedRouter.getHeroImage() : "";
                    break;
                }
            }
        }

        NtgrLog.log(CLASS_NAME, " heroImage: " + imageString);

        return heroImageLookup(imageString);

    }

    /**
     * Maps a hero image name to a drawable id by exact, case-sensitive match. For example, "rax50"
     * returns R.drawable.rax50, while "RAX50" or any unlisted name reaches the default branch. A
     * null argument throws NullPointerException because a String switch hashes its subject.
     */
    public static int heroImageLookup(String heroImageName) {
        switch (heroImageName) {
            case "xre1200":
                return R.drawable.xre1200;
            case "c7100v":
                return R.drawable.c7100v;
            case "ext_ex8000_hero":
                return R.drawable.ext_ex8000_hero;
            case "ex6250":
                return R.drawable.ex6250;
            case "ex6400":
                return R.drawable.ex6400;
            case "ex6470":
                return R.drawable.ex6470;
            case "ex7300":
                return R.drawable.ex7300;
            case "ex7500":
                return R.drawable.ex7500;
            case "outdoor_orbi":
                return R.drawable.outdoor_orbi;
            case "rax120":
                return R.drawable.rax120;
            case "xr1000":
                return R.drawable.xr1000;
            case "c7000v2":
                return R.drawable.c7000v2;
            case "router_r6700ax":
                return R.drawable.router_r6700ax;
            case "ext_ex7700_hero":
                return R.drawable.ext_ex7700_hero;
            case "mr60":
                return R.drawable.mr60;
            case "mr80":
                return R.drawable.mr80;
            case "rax5":
                return R.drawable.rax5;
            case "router_eax80":
                return R.drawable.router_eax80;
            case "router_r6020":
                return R.drawable.router_r6020;
            case "router_r6080":
                return R.drawable.router_r6080;
            case "router_r6220":
                return R.drawable.router_r6220;
            case "router_r6250":
                return R.drawable.router_r6250;
            case "router_r6260":
                return R.drawable.router_r6260;
            case "router_r6350":
                return R.drawable.router_r6350;
            case "router_r6900":
                return R.drawable.router_r6900;
            case "router_r7500":
                return R.drawable.router_r7500;
            case "router_r7800":
                return R.drawable.router_r7800;
            case "router_r8000":
                return R.drawable.router_r8000;
            case "router_r8300":
                return R.drawable.router_r8300;
            case "router_r8500":
                return R.drawable.router_r8500;
            case "router_r9000":
                return R.drawable.router_r9000;
            case "router_xr300":
                return R.drawable.router_xr300;
            case "router_xr700":
                return R.drawable.router_xr700;
            case "c3700":
                return R.drawable.c3700;
            case "c6220":
                return R.drawable.c6220;
            case "c6230":
                return R.drawable.c6230;
            case "c6250":
                return R.drawable.c6250;
            case "c6300":
                return R.drawable.c6300;
            case "c7800":
                return R.drawable.c7800;
            case "cax20":
                return R.drawable.cax20;
            case "cax30":
                return R.drawable.cax30;
            case "cax80":
                return R.drawable.cax80;
            case "cax90":
                return R.drawable.cax90;
            case "eax15":
                return R.drawable.eax15;
            case "eax20":
                return R.drawable.eax20;
            case "eax30":
                return R.drawable.eax30;
            case "eax50":
                return R.drawable.eax50;
            case "lax20":
                return R.drawable.lax20;
            case "rax20":
                return R.drawable.rax20;
            case "rax30":
                return R.drawable.rax30;
            case "rax40":
                return R.drawable.rax40;
            case "rax50":
                return R.drawable.rax50;
            case "rax60":
                return R.drawable.rax60;
            case "rax70":
                return R.drawable.rax70;
            case "rax80":
                return R.drawable.rax80;
            case "rs100":
                return R.drawable.rs100;
            case "rs200":
                return R.drawable.rs200;
            case "rs300":
                return R.drawable.rs300;
            case "rs500":
                return R.drawable.rs500;
            case "rs600":
                return R.drawable.rs600;
            case "rs700":
                return R.drawable.rs700;
            case "voice_orbi_hero":
                return R.drawable.voice_orbi_hero;
            case "caxe500":
                return R.drawable.caxe500;
            case "ex6100v2":
                return R.drawable.ex6100v2;
            case "raxe500":
                return R.drawable.raxe500;
            case "router_rxr500":
                return R.drawable.router_rxr500;
            // Any name not listed above ends here, so an unknown model from the config still gets
            // an image instead of an invalid id.
            default:
                return R.drawable.router_found_placeholder;
        }
    }

/**
 * get Orbi Animation file name from config model
 * @param deviceModel device model name
 * @param configModel local saved Config model
 * @return animation file name
 */

    @NonNull
    public static String getOrbiAnimationFile(@NonNull final String deviceModel, @Nullable final ConfigModel configModel)
    {
        // Stays null when the config, its router list or a matching entry is missing, or when the
        // matching entry has no animation.
        String animationFileName = null;
        if (configModel != null && configModel.getAllSupportedRouters() != null) {
            for (SupportedRouter supportedRouter : configModel.getAllSupportedRouters()) {
                if (supportedRouter.getModel() != null && supportedRouter.getModel().equals(deviceModel)) {
                    animationFileName = supportedRouter.getAnimation();
                    break;
                }
            }
        }

        // A configured animation wins. The getter for offline files reads the same getAnimation
        // field, so for a configured model both getters return the same name and only their
        // fallbacks differ.
        if (animationFileName != null) {
            return animationFileName;
        }

        // Fixed fallback used for any model without a configured animation.
        return "orbi_mr60_hero.html";
    }

    /**
     * get offline Orbi Animation file name from config model
     * @param deviceModel device model name
     * @param configModel local saved Config model
     * @return offline animation file name
     */

    @NonNull
    public static String getOrbiAnimationOfflineFile(@NonNull final String deviceModel, @Nullable final ConfigModel configModel)
    {
        // Same search as getOrbiAnimationFile: exact model match, first match wins, and null
        // config or list leaves the value null.
        String animationFileName = null;
        if (configModel != null && configModel.getAllSupportedRouters() != null) {
            for (SupportedRouter supportedRouter : configModel.getAllSupportedRouters()) {
                if (supportedRouter.getModel() != null && supportedRouter.getModel().equals(deviceModel)) {
                    animationFileName = supportedRouter.getAnimation();
                    break;
                }
            }
        }

        if (animationFileName != null) {
            return animationFileName;
        }

        // Offline fallback, used only when no configured animation was found.
        return "orbi_mr60_hero_offline.html";
    }

    /**
     * Checks if the animation file name is available in the config file for the given deviceModel
     * @param deviceModel device model name
     * @param configModel local saved Config model
     * @return boolean value depending on whether the model is available or not
     */
    public static boolean checkAnimationAvailableForGivenModel(@NonNull final String deviceModel, @Nullable final ConfigModel configModel)
    {
        // Repeats the search the two animation getters use, so they stay consistent.
        String animationFileName = null;
        if (configModel != null && configModel.getAllSupportedRouters() != null) {
            for (SupportedRouter supportedRouter : configModel.getAllSupportedRouters()) {
                if (supportedRouter.getModel() != null && supportedRouter.getModel().equals(deviceModel)) {
                    animationFileName = supportedRouter.getAnimation();
                    break;
                }
            }
        }

        // True exactly when getOrbiAnimationFile and getOrbiAnimationOfflineFile would return the
        // configured name instead of their fallbacks. A matching entry with a null animation
        // counts as unavailable.
        return animationFileName != null;
    }

    /**
     * Mesh onboarding, as judged by ProductTypeUtils from routerStatusModel, chooses the mr70
     * fallback and anything else the rax50 one. The fallback is used only if no drawable is named
     * exactly after the model.
     */
    public static int getPhysicalSetupStep2Image(@NonNull final Context context, @NonNull final String model, @NonNull final RouterStatusModel routerStatusModel) {
        return getDrawableResourceId(context, model,
                ProductTypeUtils.isMeshSystemOnBoarding(routerStatusModel) ? R.drawable.mr70_step2 : R.drawable.rax50_step2);
    }

    /**
     * Same pattern as step 2, with the step 3 fallbacks.
     */
    public static int getPhysicalSetupStep3Image(@NonNull final Context context, @NonNull final String model, @NonNull final RouterStatusModel routerStatusModel)
    {
        return getDrawableResourceId(context, model, ProductTypeUtils.isMeshSystemOnBoarding(routerStatusModel) ? R.drawable.mr70_step3
                : R.drawable.rax50_step3);
    }

    /**
     * Looks the model string up as a drawable name in the app's own package. The routerStep3
     * parameter is the fallback for every caller, not just step 3. For example, the model "c7800"
     * resolves to the existing c7800 drawable, so a step image can come back as that hero image.
     */
    public static int getDrawableResourceId(final @NonNull Context context, final @NonNull String model,
                                             final int routerStep3) {
        int resId = context.getResources()
                .getIdentifier(model,
                        "drawable",
                        context.getPackageName());
        // Resources.getIdentifier returns 0 when no resource has that name and type. Returning 0
        // would be an invalid resource id, so the fallback replaces it.
        if ( resId == 0) {
            resId = routerStep3;
        }
        return resId;
    }

    /**
     * Uses rs700_reset for any model without a drawable of its own name.
     */
    public static int getTroubleshootResetDrawable(final @NonNull Context context, final @NonNull String model)
    {
        return getDrawableResourceId(context, model, R.drawable.rs700_reset);
    }

/**
 *   Provides the hero image resource id for the given model,
 *   or the default placeholder when none is configured.
 */

    public static int getPhysicalSetupStep4Image(final @Nullable String model, @NonNull final RouterStatusModel routerStatusModel, @Nullable final ConfigModel configModel)
    {
        // Uses the DASHBOARD image type and false for imageFromProductList. A null model is
        // swapped for a non-null string first, because getImage's parameter is declared nullable
        // but a non-null value keeps it on the same search path.
        return getImage(model != null ? model : "", RouterStatusModel.ImageType.DASHBOARD, configModel, routerStatusModel, false);
    }
}
