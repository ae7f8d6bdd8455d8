/*
 * Gives coroutine code a yes/no check for working internet access, and gives OkHttp interceptors a
 * way to turn a failed call into a synthetic response. The connectivity check runs on the IO
 * dispatcher under a five-second timeout. It first asks the system for an active network and only
 * then runs a single ping to a fixed public address, turning each failure into false. The response
 * builder maps the exception type to a German user message, appends the exception text, and wraps
 * the result as a plain-text body with status 600 unless a code is passed.
 */
package at.beltavio.shared.core.network

import android.content.Context
import android.net.ConnectivityManager
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * *Contains several misc. util functions in regard to Network only.*
 */
object NetworkUtils {
    /**
     * Tag shared by every Timber call in this object.
     */
    private const val LOG_TAG = "NetworkUtils"

    // no standard HTTP Code defined for this
    private const val HTTP_STATUS_ABORTED = 600

    /**
     * Checks if there is an active internet connection
     *
     * Returns false if timeout occured
     */
    suspend fun isConnectedToNetworkAndInternet(context: Context): Boolean = withContext(Dispatchers.IO) {
        try {
            // withTimeout takes milliseconds, so the whole check is bounded at five seconds; on
            // expiry it throws and the outer catch returns false.
            withTimeout(5000) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // A null network info counts as not connected, so the ping is skipped and the else
                // branch returns false.
                if (activeNetwork?.isConnectedOrConnecting == true) {
                    // Check the internet connection
                    suspendCancellableCoroutine { continuation ->
                        val runtime = Runtime.getRuntime()
                        try {
                            // Sends one echo request; ping exits with 0 only if a reply came back.
                            val command = "/system/bin/ping -c 1 8.8.8.8" // Google's server as target
                            val ipProcess = runtime.exec(command)
                            // waitFor blocks the thread until ping ends, which is why the whole
                            // block runs on Dispatchers.IO.
                            val exitValue = ipProcess.waitFor()
                            Timber.tag(LOG_TAG).i("Network connection status: $exitValue")
                            continuation.resume(exitValue == 0) // 0 means success
                        } catch (e: Throwable) {
                            Timber.tag(LOG_TAG).e(e, "Error checking network connection")
                            // A failure to start or wait for the process resumes with false
                            // instead of rethrowing, so the caller still gets a Boolean.
                            continuation.resume(false)
                        }
                    }
                } else {
                    Timber.tag(LOG_TAG).w("No network connection")
                    false
                }
            }
        } catch (e: Exception) {
            // Catches the timeout exception but also any other Exception from the block, logging
            // each with the same text and mapping it to false.
            Timber.tag(LOG_TAG).e(
                e,
                "Timeout after 5 seconds of checking network connection"
            )
            false
        }
    }

    /**
     *
     *  *Creates a "Response" object from an exception*, helper object for okhttp "Interceptor"'s
     *
     * @param error Optional error for getting more specific error message
     * @param code optional address for preset HttpCodes
     *
     * @return Response with code 600 (or optional) and detail message as body
     */
    fun parseNetworkErrorMessage(
        chain: Interceptor.Chain,
        error: Exception? = null,
        code: Int? = null
    ): Response {
        // Prepare error message
        val message = when (error) {
            is SSLException -> {
                "Es besteht ein Problem mit dem SSL-Zertifikat: Bitte prüfen Sie die Konfiguration des Webservers oder wenden Sie sich an support@company.example"
            }

            is MalformedURLException, is URISyntaxException -> {
                "Es besteht ein Problem mit der Konfiguration des Webservers. Bitte prüfen Sie ihre Einstellungen oder wenden Sie sich an support@company.example"
            }

            is ConnectException, is NoRouteToHostException, is PortUnreachableException, is ProtocolException, is SocketException, is UnknownServiceException, is UnknownHostException -> {
                "Es besteht ein Problem mit der Internetverbindung: Bitte prüfen Sie ob Ihr Gerät mit dem Internet verbunden ist und versuchen Sie es dann erneut!"
            }

            else -> {
                "Beim Verbindungsaufbau mit dem Server ist ein Fehler aufgetreten. Bitte prüfen Sie die Konfiguration des Webservers und versuchen Sie es in einem Augenblick erneut oder wenden Sie sich an support@company.example."
            }
        } + "\n\n\n${error?.message ?: ""}".trimEnd()

        // The same text serves as both the status message and the body. trimEnd applies only to
        // the appended part: with no error message, "\n\n\n" trims to empty and the text stands
        // alone; with "timeout", the text is followed by three newlines and then "timeout".
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(code ?: HTTP_STATUS_ABORTED)
            .message(message)
            .body(message.toResponseBody("text/plain".toMediaTypeOrNull()))
            .build()
    }

}
