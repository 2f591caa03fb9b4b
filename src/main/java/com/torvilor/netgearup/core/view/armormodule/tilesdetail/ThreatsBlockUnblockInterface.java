package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

/**
 * Answers of the block / unblock threat dialog that NavController shows for the threat lists.
 */
public interface ThreatsBlockUnblockInterface {

    void onThreatOkClicked(boolean isOk);

    void onThreatBlockedUnblockedOkClicked();
}
