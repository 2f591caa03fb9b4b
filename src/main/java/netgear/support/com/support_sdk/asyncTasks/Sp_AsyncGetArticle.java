/*
 * Fetches one article by number and language off the main thread and hands the result to a
 * listener on the UI thread. setListener must be called before execute, because onPostExecute
 * calls the listener without a null check and only catches InterruptedException.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import netgear.support.com.support_sdk.beans.Sp_NewArticleModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

public class Sp_AsyncGetArticle extends AsyncTask<Object, Object, Sp_NewArticleModel> {

    private Sp_NewArticleModel response;
    private String articleNumber;
    private String lang;

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //CONSTRUCTOR
    public Sp_AsyncGetArticle(String articleNumber, String lang) {
        this.articleNumber = articleNumber;
        this.lang = lang;
    }


    //BACKGROUND TASK
    @Override
    public Sp_NewArticleModel doInBackground(Object... params) {

        try {
            response = Sp_WebService.getInstance().getArticle("GET",
                    articleNumber, lang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null when the web call throws, so the listener can receive null.
        return response;
    }

    //UI THREAD
    @Override
    public void onPostExecute(Sp_NewArticleModel result) {
        super.onPostExecute(result);
        try {
            mListener.onPostExecuteConcluded(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
