/*
 * Extension that ignores its receiver and returns the default FirebaseFirestore instance.
 */
package app.firestore

import com.google.firebase.firestore.FirebaseFirestore

fun kf.a_2.getFirestore(): FirebaseFirestore {
  return FirebaseFirestore.getInstance()
}
