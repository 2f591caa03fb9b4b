/*
 * Inflates app layouts the ways the app does and checks the results. The data-binding test goes
 * through DataBindingUtil under a Material theme and checks the generated Impl class and its
 * btnAgree field. The LTE failure screen is set up as an activity and its try-again label is read.
 * The educational slider is built as a two-page SliderClassContentModel, started through the app
 * component's nav controller, and laid out by hand. The product selection screen is started and
 * its two rows are checked for visibility and labels.
 */
package com.torvilor.nhora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderFragmentContentModel;
import com.torvilor.netgearup.core.view.ProductSelectionActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBinding;
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBindingImpl;
import com.torvilor.netgearup.lte.view.LteFailToConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The resources as the app inflates them: a data-binding layout through DataBindingUtil (the app's
 * mapper hands back its binding with the views the Impl binds), a plain layout through the
 * activity that sets it, a slider whose pages bind their message rows, and the product choice
 * whose binding labels its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class LayoutInflationTest {

    @Test
    public void aDataBindingLayoutInflatesToItsBinding() {
        // Themed as the terms screen that shows it (its Material button needs a Material theme).
        Context context = new ContextThemeWrapper(ApplicationProvider.<Context>getApplicationContext(),
                R.style.Theme_Netgear_Dark_NoActionBar);
        FragmentTermsAndConditionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_terms_and_conditions, null, false);
        // The exact class shows that DataBindingUtil's mapper returned the generated Impl rather
        // than some other binding.
        assertEquals(FragmentTermsAndConditionsBindingImpl.class, binding.getClass());
        // assertSame shows the binding's field is the very view inside its root.
        assertSame(binding.getRoot().findViewById(R.id.btn_agree), binding.btnAgree);
        // Evaluates the layout's binding expressions with no variables set, so a failure there
        // surfaces in this test.
        binding.executePendingBindings();
    }

    @Test
    public void aPlainLayoutInflatesThroughItsActivity() {
        // setup() runs create, start and resume, so the content view comes from the activity's own
        // code.
        LteFailToConnectActivity activity = Robolectric.buildActivity(LteFailToConnectActivity.class).setup().get();
        Button tryAgain = activity.findViewById(R.id.btn_try_again);
        assertEquals(activity.getString(R.string.try_again), tryAgain.getText().toString());
    }

    /**
     * Builds one slider page with a header and a one-message list.
     */
    private static SliderFragmentContentModel page(String header, String message) {
        SliderFragmentContentModel page = new SliderFragmentContentModel();
        page.setHeaderText(header);
        page.setTextContentList(List.of(message));
        return page;
    }

    @Test
    public void theEducationalSliderShowsItsPagesMessages() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        SliderClassContentModel slider = new SliderClassContentModel();
        slider.setTitle("Setting up");
        slider.setSliderFragmentContentModels(List.of(page("One", "first message"), page("Two", "second message")));
        // NumFragments is set by hand to match the two pages built above.
        slider.setNumFragments(2);
        // The nav controller starts the slider activity from the application.
        // getNextStartedActivity takes that intent, so the activity is built from exactly what the
        // app would launch.
        app.getComponent().getNavController().showSliderScreen(slider);
        Intent intent = shadowOf(app).getNextStartedActivity();
        EducationalSliderActivity activity = Robolectric.buildActivity(EducationalSliderActivity.class, intent).setup().get();

        View decor = activity.getWindow().getDecorView();
        // Measured and laid out twice at 1080x1920 with an idle after each pass. Views the pager
        // adds during the first pass are measured and laid out in the second, before findViewById
        // looks for them.
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.educational_view_pager)).getAdapter().getCount());
        // findViewById returns the first match in the hierarchy, which must be the first page's
        // message row.
        assertEquals("first message", ((TextView) activity.findViewById(R.id.tv_slider_message)).getText().toString());
    }

    @Test
    public void theProductChoiceHasItsRouterAndRangeExtenderRows() {
        ProductSelectionActivity activity = Robolectric.buildActivity(ProductSelectionActivity.class).setup().get();
        // Idles for one simulated second, so work the screen posts with a delay runs before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View router = activity.findViewById(R.id.ll_product);
        assertEquals(View.VISIBLE, router.getVisibility());
        assertEquals(activity.getString(R.string.product_selection_router), ((TextView) router.findViewById(R.id.label)).getText().toString());
        View extender = activity.findViewById(R.id.ll_product_router); // the first commit's binding labels it range extender
        assertEquals(View.VISIBLE, extender.getVisibility());
        assertEquals(activity.getString(R.string.text_prod_sel_range_extender), ((TextView) extender.findViewById(R.id.label)).getText().toString());
    }
}
