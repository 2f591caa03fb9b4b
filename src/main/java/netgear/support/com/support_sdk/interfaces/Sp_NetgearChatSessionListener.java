/*
 * Listens to a Salesforce chat session and mirrors its state into the SDK's private
 * SharedPreferences. On Connecting, InQueue and Connected it records that a chat is open, along
 * with the serial number and product name given to the constructor. On Disconnected or Ending it
 * clears only the open flag, so the last product details stay stored. When the session ends it
 * logs a GlassBox failure event and shows a toast chosen by the end reason. Both callbacks catch
 * every exception and log it, so an error such as a null context is logged rather than thrown back
 * to the chat SDK.
 */
package netgear.support.com.support_sdk.interfaces;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_NetgearChatSessionListener implements SessionStateListener {
    private static final String TAG = Sp_NetgearChatSessionListener.class.getName();

    /**
     * Serial number and product name that are written to preferences each time the session reaches
     * an open state.
     */
    private String serialNumber;
    private String productName;
    /**
     * Used both to open the shared preferences and to load the toast strings. A null context sends
     * each preference write and toast into the catch block.
     */
    private Context mContext;
    private Sp_UpdateChatSessionStateListener chatSessionUpdateCallBack;

    /**
     * Only stores the values; nothing is written until the first state change arrives.
     */
    public Sp_NetgearChatSessionListener(Context mContext, String serialNumber, String productName) {
        this.mContext = mContext;
        this.serialNumber = serialNumber;
        this.productName = productName;
    }

    /**
     * Each branch opens a fresh editor and saves with apply(), which updates the in-memory
     * preferences at once and writes to disk in the background. The if tests are independent, but
     * a state can match at most one of them, and states not tested here change nothing.
     */
    @Override
    public void onSessionStateChange(ChatSessionState sessionState) {
        try {
            if (sessionState == ChatSessionState.Connecting) {
                SharedPreferences settings = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = settings.edit();
                editor.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, true);
                editor.putString(Sp_Constants.sp_key_serial_number, serialNumber);
                editor.putString(Sp_Constants.sp_chat_product_name, productName);
                editor.apply();
            }
            // Makes the same writes as Connecting, preceded by a GlassBox success event.
            if (sessionState == ChatSessionState.Connected) {
                Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Success", null);
                SharedPreferences settings = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = settings.edit();
                editor.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, true);
                editor.putString(Sp_Constants.sp_key_serial_number, serialNumber);
                editor.putString(Sp_Constants.sp_chat_product_name, productName);
                editor.apply();
            }
            if (sessionState == ChatSessionState.InQueue) {
                SharedPreferences settings = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = settings.edit();
                editor.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, true);
                editor.putString(Sp_Constants.sp_key_serial_number, serialNumber);
                editor.putString(Sp_Constants.sp_chat_product_name, productName);
                editor.apply();
            }
            // Resets only the open flag; the serial number and product name from the last session
            // stay stored.
            if (sessionState == ChatSessionState.Disconnected) {
                SharedPreferences settings = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = settings.edit();
                editor.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
                editor.apply();
            }
            // Ending is handled like Disconnected, so the flag drops to false as soon as either
            // state is reported.
            if (sessionState == ChatSessionState.Ending) {
                SharedPreferences settings = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = settings.edit();
                editor.putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
                editor.apply();
            }


        } catch (Exception e) {
            Sp_Utility.showErrorLog(TAG, e.getMessage());
        }
    }


    /**
     * Round-trips the reason through name() and valueOf() to get the same enum constant. It then
     * logs a GlassBox Failure event with a fixed reason text and shows the matching localized
     * toast. Any other reason falls back to a generic session-ended message.
     */
    @Override
    public void onSessionEnded(@NonNull ChatEndReason endReason) {
        try {
            switch (ChatEndReason.valueOf(endReason.name())) {
                case EndedByAgent:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", "Chat Session ended by Agent");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.sp_chat_ended_agent));
                    break;
                case EndedByClient:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", "Chat Session Ended By User");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.sp_chat_ended_user));
                    break;
                case LiveAgentTimeout:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", "Chat Session Live Agent Timeout");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.sp_chat_live_agent_timeout));
                    break;
                case NetworkError:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", "Chat Session Network Error ");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.sp_chat_network_error));
                    break;
                case NoAgentsAvailable:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", " Agents Unavailable Please try again later");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.sp_agent_unavailable));
                    break;
                default:
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", "Session has ended");
                    Sp_Utility.showToastMsg(mContext,mContext.getString(R.string.chat_minimized_post_session));
                    break;
            }
        } catch (Exception e) {
            // On any exception, including a missing string resource, the exception message is
            // recorded both as the GlassBox failure reason and in the error log.
            Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", e.getMessage());
            Sp_Utility.showErrorLog(TAG, e.getMessage());
        }
    }

}
