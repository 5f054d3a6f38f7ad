package app.di5

/**
 * Resolves T from the Koin instance of [KoinAware] on first read.
 */
inline fun <reified T : Any> KoinAware.inject(): Lazy<T> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koin.get<T>() }
