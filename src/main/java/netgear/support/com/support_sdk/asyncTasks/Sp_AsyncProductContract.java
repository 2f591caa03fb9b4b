/*
 * Fetches the customer's product contracts in the background by appending the contracts endpoint
 * name to the configured base URL and sending the stored token and API key. The wrapped list is
 * then passed to the registered listener on the main thread.
 */
package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.util.List;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.utils.Sp_WebService;

public class Sp_AsyncProductContract extends AsyncTask<String, Void, Sp_BaseModel<List<Sp_ContractModel>>> {


  private Sp_ICallBackResult.AsyncTaskListener mListener;
  /**
   * Starts as an empty model, so a failed request delivers this empty wrapper rather than null.
   */
  private @NonNull
  Sp_BaseModel<List<Sp_ContractModel>> response = new Sp_BaseModel<>();


  public void setListener(Sp_ICallBackResult.AsyncTaskListener mListener) {
    this.mListener = mListener;
  }



  @Override
  public @NonNull
  Sp_BaseModel<List<Sp_ContractModel>> doInBackground(String... params) {
    try {
      // Base URL, token and key are read from the SDK singleton when the task runs, so they must
      // be set before execute().
      response = Sp_WebService.getInstance().getProductContract(Sp_SupportSDKInit.getInstance().getBaseUrl()+"ocCustomerGetContracts_MFA",Sp_SupportSDKInit.getInstance().getOcToken(),Sp_SupportSDKInit.getInstance().getOcApiKey()
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  @Override
  public void onPostExecute(Sp_BaseModel<List<Sp_ContractModel>> result) {
    super.onPostExecute(result);
    try {
      mListener.onPostExecuteConcluded(result);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
