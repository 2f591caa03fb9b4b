/*
 * Clears the saved chat-open flag when the system reports that this app's own package was replaced
 * by an update. The flag lives in the SDK's private shared preferences file, and any other
 * broadcast action leaves it untouched.
 */
package netgear.support.com.support_sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_Version_Update_Receiver extends BroadcastReceiver {

    private static final String TAG = Sp_Version_Update_Receiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with no action simply fails the check
        // instead of throwing.
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            Sp_Utility.showErrorLog(TAG, "onReceive: method called");
            final SharedPreferences prefs = context.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
            // apply() queues the write to disk and returns at once, so onReceive does not block on
            // storage.
            edit.apply();
        }
    }
}
