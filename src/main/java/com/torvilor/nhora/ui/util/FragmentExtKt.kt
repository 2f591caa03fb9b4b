/*
 * Fragment helpers that get a ViewModel, open this app's system settings page, show an alert or an
 * overlay help dialog, open a Play Store listing and style a swipe refresh layout. The alert
 * helper passes its arguments to the activity's showAlertDialog. The overlay dialog is built from
 * an OverlayHelpDialogData and the current theme's window background color.
 */
package com.torvilor.nhora.ui.util

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogWizardHelpBinding
import com.torvilor.nhora.core.BaseViewModelFactory

/**
 * The ViewModel is scoped to this fragment; the creator is wrapped in BaseViewModelFactory only
 * when one is given.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null)
        ViewModelProvider(this).get(T::class.java)
    else
        ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
}

fun Fragment.navigateToSettingScreen(settingScreenRequestId: Int? = null) {
    val packageName = requireContext().packageName
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Without a request id, NEW_TASK opens the settings screen in its own task, outside this app's back stack.
    if (settingScreenRequestId == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The package URI selects this app's own details page in system settings.
    intent.data = Uri.fromParts("package", packageName, null)
    if (settingScreenRequestId != null) {
        // With a request id, the result comes back to this fragment's onActivityResult under that
        // id.
        startActivityForResult(intent, settingScreenRequestId)
    }else{
        startActivity(intent)
    }

}

fun Fragment.showAlertDialog(
    title: String? = null,
    description: String,
    positiveButtonCopy: String,
    okAction: () -> Unit,
    negativeButtonCopy: String? = null,
    negativeAction: (() -> Unit)? = null,
    cancelable: Boolean = false
) {
    // When the fragment is not attached to an activity, nothing is shown.
    activity?.let {
        it.showAlertDialog(
            title,
            description,
            positiveButtonCopy,
            okAction,
            negativeButtonCopy,
            negativeAction,
            cancelable
        )
    }
}

/**
 * method for getting background color from current theme
 * used in functions below
 */
private fun Fragment.getThemeBackgroundColor(): Int {
    val typedValue = TypedValue()
    // resolveRefs is true, so references are followed to the final value before data is read.
    requireContext().theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
    return typedValue.data
}

fun Fragment.showOverlayHelpDialog(overlayHelpDialogData: OverlayHelpDialogData) {
    val dialog = Dialog(this.requireContext(), R.style.Theme_Netgear_Dark_NoActionBar)
    val dialogBinding: DialogWizardHelpBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this.activity), R.layout.dialog_wizard_help, null, false
    )
    dialog.setContentView(dialogBinding.root)
    val colorDrawable = ColorDrawable(this.getThemeBackgroundColor())
    // An alpha of 230 out of 255 makes the theme background about 90 percent opaque.
    colorDrawable.alpha = 230
    dialog.window?.setBackgroundDrawable(colorDrawable)
    dialogBinding.orbiWizardHelpHeadline1.text = overlayHelpDialogData.headline
    // Both blur views are hidden, so only the headline, text and close control are shown.
    dialogBinding.routerBlurView.visibility = View.GONE
    dialogBinding.orbiBlurView.visibility = View.GONE

    dialogBinding.orbiWizardHelpText1.text = overlayHelpDialogData.text
    dialog.setOnCancelListener { dialog.dismiss() }
    // Close calls cancel, which triggers the cancel listener set above.
    dialogBinding.textViewClose.setOnClickListener { dialog.cancel() }

    dialog.show()
}

fun Fragment.openPlayStore(appPackageName: String) {
    try {
        // Tries the market scheme first; with no app to handle it, ActivityNotFoundException
        // switches to the web listing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        requireContext().startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        )
        // If no app can open the web address either, this second exception is not caught.
        requireContext().startActivity(intent)
    }
}
fun Fragment.setupRefreshLayout(refreshLayout: ScrollChildSwipeRefreshLayout, child: View? = null) {
    // Set the color scheme of the SwipeRefreshLayout by providing 3 color resources
    refreshLayout.setColorSchemeColors(
        ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
        ContextCompat.getColor(requireActivity(), R.color.colorAccent),
        ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark)
    )

    // Set the scrolling view in the custom SwipeRefreshLayout.
    child?.let { view ->
        refreshLayout.scrollUpChild = view
    }
}
