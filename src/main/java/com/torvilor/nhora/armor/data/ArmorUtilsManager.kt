package com.torvilor.nhora.armor.data

import com.torvilor.netgearup.core.model.SecurityScoreModel
import com.torvilor.netgearup.core.view.armormodule.fragment.BdActionInfoItem
import com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel
import com.torvilor.nhora.armor.ui.security_tab.SecurityScore

/**
 * Contract for Armor screen helpers and analytics triggers; the shown code defines only the
 * signatures, so each implementation decides its own behaviour.
 */
interface ArmorUtilsManager {

    /**
     * Checks the recommendation list for alerts to delete
     */
    fun checkDataForDeleteRecommendation(list: MutableList<SecurityScoreModel>)

    /**
     * Recommendations as SecurityScoreModel items, the same type checkDataForDeleteRecommendation
     * takes.
     */
    fun getRecommendationList(): MutableList<SecurityScoreModel>

    /**
     * Returns string value of last scanned date
     */
    fun getLastScannedDate(): String

    /**
     * Returns security score from passed value
     */
    fun getSecurityScore(securityScore: Int): SecurityScore

    /**
     * Returns true if LantaVia activation should be shown
     */
    fun shouldShowBDActivation(): Boolean
    /**
     * Count of past days as an Int.
     */
    fun getPastDays(): Int
    /**
     * Screen data for an unprotected-device instruction screen, chosen by type.
     */
    fun getBdInstructionScreenInfoData(type: String): BdUnprotectedScreenInfoDataModel
    /**
     * Builds one BdActionInfoItem per entry of stringArray, using prefix for each, in a new
     * mutable ArrayList.
     */
    fun getInstallationInfoBulletPoints(
        prefix: String,
        stringArray: Array<String>
    ): ArrayList<BdActionInfoItem>

    // === Analytics: Banners ===
    /**
     * Trigger Armor banner analytics event.
     * The message defaults to an empty string.
     */
    fun triggerArmorBannerEvents(bannerType: String, control: String, message: String = ""): Unit

    /**
     * Trigger Armor banner purchase analytics event.
     */
    fun triggerArmorBannerPurchaseEvent(bannerType: String, subActionName: String?): Unit

    // === Analytics: Recommendations ===
    /**
     * Trigger Armor recommendation GB analytics event.
     */
    fun triggerArmorRecommendationGBEvent(filterName: String, recName: String): Unit
}
