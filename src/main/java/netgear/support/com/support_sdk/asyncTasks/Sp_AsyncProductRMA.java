/*
 * Loads the customer's RMA records in the background. It builds a JSON body carrying the customer
 * id from the SDK settings and posts it, with the stored token and API key, to the RMA endpoint
 * under the base URL. The wrapped list then goes to the listener on the main thread.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.util.List;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_RMAModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

public class Sp_AsyncProductRMA extends AsyncTask<String, Void, Sp_BaseModel<List<Sp_RMAModel>>> {


    private Sp_ICallBackResult.AsyncTaskListener mListener;
    /**
     * Initialised empty, so a failure in building the body or in the request still yields a
     * non-null result.
     */
    private @NonNull
    Sp_BaseModel<List<Sp_RMAModel>> rmaList = new Sp_BaseModel<>();


    public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
        this.mListener = mListener;
    }



    @Override
    public @NonNull
    Sp_BaseModel<List<Sp_RMAModel>> doInBackground(String... params) {
        try {
            JSONObject object = new JSONObject();
            // JSONObject.put removes the key when the value is null, so a missing cloud id sends
            // the body {} instead of a null Customer_ID.
            object.put("Customer_ID", Sp_SupportSDKInit.getInstance().getxCloudId());
            rmaList =Sp_WebService.getInstance().getProductRMA(object.toString(),Sp_SupportSDKInit.getInstance().getBaseUrl()+"ocCustomerGetRMAs_MFA", 
                    Sp_SupportSDKInit.getInstance().getOcToken(),Sp_SupportSDKInit.getInstance().getOcApiKey());
      } catch (Exception e) {
        e.printStackTrace();
      }
      return rmaList;
    }

    @Override
    public void onPostExecute(Sp_BaseModel<List<Sp_RMAModel>> result) {
      super.onPostExecute(result);
      try {
        mListener.onPostExecuteConcluded(result);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }
