/*
 * Provides system services, the process lifecycle, default shared preferences and a configured
 * HTTP client. Each factory function looks up or builds its object on every call, with no shared
 * state and no required call order. Only the HTTP client depends on configuration.
 */
package app.modules

import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.preference.PreferenceManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import app.config.AppConfig
import app.network.logging.LoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

internal abstract class AppModule {

  companion object {

    fun provideClipboardManager(application: Application): ClipboardManager {
      // The string keys match the Context service names, and the as cast throws if the lookup
      // returns null.
      return application.getSystemService("clipboard") as ClipboardManager
    }

    fun provideNotificationManager(application: Application): NotificationManager {
      return application.getSystemService("notification") as NotificationManager
    }

    fun provideOkHttpClient(logger: LoggingInterceptor): OkHttpClient {
      // Caching is off, reads time out after 60 seconds and only HTTP/1.1 is offered. The supplied
      // logger is added first, so it runs before the optional logger that records full request and
      // response bodies.
      val builder = OkHttpClient.Builder()
          .cache(null)
          .readTimeout(60L, TimeUnit.SECONDS)
          .protocols(listOf(Protocol.HTTP_1_1))
          .addInterceptor(logger)

      if (AppConfig.isLoggingEnabled()) {
        builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
      }

      return builder.build()
    }

    fun providePackageManager(application: Application): PackageManager {
      return application.packageManager
    }

    fun provideLifecycle(): Lifecycle {
      return ProcessLifecycleOwner.get().lifecycle
    }

    fun provideSharedPreferences(application: Application): SharedPreferences {
      return PreferenceManager.getDefaultSharedPreferences(application)
    }
  }
}
