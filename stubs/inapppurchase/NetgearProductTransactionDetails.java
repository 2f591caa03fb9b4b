// Stand-in for the in-house billing library's record of a store transaction (not served by any
// registry): the receipt data and its signature.
package inapppurchase;

public class NetgearProductTransactionDetails {

    public final PurchaseInfo purchaseInfo;

    public NetgearProductTransactionDetails(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public static class PurchaseInfo {
        public final String responseData;
        public final String signature;

        public PurchaseInfo(String responseData, String signature) {
            this.responseData = responseData;
            this.signature = signature;
        }
    }
}
