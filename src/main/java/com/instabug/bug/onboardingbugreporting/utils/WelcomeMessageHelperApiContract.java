package com.instabug.bug.onboardingbugreporting.utils;

/**
 * Contract for showing the first-use messages of bug reporting.
 */
public interface WelcomeMessageHelperApiContract {

    /**
     * Used to display a welcome message to the user
     *
     * @param type type of accepted invocation
     */
    void showWelcomeMessage(int type);

    /**
     * Used to display the intro message to the user
     */
    void showIntroMessage();
}
