/*
 * Writes log events through logback's rolling file appender but encrypts every file it opens. One
 * AES/CFB8 cipher is set up in the constructor from the key and IV that LogSetup keeps in storage.
 * Each output stream the parent opens is wrapped so bytes are encrypted first and then Base64
 * URL-safe encoded on disk.
 */
package syvania.logging;

import android.util.Base64;
import android.util.Base64OutputStream;

import ch.qos.logback.core.rolling.RollingFileAppender;

import java.io.OutputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;

import syvania.PingIdSdkManager;

class EncryptedRollingAppender<ILoggingEvent> extends RollingFileAppender<ILoggingEvent> {

    private Cipher cipher;

    /**
     * Any failure while building the cipher is only printed, so construction still succeeds with
     * the cipher in whatever state it reached.
     */
    public EncryptedRollingAppender() {
        super();
        try {
            cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            Key key = LogSetup.getSecretKey(PingIdSdkManager.getInstance().getApplication());
            byte[] ivBytes = LogSetup.getIvBytes(PingIdSdkManager.getInstance().getApplication());

            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void doAppend(ILoggingEvent eventObject) {
        super.doAppend(eventObject);
    }

    @Override
    public void rollover() {
        super.rollover();
    }

    @Override
    public void setOutputStream(OutputStream outputStream) {
        super.setOutputStream(new CipherOutputStream(new Base64OutputStream(outputStream, Base64.URL_SAFE), cipher));
    }

    @Override
    public void subAppend(ILoggingEvent eventObject) {
        super.subAppend(eventObject);
    }


}
