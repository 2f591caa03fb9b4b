package netgear.support.com.support_sdk.interfaces;

/**
 * Receives the contracts result from the billing app.
 */
public interface Sp_OnRecevingContractsResponseFromBilling {
    /**
     * First parameter -> Response from BIlling App as String , Second parameter -> Message , Third
     * parameter ->  isSuccess
     *
     * @param billingResponseString
     * @param message
     * @param success
     */
    public void onReceivingContractsFromBilling(String billingResponseString, String message, boolean success);
}
