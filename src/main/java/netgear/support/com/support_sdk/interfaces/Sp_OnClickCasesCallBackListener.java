/*
 * Callback interface receiving a clicked Sp_ViewTicketModel item along with its case id.
 */
package netgear.support.com.support_sdk.interfaces;

import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;

public interface Sp_OnClickCasesCallBackListener {
    public void onCasesClick(Sp_ViewTicketModel item, String case_id);
}
