/*
 * Reflectively looks up SSLEngine.getApplicationProtocol as a privileged action, throwing
 * NoSuchMethodException where absent.
 */
package app.net.tls;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public class ApplicationProtocolGetterAction implements PrivilegedExceptionAction
{
    @Override
    public Object run() throws NoSuchMethodException
    {
      return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
