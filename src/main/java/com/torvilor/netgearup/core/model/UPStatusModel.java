package com.torvilor.netgearup.core.model;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.model.vo.WizardStep;

import javax.inject.Inject;

/**
 * Holds the wizard step states used while finding, authenticating and setting up a router.
 */
public class UPStatusModel {

    public boolean currentRouterSupported; // is the connected router supported
    /**
     * Every step starts as a new WizardStep, so the steps are never null and callers do not need
     * null checks.
     */
    @NonNull
    public WizardStep stepCheckInternet = new WizardStep(); // checks for an internet connection
    @NonNull
    public WizardStep stepDetectNetgearDevice = new WizardStep(); // detects a Netgear device
    @NonNull
    public WizardStep stepAuthenticate = new WizardStep(); // authenticates router
    @NonNull
    public WizardStep stepAuthenticateResume = new WizardStep(); // resumes router authentication
    @NonNull
    public WizardStep stepCheckBlankState = new WizardStep(); // checks if router needs wizard setup
    @NonNull
    public WizardStep stepTermsAgreed = new WizardStep(); // checks if terms and conditions agreed or not
    @NonNull
    public WizardStep stepStartMenu = new WizardStep(); // Main home screen.
    @NonNull
    public WizardStep stepCheckLocationPermission = new WizardStep(); // permission for location access
    @NonNull
    public WizardStep stepCheckNotificationPermission = new WizardStep(); // permission for notifications
    @NonNull
    public WizardStep stepCheckDetectionResponse = new WizardStep();    // displays the response of detection like supported or not

    public ContentModel contentModel;

    /**
     * Dagger supplies the ContentModel; it is kept as given, not copied.
     */
    @Inject
    public UPStatusModel(@NonNull ContentModel contentModel) {
        this.contentModel = contentModel;
    }
}
