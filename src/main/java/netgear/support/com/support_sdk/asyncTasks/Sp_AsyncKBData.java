package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import netgear.support.com.support_sdk.beans.Sp_KBModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

/**
 * Loads a knowledge-base model for a product name, a check value and a language in the background
 * and passes it to a listener on the UI thread. The listener must be set before execute: only
 * InterruptedException is caught after the load, so a null listener crashes.
 */
public class Sp_AsyncKBData extends AsyncTask<Void, Void, Sp_KBModel> {

    private Sp_KBModel response;

    private String productName;
    private int check;
    private String lang;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //CONSTRUCTOR
    public Sp_AsyncKBData(String productName, int check, String lang) {
        this.productName = productName;
        this.check = check;
        this.lang = lang;
    }


    @Override
    public void onPostExecute(Sp_KBModel result) {
        super.onPostExecute(result);
        try {
            mListener.onPostExecuteConcluded(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //BACKGROUND TASK
    @Override
    public Sp_KBModel doInBackground(Void... params) {
        try {
            // check is passed through unchanged; any failure leaves the response null.
            response = Sp_WebService.getInstance().GetLatestKb(productName, check, lang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
