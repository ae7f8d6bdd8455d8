package at.beltavio.shared.core.logging

/**
 * Defines/ keeps track of the global logging tags used within this application.
 */
object GlobalLoggingTags {
    /**
     * Event Tag for clicking on Buttons.
     */
    const val BUTTON_CLICK = "ButtonClick"

    /**
     * Event Tag for clicking on the Down/ Up buttons in Toolbarlists  Navigation.
     */
    const val TOOLBAR_BUTTON_CLICK = "ToolbarButtonClick"

    /**
     * Event Tag for clicking on an Alert Dialog Button.
     */
    const val ALERT_DIALOG_BUTTON_CLICK = "AlertDialogButtonClick"

    /**
     * Event Tag for changing preferences.
     */
    const val PREFERENCE_CHANGE = "PreferenceChange"

    /**
     * Event Tag for clicking/ tapping on list entry.
     */
    const val LIST_ITEM_CLICK = "ListItemClick"

    /**
     * Event Tag for naviging to a new screen/ fragment.
     */
    const val SCREENVIEW = "ScreenView"
}
