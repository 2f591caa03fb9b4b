package com.torvilor.netgearup.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.view.RebootModemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Job 9: the scan-QR prompt of the Orbi setup opens the scanner (which, with no camera, hides its
 * viewfinder and keeps manual setup); the scanned label of a mesh kit takes the Orbi setup to its
 * modem power-cycle step, with the satellite count of the kit that the label names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanOrbiBarCodeTest {

    private static Intent nextActivity(Application app, Class<?> screen) {
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && !screen.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void scannedOrbiLabelMovesTheSetupToThePowerCycleStep() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQRPromptActivity prompt = Robolectric.buildActivity(ScanQRPromptActivity.class,
                new Intent().putExtra("product", "Orbi")).setup().get();
        prompt.findViewById(R.id.btn_enable_camera_scan).performClick();

        Intent opened = nextActivity(app, ScanOrbiBarCodeActivity.class);
        assertNotNull(opened);
        ScanOrbiBarCodeActivity scanner = Robolectric.buildActivity(ScanOrbiBarCodeActivity.class, opened).setup().get();
        assertEquals(View.INVISIBLE, scanner.getViewfinderView().getVisibility());
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.qrcode_button_manually).getVisibility());

        // serial, MAC, Wi-Fi name, passphrase and the SKU of a kit with two satellites
        scanner.handleDecode(new Result("5TX12345678AB,A1B2C3D4E5F6,NETGEAR63,sunnyday,MK63-100NAS",
                null, null, BarcodeFormat.QR_CODE), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals("NETGEAR63", scanner.routerStatusModel.scannedSsid);
        assertEquals(2, scanner.routerStatusModel.noOfSatellites);
        assertNotNull(nextActivity(app, RebootModemActivity.class));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void cancelledCameraRequestLeavesThePromptsButtonsUsable() {
        ScanQRPromptActivity prompt = Robolectric.buildActivity(ScanQRPromptActivity.class,
                new Intent().putExtra("product", "Orbi")).setup().get();
        // a request that the user dismisses comes back with no results
        prompt.onRequestPermissionsResult(ScanQRPromptActivity.CODE_PERMISSION_CAMERA,
                new String[] {Manifest.permission.CAMERA}, new int[0]);

        assertTrue(prompt.findViewById(R.id.btn_enable_camera_scan).isEnabled());
        assertTrue(prompt.findViewById(R.id.btn_select_manually).isEnabled());
    }
}
