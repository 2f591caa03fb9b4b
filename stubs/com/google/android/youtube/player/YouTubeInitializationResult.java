// Stand-in for the YouTube Android Player API (no registry serves it). The YouTube player service is
// not on this host: why a player could not be set up.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, UNKNOWN_ERROR, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED, SERVICE_INVALID, NETWORK_ERROR, DEVELOPER_KEY_INVALID, INVALID_APPLICATION_SIGNATURE
}
