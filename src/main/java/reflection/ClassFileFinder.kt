/*
 * Finds classes by Request, and finds packages or known class names by package name. Request's
 * extra fields default to null.
 */
package reflection

import li.g_2
import li.t_2
import ri.a_2
import ri.b_2

interface ClassFileFinder {
  fun findClass(request: Request): g_2?
  fun findPackage(fqName: b_2): t_2?
  fun getKnownClassNames(packageFqName: b_2): Set<String>?

  data class Request(
    val classId: a_2,
    val previouslyFoundClassFileContent: ByteArray? = null,
    val outerClass: g_2? = null,
  )
}
