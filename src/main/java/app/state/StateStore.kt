package app.state

/**
 * The store that each app.holder.StateHolder creates and keeps; its users call no member.
 */
class StateStore
