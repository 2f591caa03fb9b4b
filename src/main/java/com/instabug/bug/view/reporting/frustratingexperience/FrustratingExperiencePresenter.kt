/*
 * Supplies the report type label, the extended-report decision and the title and hint text for
 * frustrating-experience reports, on top of the shared reporting presenter. Title and hint both
 * begin with the default the attached view supplies. They return whatever
 * PlaceHolderUtils.getPlaceHolder gives for a frustrating-experience key with that default.
 */
package com.instabug.bug.view.reporting.frustratingexperience

import com.instabug.bug.extendedbugreport.ExtendedBugReport
import com.instabug.bug.settings.BugSettings
import com.instabug.bug.userConsent.UserConsentsManager
import com.instabug.bug.view.reporting.BaseReportingPresenter
import com.instabug.bug.view.reporting.IBaseReportingView
import com.instabug.library.InstabugCustomTextPlaceHolder
import com.instabug.library.util.PlaceHolderUtils

class FrustratingExperiencePresenter(view: IBaseReportingView.View, userConsentsManager: UserConsentsManager) :
    BaseReportingPresenter(view, userConsentsManager) {

    override fun getReportType(): String {
        return "Frustrating experience"
    }

    override fun hasExtendedReport(): Boolean {
        // Either condition is enough. A report with no extra fields still counts as extended while
        // the extended state is anything other than DISABLED.
        return BugSettings.getInstance().extraReportFields.isNotEmpty() || BugSettings.getInstance().extendedBugReportState != ExtendedBugReport.State.DISABLED
    }

    override fun getMessageHint(): String {
        // When no view is available, the default passed on is empty rather than null.
        val defaultTitle = view?.get()?.provideDefaultHintMessage().orEmpty()
        return PlaceHolderUtils.getPlaceHolder(
            InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE,
            defaultTitle
        )
    }

    override fun getTitle(): String {
        val defaultTitle = view?.get()?.provideDefaultTitle().orEmpty()
        return PlaceHolderUtils.getPlaceHolder(
            InstabugCustomTextPlaceHolder.Key.FRUSTRATING_EXPERIENCE_TITLE,
            defaultTitle
        )
    }
}
