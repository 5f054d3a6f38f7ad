/*
 * Logs the outcome of status lookups for a list of ids. caseId chooses the kind (banks, payments
 * or tasks) and whether accept receives an error or a result list. run instead passes the same id
 * list to Transport.c and ignores caseId.
 */
package app.sync;

import im.threads.business.transport.Transport;

import java.io.IOException;
import java.util.List;

import logging.Logger2;

import um.a_2;
import um.d;

public final class TransportUploadCallback implements a_2, d {
    // Selects which log message accept() writes.
    public final int caseId;
    public final List ids;

    public TransportUploadCallback(List list, int i) {
        this.caseId = i;
        this.ids = list;
    }

    @Override
    public final void run() throws IOException {
        Transport.c(this.ids);
    }

    @Override
    public final void accept(Object v) {
        switch (this.caseId) {
            case 0:
                List list = this.ids;
                Throwable th = (Throwable) v;
                Logger2.INSTANCE.error("banks " + list + " status not found or " + th);
                return;
            case 1:
                List list2 = this.ids;
                List list3 = (List) v;
                Logger2.INSTANCE.info("payments " + list2 + " status: " + list3);
                return;
            case 2:
                List list4 = this.ids;
                Throwable th2 = (Throwable) v;
                Logger2.INSTANCE.error("payments " + list4 + " status not found or " + th2);
                return;
            case 3:
                List list5 = this.ids;
                List list6 = (List) v;
                Logger2.INSTANCE.info("task " + list5 + " status: " + list6);
                return;
            default:
                List list7 = this.ids;
                Throwable th3 = (Throwable) v;
                Logger2.INSTANCE.error("task " + list7 + " status not found or " + th3);
                return;
        }
    }
}
