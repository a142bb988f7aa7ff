/*
 * Tries an ordered list of ConnectionSpecs over repeated connection attempts.
 * configureSecureSocket applies the first spec at or after nextModeIndex that fits the socket, and
 * connectionFailed says whether a later spec is worth another attempt. nextModeIndex only grows,
 * so each spec is used at most once per selector. The expected order is configureSecureSocket,
 * then connectionFailed on an IOException, then configureSecureSocket again on a new socket, now
 * with isFallback true.
 */
package network.http;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * For example, with two compatible specs the first call picks index 0 and sets this to 1, a
     * retry picks index 1 and sets 2, and a third call throws UnknownServiceException.
     */
    public int nextModeIndex = 0;
    public boolean isFallback;
    public boolean isFallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> specs) {
        this.connectionSpecs = specs;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket)
            throws IOException {
        ConnectionSpec tlsConfiguration = null;
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i + 1;
                break;
            }
        }

        if (tlsConfiguration == null) {
            // This may be the first time a connection has been attempted and the socket does not support
            // any the required protocols, or it may be a retry (but this socket doesn't support
            // a fallback connection). Either way, fail.
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback="
                    + isFallback + ", modes=" + connectionSpecs
                    + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Checked after nextModeIndex has moved, so only specs after the chosen one count, each
        // tested against this socket.
        isFallbackPossible = isFallbackPossible(sslSocket);

        // isFallback tells apply whether this attempt is a retry after a failure.
        Internal.instance.apply(tlsConfiguration, sslSocket, isFallback);

        return tlsConfiguration;
    }

    /**
     * <p>Returns true if a spec after the one last chosen in {@code connectionSpecs} is compatible
     * with {@code sslSocket}.
     */
    public final boolean isFallbackPossible(SSLSocket sslSocket) {
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the request can be retried in the event of an exception. It can only be retried
     * if some subsequent protocol should be attempted, and the options for subsequent have not been
     * exhausted.
     */
    public boolean connectionFailed(IOException e) {
        // Any future attempt on the connection will be a fallback. We only allow fallback if we've
        // previously discovered a further compatible spec.
        isFallback = true;
        // Besides a later compatible spec, only SSL handshake or SSL protocol errors qualify. For
        // example, a handshake failure caused by CertificateException, a SocketTimeoutException
        // (an InterruptedIOException) or a plain ProtocolException all return false.
        return isFallbackPossible
                && !(e instanceof ProtocolException)
                && !(e instanceof InterruptedIOException)
                && (!(e instanceof SSLHandshakeException) // Not an invalid certificate.
                || !(e.getCause() instanceof CertificateException))
                && !(e instanceof SSLPeerUnverifiedException)
                && ((e instanceof SSLHandshakeException) || (e instanceof SSLProtocolException));
    }
}
