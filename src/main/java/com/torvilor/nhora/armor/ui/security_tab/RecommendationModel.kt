/*
 * Pairs one recommendation data entry with a score type so both travel as a single value.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit

data class RecommendationModel (
    val recommendationData: DataOfSecurityScore.RecommendationData,
    val type: SecurityScoreInit.ScoreType,
)
