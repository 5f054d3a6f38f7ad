/*
 * Thin wrapper over the package manager of one stored Context. It returns application and package
 * info for a named package and reports whether the current binder caller is an instant app,
 * deferring to the cached check in PaymentRequestFactory when the caller is this process itself.
 */
package app.payment2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import platform.InstantAppSupport;

public class PackageInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    public PackageInfo getPackageInfo2(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flag);
    }

    /**
     * Same-process calls use the cached self-check; other callers are resolved from their uid to a
     * package name, and false is returned when instant-app queries are unsupported or the uid has
     * no name.
     */
    public boolean isCallerInstantApp() {
        if(Binder.getCallingUid() == Process.myUid()) {
           return PaymentRequestFactory.isInstantApp2(this.context);
        }

        if(InstantAppSupport.isSupported()) {
           String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
           if(packageName != null) {
              return this.context.getPackageManager().isInstantApp(packageName);
           }
        }

        return false;
    }
}
