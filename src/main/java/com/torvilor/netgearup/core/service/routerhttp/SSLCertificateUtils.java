/*
 * Adds to an OkHttp builder a trust manager and a host name verifier that work as a pair. The
 * trust manager lets the system decide first; when the system refuses, it still accepts a chain of
 * one certificate that is currently valid and signed by its own key. The verifier accepts the
 * address that RouterBaseSoapService.getAddress gives without further checks. Any other host
 * passes only if the system verifier accepts it and it did not present such a self-signed
 * certificate. If setup throws, the builder is returned unchanged and keeps its default handling.
 */
package com.torvilor.netgearup.core.service.routerhttp;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * HTTPS handling for clients that may reach the router itself: the router serves its pages with a
 * self-signed certificate for its own address, which the system trust store does not know.
 * Certificates that the system trusts pass as usual; beside them, a chain of one self-signed
 * certificate is accepted for the router's address only, which passes host name verification.
 */
public final class SSLCertificateUtils {
    public static final String CLASS_NAME = "SSLCertificateUtils";

    private SSLCertificateUtils() {
    }

    @NonNull
    public static OkHttpClient.Builder addNetgearCertificateHandling(@NonNull OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default CA certificates.
            factory.init((KeyStore) null);
            // The router trust manager below hands every system check to this one and only adds
            // the self-signed exception on top of it.
            final X509TrustManager systemTrust = (X509TrustManager) factory.getTrustManagers()[0];
            X509TrustManager routerTrust = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    systemTrust.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        systemTrust.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        // Only a system rejection reaches this point: a chain the system trusts
                        // never gets here, and a rejected chain that is not self-signed is
                        // rethrown unchanged.
                        if (!isSelfSigned(chain)) {
                            throw e;
                        }
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return systemTrust.getAcceptedIssuers();
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{routerTrust}, null);
            final HostnameVerifier systemVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            builder.sslSocketFactory(sslContext.getSocketFactory(), routerTrust)
                    .hostnameVerifier((hostname, session) -> hostname.equalsIgnoreCase(RouterBaseSoapService.getAddress())
                            || (systemVerifier.verify(hostname, session) && !presentsSelfSigned(session)));
        } catch (GeneralSecurityException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "addNetgearCertificateHandling: " + e.getMessage());
        }
        return builder;
    }

    private static boolean presentsSelfSigned(SSLSession session) {
        try {
            Certificate[] certs = session.getPeerCertificates();
            return certs != null && certs.length == 1 && certs[0] instanceof X509Certificate
                    && isSelfSigned(new X509Certificate[]{(X509Certificate) certs[0]});
        } catch (SSLPeerUnverifiedException e) {
            // A session without verified peer certificates counts as self-signed, so the verifier
            // rejects such hosts unless they are the router.
            return true;
        }
    }

    static boolean isSelfSigned(X509Certificate[] chain) {
        // Only a chain of exactly one certificate qualifies. A null or empty chain returns false,
        // and so does a longer one, such as a leaf plus its issuer (length 2).
        if (chain == null || chain.length != 1) {
            return false;
        }
        try {
            chain[0].checkValidity();
            // checkValidity throws when the current time falls outside the certificate's validity
            // period, and verify throws when the signature does not check against the
            // certificate's own public key; either case ends in false.
            chain[0].verify(chain[0].getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
