/*
 * Each driver notification kind is paired with a fixed integer value from 0 to 4.
 */
package at.beltavio.awm.localdatasource.models

enum class DriverNotificationType(val value: Int) {
    Aufzeichnen(0),
    Nachfahren(1),
    Leerung(2),
    Sperrmuell(3),
    Reinigung(4)
}
