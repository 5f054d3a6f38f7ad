/*
 * Shows the rights offer layout as a bottom sheet built on BaseBottomSheetDialog2 and wires only
 * its back button, which dismisses the sheet.
 */
package app.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.BottomFragmentRightsOfferBinding
import app.ui.BaseBottomSheetDialog2

class RightsOfferFragment : BaseBottomSheetDialog2() {

    private val binding: BottomFragmentRightsOfferBinding by viewBinding(BottomFragmentRightsOfferBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout without attaching it. The viewBinding delegate then binds this view,
        // so binding is usable only from onViewCreated onward.
        return inflater.inflate(R.layout.bottom_fragment_rights_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { dismiss() }
    }
}
