/*
 * Holds a set of support-screen flags and settings as one mutable object: whether phone and chat
 * support are offered, which red-dot markers and buttons to show, a red banner flag for expiring
 * products, a guided-assistance switch with its URL, and an int named dialogToBeVisible. Four
 * constructors fill every field, and the three shorter ones use fixed defaults for whatever they
 * don't take as arguments. Plain getters and setters then read or replace single values. No method
 * checks or links one field to another, so, for example, turning off isRedDotVisible leaves the
 * per-channel red-dot flags as they were.
 */
package netgear.support.com.support_sdk.response;

public class Sp_RedisCache_Status_Data {
    private boolean isPhoneSupportAvailable;
    private boolean isChatSupportAvailable;
    private boolean isRedDotVisible;
    private boolean showRedDotForChatSupport;
    private boolean showRedDotForPhoneSupport;
    private boolean showRedDotForOtSSupport;
    private boolean showRedDotForHwWarranty;
    private boolean showGuidedAssistanceFeature;
    private boolean showRedDotForContracts;
    /**
     * Defaults to 30 in the three constructors that don't take it as an argument; there is no
     * range check, so zero or negative values are stored as given.
     */
    private int dialogToBeVisible ;

    private boolean showCloseCaseBtn;
    private boolean showAttachmentBtn;
    /**
     * The no-argument, two-argument and three-argument constructors set this to an empty string
     * rather than null; only the full constructor or the setter can leave it null.
     */
    private String guidedAssistanceURL;
    private boolean isShowRedBannerForExpiryProducts;

    /**
     * The defaults describe a state where phone and chat support are both offered and the
     * close-case button is shown, while every red dot, the banner, guided assistance and the
     * attachment button are off.
     */
    public Sp_RedisCache_Status_Data() {
        this.isPhoneSupportAvailable = true;
        this.isChatSupportAvailable = true;
        this.isRedDotVisible = false;
        this.showRedDotForChatSupport = false;
        this.showRedDotForPhoneSupport = false;
        this.showRedDotForOtSSupport = false;
        this.showRedDotForHwWarranty = false;
        this.showGuidedAssistanceFeature = false;
        this.showRedDotForContracts = false;
        this.dialogToBeVisible = 30;
        this.showCloseCaseBtn = true;
        this.showAttachmentBtn = false;
        this.guidedAssistanceURL = "";

        this.isShowRedBannerForExpiryProducts = false;
    }

    /**
     * Same defaults as the no-argument constructor, except that phone and chat availability come
     * from the arguments.
     */
    public Sp_RedisCache_Status_Data(boolean isPhoneSupportAvailable, boolean isChatSupportAvailable) {
        this.isRedDotVisible = false;
        this.showRedDotForChatSupport = false;
        this.showRedDotForPhoneSupport = false;
        this.showRedDotForOtSSupport = false;
        this.showRedDotForHwWarranty = false;
        this.showGuidedAssistanceFeature = false;
        this.showRedDotForContracts = false;
        this.dialogToBeVisible = 30;
        this.showCloseCaseBtn = true;
        this.showAttachmentBtn = false;
        this.guidedAssistanceURL = "";

        this.isShowRedBannerForExpiryProducts = false;
        this.isPhoneSupportAvailable = isPhoneSupportAvailable;
        this.isChatSupportAvailable = isChatSupportAvailable;
    }

    /**
     * Like the two-argument constructor, but dialogToBeVisible comes from the caller instead of
     * the default 30; e.g. new Sp_RedisCache_Status_Data(true, false, 10) gives phone on, chat
     * off, dialogToBeVisible 10 and all other defaults.
     */
    public Sp_RedisCache_Status_Data(boolean isPhoneSupportAvailable, boolean isChatSupportAvailable, int dialogToBeVisible) {
        this.isRedDotVisible = false;
        this.showRedDotForChatSupport = false;
        this.showRedDotForPhoneSupport = false;
        this.showRedDotForOtSSupport = false;
        this.showRedDotForHwWarranty = false;
        this.showGuidedAssistanceFeature = false;
        this.showRedDotForContracts = false;
        this.showCloseCaseBtn = true;
        this.showAttachmentBtn = false;
        this.guidedAssistanceURL = "";

        this.isShowRedBannerForExpiryProducts = false;
        this.isPhoneSupportAvailable = isPhoneSupportAvailable;
        this.isChatSupportAvailable = isChatSupportAvailable;
        this.dialogToBeVisible = dialogToBeVisible;
    }

    /**
     * Sets every field straight from its argument, with no defaults. The argument order differs
     * from the field order: the hardware-warranty flag comes seventh and the OtS flag eighth, so
     * swapping those two positions at a call site silently swaps the two red dots.
     */
    public Sp_RedisCache_Status_Data(boolean isPhoneSupportAvailable, boolean isChatSupportAvailable, int dialogToBeVisible,boolean isRedDotVisible, boolean showRedDotForChatSupport, boolean showRedDotForPhoneSupport, boolean showRedDotForHwWarranty,boolean showRedDotForOtAndSSupport,boolean showGuidedAssistanceFeature,boolean showRedDotForContracts,boolean showCloseCaseBtn,boolean showAttachmentBtn,String guidedAssistanceURL,boolean isShowRedBannerForExpiryProducts) {
        this.isPhoneSupportAvailable = isPhoneSupportAvailable;
        this.isChatSupportAvailable = isChatSupportAvailable;
        this.dialogToBeVisible = dialogToBeVisible;
        this.isRedDotVisible = isRedDotVisible;
        this.showRedDotForChatSupport = showRedDotForChatSupport;
        this.showRedDotForPhoneSupport = showRedDotForPhoneSupport;
        this.showRedDotForOtSSupport = showRedDotForOtAndSSupport;
        this.showRedDotForHwWarranty = showRedDotForHwWarranty;
        this.showGuidedAssistanceFeature = showGuidedAssistanceFeature;
        this.showRedDotForContracts = showRedDotForContracts;
        this.showCloseCaseBtn = showCloseCaseBtn;
        this.showAttachmentBtn = showAttachmentBtn;
        // Stored as passed, so a null here is kept, whereas the other constructors use an empty
        // string.
        this.guidedAssistanceURL = guidedAssistanceURL;
        this.isShowRedBannerForExpiryProducts = isShowRedBannerForExpiryProducts;
    }

    public boolean isShowRedDotForChatSupport() {
        return showRedDotForChatSupport;
    }

    public void setShowRedDotForChatSupport(boolean showRedDotForChatSupport) {
        this.showRedDotForChatSupport = showRedDotForChatSupport;
    }

    public boolean isShowRedDotForPhoneSupport() {
        return showRedDotForPhoneSupport;
    }

    public void setShowRedDotForPhoneSupport(boolean showRedDotForPhoneSupport) {
        this.showRedDotForPhoneSupport = showRedDotForPhoneSupport;
    }

    public boolean isShowRedDotForOtSSupport() {
        return showRedDotForOtSSupport;
    }

    public void setShowRedDotForOtSSupport(boolean showRedDotForOtSSupport) {
        this.showRedDotForOtSSupport = showRedDotForOtSSupport;
    }

    public  boolean isPhoneSupportAvailable() {
        return isPhoneSupportAvailable;
    }

    /**
     * The setter drops the is prefix of the field name, the usual bean naming for a boolean field
     * that already starts with is; setChatSupportAvailable and setRedDotVisible follow the same
     * pattern.
     */
    public void setPhoneSupportAvailable(boolean phoneSupportAvailable) {
        isPhoneSupportAvailable = phoneSupportAvailable;
    }

    public boolean isChatSupportAvailable() {
        return isChatSupportAvailable;
    }

    public void setChatSupportAvailable(boolean chatSupportAvailable) {
        isChatSupportAvailable = chatSupportAvailable;
    }

    public int getDialogToBeVisible() {
        return dialogToBeVisible;
    }

    public void setDialogToBeVisible(int dialogToBeVisible) {
        this.dialogToBeVisible = dialogToBeVisible;
    }

    public boolean isRedDotVisible() {
        return isRedDotVisible;
    }

    public void setRedDotVisible(boolean redDotVisible) {
        isRedDotVisible = redDotVisible;
    }

    public boolean isShowRedDotForHwWarranty() {
        return showRedDotForHwWarranty;
    }

    public void setShowRedDotForHwWarranty(boolean showRedDotForHwWarranty) {
        this.showRedDotForHwWarranty = showRedDotForHwWarranty;
    }

    public boolean isShowGuidedAssistanceFeature() {
        return showGuidedAssistanceFeature;
    }

    public void setShowGuidedAssistanceFeature(boolean showGuidedAssistanceFeature) {
        this.showGuidedAssistanceFeature = showGuidedAssistanceFeature;
    }

    public boolean isShowRedDotForContracts() {
        return showRedDotForContracts;
    }

    public void setShowRedDotForContracts(boolean showRedDotForContracts) {
        this.showRedDotForContracts = showRedDotForContracts;
    }

    public boolean isShowCloseCaseBtn() {
        return showCloseCaseBtn;
    }

    public void setShowCloseCaseBtn(boolean showCloseCaseBtn) {
        this.showCloseCaseBtn = showCloseCaseBtn;
    }

    public boolean isShowAttachmentBtn() {
        return showAttachmentBtn;
    }

    public void setShowAttachmentBtn(boolean showAttachmentBtn) {
        this.showAttachmentBtn = showAttachmentBtn;
    }

    public String getGuidedAssistanceURL() {
        return guidedAssistanceURL;
    }

    /**
     * Accepts null or any string, without checking that it looks like a URL.
     */
    public void setGuidedAssistanceURL(String guidedAssistanceURL) {
        this.guidedAssistanceURL = guidedAssistanceURL;
    }

    public boolean isShowRedBannerForExpiryProducts() {
        return isShowRedBannerForExpiryProducts;
    }

    /**
     * The field keeps its is prefix, while the accessor pair is isShowRedBannerForExpiryProducts
     * and setShowRedBannerForExpiryProducts, without a doubled prefix.
     */
    public void setShowRedBannerForExpiryProducts(boolean showRedBannerForExpiryProducts) {
        isShowRedBannerForExpiryProducts = showRedBannerForExpiryProducts;
    }
}
