package mapping

/**
 * Maps one value to another. An implementation overrides either convert or map; callers may call
 * either name.
 */
interface Converter<I, O> {
    /**
     * Each default calls the other, so an implementation must override one.
     */
    fun convert(input: I): O = map(input)

    fun map(input: I): O = convert(input)
}
