/*
 * Declares the hook through which Hilt's fragment component fills the injected members of a
 * ModemRestartingFragment, since that component extends this interface.
 */
package com.torvilor.nhora.onboarding.checkInternet.modemRestart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModemRestartingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModemRestartingFragment_GeneratedInjector {
  void injectModemRestartingFragment(ModemRestartingFragment fragment);
}
