/*
 * Names the dialog's three tabs. Their ordinals are the tab indices that setTabPosition converts.
 */
package at.beltavio.awm.presentationcore.locationListDialog

enum class TabPosition{
    DUMP_LOCATIONS,
    VEHICLE_LOCATIONS,
    BIN_DEPOTS
}
