/*
 * Fetches a page of video entries for a product in the background. The product name, page token,
 * language and element count given to the constructor are passed to the web service, and the model
 * is delivered to the listener on the main thread.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

public class Sp_AsyncYoutubelist extends AsyncTask<Void, Void, Sp_YoutubeModel> {


    private Sp_ICallBackResult.AsyncTaskListener mListener;
    private String productName;
    private String nextPageToken;
    private String lang;
    private int noOfElements;

    private Sp_YoutubeModel response;

    public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
        this.mListener = mListener;
    }

    public Sp_AsyncYoutubelist(String productName, String nextPageToken, String lang, int noOfElements) {
        this.productName = productName;
        this.nextPageToken = nextPageToken;
        this.lang = lang;
        this.noOfElements = noOfElements;
    }


    @Override
    public void onPostExecute(Sp_YoutubeModel youtubeModel) {
        super.onPostExecute(youtubeModel);
        try {
            // Only the InterruptedException declared by the listener is caught here, so other
            // exceptions propagate, including the one thrown when no listener was set.
            mListener.onPostExecuteConcluded(youtubeModel);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Sp_YoutubeModel doInBackground(Void... voids) {
        try {
            // If this throws, response stays null and null is delivered.
            response = Sp_WebService.getInstance().getYoutubeList(productName, nextPageToken, lang, noOfElements);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
