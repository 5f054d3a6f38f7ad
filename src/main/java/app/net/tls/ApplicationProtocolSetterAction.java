/*
 * Reflectively looks up SSLParameters.setApplicationProtocols(String[]) as a privileged action,
 * throwing NoSuchMethodException where absent.
 */
package app.net.tls;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public class ApplicationProtocolSetterAction implements PrivilegedExceptionAction
{
    @Override
    public Object run() throws NoSuchMethodException
    {
      return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
    }
}
