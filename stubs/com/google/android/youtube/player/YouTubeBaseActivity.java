// Stand-in for the YouTube Android Player API (no registry serves it). The YouTube player service is
// not on this host: the activity that hosts player views.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
