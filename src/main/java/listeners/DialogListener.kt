package listeners

/**
 * A fragment that hosts dialogs and hears their answers; BaseDialogFragment closes itself when its
 * parent is not one.
 */
interface DialogListener
