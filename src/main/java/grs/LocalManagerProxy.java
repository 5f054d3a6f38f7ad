/*
 * Keeps one local route configuration per app package and base-info code, registers each instance
 * in a shared static map, and answers route queries from it. The constructor loads the
 * configuration from the app's assets and then registers the instance. Queries and service
 * clearing all synchronize on one static lock. When services have been cleared and a query comes
 * back empty, the proxy reloads the configuration, reapplies the country groups for the base info,
 * registers itself again and repeats the query. Loading picks an app-level config, falls back to
 * an SDK-level one, then merges every brand-specific SDK file it finds.
 */
package grs;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.internal.o_2;
import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import cache.ResponseCache;
import country.CountryGroup;
import app.flag.RouteRequest;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalManagerProxy {
    /**
     * Shared by all instances; guards each config's services map and the reload-and-retry in
     * queryRoute and queryRouteMap.
     */
    public static final Object lock = new Object();
    /**
     * Keyed by package name concatenated with baseInfo.uniqueCode(); a later put for the same key
     * replaces the earlier instance.
     */
    public static final Map<String, LocalManagerProxy> instances = new ConcurrentHashMap<>(16);
    /**
     * Replaced with a new object each time loadLocalConfig runs.
     */
    public LocalRouteConfig localConfig;

    /**
     * Loads before registering, so the instance put into the map already has a config.
     */
    public LocalManagerProxy(Context context, GrsBaseInfo baseInfo, boolean grsCountryLookup) {
        loadLocalConfig(context, grsCountryLookup);
        instances.put(context.getPackageName() + baseInfo.uniqueCode(), this);
    }

    /**
     * Looks the instance up with a key built from pkgName and uniqueCode(); returns null when the
     * map has no entry for that key.
     */
    public static LocalManagerProxy getInstance(String pkgName, GrsBaseInfo baseInfo) {
        return instances.get(android.support.v4.media.b_2.b(pkgName).append(baseInfo.uniqueCode()).toString());
    }

    /**
     * Empties the cached services of the proxy registered for this context and base info and marks
     * the config as cleared, so the next empty query triggers a reload; does nothing when no proxy
     * is registered or the config has no response cache.
     */
    public static void clearServices(Context context, GrsBaseInfo baseInfo) {
        LocalManagerProxy proxy = getInstance(context.getPackageName(), baseInfo);
        if (proxy != null) {
            Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
            synchronized (lock) {
                LocalRouteConfig localRouteConfig = proxy.localConfig;
                ResponseCache responseCache = localRouteConfig.responseCache;
                if (responseCache != null) {
                    Map map = (Map) responseCache.services;
                    if (map != null) {
                        map.clear();
                    }
                    // Set even when the services map itself is null, as long as a response cache
                    // exists.
                    localRouteConfig.servicesCleared = true;
                }
            }
        }
    }

    /**
     * Example: after clearServices the first lookup gives an empty string and servicesCleared is
     * true, so the config is rebuilt, country groups are mapped again and the lookup is repeated
     * on the fresh config; that second result is returned even if it is empty too.
     */
    public String queryRoute(Context context, RouteRequest routeRequest, GrsBaseInfo baseInfo, String serviceName, String key, boolean useLocal) {
        String queryRouteStr;
        synchronized (lock) {
            LocalRouteConfig localRouteConfig = localConfig;
            queryRouteStr = localRouteConfig.getServiceUrl(context, routeRequest, baseInfo, serviceName, key, useLocal);
            if (TextUtils.isEmpty(queryRouteStr) && localRouteConfig.servicesCleared) {
                // A reload always passes true for grsCountryLookup, whatever value the constructor
                // received.
                loadLocalConfig(context, true);
                // Works on the config just loaded, so it has to follow loadLocalConfig.
                applyCountryGroups(baseInfo);
                instances.put(context.getPackageName() + baseInfo.uniqueCode(), this);
                return localConfig.getServiceUrl(context, routeRequest, baseInfo, serviceName, key, useLocal);
            }
        }
        return queryRouteStr;
    }

    /**
     * Same clear-then-reload retry as queryRoute, but for all URLs of a service; a null or empty
     * map counts as a miss.
     */
    public Map<String, String> queryRouteMap(Context context, RouteRequest routeRequest, GrsBaseInfo baseInfo, String serviceName, boolean useLocal) {
        Map<String, String> routeMap;
        synchronized (lock) {
            routeMap = localConfig.getServiceUrls(context, routeRequest, baseInfo, serviceName, useLocal);
            if ((routeMap == null || routeMap.isEmpty()) && localConfig.servicesCleared) {
                loadLocalConfig(context, true);
                applyCountryGroups(baseInfo);
                instances.put(context.getPackageName() + baseInfo.uniqueCode(), this);
                return localConfig.getServiceUrls(context, routeRequest, baseInfo, serviceName, useLocal);
            }
        }
        return routeMap;
    }

    /**
     * Starts with a loader built from no file, replaces it with the app config loader when the app
     * config file is listed or an app config name is set, and with the SDK config loader when
     * nothing was loaded yet and the SDK file is listed. A null asset list is treated as empty, so
     * then only the name-based app config can be chosen.
     */
    public void loadLocalConfig(Context context, boolean grsCountryLookup) {
        String[] list = AssetsUtil.list(context, GrsApp.getInstance().getBrand(""));
        List<String> arrayList = list == null ? new ArrayList<>() : Arrays.asList(list);
        String appConfigName = GrsApp.getInstance().getAppConfigName();
        Logger.i("LocalManagerProxy", "appConfigName is" + appConfigName);
        localConfig = new LocalRouteConfigLoader(false, grsCountryLookup);
        if (arrayList.contains("grs_app_global_route_config.json") || !TextUtils.isEmpty(appConfigName)) {
            localConfig = new LocalRouteConfigLoader(context, appConfigName, grsCountryLookup);
        }
        if (!localConfig.configLoaded && arrayList.contains("grs_sdk_global_route_config.json")) {
            localConfig = new LocalRouteConfigLoader(context, grsCountryLookup);
        }
        LocalRouteConfig localRouteConfig = localConfig;
        Objects.requireNonNull(localRouteConfig);
        if (arrayList.size() > 0) {
            for (String tmpStr : arrayList) {
                // Only brand-specific files match, e.g. grs_sdk_global_route_config_x.json; the
                // base SDK file without a suffix does not.
                if (Pattern.matches("^grs_sdk_global_route_config_[a-zA-Z]+\\.json$", tmpStr)) {
                    String content = o_2.e(GrsApp.getInstance().getBrand("/") + tmpStr, context);
                    // Stays -1 for empty content or failed group parsing and becomes 0 once groups
                    // parse; in every branch that reaches parseServices, its return value decides
                    // the logged result.
                    int i = -1;
                    if (!TextUtils.isEmpty(content)) {
                        if (localRouteConfig.countryGroupsEnabled) {
                            List<CountryGroup> list2 = localRouteConfig.countryGroups;
                            // Groups are parsed only from the first file that finds the group list
                            // empty; later files only add services.
                            if (list2 == null || list2.isEmpty()) {
                                localRouteConfig.countryGroups = new ArrayList<>(16);
                                try {
                                    JSONObject jSONObject = new JSONObject(content);
                                    JSONArray jSONArray = null;
                                    // countryOrAreaGroups wins over countryGroups when both keys
                                    // exist.
                                    if (jSONObject.has("countryOrAreaGroups")) {
                                        jSONArray = jSONObject.getJSONArray("countryOrAreaGroups");
                                    } else if (jSONObject.has("countryGroups")) {
                                        jSONArray = jSONObject.getJSONArray("countryGroups");
                                    } else {
                                        Logger.e("AbstractLocalManager", "maybe local config json is wrong because the default countryOrAreaGroups isn't config.");
                                    }
                                    if (jSONArray != null) {
                                        localRouteConfig.countryGroups.addAll(localRouteConfig.parseCountryGroups(jSONArray));
                                        i = 0;
                                    }
                                } catch (JSONException ex) {
                                    Logger.w("AbstractLocalManager", "parse countrygroup failed maybe json style is wrong. %s", StringUtils.anonymizeMessage(ex.getMessage()));
                                }
                                // Services from this file are parsed only when its group array was
                                // found and parsed without a JSON error.
                                if (i == 0) {
                                    i = localRouteConfig.parseServices(content);
                                }
                            } else {
                                i = localRouteConfig.parseServices(content);
                            }
                        } else {
                            i = localRouteConfig.parseServices(content);
                        }
                    }
                    Object[] objArr = new Object[1];
                    objArr[0] = tmpStr;
                    // Success is logged only when the final status is 0.
                    Logger.i("AbstractLocalManager", i == 0 ? "load SDK_CONFIG_FILE: %s, sucess." : "load SDK_CONFIG_FILE: %s, failure.", objArr);
                }
            }
        }
    }

    /**
     * Always adds the no_route_country entry first. Example: if group A and group B both list
     * country X and the issue country is X, X first maps to A and then to B, because later groups
     * overwrite earlier ones.
     */
    public void applyCountryGroups(GrsBaseInfo grsBaseInfo) {
        LocalRouteConfig localRouteConfig = localConfig;
        localRouteConfig.countryGroupMap.put("no_route_country", "no-country");
        List<CountryGroup> list = localRouteConfig.countryGroups;
        if (list != null && !list.isEmpty()) {
            // map each country of the base info to the id of the group that contains it
            for (CountryGroup countryGroup : localRouteConfig.countryGroups) {
                if (countryGroup.countries.contains(grsBaseInfo.getIssueCountry())) {
                    localRouteConfig.countryGroupMap.put(grsBaseInfo.getIssueCountry(), countryGroup.id);
                }
                if (countryGroup.countries.contains(grsBaseInfo.getRegCountry())) {
                    localRouteConfig.countryGroupMap.put(grsBaseInfo.getRegCountry(), countryGroup.id);
                }
                if (countryGroup.countries.contains(grsBaseInfo.getSerCountry())) {
                    localRouteConfig.countryGroupMap.put(grsBaseInfo.getSerCountry(), countryGroup.id);
                }
            }
            // A second call on the same config finds the list null and only adds the
            // no_route_country entry.
            localRouteConfig.countryGroups = null;
        }
    }
}
