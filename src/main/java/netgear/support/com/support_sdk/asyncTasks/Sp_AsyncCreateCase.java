package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.util.Map;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.utils.Sp_WebService;

import org.json.JSONObject;

/**
 * Creates a support case for the selected product and passes the server result map to the
 * listener.
 */
public class Sp_AsyncCreateCase extends AsyncTask<String, Void, Map<String, Object>> {

    private String registration_id;
    private String subject;
    private String message;
    private String serial_number;
    private String assignTo;
    /**
     * Stays null if the request throws, so the listener must handle a null map.
     */
    private Map<String, Object> result;
    private String oneCloudAPiKey;
    private String source;
    @NonNull
    private JSONObject input = new JSONObject();

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /*
    Constructor
      @var registration_id is auth_Id passed by user
      @var subject is subject selected by user
      @var message is messege written by user
      @var serial_number is serial number of product selected by user
      @var assignTo is support group of product selected by user
     */
    public Sp_AsyncCreateCase(String registration_id, String subject, String message, String serial_number,
                              String assignTo, String source) {

        this.registration_id = registration_id;
        this.subject = subject;
        this.message = message;
        this.serial_number = serial_number;
        this.assignTo = assignTo;
        this.source = source;

    }

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Map<String, Object> result) {
        super.onPostExecute(result);
        try {
            mListener.onPostExecuteConcluded(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public Map<String, Object> doInBackground(String... strings) {
        try {
            input.put("registration_id", registration_id);
            input.put("summary", message);
            input.put("problem", subject);
            // Fields the server expects but the app has no value for are sent as fixed
            // placeholders.
            input.put("cause", "");
            input.put("notes", "N/A");
            input.put("assign_to", assignTo);
            input.put("queue_id", "");
            input.put("source_tag", "App-Support-v3");
            // The app name gets the suffix "App", so "Foo" is sent as "FooApp".
            input.put("orignating_source", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App");
            input.put("serial_number", serial_number);
            input.put("source", source);

            result = Sp_WebService.getInstance().createTicket(input.toString(),
                    Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocCaseCreate_MFA",
                    Sp_SupportSDKInit.getInstance().getOcToken(),
                    Sp_SupportSDKInit.getInstance().getOcApiKey());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

}
