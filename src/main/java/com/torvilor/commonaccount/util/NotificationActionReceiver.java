/*
 * Broadcast receiver whose onReceive reads the intent's action and prints the stack trace if that
 * throws.
 */
package com.torvilor.commonaccount.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        try{
            intent.getAction();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
