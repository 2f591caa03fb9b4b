/*
 * Lets a user set or remove a circle profile picture from a bottom sheet, using either the camera
 * or the gallery, and then uploads the image or hands it to the wizard. setProfilePicBSDialog
 * builds the sheet and stores the calling activity in baseActivity, which later decides where each
 * picked image goes. The camera path runs openCamera, then permission handling, then
 * dispatchTakePictureIntent, then cameraImageResult. The gallery path runs openGallery, then
 * onActivityResult. Both paths load the image, fix its rotation, shrink it, and pass it to
 * uploadProfilePic. imageUri and bitmap are shared across these steps, so the sheet must be set up
 * before any picture is picked.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.ImageUtils;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.circle.CircleProfileImage;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ChooseProfilePicOptionBtmSheetBinding;

import java.io.File;
import java.io.IOException;

/**
 * Base activity holding the shared profile-picture logic; subclasses such as CircleProfileActivity
 * and CircleWizardActivity receive the result through uploadProfilePic.
 */
@SuppressLint("Registered")
public class UploadImage extends BaseActivity {
    public static final String CLASS_NAME = "UploadImage";
    /**
     * Behavior of the sheet's container, used only to set its peek height; replaced each time the
     * sheet is rebuilt.
     */
    @Nullable
    protected  BottomSheetBehavior<View> editProfilePicBSBehavior = null;
    @Nullable
    protected ChooseProfilePicOptionBtmSheetBinding editProfilePicBSBinding = null;
    /**
     * Request code for the gallery chooser; onActivityResult compares against it to recognise a
     * gallery result.
     */
    protected int pickImageRequest = 102;

    /**
     * Request code for the runtime camera permission, matched in onRequestPermissionsResult.
     */
    protected static final int MY_CAMERA_PERMISSION_CODE = 100;
    protected static final int CAMERA_REQUEST = 1888;
    public static final int WRITE_EXTERNAL_REQUEST = 1889;

    /**
     * Latest processed image; overwritten by each gallery or camera result before it is uploaded.
     */
    @Nullable
    protected Bitmap bitmap = null;
    /**
     * True from the start of an upload to CircleProfileActivity until either callback runs; both
     * success and failure reset it.
     */
    protected boolean uploadPicInProgress = false;
    /**
     * Activity passed to setProfilePicBSDialog; it stays null until that method runs, and while
     * null every picked image ends in the "No action required" branch of uploadProfilePic.
     */
    @Nullable
    protected BaseActivity baseActivity;

    @Nullable
    protected BottomSheetDialog editProfilePicBSDialog;

    /**
     * Source of the image to decode: the gallery result's data Uri, or the FileProvider Uri that
     * the camera writes into.
     */
    @Nullable
    protected Uri imageUri;

    /**
     * Creates a new binding and dialog on every call, replacing the previous ones without showing
     * them. Callers show the dialog themselves, and it is rebuilt after an upload (true) or a
     * delete (false) so the delete row matches the new state.
     */
    public void setProfilePicBSDialog(boolean profilePicExist, @NonNull BaseActivity baseActivity) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setProfilePicBSDialog: profilePicExist: " + profilePicExist);
        this.baseActivity = baseActivity;
        editProfilePicBSBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.choose_profile_pic_option_btm_sheet, null,false);
        editProfilePicBSDialog = new BottomSheetDialog(UploadImage.this, R.style.BottomSheetDialog);
        if(null != editProfilePicBSBinding){
            editProfilePicBSDialog.setContentView(editProfilePicBSBinding.getRoot());
            // The behavior is taken from the root's parent because BottomSheetDialog wraps the
            // content in its own sheet container; setContentView must run first so that parent
            // exists.
            editProfilePicBSBehavior = BottomSheetBehavior.from((View) editProfilePicBSBinding.getRoot().getParent());
            editProfilePicBSBehavior.setPeekHeight(CircleUIHelper.getBottomSheetPeekHeight());

            // The delete row and its separator appear only when a picture exists, so there is
            // nothing to delete otherwise.
            if(!profilePicExist){
                makeViewGone(editProfilePicBSBinding.rlOptionDelete);
                makeViewGone(editProfilePicBSBinding.separator3);
            }else{
                makeViewVisible(editProfilePicBSBinding.rlOptionDelete);
                makeViewVisible(editProfilePicBSBinding.separator3);
            }

            // Dismissing by back or outside tap runs the same close path as the cross icon.
            editProfilePicBSDialog.setOnCancelListener(dialog -> cancelEditProfilePicBSDialog(baseActivity));
            editProfilePicBSBinding.tvCrossIcon.setOnClickListener(view -> cancelEditProfilePicBSDialog(baseActivity));
            // Logs the analytics event, starts the camera flow (permission request or launch),
            // then closes the sheet; the camera flow continues on its own.
            editProfilePicBSBinding.rlOptionPhoto.setOnClickListener(view -> {
                NtgrEventManager.setSpcNavigationOrCtaEvent("profile_photocamera", routerStatusModel.getSerialNumber(), "SpcProfileCTA");
                openCamera(baseActivity);
                cancelEditProfilePicBSDialog(baseActivity);
            });
            editProfilePicBSBinding.rlOptionExisting.setOnClickListener(view -> {
                NtgrEventManager.setSpcNavigationOrCtaEvent("profile_photoalbum", routerStatusModel.getSerialNumber(), "SpcProfileCTA");
                openGallery();
                cancelEditProfilePicBSDialog(baseActivity);
            });

            // The delete row does not close the sheet here; handleDeleterProfilePic does so after
            // showing progress.
            editProfilePicBSBinding.rlOptionDelete.setOnClickListener(view -> handleDeleterProfilePic(baseActivity));
        }
    }

    /**
     * Does nothing without a managed profile. Otherwise it shows progress, closes the sheet and
     * calls the delete API with the profile id, and the callbacks update local state.
     */
    public final void handleDeleterProfilePic(BaseActivity baseActivity) {
        if(circleWizardController.getManagedProfile() == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "handleDeleterProfilePic -> circleWizardController.getManagedProfile() is null");
            return;
        }
        navController.showProgressDialog(baseActivity, getString(R.string.please_wait));
        cancelEditProfilePicBSDialog(baseActivity);
        NtgrEventManager.setSpcNavigationOrCtaEvent("profile_photoclear", routerStatusModel.getSerialNumber(), "SpcProfileCTA");
        circleHelper.sendDeleteProfilePicAPI(circleWizardController.getManagedProfile().getId(), new CircleHelper.CircleDeleteProfilePicCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                // Checked again because the managed profile can change while the request is in
                // flight.
                if(circleWizardController.getManagedProfile() != null){
                    // Clears the timestamp and sets an empty image object, so the profile no
                    // longer points at the removed picture.
                    circleWizardController.getManagedProfile().setProfilePicModifiedAt("");
                    circleWizardController.getManagedProfile().setCircleProfileImage(new CircleProfileImage());

                    if(baseActivity instanceof CircleProfileActivity){
                        ((CircleProfileActivity) baseActivity).setProfilePic();
                    }
                    // Rebuilds the sheet with the delete row hidden, since the picture is gone.
                    setProfilePicBSDialog(false, baseActivity);
                    // Removes the cached copy stored by the serial number and profile id, matching
                    // what storeProfileImage saved on upload.
                    ImageUtils.deleteProfileImageFromDb(getAppContext(), routerStatusModel.getSerialNumber(), circleWizardController.getManagedProfile().getId());
                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "handleDeleterProfilePic -> circleWizardController.getManagedProfile() is null");
                }
            }

            @Override
            public void failure(String error, int errorCode) {
                NtgrLogger.ntgrLog(CLASS_NAME, "deleteProfilePid failed--> errorCode: "+ errorCode);
                navController.showUpUploadPicError(errorCode);
                navController.cancelProgressDialog();
            }
        });
    }

    /**
     * Cancels only a dialog that is built, showing, and attached to an activity that is not
     * finishing, so this is a no-op before setProfilePicBSDialog runs.
     */
    public final void cancelEditProfilePicBSDialog(BaseActivity baseActivity) {
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelEditProfilePicBSDialog");
        if(editProfilePicBSDialog != null && editProfilePicBSDialog.isShowing() && !baseActivity.isFinishing())
            editProfilePicBSDialog.cancel();
    }

    /**
     * Three cases: permission granted launches the camera at once; if a rationale should be shown,
     * the settings alert appears; otherwise the system permission prompt is shown and its answer
     * arrives in onRequestPermissionsResult.
     */
    public final void openCamera(BaseActivity baseActivity) {
        NtgrLogger.ntgrLog(CLASS_NAME, "tvOptionPhoto tapped");
        if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            NtgrLogger.ntgrLog(CLASS_NAME, "tvOptionPhoto tapped ->> permission is already granted");
            dispatchTakePictureIntent();
        }else{
            if (ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, Manifest.permission.CAMERA)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "tvOptionPhoto tapped ->> Camera permission is already denied");
                navController.showApplicationCameraSettingAlert(baseActivity, this.getString(R.string.camera_permission_profile_pic_msg), this.getString(R.string.camera_permission_profile_pic_title));
            }else{
                NtgrLogger.ntgrLog(CLASS_NAME, "tvOptionPhoto ->> permission not granted so Asking for Camera Permission");
                ActivityCompat.requestPermissions(baseActivity, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            }
        }
    }

    public final void openGallery() {
        NtgrLogger.ntgrLog(CLASS_NAME, "tvOptionExisting tapped");
        Intent chooseImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        chooseImage.setType("image/*");
        chooseImage.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(chooseImage, getResources().getString(R.string.select_picture)), pickImageRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultImage) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onActivityResult : req Code: " + requestCode + " : result code : " + resultCode);
        super.onActivityResult(requestCode, resultCode, resultImage);
        // A cancelled pick or capture returns before any branch, so imageUri and bitmap keep their
        // previous values.
        if(resultCode == RESULT_CANCELED)
            return;
        // Gallery branch: stores the returned Uri, decodes it, corrects orientation, and reduces
        // size before uploading. Any exception is logged and stops this pick with no upload.
        if (requestCode == pickImageRequest && resultCode == RESULT_OK && resultImage != null && resultImage.getData() != null) {
            try {
                imageUri = resultImage.getData();
                bitmap = null;
                if(imageUri != null) {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    bitmap = ImageUtils.rotateImageIfRequired(getAppContext(), bitmap, imageUri);
                    bitmap = ImageUtils.getBitmapOfSizeLessThan1Mb(bitmap);
                }
                if(circleWizardController.getManagedProfile() != null) {
                    uploadProfilePic(circleWizardController.getManagedProfile().getId(), bitmap, baseActivity);
                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "onActivityResult -> circleWizardController.getManagedProfile() is null");
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Exception in getting bitmap" + e.getMessage(), e);
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && imageUri != null) {
            try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    bitmap = ImageUtils.rotateImageIfRequired(getAppContext(), bitmap, imageUri);
                    bitmap = ImageUtils.getBitmapOfSizeLessThan1Mb(bitmap);
            } catch (IOException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "exception in fetching image :" + e.getMessage(), e);
            }
            if(circleWizardController.getManagedProfile() != null) {
                uploadProfilePic(circleWizardController.getManagedProfile().getId(), bitmap, baseActivity);
            }else{
                NtgrLogger.ntgrLog(CLASS_NAME, "onActivityResult -> circleWizardController.getManagedProfile() is null");
            }
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * Creates the temp file first; if that fails, nothing is launched and the user gets no camera.
     * On success, imageUri is set before launch so the result callback can decode the same file.
     */
    public final void dispatchTakePictureIntent() {
        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "exception in creating image file :" + e.getMessage(), e);
        }
        if (null != imageFile) {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(this, "com.torvilor.netgearup.provider", imageFile);
            cameraImageResult.launch(imageUri);
        }
    }

    // Camera result: load, rotate and shrink the captured image, then upload it
    public ActivityResultLauncher<Uri> cameraImageResult = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
                // Registered in a field initializer, so registration happens during construction,
                // before the activity is started, as the Activity Result API requires.
                @Override
                public void onActivityResult(Boolean result) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "cameraImageResult, onActivityResult, result: "+result);
                    // Boolean.TRUE.equals treats a null result like false; only true means the
                    // camera saved a picture to imageUri.
                    if(Boolean.TRUE.equals(result)) {
                        try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                                bitmap = ImageUtils.rotateImageIfRequired(getAppContext(), bitmap, imageUri);
                                bitmap = ImageUtils.getBitmapOfSizeLessThan1Mb(bitmap);
                            if(circleWizardController.getManagedProfile() != null) {
                                uploadProfilePic(circleWizardController.getManagedProfile().getId(), bitmap, baseActivity);
                            }else{
                                NtgrLogger.ntgrLog(CLASS_NAME, "cameraImageResult, onActivityResult -> circleWizardController.getManagedProfile() is null");
                            }
                        } catch (IOException e) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "exception in fetching image :" + e.getMessage(), e);
                        }
                    }
                }
            });


    /**
     * Builds a unique name such as JPEG_1700000000000_<random digits>.jpg in the app-specific
     * external Pictures directory, which needs no storage permission. If getExternalFilesDir
     * returns null, createTempFile falls back to the default temp directory.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Handles only the camera request. Empty arrays mean the prompt was interrupted, and nothing
     * happens. If permission is granted, the camera launches. If it is denied and no rationale
     * should be shown, the user chose not to be asked again, so the settings alert is shown
     * instead. A plain denial with a rationale does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onRequestPermissionsResult : reqCode: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && permissions.length > 0) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onRequestPermissionsResult : requestCode == MY_CAMERA_PERMISSION_CODE : permission granted " + grantResults[0]);
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    dispatchTakePictureIntent();
                else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    navController.showApplicationCameraSettingAlert(this, this.getString(R.string.camera_permission_profile_pic_msg), this.getString(R.string.camera_permission_profile_pic_title));
            }
        }
    }

    /**
     * Does nothing for a null bitmap. For CircleProfileActivity it uploads right away with
     * progress and analytics. For CircleWizardActivity it only stores the bitmap in the wizard
     * controller and shows it. Any other or null activity does nothing.
     */
    public void uploadProfilePic(@NonNull String profileId, @Nullable Bitmap bitmap, @Nullable BaseActivity baseActivity) {
        if(bitmap == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Bitmap is null, no action required");
            return;
        }
        if(baseActivity instanceof CircleProfileActivity) {
            NtgrLogger.ntgrLog(CLASS_NAME, "uploadProfilePic");
            uploadPicInProgress = true;
            navController.showProgressDialog(baseActivity, getString(R.string.please_wait));
            NtgrEventManager.setSpcNavigationOrCtaEvent("profile_photoupload", routerStatusModel.getSerialNumber(), "SpcProfileCTA");
            circleHelper.sendUploadProfilePicAPI(profileId, bitmap, new CircleHelper.CircleUploadProfilePicCallback() {
                @Override
                public void success(@NonNull UploadPicResponse response) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendUploadProfilePicAPI success");
                    // On success: clear the flag, show the new image, rebuild the sheet with
                    // delete visible, save the server timestamp, cache the bitmap by serial
                    // number, then dismiss progress.
                    uploadPicInProgress = false;
                    ((CircleProfileActivity) baseActivity).setProfilePicAfterUpload(bitmap);
                    setProfilePicBSDialog(true, baseActivity);
                    if (circleWizardController.getManagedProfile() != null) {
                        circleWizardController.getManagedProfile().setProfilePicModifiedAt(response.getProfilePicModifiedAt());
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "uploadProfilePic -> circleWizardController.getManagedProfile() is null");
                    }
                    ImageUtils.storeProfileImage(getAppContext(), bitmap, circleWizardController.getManagedProfile(), routerStatusModel.getSerialNumber());
                    navController.cancelProgressDialog();

                }

                @Override
                public void failure(String error, int errorCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendUploadProfilePicAPI failed");
                    // On failure, the displayed picture and the sheet are left unchanged; only the
                    // flag, the error message and the progress dialog are handled.
                    uploadPicInProgress = false;
                    navController.showUpUploadPicError(errorCode);
                    navController.cancelProgressDialog();
                }
            });
        }else if(baseActivity instanceof CircleWizardActivity){
            // The wizard defers the real upload; the bitmap waits in the controller until the
            // wizard sends it.
            circleWizardController.setBitmapToUpload(bitmap);
            ((CircleWizardActivity) baseActivity).setProfilePicAfterUpload(bitmap);
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }

    }
}
