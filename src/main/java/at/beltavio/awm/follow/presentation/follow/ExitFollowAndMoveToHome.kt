/*
 * A single stateless NavigationEvent instance, so every emission is the same value.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

object ExitFollowAndMoveToHome: NavigationEvent
