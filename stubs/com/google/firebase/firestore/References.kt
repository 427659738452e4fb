// Stand-in for Firestore (in-memory, for running and testing the app here): document and collection references.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class DocumentReference internal constructor(private val db: FirebaseFirestore, internal val path: String) {
  val id: String get() = path.substringAfterLast('/')

  fun collection(collectionPath: String) = CollectionReference(db, "$path/$collectionPath")

  /** Every document is held in memory, so a cache read finds what a server read finds. */
  @JvmOverloads
  fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = Tasks.forResult(db.read(path, source == Source.CACHE))

  @JvmOverloads
  fun set(data: Map<String, Any?>, options: SetOptions? = null): Task<Void> = done { db.set(path, data, options) }

  /** [field] may be a dotted path into nested maps; fails with NOT_FOUND when the document is missing. */
  fun update(field: String, value: Any?): Task<Void> = done { db.update(path, field, value) }

  fun delete(): Task<Void> = done { db.write(path) { null } }

  fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) =
    db.listen(path, false) { listener.onEvent(db.read(path, false), null) }

  private fun done(write: () -> Unit): Task<Void> = try {
    write()
    Tasks.forResult(null)
  } catch (e: Exception) {
    Tasks.forException(e)
  }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, internal val path: String) {
  fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")

  /** A new document with a random 20-character id. */
  fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

  fun addSnapshotListener(listener: EventListener<QuerySnapshot>) =
    db.listen(path, true) { listener.onEvent(db.query(path), null) }
}
