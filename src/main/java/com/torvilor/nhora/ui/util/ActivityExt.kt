/*
 * Extension helpers for activities: activity-scoped ViewModels with an optional factory,
 * navigation bar tint, styled snackbars, keyboard visibility callbacks, flow collection only while
 * started, the theme's window background, and a basic alert dialog. The helpers share no state;
 * only the layout listener keeps its last seen height between callbacks.
 */
package com.torvilor.nhora.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.BaseViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Extension function to get ViewModel from Activity.
 */
inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(noinline objFactory: (() -> T)? = null): T {
    // Without a factory, the default provider must be able to build T itself; with one, the lambda
    // goes to BaseViewModelFactory. Either way the instance is stored per activity, so repeated
    // calls return the same ViewModel.
    return if (objFactory == null) {
        ViewModelProvider(this).get(T::class.java)
    } else {
        ViewModelProvider(this, BaseViewModelFactory(objFactory)).get(T::class.java)
    }
}

/**
 * navigationColor is a color resource id and is resolved to a color value before use.
 */
fun AppCompatActivity.setupNavigationBarColor(navigationColor: Int) {
    val navigationColorId = ContextCompat.getColor(applicationContext, navigationColor)
    window.navigationBarColor = navigationColorId
    // Only a white bar switches the navigation icons to their light-background style; any other
    // color leaves that setting as it was.
    if (navigationColorId == ContextCompat.getColor(applicationContext, R.color.white)) {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = true
    }
}

/**
 * This method is for show snackbar message.
 */
@SuppressLint("RestrictedApi")
@JvmOverloads
fun Activity.showSnackBar(
    msg: String,
    buttonText: String = "",
    timeToShow: Int = 9000,
    maxLines: Int = 2,
    function: (() -> Unit)? = null
): Snackbar? {
    // Stays null if building throws IllegalArgumentException, which is logged and swallowed, so
    // callers must handle a null return.
    var result: Snackbar? = null
    try {

        // LENGTH_LONG is replaced at once by timeToShow, which counts as milliseconds (default
        // 9000 = 9 s).
        val snackBar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            msg,
            Snackbar.LENGTH_LONG
        ).setDuration(timeToShow)
        result = snackBar

        function?.let {
            // With an action, the bar stays until it is dismissed, so timeToShow no longer
            // applies.
            snackBar.duration = Snackbar.LENGTH_INDEFINITE
            snackBar.setAction(buttonText)
            {
                function?.invoke()
            }
        }
        snackBar.setActionTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
        // These casts and lookups rely on Material's own snackbar layout ids; only
        // IllegalArgumentException is caught below.
        val snackLayout = snackBar.view as Snackbar.SnackbarLayout
        val tvSnackMessage = snackLayout.findViewById<TextView>(R.id.snackbar_text)!!
        val action = snackLayout.findViewById<TextView>(R.id.snackbar_action)!!
        tvSnackMessage.gravity = Gravity.CENTER
        tvSnackMessage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, tvSnackMessage.resources
                .getDimension(R.dimen.text_size_small)
        )
        tvSnackMessage.text = msg
        tvSnackMessage.typeface = Typeface.DEFAULT
        // With the default of 2, message text past the second line is not shown.
        tvSnackMessage.maxLines = maxLines
        action.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            action.resources.getDimension(R.dimen.text_size_small)
        )
        action.typeface = Typeface.DEFAULT_BOLD

        snackBar.show()
    } catch (e: java.lang.IllegalArgumentException) {
        NtgrLogger.ntgrLog(
            "Exception thrown when creating SnackBar: " +
                    e.message
        )
    }
    return result
}

/**
 * Reports keyboard visibility by watching the content view height: a shrink means shown, a growth means hidden.
 */
fun Activity.setOnKeyboardShowListener(onKeyboardShow: (Boolean) -> Unit) {
    val activityRootView = findViewById<View>(android.R.id.content)!!
    val viewTreeObserver = activityRootView.viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            private var previousHeight = 0
            override fun onGlobalLayout() {
                val currentHeight = activityRootView.height
                // previousHeight starts at 0, so the first layout only records the height and
                // reports nothing.
                if (previousHeight != 0) {
                    // Any shrink reports shown and any growth reports hidden, whatever the cause
                    // of the resize; an unchanged height reports nothing.
                    if (previousHeight > currentHeight) {
                        onKeyboardShow(true)
                    } else if (previousHeight < currentHeight) {
                        onKeyboardShow(false)
                    }
                }
                previousHeight = currentHeight
            }
        }
    )
}

fun <T> AppCompatActivity.observeAsEvent(flow: Flow<T>, onEvent: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the activity stops and started again on the next start, so
        // onEvent never runs while stopped and a cold flow restarts from its beginning.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate calls onEvent without a new dispatch when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}

fun AppCompatActivity.getThemeBackgroundColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
    // data is a color only when windowBackground resolves to a color; for a drawable background it
    // holds no ARGB value.
    return typedValue.data
}

/**
 * A null itemTitle gives an empty title. With cancelable false by default, back presses and
 * outside taps do not close the dialog.
 */
fun Activity.showAlertDialog(
    itemTitle: String? = null,
    description: String,
    positiveButtonCopy: String,
    okAction: () -> Unit,
    negativeButtonCopy: String? = null,
    negativeAction: (() -> Unit)? = null,
    cancelable: Boolean = false
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(itemTitle ?: "")
        .setMessage(description)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonCopy) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // The dialog is dismissed before the callback runs.
            okAction()
        }

    // The negative button is added only when negativeButtonCopy is given; negativeAction alone has
    // no effect.
    negativeButtonCopy?.let {
        builder.setNegativeButton(it) { dialogInterface, _ ->
            dialogInterface.dismiss()
            negativeAction?.invoke()
        }
    }
    builder.create().apply {
        // Showing is skipped while the activity is finishing, so the dialog does not open over a
        // closing activity.
        if (!isShowing && !isFinishing) {
            show()
        }
    }
}
