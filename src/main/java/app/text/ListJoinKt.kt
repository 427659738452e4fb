/*
 * List-only versions of filterNotNull and joinToString: elements render through transform or else
 * as text, with an optional cap that adds a truncation marker.
 */
package app.text

private fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
  when {
    transform != null -> append(transform(element))
    // A null element matches CharSequence? and is handed to Appendable, which writes "null".
    element is CharSequence? -> append(element)
    element is Char -> append(element)
    else -> append(element.toString())
  }
}

public fun <T: Any> List<T?>.filterNotNull(): List<T> =
  filterNotNullTo(ArrayList<T>(size))

private fun <T, A : Appendable> List<T>.joinTo(
  buffer: A,
  separator: CharSequence,
  prefix: CharSequence,
  postfix: CharSequence,
  limit: Int,
  truncated: CharSequence,
  transform: ((T) -> CharSequence)?
): A {
  buffer.append(prefix)
  var count = 0
  for (element in this) {
    if (++count > 1) buffer.append(separator)
    if (limit < 0 || count <= limit) {
      buffer.appendElement(element, transform)
    } else break
  }
  // With limit 2 on [a, b, c], the loop appends "a, b, " and then breaks, so this adds "..."; a
  // negative limit never truncates, and an empty list gives just prefix plus postfix.
  if (limit in 0..<count) buffer.append(truncated)
  buffer.append(postfix)
  return buffer
}

public fun <T> List<T>.joinToString(
  separator: CharSequence = ", ",
  prefix: CharSequence = "",
  postfix: CharSequence = "",
  limit: Int = -1,
  truncated: CharSequence = "...",
  transform: ((T) -> CharSequence)? = null
): String = joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
