/*
 * Extension helpers for Fragment that get a fragment-scoped ViewModel, open this app's system
 * settings page, show a single-button alert from a data-bound layout, and open a store listing
 * with a web fallback. Every helper calls requireContext() or requireActivity(), so it must run
 * while the fragment is attached.
 */
package com.torvilor.nhora.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogSingleBtnBinding

/**
 * Helper function to use getViewModel() for fragment instead of ViewModelProviders().of(this).get()
 *
 * @param creator optional factory used to build the ViewModel
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> ViewModel)? = null): T {
    // With a creator, the instance comes through BaseViewModelFactory; without one, the default
    // factory is used. Either way the provider is scoped to this fragment, so repeated calls
    // return the same stored T.
    return if (creator != null)
        ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
    else ViewModelProvider(this).get(T::class.java)
}

/**
 * Open App settings screen
 *
 */
fun Fragment.navigateToSettingScreen(requestCode: Int? = null) {
    val intent = Intent().apply {
        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Only a plain launch gets the new-task flag. With a request code, the screen is started
        // for a result that comes back to this fragment's onActivityResult.
        if (requestCode == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", requireContext().packageName, null)
    }
    if (requestCode != null)
        startActivityForResult(intent, requestCode)
    else
        startActivity(intent)
}

fun Fragment.showQRFailDialog(
    buttonTxt: Int,
    title: Int,
    description: Int,
    okAction: () -> Unit,
    onDialogDismissAction: (() -> Unit)? = null,
    isCancelable: Boolean = false
) {
    val builder = AlertDialog.Builder(requireContext(), R.style.StyledDialog)
    builder.setTitle("")
    builder.setCancelable(isCancelable)
    // This runs only on cancel, which means back or an outside touch when isCancelable is true.
    // The OK button's dismiss() does not trigger it.
    builder.setOnCancelListener { onDialogDismissAction?.invoke() }
    val inflater = LayoutInflater.from(activity)
    val dialogbinding = DataBindingUtil.inflate<DialogSingleBtnBinding>(
        inflater, R.layout.dialog_single_btn, null, false
    )
    builder.setView(dialogbinding.root)

    val dialog = builder.create()
    dialogbinding.title.setText(title)
    dialogbinding.btnOk.setText(buttonTxt)
    dialogbinding.description.setText(description)
    dialogbinding.btnOk.setOnClickListener {
        // After dismissal isShowing is false, so a second quick tap does nothing and okAction runs
        // at most once per display.
        if (dialog!!.isShowing) {
            dialog.dismiss()
            okAction.invoke()
        }
    }
    // If the fragment has no activity or the activity is finishing, the dialog is never shown.
    if (!dialog.isShowing && activity != null && (!requireActivity().isFinishing)) {
        dialog.show()
    }
    val window = dialog.getWindow()
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Open play store URL from application
 *
 */
fun Fragment.openPlayStore(appPackageName: String) {
    try {
        // The store app is tried first. If no activity handles that URI, the catch retries with
        // the web address for the same package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        requireContext().startActivity(intent)
    } catch (anf: ActivityNotFoundException) {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        requireContext().startActivity(intent)
    }
}
