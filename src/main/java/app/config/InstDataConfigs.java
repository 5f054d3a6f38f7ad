/*
 * Holds the oper and maint configs for one tag and maps a type name to them. "diffprivacy" and
 * "preins" yield null silently, any other name logs a warning and yields null, and a null name
 * throws.
 */
package app.config;

/**
 * InstData中operType与maintType对应的配置
 */
public class InstDataConfigs
{
    public InstConfig operConfig;

    public InstConfig maintConfig;

    public InstConfig getConfigForType(String type) {
        if (type.equals("oper")) {
            return operConfig;
        }
        if (type.equals("maint")) {
            return maintConfig;
        }
        if (type.equals("diffprivacy")) {
            return null;
        }
        if (type.equals("preins")) {
            return null;
        }
        app.util.SdkUtils.logWarning("hmsSdk", "HiAnalyticsInstData.getConfig(type): wrong type: " + type);
        return null;
    }
}
