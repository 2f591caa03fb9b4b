/*
 * Lets Hilt's fragment component inject MhsSetUpTutorialFragment: the component implements this
 * entry point, and calling injectMhsSetUpTutorialFragment fills the fragment's injected members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MhsSetUpTutorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MhsSetUpTutorialFragment_GeneratedInjector {
  void injectMhsSetUpTutorialFragment(MhsSetUpTutorialFragment unsafeCastContext);
}
