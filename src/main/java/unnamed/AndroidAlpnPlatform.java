/*
 * Negotiates the TLS application protocol (ALPN) on Android sockets. configureProtocols turns on
 * session tickets and writes the protocol names that OkHttp's Platform derives into the socket's
 * SSL parameters. getSelectedProtocol reads the negotiated name back afterwards. isAvailable and
 * configureProtocols both go through Platform.Companion.get(), so OkHttp's platform class is
 * initialised before it is used.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidAlpnPlatform implements AlpnPlatform {
   @Override
   public String getSelectedProtocol(SSLSocket socket) {
      try {
         String protocol = socket.getApplicationProtocol();
         // A null or empty protocol string and an UnsupportedOperationException from the socket
         // all end in null, meaning no protocol was selected.
         if (protocol != null && !protocol.equals("")) {
            return protocol;
         }
      } catch (UnsupportedOperationException e) {
      }

      return null;
   }

   @Override
   public boolean isSupportedSocket(SSLSocket socket) {
      return SSLSockets.isSupportedSocket(socket);
   }

   @Override
   public boolean isAvailable() {
      // Reading the platform makes sure that class is initialised.
      Platform platform = Platform.Companion.get();
      return true;
   }

   @Override
   public void configureProtocols(SSLSocket socket, String host, List protocols) throws IOException {
      try {
         SSLSockets.setUseSessionTickets(socket, true);
         SSLParameters parameters = socket.getSSLParameters();
         Platform platform = Platform.Companion.get();
         parameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
         socket.setSSLParameters(parameters);
      } catch (IllegalArgumentException e) {
         // Only IllegalArgumentException is wrapped, so callers see every failure while setting
         // parameters as an IOException.
         throw new IOException("Android internal error", e);
      }
   }
}
