/*
 * Converts circle profile pictures between Bitmap and PNG byte arrays, shrinks and rotates them,
 * and keeps the per-router image cache in the database in step with the current profile list.
 * storeProfileImage encodes a bitmap as PNG, attaches it to the Profile through
 * saveCircleProfileImageToProfile and writes it under the profile id, its picture timestamp and
 * the serial number; getSPCProfilePicByProfileId and getProfileImageMap read rows back.
 * deleteInvalidProfilesImages loads the cached images as a map keyed by profile id, deletes rows
 * whose timestamp no longer matches or whose profile is gone, and removes each deleted key from
 * that map as it goes. Each database call is guarded so that a null context or an empty serial
 * number skips it.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.circle.CircleProfileImage;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This file is used to manage copy of circle profile image locally.
 */
public class ImageUtils {

    public static final String CLASS_NAME = "ImageUtils";
    /**
     * Threshold in kilobytes of raw pixel memory as reported by getByteCount, not of the encoded
     * file, above which isBitmapNedToCompress asks for a resize.
     */
    public static final int CIRCLE_PROFILE_IMAGE_SIZE = 500; // in KB

    /**
     * Every method is static; constructing an instance always throws.
     */
    public ImageUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns null for a null input, the same bitmap when its pixel memory is at most 500 KB, and
     * otherwise the result of getResizedBitmap, which can itself be the input when it has no more
     * than 128000 pixels.
     */
    @Nullable
    public static Bitmap getBitmapOfSizeLessThan1Mb(@Nullable final Bitmap bitmap) {
        Bitmap rBitmap = null;
        if (bitmap != null) {
            rBitmap = bitmap;
            if (isBitmapNedToCompress(bitmap)) {
                rBitmap = getResizedBitmap(bitmap);
            }
        }
        return rBitmap;
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect on the output; a null bitmap
     * gives null.
     */
    @Nullable
    public static byte[] getBlobObjectFromBitmap(@Nullable final Bitmap bitmap) {
        byte[] byteArray = null;
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byteArray = stream.toByteArray();
        }
        return byteArray;
    }

    /**
     * BitmapFactory returns null when the bytes cannot be decoded, so callers must handle null
     * even for non-null input.
     */
    @Nullable
    public static Bitmap getImageProfileFromBlob(@Nullable final byte[] byteArray) {
        Bitmap bitmap = null;
        if (byteArray != null) {
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }
        return bitmap;
    }

    /**
     * Requires a non-empty profile id, picture timestamp and serial number, which together
     * identify the stored row; the timestamp is what deleteInvalidProfilesImages later compares to
     * detect a changed picture.
     */
    public static void storeProfileImage(@Nullable final Context context, @Nullable final Bitmap bitmap,
                                         @Nullable final Profile profile, @NonNull final String serialNumber) {
        if (profile != null && context != null && bitmap != null &&
                !StringUtils.isEmpty(profile.getId()) && !StringUtils.isEmpty(profile.getProfilePicModifiedAt()) &&
                !StringUtils.isEmpty(serialNumber)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "storeProfileImage : " + profile.getName());
            byte[] byteArray = ImageUtils.getBlobObjectFromBitmap(bitmap);
            // The bitmap is PNG-encoded here for the database and again inside
            // saveCircleProfileImageToProfile for the in-memory copy; an encoding of one byte or
            // less skips both.
            if (byteArray != null && byteArray.length > 1) {
                NtgrLogger.ntgrLog(CLASS_NAME, "storeProfileImage --> byte array is not null " + profile.getName()
                );
                saveCircleProfileImageToProfile(bitmap, profile);
                DatabaseManager.getInstance(context).saveSPCProfileImageData(byteArray,
                        profile.getId(), profile.getProfilePicModifiedAt(), serialNumber);
            }
        }
    }

    /**
     * Unlike storeProfileImage this does not require a picture timestamp, so the attached
     * CircleProfileImage may carry a null or empty timestamp; nothing is written to the database
     * here.
     */
    public static void saveCircleProfileImageToProfile(@Nullable Bitmap bitmap, @Nullable Profile profile) {
        if (profile != null && bitmap != null && !StringUtils.isEmpty(profile.getId())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveCircleProfileImageToProfile --> bitmap is not null " + profile.getName()
            );
            byte[] byteArray = getBlobObjectFromBitmap(bitmap);
            if (byteArray != null && byteArray.length > 1) {
                CircleProfileImage circleProfileImage = new CircleProfileImage();
                circleProfileImage.setImageBlob(byteArray);
                circleProfileImage.setImageModifiedTimeStamp(profile.getProfilePicModifiedAt());
                circleProfileImage.setProfileId(profile.getId());
                profile.setCircleProfileImage(circleProfileImage);
            }
        }
    }

    /**
     * Deletes profile images which are not matched from both side.
     */
    public static void deleteInvalidProfilesImages(@Nullable final Context context, @Nullable final
    List<Profile> profileArrayList, @NonNull final String serialNumber) {
        NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages ");
        // Starts empty so that a null context, a null list or an empty serial number leaves
        // nothing to compare and both loops below are skipped.
        Map<String, CircleProfileImage> circleProfileImageHashMap = new HashMap<>();
        if (context != null && profileArrayList != null && !StringUtils.isEmpty(serialNumber)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages -->: profile list"
                    + " size:" + profileArrayList.size());
            circleProfileImageHashMap = getProfileImageMap(context, serialNumber, profileArrayList);
            NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages -->: DB list" + " size:" + circleProfileImageHashMap.size());
        }
        List<String> remainingProfilesData = new ArrayList<>();
        // Runs only when the database holds at least one image for this serial number.
        if (profileArrayList != null && circleProfileImageHashMap.size() > 0 && !StringUtils.isEmpty(serialNumber)) {
            for (Profile profile : profileArrayList) {
                if(profile != null){
                    CircleProfileImage circleProfileImage = circleProfileImageHashMap.get(profile.getId());
                    // Because && binds tighter than ||, a row is deleted either when the profile
                    // has an empty, non-null picture timestamp and a cached image exists, or when
                    // isImageModifiedTimeStampExpired reports a mismatch. Example: cached "t1"
                    // with profile "t2" deletes, cached "t1" with profile "t1" keeps, and a null
                    // profile timestamp with a cached timestamp also deletes through that method's
                    // else branch.
                    if (profile.getProfilePicModifiedAt() != null && TextUtils.isEmpty(profile.getProfilePicModifiedAt())
                            && circleProfileImageHashMap.containsKey(profile.getId())
                            && circleProfileImageHashMap.get(profile.getId())!=null
                            || isImageModifiedTimeStampExpired(profile.getProfilePicModifiedAt(),circleProfileImage)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages --> data not matched" +
                                " so deleted" + profile.getId() + " " + profile.getProfilePicModifiedAt() + " " +
                                profile.getId());
                        deleteImageFromDb(context, serialNumber, profile.getId(),circleProfileImageHashMap);
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages --> data matched: " + profile.getId() + " " + profile.getProfilePicModifiedAt() + " " + profile.getId());
                    }
                    // The id is recorded whether or not its row was deleted, so the second pass
                    // only targets ids absent from the profile list.
                    remainingProfilesData.add(profile.getId());
                }
            }
             /* delete the profiles which are not anymore in circle */
            if (circleProfileImageHashMap.size() > 0) {
                // iterate over a copy, deleteImageFromDb removes entries from the map
                for (Map.Entry<String, CircleProfileImage> entry : new HashMap<>(circleProfileImageHashMap).entrySet()) {
                    String dbId = entry.getKey();
                    // Any key still in the map that matches no current profile id belongs to a
                    // profile no longer in the list and is deleted.
                    if (!remainingProfilesData.contains(dbId)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages --> " +
                                "cloud don't have " + dbId);
                        deleteImageFromDb(context, serialNumber, dbId,circleProfileImageHashMap);
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages --> "
                                + "profile exist at both places " + dbId);
                    }
                }
            }
        }
    }

    /**
     * Deletes the database row and then drops the key from the caller's map so the map keeps
     * matching what remains stored; a null map skips the database delete as well.
     */
    public static void deleteImageFromDb(@Nullable final Context context, @NonNull final String serialNumber,
                                         @NonNull final String key, @Nullable final  Map<String, CircleProfileImage> circleProfileImageHashMap){
        if(context!=null && !StringUtils.isEmpty(serialNumber)
                && !StringUtils.isEmpty(key) && circleProfileImageHashMap != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "deleteInvalidProfilesImages  " + "deleted" + key);
            deleteProfileImageFromDb(context, serialNumber, key);
            if (circleProfileImageHashMap.containsKey(key)){
                circleProfileImageHashMap.remove(key);
            }
        }
    }

    /**
     * With a non-empty profile timestamp, returns true only when the cached timestamp is non-empty
     * and different ("t1" vs "t2" gives true, an empty cached value gives false). With an empty or
     * null profile timestamp, returns true when a cached timestamp exists. A null image always
     * gives false.
     */
    public static boolean isImageModifiedTimeStampExpired(@NonNull final String timeStamp, @Nullable final CircleProfileImage circleProfileImage){
        if(!StringUtils.isEmpty(timeStamp) && circleProfileImage != null){
            if (!StringUtils.isEmpty(circleProfileImage.getImageModifiedTimeStamp())) {
                boolean isExpired= !timeStamp.equals(circleProfileImage.getImageModifiedTimeStamp());
                NtgrLogger.ntgrLog(CLASS_NAME, "isImageModifiedTimeStampExpired "
                        + circleProfileImage.getImageModifiedTimeStamp() + " " + timeStamp +
                        " " + circleProfileImage.getProfileId()+ isExpired);
                return isExpired;
            }
        }
       else {
            NtgrLogger.ntgrLog(CLASS_NAME, "isImageModifiedTimeStampExpired" +
                    "  " + null + " ");
            if(circleProfileImage!=null && !StringUtils.isEmpty(circleProfileImage.getImageModifiedTimeStamp())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "isImageModifiedTimeStampExpired " +
                        " " + null + " " + circleProfileImage.getImageModifiedTimeStamp());
                return true;
            }
        }
        return false;
    }

    public static void deleteProfileImageFromDb(@Nullable final Context context, @NonNull final String serialNumber,
                                                @NonNull final String profileId) {
        if (context != null && !StringUtils.isEmpty(profileId) && !StringUtils.isEmpty(serialNumber)) {
            DatabaseManager.getInstance(context).deleteSPCProfileImage(serialNumber, profileId);
        }
    }

    /**
     * With a null context or an empty id or serial number, returns a fresh empty
     * CircleProfileImage rather than null; otherwise returns whatever the database lookup gives.
     */
    @NonNull
    public static CircleProfileImage getSPCProfilePicByProfileId(@Nullable final Context context, @NonNull final String serialNumber, @NonNull final String profileId) {
        CircleProfileImage circleProfileImage = new CircleProfileImage();
        if (context != null && !StringUtils.isEmpty(profileId) && !StringUtils.isEmpty(serialNumber)) {
            circleProfileImage = DatabaseManager.getInstance(context).getSPCProfilePicByProfileId(serialNumber, profileId);
        }
        return circleProfileImage;
    }

    /**
     * Returns a new empty map when inputs are missing; deleteInvalidProfilesImages removes entries
     * from the map returned here.
     */
    @NonNull
    public static Map<String, CircleProfileImage> getProfileImageMap(@Nullable final Context context, @NonNull final String serialNumber, @Nullable final List<Profile> profileArrayList) {
        Map<String, CircleProfileImage> circleProfileImageHashMap = new HashMap<>();
        if (context != null && !StringUtils.isEmpty(serialNumber) && profileArrayList != null) {
            circleProfileImageHashMap = DatabaseManager.getInstance(context).getSPCProfileImageMapBySrNo(serialNumber, profileArrayList);
        }
        return circleProfileImageHashMap;
    }

    public static boolean isBitmapNedToCompress(@NonNull final Bitmap bitmap) {
        // Integer division rounds down: a 400x400 bitmap at 4 bytes per pixel is 640000 bytes, 625
        // KB, above 500, so it needs compressing; 350x350 gives 478 KB and does not.
        int size = bitmap.getByteCount() / 1024;
        return size > CIRCLE_PROFILE_IMAGE_SIZE;
    }

    @NonNull
    public static Bitmap getResizedBitmap(@NonNull final Bitmap bitmap) {
        final int currentBitmapWidth = bitmap.getWidth();
        final int currentBitmapHeight = bitmap.getHeight();
        // Compared with width times height, so this caps the pixel count, not kilobytes; at 4
        // bytes per pixel 128000 pixels is exactly 500 KB.
        final double maxPicSizeInKb = 128000.0;
        final int currentBitmapSize = currentBitmapWidth * currentBitmapHeight;
        NtgrLogger.ntgrLog(CLASS_NAME, " getResizedBitmap initial size " + currentBitmapSize + " " + currentBitmapWidth + " " + currentBitmapHeight);
        if (currentBitmapSize <= maxPicSizeInKb) {
            return bitmap;
        }
        final double maxPicSize = (double) currentBitmapSize;
        // Scaling both sides by the square root of the area ratio keeps the aspect ratio while
        // bringing the area to the limit: 1000x800 is 800000 pixels, ratio 0.16, square root 0.4,
        // giving 400x320 = 128000 pixels.
        double reductionRatio = maxPicSizeInKb / maxPicSize;
        reductionRatio = Math.sqrt(reductionRatio);
        final double currentBitmapWidthDouble = (double) currentBitmapWidth;
        final double currentBitmapHeightDouble = (double) currentBitmapHeight;
        // Flooring both sides keeps the new area at or below the limit.
        final int newWidth = (int) Math.floor(reductionRatio * currentBitmapWidthDouble);
        final int newHeight = (int) Math.floor(reductionRatio * currentBitmapHeightDouble);
        // Returns a new filtered bitmap; the input is not recycled here.
        final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        final int finalSize = (int) (resizedBitmap.getByteCount() / 1024.0);
        NtgrLogger.ntgrLog(CLASS_NAME, " getResizedBitmap final size " + finalSize + " " + resizedBitmap.getWidth() +
                " " + resizedBitmap.getHeight());
        return resizedBitmap;
    }

    /**
     * Reads the EXIF orientation from a fresh stream on the URI, since a decoded Bitmap carries no
     * EXIF data, and returns the bitmap rotated to match. Any failure to open or parse leaves the
     * orientation undefined and returns img unchanged; only the 90, 180 and 270 rotations are
     * applied, so mirrored orientations also come back unchanged.
     */
    @NonNull
    public static Bitmap rotateImageIfRequired(@NonNull final Context context, @NonNull Bitmap img, @NonNull final Uri selectedImageUri) {
        NtgrLogger.ntgrLog(CLASS_NAME,"rotateImageIfRequired");
        InputStream input = null;
        ExifInterface exifInterface = null;
        try {
            input = context.getContentResolver().openInputStream(selectedImageUri);
            NtgrLogger.ntgrLog(CLASS_NAME,"rotateImageIfRequired -->::: "+selectedImageUri.getPath());
            exifInterface = new ExifInterface(input);
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"rotateImageIfRequired --> exception occurred: "+e.getMessage(),e);
        } finally {
            // ExifInterface has already parsed the attributes during construction, so closing the
            // stream here does not lose the orientation read below.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    NtgrLogger.ntgrLog(CLASS_NAME,"rotateImageIfRequired --> close failed: "+e.getMessage(),e);
                }
            }
        }
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;

        if (exifInterface != null) {
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"rotateImageIfRequired --> orientation is "+orientation);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Builds a rotated copy of the whole bitmap with filtering; for 90 or 270 degrees the result's
     * width and height are swapped.
     */
    @NonNull
    public static Bitmap rotateImage(@NonNull final Bitmap img, int degree) {
        NtgrLogger.ntgrLog(CLASS_NAME,"rotateImage--> degree: "+degree);
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }
}
