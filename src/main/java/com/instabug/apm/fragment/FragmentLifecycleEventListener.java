/*
 * Declares a listener that receives paired pre and post callbacks around fragment lifecycle steps:
 * attach, create, create view, activity created, view created, start, resume, view-state restore
 * and detach. Each callback gets the fragment and an EventTimeMetricCapture for that moment, and a
 * separate cleanup hook takes no arguments.
 */
package com.instabug.apm.fragment;

import androidx.fragment.app.Fragment;

import com.instabug.apm.model.EventTimeMetricCapture;

import org.jetbrains.annotations.NotNull;

/**
 * Every method except cleanup takes a fragment and a capture, both marked NotNull, so callers must
 * not pass null for either.
 */
public interface FragmentLifecycleEventListener {

    /**
     * The pre and post callbacks of a step each receive their own capture, so an implementation
     * can measure the time between the two for the same fragment.
     */
    void onFragmentPreAttach(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostAttach(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreCreate(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostCreate(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreCreateView(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostCreateView(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreActivityCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostActivityCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreViewCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostViewCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreStart(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostStart(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreResume(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostResume(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreViewStateRestore(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostViewStateRestore(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPreDeAttach(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    void onFragmentPostDeAttach(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture metricCapture);

    /**
     * cleanup is the only member not tied to a lifecycle step and carries no fragment or capture.
     */
    void cleanup();
}
