// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// fetches this device's push token in the background and then provisions the pairing with it
// (without one, the pairing is provisioned pushless).
package syvania.onboard;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import syvania.otp.RegistrationIdStore;

public class RegisterForGcmTask extends AsyncTask<Void, Void, String> {

    private final OnboardingService service;

    public RegisterForGcmTask(OnboardingService service) {
        this.service = service;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            RegistrationIdStore.setRegistrationId(service, token);
            return token;
        } catch (Exception e) {
            OnboardingService.getLogger().error("message=\"Push registration failed\"", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String token) {
        OnboardingService.provisionFromPush(service, token);
    }
}
