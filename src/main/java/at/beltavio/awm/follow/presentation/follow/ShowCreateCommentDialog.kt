/*
 * Data-less navigation event, so every emission is the same singleton instance.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

object ShowCreateCommentDialog: NavigationEvent
