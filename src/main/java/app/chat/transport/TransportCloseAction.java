/*
 * Holds a pending list and a transport so that both can be handed to static Transport callbacks:
 * accept passes them along with the received error, and run passes them alone.
 */
package app.chat.transport;

import im.threads.business.transport.Transport;

import java.util.List;

import um.a_2;
import um.d;

public final class TransportCloseAction implements a_2, d {
    public final List pendingMessages;
    public final Transport transport;

    public TransportCloseAction(List list, Transport transport) {
        this.pendingMessages = list;
        this.transport = transport;
    }

    @Override
    public void accept(Object obj) {
        Transport.b(this.pendingMessages, this.transport, (Throwable) obj);
    }

    @Override
    public void run() {
        Transport.d(this.pendingMessages, this.transport);
    }
}
