/*
 * Analytics record whose constructor seeds the sdk_version entry with an empty value.
 */
package analytics;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

public class SdkVersionData extends HianalyticsBaseData {

    public SdkVersionData() {
        super();
        put("sdk_version", "");
    }
}
