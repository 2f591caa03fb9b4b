/*
 * Builds the onboarding content (intro, value proposition and learn-more pages) and publishes it
 * through LiveData, alongside three Boolean LiveData click events. On creation it posts a model
 * assembled entirely from string resources via ResourceProvider. Calling getNplusDataModel swaps
 * the backing LiveData for a MediatorLiveData fed by NPlusOnboardingExp for the router's serial
 * number, and each result posts either the returned model or the resource default. Because the
 * swap replaces the field, callers must observe the LiveData returned by getNplusDataModel, or
 * read nplusDataModelLiveData after the call, to receive the experiment result.
 */
package com.torvilor.nhora.nplus.onboarding

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel
import com.torvilor.nhora.nplus.onboarding.learnmore.model.NPlusLearnMoreDataModel
import com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel
import com.torvilor.nhora.nplus.onboarding.valueprop.model.NPlusValuePropDataModel
import com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Arrays
import javax.inject.Inject

@HiltViewModel
class NetgearPlusOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val app: Application
) : BaseViewModel() {

    companion object {
        val CLASS_NAME = tagName()
    }

    /**
     * Each click event pairs a public MutableLiveData with a read-only LiveData view of the same
     * object, so posting to the mutable field notifies observers of the view.
     */
    val _onValuePropCloseClick: MutableLiveData<Boolean> = MutableLiveData()
    val onValuePropCloseClick: LiveData<Boolean> = _onValuePropCloseClick

    val _onValuePropRemindMeLaterClick: MutableLiveData<Boolean> = MutableLiveData()
    val onValuePropRemindMeLaterClick: LiveData<Boolean> = _onValuePropRemindMeLaterClick

    val _onLearnMoreContinueFreeTrialClick: MutableLiveData<Boolean> = MutableLiveData()
    val onLearnMoreContinueFreeTrialClick: LiveData<Boolean> = _onLearnMoreContinueFreeTrialClick

    /**
     * Declared var because getNplusDataModel replaces this instance with a MediatorLiveData, so
     * anything still holding the earlier instance stops receiving updates.
     */
    private var _nplusDataModelLiveData = MutableLiveData<NPlusDataModel>()

    init {
        // postValue defers delivery to the main thread, so the default model is not readable
        // through value immediately after construction.
        _nplusDataModelLiveData.postValue(getDefaultNplusDataModel())
    }

    /**
     * The getter reads the field on every access, so it returns whichever LiveData is current: the
     * initial MutableLiveData before getNplusDataModel runs, and the mediator afterwards.
     */
    val nplusDataModelLiveData: LiveData<NPlusDataModel>
        get() = _nplusDataModelLiveData

    /**
     * Each call builds a new mediator and a new NPlusOnboardingExp query, discarding the previous
     * LiveData together with any value still pending on it.
     */
    fun getNplusDataModel() : LiveData<NPlusDataModel> {
        _nplusDataModelLiveData = makeLiveData()
        return nplusDataModelLiveData
    }

    /**
     * The source lambda refers to the field, not the local, so once getNplusDataModel has assigned
     * the mediator, results are posted into the mediator itself. MediatorLiveData only listens to
     * a source while it has an active observer, so the experiment data is not consumed until the
     * returned LiveData is observed.
     */
    private fun makeLiveData() : MediatorLiveData<NPlusDataModel> {

        NtgrLogger.ntgrLog(CLASS_NAME, "makeLiveData")

        val nPlusData = MediatorLiveData<NPlusDataModel>()

        nPlusData.addSource(
            NPlusOnboardingExp(
                routerStatusModel.serialNumber,
                app.applicationContext
            ).getNPlusData()
        ) {
            // Three outcomes fall back to the resource default: a state other than Result, a
            // Result with the feature disabled, and an enabled Result whose nPlusData is null.
            // Only an enabled Result carrying data publishes that data.
            when (val nplusOnboardingData = it) {

                is NPlusOnboardingExp.State.Result -> {
                    if (nplusOnboardingData.isFeatureEnabled) {
                        NtgrLogger.ntgrLog(CLASS_NAME, " nplus data is not null")
                        nplusOnboardingData.nPlusData?.let {
                            _nplusDataModelLiveData.postValue(it)
                        } ?: let {
                                NtgrLogger.ntgrLog(CLASS_NAME, " nplus data is null")
                                _nplusDataModelLiveData.postValue(getDefaultNplusDataModel())
                            }
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, " nplus data is null")
                        _nplusDataModelLiveData.postValue(getDefaultNplusDataModel())
                    }
                }
                else -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, " nplus data is null")
                    _nplusDataModelLiveData.postValue(getDefaultNplusDataModel())
                }
            }
        }
        return nPlusData
    }

    /**
     * Every text comes from string resources, so this model follows the device locale and needs no
     * data from NPlusOnboardingExp. The value-prop section is taken from getValuePropDataModel and
     * the learn-more feature list from getLearnMoreFeatureList.
     */
    private fun getDefaultNplusDataModel() : NPlusDataModel{
        NtgrLogger.ntgrLog(CLASS_NAME, "getDefaultNplusDataModel: ")

        val introTitle = resourceProvider.getString(R.string.n_plus_intro_title)
        val introDesc =  resourceProvider.getString(R.string.n_plus_intro_desc)
        val learnMoreText = resourceProvider.getString(R.string.learn_more)
        val introModel = NPlusIntroDataModel(introTitle,introDesc,learnMoreText)

        val valuePropFeatureTexts = Arrays.asList(resourceProvider.getStringArray(R.array.array_netgear_plus_value_prop_feature_text).toString())
        val valuePropFeatureIcons = Arrays.asList(resourceProvider.getStringArray(R.array.array_netgear_plus_value_prop_feature_icon).toString())

        val valuePropFeatureTextsList =
            valuePropFeatureTexts.iterator()
        val valuePropFeatureIconsList =
            valuePropFeatureIcons.iterator()
        val valuePropFeatureList: ArrayList<ValuePropFeature> = arrayListOf()

        val valuePropFeatureList2: ArrayList<String> = arrayListOf()
        val valuePropDataModel = getValuePropDataModel()

        while (valuePropFeatureTextsList.hasNext() &&
            valuePropFeatureIconsList.hasNext()) {
            val valuePropFeatureText: String = valuePropFeatureTextsList.next()
            val valuePropFeatureIcon: String = valuePropFeatureIconsList.next()
            valuePropFeatureList.add(ValuePropFeature(
                description =
                valuePropFeatureText,
                icon =
                valuePropFeatureIcon
            ))

            valuePropFeatureList2.add(valuePropFeatureText)
        }

        val freeTrialPageTitleText = resourceProvider.getString(R.string.netgear_plus_learn_more_page_title_expand_the_power)

        val proceedToFreeTrialButtonText = resourceProvider.getString(R.string.n_plus_primary_cta_title_continue_free_trial)
        val subscribeButtonText = resourceProvider.getString(R.string.n_plus_secondary_cta_title_subscribe)

        val totalFreePrice = resourceProvider.getString(R.string.n_plus_title_free_30_day_trial)
        val freeTrialInfoText = resourceProvider.getString(R.string.n_plus_value_prop_feature_list_bottom_action_text)

        // The constructor arguments are positional, so their order must match
        // NPlusLearnMoreDataModel's parameter order: title, feature list, primary button,
        // secondary button, price text, info text.
        var nPlusLearnMore = NPlusLearnMoreDataModel(
            freeTrialPageTitleText,
            getLearnMoreFeatureList(),
            proceedToFreeTrialButtonText,
            subscribeButtonText,
            totalFreePrice,
            freeTrialInfoText
        )

        var nPlusDataModel= NPlusDataModel(
                introModel = introModel,
                valuePropModel = valuePropDataModel,
                learnMoreModel = nPlusLearnMore
        )

        return nPlusDataModel
    }

    /**
     * Pairs the text and icon resource arrays by index. The loop runs over the text array's
     * length, so the icon array needs at least as many entries or icons[i] throws
     * ArrayIndexOutOfBoundsException, while extra icons are ignored; for example, 4 texts and 5
     * icons yield 4 features. infoCTA reuses the same string resource as the learn-more free-trial
     * info text.
     */
    fun getValuePropDataModel(): NPlusValuePropDataModel{
        val valuePropFeatureTexts = resourceProvider.getStringArray(R.array.array_netgear_plus_value_prop_feature_text)
        val valuePropFeatureIcons = resourceProvider.getStringArray(R.array.array_netgear_plus_value_prop_feature_icon)

        val valuePropFeatureList: ArrayList<ValuePropFeature> = arrayListOf()

        for (i in 0 until valuePropFeatureTexts.size){
            valuePropFeatureList.add(
                ValuePropFeature(description = valuePropFeatureTexts[i], icon = valuePropFeatureIcons[i])
            )
        }

        var valuePropDataModel = NPlusValuePropDataModel(
            headerBarTitle = resourceProvider.getString(R.string.netgearplus),
            title = resourceProvider.getString(R.string.n_plus_value_prop_title),
            features = valuePropFeatureList,
            primaryCTA = resourceProvider.getString(R.string.n_plus_value_prop_checkout_orbi_premier),
            secondaryCTA = resourceProvider.getString(R.string.nplus_value_prop_secondary_cta),
            infoCTA = resourceProvider.getString(R.string.n_plus_value_prop_feature_list_bottom_action_text)
        )

        return valuePropDataModel
    }

    /**
     * Spreads the string array into a new ArrayList, giving a mutable copy in resource order; an
     * empty resource array yields an empty list.
     */
    fun getLearnMoreFeatureList() : ArrayList<String> {
        val freeTrialFeatureTexts = resourceProvider.getStringArray(R.array.array_netgear_plus_learn_more_feature_text)
        return ArrayList<String>(listOf(*freeTrialFeatureTexts))
    }
}
