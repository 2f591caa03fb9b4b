/*
 * Base activity that, during creation, detects recreation after the OS killed the process, applies
 * the theme, app config and default font, and switches the window to edge-to-edge. Because the
 * decor no longer fits system windows, setContentView installs an insets listener on the content
 * root. The listener pads the first child and records the status bar height. It then replaces a
 * colored overlay view drawn over the status bar area. The static validAppData flag is shared by
 * every instance in a process and works with the InstanceSaved key written in onSaveInstanceState.
 */
package com.torvilor.nhora.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.config.ConfigRepository
import com.torvilor.netgearup.config.ConfigViewModel
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.setupNavigationBarColor
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

@SuppressLint("Registered")
open class V3BaseActivity : AppCompatActivity() {

    /**
     * Must be injected before onResume runs, otherwise reading this lateinit property throws.
     */
    @Inject
    lateinit var applicationLifecycleHandler: ApplicationLifecycleHandler
    /**
     * Zero until the first insets dispatch, then the top inset of system bars plus display cutout;
     * createStatusBarOverlayView uses it as the overlay height.
     */
    var statusBarHeight: Int = 0
    var skipInsetsForThisScreen: Boolean =
        false // This is initialized as false for all activities
    /**
     * Null means the overlay uses the product default color. A non-null value also changes how
     * bottom padding is chosen while the keyboard is visible.
     */
    private var overlayStatusBarColor: Int? = null
    private var statusBarOverlay: View? = null
    var isV3 = true
    /**
     * Like isV3, this is read in onCreate, so a subclass must change it before calling
     * super.onCreate for the change to apply.
     */
    var activityTheme = R.style.NetgearTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NtgrLog.log(
            CLASS_NAME,
            "savedInstanceState =  " + savedInstanceState + " INSTANCE_SAVED = " + INSTANCE_SAVED + " validAppData = " + validAppData
        )
        // The bundle flag is true only after onSaveInstanceState ran, while validAppData is false
        // in a fresh process. Both together mean the activity is being recreated in a new process.
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                INSTANCE_SAVED,
                false
            ) && !validAppData
        ) {
            NtgrLog.log(CLASS_NAME, "App is killed by OS")
            AnalyticsImpl.getInstance().track(Event("Restarting"))
            finish()
            restartAPP()
        }
        // Set once per process so that later activities in the same process never take the restart
        // branch.
        validAppData = true
        if (isV3) {
            setTheme(activityTheme)
            getConfig()

            if (activityTheme == R.style.NetgearTheme) {
                setupNavigationBarColor(R.color.white)
            }

            ViewPump.init(
                ViewPump.builder().addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder().setDefaultFontPath("fonts/roboto_regular.ttf")
                            .setFontAttrId(R.attr.fontPath).build()
                    )
                ).build()
            )
        }
        // With this off, the system no longer insets the content, so applySafeInsets below must
        // pad it by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val rootView = findViewById<View>(android.R.id.content)!!

        // Only layouts set through this resource-id overload get the insets listener.
        applySafeInsets(rootView)
    }

    /**
     * Only stores the color. It shows on the next insets dispatch, when addStatusBarView rebuilds
     * the overlay.
     */
    fun updateStatusBarOverlayColor(color: Int) {
        NtgrLog.log(CLASS_NAME, "updateStatusBarOverlayColor color = $color")
        overlayStatusBarColor = color
    }

    private fun applySafeInsets(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Safely get the status bar insets with null handling
            val statusBars = try {
                insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout()
                )
            } catch (e: Exception) {
                // If we can't get status bar insets, use a default value
                Insets.NONE
            }

            // Keyboard up with no overlay color means padding to the keyboard height, for example
            // 800 instead of a 48 navigation bar. With an overlay color it stays at the 48 system
            // bar value.
            val bottomPadding = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                if (overlayStatusBarColor != null) {
                    // Use system bars bottom when overlay status bar is present
                    systemBars.bottom
                } else {
                    ime.bottom
                }
            } else {
                systemBars.bottom
            }


            statusBarHeight = statusBars.top


            // Only the first child of the content root is padded, and a screen can opt out through
            // skipInsetsForThisScreen.
            if (v is ViewGroup && v.childCount > 0 && !skipInsetsForThisScreen) {
                val contentContainer = v.getChildAt(0)
                contentContainer?.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    bottomPadding
                )
            }

            // A failed reflective lookup returns 0, which passes the check below, so an overlay is
            // still added.
            val appliedTheme = getAppliedThemeResId(this)
            NtgrLog.log(CLASS_NAME, "appliedTheme = $appliedTheme")
            // The dark no-action-bar theme gets no overlay view. Every other resolved theme gets
            // one, replaced on each inset dispatch.
            if (appliedTheme != -1 && appliedTheme != R.style.Theme_Netgear_Dark_NoActionBar) {
               addStatusBarView()
            }

            // Returned as received; this listener does not consume them.
            insets
        }
    }

    @SuppressLint("PrivateApi")
    private fun getAppliedThemeResId(context: Context): Int {
        return try {
            // Reads the private theme resource id that ContextThemeWrapper keeps after setTheme;
            // the activity is a ContextThemeWrapper subclass.
            val field = ContextThemeWrapper::class.java.getDeclaredField("mThemeResource")
            field.isAccessible = true
            field.getInt(context)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun addStatusBarView() {
        val decorView = window.decorView as ViewGroup

        val context = window.context
        // Removing the previous overlay first keeps at most one overlay in the decor view across
        // repeated insets dispatches.
        statusBarOverlay?.let { decorView.removeView(it) }
        val statusBarView = createStatusBarOverlayView(context)
        decorView.addView(statusBarView)
        statusBarOverlay = statusBarView
    }

    /**
     * Creates a view that overlays the status bar area with a fixed color
     */
    private fun createStatusBarOverlayView(context: Context): View {
        NtgrLog.log(CLASS_NAME, "createStatusBarOverlayView overlayStatusBarColor = $overlayStatusBarColor")
        // The height is fixed to statusBarHeight at creation time, so a later change needs a new
        // view, which the next dispatch provides.
        return View(context).apply {
            // Set layout params to match the full width and match exact status bar height
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )

            // Set the fixed status bar background color
            val defaultColor = if (ProductTypeUtils.isOrbi())
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            else
                ContextCompat.getColor(context, R.color.black)

            setBackgroundColor(overlayStatusBarColor ?: defaultColor)
        }
    }


    // Restart the app
    private fun restartAPP() {
        try {
            // Any exception here, including one from startActivity, is logged and swallowed, so
            // onCreate continues.
            val intent = baseContext.packageManager.getLaunchIntentForPackage(
                baseContext.packageName
            )
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            NtgrLog.log(CLASS_NAME, "restartAPP exception = " + e.localizedMessage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save state to check if app killed brutally
        outState.putBoolean(INSTANCE_SAVED, true)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Reports the resume to the shared lifecycle handler on each resume of every subclass.
        applicationLifecycleHandler.onActivityResumedManualCall(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration with fontScale forced to 1.0, so the system font size
        // setting does not scale this activity's text.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
        // Wrapped so the ViewPump font interceptor set up in onCreate can act on inflated views; a
        // null newBase throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }


    companion object {
        /**
         * Process-wide, so it resets to false only when the process is recreated.
         */
        private var validAppData = false
        private const val INSTANCE_SAVED = "InstanceSaved"
        private const val CLASS_NAME = "V3BaseActivity"
    }

    /**
     * Sets status bar colour and icons according to colour
     */
    fun setupStatusBarStyle(
        colorRes: Int = R.color.colorPrimaryDark
    ) {
        // The colorRes default applies only to Kotlin callers; Java callers must pass a resource.
        val statusBarColor = ContextCompat.getColor(applicationContext, colorRes)

        window.statusBarColor = statusBarColor

        // If white status bar, icons to black or else create white
        if (statusBarColor == ContextCompat.getColor(applicationContext, R.color.white)) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                true  // Change to dark icons
        }
    }

    /**
     * Observes the shared config when signed in and not yet initialized, otherwise loads the default config
     * */
    private fun getConfig() {
        val accessToken = CamWrapper.get().accessToken
        // initialized is 1 once a signed-in config has arrived, which stops repeat observation in
        // later activities.
        if (accessToken.isNotEmpty() && (application as NetgearUpApp).configModel.initialized != 1) {
            val configViewModel =
                ConfigViewModel.get(application as NetgearUpApp)
            // The observer is bound to this activity's lifecycle. Until a value arrives, the app
            // keeps whatever config it already had.
            configViewModel.config.observe(
                this@V3BaseActivity
            ) { configModel ->
                // Set flag to limit this check
                configModel.initialized = 1
                (application as NetgearUpApp).configModel = configModel
            }
            return
        }
        val configRepository = ConfigRepository(applicationContext)
        val configModel = configRepository.loadDefaultConfig()
        (application as NetgearUpApp).configModel = configModel
    }

    fun showTroubleshootingScreen(
        troubleshootingUI: String,
        screenName: String,
        errorCode: Int,
        extraBundle: Bundle?
    ) {

        // A supplied bundle is changed in place, and the three keys below replace any same-named
        // entries in it.
        val bundle = extraBundle ?: bundleOf()

        bundle.putString(
            "screenName",
            screenName
        )

        bundle.putInt(
            "errorCode",
            errorCode
        )

        bundle.putString("troubleshootingUI", troubleshootingUI)

        // Routes through ScreenRouterService under the caller's screen name as a TROUBLESHOOTING
        // action.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.TROUBLESHOOTING,
            bundle
        )
    }

}
