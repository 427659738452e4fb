// Stand-in for Firestore (in-memory, for running and testing the app here): snapshots, options and callbacks.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?, val metadata: SnapshotMetadata) {
  fun exists() = data != null

  /** [field] may be a dotted path into nested maps. */
  operator fun get(field: String): Any? =
    field.split('.').fold(data as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }

  fun getString(field: String) = get(field) as String?

  fun getBoolean(field: String) = get(field) as Boolean?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class SnapshotMetadata internal constructor(val isFromCache: Boolean)

enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(internal val merge: Boolean) {
  companion object {
    @JvmStatic fun merge() = SetOptions(true)
  }
}

abstract class FieldValue private constructor() {
  internal abstract fun applyTo(old: Any?): Any?

  companion object {
    /** Adds each element not already in the stored array (deep equality); a missing or non-array field becomes an array. */
    @JvmStatic fun arrayUnion(vararg elements: Any?): FieldValue = object : FieldValue() {
      override fun applyTo(old: Any?): Any? {
        val list = (old as? List<*>)?.toMutableList() ?: mutableListOf()
        elements.map(FirebaseFirestore::copy).forEach { if (it !in list) list += it }
        return list
      }
    }
  }
}

fun interface EventListener<T> {
  fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
  fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
  /**
   * Firestore's Code has many more values, such as ABORTED and PERMISSION_DENIED.
   */
  enum class Code { NOT_FOUND, FAILED_PRECONDITION }
}

/** Reads see the database as it is; writes wait until the transaction's function returns. */
class Transaction internal constructor(private val db: FirebaseFirestore) {
  internal val writes = ArrayList<() -> Unit>()

  fun get(documentRef: DocumentReference) = db.read(documentRef.path, false)

  fun set(documentRef: DocumentReference, data: Map<String, Any?>, options: SetOptions): Transaction {
    writes += { db.set(documentRef.path, data, options) }
    return this
  }

  fun interface Function<T> {
    fun apply(transaction: Transaction): T
  }
}
