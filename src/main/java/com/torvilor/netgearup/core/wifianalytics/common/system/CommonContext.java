package com.torvilor.netgearup.core.wifianalytics.common.system;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonMessageDialog;

/**
 * CommonContext
 * Describe context
 */
public final class CommonContext {

    /**
     * Process-wide holder reached through the static commonContext field. mContext may be cleared
     * while the holder object stays alive.
     */
    public Context      mContext;
    public static CommonContext  commonContext;

    /**
     * Constructor
     * @param mContext Context
     */
    public CommonContext(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Set Context
     * @param context Context
     */
    public static void createInstance(@NonNull Context context){
        // The first call builds the holder. Later calls keep the existing context and only refill
        // it when it has been cleared.
        if (null == commonContext){
            commonContext = new CommonContext(context);
        }else{
            //If the context is empty, reset it.
            if (null == commonContext.mContext){
                commonContext.mContext = context;
            }
        }

    }

    /**
     * Get CommonContext
     * @return CommonContext
     */
    @Nullable
    public static CommonContext createInstance(){
        return commonContext;
    }

    /**
     * Destroy constant instance
     */
    public static void destroyInstance(){
        // Requires an existing instance. Afterwards both the context and the holder are null until
        // createInstance(Context) runs again.
        commonContext.mContext = null;
        commonContext = null;
    }


    /**
     * Get Context
     * @return Context
     */
    @Nullable
    public static Context getInstance(){
        // Returns null before createInstance(Context) is called or after destroyInstance.
        if ( null != commonContext ) {
            return commonContext.getmContext();
        }
        return null;
    }

    /**
     * Get Context
     * @return Context
     */
    @NonNull
    public Context getmContext() {
        return mContext;
    }

    /**
     * @param context Context
     * @param strID String Resource ID
     */
    public void showToast(@NonNull Context context,int strID){
        // A strID of -1 means "no message", so no toast is shown.
        if (strID != -1) {
            Toast.makeText(context, strID, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @param context Context
     * @param strID String Resource ID
     */
    public void showLongToast(@NonNull Context context,int strID){
        if (strID != -1) {
            Toast.makeText(context, strID, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @param strID String Resource ID
     */
    public void showToast(int strID){
        if (strID != -1 && mContext != null) {
            Toast.makeText(getmContext(), strID, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param str String message
     */
    public void showToast(@NonNull String str){
            // Unlike the overloads taking a Context, this one relies on the stored context being
            // set.
            if (mContext == null) {
                return;
            }
            Toast.makeText(getmContext(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param context Context
     * @param msg String message
     */
    public void showToast(@NonNull Context context, @NonNull String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param context Context
     * @param strID String Resource ID
     * @return CommonMessageDialog A custom dialog
     */
    @NonNull
    public CommonMessageDialog  showDialog(@NonNull Context context, int strID){
        CommonMessageDialog commonMessageDialog = CommonMessageDialog.create(context,strID);
        // The dialog offers a single dismiss button, and the dialog is returned so the caller can
        // adjust or close it.
        commonMessageDialog.setLeftButtonOnClickListener(R.string.commongenie_dismiss, (dlg, bt) -> dlg.dismiss());
        commonMessageDialog.showDialog();
        return commonMessageDialog;
    }

    /**
     * @param context Context
     * @param strTitleID Title String Resource ID
     * @param strID String Resource ID
     * @return CommonMessageDialog A custom dialog
     */
    @NonNull
    public CommonMessageDialog  showDialog(@NonNull Context context, int strTitleID, int strID){
        // The message comes from strID, and the title is applied after creation.
        CommonMessageDialog commonMessageDialog = CommonMessageDialog.create(context,strID);
        commonMessageDialog.setTitle(strTitleID);
        commonMessageDialog.setLeftButtonOnClickListener(R.string.commongenie_dismiss, (dlg, bt) -> dlg.dismiss());
        commonMessageDialog.showDialog();
        return commonMessageDialog;
    }

    /**
     * @param context Context
     * @param strTitleID Title String Resource ID
     * @param msg string message msg
     * @return CommonMessageDialog A custom dialog
     */
    @NonNull
    public CommonMessageDialog  showDialog(@NonNull Context context, int strTitleID,@NonNull String msg){
        CommonMessageDialog commonMessageDialog = CommonMessageDialog.create(context,msg);
        commonMessageDialog.setTitle(strTitleID);
        commonMessageDialog.setLeftButtonOnClickListener(R.string.commongenie_dismiss, (dlg, bt) -> dlg.dismiss());
        commonMessageDialog.showDialog();
        return commonMessageDialog;
    }

    /**
     * @param strTitleID String Resource ID
     * @param msg String message
     * @return A custom dialog
     */
    @Nullable
    public CommonMessageDialog  showDialog(int strTitleID,@NonNull String msg){
        // Returns null without showing anything when the stored context has been cleared.
        if(mContext == null){
            return null;
        }
        CommonMessageDialog commonMessageDialog = CommonMessageDialog.create(getmContext(),msg);
        commonMessageDialog.setTitle(strTitleID);
        commonMessageDialog.setLeftButtonOnClickListener(R.string.commongenie_dismiss, (dlg, bt) -> dlg.dismiss());
        commonMessageDialog.showDialog();
        return commonMessageDialog;
    }

    /**
     * @param strIDID String Resource ID
     * @return CommonMessageDialog A custom dialog
     */
    @Nullable
    public CommonMessageDialog  showDialog(int strIDID) {
        if(mContext == null){
            return null;
        }
        CommonMessageDialog commonMessageDialog = CommonMessageDialog.create(getmContext(),strIDID);
        commonMessageDialog.setLeftButtonOnClickListener(R.string.commongenie_dismiss, (dlg, bt) -> dlg.dismiss());
        commonMessageDialog.showDialog();
        return commonMessageDialog;
    }

    /**
     *@param rootView Snackbar view
     * @param msg String message
     */
    public void showSnackbar(@NonNull View rootView, @NonNull String msg){
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT)
                .show();
    }

    @NonNull
    public Snackbar showSnackbar(@NonNull View rootView, int strId){
        // The Snackbar is returned so the caller can dismiss it early.
        Snackbar snackbar =  Snackbar.make(rootView, strId, Snackbar.LENGTH_SHORT);
                snackbar.show();
        return snackbar;
    }

}
