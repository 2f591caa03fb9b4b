// Stand-in for play-services-gcm's com.google.android.gms.gcm.GcmReceiver (not served by the
// registry). GCM's push host is not rebuilt: the receiver's own handling of a message ends here.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
