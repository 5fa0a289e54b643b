/*
 * Fetches the ad space configuration over HTTP and turns the callback-based client into a suspend
 * call that yields a Result. fetch wraps NetConfRequest.request in a 10-second timeout. request
 * posts the package name, version and new-version flag, and NetConfCallback resumes the suspended
 * coroutine with the parsed response or an exception. Timeouts and request errors become
 * Result.failure, while outer cancellation is rethrown.
 */
package ad.config

import ads.core.bean.conf.AdConfResponse
import app.startup.net.HttpClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 异步从网络远程获取广告配置
 * @param pacName 包名
 * @param version 客户端版本号
 * @param isNewVersion 是否新版
 */
class AsyncNetConfFetch(private val pacName: String, private val version: String, private val isNewVersion: Int) {

    suspend fun fetch(): Result<AdConfResponse> = try {
        withTimeout(10000L) {
            Result.success(NetConfRequest.request(pacName, version, isNewVersion))
        }
    } catch (e: TimeoutCancellationException) {
        // An elapsed timeout is itself a CancellationException, so it is caught first.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Cancellation of the calling coroutine is rethrown rather than wrapped, so cancellation
        // still propagates up to the caller.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private object NetConfRequest {

        suspend fun request(pacName: String, version: String, isNewVersion: Int): AdConfResponse =
            suspendCancellableCoroutine { cont ->
                val url = "https://gateway.example/game/ad_game/get_ad_space_config"
                // All form values are strings, so the integer flag is sent as its decimal text.
                val json = mutableMapOf<String, String>().apply {
                    put("pacName", pacName)
                    put("version", version)
                    put("isNewVersion", isNewVersion.toString())
                }
                HttpClient.getInstance().post(url, json, null, AdConfResponse::class.java, NetConfCallback(cont))
            }

        private class NetConfCallback(val cont: CancellableContinuation<AdConfResponse>) :
            HttpClient.HttpCallback {
            override fun onSuccess(result: Any?) {
                val adConf = (result as AdConfResponse?)
                // A response counts as success only when it is non-null, errorCode is 0 and data
                // is present; for example, errorCode 0 with null data still fails, with the
                // message "errorCode = 0 errorMsg = ...".
                if (adConf != null && adConf.errorCode == 0 && adConf.data != null) {
                    cont.resume(adConf)
                } else {
                    val err = RuntimeException("errorCode = ${adConf?.errorCode} errorMsg = ${adConf?.errorMsg}")
                    cont.resumeWithException(err)
                }
            }

            override fun onError(errorMsg: String?) {
                cont.resumeWithException(RuntimeException(errorMsg))
            }
        }
    }
}
