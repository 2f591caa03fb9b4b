/*
 * Runs a camera scan screen that turns decoded barcode or QR text into a serial number and places
 * it in a form dialog, where the user also picks a purchase date before submitting. Submission is
 * a two-step chain: a serial-prefix check request, then a product registration request that is
 * sent only after the first succeeds. On success the activity sets RESULT_OK with an "input" extra
 * and finishes; pressing back finishes it with RESULT_CANCELED. startQR and stopQR turn scanning
 * on and off across the lifecycle, the dialog and every network outcome, and hasSurface decides
 * whether the camera opens at once or waits for surfaceCreated. The flags hitApi and
 * isDatePickerVisible are shared between listeners to block double submits and duplicate date
 * pickers.
 */
package netgear.support.com.support_sdk.qrcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_BaseActivity;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncSerialNumberValidation;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ProductInfoModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.fragments.Sp_MyProductCasesFragment;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.qrcode.camera.Sp_CameraManager;
import netgear.support.com.support_sdk.qrcode.decodeing.Sp_CaptureActivityHandler;
import netgear.support.com.support_sdk.qrcode.decodeing.Sp_InactivityTimer;
import netgear.support.com.support_sdk.qrcode.view.Sp_ViewfinderRegistView;
import netgear.support.com.support_sdk.response.Sp_DetectSerialPrefixResponse;
import netgear.support.com.support_sdk.response.Sp_ProductregisterResponse;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the preview SurfaceHolder callback, so surfaceCreated and
 * surfaceDestroyed drive hasSurface and the first camera open.
 */
public class Sp_ProductRegisterActivity extends Sp_BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = Sp_ProductRegisterActivity.class.getName();
    /**
     * Vibration length in milliseconds, passed to the vibrator in playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are passed to the superclass and otherwise ignored.
     */
    private final int CODE_PERMISSION_CAMERA = 1001;
    private Context context;
    private ImageButton ic_cases;
    private Sp_InactivityTimer inactivityTimerSpsdk;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * True between surfaceCreated and surfaceDestroyed. startQR opens the camera only while this
     * is set; otherwise the open waits for surfaceCreated.
     */
    private boolean hasSurface = false;
    private RelativeLayout headerLayout;
    private ImageView backButtonImage;
    private CustomFontTextView top_desc_tv;
    private TextView title;
    private EditText et_serial_number;
    /**
     * The registration form dialog. openManuallyAddDeviceDialog replaces any earlier instance, and
     * the submit chain passes it down so AddProduct can dismiss it after a registration.
     */
    Dialog dialog;
    private ImageButton ib_close;
    private TextView tv_date;
    /**
     * True when the date picker may open. It is cleared while a picker is showing and set again on
     * date set, picker dismiss, form close or submit, so rapid taps open only one picker.
     */
    private boolean isDatePickerVisible = true;
    private int year, month, day;
    /**
     * Purchase date as year-month-day text: unpadded when set by the inline picker, zero-padded
     * when set by myDateListener. AddProduct appends a midnight time to it before sending.
     */
    private String purchaseDate;
    private Button manuallyButton;
    private ButtonWithCircularProgress bt_submit;
    private TextView bottom_desc_tv;
    private Sp_AsyncSerialNumberValidation asyncTaskSerialNo;
    /**
     * True while no validation request is pending. Submit clears it, and the validation callbacks
     * and catch paths set it again, so repeated submit taps send a single request.
     */
    private boolean hitApi = true;
    private TextInputLayout tilDate, tilSerialNumber;
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Capture handler created in initCamera and dropped by stopQR. It is null whenever scanning is
     * stopped or the surface is not yet ready, and getHandler exposes that null to callers.
     */
    @Nullable
    private Sp_CaptureActivityHandler handler;

    private Sp_ViewfinderRegistView viewfinderView;
    public ImageView getBackButtonImage() {return backButtonImage;}

    /**
     * Set in onActivityResult; onPause stops scanning only when this is true.
     */
    private boolean closeScreen = false;
    /**
     * Decode hints passed to the capture handler constructor in initCamera; startQR resets both
     * hints to null after each camera open.
     */
    @Nullable
    private Vector<BarcodeFormat> decodeFormats;
    @Nullable
    private String characterSet;
    private SurfaceHolder surfaceHolder;
    /**
     * Layouts recognised by getQRCodeType. Each one tells handleDecode where the serial sits in
     * the decoded text; UNKNOWN accepts the whole text only when it is exactly 13 characters long.
     */
    public enum QRCodeType {TYPE1, TYPE2, TYPE3,TYPE4, UNKNOWN}

    public TextView getToolBarTitle() {
        return title;
    }

    public ImageButton getIc_cases() {
        return ic_cases;
    }

    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_qrcode_scanner);
        // The product list is read before the views are bound. The unchecked cast assumes the
        // caller stored a serializable List of product models under "productList".
        if (getIntent() != null) {
            productList = (List<Sp_CustomerGetProductModel>) getIntent().getSerializableExtra("productList");
        }
        // initMain must run before initData, because initData shows or hides viewfinderView and
        // initMain is where that view is looked up.
        initMain();
        initData();
        title.setText(R.string.sp_scan_barcode_1);
        // Permission is requested only when it is missing. If the user grants it,
        // onRequestPermissionsResult runs initData and startQR again.
        requestCameraAppPermission();
    }

    /**
     * Binds the header, the description texts, the preview surface and the buttons. It also
     * registers this activity as the surface callback, so the camera can open once the surface
     * exists.
     */
    private void initMain() {
        context = this;
        headerLayout = findViewById(R.id.header_layout);
        title = findViewById(R.id.textView3);
        bottom_desc_tv = findViewById(R.id.bottom_desc_tv);
        bottom_desc_tv.setVisibility(View.VISIBLE);
        top_desc_tv = findViewById(R.id.top_desc_tv);
        top_desc_tv.setVisibility(View.VISIBLE);
        SurfaceView surfaceView = findViewById(R.id.qrcode_preview_view);
        viewfinderView = findViewById(R.id.qrcode_viewfinderregist_view);
        backButtonImage = findViewById(R.id.close_image);
        ic_cases = (ImageButton) findViewById(R.id.ic_cases);
        ic_cases.setVisibility(View.GONE);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        manuallyButton = findViewById(R.id.qrcode_button_manually);
        manuallyButton.setVisibility(View.VISIBLE);
        manuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manual form opens only while a connection is present. Scanning stops first
                // so the camera is not decoding behind the form; when offline, only a toast is
                // shown.
                if (Sp_Utility.isConnectingToInternet(Sp_ProductRegisterActivity.this)) {
                    stopQR();
                    openManuallyAddDeviceDialog("");
                } else {
                    Sp_Utility.showToastMsg(Sp_ProductRegisterActivity.this, getResources().getString(R.string.sp_no_internet_error_msg));
                }
            }
        });
        backButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Builds a fresh non-cancelable form for serial number and purchase date, prefilled when a
     * scanned serial is passed, and wires its close, date, submit and text listeners. The manual
     * button stays unclickable until the form closes or a date is picked. Nothing is built when
     * context is null or the activity is finishing.
     */
    private void openManuallyAddDeviceDialog(String serialNumber) {
        manuallyButton.setClickable(false);
        if (context != null && !isFinishing()) {
            // A previous dialog is cancelled if it is still showing and is replaced in every case,
            // so the listeners below bind only to the views of the new instance.
            if (dialog == null) {
                dialog = new Dialog(context);
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
                dialog = new Dialog(context);
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.sp_layout_add_device_manually);
            // Because the dialog is not cancelable, back and outside taps leave it open; only
            // ib_close or a completed registration closes it.
            dialog.setCancelable(false);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();

            }
            dialog.show();
            if (getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            // These lookups must follow setContentView and show, because the views live in the
            // dialog layout. They overwrite the activity fields that validateData, disableView and
            // enableViews use.
            et_serial_number = dialog.findViewById(R.id.et_serial_number);
            tilSerialNumber = dialog.findViewById(R.id.til_serial_number);
            tilDate = dialog.findViewById(R.id.til_date);
            tv_date = dialog.findViewById(R.id.tv_date);
            ib_close = dialog.findViewById(R.id.ib_close);
            bt_submit = dialog.findViewById(R.id.bt_submit);
            // A scanned serial stops scanning, hides the bottom hint and fills the field with the
            // cursor at its end. A null or empty serial leaves the field blank and opens the
            // keyboard for typing.
            if(serialNumber!=null&&!serialNumber.isEmpty()){
                stopQR();
                bottom_desc_tv.setVisibility(View.GONE);
                et_serial_number.setText(serialNumber);
                if (et_serial_number != null && et_serial_number.getText() != null && !et_serial_number.getText().toString().equalsIgnoreCase("")) {
                    et_serial_number.setSelection(et_serial_number.getText().length());
                }
            }
            if ((serialNumber == null||serialNumber.isEmpty())&&getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

            // Closing hides the keyboard, restores the scan title and the bottom hint, dismisses
            // the form and restarts scanning. It also re-enables the date picker and the manual
            // button.
            ib_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                        (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(et_serial_number.getWindowToken(), 0);
                    }
                    bottom_desc_tv.setVisibility(View.VISIBLE);
                    manageScreenName();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    bottom_desc_tv.setVisibility(View.VISIBLE);
                    startQR();
                    isDatePickerVisible = true;
                    manuallyButton.setClickable(true);
                }
            });
            tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null) {
                        Sp_Utility.hideSoftKeyboard(context, et_serial_number.getWindowToken());
                    }
                    // The flag stops a second picker from opening while one is showing; onDateSet
                    // and onDismiss set it again.
                    if (isDatePickerVisible) {
                        isDatePickerVisible = false;
                        // One-element arrays let the anonymous listener write to these captured
                        // locals, which must be effectively final.
                        final int[] mYear = new int[1];
                        final int[] mMonth = new int[1];
                        final int[] mDay = new int[1];

                        final Calendar calendar = Calendar.getInstance();
                        mYear[0] = calendar.get(Calendar.YEAR);
                        mMonth[0] = calendar.get(Calendar.MONTH);
                        mDay[0] = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year1, int monthOfYear, int dayOfMonth) {
                                        // The date is shown as MM/dd/yyyy but stored with
                                        // one-based months and no padding. For example,
                                        // monthOfYear 2 and dayOfMonth 5 give a purchaseDate
                                        // ending in -3-5.
                                        calendar.set(year1, monthOfYear, dayOfMonth);
                                        String dateText;
                                        dateText = new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
                                        tv_date.setTextColor(context.getResources().getColor(R.color.sp_black));
                                        tv_date.setText(dateText);
                                        purchaseDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                        manuallyButton.setClickable(true);
                                        isDatePickerVisible = true;
                                        mYear[0] = calendar.get(Calendar.YEAR);
                                        mMonth[0] = calendar.get(Calendar.MONTH);
                                        mDay[0] = calendar.get(Calendar.DAY_OF_MONTH);
                                        tilDate.setError("");
                                    }
                                }, mYear[0], mMonth[0], mDay[0]);
                        // Future dates cannot be picked; the limit is the current time at the
                        // moment the picker opens.
                        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                manuallyButton.setClickable(true);
                                isDatePickerVisible = true;
                            }
                        });
                        datePickerDialog.show();
                    }
                }
            });
            // validateData runs first, and hitApi must still be true, so a second tap while a
            // request is pending does nothing. The serial is trimmed and upper-cased before it is
            // sent for validation.
            bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(et_serial_number.getWindowToken(), 0);
                    }
                    isDatePickerVisible = true;
                    if (validateData() && hitApi) {
                        hitApi = false;
                        stopQR();
                        Sp_Utility.hideKeyboard(context);
                        SerialNumberValidation(dialog, et_serial_number.getText().toString().trim().toUpperCase(), purchaseDate);
                    }
                }
            });

            et_serial_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that begins with a space is cleared entirely rather than trimmed.
                    if (s.toString().startsWith(" ")) et_serial_number.setText("");
                    if (s.toString().length() == 0) {
                        tilSerialNumber.setError(getString(R.string.sp_serial_no_empty_msg));
                    } else {
                        tilSerialNumber.setError("");
                    }
                    // The length error shows while the trimmed text is longer than 13 characters.
                    if (s.toString().trim().length() > 0 && s.toString().trim().length() > 13) {
                        tilSerialNumber.setError(getString(R.string.sp_serial_no_length_msg));
                    } else {
                        tilSerialNumber.setError("");
                    }
                }
            });
        }
    }

    /**
     * Restores the scanning title; any failure in the resource lookup is printed and otherwise
     * ignored.
     */
    private void manageScreenName() {
        try {
            String screenName = getResources().getString(R.string.sp_scan_barcode_1);
            title.setText(screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false, and marks each failing field, when the trimmed serial is empty or shorter
     * than 13 characters, or when no date has been chosen. Each failure also records a failure
     * event. A serial longer than 13 characters passes this check.
     */
    private boolean validateData() {
        boolean validate = true;
        if (!et_serial_number.getText().toString().trim().isEmpty()) {
            if (et_serial_number.getText().toString().trim().length() < 13) {
                tilSerialNumber.setError(getString(R.string.sp_serial_no_length_msg));
                Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Product Registration Validation Failed");
                validate = false;
            }
        } else {
            tilSerialNumber.setError(getString(R.string.sp_serial_no_empty_msg));
            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Product Registration Validation Failed");
            validate = false;
        }
        // The date counts as unset while tv_date still shows the select-date placeholder; the
        // inline picker replaces that text when the first date is chosen.
        if (tv_date.getText().toString().equalsIgnoreCase(getString(R.string.sp_select_date))) {
            tilDate.setError(getString(R.string.sp_enter_date));
            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Product Registration Validation Failed");
            validate = false;
        }
        return validate;
    }


    /**
     * Converts a picked date into zero-padded parts. For example, selectedMonth 0 and selectedDay
     * 7 become 01 and 07, stored in purchaseDate as year-01-07 and shown as 07, 01 and the year
     * joined by Sp_Constants.SP_SLASH. The picker in openManuallyAddDeviceDialog uses its own
     * inline listener instead of this one.
     */
    @NonNull
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                year = selectedYear;
                month = selectedMonth + 1;
                day = selectedDay;
                String dataMonth, dataDay;
                if (month < 10) {
                    dataMonth = "0" + month;
                } else {
                    dataMonth = String.valueOf(month);
                }
                if (day < 10) {
                    dataDay = "0" + day;
                } else {
                    dataDay = String.valueOf(day);
                }
                purchaseDate = year + "-" + dataMonth + "-" + dataDay;
                tv_date.setText(dataDay + Sp_Constants.SP_SLASH + dataMonth + Sp_Constants.SP_SLASH + year);
                isDatePickerVisible = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * First request of the submit chain. It sends the serial under serial_prefix with the SDK
     * token and, only on a successful parsed result, calls AddProduct with the same dialog and
     * serial. While it runs, the form is disabled and the submit button shows progress. Error
     * paths re-enable the form, and offline input leads to a retry dialog instead.
     */
    public void SerialNumberValidation(final Dialog dialog, final String serialNumber, String purchaseDate) {
        try {
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                bt_submit.showProgress(true);
                disableView();
                stopQR();
                // Stored on the activity because the success callback reads this field, not the
                // parameter, when it calls AddProduct.
                this.purchaseDate = purchaseDate;
                JsonObject serialNumberJson = new JsonObject();
                serialNumberJson.addProperty("serial_prefix", serialNumber);
                Call<Sp_DetectSerialPrefixResponse> trackUserCall = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).getSerialPrefix(serialNumberJson, Sp_SupportSDKInit.getInstance().getOcToken());
                trackUserCall.enqueue(new Callback<Sp_DetectSerialPrefixResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<Sp_DetectSerialPrefixResponse> call, @NonNull Response<Sp_DetectSerialPrefixResponse> response) {
                        // parseApiResult chooses onSuccess, onError or onTokenExpire from the
                        // response meta. A missing body or meta takes the else branch below
                        // instead.
                        if(response!=null&&response.body()!=null&&response.body().getMeta()!=null)
                            Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String s) {
                                    // hitApi is released before AddProduct, so a later submit can
                                    // still be sent if registration fails.
                                    hitApi = true;
                                    stopQR();
                                    AddProduct(dialog, serialNumber.trim().toUpperCase(), Sp_ProductRegisterActivity.this.purchaseDate);
                                }

                                @Override
                                public void onError(String message) {
                                    Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                    if (message != null && !message.isEmpty())
                                        Sp_Utility.createToast(context, message);
                                    stopQR();
                                    bt_submit.showProgress(false);
                                    enableViews();
                                    hitApi = true;
                                }

                                @Override
                                public void onTokenExpire(String message) {
                                    // The expired-token message goes to the host app's callback
                                    // listener only when a listener is registered, the message is
                                    // non-empty, and the activity is still alive.
                                    Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure",Sp_Utility.getLocalizedResources("sp_error_9025",(Sp_ProductRegisterActivity.this)));
                                    if (context != null && !isFinishing()) {
                                        bt_submit.showProgress(false);
                                        enableViews();
                                        stopQR();
                                        if (message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null)
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                    }
                                }
                            });
                        else {
                            // Without a readable body or meta, the form is re-enabled, the scan
                            // title is restored and scanning resumes.
                            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Something went wrong please try again later");
                            bt_submit.showProgress(false);
                            enableViews();
                            title.setText(R.string.sp_scan_barcode_1);
                            startQR();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Sp_DetectSerialPrefixResponse> call, @NonNull Throwable t) {
                        // Transport failure: records the message, re-opens the form for another
                        // submit, and shows the text networkErrorHandler derives from the
                        // throwable.
                        Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", t.getMessage());
                        bt_submit.showProgress(false);
                        hitApi = true;
                        enableViews();
                        Sp_Utility.hideProgressDialog();
                        if (context != null)
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                    }
                });
            } else {
                // Offline: the form is re-enabled and noInternetAction offers a retry of this same
                // method with the same serial and date.
                bt_submit.showProgress(false);
                enableViews();
                Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "No Internet");
                noInternetAction(serialNumber, purchaseDate);
                startQR();
                hitApi = true;
            }
        } catch (Exception e) {
            // Any exception while building or sending the request resets the submit button, the
            // form, hitApi and scanning.
            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", e.getMessage());
            bt_submit.showProgress(false);
            enableViews();
            hitApi = true;
            startQR();
            e.printStackTrace();
        }
    }

    /**
     * Checks the routing category in the product data against the integrating app name. For two
     * specific app names, the result is true only when the category contains that name. Every
     * other case with a non-null model and data returns true, including an empty category or name.
     * A null model or null data returns false.
     */
    private boolean validateSerialNumberByAppName(Sp_BaseModel<Sp_ProductInfoModel> object) {
        boolean response = false;
        String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (object != null && object.getData() != null && object.getData() != null) {
            String routingCategory = object.getData().getIVRRoutingCategory();
            if (routingCategory != null && !routingCategory.isEmpty() && appName != null && !appName.isEmpty()) {
                if (appName.equalsIgnoreCase("Up") || appName.equalsIgnoreCase("NightHawk")) {
                    if (routingCategory.contains(appName))
                        response = true;
                } else if (appName.equalsIgnoreCase("Orbi")) {
                    if (routingCategory.contains(appName)) {
                        response = true;
                    } else response = true;
                } else {
                    response = true;
                }
            } else {
                response = true;
            }
        }
        return response;
    }

    /**
     * Second request of the chain. It registers the serial with the country, cloud id and source
     * taken from the SDK init singleton plus the purchase date. On success it dismisses the form
     * and finishes the activity with RESULT_OK through removeAndRefreshList.
     */
    private void AddProduct(@NonNull final DialogInterface dialog, @NonNull String serialNumber, String purchaseDate) {
        try {
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                Sp_Utility.hideKeyboard(context);
                bt_submit.showProgress(true);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("serialNumber", serialNumber);
                jsonObject.addProperty("countryPurchased", Sp_SupportSDKInit.getInstance().getCountryCode());
                jsonObject.addProperty("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                // The date-only value gets a midnight suffix; for example, a purchaseDate of Y-3-5
                // is sent as Y-3-5T00:00:00.
                jsonObject.addProperty("dateOfPurchase", purchaseDate + "T00:00:00");
                jsonObject.addProperty("source", Sp_SupportSDKInit.getInstance().getSource());
                Call<Sp_ProductregisterResponse> RegisterProductCall = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).registerProduct(jsonObject, Sp_SupportSDKInit.getInstance().getOcToken());
                RegisterProductCall.enqueue(new Callback<Sp_ProductregisterResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<Sp_ProductregisterResponse> call, @NonNull Response<Sp_ProductregisterResponse> response) {
                        if (response!=null&&response.body()!=null&&response.body().getMeta()!=null)
                            Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String message) {
                                    Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Success", null);
                                    stopQR();
                                    enableViews();
                                    bt_submit.showProgress(false);
                                    Sp_Utility.createToast(context, getString(R.string.sp_product_registered_successfully));
                                    if (dialog != null)
                                        dialog.dismiss();
                                    removeAndRefreshList();
                                }

                                @Override
                                public void onError(String message) {
                                    bt_submit.showProgress(false);
                                    enableViews();
                                    // Error codes 9057 and 9093, when paired with the exact
                                    // proof-of-purchase message, count as a completed
                                    // registration: the form is dismissed and the activity
                                    // finishes as on success. Other coded errors only show the
                                    // server message. Scanning restarts only when the meta carries
                                    // no error code.
                                    if (response.body().getMeta() != null && response.body().getMeta().getError() != null) {
                                        String message1 = response.body().getMeta().getMessage();
                                        if (response.body().getMeta().getError().equalsIgnoreCase("9057") || response.body().getMeta().getError().equalsIgnoreCase("9093")) {
                                            if (message1 != null && !message1.isEmpty() && message1.equalsIgnoreCase("Product registration success. Request for proof of purchase")) {
                                                Sp_Utility.createToast(context, getString(R.string.sp_product_registered_successfully));
                                                dialog.dismiss();
                                                removeAndRefreshList();
                                            } else
                                                Sp_Utility.createToast(context, message);
                                        } else {
                                            if (message != null && !message.isEmpty())
                                                Sp_Utility.createToast(context, message);
                                        }
                                    } else {
                                        if (message != null && !message.isEmpty())
                                            Sp_Utility.createToast(context, message);
                                        startQR();
                                    }
                                    Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure",Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                }

                                @Override
                                public void onTokenExpire(String message) {
                                    Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure",Sp_Utility.getLocalizedResources("sp_error_9025",(Sp_ProductRegisterActivity.this)));
                                    if (context != null && !isFinishing()) {
                                        bt_submit.showProgress(false);
                                        startQR();
                                        enableViews();
                                        if (message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null)
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                    }
                                }
                            });
                        else {
                            // A response with no body or meta shows a generic error and restarts
                            // scanning.
                            bt_submit.showProgress(false);
                            enableViews();
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_something_wrong_error_msg));
                            startQR();
                            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Something went wrong please try again later");
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<Sp_ProductregisterResponse> call, @NonNull Throwable t) {
                        Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", t.getMessage());
                        Sp_Utility.hideProgressDialog();
                        bt_submit.showProgress(false);
                        enableViews();
                        if (context != null) {
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    }
                });
            } else {
                // Offline: the retry offered by noInternetAction starts again from
                // SerialNumberValidation, not from AddProduct.
                noInternetAction(serialNumber, "");
                Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "No Internet");
            }
        } catch (Exception e) {
            // Exceptions release hitApi, record the message and hide any shared progress dialog.
            hitApi = true;
            Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", e.getMessage());
            Sp_Utility.hideProgressDialog();
            e.printStackTrace();
        }

    }

    /**
     * Reports the registration to the caller as RESULT_OK with an integer extra "input" of 1,
     * hides any progress dialog, then finishes.
     */
    private void removeAndRefreshList() {
        Intent intent = new Intent();
        intent.putExtra("input", 1);
        setResult(RESULT_OK, intent);
        Sp_Utility.hideProgressDialog();
        finish();
    }

    /**
     * Shows a connection-failed dialog. OK dismisses it and runs SerialNumberValidation again with
     * the same serial and date; Cancel only dismisses it.
     */
    private void noInternetAction(final String serialNumber, final String purchaseDate) {
        Sp_Utility.showOkCancelDialog(this, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
            @Override
            public void onOkClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                SerialNumberValidation(dialog, serialNumber, purchaseDate);
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This cancelled result is what the caller receives whenever the screen is left without a
        // registration.
        setResult(RESULT_CANCELED);
        finish();
    }


    private void requestCameraAppPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
        }
    }

    /**
     * initialize camera related data
     */
    private void initData() {
        // The timer is created before the hardware check, so handleDecode and onDestroy have an
        // instance even on devices without a camera.
        inactivityTimerSpsdk = new Sp_InactivityTimer(this);
        // Without a camera feature, the viewfinder is hidden and the camera manager is never set
        // up; stopQR also skips closing the driver on such devices.
        if (!checkCamerHardware()) {
            viewfinderView.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // Camera manager setup can throw either an Exception or an Error; both are caught and
            // hide the viewfinder.
            Sp_CameraManager.init(getApplication());
            viewfinderView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            viewfinderView.setVisibility(View.INVISIBLE);
        } catch (Error error) {
            error.printStackTrace();
            viewfinderView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE_PERMISSION_CAMERA) {
            try {
                // Only the first grant result is read. Granted runs camera setup again and starts
                // scanning. Denied records a failure and, if this screen is on top, hides the
                // hints and viewfinder and shows a long toast. An empty result array throws, and
                // that is caught and printed.
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED:
                        initData();
                        startQR();
                        break;
                    case PackageManager.PERMISSION_DENIED:
                        Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Camera Permission Denied");
                        if (isCurrentActivityOnTopOfTheStack()) {
                            bottom_desc_tv.setVisibility(View.GONE);
                            viewfinderView.setVisibility(View.INVISIBLE);
                            top_desc_tv.setVisibility(View.GONE);
                            Toast.makeText(context, R.string.sp_qrcode_undescribe, Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isCurrentActivityOnTopOfTheStack() {
        boolean result = false;
        try {
            // Compares the top activity of the most recent task with this class; any exception,
            // such as an empty task list, leaves the result false.
            result = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName().equals(Sp_ProductRegisterActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_OK) {
            closeScreen = true;
        }
    }

    private boolean checkCamerHardware() {
        // Checks only that the device reports a camera feature, not that the permission is
        // granted.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while scanning, resets the header colours, chooses the title by
        // whether the container holds the cases fragment, and restarts scanning.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setToolbarColor();
        if ((getSupportFragmentManager().findFragmentById(R.id.container)) instanceof Sp_MyProductCasesFragment)
            title.setText(getResources().getString(R.string.sp_all_cases_title_string));
        else
            title.setText(getResources().getString(R.string.sp_scan_barcode_1));
        ic_cases.setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
        ic_cases.setClickable(true);
        ic_cases.setColorFilter(getResources().getColor(R.color.sp_white));
        startQR();
    }

    private void setToolbarColor() {
        ic_cases.setColorFilter(getResources().getColor(R.color.sp_white));
        headerLayout.setBackgroundColor(getResources().getColor(R.color.sp_transparent));
        backButtonImage.setColorFilter(getResources().getColor(R.color.sp_white));
        title.setTextColor(getResources().getColor(R.color.sp_white));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops here only when closeScreen is set; otherwise onStop stops it.
        if (closeScreen) {
            stopQR();
        }
        if (context != null)
            Sp_Utility.hideKeyboard(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts scanning on return to the foreground, but only when the camera permission is
        // already held.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startQR();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopQR();
    }

    @Override
    public void onDestroy() {
        // The inactivity timer shuts down before the camera is released and before the superclass
        // teardown runs.
        inactivityTimerSpsdk.shutdown();
        stopQR();
        super.onDestroy();
    }

    /**
     * Opens the camera now if the surface exists; otherwise it re-registers the surface callback
     * so that surfaceCreated opens it later. It then resets the decode hints and sound flags.
     * Because playBeep is set false on every path, initBeepSound creates no player from here.
     * Vibration is enabled afterwards, and exceptions are printed.
     */
    public void startQR() {
        try {
            if (hasSurface) {
                initCamera(surfaceHolder);
                viewfinderView.setVisibility(View.VISIBLE);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            decodeFormats = null;
            characterSet = null;
            playBeep = false;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the capture handler synchronously and drops it, then closes the camera driver on
     * devices that have a camera. On a second call the handler is already null, so only the driver
     * close runs.
     */
    public void stopQR() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (checkCamerHardware())
            Sp_CameraManager.get().closeDriver();
    }


    /**
     * Opens the camera driver and creates the capture handler. If the camera
     * cannot be opened, the viewfinder is hidden.
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            Sp_CameraManager.get().openDriver(surfaceHolder);
        } catch (Exception e) {
            // If opening the driver fails, the viewfinder is hidden and no handler is created;
            // both Exception and Error take this path.
            try {
                e.printStackTrace();
                viewfinderView.setVisibility(View.INVISIBLE);
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        } catch (Error error) {
            try {
                error.printStackTrace();
                viewfinderView.setVisibility(View.INVISIBLE);
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        try {
            // Any earlier handler is stopped before a new one is built, so at most one capture
            // handler exists. The new handler receives the current decode formats and character
            // set.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            handler = new Sp_CaptureActivityHandler(this, decodeFormats, characterSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released by stopQR in onStop and
        // onDestroy.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public Sp_ViewfinderRegistView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while scanning is stopped or before the surface is ready.
     */
    @Nullable
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        // Passes the redraw request straight to the viewfinder view.
        viewfinderView.drawViewfinder();
    }


    /**
     * Extracts the serial number from a decoded code and opens the registration dialog with it.
     *
     * @param result
     * @param qrCodeBitmap
     */

    public void handleDecode(@NonNull Result result, Bitmap qrCodeBitmap) {
        // Records activity on the inactivity timer and draws the captured bitmap before the text
        // is parsed.
        inactivityTimerSpsdk.onActivity();
        viewfinderView.drawResultBitmap(qrCodeBitmap);
        String resultString = result.getText();
        if (resultString != null) {
            // Splits the text on commas and picks the serial by layout. TYPE1 takes part 0, TYPE2
            // takes part 2, TYPE3 takes the third colon-separated piece of the whole text, and
            // TYPE4 takes the value after an SN: key. Unknown text is kept only when it is exactly
            // 13 characters; otherwise a toast is shown and scanning restarts.
            String ResultArray[] = resultString.split(",");
            QRCodeType type = getQRCodeType(ResultArray);
            if (type == QRCodeType.TYPE1) resultString = ResultArray[0];
            else if (type == QRCodeType.TYPE2) resultString = ResultArray[2];
            else if (type == QRCodeType.TYPE3) resultString = resultString.split(":")[2];
            else if (type == QRCodeType.TYPE4) resultString = IgnoreCaseIndex3(resultString,"SN:");
            else if (resultString.length() != 13) {
                Sp_Utility.addGlassBoxEvents("Sp_RegisterDevice", "Failure", "Invalid QR Code");
                if (context != null) {
                    Sp_Utility.createToast(context, getString(R.string.sp_invalid_qr_code));
                }
                resultString = "";
                stopQR();
                startQR();
            }

            // A non-empty serial opens the prefilled form. An empty one, including text rejected
            // just above, shows a snackbar and restarts scanning.
            if (!resultString.trim().isEmpty()) {
                openManuallyAddDeviceDialog(resultString);
            } else {
                if (context != null)
                    Sp_Utility.createSnackBar(this, findViewById(android.R.id.content), getString(R.string.sp_qr_code_msg));
                stopQR();
                startQR();
            }
        } else {
            // Null decoded text shows the scanner hint toast and restarts scanning.
            if (context != null) {
                Sp_Utility.createToast(context, getString(R.string.sp_qr_scanner_code_bottom_desc));
            }
            stopQR();
            startQR();
        }
    }



    /**
     * Returns the value that follows the given key (matched ignoring case),
     * up to the next ';' or '}', with all whitespace removed.
     *
     * @param text - The String to get sub string from
     * @param key - The key to look for
     * @return the value after the key, or an empty string if the key is not found
     */
    @NonNull
    public String IgnoreCaseIndex3(@NonNull String text, @NonNull String key) {
        final String lowerText = text.toLowerCase();
        final String lowerKey = key.toLowerCase();
        // The search ignores case, but the value is cut from the original text. Example: for
        // "A;sn: X 12;" with key "SN:", the index is 2 and text becomes "sn: X 12;". The colon is
        // at 2 and the ';' at 8, so characters 3 to 7 give " X 12", returned as "X12".
        int index = lowerText.indexOf(lowerKey);
        String subString = "";
        if (index != -1) {
            text = text.substring(index);
            // text now starts with the key, so for a key ending in ':' this finds the key's own
            // colon.
            index = text.indexOf(":");
            // A ';' ends the value; '}' is used only when no ';' follows the key.
            int end = text.indexOf(";");
            if (end == -1) {
                end = text.indexOf("}");
            }
            subString = text.substring((index + 1), end).replaceAll("\\s*", "");
        }
        return subString.trim();
    }

    /**
     * Determines the QR code layout from its comma-separated parts.
     *
     * @param resultString
     */
    @NonNull
    private QRCodeType getQRCodeType(@NonNull String[] resultString) {
        try {
            // TYPE1 is tested first: at least two comma parts, with part 0 thirteen characters
            // long and part 1 twelve.
            if (resultString.length >= 2 && resultString[0].length() == 13
                    && resultString[1].length() == 12)
                return QRCodeType.TYPE1;
            // TYPE2 needs at least four comma parts, with part 2 thirteen characters long and part
            // 3 twelve.
            if (resultString.length >= 4 && resultString[2].length() == 13
                    && resultString[3].length() == 12)
                return QRCodeType.TYPE2;
            // TYPE3 splits part 0 on colons and needs more than three pieces, the third thirteen
            // characters long and the fourth twelve. Failing that, a first colon piece equal to
            // WIFI, ignoring case and surrounding spaces, gives TYPE4.
            if (resultString[0].split(":").length > 3
                    && resultString[0].split(":")[2].length() == 13
                    && resultString[0].split(":")[3].length() == 12)
                return QRCodeType.TYPE3;
            else if (resultString[0].split(":")[0].trim().equalsIgnoreCase("WIFI"))
                return QRCodeType.TYPE4;
            return QRCodeType.UNKNOWN;
        } catch (Exception e) {
            // Any exception raised during the checks yields UNKNOWN.
            e.printStackTrace();
            return QRCodeType.UNKNOWN;
        }
    }



    private void initBeepSound() {
        // Creates the media player at most once, and only when playBeep is set, routing its audio
        // and the volume keys to the music stream.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
        }
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(@NonNull MediaPlayer mediaPlayer) {
            // Rewinds the player after each playback so the next play starts from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Vibrates after a scan if vibration is enabled.
     */
    @SuppressLint("MissingPermission")
    private void playBeepSoundAndVibrate() {
        // This method only vibrates, and only when vibrate is set; it plays no sound.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }

    }
    /**
     * Locks the form while a request runs: the serial field, the date, the close button, and the
     * submit button dimmed through Sp_Utility. enableViews undoes each of these steps.
     */
    private void disableView() {
        et_serial_number.setEnabled(false);
        tv_date.setEnabled(false);
        ib_close.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_submit);
    }

    /**
     * The request outcome paths call this to make the form editable again after disableView.
     */
    private void enableViews() {
        tv_date.setEnabled(true);
        et_serial_number.setEnabled(true);
        ib_close.setEnabled(true);
        Sp_Utility.removeButtonAlpha(bt_submit);
    }

}
