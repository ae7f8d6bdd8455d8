package at.beltavio.shared.presentation.dialogs

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * The app's dialogs extend this class: without a layout id they inflate their own views in
 * onCreateView, with one the DialogFragment inflates it.
 */
open class BaseDialogFragment : DialogFragment {
    constructor() : super()
    /**
     * The default onCreateView inflates this id; a subclass that overrides onCreateView bypasses
     * it.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
