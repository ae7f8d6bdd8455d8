/*
 * Private integer constants 0 to 4, with the same values as the DriverNotificationType entries.
 */
@file:JvmName("DriverNotificationListItemKt")

package at.beltavio.awm.localdatasource.models

private const val AUFZEICHNEN = 0

private const val NACHFAHREN = 1

private const val LEERUNG = 2

private const val SPERRMUELL = 3

private const val REINIGUNG = 4
