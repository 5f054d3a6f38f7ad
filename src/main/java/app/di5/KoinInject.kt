package app.di5

/**
 * Resolves T from the Koin instance of [KoinAware] on first read.
 */
inline fun <reified T : Any> KoinAware.inject(): Lazy<T> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koin.get<T>() }

/**
 * Resolves T from the Koin instance of [KoinAware] on first read, with the given lazy mode.
 */
inline fun <reified T : Any> KoinAware.inject(mode: LazyThreadSafetyMode): Lazy<T> =
    lazy(mode) { koin.get<T>() }
