/*
 * Assembles the networking stack in dependency order. Moshi, with Kotlin reflection plus date,
 * time and UUID adapters, yields typed JSON adapters. An OkHttp client gets certificate pinning, a
 * restricted TLS spec and a disk cache. Retrofit is built on that client and Moshi, and it finally
 * produces the EventApi. When the same Moshi instance is passed to both Retrofit and the adapter
 * providers, network parsing and standalone JSON use identical rules.
 */
package unnamed

import timber.log.Timber

import android.content.Context
import co.quavazo.bundesapp.data.appinfo.entity.AppInfoJson
import co.quavazo.bundesapp.data.common.jsonadapter.LocalDateAdapter
import co.quavazo.bundesapp.data.common.jsonadapter.LocalDateTimeAdapter
import co.quavazo.bundesapp.data.common.jsonadapter.UuidAdapter
import co.quavazo.bundesapp.data.common.jsonadapter.ZonedDateTimeAdapter
import co.quavazo.bundesapp.data.event.EventApi
import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmMessage
import co.quavazo.bundesapp.domain.event.entity.Event
import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * NetworkModule - module providing retrofit api implementations and moshi json adapters.
 */
class NetworkModule {

    /**
     * Moshi checks adapters in the order they were added, so KotlinJsonAdapterFactory() is consulted before the date,
     * time and UUID adapters for any type they both handle.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(ZonedDateTimeAdapter)
        .add(LocalDateTimeAdapter)
        .add(LocalDateAdapter)
        .add(UuidAdapter)
        .build()

    /**
     * Moshi resolves the adapter at this call, so a class it cannot handle fails here with an
     * exception rather than at the first parse.
     */
    fun provideEventAdapter(moshi: Moshi): JsonAdapter<Event> = moshi.adapter(Event::class.java)

    fun provideAppInfoAdapter(moshi: Moshi): JsonAdapter<AppInfoJson> = moshi.adapter(AppInfoJson::class.java)

    fun provideFilterAdapter(moshi: Moshi): JsonAdapter<FilterPreferences> = moshi.adapter(FilterPreferences::class.java)

    /**
     * Any host matching the wildcard must present a chain containing a key whose SHA-256 hash
     * equals this pin, or OkHttp fails the handshake. The pattern covers one label, e.g.
     * api-tdot.eventapp.example, but not eventapp.example itself.
     */
    fun provideCertificatePinner(): CertificatePinner = CertificatePinner.Builder()
        .add("*.eventapp.example", "sha256/XiebIgQXOZf71epS6PzGM0zYGYVi/WGO08zyV6vk04U=")
        .build()

    fun provideLogger(): HttpLoggingInterceptor.Logger = LogcatLogger

    /**
     * BODY level logs request and response lines, headers and full bodies through the given
     * logger.
     */
    fun provideLoggingInterceptor(logger: HttpLoggingInterceptor.Logger) = HttpLoggingInterceptor(logger)
            .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * connectionSpecs receives only this spec, so plain HTTP and servers unable to negotiate TLS
     * 1.2 with one of these suites are refused.
     */
    fun provideOkHttpClient(certificatePinner: CertificatePinner, loggingInterceptor: HttpLoggingInterceptor, context: Context): OkHttpClient {
        // Restrict connections to TLS 1.2 with the listed AEAD cipher suites
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256)
            .build()

        // Responses are cached in the app's cache directory up to 10*1024*1024 = 10,485,760 bytes,
        // and OkHttp evicts older entries beyond that size.
        val cacheFile = File(context.cacheDir, "HttpResponseCache")
        return OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .connectionSpecs(listOf(spec))
            .cache(Cache(cacheFile, 10*1024*1024L))
            .build()
    }

    /**
     * EventApi paths resolve against this host, which the pinner above covers; the setting api.base.url
     * may point them at another server.
     */
    fun provideRetrofit(httpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "https://api-tdot.eventapp.example"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(httpClient)
        .build()


    /**
     * Retrofit returns a dynamic proxy for EventApi's annotated methods. With
     * RxJava2CallAdapterFactory.create() each request runs synchronously on whichever thread
     * subscribes, so callers choose the scheduler.
     */
    fun provideEventApi(retrofit: Retrofit): EventApi = retrofit.create(EventApi::class.java)

    fun provideFcmMessageAdapter(moshi: Moshi): JsonAdapter<FcmMessage> = moshi.adapter(FcmMessage::class.java)

    /**
     * Routes OkHttp log lines to Timber.
     */
    private object LogcatLogger : HttpLoggingInterceptor.Logger {

        // Each interceptor line becomes a Timber debug entry, which appears only if a Timber tree
        // is planted.
        override fun log(message: String) {
            Timber.d(message)
        }
    }
}
