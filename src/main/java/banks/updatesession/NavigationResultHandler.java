/*
 * Acts as an RxJava consumer whose kind is fixed at construction: kind 0 ignores the value and
 * triggers the fragment's back handling, and any other kind passes the received Boolean to the
 * host activity as its result and then closes that activity.
 */
package banks.updatesession;

import android.app.Activity;
import android.content.Intent;

/**
 * Handles back navigation ({@code kind == 0}) or finishes the activity with the received result.
 */
public final class NavigationResultHandler implements io.reactivex.functions.Consumer {

	public final int kind;
	public final UpdateSessionFragment owner;

	public NavigationResultHandler(UpdateSessionFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object value) {
		switch (kind) {
			case 0:
				UpdateSessionFragment owner = this.owner;
				owner.onBackPressed();
				break;
			default:
				owner = (UpdateSessionFragment)this.owner;
				Boolean isSuccess = (Boolean)value;
				Intent resultIntent = (new Intent()).putExtra("my_result_key", isSuccess.booleanValue());
				Activity activity = owner.getActivity();
				// Both setResult and finish re-read getActivity() and are skipped while it is
				// null; -1 is Activity.RESULT_OK.
				if (activity != null) {
					activity.setResult(-1, resultIntent);
				}
				activity = owner.getActivity();
				if (activity != null) {
					activity.finish();
				}
				break;
		}
	}
}
