package util

/**
 * The registry that each app.context.ContextHolder creates and keeps; its users call no member.
 */
class Registry
