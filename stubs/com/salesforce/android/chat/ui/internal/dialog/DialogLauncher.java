// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: what a DialogLauncherView is handed.
package com.salesforce.android.chat.ui.internal.dialog;

public interface DialogLauncher {
}
