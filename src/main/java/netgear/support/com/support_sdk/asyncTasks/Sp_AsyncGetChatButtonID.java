/*
 * Posts a registration id and language as JSON to the ocGetChatInfo_SAPP_MFA endpoint under the
 * configured base URL, with the SDK token and API key, and passes the returned chat info to a
 * listener on the UI thread. setListener must be called before execute.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ChatInfoModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

public class Sp_AsyncGetChatButtonID extends AsyncTask<Void, Void, Sp_BaseModel<Sp_ChatInfoModel>> {

    /**
     * Starts as an empty model so a failed request still hands the listener a non-null model.
     */
    @NonNull
    private Sp_BaseModel<Sp_ChatInfoModel> response = new Sp_BaseModel<>();
    private String registrationID;
    private String lang;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    public Sp_AsyncGetChatButtonID(String registrationID, String lang) {
        this.registrationID = registrationID;
        this.lang = lang;
    }

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Sp_BaseModel<Sp_ChatInfoModel> result) {
        super.onPostExecute(result);
        try {
            mListener.onPostExecuteConcluded(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Sp_BaseModel<Sp_ChatInfoModel> doInBackground(Void... strings) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("registration_id", registrationID);
            // Upper-cased before sending, e.g. "en" becomes "EN"; a null lang throws here, is
            // printed, and the empty model is returned.
            jObj.put("language", lang.toUpperCase());
            response = Sp_WebService.getInstance().getChatButtonID(jObj.toString(), Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocGetChatInfo_SAPP_MFA",
                    Sp_SupportSDKInit.getInstance().getOcToken(), Sp_SupportSDKInit.getInstance().getOcApiKey());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
