package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContactUSSupportCaseModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

/**
 * Gets contact options for an existing support case in a given country.
 */
public class Sp_AsyncGetContactInfo extends AsyncTask<String, Void, Sp_BaseModel<Sp_ContactUSSupportCaseModel>> {


    @NonNull
    private JSONObject input = new JSONObject();

    private String country;
    private String caseID;

    /**
     * Has no initial value, so the listener receives null when the request or JSON building
     * throws.
     */
    private Sp_BaseModel<Sp_ContactUSSupportCaseModel> result;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /*
     * Constructor used here to get value from respective Activity class and used those value on doInBackgound method
     * */
    public Sp_AsyncGetContactInfo(String caseID, String country) {
        this.caseID = caseID;
        this.country = country;
    }

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Sp_BaseModel<Sp_ContactUSSupportCaseModel> result) {
        super.onPostExecute(result);
        try {
            mListener.onPostExecuteConcluded(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Sp_BaseModel<Sp_ContactUSSupportCaseModel> doInBackground(String... strings) {
        try {

            input.put("country", country);
            input.put("case_id", caseID);

            result = Sp_WebService.getInstance().createContactUSSupportTicket(input.toString(),
                    Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocGetContactInfo_SAPP_MFA",
                    Sp_SupportSDKInit.getInstance().getOcToken(),
                    Sp_SupportSDKInit.getInstance().getOcApiKey());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
