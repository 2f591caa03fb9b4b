/*
 * Provides one process-wide entry point that lazily builds a single ScreenRouterImpl, registers
 * its route handlers, and forwards launch, action, checkpoint, legacy and activity events to it.
 * The router gets its screen resolver and checkpoint handler only when a non-null repository is
 * assigned, either directly or through provideScreenRouterRepository. Building the router reads
 * upController, so upController must be assigned before a repository is set or any dispatch or
 * setActivity call is made.
 */
package com.torvilor.nhora.screenrouting

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory
import com.torvilor.nhora.di.CoroutinesModule
import com.torvilor.nhora.onboarding.cob.Onboarding
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.checkpoint.CheckpointHandlerImpl
import com.torvilor.nhora.screenrouting.handler.ActivityScreenRouteHandler
import com.torvilor.nhora.screenrouting.handler.DismissScreenHandler
import com.torvilor.nhora.screenrouting.handler.FragmentScreenRouteHandler
import com.torvilor.nhora.screenrouting.handler.LegacyScreenRouteHandler
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.Android
import com.torvilor.nhora.screenrouting.repo.DefaultScreenRouterRepository
import com.torvilor.nhora.screenrouting.repo.ScreenRouterDataSource
import com.torvilor.nhora.screenrouting.repo.ScreenRouterRepository
import com.torvilor.nhora.screenrouting.repo.local.ScreenRouterLocalDataSource
import com.torvilor.nhora.screenrouting.resolver.ScreenResolverImpl
import com.torvilor.nhora.ui.ScreenRoutingActivity
import com.torvilor.nhora.ui.util.AndroidIntentFactory

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ScreenRouterService {
    private const val TAG = "ScreenRouterService"

    /**
     * Assigning a non-null repository forces the router to be built and gives it a new
     * ScreenResolverImpl over that repository plus a new CheckpointHandlerImpl. Assigning null
     * only clears the field and leaves the router's earlier resolver in place.
     */
    var screenRouterRepository: ScreenRouterRepository? = null
        set(value) {
            field = value
            if (value != null) {
                screenRouter.setScreenResolver(
                    ScreenResolverImpl(value, OptimizelyViewModelHelper.instance)
                )
                screenRouter.setCheckpointHandler(CheckpointHandlerImpl())
            }
        }

    lateinit var upController: UpController

    /**
     * Built on first access with a scope on the default dispatcher. Handlers are registered in the
     * order activity, fragment, legacy, dismiss, and each handler that takes a checkpoint handler
     * gets its own CheckpointHandlerImpl instance.
     */
    private val screenRouter by lazy {
        val defaultDispatcher = CoroutinesModule.providesDefaultDispatcher()
        ScreenRouterImpl(scope = CoroutinesModule.providesCoroutineScope(defaultDispatcher))
            .apply {
                addRouteHandler(
                    ActivityScreenRouteHandler(
                        AndroidIntentFactory(),
                        CheckpointHandlerImpl()
                    )
                )
                addRouteHandler(
                    FragmentScreenRouteHandler(
                        fragmentTransactionFactory = AndroidFragmentTransactionFactory()
                    )
                )
                // This reads the lateinit upController, so touching screenRouter before
                // upController is set throws UninitializedPropertyAccessException.
                addRouteHandler(
                    LegacyScreenRouteHandler(
                        upController = ScreenRouterService.upController,
                        onboarding = Onboarding(),
                        onboardingStoreRepository = OnboardingStoreRepository.getInstance(),
                        dispatcher = CoroutinesModule.providesMainDispatcher(),
                        checkpointHandler = CheckpointHandlerImpl()
                    )
                )
                addRouteHandler(DismissScreenHandler())
            }
    }

    @JvmStatic
    fun provideScreenRouterRepository(context: Context): ScreenRouterRepository {
        // Locking on the object stops two concurrent first calls from each building a repository,
        // and later calls return the stored one.
        return synchronized(this) {
            screenRouterRepository ?: createScreenRouterRepository(context)
        }
    }

    private fun createScreenRouterRepository(context: Context): ScreenRouterRepository {
        val remoteDataSource = createRemoteDataSource()
        val localDataSource = createLocalDataSource(context)

        val repository = DefaultScreenRouterRepository(
            screenRouterRemoteDataSource = remoteDataSource,
            screenRouterLocalDataSource = localDataSource
        )
        // Assigning through the property setter, not the backing field, is what connects the new
        // repository to the router's resolver.
        screenRouterRepository = repository
        return repository
    }

    // No remote data source is used
    private fun createRemoteDataSource(): ScreenRouterDataSource? {
        return null
    }

    private fun createLocalDataSource(context: Context): ScreenRouterDataSource {
        return ScreenRouterLocalDataSource(context)
    }

    @JvmStatic
    fun dispatchLaunch(
        context: Context,
        dataUri: Uri? = null,
        extras: Bundle? = null
    ) {
        NtgrLog.log(TAG, " dispatchLaunch() data: $dataUri - extras: $extras")
        // A missing extras bundle becomes an empty one, so the router always receives a non-null
        // Bundle. For example, dispatchLaunch(ctx) passes a null Uri and an empty Bundle.
        screenRouter.dispatchLaunch(dataUri, extras ?: bundleOf())
    }

    @JvmStatic
    fun dispatchCheckpoint() {
        screenRouter.dispatchCheckpoint()
    }

    /**
     * Returns null while no repository has been set; otherwise it returns the android entry of the
     * screen the repository finds for that name.
     */
    fun getScreenAndroidNames(actionTargetName: String): Android? {
        val screen = screenRouterRepository?.getScreen(actionTargetName)
        return screen?.android
    }

    @JvmStatic
    @JvmOverloads
    fun dispatchAction(
        screenName: String,
        actionEvent: ActionEvent,
        extras: Bundle = bundleOf()
    ) {
        screenRouter.dispatchAction(screenName, actionEvent, extras)
    }

    @JvmStatic
    @JvmOverloads
    fun dispatchActionForResult(
        screenName: String,
        actionEvent: ActionEvent,
        requestCode: Int,
        extras: Bundle = bundleOf()
    ) {
        screenRouter.dispatchActionForResult(screenName, actionEvent, requestCode, extras)
    }

    /**
     * Hands the flow over to the legacy screen whose [com.torvilor.nhora.legacybridge.LegacyScreen]
     * value is [target].
     */
    @JvmStatic
    fun dispatchLegacy(target: String) {
        screenRouter.dispatchLegacy(target)
    }

    @JvmStatic
    fun setActivity(activity: ScreenRoutingActivity) {
        screenRouter.setActivity(activity)
    }

    /**
     * Despite its name, it forwards to the router's onActivityStarted with the screen name, which
     * may be null.
     */
    fun onActivityCreated(screenName: String?) {
        screenRouter.onActivityStarted(screenName)
    }
}
