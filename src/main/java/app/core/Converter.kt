package app.core

interface Converter<in I, out O> {
    fun convert(input: I): O

    fun map(input: I): O = convert(input)
}
