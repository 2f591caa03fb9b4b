// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// how a pairing ended.
package syvania.onboard;

public enum OnboardingResult {
    ONBOARDING_FINISHED_SUCCESSFULLY, RE_PARING_FINISHED_SUCCESSFULLY
}
