/*
 * Enumerates the navigation targets that can be requested, including going back.
 */
package com.teldevex.vtb.presentation.terminator.model

enum class Action {
    NAVIGATE_TO_ONBOARDING,
    NAVIGATE_TO_CHAT,
    NAVIGATE_TO_TASKS,
    NAVIGATE_TO_BANKS,
    NAVIGATE_TO_SETTINGS,
    NAVIGATE_TO_VTB_ONLINE,
    NAVIGATE_TO_BACK
}
