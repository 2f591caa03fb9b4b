/*
 * Reads a code from the camera preview and parses it into network name, passphrase, serial number,
 * MAC address and SKU, which it stores on routerStatusModel. After a 1500 ms pause it sends the
 * user to web setup, manual setup or the wizard. The surface callbacks track hasSurface, and
 * startCamera opens the camera through CameraManager and builds the CaptureActivityHandler that
 * decodeHandler holds. stopScanning quits that handler and closes the camera driver.
 * CameraManager.init in initCamera has to run before startCamera or stopScanning reach
 * CameraManager.get(). Decoded results are handled by handleDecode, and parseResultType picks
 * which field layout applies.
 */
package com.torvilor.netgearup.qrcode;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.qrcode.camera.CameraManager;
import com.torvilor.netgearup.qrcode.decodeing.CaptureActivityHandler;
import com.torvilor.netgearup.qrcode.view.ViewfinderRegistView;
import com.torvilor.netgearup.qrcode.view.ViewfinderResultPointCallback;
import com.torvilor.nhora.mhs.ScanQRCodeCallback;

import netgear.support.com.support_sdk.qrcode.decodeing.Sp_InactivityTimer;

import java.util.List;
import java.util.Vector;

/**
 * @description Activity class for orbi wizard with scanning
 */
public class ScanOrbiBarCodeActivity extends BaseActivity implements ScanQRCodeCallback, SurfaceHolder.Callback {

    /**
     * Decode handler built by startCamera; it is null whenever stopScanning has run, so getHandler
     * returns null while the camera is closed.
     */
    private CaptureActivityHandler decodeHandler;
    private ViewfinderRegistView viewfinderView;
    private Dialog helpDialog;
    private TextView descriptionText;
    /**
     * True between surfaceCreated and surfaceDestroyed; resumeScanning only opens the camera
     * itself when the surface already exists.
     */
    private boolean hasSurface = false;
    /**
     * Passed to CaptureActivityHandler; within this class it is only ever set to null, in
     * resumeScanning.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean resultShown;
    private Sp_InactivityTimer inactivityTimer;
    private boolean scanningEnabled;
    private SurfaceView previewView;
    private SurfaceHolder surfaceHolder;
    private Button manualButton;
    private ImageView closeImage;
    private ImageButton helpButton;
    /**
     * Compared with the request code in onActivityResult; a match sets resultOk.
     */
    private final int noResultCode = -1;
    /**
     * Read and then reset by every onPause; the camera is only closed on pause when it is set.
     */
    private boolean resultOk = false;
    private final int cameraPermissionRequestCode = 1001;
    private final int storagePermissionRequestCode = 1011;
    private NetgearUpApp app;
    /**
     * Wait in milliseconds after a denied permission before manual setup is shown, so the toast
     * can be read first.
     */
    private final int retryDelayMillis = 2000;
    /**
     * Taken from the launching intent; it decides whether back simply finishes or returns to the
     * wizard's detecting step.
     */
    private boolean fromDashboard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scanner);

        // Views must be bound first, because initCamera changes viewfinderView's visibility.
        initViews();
        initCamera();
    }

    /**
     * Initializing views
     */
    private void initViews() {
        fromDashboard = getIntent().getBooleanExtra("isFromDashBoard", false);
        previewView = (SurfaceView) findViewById(R.id.qrcode_preview_view);
        viewfinderView = (ViewfinderRegistView) findViewById(R.id.qrcode_viewfinderregist_view);
        closeImage = (ImageView) findViewById(R.id.close_image);
        helpButton = (ImageButton) findViewById(R.id.orbi_wizard_help);
        descriptionText = (TextView) findViewById(R.id.bottom_desc_tv);
        // Registering this activity as the holder callback is what makes surfaceCreated call
        // startCamera once the preview surface exists.
        surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(this);
        // Push buffers are needed for a camera preview on older Android versions; newer versions
        // ignore this setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        manualButton = (Button) findViewById(R.id.qrcode_button_manually);
        manualButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera is released before leaving for manual setup.
                stopScanning();
                navController.showManualSetup(true);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning stops while help is shown; the dialog's cancel listener resumes it.
                stopScanning();
                showHelpDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first. Then a dashboard launch just finishes, and any other launch reopens
        // the current wizard step in the DETECTING state.
        super.onBackPressed();
        if (fromDashboard) {
            finish();
        } else {
            navController.showWizardContent(wizardStatusModel.currentWizardStepcontent, WizardActivity.WizardActivityState.DETECTING);
        }
    }

    /**
     * Asking for camera permission
     */
    private void requestCameraPermission() {
        // When CAMERA is missing, the request uses code 1001 and the outcome arrives in
        // onRequestPermissionsResult. When it is already granted, the camera is set up and started
        // at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionRequestCode);

        } else {
            initCamera();
            resumeScanning();

        }
    }

    /**
     * camera initializtion
     */
    private void initCamera() {
        // A new inactivity timer is created on every call, and this method also runs again after
        // the permission is granted.
        app = (NetgearUpApp) getApplicationContext();
        inactivityTimer = new Sp_InactivityTimer(this);
        boolean cameraFeature = hasCameraFeature();

        // Without a camera feature CameraManager is never initialized. stopScanning checks the
        // same feature before it calls CameraManager.get().
        if (!cameraFeature) {
            viewfinderView.setVisibility(View.INVISIBLE);
        } else {

            // Both Exceptions and Errors from camera setup only hide the viewfinder, so the screen
            // stays usable for manual setup.
            try {
                CameraManager.init(getApplication());
                viewfinderView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                viewfinderView.setVisibility(View.INVISIBLE);
            } catch (Error error) {
                error.printStackTrace();
                viewfinderView.setVisibility(View.INVISIBLE);
            }

        }
    }

    /*get the result for permisssion requests */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == cameraPermissionRequestCode) {
                // grantResults[0] is read directly; an empty result from a cancelled request
                // throws and is absorbed by the catch below.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                    resumeScanning();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // permission denied: hide the scanner and fall back to manual setup
                    if (isTopActivity()) {
                        viewfinderView.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, R.string.qrcode_undescribe, Toast.LENGTH_LONG).show();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isTopActivity()) {
                                navController.showManualSetup(true);
                            }
                        }
                    }, retryDelayMillis);
                }
            } else if (requestCode == storagePermissionRequestCode) {
                // A granted storage permission leads on to the camera permission request, so both
                // are asked for in turn.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // permission denied: hide the scanner and fall back to manual setup
                    if (isTopActivity()) {
                        viewfinderView.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, R.string.qrcode_undescribe, Toast.LENGTH_LONG).show();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isTopActivity()) {
                                navController.showManualSetup(true);
                            }
                        }
                    }, retryDelayMillis);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* check if the qr code scanner activity is the top activity */
    private boolean isTopActivity() {
        boolean isTopActivity = false;
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for just one running task, the foreground one, and compares its top activity's
            // class name with this class.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
            isTopActivity = componentInfo.getClassName().equals(ScanOrbiBarCodeActivity.class.getName());
        } catch (Exception e) {
            // Any failure, such as an empty task list, leaves the result false.
            e.printStackTrace();
        }
        return isTopActivity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == noResultCode) {
            resultOk = true;
        }
    }

    /**
     * Checking camera
     *
     * @return whether the device has a camera
     */
    private boolean hasCameraFeature() {
        // FEATURE_CAMERA reports a back-facing camera.
        return getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen awake while the user is aiming the camera.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        resumeScanning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera stays open across a plain pause and is closed in onStop; it is only closed
        // here after the matching onActivityResult.
        if (resultOk) {
            stopScanning();
        }
        resultOk = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Scanning is only resumed when CAMERA is granted, so the camera is not opened before the
        // permission flow finishes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            resumeScanning();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop releases the camera, so other apps can use it while this screen is hidden.
        stopScanning();
    }

    @Override
    protected void onDestroy() {
        // The timer is shut down before the camera is released, and both happen before
        // super.onDestroy.
        inactivityTimer.shutdown();
        stopScanning();
        super.onDestroy();
    }

    /**
     * Starts the camera if the surface already exists and resets the decode state
     */
    public void resumeScanning() {


        try {
            if (hasSurface) {
                // The activity was paused but not stopped, so the surface
                // still exists. Therefore surfaceCreated() won't be called,
                // so init the camera here.
                startCamera(surfaceHolder);
                viewfinderView.setVisibility(View.VISIBLE);
            }

            // Decode settings and result flags are reset on every resume, so a new scan starts
            // from a clean state.
            decodeFormats = null;
            characterSet = null;
            resultShown = false;
            scanningEnabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * camera stopping
     */
    public void stopScanning() {
        // Cleared so getHandler returns null while the camera is closed.
        if (decodeHandler != null) {
            decodeHandler.quitSynchronously();
            decodeHandler = null;
        }

        // Only closes the driver when initCamera could have initialized CameraManager, matching
        // the check made there.
        boolean cameraFeature = hasCameraFeature();
        if (cameraFeature) {
            CameraManager.get().closeDriver();
        }
    }

    /**
     * Opens the camera on the given surface and creates the decode handler
     *
     * @param surfaceHolder
     */
    private void startCamera(SurfaceHolder surfaceHolder) {
        try {
            // If the camera fails to open, the viewfinder is hidden and the method returns before
            // any new decode handler is built.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (Exception ioe) {
            try {
                viewfinderView.setVisibility(View.INVISIBLE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        } catch (Error error) {
            try {
                error.printStackTrace();
                viewfinderView.setVisibility(View.INVISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            // Creating the handler starts the preview, which can also throw a
            // RuntimeException.
            if (decodeHandler != null) {
                // Any earlier handler is quit before it is replaced.
                decodeHandler.quitSynchronously();
                decodeHandler = null;
            }
            // The handler gets this activity, the decode settings and a callback that draws
            // candidate points on the viewfinder.
            decodeHandler = new CaptureActivityHandler(this,
                    decodeFormats, characterSet, new ViewfinderResultPointCallback(viewfinderView));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera opens only on the first creation; later resumes go through resumeScanning
        // while hasSurface stays true.
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next resume wait for surfaceCreated instead of opening a
        // camera with no surface.
        hasSurface = false;
    }

    public ViewfinderRegistView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null after stopScanning, or when the camera could not be opened.
     */
    public Handler getHandler() {
        return decodeHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    @Override
    public void qrCodeLaunchProductQuery(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void qrCodeReturnScanResult(int resultCode, @NonNull Intent data) {
        // Passes the scan result back to the caller and closes the scanner.
        setResult(resultCode, data);
        finish();
    }

    /**
     * Field layouts recognised by parseResultType; UNKNOWN covers any text that fits none of them.
     */
    private enum ResultType {
        TYPE1, TYPE2, TYPE3, TYPE4, UNKNOWN
    }

    /**
     * Handles a decoded qr code and starts the matching setup flow
     *
     * @param result
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // The decode is reported to the inactivity timer, and the captured frame is drawn over the
        // viewfinder.
        inactivityTimer.onActivity();
        viewfinderView.drawResultBitmap(barcode); // just let user see where they targeted

        String resultString = result.getText();
        if (resultString != null) {
            // Comma split for TYPE1 and TYPE2, for example
            // "1234567890123,A1B2C3D4E5F6,home,secret,ABC" gives 5 fields with the SKU at index 4.
            String[] array = resultString.split(",");
            // Set for every non-null result, including UNKNOWN, so the delayed step reads
            // scannedSKU, which is "" for an unreadable code.
            routerStatusModel.scanSuccesful = true;
            ResultType codeTypeResult = parseResultType(array);
            if (codeTypeResult == ResultType.TYPE1) {
                descriptionText.setText(getString(R.string.success));
                // TYPE1 order is serial, MAC, network name, passphrase, then an optional SKU,
                // which defaults to "".
                routerStatusModel.scannedSsid = array[2];
                routerStatusModel.scannedPassphrase = array[3];
                routerStatusModel.scannedSerialNumber = array[0];
                routerStatusModel.scannedMacAddress = array[1];
                routerStatusModel.scannedSKU = array.length > 4 ? array[4] : "";
                routerStatusModel.noOfSatellites = SatellitesUtils.getNoOfSatellites(routerStatusModel.scannedSKU);

            } else if (codeTypeResult == ResultType.TYPE2) {

                descriptionText.setText(getString(R.string.success));
                // TYPE2 order is network name, passphrase, serial, MAC, then an optional SKU.
                routerStatusModel.scannedSsid = array[0];
                routerStatusModel.scannedPassphrase = array[1];
                routerStatusModel.scannedSerialNumber = array[2];
                routerStatusModel.scannedMacAddress = array[3];
                routerStatusModel.scannedSKU = array.length > 4 ? array[4] : "";
                routerStatusModel.noOfSatellites = SatellitesUtils.getNoOfSatellites(routerStatusModel.scannedSKU);
            } else if (codeTypeResult == ResultType.TYPE3) {
                descriptionText.setText(getString(R.string.success));
                // array is replaced by the colon split here, so the SKU persistence below uses
                // colon-separated fields for this type.
                array = resultString.split(":");
                routerStatusModel.scannedSsid = array[0];
                routerStatusModel.scannedPassphrase = array[1];
                routerStatusModel.scannedSerialNumber = array[2];
                routerStatusModel.scannedMacAddress = array[3];
                routerStatusModel.scannedSKU = array.length > 4 ? array[4] : "";
                routerStatusModel.noOfSatellites = SatellitesUtils.getNoOfSatellites(routerStatusModel.scannedSKU);
            } else if (codeTypeResult == ResultType.TYPE4) {
                descriptionText.setText(getString(R.string.success));
                // WIFI-style codes are read by key prefix rather than by position; array stays as
                // the comma split.
                routerStatusModel.scannedSsid = StringUtils.ignoreCaseIndex3(resultString, "S:");
                routerStatusModel.scannedPassphrase = StringUtils.ignoreCaseIndex3(resultString, "P:");
                routerStatusModel.scannedSerialNumber = StringUtils.ignoreCaseIndex3(resultString, "SN:");
                routerStatusModel.scannedMacAddress = StringUtils.ignoreCaseIndex3(resultString, "MAC:");
                routerStatusModel.scannedSKU = StringUtils.ignoreCaseIndex3(resultString, "SK:");
                routerStatusModel.noOfSatellites = SatellitesUtils.getNoOfSatellites(routerStatusModel.scannedSKU);
            } else {
                // An unrecognised code clears every field and sets the satellite count to -1,
                // which later sends the user to manual setup.
                routerStatusModel.scannedSsid = "";
                routerStatusModel.scannedPassphrase = "";
                routerStatusModel.scannedSerialNumber = "";
                routerStatusModel.scannedMacAddress = "";
                routerStatusModel.scannedSKU = "";
                routerStatusModel.noOfSatellites = -1;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, getString(R.string.invalid_qr_code), 1).show();

            }

            // The fifth field is saved as the SKU name. It is keyed by the router's known serial
            // number if present, otherwise by the scanned one, and nothing is saved when both are
            // empty.
            if (array.length > 4) {
                String sku = array[4];
                if (routerStatusModel.serialNumber != null && !routerStatusModel.serialNumber.isEmpty()) {
                    localStorageModel.saveSkuNameOpenSupport(routerStatusModel.serialNumber, sku);
                } else if (routerStatusModel.scannedSerialNumber != null && !routerStatusModel.scannedSerialNumber.isEmpty()) {
                    localStorageModel.saveSkuNameOpenSupport(routerStatusModel.scannedSerialNumber, sku);
                }
            }
            // Runs for every decoded result, including unknown ones, so the satellite count that the
            // Orbi wizard reads becomes -1 after an invalid code.
            routerStatusModel.setNumSatellites(routerStatusModel.noOfSatellites);

            // The 1500 ms delay lets the user see the success text and captured frame before
            // navigation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String ssid = "";
                    if (routerStatusModel.scanSuccesful) {
                        // ssid holds the scanned SKU here, not the network name; routing depends
                        // on substrings of that SKU.
                        ssid = routerStatusModel.scannedSKU;
                    }

                    if (ssid.contains("CB")) {
                        try {
                            // Only the part before the first hyphen is passed on, so "CB40-100"
                            // becomes "CB40".
                            String[] parts = ssid.split("-");
                            navController.showWebSetup(ScanOrbiBarCodeActivity.this, "http://www.gateway-setup.example", true, parts[0]);
                        } catch (Exception e) {
                            navController.showWebSetup(ScanOrbiBarCodeActivity.this, "http://www.gateway-setup.example", true, ssid);
                        }
                        finish();
                    }
                    else if (ssid.contains("RB") || ssid.contains("SR")
                            || (routerStatusModel.scannedSsid != null && (routerStatusModel.scannedSsid.contains("orbi") || routerStatusModel.scannedSsid.contains("ORBI")))) {
                        // Flags a scan that succeeded but carried no SKU, so later steps know the
                        // model name is missing.
                        if (routerStatusModel.scanSuccesful && routerStatusModel.scannedSKU.isEmpty()) {
                            routerStatusModel.isModelOfOrbiWithNoModelName = true;
                        } else {
                            routerStatusModel.isModelOfOrbiWithNoModelName = false;
                        }

                        // A count of -1 means the type or satellite count is unknown, so manual
                        // setup opens with scanning-result handling switched on.
                        if (routerStatusModel.noOfSatellites == -1) {
                            deviceAPIController.registerUPCallBackHandler(upController, UpController.UPCONTROLLER_CALLBACK_KEY);
                            orbiWizardController.handlingScanningResults = true;
                            navController.showManualSetup(true);
                            finish();
                        } else {
                            goToWizard();
                        }
                    }
                    else {

                        if (descriptionText.getText().toString().equalsIgnoreCase(getString(R.string.success))) {
                        }

                        if (routerStatusModel.noOfSatellites == -1) {
                            deviceAPIController.registerUPCallBackHandler(upController, UpController.UPCONTROLLER_CALLBACK_KEY);
                            // Unlike the branch above, manual setup here starts with
                            // handlingScanningResults false.
                            orbiWizardController.handlingScanningResults = false;
                            navController.showManualSetup(true);
                            finish();
                        } else {
                            goToWizard();
                        }
                    }

                }
            }, 1500);
        } else {
            // A null decode text restarts the camera by stopping and then resuming, so scanning
            // continues on the same screen.
            Toast.makeText(this, getString(R.string.qr_scanner_code_bottom_desc), 1).show();
            stopScanning();
            resumeScanning();
        }


    }

    /**
     * Detects the qr code layout: serial number (13 chars) and MAC (12 chars)
     * separated by commas or colons, or a WIFI: formatted code.
     */
    private ResultType parseResultType(String[] array) {
        // Layouts are tested in order, so a code that fits TYPE1 never reaches the TYPE2 check.
        ResultType resultType = ResultType.UNKNOWN;
        try {
            // TYPE1 needs at least 4 comma fields, with a 13-character serial first and a
            // 12-character MAC second; TYPE2 checks the same lengths at indexes 2 and 3.
            if (array.length >= 4 && array[0].length() == 13 && array[1].length() == 12) {
                resultType = ResultType.TYPE1;
            } else if (array.length >= 4 && array[2].length() == 13 && array[3].length() == 12) {
                resultType = ResultType.TYPE2;
            } else if (array[0].split(":").length > 3 && array[0].split(":")[2].length() == 13 && array[0].split(":")[3].length() == 12) {
                resultType = ResultType.TYPE3;
            } else if (array[0].split(":")[0].trim().equalsIgnoreCase("WIFI")) {
                resultType = ResultType.TYPE4;
            }
        } catch (Exception e) {
            // Input such as "," yields an empty array; reading array[0] then throws and the result
            // stays UNKNOWN.
            e.printStackTrace();
        }

        return resultType;
    }


    public void goToWizard() {

        // The callback is registered and scanning-result handling is flagged before the wizard is
        // initialized, so both are in place when the reboot-modem instruction appears.
        deviceAPIController.registerUPCallBackHandler(upController, UpController.UPCONTROLLER_CALLBACK_KEY);
        orbiWizardController.handlingScanningResults = true;
        orbiWizardController.initialize(true, "regular_orbi_qr");
        orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);

        finish();
    }


    /*Help Dialog*/
    public void showHelpDialog() {
        // A full-screen dialog without a title bar; its translucent background is drawn with alpha
        // 200 out of 255.
        helpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        helpDialog.setContentView(R.layout.dialog_wizard_help);
        Drawable mDrawable = new ColorDrawable(getResources().getColor(R.color.dialog_bg_color_translucent));
        mDrawable.setAlpha(200);

        RouterBlurView routerBlurView = (RouterBlurView) helpDialog.findViewById(R.id.router_blur_view);
        OrbiBlurView orbiBlurView = (OrbiBlurView) helpDialog.findViewById(R.id.orbi_blur_view);
        // Both product blur views are hidden, so only the headline and description text show.
        routerBlurView.setVisibility(View.GONE);
        orbiBlurView.setVisibility(View.GONE);

        ImageButton imageButtonClose = (ImageButton) helpDialog.findViewById(R.id.imageView_close);

        TextView description;
        TextView headline;

        headline = (TextView) helpDialog.findViewById(R.id.orbi_wizard_help_headline1);
        description = (TextView) helpDialog.findViewById(R.id.orbi_wizard_help_text1);


        helpDialog.show();

        if (helpDialog.getWindow() != null) {
            helpDialog.getWindow().setBackgroundDrawable(mDrawable);
        }


        headline.setText(R.string.selecting_your_product);
        description.setText(com.torvilor.netgearup.R.string.qr_code_scan_help_desc);


        // Cancelling, by the back key or the close button, resumes the scanning that
        // showHelpDialog's caller stopped.
        helpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                resumeScanning();
                helpDialog.dismiss();
            }
        });

        imageButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through cancel, so it shares the cancel listener's resume
                // path.
                helpDialog.cancel();
            }
        });
    }

    private final MediaPlayer.OnCompletionListener playbackCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer media) {
                    // Rewinds a finished player to position 0 so it can be played again.
                    media.seekTo(0);
                }
            };

}
