/*
 * Loads a catalogue of help articles grouped into categories from a bundled JSON asset and trims
 * it to the articles the current router can use. It also turns close and category clicks into
 * LiveData events for the screen. readEducationScreens parses the asset into the data field and
 * passes its categories to filterJSON. filterJSON keeps an article only if it passes all five
 * condition filters, and it writes the surviving articles back into each Category object in place.
 * handleConfigStatusError passes only failed polling results on to troubleshooting.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.rest_services.BaseResponseModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.cob.configurestatus.PollingResult
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.onboarding.configure.model.Article
import com.torvilor.nhora.onboarding.configure.model.Category
import com.torvilor.nhora.onboarding.configure.model.EducationScreens
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearnMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle), LearnMoreRecyclerAdapter.OnClickListener {

    companion object {
        /**
         * Asset file name handed to FileUtil.readFileFromAssets.
         */
        private const val educationScreens = "education_screens.json"
        /**
         * Prefix that routerModel's text must start with for DeviceClass_Mesh articles to pass.
         */
        private const val meshRouter = "MR"
    }

    /**
     * Holds the whole parsed asset from the last successful readEducationScreens call; it stays
     * null until that call succeeds.
     */
    private var data: EducationScreens? = null

    private val _closeClick = MutableLiveData<Boolean>()
    val closeClick: LiveData<Boolean> = _closeClick
    fun onCloseClick() {
        _closeClick.postValue(true)
    }

    private val _categoryClick = MutableLiveData<Category>()
    val categoryClick: LiveData<Category> = _categoryClick
    override fun onLearnMoreItemClicked(category: Category) {
        // postValue delivers on the main thread, so the click is still observed if this runs off
        // it.
        _categoryClick.postValue(category)

        // Records the navigation to the detail view under the inherited screenName.
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.LEARN_MORE_DETAIL,
        )
    }

    override fun getStateLd(): LiveData<State> = MutableLiveData()

    /**
     * Lowest featureList.circle value that counts as Circle support; a missing value is read as
     * 0.0, which fails.
     */
    private val MIN_CIRCLE_SUPPORT: Double = 1.0

    init {
        initializeRouterStatusModel()
    }

    fun readEducationScreens(ioTEnable: ObservableField<Boolean>): List<Category> {
        return try {
            val fileData: String = FileUtil.readFileFromAssets(educationScreens)
            val gson = GsonBuilder().create()
            // Only JsonSyntaxException is caught below, so any other failure from reading the file
            // or parsing propagates to the caller.
            data = gson.fromJson(fileData, EducationScreens::class.java)
            filterJSON(data?.categories, ioTEnable) ?: arrayListOf()
        } catch (e: JsonSyntaxException) {
            AnalyticsImpl.getInstance().track(
                ScreenRouterEvent(
                    "DispatchAction",
                    e.message ?: "JsonSyntaxException",
                    "exception"
                )
            )
            // A JSON syntax error gives an empty list, after it has been reported to analytics.
            arrayListOf()
        }
    }

    /**
     * here articles are removed if not compatible to router
     */
    fun filterJSON(categories: List<Category>?, ioTEnable: ObservableField<Boolean>): List<Category>? {

        // A null input gives null, which readEducationScreens turns into an empty list.
        if (categories == null) {
            return null
        }

        val filteredCategories = ArrayList<Category>()
        for (category in categories.iterator()) {

            val context: Context = NetgearUpApp.getContext()
            // The router status is taken from the application component, not from the injected
            // routerStatusModel, and it is looked up again for every category.
            val baseRouterStatusModel = (context as NetgearUpApp).component.routerStatusModel
            // bdStatus is needed for the armor filter
            val baseResponseModel = baseRouterStatusModel.baseResponseModel
            NtgrLogger.ntgrLog(
                CommonExt.tagName(this),
                "filterJSON: $baseRouterStatusModel"
            )
            NtgrLogger.ntgrLog(
                CommonExt.tagName(this),
                "filterJSON: $baseResponseModel"
            )
            NtgrLogger.ntgrLog(
                CommonExt.tagName(this),
                "filterJSON: isIOTEnable ${ioTEnable.get()}"
            )
            baseResponseModel?.let {
                NtgrLogger.ntgrLog(
                    CommonExt.tagName(this),
                    "filterJSON: ${baseResponseModel.bdStatus}"
                )
            }

            // The !! throws if a category in the JSON has no articles array.
            val filteredIndividualCategory = category.articles!!
                .filter {
                    // All five filters follow the same rule: an article passes unless its
                    // conditions list names a condition that the router does not meet.
                    filterISOrbi(it) &&
                            filterIsMesh(it) &&
                            filterIsArmorEnabled(it, baseResponseModel) &&
                            filterCircleSupported(it, baseRouterStatusModel) &&
                            filterIoTSupport(it, ioTEnable)
                }

            // This replaces the category's articles in place, so the caller's Category objects
            // lose the filtered-out articles.
            category.articles = ArrayList<Article>().apply {
                // addAll returns true only when at least one article was added, so a category left
                // with no articles is dropped from the result.
                if (addAll(filteredIndividualCategory)) {
                    filteredCategories.add(category)
                }
            }
        }
        return filteredCategories.toList()
    }
    // Mesh OR Units filters start--------------------------------
    /**
     * filters if iot is available
     */
    fun filterIoTSupport(article: Article, ioTEnable: ObservableField<Boolean>): Boolean {
        // we dont have Conditions.IOT_SUPPORT entry in json or iot is supported
        return !article.conditions.contains(Conditions.IOT_SUPPORT.value) || (ioTEnable.get() != null && ioTEnable.get() == true)
    }
    /**
     * filters if Articles with Circle
     */
    fun filterCircleSupported(article: Article, router: RouterStatusModel?): Boolean {
        // we dont have Conditions.SUPPORT_CIRCLE entry in json or circle is supported
        return !article.conditions.contains(Conditions.SUPPORT_CIRCLE.value) || isCircleSupported(router)
    }
    /**
     * filters if Articles with Armor
     */
    fun filterIsArmorEnabled(article: Article, baseResponseModel: BaseResponseModel?): Boolean {
        // we dont have Conditions.SUPPORT_ARMOR entry in json or armor is enabled
        return !article.conditions.contains(Conditions.SUPPORT_ARMOR.value) || (baseResponseModel?.bdStatus == 1)
    }

    /**
     * filters if Articles with MESH
     */
    fun filterIsMesh(article: Article): Boolean {
        // we dont have Conditions.DEVICE_CLASS_MESH entry in json or only starting with MR
        return !article.conditions.contains(Conditions.DEVICE_CLASS_MESH.value) || (routerModel.get() != null && routerModel.get()
            .toString().startsWith(meshRouter))}
    /**
     * filters if Articles are for ORBI
     */
    fun filterISOrbi(article: Article): Boolean {
        // we dont have Conditions.DEVICE_CLASS_ORBI entry in json or device is ORBI
        return !article.conditions.contains(Conditions.DEVICE_CLASS_ORBI.value) || ProductTypeUtils.isOrbi()
    }
    // Mesh filters end -------------------------------------------------------

    /**
     * Sends a failed configuration run to troubleshooting from [screenName], under the call that
     * failed, as the configuration status screen does.
     */
    fun handleConfigStatusError(screenName: String, result: PollingResult<String>) {
        // Success results are ignored. If an Error carries no action, it is reported under
        // REMOTE_CONFIGURATION_STATUS.
        if (result is PollingResult.Error) {
            sendToTroubleshootingModule(
                screenName,
                result.action ?: TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                result.data,
            )
        }
    }

    /**
     * Check if Circle is Supported
     * @param routerStatusModel used to decide by circle Yes/No
     * @return if circle is enabled returns true else false
     */
    fun isCircleSupported(routerStatusModel: RouterStatusModel?): Boolean {
        // The elvis binds tighter than >=, so this evaluates as (circle ?: 0.0) >= 1.0. For
        // example, a circle value of 1.0 gives true, 0.5 gives false, and a null model or
        // featureList gives 0.0, which is false.
        return routerStatusModel?.featureList?.circle  ?: 0.0 >= MIN_CIRCLE_SUPPORT
    }
    /**
     * These are the condition strings that articles list in the JSON. A condition not named here
     * never causes an article to be filtered out.
     */
    private enum class Conditions(val value: String) {
        DEVICE_CLASS_ORBI("DeviceClass_Orbi"),
        DEVICE_CLASS_MESH("DeviceClass_Mesh"),
        SUPPORT_ARMOR("Support_Armor"),
        SUPPORT_CIRCLE("Support_Circle"),
        IOT_SUPPORT("iOT_Support")
    }
}
