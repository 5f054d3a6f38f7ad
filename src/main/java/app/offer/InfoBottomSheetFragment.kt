/*
 * Shows a bottom sheet with a single text, whose string resource id arrives in the arguments under
 * INFO_MESSAGE. onCreate resolves the text and onViewCreated sets it, so arguments must be present
 * before the fragment is created.
 */
package app.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.BottomInfoFragmentBinding

class InfoBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding: BottomInfoFragmentBinding by viewBinding(BottomInfoFragmentBinding::bind)

    private lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val infoMessageRes = requireArguments().getInt(INFO_MESSAGE)
        // A missing id reads as 0, so the sheet dismisses itself. message is still set, so a later
        // onViewCreated finds it initialized.
        if (infoMessageRes == 0) {
            message = ""
            dismiss()
            return
        }
        message = getString(infoMessageRes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.infoMessage.text = message
    }

    companion object {

        const val INFO_MESSAGE = "INFO_MESSAGE"
    }
}
