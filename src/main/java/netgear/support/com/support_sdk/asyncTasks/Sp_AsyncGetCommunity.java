package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_CommunityModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

/**
 * Loads community data for a product, limited by count and language, using only the SDK API key,
 * and delivers it to a listener on the UI thread. setListener should be called before execute.
 */
public class Sp_AsyncGetCommunity extends AsyncTask<Void, Void, Sp_CommunityModel> {

    /**
     * Null until a call succeeds; a failed call passes null to the listener.
     */
    private Sp_CommunityModel response;
    private String product;
    private int count;
    private String lang;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //CONSTRUCTOR
    public Sp_AsyncGetCommunity(String product, int count, String lang) {
        this.product = product;
        this.count = count;
        this.lang = lang;
    }

    //BACKGROUND TASK
    @Override
    public Sp_CommunityModel doInBackground(Void... params) {
        try {
            response = Sp_WebService.getInstance().getCommunity(product, count,
                    Sp_SupportSDKInit.getInstance().getOcApiKey(), lang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    //UI THREAD
    @Override
    public void onPostExecute(Sp_CommunityModel result) {
        super.onPostExecute(result);
        try {
            // Catches every Exception, unlike the other tasks, so a missing listener's
            // NullPointerException is printed instead of crashing the app.
            mListener.onPostExecuteConcluded(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
