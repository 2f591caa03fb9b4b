/*
 * Gives the scanner screen one query, whether the app holds camera permission, and delegates it to
 * the injected PermissionProvider.
 */
package com.torvilor.nhora.onboarding.qr

import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.permission.PermissionProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QRCodeScannerViewModel
@Inject
constructor(
    private val permissionProvider: PermissionProvider
) : BaseViewModel() {

    fun hasCameraPermission(): Boolean = permissionProvider.hasCameraAppPermission()
}
