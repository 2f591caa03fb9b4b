/*
 * Builds one onboarding page showing an image, a title and a subtitle. A static factory packs
 * these values into the fragment's argument bundle, onCreate copies them back into fields, and
 * initViews applies those fields to the inflated layout. The bundle keys used by the factories and
 * by onCreate must therefore stay identical. The four-argument factory reuses the three-argument
 * one and only adds a live-padding flag on top.
 */
package com.instabug.bug.onboardingbugreporting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.instabug.bug.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.view.ViewUtils;

import java.util.Locale;

public class OnboardingPagerFragment extends InstabugBaseFragment {
    @DrawableRes
    private int imgRes;
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    /**
     * Stays false unless the bundle carries a true "setLivePadding" entry, since getBoolean falls
     * back to false for a missing key.
     */
    private boolean shouldSetLivePadding = false;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public static OnboardingPagerFragment newInstance(@DrawableRes int res, @Nullable String title, @Nullable String subTitle) {

        // Values go through the arguments bundle, which Android keeps when it recreates the
        // fragment, rather than straight into fields.
        Bundle bundle = new Bundle();
        bundle.putInt("img", res);
        bundle.putString("title", title);
        bundle.putString("subtitle", subTitle);

        OnboardingPagerFragment onboardingPagerFragment = new OnboardingPagerFragment();
        onboardingPagerFragment.setArguments(bundle);

        return onboardingPagerFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ib_bug_reporting_lyt_onboarding_pager_fragment;
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        TextView titleTV = findViewById(R.id.ib_bg_tv_title);
        TextView subtitleTV = findViewById(R.id.ib_bg_tv_subtitle);
        ImageView imgResTV = findViewById(R.id.ib_bg_img_onboarding);
        RelativeLayout lyt = findViewById(R.id.ib_bg_lyt_onboarding_pager_fragment);
        Context context = getContext();
        // Rotation and padding both need a context, for the locale and for dp conversion, so both
        // are skipped when either the layout or the context is missing.
        if (lyt != null && context != null) {
            final Locale locale = InstabugCore.getLocale(context);

            if (LocaleUtils.isRTL(locale)){
                // For right-to-left locales the whole page layout is rotated by 180 degrees.
                lyt.setRotation(180f);
            }
            if(shouldSetLivePadding){
                lyt.setPadding(ViewUtils.convertDpToPx(context, 16f),
                        ViewUtils.convertDpToPx(context, 24f),
                        ViewUtils.convertDpToPx(context, 16f),
                        ViewUtils.convertDpToPx(context, 16f) );
            }
        }

        if (titleTV != null) {
            titleTV.setText(title);
        }
        if (subtitleTV != null) {
            subtitleTV.setText(subtitle);
        }
        if (imgResTV != null) {
            // Any failure while setting the image, its background colour or its padding is caught
            // and only logged, so the texts set above still show.
            try {
                imgResTV.setImageResource(imgRes);
                imgResTV.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
                final int padding = -ViewUtils.convertDpToPx(context, 1f);
                imgResTV.setPadding(padding, padding, padding, padding);
            } catch (Exception e) {
                InstabugSDKLogger.e("IBG-BR", "something went wrong" + e.getMessage());
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null texts, image id 0 and no live
        // padding.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            subtitle = getArguments().getString("subtitle");
            imgRes = getArguments().getInt("img");
            shouldSetLivePadding = getArguments().getBoolean("setLivePadding");
        }
    }

    public static OnboardingPagerFragment newInstance(
            int res,
            @Nullable String title,
            @Nullable String subTitle,
            boolean setLivePadding) {

        OnboardingPagerFragment onboardingPagerFragment = newInstance(res, title, subTitle);
        // This is the bundle just created by the three-argument factory, so the flag sits next to
        // the other three values and is read back in onCreate.
        if(onboardingPagerFragment.getArguments() != null){
            onboardingPagerFragment.getArguments().putBoolean("setLivePadding",setLivePadding);
        }

        return onboardingPagerFragment;
    }
}
