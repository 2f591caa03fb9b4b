// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// TLS sockets that accept a server only when its certificate chain holds one of the pinned public
// keys (the data center's primary or secondary pin, SHA-256 of the key); with no pin given, the
// platform's checks alone apply.
package syvania.pinning;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps the platform's default TLS socket factory so that each created socket, when either pin is
 * non-empty, completes its handshake and is kept only if the SHA-256 of some peer certificate's
 * encoded public key equals one of the two pins; otherwise the socket is closed and
 * SSLPeerUnverifiedException is thrown.
 */
public class PinnedSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final byte[][] pins;

    public PinnedSocketFactory(byte[] primaryPin, byte[] secondaryPin)
            throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        delegate = context.getSocketFactory();
        pins = new byte[][]{primaryPin, secondaryPin};
    }

    private Socket checked(Socket socket) throws IOException {
        if (pins[0].length == 0 && pins[1].length == 0) {
            return socket;
        }
        SSLSocket ssl = (SSLSocket) socket;
        ssl.startHandshake();
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (Certificate certificate : ssl.getSession().getPeerCertificates()) {
                byte[] hash = sha256.digest(certificate.getPublicKey().getEncoded());
                if (Arrays.equals(hash, pins[0]) || Arrays.equals(hash, pins[1])) {
                    return socket;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        socket.close();
        throw new SSLPeerUnverifiedException("No pinned key in the server's chain");
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return checked(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return checked(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return checked(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return checked(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return checked(delegate.createSocket(address, port, localAddress, localPort));
    }
}
