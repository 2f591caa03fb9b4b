/*
 * Builds the content for one onboarding page. getContentData fills a new
 * OnBoardingContentResponseBean with the headline, body, secondary line and drawable for the
 * requested page index. It then posts the bean on getOnBoardingContent for an observer to render.
 * Each call creates a fresh bean, so one page's fields never carry into the next.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial

import android.content.Context
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.util.SingleLiveEvent

class OnBoardingContentViewModel : BaseViewModel() {

    var getOnBoardingContent: SingleLiveEvent<OnBoardingContentResponseBean> = SingleLiveEvent()

    /**
     * Text is read through context?.resources, so a null context leaves the text fields null. The
     * image is still set and the bean is still posted.
     */
    fun getContentData(index: Int, context: Context?) {

        val data = OnBoardingContentResponseBean()

        // Only indexes 0, 1 and 2 are handled; any other index, such as 3, builds nothing and
        // posts no value.
        when (index) {
            0 -> {
                data.headLine =
                    context?.resources?.getString(R.string.onboarding_screen1_headline)
                data.body = context?.resources?.getString(R.string.onboarding_screen1_body)
                data.link = ""
                data.image = R.drawable.onboarding1
                data.secondaryLine = ""

                getOnBoardingContent.value = data
            }

            1 -> {
                data.headLine =
                    context?.resources?.getString(R.string.onboarding_screen2_headline)
                data.secondaryLine =
                    context?.resources?.getString(R.string.onboarding_screen2_secondary_line)
                data.body = context?.resources?.getString(R.string.onboarding_screen2_body)
                data.link = ""
                data.image = R.drawable.onboarding2


                getOnBoardingContent.value = data
            }

            2 -> {
                data.headLine =
                    context?.resources?.getString(R.string.onboarding_screen3_headline)
                data.secondaryLine =
                    context?.resources?.getString(R.string.onboarding_screen3_secondary_line)
                data.body = context?.resources?.getString(R.string.onboarding_screen3_body)
                data.link = ""
                data.image = R.drawable.onboarding3

                getOnBoardingContent.value = data
            }
        }
    }
}
