package com.torvilor.nhora.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.Action

abstract class ScreenRoutingActivity : V3BaseActivity() {

  companion object {
    const val ACTION = "action"
    const val EXTRA_LEGACY_CODE = "legacy"
    const val TITLE = "title"
    const val BACK_VISIBLE = "back_visible"
    const val TARGET = "target"
    const val ACTION_EVENT = "action_event"

    @Throws(ClassNotFoundException::class)
    fun getIntent(context: Context, action: Action): Intent? {
      // A null target is looked up as an empty name; when no activity is found the result is null.
      val android = ScreenRouterService.getScreenAndroidNames(action.target ?: "")
      return android?.activity?.let {
        // The class name comes from the router, so an unknown name throws ClassNotFoundException.
        val intent = Intent(context, Class.forName(it))
        intent.putExtra(ACTION, action)
        intent
      }
    }
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // A screen's own close goes back through the dispatcher, where the fragment manager would pop
    // the single back stack entry and leave an empty screen: the activity finishes then, as in
    // onBackPressed. It has the fragment manager's own callback's owner, so at each start it is added
    // after that callback and before the fragments' own: a fragment that handles back is asked first.
    val finishOnSingleEntry = onBackPressedDispatcher.addCallback(
      supportFragmentManager.host as LifecycleOwner, supportFragmentManager.backStackEntryCount == 1) { finish() }
    supportFragmentManager.addOnBackStackChangedListener {
      finishOnSingleEntry.isEnabled = supportFragmentManager.backStackEntryCount == 1
    }
    if (isV3) {
      // Only V3 screens tell the router which fragment to route conditionally after creation.
      ScreenRouterService.onActivityCreated(conditionalRouteFragment())
    }
  }

  override fun onStart() {
    super.onStart()
    // The router is given the current activity again on start and resume so it targets the visible
    // one.
    ScreenRouterService.setActivity(this)
  }

  override fun onResume() {
    super.onResume()
    ScreenRouterService.setActivity(this)
  }

  open fun conditionalRouteFragment(): String? {
    return null
  }

  open fun decorateIntent(intent: Intent?, action: Action): Intent? {
    return intent
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    if(isV3) {
      if (supportFragmentManager.fragments.isEmpty()) {
        moveTaskToBack(true)
      } else {
        // On V3 screens, back only navigates when the top fragment asks for a visible back button;
        // otherwise the app goes to the background.
        if (supportFragmentManager.fragments.last().arguments?.getBoolean(
            BACK_VISIBLE,
            false
          ) == true
        ) {
          // A single back stack entry means popping would leave an empty screen, so the activity
          // finishes instead.
          if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
          } else {
            super.onBackPressed()
          }
        } else {
          moveTaskToBack(true)
        }
      }
    }
    else{
      if (supportFragmentManager.backStackEntryCount == 1) {
        finish()
      } else {
        super.onBackPressed()
      }
    }
  }
}
