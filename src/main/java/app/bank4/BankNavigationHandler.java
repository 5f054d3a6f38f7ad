/*
 * Builds navigation targets from a single string argument. The d method turns a Context into an
 * Intent for kinds 1 and 5. For every other kind it turns an r_2 value into a new fragment whose
 * arguments bundle carries the string under one key; that value is only null-checked and not
 * otherwise used. accept ignores kind and forwards the argument and a Boolean to
 * BankViewModel.updateFavorite.
 */
package app.bank4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.r_2;

import app.checkbill.CheckBillFragment;
import app.billing.tariffs.PayWithCardWebFragment;
import banks.updatesession.UpdateSessionFragment;
import banks.updatesession.UpdateSessionSmsInputFragment;
import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel;
import com.teldevex.vtb.presentation.main.activity.view.MainActivity;
import e9.BundleKt;
import onboarding.InnNotFoundFragment;
import onboarding.InnSearchingFragment;
import payment.bank.statement.StatementUploadFragment;

import java.util.Objects;

import on.Pair;

import um.Consumer;

import xn.Intrinsics;

public final class BankNavigationHandler implements Consumer, h4.d {
    public final int kind;
    /**
     * Its meaning depends on kind: a package name for 1, a bank id for 2 and 3, an invoice id for
     * 4, a URL for 6, an INN for 7 and 8, and a bank name in the default branch.
     */
    public final String argument;

    public BankNavigationHandler(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // h4.d
    public Object d(Object obj) {
        // Kind 0 and any kind above 8 fall through to the default branch, which builds a
        // StatementUploadFragment.
        switch (this.kind) {
            case 1:
                String str = this.argument;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(str, "$pkg");
                Intrinsics.checkNotNullParameter(context, "it");
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity; a null from either call makes checkNotNull fail with the
                // NullPointerException caught below, and an empty Intent is returned instead.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNull(packageManager);
                    Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                    Intrinsics.checkNotNull(launchIntentForPackage);
                    return launchIntentForPackage;
                } catch (NullPointerException e) {
                    return new Intent();
                }
            case 2:
                String str2 = this.argument;
                r_2 r_2 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str2, "$bankId");
                Intrinsics.checkNotNullParameter(r_2, "it");
                // requireNonNull only touches the Companion object. The fragment is built with its
                // no-arg constructor and receives its data through setArguments, so the framework
                // can recreate it with the same bank id.
                Objects.requireNonNull(UpdateSessionFragment.Companion);
                UpdateSessionFragment updateSessionFragment = new UpdateSessionFragment();
                // The bundle holds exactly one entry; for example, kind 2 with argument "42"
                // yields BANK_ID="42".
                updateSessionFragment.setArguments(BundleKt.bundleOf(new Pair<>("BANK_ID", str2)));
                return updateSessionFragment;
            case 3:
                String str3 = this.argument;
                r_2 r_22 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str3, "$bankId");
                Intrinsics.checkNotNullParameter(r_22, "it");
                Objects.requireNonNull(UpdateSessionSmsInputFragment.Companion);
                UpdateSessionSmsInputFragment updateSessionSmsInputFragment = new UpdateSessionSmsInputFragment();
                // Same construction as kind 2, and both store the id under the same BANK_ID key.
                updateSessionSmsInputFragment.setArguments(BundleKt.bundleOf(new Pair<>("BANK_ID", str3)));
                return updateSessionSmsInputFragment;
            case 4:
                String str4 = this.argument;
                r_2 r_23 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str4, "$invoiceId");
                Intrinsics.checkNotNullParameter(r_23, "it");
                Objects.requireNonNull(CheckBillFragment.Companion);
                CheckBillFragment checkBillFragment = new CheckBillFragment();
                checkBillFragment.setArguments(BundleKt.bundleOf(new Pair<>("INVOICE_ID", str4)));
                return checkBillFragment;
            case 5:
                String str5 = this.argument;
                Context context2 = (Context) obj;
                // Only the Context is checked here; unlike the other kinds, the argument goes to
                // createIntent without a null check.
                Intrinsics.checkNotNullParameter(context2, "it");
                return MainActivity.companion.createIntent(context2, str5);
            case 6:
                String str6 = this.argument;
                r_2 r_24 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str6, "$url");
                Intrinsics.checkNotNullParameter(r_24, "it");
                Objects.requireNonNull(PayWithCardWebFragment.COMPANION);
                PayWithCardWebFragment payWithCardWebFragment = new PayWithCardWebFragment();
                payWithCardWebFragment.setArguments(BundleKt.bundleOf(new Pair<>("BILLING_URL", str6)));
                return payWithCardWebFragment;
            case 7:
                String str7 = this.argument;
                r_2 r_25 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str7, "$inn");
                Intrinsics.checkNotNullParameter(r_25, "it");
                // The two INN fragments are created directly, without touching a Companion, and
                // both store the value under the key INN.
                InnSearchingFragment innSearchingFragment = new InnSearchingFragment();
                innSearchingFragment.setArguments(BundleKt.bundleOf(new Pair<>("INN", str7)));
                return innSearchingFragment;
            case 8:
                String str8 = this.argument;
                r_2 r_26 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str8, "$inn");
                Intrinsics.checkNotNullParameter(r_26, "it");
                InnNotFoundFragment innNotFoundFragment = new InnNotFoundFragment();
                innNotFoundFragment.setArguments(BundleKt.bundleOf(new Pair<>("INN", str8)));
                return innNotFoundFragment;
            default:
                String str9 = this.argument;
                r_2 r_27 = (r_2) obj;
                Intrinsics.checkNotNullParameter(str9, "$bankName");
                Intrinsics.checkNotNullParameter(r_27, "it");
                Objects.requireNonNull(StatementUploadFragment.Companion);
                StatementUploadFragment statementUploadFragment = new StatementUploadFragment();
                statementUploadFragment.setArguments(BundleKt.bundleOf(new Pair<>("BANK_NAME", str9)));
                return statementUploadFragment;
        }
    }

    @Override // Consumer
    public void accept(Object obj) {
        // kind is not consulted: every instance forwards its argument with the received Boolean,
        // e.g. argument "7" and true call updateFavorite("7", true).
        BankViewModel.updateFavorite(this.argument, (Boolean) obj);
    }
}
