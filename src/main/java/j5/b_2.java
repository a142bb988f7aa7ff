package j5;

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

public final class b_2 {
    public final List<ConnectionSpec> a;
    public int b = 0;
    public boolean d;
    public boolean c;

    public b_2(List<ConnectionSpec> specs) {
        this.a = specs;
    }

    public ConnectionSpec a(SSLSocket sslSocket)
            throws IOException {
        ConnectionSpec tlsConfiguration = null;
        for (int i = b, size = a.size(); i < size; i++) {
            ConnectionSpec connectionSpec = a.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                b = i + 1;
                break;
            }
        }

        if (tlsConfiguration == null) {
            // This may be the first time a connection has been attempted and the socket does not support
            // any the required protocols, or it may be a retry (but this socket doesn't support
            // a fallback connection). Either way, fail.
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback="
                    + d + ", modes=" + a
                    + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        c = c(sslSocket);

        Internal.instance.apply(tlsConfiguration, sslSocket, d);

        return tlsConfiguration;
    }

    /**
     * <p>Returns true if a spec after the one last chosen in {@code a} is compatible
     * with {@code sslSocket}.
     */
    public final boolean c(SSLSocket sslSocket) {
        for (int i = b, size = a.size(); i < size; i++) {
            if (a.get(i).isCompatible(sslSocket)) {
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
    public boolean b(IOException e) {
        // Any future attempt on the connection will be a fallback. We only allow fallback if we've
        // previously discovered a further compatible spec.
        d = true;
        return c
                && !(e instanceof ProtocolException)
                && !(e instanceof InterruptedIOException)
                && (!(e instanceof SSLHandshakeException) // Not an invalid certificate.
                || !(e.getCause() instanceof CertificateException))
                && !(e instanceof SSLPeerUnverifiedException)
                && ((e instanceof SSLHandshakeException) || (e instanceof SSLProtocolException));
    }
}
