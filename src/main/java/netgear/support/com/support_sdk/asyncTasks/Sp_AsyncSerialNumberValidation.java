/*
 * Checks a serial number prefix against the service in the background. The constructor stores the
 * serial, and doInBackground writes it under "serial_prefix" into a JSON body. That body is posted
 * with the SDK's token and API key to the serial-prefix endpoint, and onPostExecute forwards the
 * product info result to the listener.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ProductInfoModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

public class Sp_AsyncSerialNumberValidation extends AsyncTask<String, Void, Sp_BaseModel<Sp_ProductInfoModel>> {

    private String serialNumber;
    private Sp_ICallBackResult.AsyncTaskListener mListener;
    /**
     * Kept as a field, so a second put on the same key overwrites the first. Android runs an
     * AsyncTask instance only once, so each check needs a new task.
     */
    private @NonNull JSONObject input = new JSONObject();
    private @NonNull
    Sp_BaseModel<Sp_ProductInfoModel> response = new Sp_BaseModel<>();

    public Sp_AsyncSerialNumberValidation(String serialNumber) {
        this.serialNumber=serialNumber;
    }

    public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public @NonNull
    Sp_BaseModel<Sp_ProductInfoModel> doInBackground(String... params) {
        try {
            input.put("serial_prefix", serialNumber);
            response = Sp_WebService.getInstance().checkSerialNumberIsExist(input.toString(),Sp_SupportSDKInit.getInstance().getBaseUrl()+"ocDetectSerialPrefix_SAPP_MFA", Sp_SupportSDKInit.getInstance().getOcToken(),Sp_SupportSDKInit.getInstance().getOcApiKey());
      } catch (Exception e) {
        e.printStackTrace();
      }
      return response;
    }

    @Override
    public void onPostExecute(Sp_BaseModel<Sp_ProductInfoModel> result) {
      super.onPostExecute(result);
      try {
        mListener.onPostExecuteConcluded(result);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
}
