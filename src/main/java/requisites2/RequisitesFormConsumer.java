/*
 * Applies values emitted for RequisitesEditFragment to its views and adapter, with one behavior
 * per index. Index 0 sets the submit button's RequestState, and index 1 asks the view model to
 * send the requisites. Indexes 2 and 3 refresh the adapter's fields, values and errors. Index 4
 * shows or hides the loader, and any other index sets the title from a string resource ID.
 */
package requisites2;

import android.widget.TextView;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import java.util.Collection;
import java.util.Map;

import nordaro.RequisitesEditAdapter;

import um.d;

public final class RequisitesFormConsumer implements d {
    public final int index;
    public final RequisitesEditFragment owner;

    public RequisitesFormConsumer(RequisitesEditFragment requisitesEditFragment, int i) {
        this.index = i;
        this.owner = requisitesEditFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                {
                    RequestState state = (RequestState) obj;
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    LoaderButton button = this.owner.getBinding().requisitesEditButton;
                    button.setState(state);
                    return;
                }
            case 1:
                {
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    // The emitted value is ignored, so any emission triggers a send.
                    this.owner.getViewModel().sendRequisites();
                    return;
                }
            case 2:
                {
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    // This also ignores the emitted value and pulls the current fields from the
                    // view model instead. allFields.i replaces the field list and allFields.j
                    // replaces the value map.
                    RequisitesEditAdapter adapter = this.owner.getAdapter();
                    on.f_2 allFields = this.owner.getViewModel().getAllFields();
                    adapter.fields.clear();
                    adapter.fields.addAll((Collection) allFields.i);
                    // This first refresh runs while values still hold the previous map; only the
                    // second refresh, after the swap, shows the new fields and values together.
                    adapter.notifyDataSetChanged();
                    adapter.values.clear();
                    adapter.values.putAll((Map) allFields.j);
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 3:
                {
                    Map map = (Map) obj;
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    RequisitesEditAdapter adapter = this.owner.getAdapter();
                    // Errors are replaced wholesale, so emitting an empty map clears every shown
                    // error.
                    adapter.errors.clear();
                    adapter.errors.putAll(map);
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 4:
                {
                    Boolean visible = (Boolean) obj;
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    LoaderView loader = this.owner.getBinding().requisitesEditLoader;
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden loader takes no layout
                    // space.
                    loader.setVisibility(visible.booleanValue() ? 0 : 8);
                    return;
                }
            default:
                {
                    Integer integer = (Integer) obj;
                    RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;
                    TextView title = this.owner.getBinding().requisitesEditTitle;
                    // The value is a string resource ID that the fragment resolves, not display
                    // text.
                    title.setText(this.owner.getString(integer.intValue()));
                    return;
                }
        }
    }
}
