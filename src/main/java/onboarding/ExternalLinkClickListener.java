/*
 * Opens an external service from the two buttons of an alert dialog and dismisses the dialog
 * afterwards on both paths. Kind 0 launches an installed app by package name and falls back to its
 * store page. Any other kind opens a web page in a fixed browser component and falls back to a
 * plain VIEW intent for the same page.
 */
package onboarding;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final SnoUnknownAlertFragment owner;

    public ExternalLinkClickListener(SnoUnknownAlertFragment snoUnknownAlertFragment, int kind) {
        this.kind = kind;
        this.owner = snoUnknownAlertFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SnoUnknownAlertFragment snoUnknownAlertFragment = this.owner;
                Intrinsics.checkNotNullParameter(snoUnknownAlertFragment, "this$0");
                // getLaunchIntentForPackage returns null when the package is not found or has no
                // launcher activity.
                Intent launchIntentForPackage = snoUnknownAlertFragment.requireContext().getPackageManager().getLaunchIntentForPackage("ru.gnivc.lkip");
                try {
                    // A NullPointerException from this call is what triggers the store-page
                    // fallback.
                    snoUnknownAlertFragment.startActivity(launchIntentForPackage);
                } catch (NullPointerException e) {
                    snoUnknownAlertFragment.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ru.gnivc.lkip")));
                }
                snoUnknownAlertFragment.dismiss();
                return;
            default:
                SnoUnknownAlertFragment snoUnknownAlertFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(snoUnknownAlertFragment2, "this$0");
                try {
                    // The explicit component pins the request to one browser; when that component
                    // is absent, ActivityNotFoundException routes to the generic intent below,
                    // which lets the system pick a handler.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setData(Uri.parse("https://lkip2.nalog.ru/lk"));
                    snoUnknownAlertFragment2.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    snoUnknownAlertFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://lkip2.nalog.ru/lk")));
                }
                snoUnknownAlertFragment2.dismiss();
                return;
        }
    }
}
