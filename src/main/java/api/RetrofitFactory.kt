/*
 * Builds the stack for RecipientPackagesApi in order: createMoshi, then createRetrofit on a
 * derived OkHttp client, then createService on that Retrofit.
 */
package api

import com.veltavik.auth.tokens.AuthTokenInterceptor
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.di.ResultCallAdapterFactory
import useragent.UserAgentInterceptor

internal abstract class RetrofitFactory {
  companion object {
    fun createMoshi(): Moshi {
      return Moshi.Builder()
        .build()
    }

    fun createRetrofit(
      okHttpClient: OkHttpClient,
      moshi: Moshi,
      baseUrl: String,
      resultCallAdapterFactory: ResultCallAdapterFactory,
      defaultHeadersInterceptor: UserAgentInterceptor,
      authTokenInterceptor: AuthTokenInterceptor,
    ): Retrofit {
      // newBuilder derives a new client, so the client passed in stays without these interceptors.
      // The user-agent interceptor is added first, so it runs before the auth token one.
      return Retrofit.Builder()
        .client(
          okHttpClient.newBuilder()
            .addInterceptor(defaultHeadersInterceptor)
            .addInterceptor(authTokenInterceptor)
            .build(),
        )
        .addCallAdapterFactory(resultCallAdapterFactory)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(baseUrl)
        .build()
    }

    fun createService(retrofit: Retrofit): RecipientPackagesApi {
      return retrofit.create(RecipientPackagesApi::class.java)
    }
  }
}
