/*
 * onResume opens the camera at once if the preview surface already exists; otherwise it registers
 * for surfaceCreated. onPause closes the camera and drops the decode handler.
 * CaptureActivityHandler drives decoding and reports a code back through handleDecode; getHandler
 * hands it over through ScanQRCodeCallback. A code that doesn't split into exactly two fields
 * restarts the camera for another scan. A valid code is sent for authorization, and the activity
 * then finishes with RESULT_OK whatever the outcome, which is carried in the boolean extra.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityScanCircleKidDeviceBinding;
import com.torvilor.netgearup.qrcode.camera.CameraManager;
import com.torvilor.netgearup.qrcode.decodeing.CaptureActivityHandler;
import com.torvilor.netgearup.qrcode.view.ViewfinderResultPointCallback;
import com.torvilor.nhora.mhs.ScanQRCodeCallback;

/**
 * <h>ScanCircleKidDeviceActivity</h><br>
 * Pairs the MyTime kids app of a device ("connected_device_mac") with the profile: the camera reads
 * the QR code that the kids app shows, taken as "kid device MAC,app group id", and
 * CircleHelper.getAuthorizeKidDevice authorizes it. It is started for a result and returns
 * "kid_app_authorization_state" (CircleKidsEducationActivity). The share button sends the link to
 * the kids app.
 */
public class ScanCircleKidDeviceActivity extends BaseActivity implements ScanQRCodeCallback, SurfaceHolder.Callback {
    public static final String CLASS_NAME = "ScanCircleKidDeviceActivity";

    protected ActivityScanCircleKidDeviceBinding binding;
    /**
     * Null while the camera is stopped; each startCamera that succeeds creates a fresh one.
     */
    @Nullable
    protected CaptureActivityHandler handler;
    /**
     * Records whether the preview surface exists, so onResume can tell whether the camera can open
     * now or must wait for surfaceCreated.
     */
    protected boolean hasSurface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_circle_kid_device);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        binding.btnContinue.setOnClickListener(v -> finish());
        binding.btnShareLink.setOnClickListener(v -> navController.shareCircleKidApp(this, getString(R.string.install_my_time_app_url)));
        // CameraManager.get() in startCamera and stopCamera relies on this init having run first.
        CameraManager.init(getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause and resume with the surface still alive, surfaceCreated won't fire again,
        // so the camera must be opened here.
        if (hasSurface) {
            startCamera(binding.qrcodePreviewView.getHolder());
        } else {
            binding.qrcodePreviewView.getHolder().addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCamera();
    }

    /**
     * If opening fails, no handler is created and no decoding happens. The viewfinder is hidden
     * and the error is only logged.
     */
    private void startCamera(@NonNull SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            handler = new CaptureActivityHandler(this, null, null, new ViewfinderResultPointCallback(binding.qrcodeViewfinderregistView));
        } catch (Exception exception) {
            NtgrLog.log(CLASS_NAME, "startCamera: " + exception.getMessage());
            binding.qrcodeViewfinderregistView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The handler is quit before the driver closes. Nulling it makes getHandler return null and
     * keeps a second stopCamera from quitting it again.
     */
    private void stopCamera() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The flag stops the camera from opening twice for the same surface. surfaceDestroyed
        // clears it so the next surface opens it again.
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Once cleared, the next onResume waits for surfaceCreated instead of opening the camera
        // on a dead surface.
        hasSurface = false;
    }

    @Override
    public void drawViewfinder() {
        binding.qrcodeViewfinderregistView.drawViewfinder();
    }

    @Nullable
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(@NonNull Result rawResult, @Nullable Bitmap barcode) {
        binding.qrcodeViewfinderregistView.drawResultBitmap(barcode);
        // Example: "AA:BB:CC:DD:EE:FF,grp1" gives two fields, the kid device MAC and the app group
        // id. "abc" or "a,b,c" fail the length check below, and so does null text, which becomes
        // an empty array.
        String[] fields = rawResult.getText() == null ? new String[0] : rawResult.getText().split(",");
        // The MAC of the device being paired must come with the intent; without it the same error
        // path is taken.
        String macAddress = getIntent().getStringExtra("connected_device_mac");
        if (fields.length != 2 || macAddress == null) {
            NtgrLog.log(CLASS_NAME, "handleDecode: not a kids app code");
            showToast(getString(R.string.something_went_wrong));
            // Stopping and starting again builds a new decode handler, so scanning resumes after a
            // rejected code.
            stopCamera();
            startCamera(binding.qrcodePreviewView.getHolder());
            return;
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // Trimming drops spaces around the comma; for example, "mac , grp1" sends "mac" and
        // "grp1".
        circleHelper.getAuthorizeKidDevice(macAddress, fields[0].trim(), fields[1].trim(), new CircleHelper.CircleKidAppAuthorizationCallback() {
            @Override
            public void success(@NonNull BaseResModel response) {
                navController.cancelProgressDialog();
                // Success and failure both return RESULT_OK; the caller tells them apart by this
                // extra, true here.
                qrCodeReturnScanResult(RESULT_OK, new Intent().putExtra("kid_app_authorization_state", true));
            }

            @Override
            public void failure(int errorCode) {
                NtgrLog.log(CLASS_NAME, "authorize kid device failure: " + errorCode);
                navController.cancelProgressDialog();
                // Only the false extra marks the failure; the error code goes to the log alone.
                qrCodeReturnScanResult(RESULT_OK, new Intent().putExtra("kid_app_authorization_state", false));
            }
        });
    }

    @Override
    public void qrCodeLaunchProductQuery(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void qrCodeReturnScanResult(int resultCode, @NonNull Intent data) {
        // The result is set before finish so the activity that started this one for a result
        // receives it.
        setResult(resultCode, data);
        finish();
    }
}
