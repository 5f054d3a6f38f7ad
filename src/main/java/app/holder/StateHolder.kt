package app.holder

import mapping.Converter
import app.state.StateStore

// Every value of state1 leads to the same freshly created store.
class StateHolder constructor(state1: Int) : Converter<Any?, Any?> {
    /**
     * Created together with the holder; state1 does not affect it.
     */
    val helper = StateStore()
}
