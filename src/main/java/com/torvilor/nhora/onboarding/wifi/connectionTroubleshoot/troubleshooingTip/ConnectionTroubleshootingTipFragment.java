/*
 * Supplies the connection troubleshooting tips screen with its layout and, after the base class
 * has done its own bind step, hands the view model to the binding so the layout can read from it.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.FragmentConnTroubleshootTipsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
public final class ConnectionTroubleshootingTipFragment extends Hilt_ConnectionTroubleshootingTipFragment<FragmentConnTroubleshootTipsBinding> {
    public static final int $stable = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conn_troubleshoot_tips;
    }

    @Override
    public void bind() {
        super.bind();
        getBinding().setViewModel(getViewModel());
    }
}
