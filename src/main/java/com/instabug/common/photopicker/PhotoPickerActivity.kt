/*
 * Opens the system visual-media picker for a single image or video as soon as it is created. It
 * returns the chosen Uri to its caller as the result data and then closes. onCreate registers the
 * launcher and launches it at once, and the picker's callback then drives onUriReady.
 */
package com.instabug.common.photopicker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.instabug.library._InstabugActivity
import com.instabug.library.util.StatusBarUtils

/**
 * Activity used to return the uri of the picked image or video, just one at a time.
 */
internal class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private fun initPicker(): ActivityResultLauncher<PickVisualMediaRequest> {
        return registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onUriReady(uri)
        }
    }

    private fun onUriReady(uri: Uri?) {
        // RESULT_OK is set even when the picker is dismissed, and the data Uri is then null, so
        // callers must check it.
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarForDialog(this)
        // Registration happens during onCreate, before the activity is started, as result
        // launchers require.
        pickMedia = initPicker()
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }
}
