/*
 * Callback interface receiving a boolean flag about case creation from entitlements.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_UpdateCaseInfoListener {
     void onCaseCreateFromEntitlements(boolean caseCreate);
}
