/*
 * Lets the user set treble and bass for a voice device found by MAC. It uses a cached satellite
 * first, and otherwise the router itself when it is an extender. The seek bars show device values
 * shifted to start at 0 by each range minimum, and save shifts them back before sending them with
 * preset CUSTOM_EQ. While the screen is resumed it is registered with the navigation controller
 * and the voice callback handler. setVoiceControlEQResults applies the device's answer.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Custom equalizer of a voice satellite or extender ("mac" extra): treble and bass within the
 * device's ranges. Saving sends them with the custom preset; the screen closes once the device
 * took them.
 */
public class VoiceCustomEqActivity extends BaseActivity {
    public static final String CLASS_NAME = "VoiceCustomEqActivity";
    /**
     * Preset number sent with the custom values, and stored as the current preset after a
     * successful save.
     */
    public static final int CUSTOM_EQ = 1;
    public String mac;
    @Nullable
    public VoiceControl voiceControl;
    /**
     * Stays a default CustomEQ unless a voice control was found. save adds its minimums either
     * way.
     */
    public CustomEQ range = new CustomEQ();
    /**
     * Set only by save. A result that arrives while this is null is handled as a failure.
     */
    public CustomEQ newCustomEQ;
    public SeekBar sbTreble;
    public SeekBar sbBass;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_voice_custom_eq);
        mac = getIntent().getStringExtra("mac");
        Satellite satellite = navController.getSatellite(mac);
        if (satellite != null) {
            voiceControl = satellite.getVoiceControl();
        } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
            voiceControl = routerStatusModel.getVoiceControl();
        }

        sbTreble = findViewById(R.id.sb_treble);
        sbBass = findViewById(R.id.sb_bass);
        if (voiceControl != null) {
            range = voiceControl.getCustomEQRange();
            CustomEQ current = voiceControl.getCurrentCustomEQ();
            // SeekBars start at 0, so each one runs over the range shifted by its minimum.
            sbTreble.setMax(range.getTrebleMax() - range.getTrebleMin());
            // Example: a treble range of -6 to 6 with a current value of 2 gives max 12 and
            // progress 8.
            sbTreble.setProgress(current.getTreble() - range.getTrebleMin());
            sbBass.setMax(range.getBassMax() - range.getBassMin());
            sbBass.setProgress(current.getBass() - range.getBassMin());
        }
        Button btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(view -> save());
    }

    @Override
    public void onResume() {
        super.onResume();
        navController.registerVoiceCustomEqActivity(this);
        voiceOrbiHandler.registerVoiceOrbiCallBackHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterVoiceCustomEqActivity(this);
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void save() {
        // Without a MAC nothing is sent and no dialog appears.
        if (mac == null) {
            return;
        }
        newCustomEQ = new CustomEQ();
        // Reverses the shift from onCreate: progress 8 with minimum -6 sends treble 2.
        newCustomEQ.setTreble(sbTreble.getProgress() + range.getTrebleMin());
        newCustomEQ.setBass(sbBass.getProgress() + range.getBassMin());
        navController.showProgressDialog(this, getString(R.string.please_wait));
        deviceAPIController.sendSetVoiceControlEQ(mac, CUSTOM_EQ, newCustomEQ);
    }

    public void setVoiceControlEQResults(boolean success) {
        // The dialog is dismissed on both paths.
        navController.cancelProgressDialog();
        // The cached voice control takes the saved preset and values only on success. finish runs
        // even when no voice control was found.
        if (success && newCustomEQ != null) {
            if (voiceControl != null) {
                voiceControl.setCurrentPresetEQ(CUSTOM_EQ);
                voiceControl.setCurrentCustomEQ(newCustomEQ);
            }
            finish();
        } else {
            Toast.makeText(this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
        }
    }
}
