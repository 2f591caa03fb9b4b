package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ProductRegisterModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a product by serial number and purchase date, and hands the server result to the
 * listener on the UI thread.
 */
public class Sp_AsyncAddProduct extends AsyncTask<String, Void, Sp_BaseModel<Sp_ProductRegisterModel>> {

    @NonNull
    private JSONObject input = new JSONObject();
    private String serialNumber;
    private String purchaseDate;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * Starts as an empty model so the listener gets a non-null value even when building the JSON
     * fails.
     */
    private Sp_BaseModel<Sp_ProductRegisterModel> response = new Sp_BaseModel<>();

    /*
     * Constructor used here to get value from respective Activity class and used those value on doInBackgound method
     * */
    public Sp_AsyncAddProduct(String serialNumber, String dateOfPurchase) {
        this.serialNumber = serialNumber;
        this.purchaseDate = dateOfPurchase;
    }

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Sp_BaseModel<Sp_ProductRegisterModel> result) {
        super.onPostExecute(result);
        try {
            // The listener must be set before execute; otherwise this call fails with a
            // NullPointerException.
            mListener.onPostExecuteConcluded(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Sp_BaseModel<Sp_ProductRegisterModel> doInBackground(String... strings) {
        try {
            input.put("serialNumber", serialNumber);
            input.put("countryPurchased", Sp_SupportSDKInit.getInstance().getCountryCode());
            input.put("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());

            // The date is expected as a day only; midnight is appended, so "2020-05-01" is sent as
            // "2020-05-01T00:00:00".
            input.put("dateOfPurchase", purchaseDate + "T00:00:00");
            input.put("source", Sp_SupportSDKInit.getInstance().getSource());

            response = Sp_WebService.getInstance().customerAddProduct(input.toString(), Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocProductRegister_MFA",
                    Sp_SupportSDKInit.getInstance().getOcToken(), Sp_SupportSDKInit.getInstance().getOcApiKey());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;

    }
}
