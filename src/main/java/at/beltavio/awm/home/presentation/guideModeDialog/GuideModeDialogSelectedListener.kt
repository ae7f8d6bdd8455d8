/*
 * Implemented by the parent fragment to receive the chosen guide mode.
 */
package at.beltavio.awm.home.presentation.guideModeDialog

import at.beltavio.awm.localdatasource.GuideMode

interface GuideModeDialogSelectedListener {
    fun selectGuideMode(requestCode: Int, guideMode: GuideMode)
}
