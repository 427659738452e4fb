package app.core

/** Turns an [I] into an [O]; [map] is the same call under the name the repositories use. */
interface Converter<in I, out O> {
    fun convert(input: I): O

    /**
     * The default calls convert, so implementations override only convert and both names stay in
     * step.
     */
    fun map(input: I): O = convert(input)
}
