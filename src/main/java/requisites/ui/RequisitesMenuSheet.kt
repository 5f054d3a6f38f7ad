/*
 * Shows a bottom sheet of requisites menu actions and sends the tapped one back to
 * RequisitesSendFragment as a fragment result, then closes itself. The result goes under
 * RequisitesSendFragment's request key, with the chosen RequisitesMenuActionItem under its result
 * key, so both sides must use the same constants.
 */
package requisites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.BottomMenuRequisitesFragmentBinding
import com.teldevex.vtb.presentation.banks.requisitesShare.model.RequisitesMenuActionItem
import app.menu.MenuAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding

class RequisitesMenuSheet : BottomSheetDialogFragment() {

    /**
     * Binds lazily to the view inflated in onCreateView, so it can be used only from onViewCreated
     * on.
     */
    private val binding by viewBinding(BottomMenuRequisitesFragmentBinding::bind)

    private val menuItems = listOf(RequisitesMenuActionItem.EDIT)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_menu_requisites_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter reports the tapped position as an untyped value. It is cast to Int and used
        // as an index into menuItems, so position 0 gives EDIT.
        binding.menuRecycleView.adapter = MenuAdapter(menuItems, {
           val result = menuItems[it as Int]
            setFragmentResult(RequisitesSendFragment.REQUISITES_MENU_REQUEST_KEY, bundleOf(RequisitesSendFragment.REQUISITES_MENU_REQUEST_RESULT to result))
            dismiss()
        }, 1)

        binding.menuRecycleView.adapter!!.notifyDataSetChanged()
    }
}
