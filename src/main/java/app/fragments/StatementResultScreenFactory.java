package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import com.teldevex.vtb.presentation.banks.statement.activity.StatementResultActivity;
import payment.bank.statement.StatementResultFragment;
import statement.model.StatementUploadResult;

import java.util.Objects;

/**
 * Cases 0 and 1 are identical and both need an r_2; every other id needs a Context and returns an
 * Intent.
 */
public final class StatementResultScreenFactory implements h4.d {
    // 0 and 1 build the result fragment, any other value the result activity intent
    public final int id;
    public final StatementUploadResult $uploadStatus;

    @Override
    public final Object d(Object argument) {
        switch (id) {
            case 0:
                {
                    r_2 it = (r_2) argument;
                    xn.h_2.f($uploadStatus, "$uploadStatus");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(StatementResultFragment.Companion);
                    Fragment fragment = new StatementResultFragment();
                    Bundle bundle = new Bundle();
                    // The fragment reads the result under "upload_status" but the activity under
                    // "statement_result"; the two keys are not interchangeable.
                    bundle.putParcelable("upload_status", $uploadStatus);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            case 1:
                {
                    r_2 it = (r_2) argument;
                    xn.h_2.f($uploadStatus, "$uploadStatus");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(StatementResultFragment.Companion);
                    Fragment fragment = new StatementResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("upload_status", $uploadStatus);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                {
                    Context it = (Context) argument;
                    xn.h_2.f($uploadStatus, "$uploadStatus");
                    xn.h_2.f(it, "it");
                    return new Intent(it, StatementResultActivity.class).putExtra("statement_result", $uploadStatus);
                }
        }
    }

    public StatementResultScreenFactory(StatementUploadResult $uploadStatus, int i) {
        this.id = i;
        this.$uploadStatus = $uploadStatus;
    }
}
