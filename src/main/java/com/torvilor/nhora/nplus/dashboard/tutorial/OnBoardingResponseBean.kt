/*
 * Carries the ordered list of page names, one entry per onboarding screen.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial

data class OnBoardingResponseBean(
        var data: ArrayList<String>)
