package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

// Base class of the Handler-backed main-thread dispatchers
@OptIn(InternalCoroutinesApi::class)
internal abstract class DispatcherBase : MainCoroutineDispatcher(), Delay
