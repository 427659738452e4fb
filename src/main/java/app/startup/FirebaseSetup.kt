package app.startup

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import initializers.AppInitializer

/** Starts the default FirebaseApp, which messaging and dynamic links need (placeholder project settings). */
class FirebaseSetup : AppInitializer {
  override fun initialize(application: Application) {
    // initializeApp throws if the default app already exists, so a repeat call returns early.
    if (FirebaseApp.getApps(application).isNotEmpty()) return
    FirebaseApp.initializeApp(
      application,
      FirebaseOptions.Builder()
        .setApplicationId("1:000000000000:android:0000000000000000")
        .setProjectId("recipient")
        .setApiKey("placeholder-api-key")
        .build(),
    )
  }
}
