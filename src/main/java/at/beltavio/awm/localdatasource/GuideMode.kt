/*
 * Names two guide modes, PacMan and Route, as plain constants.
 */
package at.beltavio.awm.localdatasource

enum class GuideMode {
    PacMan,
    Route;
}
