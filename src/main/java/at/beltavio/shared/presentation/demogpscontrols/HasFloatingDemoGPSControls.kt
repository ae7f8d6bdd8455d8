/*
 * Lets a host expose its floating demo GPS controls view, or null.
 */
package at.beltavio.shared.presentation.demogpscontrols

interface HasFloatingDemoGPSControls {
    val floatingDemoGPSControls: FloatingDemoGPSControlsView?
}
