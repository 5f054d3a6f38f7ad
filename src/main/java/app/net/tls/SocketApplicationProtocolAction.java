/*
 * Reflectively looks up SSLSocket.getApplicationProtocol as a privileged action, throwing
 * NoSuchMethodException where absent.
 */
package app.net.tls;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public class SocketApplicationProtocolAction implements PrivilegedExceptionAction
{
    @Override
    public Object run() throws NoSuchMethodException
    {
      return SSLSocket.class.getMethod("getApplicationProtocol");
    }
}
