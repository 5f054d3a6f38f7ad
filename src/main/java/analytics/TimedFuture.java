/*
 * Pairs a pending Future with the SystemClock.elapsedRealtime reading taken when it was wrapped,
 * so its age can be measured on the monotonic clock.
 */
package analytics;

import android.os.SystemClock;

import com.huawei.hms.framework.network.grs.g.d;

import java.util.concurrent.Future;

public class TimedFuture {
    public final Future<d> future;

    public final long startTime;

    public TimedFuture(Future<d> future) {
        this.future = future;
        this.startTime = SystemClock.elapsedRealtime();
    }
}
