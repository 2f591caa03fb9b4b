/*
 * getNoOfScreens posts a bean on getOnBoardingScreens listing three identical page entries, so a
 * pager sized by list length, as StateAdapter.getCount is, shows three pages.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial

import com.torvilor.nhora.util.SingleLiveEvent

class OnBoardingViewModel : OnBoardingBaseViewModel() {
    var getOnBoardingScreens:SingleLiveEvent<OnBoardingResponseBean> = SingleLiveEvent()

    fun getNoOfScreens(){
        val data = ArrayList<String>()
        data.add("onBoardingContentFragment")
        data.add("onBoardingContentFragment")
        data.add("onBoardingContentFragment")

        val response = OnBoardingResponseBean(data)

        getOnBoardingScreens.value = response
    }

}
