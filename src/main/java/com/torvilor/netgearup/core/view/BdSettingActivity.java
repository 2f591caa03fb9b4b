/*
 * Shows the router's Armor on/off state and sends the user's change to the cloud. A progress
 * dialog covers the request and closes in both callbacks. On failure, the switch returns to its
 * previous state and the error code goes to the Armor alert.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.nhora.cam.CamWrapper;

/**
 * <h>BdSettingActivity</h><br>
 * The Armor setting of an activated router (NavController.showBdSettingActivity): the switch shows
 * the "bdStatus" extra (1 on, 0 off) and turns Armor protection on or off through
 * ArmorHelper.hitUpdateBdStatusApi; a refused change puts the switch back.
 */
public class BdSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "BdSettingActivity";
    /**
     * Holds the state the user chose until the cloud answers. The failure callback reverses that
     * state.
     */
    private CompoundButton bdSwitch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_setting);
        bdSwitch = findViewById(R.id.bd_setting_switch);
        // Any value other than 1 shows off. For example, a missing extra reads 0 and leaves the
        // switch unchecked.
        bdSwitch.setChecked(getIntent().getIntExtra("bdStatus", 0) == 1);
        // The listener reads isChecked after the toggle, so enable is the requested state.
        bdSwitch.setOnClickListener(v -> updateBdStatus(bdSwitch.isChecked()));
        findViewById(R.id.bd_setting_back).setOnClickListener(v -> finish());
    }

    private void updateBdStatus(boolean enable) {
        NtgrLog.log(CLASS_NAME, "updateBdStatus " + enable);
        // The dialog opens before the request and is cancelled in success and in failure.
        navController.showProgressDialog(this, getString(R.string.common_loading));
        String accessToken = CamWrapper.get().getAccessToken();
        // The device id comes from the router serial and the current access token. enable maps to
        // 1 or 0, and "MA" is passed on unchanged.
        armorHelper.hitUpdateBdStatusApi(accessToken, localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken),
                enable ? 1 : 0, lantaViaHandler, "MA", new ArmorHelper.UpdateBdStatusCallback() {
                    @Override
                    public void success(@NonNull BaseResponseModel baseResponseModel) {
                        // Success leaves the switch as the user set it.
                        navController.cancelProgressDialog();
                    }

                    @Override
                    public void failure(@NonNull BaseResponseModel baseResponseModel) {
                        navController.cancelProgressDialog();
                        // !enable is the state from before the click.
                        bdSwitch.setChecked(!enable);
                        navController.showAlertForArmor(BdSettingActivity.this, baseResponseModel.getErrorCode());
                    }
                });
    }
}
