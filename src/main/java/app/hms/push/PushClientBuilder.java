/*
 * Builds the HMS client for push: each buildClient call stamps the given settings with two API
 * names and returns a new PushClient2 wired to the same context and listeners.
 */
package app.hms.push;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

import java.util.Arrays;

public class PushClientBuilder extends AbstractClientBuilder {
    @Override // com.huawei.hms.common.internal.AbstractClientBuilder
    public AnyClient buildClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // The names are set on the settings before the client is constructed, so the new client
        // receives them.
        clientSettings.setApiName(Arrays.asList("HuaweiPush.API", "Core.API"));
        return new PushClient2(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }
}
