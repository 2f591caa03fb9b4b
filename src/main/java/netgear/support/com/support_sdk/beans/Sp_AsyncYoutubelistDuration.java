/*
 * Background task that requests video duration data for a product. The constructor captures the
 * product name, page token, language, element count and a list of resource ids. doInBackground
 * passes them all to the web service, and onPostExecute hands the response to the listener.
 */
package netgear.support.com.support_sdk.beans;

import android.os.AsyncTask;

import java.util.List;

import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.utils.Sp_WebService;

public class Sp_AsyncYoutubelistDuration extends AsyncTask<Void, Void, Sp_YoutubeDurationResponse> {


    private Sp_ICallBackResult.AsyncTaskListener mListener;
    private String productName;
    private String nextPageToken;
    private String lang;
    private int noOfElements;


    private Sp_YoutubeDurationResponse response;

    private List<String> resourceID;

    public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
        this.mListener = mListener;
    }



    /**
     * The raw List parameter is stored as List<String> without any check of its elements, so it
     * should hold only String ids.
     */
    public Sp_AsyncYoutubelistDuration(String productName, String nextPageToken, String lang, int noOfElements, List resourceID) {
        this.productName = productName;
        this.nextPageToken = nextPageToken;
        this.lang = lang;
        this.noOfElements = noOfElements;
        this.resourceID = resourceID;
    }


    @Override
    public void onPostExecute(Sp_YoutubeDurationResponse youtubeDurationResponse) {
        super.onPostExecute(youtubeDurationResponse);
        try {
            // Only the listener's InterruptedException is caught; a missing listener makes this
            // method throw.
            mListener.onPostExecuteConcluded(youtubeDurationResponse);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Sp_YoutubeDurationResponse doInBackground(Void... voids) {
        try {
            // A failure here leaves response null, and the listener then receives null.
            response = Sp_WebService.getInstance().getYoutubeListForDuration(productName, nextPageToken, lang, noOfElements, resourceID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
