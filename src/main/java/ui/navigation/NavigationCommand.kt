package ui.navigation

/**
 * One step that a NavigationHost applies: forward, replace, back to a screen, or back.
 */
interface NavigationCommand
