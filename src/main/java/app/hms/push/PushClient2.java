/*
 * Adds no behavior to HmsClient: its constructor forwards the context, client settings and both
 * connection listeners unchanged, and PushClientBuilder is where instances are made.
 */
package app.hms.push;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class PushClient2 extends HmsClient {
    public PushClient2(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }
}
