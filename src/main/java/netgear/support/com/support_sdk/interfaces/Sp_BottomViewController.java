/*
 * Callback interface with eight no-argument handlers, one for each bottom-view action, for
 * implementers to act on.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_BottomViewController {
    void onClickUserGuidance();
    void onClickCreateCase();
    void onClickCloseCase();
    void onClickRegisterDevice();
    void onClickRemoveDevice();
    void onClickAllCases();
    void onClickMyProducts();
    void onClickFilters();
}
