/*
 * Entry-point interface installed in the fragment component, through which that component injects
 * the members of a given ConnectionIssuesListFragment.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ConnectionIssuesListFragment.class
)
@GeneratedEntryPoint
public interface ConnectionIssuesListFragment_GeneratedInjector {
   void injectConnectionIssuesListFragment(ConnectionIssuesListFragment fragment);
}
