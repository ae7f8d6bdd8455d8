package at.beltavio.awm.inventory

interface InventoryNavigation {

    /**
     * Triggers the movement to the overview screen.
     *
     * @param sync indicates whether a sync is programmatically triggered
     */
    fun moveToHome(sync: Boolean)

    /**
     * Navigates to settings; unlike moveToHome, it has no sync flag.
     */
    fun moveToSettings()
}
