/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * MockAPIFragment gets its injected fields via injectMockAPIFragment.
 */
package com.torvilor.nhora.debugMenu.mock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MockAPIFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MockAPIFragment_GeneratedInjector {
  void injectMockAPIFragment(MockAPIFragment mockAPIFragment);
}
