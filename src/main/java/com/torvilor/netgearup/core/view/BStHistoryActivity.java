/*
 * Requests BST history through bstHandler and shows the returned data as text. The button shows a
 * progress dialog and calls getBstHistory. The result comes back through the
 * RouterBSTCallbackHandler interface, which is registered with deviceAPIController under
 * BST_HISTORY_CALLBACK_KEY. getBstHistoryResult fills the text field and dismisses the dialog,
 * while the other callbacks do nothing.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.utils.NtgrLogger;

public class BStHistoryActivity extends BaseActivity implements DeviceAPIController.RouterBSTCallbackHandler {

    public static final String CLASS_NAME = "BStHistoryActivity";
    public EditText etResult;

    /**
     * Register and unregister must use this same key for the handler to be removed.
     */
    public static final String BST_HISTORY_CALLBACK_KEY = "com.torvilor.netgearup.core.view.BStHistoryActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.bst_history_activity);
        Button btnHistory = findViewById(R.id.btn_history);
        etResult = findViewById(R.id.editText_result);
        ImageView imgBack = findViewById(R.id.img_back);

        imgBack.setOnClickListener(v -> onBackPressed());

        // The dialog stays up until getBstHistoryResult cancels it; nothing here cancels it on a
        // timeout.
        btnHistory.setOnClickListener(view ->  {
            this.navController.showProgressDialog(BStHistoryActivity.this, getString(R.string.please_wait));
            this.bstHandler.getBstHistory();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume pairs with removal in onDestroy under the same key, so results
        // still arrive while the screen is in the background.
        this.deviceAPIController.registerBSTCallBackHandler(BStHistoryActivity.this, BST_HISTORY_CALLBACK_KEY);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy removes the handler while the activity is still
        // intact.
        this.deviceAPIController.unRegisterBSTModeCallBackHandler(BST_HISTORY_CALLBACK_KEY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed method called");
    }

    /**
     * Only history is requested from this screen, so the toggle, detail, status and setting
     * results are ignored.
     */
    @Override
    public void bstToggleResult(int errorCode, @NonNull BaseResModel baseResModel) {}

    @Override
    public void getBstHistoryResult(int errorCode, @NonNull BstHistoryData bstHistoryData) {
        // The data's toString is shown as is, whatever the errorCode, and then the dialog is
        // dismissed.
        etResult.setText(bstHistoryData.toString());
        this.navController.cancelProgressDialog();
    }

    @Override
    public void getBstDetailResult(int errorCode, @NonNull BstDetailsData baseResModel) {}

    @Override
    public void getBstStatusResult(int errorCode, @NonNull BstStatusData bstStatusData) {}

    @Override
    public void setBstSettingResult(int errorCode, @NonNull BaseResModel baseResModel) {}
}
