/*
 * Loads the signed-in user's profile into an editable form, lets the user change text fields,
 * country and picture, and sends the changes back through the cam field's profile calls. On
 * creation the form is filled from the server response, and that response is kept in
 * userProfileInfo as the baseline for change detection. Each text watcher updates a per-field
 * changed flag and a per-field error flag. The save button is enabled only when at least one
 * changed flag is set and no error flag is set. Saving sends the text fields first; if a new
 * bitmap was picked or captured, it then requests an upload path and PUTs the image as PNG on a
 * background task, finishing the activity on HTTP 200. A bottom sheet offers gallery, camera and
 * delete actions for the picture.
 */
package com.torvilor.commonaccount.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.CountryPicker.CountryCodeDialog;
import com.torvilor.commonaccount.util.CountryPicker.CountryCodePicker;
import com.torvilor.commonaccount.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * preferenceManager, cam and setActionBarTitle are used here without being declared in this class,
 * so they come from BaseActivity. The activity keeps all form state in instance fields that the
 * watchers, validators and network callbacks read and write on the UI thread.
 */
public class EditProfileActivity extends BaseActivity {
    /**
     * Passed to startActivityForResult for the camera intent and matched in onActivityResult; it
     * must differ from PICK_IMAGE_REQUEST so the two results can be told apart.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult to
     * start the capture once access is granted.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final String TAG = EditProfileActivity.class.getName();
    /**
     * Mirrors the argument last passed to disableViews: true while the form is usable, false while
     * a save is running. onBackPressed only leaves the screen when this is true.
     */
    private boolean isLoaderVisible = true;
    /**
     * Request code for the gallery chooser, matched in onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 102;
    private Activity mActivity;
    /**
     * Picture waiting to be uploaded. It is set from the camera thumbnail or the gallery image and
     * cleared after a successful delete. A non-null value after the text save triggers the picture
     * upload, and UploadImageTask compresses it on a background thread.
     */
    private Bitmap bitmap = null;
    private BottomSheetDialog mBottomSheetDialog = null;
    private ButtonWithCircularProgress mSaveProfile;
    private CheckBox mMailProgram;
    private CheckBox mCheckBoxFirmwareUpdate;
    private CircleImageView profilePicture;
    /**
     * Shared by every validator and overwritten on each call, so it reflects only the field
     * validated most recently. attemptUpdateProfile reads it to decide between refocusing and
     * sending.
     */
    boolean cancel = false;
    /**
     * Field that the last failing validator asked to focus; each validator resets it to null
     * first.
     */
    View focusView = null;
    private EditText mApartment;
    private EditText mCity;
    private EditText mCountry;
    private TextInputLayout mCountryInputLayout;
    private EditText mFirstName;
    private TextInputLayout mFirstNameInputLayout;
    private EditText mLastName;
    private TextInputLayout mLastNameInputLayout;
    private EditText mState;
    private EditText mStreetAddress;
    private EditText mZipcode;
    private TextView mErrorBanner;
    private TextInputLayout state_input_layout;
    private TextInputLayout city_input_layout;
    private TextInputLayout address_input_layout;
    private TextInputLayout appartment_input_layout;
    private TextInputLayout zip_input_layout;

    /**
     * Server copy of the profile, set when the fetch succeeds. The changed flags compare trimmed
     * field text against its unescaped values, so while it is null the flags keep their previous
     * value (false at start).
     */
    private Data userProfileInfo;

    /**
     * Country picker created in onCreate after initView; its selected name code, not the mCountry
     * text, is what gets sent on save.
     */
    private CountryCodePicker ccp;

    private TextView profileText;

    //validation error state per field
    boolean firstNameState = false, lastNameState = false, stateState = false,
            cityState = false, addressState = false, apartmentState = false, zipState = false;

    /**
     * One flag per editable value, true when the current value differs from userProfileInfo.
     * validateValuesChanged ORs all nine to decide whether saving is offered.
     */
    private boolean firstNameChanged = false;
    private boolean lastNameChanged = false;
    private boolean countryChanged = false;
    private boolean stateChanged = false;
    private boolean cityChanged = false;
    private boolean addressChanged = false;
    private boolean apartmentChanged = false;
    private boolean zipCodeChanged = false;
    private boolean profileImageChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView, because initView looks up every view by id and
        // would get nulls otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_activity_edit_profile);
        mActivity = this;
        // initView also calls disableCTA, so the save button starts dimmed and disabled until a
        // change is detected.
        initView();
        setActionBarTitle(getResources().getString(R.string.cam_txt_netgear_account), Boolean.TRUE);
        mSaveProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Started" event is recorded on every tap, before attemptUpdateProfile
                // decides whether a request is actually sent.
                Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Started", null);
                attemptUpdateProfile();
            }
        });

        profilePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });

        // Initialize the ccp
        ccp = new CountryCodePicker(this);
        // Both the list of selectable countries and the preferred countries come from string
        // resources, so changing the offered set needs no code change.
        ccp.setCustomMasterCountries(getString(R.string.cam_countryMasterList));
        ccp.setCountryPreference(getString(R.string.cam_countryPreferences));
        // The picker switches language only when a language can be derived from the locale;
        // otherwise it keeps its default.
        if (ccp != null && ccp.getLanguageFromLocale() != null) {
            ccp.changeLanguage(ccp.getLanguageFromLocale());
        }
        if (ccp != null) {
            // On each selection the displayed name is written to mCountry, the consent checkboxes
            // are reset for the new country, and countryChanged is recomputed against the stored
            // country code. For example, picking the country already on the server gives
            // countryChanged false, and the save button stays disabled unless another flag is set.
            ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public void onCountrySelected() {
                    if (ccp != null && ccp.getSelectedCountryName() != null) {
                        mCountry.setText(ccp.getSelectedCountryName());
                        // The name code is lowercased only for the Constants list lookups; the
                        // comparison with the stored country at the next step uses the code as the
                        // picker returns it.
                        String  mSelectedCountryName=ccp.getSelectedCountryNameCode().toLowerCase();
                        updateSecurityCheckBoxView(mSelectedCountryName);
                        if(userProfileInfo!=null)
                            countryChanged =!ccp.getSelectedCountryNameCode().equals(userProfileInfo.getCountry());
                        // Runs after countryChanged is updated, so the save button reflects the
                        // new selection straight away.
                        validateValuesChanged();
                    }
                }
            });
        }
        // Tapping the country field opens the picker dialog instead of the keyboard; whether the
        // field can be tapped is set in initView and disableViews.
        mCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccp != null) {
                    CountryCodeDialog.openCountryCodeDialog(ccp);
                }
            }
        });
        // Shows the locally stored picture at once, before the network fetch below completes.
        setProfilePicture();
        // Fetches the profile and fills the form; it must run after ccp exists, because the
        // success path sets the picker's country.
        updateEditProfileView();
    }

    /**
     * Builds a fresh bottom sheet on every call, dismissing one that is still showing so two
     * sheets never stack.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
        mBottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.cam_bottomsheet_dialog_view, null);
        mBottomSheetDialog.setContentView(bottomSheetView);
        ((View) bottomSheetView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Each button handler dismisses the sheet after starting its action, so the sheet never
        // stays open behind the camera, gallery or a delete request.
        ButtonWithCircularProgress btn_take_photo = bottomSheetView.findViewById(R.id.btn_take_photo);

        ButtonWithCircularProgress btn_choose_photo = bottomSheetView.findViewById(R.id.btn_choose_photo);
        Button btn_remove_photo = bottomSheetView.findViewById(R.id.btn_remove_photo);
        // The final visibility depends only on preferenceManager: the remove button is shown when
        // a profile picture is recorded as available and hidden otherwise.
        btn_remove_photo.setVisibility(View.VISIBLE);
        if (preferenceManager.getProfilePictureAvailable()) {
            btn_remove_photo.setVisibility(View.VISIBLE);
        } else {
            btn_remove_photo.setVisibility(View.GONE);
        }
        btn_choose_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on external image media, wrapped in a chooser; the chosen image
                // comes back to onActivityResult with PICK_IMAGE_REQUEST and a content Uri in
                // getData.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.cam_select_picture)), PICK_IMAGE_REQUEST);
                mBottomSheetDialog.dismiss();
            }
        });

        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, this only asks for it, and the capture starts later
                // from onRequestPermissionsResult if it is granted. With permission, the capture
                // starts immediately.
                if (ContextCompat.checkSelfPermission(EditProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(EditProfileActivity.this, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);

                } else {
                    // No output Uri is supplied, so the camera app returns a small thumbnail
                    // bitmap in the "data" extra, which onActivityResult reads.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
                mBottomSheetDialog.dismiss();
            }
        });

        btn_remove_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Started", null);
                // Deletion goes straight to the server, with no confirmation step; the sheet is
                // dismissed while the request runs.
                deleteProfilePicture();
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.show();
    }

    /**
     * Used when the user picks a country: membership in Constants.listUsIndia shows and checks the
     * mail checkbox and hides the firmware one. Membership in Constants.listEuropean shows both
     * and unchecks both. Any other country unchecks mail and hides firmware, leaving the mail
     * checkbox's visibility as it was.
     */
    private void updateSecurityCheckBoxView(String mSelectedCountryName) {
        if (Constants.listUsIndia.contains(mSelectedCountryName)) {
            mMailProgram.setVisibility(View.VISIBLE);
            mMailProgram.setChecked(true);
            mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
        } else if (Constants.listEuropean.contains(mSelectedCountryName)) {
            mMailProgram.setVisibility(View.VISIBLE);
            mCheckBoxFirmwareUpdate.setVisibility(View.VISIBLE);
            mMailProgram.setChecked(false);
            mCheckBoxFirmwareUpdate.setChecked(false);
        } else {
            mMailProgram.setChecked(false);
            mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility rules as updateSecurityCheckBoxView, but it never touches checked states.
     * The fetch sets those from the server values right after this call, and resetting them here
     * would overwrite the stored choices.
     */
    private void updateSecurityCheckBoxViewOnResponse(String mSelectedCountryName) {
        if (Constants.listUsIndia.contains(mSelectedCountryName)) {
            mMailProgram.setVisibility(View.VISIBLE);
            mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
        } else if (Constants.listEuropean.contains(mSelectedCountryName)) {
            mMailProgram.setVisibility(View.VISIBLE);
            mCheckBoxFirmwareUpdate.setVisibility(View.VISIBLE);
        } else {
            mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Applies Util.hideEmojiFromKeyboard to six of the text fields; zip and country are not
     * included.
     */
    private void hideEmojis() {
        Util.hideEmojiFromKeyboard(mFirstName);
        Util.hideEmojiFromKeyboard(mLastName);
        Util.hideEmojiFromKeyboard(mState);
        Util.hideEmojiFromKeyboard(mApartment);
        Util.hideEmojiFromKeyboard(mCity);
        Util.hideEmojiFromKeyboard(mStreetAddress);
    }

    /**
     * Looks up every view, applies the watchers and sets the initial enabled states. It must run
     * before any method that touches these fields.
     */
    private void initView() {
        // Init views
        mFirstName = findViewById(R.id.first_name);
        mLastName = findViewById(R.id.last_name);
        mCountry = findViewById(R.id.country);
        mCity = findViewById(R.id.city);
        mState = findViewById(R.id.state);
        mApartment = findViewById(R.id.apartment);
        mStreetAddress = findViewById(R.id.address);
        mMailProgram = findViewById(R.id.checkBox_receive_communication);
        mCheckBoxFirmwareUpdate = findViewById(R.id.checkBox_firmware_update);
        mZipcode = findViewById(R.id.zip);
        mErrorBanner = findViewById(R.id.error_banner);

        mFirstNameInputLayout = findViewById(R.id.first_name_input_layout);
        mLastNameInputLayout = findViewById(R.id.last_name_input_layout);
        mCountryInputLayout = findViewById(R.id.country_input_layout);

        state_input_layout = findViewById(R.id.state_input_layout);
        city_input_layout = findViewById(R.id.city_input_layout);
        address_input_layout = findViewById(R.id.address_input_layout);
        appartment_input_layout = findViewById(R.id.appartment_input_layout);
        zip_input_layout = findViewById(R.id.zip_input_layout);

        profilePicture = findViewById(R.id.profilePicture);
        mSaveProfile = (ButtonWithCircularProgress) findViewById(R.id.action_save);

        profileText = findViewById(R.id.profileText);
        LinearLayout layout_editProfile = (LinearLayout) findViewById(R.id.mLayoutEditProfile);

        // Start with save disabled; only a detected change through validateValuesChanged can
        // enable it.
        disableCTA();
        // Called with profileText, so the header size is chosen from the layout's initial text
        // length.
        setTextSize(profileText);

        // Seven fields get the emoji and length filters plus a watcher; the country field does
        // not, since its text comes only from the picker.
        setInputValidations(mFirstName, mFirstNameInputLayout);
        setInputValidations(mLastName, mLastNameInputLayout);
        setInputValidations(mCity, city_input_layout);
        setInputValidations(mState, state_input_layout);
        setInputValidations(mApartment, appartment_input_layout);
        setInputValidations(mStreetAddress, address_input_layout);
        setInputValidations(mZipcode, zip_input_layout);

        // The country field stays editable only when cam.getCountryUpdateNeeded() is true. If cam
        // is null, the layout's default state is kept.
        if (cam != null)
            mCountry.setEnabled(cam.getCountryUpdateNeeded());
        // Hide the keyboard when the background is touched
        layout_editProfile.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A background touch hides the soft keyboard for whichever view has focus. The
                // listener returns true, consuming the touch so the layout handles nothing
                // further.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (EditProfileActivity.this.getCurrentFocus() != null) {
                        Util.hideSoftKeyboard(mActivity, EditProfileActivity.this.getCurrentFocus().getWindowToken(),0);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Applies an emoji filter and a hard 63-character cap to the field, then reacts to every edit
     * by id: names go to their own validators, and the address-type fields update their changed
     * flag and run validateInputChar with a field-specific limit.
     */
    public void setInputValidations(@NonNull final EditText editText, @NonNull final TextInputLayout textInputLayout) {
        // InputFilter.LengthFilter(63) truncates typed or pasted text at 63 characters before the
        // watcher sees it.
        editText.setFilters(new InputFilter[]{Util.EMOJI_FILTER_EDIT_PROFILE, new InputFilter.LengthFilter(63)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Leading spaces are not allowed
                if (editText.getText().toString().startsWith(" ")) {
                    // Clears the whole field, not just the space: inserting a space in front of
                    // "ab" gives " ab", which becomes "". setText fires this watcher again with
                    // the empty text, so validation runs a second time on "".
                    editText.setText("");
                }
                // Fields are told apart by view id rather than by which EditText the watcher was
                // built for, so a field with an id outside this chain gets filters but no
                // validation.
                if (editText.getId() == R.id.first_name) {
                    validateFirstName(s.toString().trim());
                } else if (editText.getId() == R.id.last_name) {
                    validateLastName(s.toString().trim());
                } else if (editText.getId() == R.id.country) {
                    validateCountry(s.toString().trim());
                } else if (editText.getId() == R.id.state) {
                    // Stored values are unescaped before comparing, because the fetch displays
                    // them unescaped; comparing against the raw escaped form would mark unchanged
                    // text as changed.
                    if (userProfileInfo != null)
                        stateChanged = !s.toString().trim().equals(StringEscapeUtils.unescapeJava(userProfileInfo.getState()));
                    // Limits passed are state 30, city 30, address 64, apartment 30 and zip 15;
                    // validateInputChar treats a length equal to the limit as an error.
                    validateInputChar(s.toString().trim(), textInputLayout,30, mState,R.string.cam_error_state);
                } else if (editText.getId() == R.id.city) {
                    if (userProfileInfo != null)
                        cityChanged = !s.toString().trim().equals(StringEscapeUtils.unescapeJava(userProfileInfo.getCity()));
                    validateInputChar(s.toString().trim(), textInputLayout,30, mCity,R.string.cam_error_city);
                } else if (editText.getId() == R.id.address) {
                    if (userProfileInfo != null)
                        addressChanged = !s.toString().trim().equals(StringEscapeUtils.unescapeJava(userProfileInfo.getAddress()));
                    validateInputChar(s.toString().trim(),textInputLayout, 64, mStreetAddress,  R.string.cam_error_address);
                } else if (editText.getId() == R.id.apartment) {
                    if (userProfileInfo != null)
                        apartmentChanged = !s.toString().trim().equals(StringEscapeUtils.unescapeJava(userProfileInfo.getAddress2()));
                    validateInputChar(s.toString().trim(),textInputLayout, 30, mApartment, R.string.cam_error_appartment);
                } else if (editText.getId() == R.id.zip) {
                    if (userProfileInfo != null)
                        zipCodeChanged = !s.toString().trim().equals(StringEscapeUtils.unescapeJava(userProfileInfo.getZipcode()));
                    validateInputChar(s.toString().trim(),textInputLayout, 15, mZipcode, R.string.cam_error_zip);
                }
            }
        });
    }

    /**
     * Picks the header size from the text length in 5-character bands. For example, 12 characters
     * falls in the second band (under 15) and gives 20sp, and 25 or more gives 14sp.
     */
    private void setTextSize(TextView textView) {
        if (textView != null) {
            int stringLength = textView.getText().toString().length();

            if (stringLength < 10) {
                profileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            } else if (stringLength < 15) {
                profileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            } else if (stringLength < 20) {
                profileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            } else if (stringLength < 25) {
                profileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            } else {
                profileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            }
        }
    }

    /**
     * Loads the stored picture source with Glide into a 500x500 target and puts a white background
     * behind it once ready. It leaves bitmap and profileImageChanged untouched, so showing the
     * existing picture neither enables save nor re-uploads it.
     */
    private void setProfilePicture() {
        if (preferenceManager.getProfilePicture() != null) {
            Glide.with(getApplicationContext()).asBitmap().load(preferenceManager.getProfilePicture()).apply(new RequestOptions().centerCrop().fitCenter()).into(new SimpleTarget<Bitmap>(500, 500) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    if (mActivity != null) {
                        profilePicture.setBackgroundColor(mActivity.getResources().getColor(R.color.cam_color_white));
                    }
                    profilePicture.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * Only successful results with data are used; a cancelled camera or picker returns without
     * changing the picture or the save button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            // Gallery images arrive as a Uri and are decoded and scaled asynchronously; bitmap is
            // set only when Glide finishes.
            downloadAndResizePictureTask(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK
                && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
            // The camera thumbnail is available immediately, so it becomes the upload bitmap right
            // away.
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Re-encodes the thumbnail as PNG bytes so Glide can load it into the circular
                // view; the quality argument has no effect on lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                Glide.with(this)
                        .asBitmap()
                        .load(bytes.toByteArray()).into(profilePicture);
                // Marks the picture as changed so save is offered even when no text field changed.
                profileImageChanged = true;
                validateValuesChanged();
            }
        }
    }

    /**
     * Decodes the picked image through Glide into a 500x500 target, so the bitmap later uploaded
     * is the scaled one, not the original file. The view, bitmap and changed flag are all updated
     * together in the ready callback.
     */
    private void downloadAndResizePictureTask(Uri url) {
        Glide.with(getApplicationContext()).asBitmap().load(url).apply(new RequestOptions().centerCrop().fitCenter()).into(new SimpleTarget<Bitmap>(500, 500) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (mActivity != null) {
                    profilePicture.setBackgroundColor(mActivity.getResources().getColor(R.color.cam_color_white));
                }
                profilePicture.setImageBitmap(resource);
                bitmap = resource;
                profileImageChanged = true;
                validateValuesChanged();
            }
        });
    }

    /**
     * Fetches the profile when the network is available and shows a blocking progress dialog until
     * any callback hides it. On success, the response is stored as userProfileInfo before any
     * setText call. Each setText fires its watcher, which then compares against the same values,
     * so the changed flags end up false and save stays disabled.
     */
    private void updateEditProfileView() {
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                Util.showProgressDialog(mActivity, getResources().getString(R.string.cam_loading), false);
                cam.getUserProfileUsingOneCloud(cam.getAccessToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void success(final OneCloudResponse oneCloudResponse) {
                        if (oneCloudResponse != null)
                            Util.handleResponseCodeParsing(mActivity,oneCloudResponse, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String errorCodeReceived) {
                                    Util.hideProgressDialog();
                                    // An empty error code closes the dialog but shows no banner.
                                    if (!errorCodeReceived.isEmpty()) {
                                        // Some error occurred, showing error message
                                        mErrorBanner.setText(errorCodeReceived);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    Data data = null;
                                    if (oneCloudResponse != null && oneCloudResponse.getData() != null) {
                                        data = oneCloudResponse.getData();
                                        // Assigned before the fields are filled, so watchers
                                        // triggered by the setText calls below compare against
                                        // this response rather than a null baseline.
                                        userProfileInfo = data;
                                    }
                                    // Updating UI
                                    if (data != null) {

                                        if (data.getFirstName() != null) {
                                            mFirstName.setText(StringEscapeUtils.unescapeJava(data.getFirstName()));
                                        }
                                        if (data.getLastName() != null) {
                                            mLastName.setText(StringEscapeUtils.unescapeJava(data.getLastName()));
                                        }
                                        if (data.getCountry() != null) {
                                            // Selects the stored country in the picker; the
                                            // checkbox visibility step uses the raw code
                                            // lowercased, matching the lowercase lookup used on
                                            // user selection.
                                            ccp.setCountryForNameCode(StringEscapeUtils.unescapeJava(data.getCountry()));
                                            String  countryCode=data.getCountry().toLowerCase();
                                            updateSecurityCheckBoxViewOnResponse(countryCode);
                                        }
                                        if (data.getCity() != null) {
                                            mCity.setText(StringEscapeUtils.unescapeJava(data.getCity()));
                                        }
                                        if (data.getState() != null) {
                                            mState.setText(StringEscapeUtils.unescapeJava(data.getState()));
                                        }
                                        if (data.getAddress() != null) {
                                            mStreetAddress.setText(StringEscapeUtils.unescapeJava(data.getAddress()));
                                        }
                                        if (data.getAddress2() != null) {
                                            mApartment.setText(StringEscapeUtils.unescapeJava(data.getAddress2()));
                                        }
                                        if (data.getZipcode() != null) {
                                            mZipcode.setText(StringEscapeUtils.unescapeJava(data.getZipcode()));
                                        }
                                        if (data.getMailProgram() != null) {
                                            // The server sends the mail consent as an integer, and
                                            // only 1 means checked; 0 or any other value unchecks
                                            // the box.
                                            mMailProgram.setChecked(data.getMailProgram() == 1);
                                        }
                                        if (data.getSecurityToken() != null) {
                                            // The firmware checkbox is set only when the response
                                            // carries the value, so a missing value leaves the
                                            // layout default.
                                            mCheckBoxFirmwareUpdate.setChecked(data.getSecurityToken());
                                        }

                                    }
                                    Util.hideProgressDialog();
                                }
                            });
                        else
                            Util.hideProgressDialog();
                    }

                    @Override
                    public void failure(Throwable t) {
                        Util.hideProgressDialog();
                        // Util.NetworkErrorHandler turns the thrown error into the banner text,
                        // and Util.hideErrorBanner is given the banner after it is shown.
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity,t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }


                    @Override
                    public void error(String errorMessage) {
                        Util.hideProgressDialog();
                        mErrorBanner.setText(getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }
                });
            } else {
                // Offline path: the dialog was never shown here, so hiding it is harmless, and the
                // user sees the server-not-responding message.
                Util.hideProgressDialog();
                mErrorBanner.setText(getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
        } catch (Exception e) {
            // Any exception while starting the request ends in the generic error banner with the
            // dialog closed, instead of crashing the screen.
            e.printStackTrace();
            Util.hideProgressDialog();
            mErrorBanner.setText(getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    /**
     * Passing true enables every input and the save button; passing false disables them all while
     * a request runs. The value is also stored in isLoaderVisible, which controls back navigation.
     */
    private void disableViews(boolean enable) {
        isLoaderVisible = enable;
        mFirstName.setEnabled(enable);
        mLastName.setEnabled(enable);
        mApartment.setEnabled(enable);
        mStreetAddress.setEnabled(enable);
        mCity.setEnabled(enable);
        mState.setEnabled(enable);
        mZipcode.setEnabled(enable);
        mCountry.setEnabled(enable);
        mMailProgram.setEnabled(enable);
        mCheckBoxFirmwareUpdate.setEnabled(enable);
        mSaveProfile.setEnabled(enable);
        profilePicture.setEnabled(enable);
        // The country click listener is attached only while enabled, so a tap on the disabled
        // field cannot open the picker mid-save.
        if(enable){
            mCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CountryCodeDialog.openCountryCodeDialog(ccp);
                }
            });
        }else{
            mCountry.setOnClickListener(null);
        }
        // Runs after the blanket setEnabled(true) above and overrides it for the country field,
        // which stays locked unless cam.getCountryUpdateNeeded() is true.
        if (enable)
            mCountry.setEnabled(cam.getCountryUpdateNeeded());
    }

    /**
     * Clears every field error and the banner, hides the keyboard and reads the current values. It
     * then either refocuses the field named by the last validation or sends the update.
     */
    private void attemptUpdateProfile() {
        // Reset errors.
        mFirstNameInputLayout.setError(null);
        mLastNameInputLayout.setError(null);
        mCountryInputLayout.setError(null);
        state_input_layout.setError(null);
        city_input_layout.setError(null);
        address_input_layout.setError(null);
        appartment_input_layout.setError(null);
        zip_input_layout.setError(null);

        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);
        try {
            if (this.getCurrentFocus() != null) {
                // A failure while hiding the keyboard is only logged, so the save still goes
                // ahead.
                Util.hideSoftKeyboard(getApplicationContext(), this.getCurrentFocus().getWindowToken(),0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Store values at the time of the update attempt.
        String firstName = mFirstName.getText().toString().trim();
        String lastName = mLastName.getText().toString().trim();
        // Country is sent as the picker's name code, not the displayed country name in mCountry;
        // Util.getStringSafe wraps the code before trim.
        String country = Util.getStringSafe(ccp.getSelectedCountryNameCode()).trim();
        String city = mCity.getText().toString().trim();
        String state = mState.getText().toString().trim();
        String apartment = mApartment.getText().toString().trim();
        // Street is the only text value sent without trim.
        String street = mStreetAddress.getText().toString();
        String zip = mZipcode.getText().toString().trim();
        Integer isChecked = mMailProgram.isChecked() ? 1 : 0;
        // An empty string means the firmware choice was hidden for the selected country; otherwise
        // "1" or "0" follows the checkbox.
        String isFirmwareUpdateChecked = "";
        if (mCheckBoxFirmwareUpdate.getVisibility() == View.VISIBLE) {
            isFirmwareUpdateChecked = mCheckBoxFirmwareUpdate.isChecked() ? "1" : "0";
        }

        // cancel holds the result of whichever validator ran last, not a check of every field.
        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // Focus is cleared from all fields before the request, so no field keeps a cursor or
            // keyboard while the views are disabled.
            removeFocusFromView();
            UpdateUserProfileTask(firstName, lastName, country, city, state, apartment, street, zip, isChecked, isFirmwareUpdateChecked);
        }
    }

    /**
     * Updates firstNameChanged, then flags the field when empty or longer than 63 characters.
     * Either error sets cancel, marks firstNameState, disables save and focuses the field. The
     * final validateValuesChanged cannot re-enable save while firstNameState is true, because
     * enableCTA checks every error flag.
     */
    private void validateFirstName(@NonNull String firstName) {
        mFirstNameInputLayout.setError(null);
        focusView = null;

        if (userProfileInfo != null)
            firstNameChanged = !firstName.equals(StringEscapeUtils.unescapeJava(userProfileInfo.getFirstName()));

        if (TextUtils.isEmpty(firstName)) {
            focusView = mFirstName;
            mFirstNameInputLayout.setError(getString(R.string.cam_error_fn_blank));
            cancel = true;
            saveState(mFirstName, true);
            disableCTA();
        } else if (firstName.length() > 63) {
            focusView = mFirstName;
            mFirstNameInputLayout.setError(getString(R.string.cam_first_name_length));
            saveState(mFirstName, true);
            cancel = true;
            disableCTA();
        } else {
            cancel = false;
            saveState(mFirstName, false);
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        validateValuesChanged();
    }

    /**
     * Disables save when no value differs from the server copy; otherwise asks enableCTA, which
     * still refuses while any field is in error. For example, a changed zip alone enables save,
     * but not while cityState is true.
     */
    private void validateValuesChanged() {
        if (!firstNameChanged && !lastNameChanged && !countryChanged &&
                !stateChanged && !cityChanged && !addressChanged &&
                !apartmentChanged && !zipCodeChanged && !profileImageChanged) {
            disableCTA();
        } else {
            enableCTA();
        }
    }

    /**
     * Same checks as validateFirstName for the last name, and each error also records a failure
     * event carrying the English error string.
     */
    private void validateLastName(@NonNull String lastName) {
        mLastNameInputLayout.setError(null);
        focusView = null;

        if (userProfileInfo != null)
            lastNameChanged = !lastName.equals(StringEscapeUtils.unescapeJava(userProfileInfo.getLastName()));

        if (TextUtils.isEmpty(lastName)) {
            mLastNameInputLayout.setError(getString(R.string.cam_error_ln_blank));
            if (focusView == null) focusView = mLastName;
            cancel = true;
            saveState(mLastName, true);
            disableCTA();
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_ln_blank"));
        } else if (lastName.length() > 63) {
            mLastNameInputLayout.setError(getString(R.string.cam_last_name_length));
            focusView = mLastName;
            cancel = true;
            saveState(mLastName, true);
            disableCTA();
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity,"cam_last_name_length"));
        } else {
            cancel = false;
            saveState(mLastName, false);
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        validateValuesChanged();
    }

    /**
     * Checks only that the country text is not empty. It sets no per-field error flag, so a
     * country error does not block enableCTA through the error flags.
     */
    private void validateCountry(@NonNull String country) {
        // Check for a valid country.
        mCountryInputLayout.setError(null);
        focusView = null;
        // Compares the given text with the stored country value directly, with no unescaping.
        if (userProfileInfo != null)
            countryChanged = !country.equals(userProfileInfo.getCountry());

        if (TextUtils.isEmpty(country)) {
            mCountryInputLayout.setError(getString(R.string.cam_error_country_blank));
            focusView = mCountry;
            cancel = true;
            disableCTA();
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_country_blank"));
        } else {
            cancel = false;
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        validateValuesChanged();
    }

    /**
     * Empty input is valid, since these fields are optional. A non-empty value is an error when
     * its length reaches MaxChar: with the zip limit of 15, 14 characters pass and 15 fail. Errors
     * set cancel, the field's error flag, the focus target and a disabled save button.
     */
    private void validateInputChar(@NonNull String inputChar,@NonNull TextInputLayout textInputLayout, int MaxChar, @NonNull EditText editText,int id) {
        textInputLayout.setError(null);
        focusView = null;
        if (!TextUtils.isEmpty(inputChar)) {
            if (inputChar.length() >= MaxChar) {
                textInputLayout.setError(getString(id));
                focusView = editText;
                cancel = true;
                saveState(editText, true);
                disableCTA();
                trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_state"));
            } else {
                cancel = false;
                saveState(editText, false);
            }
        } else {
            cancel = false;
            saveState(editText, false);
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        validateValuesChanged();
    }

    /**
     * Maps a field to its error flag by view id; ids not listed, such as country, are ignored.
     */
    private void saveState(@NonNull EditText editText, boolean state) {
        if (editText.getId() == R.id.first_name)
            firstNameState = state;
        if (editText.getId() == R.id.last_name)
            lastNameState = state;
        if (editText.getId() == R.id.state)
            stateState = state;
        if (editText.getId() == R.id.city)
            cityState = state;
        if (editText.getId() == R.id.address)
            addressState = state;
        if (editText.getId() == R.id.apartment)
            apartmentState = state;
        if (editText.getId() == R.id.zip)
            zipState = state;
    }

    /**
     * Enables save only when none of the seven error flags is set; otherwise it leaves the button
     * as it is.
     */
    private void enableCTA() {
        if (!firstNameState && !lastNameState && !stateState
                && !cityState && !addressState && !apartmentState && !zipState) {
            mSaveProfile.setAlphaOnButton(1.0f);
            mSaveProfile.setEnabled(true);
        }
    }

    /**
     * Dims the button to half opacity as well as disabling it.
     */
    private void disableCTA() {
        mSaveProfile.setAlphaOnButton(0.5f);
        mSaveProfile.setEnabled(false);
    }

    private void removeFocusFromView() {
        mFirstName.clearFocus();
        mLastName.clearFocus();
        mApartment.clearFocus();
        mStreetAddress.clearFocus();
        mCity.clearFocus();
        mState.clearFocus();
        mZipcode.clearFocus();
        mCountry.clearFocus();
    }

    /**
     * Shows progress on the save button and locks the form before calling the profile update with
     * the device language. On success the returned data is saved locally. A new picture, if any,
     * is then uploaded, and otherwise the activity finishes. Every failure path re-enables the
     * form and stops the progress indicator.
     */
    private void UpdateUserProfileTask(String firstName, String lastName, String country,
                                       String city, String state, String apartment, String street, String zip, Integer isChecked, String isFirmwareUpdateChecked) {
        mSaveProfile.showProgress(true);
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // Views are locked only after the network check passes; the offline branch
                // re-enables them and stops the progress started above.
                disableViews(false);
                String finalLanguage = Util.getDeviceLanguage();
                cam.updateUserProfileUsingOneCloud( preferenceManager.getToken(), firstName,
                        lastName, country, city, state, apartment, street, zip, finalLanguage,isChecked, isFirmwareUpdateChecked,new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void success(final OneCloudResponse response) {
                        Util.handleResponseCodeParsing(mActivity,response, new handleResponseParsingListener() {
                            @Override
                            public void onFailure(String errorCodeReceived) {
                                if (!errorCodeReceived.isEmpty()) {
                                    // Some error occurred, showing error message
                                    mErrorBanner.setText(errorCodeReceived);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                }
                                disableViews(true);
                                mSaveProfile.showProgress(false);
                                Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Failure", Util.getEnglishLocalisedStringByResponse(response, EditProfileActivity.this));
                            }

                            @Override
                            public void onSuccess() {
                                Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Success", null);
                                if (response != null && response.getData() != null) {
                                    // The returned profile is stored before any picture upload, so
                                    // the text changes are kept locally even if the upload later
                                    // fails.
                                    preferenceManager.saveUserInfo(response.getData());
                                }
                                // bitmap is non-null only when a new image was picked or captured
                                // on this screen and not deleted since, so an unchanged picture is
                                // never re-uploaded.
                                if (bitmap != null) {
                                    Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Started", null);
                                    // This call returns the upload path; the image bytes are sent
                                    // afterwards by UploadImageTask.
                                    cam.updateUserProfilePictureUsingOneCloud(preferenceManager.getToken(), new RestController.MethodsCallback<ProfilePictureResponse>() {
                                        @Override
                                        public void success(final ProfilePictureResponse response) {
                                            Util.handleResponseCodeParsing(mActivity,response, new handleResponseParsingListener() {
                                                @Override
                                                public void onFailure(String errorCodeReceived) {
                                                    if (!errorCodeReceived.isEmpty()) {
                                                        // Some error occurred, showing error message
                                                        mErrorBanner.setText(errorCodeReceived);
                                                        mErrorBanner.setVisibility(View.VISIBLE);
                                                        Util.hideErrorBanner(mErrorBanner);
                                                    }
                                                    mSaveProfile.showProgress(false);
                                                    disableViews(true);
                                                    Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Failure", Util.getEnglishLocalisedStringByResponse(response, EditProfileActivity.this));
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    // If the response has no path, the progress indicator
                                                    // is stopped and the views are enabled again.
                                                    if (response != null && response.getData() != null && response.getData().getPath() != null) {
                                                        // Hands the returned path to the background task,
                                                        // which performs the PUT and finishes the activity
                                                        // on success.
                                                        new UploadImageTask().execute(response.getData().getPath());
                                                    } else {
                                                        mSaveProfile.showProgress(false);
                                                        disableViews(true);
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void failure(Throwable t) {
                                            Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Failure",t.getMessage());
                                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity,t));
                                            mSaveProfile.showProgress(false);
                                            disableViews(true);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }

                                        @Override
                                        public void error(String errorMessage) {
                                            disableViews(true);
                                            mSaveProfile.showProgress(false);
                                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                            Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
                                        }
                                    });

                                } else {
                                    // Without a new picture, a successful text save closes the
                                    // screen at once.
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void failure(Throwable t) {
                        // Transport failures show the text from Util.NetworkErrorHandler and
                        // record the throwable's message with the failure event.
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity,t));
                        mSaveProfile.showProgress(false);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        disableViews(true);
                        Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Failure",t.getMessage());
                    }

                    @Override
                    public void error(String errorMessage) {
                        disableViews(true);
                        mSaveProfile.showProgress(false);
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
                    }
                });
            } else {
                disableViews(true);
                mSaveProfile.showProgress(false);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            disableViews(true);
            mSaveProfile.showProgress(false);
            e.printStackTrace();
            mErrorBanner.setText(getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it is ignored during a save just
        // like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back is ignored while disableViews(false) is in effect, keeping the screen open until a
     * running save reports back.
     */
    @Override
    public void onBackPressed() {
        if (isLoaderVisible) {
            super.onBackPressed();
        }
    }

    /**
     * Sends a delete request behind a progress dialog. The dialog is hidden as soon as any
     * callback arrives, and the local picture state is cleared only on a confirmed delete.
     */
    private void deleteProfilePicture() {
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                Util.showProgressDialog(mActivity, getResources().getString(R.string.cam_loading), false);
                cam.deleteUserProfilePictureUsingOneCloud(preferenceManager.getToken(), new RestController.MethodsCallback<ProfilePictureResponse>() {
                    @Override
                    public void success(final ProfilePictureResponse profilePictureResponse) {
                        Util.hideProgressDialog();
                        Util.handleResponseCodeParsing(mActivity,profilePictureResponse, new handleResponseParsingListener() {
                            @Override
                            public void onFailure(String errorCodeReceived) {
                                if (!errorCodeReceived.isEmpty()) {
                                    // Some error occurred, showing error message
                                    mErrorBanner.setText(errorCodeReceived);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                }
                                mSaveProfile.showProgress(false);
                                disableViews(true);
                                Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Failure", Util.getEnglishLocalisedStringByResponse(profilePictureResponse, EditProfileActivity.this));
                            }

                            @Override
                            public void onSuccess() {
                                // Only a meta code of exactly 200 counts as deleted; any other
                                // code in a success response leaves the picture and the stored
                                // flags as they are.
                                if (profilePictureResponse != null && profilePictureResponse.getMeta() != null && profilePictureResponse.getMeta().getCode() != null && profilePictureResponse.getMeta().getCode() == 200) {
                                    profilePicture.setImageBitmap(null);
                                    // Clearing bitmap stops a later save from uploading the
                                    // picture just removed.
                                    bitmap = null;
                                    if (mActivity != null) {
                                        profilePicture.setBackgroundColor(mActivity.getResources().getColor(android.R.color.transparent));
                                    }
                                    // The stored picture and its availability flag are cleared, so
                                    // the next bottom sheet hides the remove button and
                                    // setProfilePicture loads nothing.
                                    preferenceManager.setProfilePicture(null);
                                    preferenceManager.setProfilePictureAvailable(false);
                                    Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Success", null);
                                }
                            }
                        });
                    }

                    @Override
                    public void failure(Throwable t) {
                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity,t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Failure",t.getMessage());
                    }

                    @Override
                    public void error(String errorMessage) {
                        Util.hideProgressDialog();
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
                    }
                });
            } else {
                // Offline path: no dialog was shown, and the form is re-enabled alongside the
                // banner.
                disableViews(true);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.addGlassboxEvent("CAM_DELETE_PROFILE_PICTURE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
            mErrorBanner.setText(getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant starts the same capture intent as the bottom sheet; a denial or an empty result
        // array does nothing.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Uploads bitmap off the UI thread as PNG bytes with an HTTP PUT to the given URL and reports
     * the status code back on the UI thread. The URL must use https, because the connection is
     * cast to HttpsURLConnection. doInBackground returns null on an IOException.
     */
    private class UploadImageTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... strings) {
            try {
                URL uploadUrl = new URL(strings[0]);
                HttpsURLConnection connection = (HttpsURLConnection) uploadUrl.openConnection();
                try {
                    // setDoOutput must be set before getOutputStream, otherwise the connection
                    // does not allow a request body.
                    connection.setDoOutput(true);
                    connection.setRequestMethod("PUT");
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        // Compresses straight into the request body, so the PNG is never buffered
                        // in a separate byte array.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        // The stream is closed in a finally block, and the connection is
                        // disconnected in the outer one, on success and on failure alike.
                        outputStream.close();
                    }
                    // getResponseCode waits for the server's reply, which is the point where the
                    // upload is known to have been accepted or rejected.
                    Integer responseCode = connection.getResponseCode();
                    return responseCode;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer responseCode) {
            // Only 200 counts as success; a 201, a 204 or a null from an IOException all take the
            // error branch.
            if (responseCode != null && responseCode == 200) {
                // On success the cam field refreshes the picture, the picture is recorded as
                // available and the screen closes.
                cam.updateProfilePicture();
                Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Success", null);
                preferenceManager.setProfilePictureAvailable(true);
                finish();
            } else {
                // The error branch unlocks the form and stops progress; the text changes already
                // saved stay saved.
                mSaveProfile.showProgress(false);
                disableViews(true);
                mErrorBanner.setText(getString(R.string.cam_common_error));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.addGlassboxEvent("CAM_EDIT_PROFILE_PICTURE", "Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
            }

        }
    }
    /**
     * Records a "CAM_EDIT_PROFILE" failure event with the given value; the validators pass English
     * error strings so events do not vary by locale.
     */
    private void trackAppseeEvent(String Value) {
        Util.addGlassboxEvent("CAM_EDIT_PROFILE", "Failure",Value);
    }
}
