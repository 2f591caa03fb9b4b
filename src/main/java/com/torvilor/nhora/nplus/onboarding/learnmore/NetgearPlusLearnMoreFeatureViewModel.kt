/*
 * Backs the learn-more screen by exposing one LearnMoreState LiveData through getStateLd. Each
 * click handler posts a copy of the current state with one flag set, for the observer to act on.
 * getPriceValue builds the styled price text.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NetgearPlusLearnMoreFeatureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider
) : BaseToolbarNavViewModel<NetgearPlusLearnMoreFeatureViewModel.LearnMoreState>(savedStateHandle) {


    /**
     * Created lazily on first use with an empty toolbar and every flag false, so value is non-null
     * when the click handlers copy it.
     */
    private val initialState: MutableLiveData<LearnMoreState> by lazy {
        MutableLiveData<LearnMoreState>().apply {
            value = LearnMoreState(ToolbarState("", false, null, false), false, false, false)
        }
    }

    init {
        // Logs a "started" event once per ViewModel instance, keyed by the inherited screenName.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey){
            this["Result"] = "started"
        }

    }

    fun onSubscribeClick() {
        // postValue may be called from any thread; earlier flags stay set because each copy starts
        // from the current value.
        initialState.postValue(initialState.value?.copy(onSubscribeClick = true))
    }

    fun onContinueToFreeClick() {
        initialState.postValue(initialState.value?.copy(onContinueFreeTrial = true))
    }

    fun onBackClicked() {
        initialState.postValue(initialState.value?.copy(onBackClick = true))
    }

    fun getPriceValue(): SpannableStringBuilder? {
        // Masking with 0x00ffffff drops the alpha byte, so a color of 0xFF1A2B3C gives "#1a2b3c"
        // for the font tag.
        val hex = "#" + Integer.toHexString(resourceProvider.getColor(R.color.netgear_plus_value_prop_clickable_text_color) and 0x00ffffff)

        // Any @Price placeholder in the resource text is replaced by the yearly price wrapped in a
        // font tag of that color.
        val paymentInHtml = resourceProvider.getString(R.string.n_plus_subscribe_now_payment_text).replace("@Price", getColoredSpannedString("$39.99/yr", hex))

        // API 24 and up use the flag overload; older releases use the single-argument fromHtml.
        val spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SpannableStringBuilder(
            Html.fromHtml(paymentInHtml, Html.FROM_HTML_MODE_LEGACY)
        ) else SpannableStringBuilder(Html.fromHtml(paymentInHtml))

        // Start and end come from finding "$99/yr" in the HTML source string; the span is built
        // from the price-cut drawable.
        spannable.setSpan(
            DiagonalCutPriceSpan(resourceProvider.getDrawable(R.drawable.n_plus_learn_more_price_cut_bg), 0),
            paymentInHtml.indexOf("$99/yr"),
            paymentInHtml.indexOf("$99/yr") + ("$99/yr").length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun getColoredSpannedString(text: String, color: String): String {
        return "<font color=\"$color\">$text</font>"
    }

    override fun getStateLd(): LiveData<LearnMoreState> {
        return initialState
    }

    data class LearnMoreState(
        val _toolbarState: ToolbarState,
        var onContinueFreeTrial: Boolean,
        val onSubscribeClick: Boolean,
        val onBackClick: Boolean
    ) : BaseViewModel.State(_toolbarState)
}
