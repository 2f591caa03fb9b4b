// Stand-in for the Glassbox (Clarisite) session-recording SDK (no registry serves it). The
// recording service is not rebuilt: a failure to start or to track.
package com.clarisite.mobile.exceptions;

public class GlassboxRecordingException extends Exception {

    public GlassboxRecordingException(String message) {
        super(message);
    }
}
