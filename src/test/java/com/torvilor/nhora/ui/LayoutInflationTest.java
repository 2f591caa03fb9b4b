package com.torvilor.nhora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBinding;
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBindingImpl;
import com.torvilor.netgearup.lte.view.LteFailToConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resources as the app inflates them: a data-binding layout through DataBindingUtil (the app's
 * mapper hands back its binding with the views the Impl binds), and a plain layout through the
 * activity that sets it.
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
        assertEquals(FragmentTermsAndConditionsBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot().findViewById(R.id.btn_agree), binding.btnAgree);
        binding.executePendingBindings();
    }

    @Test
    public void aPlainLayoutInflatesThroughItsActivity() {
        LteFailToConnectActivity activity = Robolectric.buildActivity(LteFailToConnectActivity.class).setup().get();
        Button tryAgain = activity.findViewById(R.id.btn_try_again);
        assertEquals(activity.getString(R.string.try_again), tryAgain.getText().toString());
    }
}
