/*
 * Runs a knowledge-base open search off the main thread. The constructor captures the query text,
 * mode, required string, start position and language, and doInBackground passes them to the shared
 * web service. onPostExecute then hands the resulting model to the listener set beforehand.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

public class Sp_AsyncOpenSearchList extends AsyncTask<String, Void, Sp_OpenSearchModel> {


  private Sp_ICallBackResult.AsyncTaskListener mListener;
  private String enteredText;
  private String mode;
  private String requiredString;
  private String lang;
  private Integer startPos;
  private Sp_OpenSearchModel response;


  public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
    this.mListener = mListener;
  }

  public Sp_AsyncOpenSearchList(String enteredText, String mode, String requiredString, Integer startPos , String lang) {
    this.enteredText = enteredText;
    this.mode = mode;
    this.requiredString = requiredString;
    this.startPos = startPos;
    this.lang = lang;
  }


  @Override
  public Sp_OpenSearchModel doInBackground(String... params) {
    try {
      // Arguments given to execute() are ignored, and every input comes from the constructor. If
      // this call throws, response stays null and the listener receives null.
      response = Sp_WebService.getInstance().getKbOpenSearchList(enteredText, mode, requiredString, startPos,lang);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  @Override
  public void onPostExecute(Sp_OpenSearchModel result) {
    super.onPostExecute(result);
    try {
      // setListener has to be called before execution; without it the call here throws, and that
      // exception is caught and only printed.
      mListener.onPostExecuteConcluded(result);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
