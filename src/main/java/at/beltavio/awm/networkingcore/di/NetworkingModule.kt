/*
 * Defines a Koin module that provides one shared Gson, OkHttpClient, DeviceIdProvider and
 * HashConverter. The Gson knows the Seconds and MilliSeconds adapters. The OkHttpClient carries an
 * interceptor that, on every request, compares the URL with the default server addresses from the
 * resources and swaps in the address stored in SharedPreferences when one is set. The
 * SharedPreferences and the provider's second argument come from elsewhere in the Koin graph.
 */
package at.beltavio.awm.networkingcore.di

import android.content.SharedPreferences
import at.beltavio.awm.core.R
import at.beltavio.awm.networkingcore.MilliSecondsTypeAdapter
import at.beltavio.awm.networkingcore.SecondsTypeAdapter
import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.awm.networkingcore.hash.HashConverter
import at.beltavio.awm.networkingcore.hash.ImeiProvider
import at.beltavio.awm.networkingcore.hash.MD5HashConverter
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * networkingModule is the value to load into Koin; the definitions themselves sit in
 * configureNetworkingModule, which can be called on any Module.
 */
val networkingModule = module { configureNetworkingModule() }

/**
 * The HTTP client and Gson every Retrofit service of the app shares, the device id and the hashes.
 */
fun Module.configureNetworkingModule() {
    // Registers adapters for the exact classes Seconds and MilliSeconds; registerTypeAdapter does
    // not cover subclasses of them.
    single<Gson> {
        GsonBuilder()
            .registerTypeAdapter(Seconds::class.java, SecondsTypeAdapter())
            .registerTypeAdapter(MilliSeconds::class.java, MilliSecondsTypeAdapter())
            .create()
    }

    single<OkHttpClient> {
        // Context and preferences are resolved once, when the client is created, and captured by
        // the interceptor. The preference values themselves are read again on each request, so a
        // changed setting applies to the next call.
        val context = androidContext()
        val sharedPreferences = get<SharedPreferences>()
        // The services are built on the default server addresses of the resources; the addresses
        // set in the settings (webservice_url, infeoadmin_url) take their place on each request.
        val servers = listOf(
            R.string.webservice_url to R.string.webservice_url_value,
            R.string.infeoadmin_url to R.string.infeoadmin_url_value,
        )
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.toString()
                // Matches by text: the first server whose default address is a prefix of the URL
                // and whose setting is not blank wins. With a default of D/api/ and a setting of
                // E/v2, the request D/api/tours becomes E/v2/tours, and the slash trimming leaves
                // exactly one slash at the join.
                val rewritten = servers.firstNotNullOfOrNull { (key, defaultValue) ->
                    val defaultUrl = context.getString(defaultValue)
                    val setUrl = sharedPreferences.getString(context.getString(key), null)
                    // A missing or blank setting, or a URL that does not start with this default,
                    // yields null, so the next server is tried.
                    if (setUrl.isNullOrBlank() || !url.startsWith(defaultUrl)) null
                    else (setUrl.trimEnd('/') + "/" + url.removePrefix(defaultUrl).trimStart('/')).toHttpUrlOrNull()
                }
                // If every server gave null (no prefix match, a blank setting, or joined text that
                // toHttpUrlOrNull could not parse), the original request goes out unchanged.
                chain.proceed(if (rewritten != null) request.newBuilder().url(rewritten).build() else request)
            }
            .build()
    }

    single<DeviceIdProvider> { ImeiProvider(androidContext(), get()) }

    single<HashConverter> { MD5HashConverter() }
}
