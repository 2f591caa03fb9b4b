/*
 * Builds the frustrating-experience reporting screen on the shared reporting fragment, changing
 * only its presenter, its strings and one hidden view. FrustratingExperiencePresenter reads the
 * default title and hint supplied here back through its view.
 */
package com.instabug.bug.view.reporting.frustratingexperience

import android.os.Bundle
import android.view.View
import com.instabug.bug.R
import com.instabug.bug.di.ServiceLocator
import com.instabug.bug.view.reporting.BaseReportingFragment
import com.instabug.bug.view.reporting.IBaseReportingView

class FrustratingExperienceFragment : BaseReportingFragment() {
    override fun createPresenter(): IBaseReportingView.Presenter? = ServiceLocator.getReportingPresenter(this)

    public override fun getCloseButtonContentDescription(): Int= R.string.ibg_core_ic_close_frustrating_experience_content_description

    override fun getSendButtonContentDescriptionTitle(): Int= R.string.ibg_frustrating_experience_send_content_description

    override fun provideDefaultHintMessage(): String = getLocalizedString(R.string.IBGFrustratingExperienceHint)

    override fun provideDefaultTitle(): String = getLocalizedString(R.string.frustrating_experience_header)

    override fun initViews(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, savedInstanceState)
        // The repro-steps disclaimer is hidden after the base setup runs, so the base class cannot
        // make it visible again.
        reproStepsDisclaimerTextView.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String?): FrustratingExperienceFragment {
            val f = FrustratingExperienceFragment()
            // With a null message no arguments Bundle is attached. Any other message is stored
            // under the "bug_message" key.
            if (null != message) {
                val bundle = Bundle()
                bundle.putString("bug_message", message)
                f.setArguments(bundle)
            }
            return f
        }
    }
}
