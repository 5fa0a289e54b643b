/*
 * Keeps ad configuration in a key-value store and serves typed reads from it. On construction it
 * seeds the store from a bundled asset when the source flag says so, then starts a repeating
 * network sync that overwrites the stored lists. Readers such as adList, platformConf and
 * readAdControlByCode re-parse the stored JSON on every call, so they always see the latest sync.
 * A companion object holds the shared instance and a weighted random picker.
 */
package ad.config

import ads.core.AdType
import ads.core.bean.AdItem
import ads.core.bean.conf.AdConfItem
import ads.core.bean.conf.AdConfResponse
import ads.core.bean.conf.AdConfig
import ads.core.bean.conf.AdControl
import ads.factory.AdCounter
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import app.startup.SdkApplication
import app.startup.registry.ConfigListenerRegistry
import app.startup.ext.ListUtils
import app.startup.util.AdQueue
import app.startup.util.AdQueueBuilder
import app.startup.util.ConfigStore
import app.startup.util.RandomHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdConfSyncManager : CoroutineScope by MainScope() {
    private val gsonLazy: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    val gson: Gson get() = gsonLazy

    /**
     * A missing or unparsable control gives 100, and a value of zero or less gives 0, so "-5"
     * reads as 0.
     */
    val closeControl1: Int
        get() =
            runCatching {
                readAdControlByCode("n_a_c_c_1")!!.value.toInt()
            }.getOrDefault(100).let {
                if (it <= 0) 0 else it
            }

    /**
     * Defaults to 0 when the control is missing or unparsable, and any value of zero or less also
     * gives 0.
     */
    val closeControl2: Int
        get() = runCatching {
            readAdControlByCode("n_a_c_c_2")!!.value.toInt()
        }
            .getOrDefault(0).let {
                if (it <= 0) return 0 else it
            }


    private val prefs: ConfigStore
        get() = ConfigStore.of("obvavoAdConf")

    private var syncJob: Job? = null

    /**
     * Holds the config parsed from the bundled asset, or null if the asset can't be read or
     * parsed.
     */
    private var localConfig: AdConfig? = null

    /**
     * Yields true or false by weight, built once at the end of init from the "a_s_a_w_s" control.
     */
    val controlFlow: AdQueue<Boolean>

    /**
     * Parses the whole stored control list on every call, so callers in loops pay that cost each
     * time; a parse failure returns null instead of throwing.
     */
    fun readAdControlByCode(code: String): AdControl? {
        if (code.isEmpty()) return null
        val list = runCatching {
            gson.fromJson<List<AdControl>>(
                prefs.getString("adControl", ""), object : TypeToken<List<AdControl>>() {}.type
            ) ?: emptyList()
        }.getOrElse { return null }
        return list.find { it.code == code }
    }

    /**
     * Keeps only items whose label maps to a known type, that have a placement id, and whose type
     * is one of the requested types.
     */
    fun getAdsOfType(vararg adType: AdType): List<AdConfItem> {
        return adList.filter { item ->
            val type = AdType.fromLabel(item.adType, AdType.FAILED_AD)
            type != AdType.FAILED_AD && !TextUtils.isEmpty(item.placementId) && type in adType
        }
    }

    val adList: List<AdConfItem>
        get() = runCatching {
            gson.fromJson<List<AdConfItem>>(
                prefs.getString("adConf", ""), object : TypeToken<List<AdConfItem>>() {}.type
            ) ?: emptyList()
        }.getOrDefault(emptyList())

    val platformConf: LinkedTreeMap<String, String>
        get() = runCatching {
            gson.fromJson<LinkedTreeMap<String, String>>(
                prefs.getString("platformConf", ""),
                object : TypeToken<LinkedTreeMap<String, String>>() {}.type
            ) ?: LinkedTreeMap<String, String>()
        }.getOrDefault(LinkedTreeMap())

    init {
        localConfig = runCatching {
            gson.fromJson(
                InputStreamReader(SdkApplication.application.assets.open("ObvavoAdConf.json")),
                AdConfig::class.java
            )
        }.getOrNull()
        // Throws if the version name can't be read, which aborts construction of the instance.
        val newAppVersion = SdkApplication.application.getVersionName().getOrThrow()
        val currentAppVersion = prefs.getString("c_v_n", "")
        // A first run only records the version; a version change sets source 1, so the asset
        // config is copied into the store again below.
        when {
            "" == currentAppVersion -> prefs.putString("c_v_n", newAppVersion)
            currentAppVersion != newAppVersion -> {
                setConfSource(1)
                prefs.putString("c_v_n", newAppVersion)
            }
        }
        localConfig?.run {
            // Source 1 means the asset hasn't been copied yet; after copying, source 2 stops later
            // launches from overwriting synced data until the version changes.
            if (prefs.getInt("obvavoAdConfSource", 1) == 1) {
                this@run.platformConf?.also {
                    if (it.isNotEmpty()) prefs.putString("platformConf", gson.toJson(it))
                }
                saveAdControls(this@run.adControls)
                saveAdList(this@run.adConfs)
                setConfSource(2)
            }
        }
        // Runs after seeding, so reads made before the first network reply see the asset data.
        startSync(SdkApplication.application)
        val controlFlowBuilder = AdQueueBuilder<Boolean>()
        val adControl = readAdControlByCode("a_s_a_w_s")
        // The weight is clamped to 0..100: "30" gives true 30 and false 70, "150" gives true 100,
        // and a missing control gives true 0, so only false has weight.
        var sysAdWeight = runCatching {
            adControl!!.value.toInt().coerceIn(0, 100)
        }.getOrDefault(0)
        controlFlowBuilder.add(true, sysAdWeight)
        controlFlowBuilder.add(false, 100 - sysAdWeight)
        controlFlow = controlFlowBuilder.build()
    }

    fun getPlatformString(key: String, default: String): String =
        platformConf.getOrElse(key, { default })

    fun startSync(context: Context) {
        // Cancels any earlier loop so that only one sync loop runs.
        syncJob?.cancel()
        syncJob = launch {
            val pkgName = context.packageName
            val version = context.getVersionName().getOrDefault("1.0.0")
            val isNewVersion = runCatching {
                getPlatformString("isNewVersion", "1").toInt()
            }.getOrDefault(1)
            val result = fetchAdConf(pkgName, version, isNewVersion)
            // Success waits five minutes before the next fetch and failure waits one minute; each
            // pass then calls startSync again to chain the next fetch.
            val nextTime = if (result.isSuccess) 5 * 60 * 1000L else 60 * 1000L
            result.onSuccess {
                saveAdControls(it.data.adControls)
                saveAdList(it.data.adConfs)
                // Source 3 marks the stored data as coming from the network.
                prefs.putInt("obvavoAdConfSource", 3)
                // 更多游戏开关交给它的监听者
                readAdControlByCode("c_g_s")?.value?.toIntOrNull()?.let { ConfigListenerRegistry.notifyChanged("c_g_s", it) }
            }
            delay(nextTime)
            startSync(context)
        }
    }

    /**
     * Moves the fetch to the IO dispatcher so the network call stays off the main scope.
     */
    private suspend fun fetchAdConf(
        pkg: String,
        version: String,
        newVersion: Int,
    ): Result<AdConfResponse> = withContext(Dispatchers.IO) {
        AsyncNetConfFetch(pkg, version, newVersion).fetch()
    }

    /**
     * A null list leaves the stored value unchanged rather than clearing it.
     */
    fun saveAdList(list: List<AdConfItem>?) {
        if (list == null) return
        prefs.putString("adConf", gson.toJson(list))
    }

    fun saveAdControls(list: List<AdControl>?) {
        if (list == null) return
        prefs.putString("adControl", gson.toJson(list))
    }

    /**
     * Returns the default when the control is missing or its value isn't a valid Long.
     */
    fun getLongControl(key: String, default: Long): Long {
        val aControl = readAdControlByCode(key)
        return runCatching {
            aControl!!.value.toLong()
        }.getOrDefault(default)
    }

    fun setConfSource(source: Int) {
        //2 asset 3 net
        prefs.putInt("obvavoAdConfSource", source)
    }


    companion object {


        val instance: AdConfSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdConfSyncManager()
        }

        fun Context.getVersionName() = runCatching {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName
        }

        /**
         * Gives each item the range from the running total up to the running total plus its
         * counter's maxCount, and stores these bounds in shownCount and clickCount. It then draws
         * a random number below the grand total. With maxCount values 30 and 70, the ranges are
         * [0,30) and [30,100), so a draw of 45 picks the second item. If no range matches, it
         * picks an item through ListUtils, and a null or empty list gives the default type.
         */
        fun pickWeightedType(list: List<AdItem>?): Int {
            val typeWeightsList = list
            if (typeWeightsList == null || typeWeightsList.isEmpty()) {
                return AdItem.DEFAULT.type
            }
            val totalWeight = AtomicInteger()
            val weightRangesMap = HashMap<AdItem, AdCounter>()
            for (typeWeight in typeWeightsList) {
                val weightRange = AdCounter(typeWeight.weight)
                weightRange.shownCount = totalWeight.get()
                weightRange.clickCount = totalWeight.addAndGet(weightRange.maxCount)
                weightRangesMap[typeWeight] = weightRange
            }
            val randomWeight = RandomHolder.random.nextInt(totalWeight.get())
            val pickedType = weightRangesMap.entries.find {
                randomWeight >= it.value.shownCount && randomWeight < it.value.clickCount
            }?.key ?: ListUtils.pick(typeWeightsList)
            return pickedType?.type ?: AdItem.DEFAULT.type
        }

        data class TypeWeight(
            @SerializedName("type") val type: Int,
            @SerializedName("weight") val weight: Int,
        )

        @JvmField
        var lastSyncTime = 0L
    }

}
