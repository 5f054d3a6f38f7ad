/*
 * Requests a push token for this app and keeps the locally generated anonymous id sent with it.
 * getToken2 must run off the main thread, and when the "_proxy_init" setting exists it also
 * requires the caller to be the app's main process. It fills a TokenReq from the context, app
 * config and stored preferences, records first-request and subject id state, sends the request
 * through apiClient and returns the token or throws an ApiException. getAaid supplies the id and
 * creates it on first use.
 */
package push.token;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.r_2;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.TokenReq;
import com.huawei.hms.aaid.entity.TokenResult;
import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.Preconditions;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import core.HmsInitializer;
import core.ProcessNames;
import core.PushSettings;
import core.TokenCall;
import core.TokenLock;

import lombok.SneakyThrows;

import util.Utils;

import app.hms.push.PushClientBuilder;

import prefs.PushPreferences;

import api.PushApi;

public class PushTokenClient {
	/**
	 * Built with kit SDK version 60300304, the same number passed to each analytics report in
	 * getToken2.
	 */
	public HuaweiApi<Object> apiClient;
	public Context appContext;

	public PushTokenClient(Context context) {
		this.appContext = context.getApplicationContext();
		new PushPreferences(context, "aaid");
		this.apiClient = new HuaweiApi<Object>(context, new PushApi<Object>("HuaweiPush.API"), null, new PushClientBuilder());
		this.apiClient.setKitSdkVersion(60300304);
	}

	/**
	 * Each call checks the context, runs HmsInitializer.initialize and returns a fresh client, so
	 * nothing is shared between the clients it returns.
	 */
	public static PushTokenClient getInstance(Context context) {
		Preconditions.checkNotNull(context);
		HmsInitializer.initialize(context);
		return new PushTokenClient(context);
	}

	/**
	 * Lets the checked ApiException thrown below leave the method without a throws clause.
	 */
	@SneakyThrows
	public String getToken2(String scope) {
		// A call on the main looper thread throws an ApiException built from ERROR_MAIN_THREAD
		// before any other work.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw ErrorEnum.ERROR_MAIN_THREAD.toApiException();
		}

		if (new PushSettings(this.appContext).hasFlag("_proxy_init")) {
			String currentProcessName;
			// A name already cached in ProcessNames is reused. Otherwise the running process whose
			// pid matches this one is looked up, then /proc/self/cmdline is read, and whatever is
			// found is cached, even an empty name.
			if (!TextUtils.isEmpty(ProcessNames.currentProcessName)) {
				currentProcessName = ProcessNames.currentProcessName;
			} else {
				String runningProcessName = "";
				ActivityManager activityManager = (ActivityManager) this.appContext.getSystemService("activity");
				if (activityManager != null) {
					List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
					if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
						int myPid = android.os.Process.myPid();
						for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
							if (info.pid == myPid && info.processName != null) {
								HMSLog.i("CommFun", android.support.v4.media.b_2.b("info.pid -> ").append(info.pid)
										.append(", info.processName -> ").append(info.processName).toString());
								runningProcessName = info.processName;
								break;
							}
						}
					} else {
						HMSLog.w("CommFun", "get running app processes null!");
					}
				}
				ProcessNames.currentProcessName = runningProcessName;
				if (!TextUtils.isEmpty(runningProcessName)) {
					currentProcessName = ProcessNames.currentProcessName;
				} else {
					// Fall back to the command line of the current process
					String cmdlineName;
					// Only the first line is read, and trim() also drops the trailing NUL
					// characters the kernel writes after each argument.
					try (FileInputStream stream = new FileInputStream("/proc/self/cmdline");
						 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
						 BufferedReader bufferedReader = new BufferedReader(reader)) {
						String line = bufferedReader.readLine();
						cmdlineName = line != null ? line.trim() : "";
					} catch (IOException e) {
						HMSLog.e("CommFun", "get current app processes IOException!");
						cmdlineName = "";
					} catch (Exception e) {
						r_2.d(e, android.support.v4.media.b_2.b("get current app processes exception!"), "CommFun");
						cmdlineName = "";
					}
					ProcessNames.currentProcessName = cmdlineName;
					currentProcessName = cmdlineName;
				}
			}
			String mainProcessName = this.appContext.getApplicationInfo().processName;
			HMSLog.i("BaseUtils", "main process name: " + mainProcessName + ", current process name: " + currentProcessName);
			// For example, a main process "com.app" and a current process "com.app:push" differ,
			// so the call fails, and an unresolved empty name fails the same way.
			if (!mainProcessName.equals(currentProcessName)) {
				HMSLog.e("HmsInstanceId", "Operations in child processes are not supported.");
				throw ErrorEnum.ERROR_OPER_IN_CHILD_PROCESS.toApiException();
			}
		}

		TokenReq tokenReq = new TokenReq();
		tokenReq.setPackageName(this.appContext.getPackageName());
		tokenReq.setAppId(null);
		tokenReq.setScope(scope);
		tokenReq.setProjectId(null);
		tokenReq.setSubjectId(null);
		tokenReq.setMultiSender(false);
		// TextUtils.isEmpty(null) is true, so the app id and project id are always taken from
		// Util.getAppId and the "client/project_id" config entry.
		if (TextUtils.isEmpty(null)) {
			tokenReq.setAppId(Util.getAppId(this.appContext));
		}
		if (TextUtils.isEmpty(null)) {
			tokenReq.setProjectId(AGConnectServicesConfig.fromContext(this.appContext).getString("client/project_id"));
		}
		// A null or empty scope falls back to "HCM".
		if (TextUtils.isEmpty(scope)) {
			tokenReq.setScope("HCM");
		}
		PushPreferences pushPreferences = new PushSettings(this.appContext);
		// The flag is committed before the request is sent, so only the first call made sends
		// firstTime true, even if that request then fails.
		if (!pushPreferences.hasFlag("hasRequestAgreement")) {
			tokenReq.setFirstTime(true);
			SharedPreferences preferences = pushPreferences.preferences;
			if (preferences != null) {
				SharedPreferences.Editor editor = preferences.edit();
				if (editor != null) {
					editor.putBoolean("hasRequestAgreement", true).commit();
				}
			}
		} else {
			tokenReq.setFirstTime(false);
		}
		tokenReq.setAaid(getAaid());
		tokenReq.setMultiSender(false);
		new PushSettings(this.appContext).putString(this.appContext.getPackageName(), "1");
		String subjectIds = tokenReq.getSubjectId();
		if (!TextUtils.isEmpty(subjectIds)) {
			boolean isNcLowerThan11 = false;
			// The push agent's version is checked only on EMUI below SDK level 21. If the lookup
			// fails, the version is taken as -1 and so counts as older than 110001400.
			if (ProcessNames.isEmui() && HwBuildEx.VERSION.EMUI_SDK_INT < 21) {
				long versionCode;
				try {
					versionCode = this.appContext.getPackageManager().getPackageInfo("com.huawei.android.pushagent", 16384).versionCode;
				} catch (Exception e) {
					HMSLog.e("CommFun", "get nc versionCode error");
					versionCode = -1L;
				}
				if (versionCode < 110001400L) {
					isNcLowerThan11 = true;
				}
			}
			if (isNcLowerThan11) {
				String subjectIdsConfig = "";
				SharedPreferences settings = new PushSettings(this.appContext).preferences;
				if (settings != null) {
					subjectIdsConfig = settings.getString("subjectId", "");
				}
				// Subject ids are kept as one comma-joined string, so a stored "a" plus a new "b"
				// becomes "a,b". An id the string already contains is not added again.
				if (TextUtils.isEmpty(subjectIdsConfig)) {
					new PushSettings(this.appContext).putString("subjectId", subjectIds);
				} else if (!subjectIdsConfig.contains(subjectIds)) {
					new PushSettings(this.appContext).putString("subjectId", subjectIdsConfig + "," + subjectIds);
				}
			} else {
				// With a newer or absent agent, any stored subject id list is dropped.
				new PushSettings(this.appContext).remove("subjectId");
			}
		}

		// The returned message id links this entry report to the exit report made on failure.
		String msgId = HiAnalyticsClient.reportEntry(this.appContext, "push.gettoken", 60300304);
		try {
			HMSLog.d("HmsInstanceId", "getToken req :" + tokenReq.toString());
			TokenCall tokenCall = new TokenCall("push.gettoken", tokenReq, this.appContext, msgId);
			tokenCall.setApiLevel(1);
			TokenResult tokenResult = (TokenResult) Utils.awaitResult(this.apiClient.doWrite(tokenCall));
			return tokenResult.getToken();
		} catch (Exception e) {
			// An ApiException carried as the cause is reported with its own status code and
			// rethrown. Any other failure is reported and thrown as ERROR_INTERNAL_ERROR.
			if ((e.getCause() instanceof ApiException)) {
				ApiException exception = (ApiException) e.getCause();
				HiAnalyticsClient.reportExit(this.appContext, "push.gettoken", msgId, Status.SUCCESS.getStatusCode(), exception.getStatusCode(), 60300304);
				throw exception;
			}
			ErrorEnum error = ErrorEnum.ERROR_INTERNAL_ERROR;
			HiAnalyticsClient.reportExit(this.appContext, "push.gettoken", msgId, Status.SUCCESS.getStatusCode(), error.getExternalCode(), 60300304);
			throw error.toApiException();
		}
	}

	/**
	 * Holds the TokenLock class lock, so concurrent getAaid calls cannot both find no id and store
	 * different ones. The first call stores a random UUID and its creation time. Later calls
	 * return the stored value, or an empty string if the preferences are unavailable.
	 */
	public String getAaid() {
		String aaid;
		synchronized (TokenLock.class) {
			PushPreferences aaidPreferences = new PushPreferences(this.appContext, "aaid");
			if (aaidPreferences.containsKey("aaid")) {
				SharedPreferences preferences = aaidPreferences.preferences;
				aaid = "";
				if (preferences != null) {
					aaid = preferences.getString("aaid", "");
				}
			} else {
				aaid = UUID.randomUUID().toString();
				aaidPreferences.putString("aaid", aaid);
				long creationTime = System.currentTimeMillis();
				SharedPreferences preferences = aaidPreferences.preferences;
				if (preferences != null) {
					SharedPreferences.Editor editor = preferences.edit();
					if (editor != null) {
						editor.putLong("creationTime", creationTime).commit();
					}
				}
			}
		}
		return aaid;
	}
}
