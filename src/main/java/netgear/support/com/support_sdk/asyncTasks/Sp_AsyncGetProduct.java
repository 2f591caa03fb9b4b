package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.util.List;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

/**
 * Loads the products registered to the configured cloud ID for the listener.
 */
public class Sp_AsyncGetProduct extends AsyncTask<Void, Void, Sp_BaseModel<List<Sp_CustomerGetProductModel>>> {

    @NonNull
    private Sp_BaseModel<List<Sp_CustomerGetProductModel>> resultMap = new Sp_BaseModel<>();

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Sp_BaseModel<List<Sp_CustomerGetProductModel>> resultMap) {
        super.onPostExecute(resultMap);
        try {
            mListener.onPostExecuteConcluded(resultMap);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Sp_BaseModel<List<Sp_CustomerGetProductModel>> doInBackground(Void... strings) {
        try {
            // The request body holds only the cloud ID; token and key are passed separately to the
            // web service.
            JSONObject jObj = new JSONObject();
            jObj.put("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());

            resultMap = Sp_WebService.getInstance().getMyProduct(jObj.toString(), Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocCustomerGetProducts_MFA",
                    Sp_SupportSDKInit.getInstance().getOcToken(),
                    Sp_SupportSDKInit.getInstance().getOcApiKey());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultMap;
    }

}
