// Stand-in for Firestore (in-memory, for running and testing the app here): the shared database and its write logic.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
  private val docs = HashMap<String, Map<String, Any?>>()
  private val listeners = ArrayList<Listening>()
  private val triggers = ArrayList<(String) -> Unit>()

  private class Listening(val path: String, val isCollection: Boolean, val fire: () -> Unit)

  fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

  fun document(documentPath: String) = DocumentReference(this, documentPath)

  /** Runs the function under the database lock; its writes are applied together once it returns. */
  fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = synchronized(this) {
    try {
      val transaction = Transaction(this)
      val result = function.apply(transaction)
      transaction.writes.forEach { it() }
      Tasks.forResult(result)
    } catch (e: Exception) {
      Tasks.forException(e)
    }
  }

  /** Empties the database and drops all listeners (for tests). */
  fun reset() = synchronized(this) { docs.clear(); listeners.clear() }

  internal fun read(path: String, fromCache: Boolean) = synchronized(this) {
    DocumentSnapshot(path.substringAfterLast('/'), docs[path]?.let { merge(null, it) }, SnapshotMetadata(fromCache))
  }

  internal fun query(collectionPath: String) = synchronized(this) {
    QuerySnapshot(docs.keys.filter { it.substringBeforeLast('/') == collectionPath }.sorted().map { read(it, false) })
  }

  /** Writes the document made by [change] from the stored data (null: missing); null result deletes. */
  internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) = synchronized(this) {
    val old = docs[path]
    val new = change(old)
    if (new == old) return@synchronized
    if (new == null) docs.remove(path) else docs[path] = new
    listeners.toList().forEach {
      if (if (it.isCollection) path.substringBeforeLast('/') == it.path else path == it.path) it.fire()
    }
    triggers.toList().forEach { it(path) }
  }

  /** Calls [trigger] with the path of every document written, as a back end's database trigger is called. */
  internal fun onWrite(trigger: (String) -> Unit): ListenerRegistration = synchronized(this) {
    triggers += trigger
    ListenerRegistration { synchronized(this) { triggers.remove(trigger) } }
  }

  internal fun set(path: String, data: Map<String, Any?>, options: SetOptions?) =
    write(path) { old -> merge(if (options?.merge == true) old else null, data) }

  internal fun update(path: String, field: String, value: Any?) {
    var found = false
    write(path) { old ->
      found = old != null
      if (old == null) return@write null
      val doc = LinkedHashMap(old)
      var map = doc
      val keys = field.split('.')
      for (key in keys.dropLast(1)) {
        val next = LinkedHashMap<String, Any?>()
        (map[key] as? Map<*, *>)?.forEach { (k, v) -> next[k as String] = v }
        map[key] = next
        map = next
      }
      map[keys.last()] = if (value is FieldValue) value.applyTo(map[keys.last()]) else copy(value)
      doc
    }
    if (!found) throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
  }

  /** Calls [fire] now and after every change at [path]; returns its registration. */
  internal fun listen(path: String, isCollection: Boolean, fire: () -> Unit): ListenerRegistration = synchronized(this) {
    val listening = Listening(path, isCollection, fire)
    listeners += listening
    // The first snapshot comes before listen returns, and later ones on the writing thread;
    // Firestore delivers them asynchronously.
    fire()
    ListenerRegistration { synchronized(this) { listeners.remove(listening) } }
  }

  companion object {
    private val instance = FirebaseFirestore()

    @JvmStatic fun getInstance() = instance

    /** Nested maps in [data] are merged into those in [old]; other values replace. */
    internal fun merge(old: Map<String, Any?>?, data: Map<*, *>): Map<String, Any?> {
      val out = LinkedHashMap(old ?: emptyMap())
      for ((k, v) in data) {
        val key = k as String
        out[key] = when (v) {
          is FieldValue -> v.applyTo(out[key])
          is Map<*, *> -> merge(out[key] as? Map<String, Any?>, v)
          else -> copy(v)
        }
      }
      return out
    }

    /** A deep copy in stored form: whole numbers as Long, decimals as Double. */
    internal fun copy(value: Any?): Any? = when (value) {
      is Map<*, *> -> merge(null, value)
      is List<*> -> value.map(::copy)
      is Array<*> -> value.map(::copy)
      is Int, is Short, is Byte -> (value as Number).toLong()
      is Float -> value.toDouble()
      else -> value
    }
  }
}
