/*
 * Base for request callbacks: handleResponse first copies any device posture configuration in the
 * reply into SDK storage through updateRootDetectionOrg, then passes the reply to the subclass's
 * onResponse.
 */
package syvania.comm;

import android.content.Context;

import syvania.PingIdSdkManager;
import syvania.beans.BaseResponse;

public abstract class BaseCallback<T extends BaseResponse> implements RequestCallback<T> {
    
    private Context context;

    public Context getContext() {
        return context;
    }

    public BaseCallback(Context context) {
        this.context = context;
    }

    /**
     * The response must be non-null because it is read before onResponse runs, and the storage
     * update comes first so onResponse already sees the new settings.
     */
    public void handleResponse(T response) {

        if (response.getDevicePostureConfiguration() != null) {
            String orgAlias  = response.getDevicePostureConfiguration().getAccountId();
            boolean isAndroid = response.getDevicePostureConfiguration().isValidateDevicePosture();

            PingIdSdkManager.getInstance().getStorage().updateRootDetectionOrg(context, orgAlias, isAndroid);
        }

        onResponse(response);
    }

    public abstract void onResponse(T response);
}
