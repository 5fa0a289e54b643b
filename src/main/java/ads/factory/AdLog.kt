package ads.factory

import android.util.Log

/** Logs this message under the ad factories' tag. */
fun String.log() {
    // Debug level, under the "AdFactory" tag.
    Log.d("AdFactory", this)
}
