/*
 * Carries one upload result and turns it into either the statement result fragment or an intent
 * for the result activity. The fragment gets the result as a parcelable under upload_status; the
 * intent gets it as an extra. The id chosen at construction decides which, and map must then
 * receive the matching argument type.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.teldevex.vtb.presentation.banks.statement.activity.StatementResultActivity;
import payment.bank.statement.StatementResultFragment;
import statement.model.StatementUploadResult;

import java.util.Objects;

import app.navigation.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class StatementResultScreenFactory implements Mapper {
    // 0 and 1 build the result fragment, any other value the result activity intent
    public final int id;
    public final StatementUploadResult $uploadStatus;

    @Override
    public final Object map(Object argument) {
        // Cases 0 and 1 run identical steps, so either id produces the same kind of fragment with
        // the same arguments.
        switch (id) {
            case 0:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    Intrinsics.checkNotNullParameter($uploadStatus, "$uploadStatus");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(StatementResultFragment.Companion);
                    Fragment fragment = new StatementResultFragment();
                    // A plain Bundle with putParcelable is used, which requires
                    // StatementUploadResult to be Parcelable.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("upload_status", $uploadStatus);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            case 1:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    Intrinsics.checkNotNullParameter($uploadStatus, "$uploadStatus");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(StatementResultFragment.Companion);
                    Fragment fragment = new StatementResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("upload_status", $uploadStatus);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                {
                    // Any id other than 0 or 1 lands here and casts the argument to Context, so a
                    // FragmentFactory argument throws.
                    Context it = (Context) argument;
                    Intrinsics.checkNotNullParameter($uploadStatus, "$uploadStatus");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The extra key statement_result differs from the fragment key upload_status,
                    // so the activity must read statement_result.
                    return new Intent(it, StatementResultActivity.class).putExtra("statement_result", $uploadStatus);
                }
        }
    }

    /**
     * Neither i nor the result is checked here. A null result is only rejected when map runs.
     */
    public StatementResultScreenFactory(StatementUploadResult $uploadStatus, int i) {
        this.id = i;
        this.$uploadStatus = $uploadStatus;
    }
}
