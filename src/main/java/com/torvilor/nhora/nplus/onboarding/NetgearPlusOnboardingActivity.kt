/*
 * Hosts the onboarding flow for the paid-plan offer: it places the value-prop fragment in an
 * otherwise empty layout and reacts to events published by a shared view model. Five launch extras
 * are read once in onCreate and later passed unchanged to the overview screen. initObserver must
 * run before the fragment is added so that clicks and intro data emitted by the view model are
 * handled. When the intro data model arrives, a single intro bottom sheet is shown or updated; the
 * close and remind-me-later events leave onboarding for the overview screen.
 */
package com.torvilor.nhora.nplus.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.view.OverviewActivity
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.nplus.onboarding.intro.NetgearPlusIntroDialogFragment
import com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetgearPlusOnboardingActivity : Hilt_NetgearPlusOnboardingActivity() {
    /**
     * Created through the activity's view-model store, so it outlives configuration changes and is
     * the same instance the hosted fragments can share.
     */
    private val nPlusOnboardingViewModel: NetgearPlusOnboardingViewModel by viewModels()

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    private var nPlusIntroDialog: NetgearPlusIntroDialogFragment? = null

    /**
     * These defaults are kept when the activity is launched with no extras, and are then forwarded
     * as-is by openOverviewScreen.
     */
    private var deviceClass : String = "Orbi"
    private var onBoarding : Boolean = false
    private var detection : Boolean = false
    private var cached : Boolean = false
    private var fromCOB : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_empty_screen_router
        )

        val extras = intent.extras
        if (extras != null) {
            // Bundle.getString with a default returns "Orbi" when the key is absent, so
            // deviceClass stays non-null.
            deviceClass = extras.getString("name", "Orbi")
            onBoarding = extras.getBoolean("onboarding", false)
            detection = extras.getBoolean("detection", false)
            cached = extras.getBoolean("cached", false)
            fromCOB = extras.getBoolean("fromCOB", false)
        }

        initObserver()

        openValuePropScreen()
    }

    private fun initObserver() {
        // A null model or a model without introModel leaves the dialog untouched.
        nPlusOnboardingViewModel.getNplusDataModel().observe(this) { model ->
            //Intro
            val introData: NPlusIntroDataModel? = model?.introModel
            if (introData != null) {
                // One intro dialog per activity; later model emissions update it in place rather
                // than stacking a second bottom sheet. A dialog restored on recreation is reused.
                nPlusIntroDialog = nPlusIntroDialog ?: supportFragmentManager.findFragmentByTag(
                    NetgearPlusIntroDialogFragment::class.java.simpleName) as? NetgearPlusIntroDialogFragment
                if (nPlusIntroDialog == null) {
                    nPlusIntroDialog =
                        NetgearPlusIntroDialogFragment(introData)
                    showIntroDialog(nPlusIntroDialog)
                } else {
                    nPlusIntroDialog?.updateIntroModel(introData)
                }
            }
        }

        nPlusOnboardingViewModel.onLearnMoreContinueFreeTrialClick.observe(this) {
        }

        // Only true emissions navigate; false is ignored, and remind-me-later and close lead to
        // the same overview screen.
        nPlusOnboardingViewModel.onValuePropRemindMeLaterClick.observe(this) {
            if (it) {
                openOverviewScreen()
            }
        }

        nPlusOnboardingViewModel.onValuePropCloseClick.observe(this) {
            if (it) {
                openOverviewScreen()
            }
        }
    }

    //Intro Screen
    private fun showIntroDialog(bottomSheetFragment: NetgearPlusIntroDialogFragment?) {
        // With isCancelable false, Back and taps outside the sheet do not dismiss it, so the user
        // must act within the dialog.
        bottomSheetFragment?.isCancelable = false
        // Skip showing when the fragment already has a dialog that is not showing
        val isIntroDialogHidden = bottomSheetFragment?.dialog?.isShowing?.equals(false)
        if (isIntroDialogHidden != null && bottomSheetFragment?.dialog?.isShowing != true) return
        bottomSheetFragment?.show(
            supportFragmentManager,
            NetgearPlusIntroDialogFragment::class.java.simpleName
        )
    }

    private fun openValuePropScreen() {
        // Runs on every onCreate, including recreation; a restored value-prop fragment is kept
        // and no second copy is added.
        if (supportFragmentManager.findFragmentByTag(NetgearPlusValuePropFragment::class.java.simpleName) != null) return
        // The fragment is added under its class name, which is the tag the guard above looks up.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, NetgearPlusValuePropFragment(), NetgearPlusValuePropFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }

    private fun openOverviewScreen() {
        val intent = Intent(this, OverviewActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity and everything below it, so Back from the
        // overview cannot return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The same five keys read in onCreate are written back, so the overview receives the
        // launch context, or the defaults if none was given.
        val bundle = Bundle()
        bundle.putString("name", deviceClass)
        bundle.putBoolean("onboarding", onBoarding)
        bundle.putBoolean("detection", detection)
        bundle.putBoolean("cached", cached)
        bundle.putBoolean("fromCOB", fromCOB)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
