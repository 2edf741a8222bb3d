package com.ag.calltheme4.ui.language

import android.content.Intent
import android.os.Parcelable
import unnamed.parcelableExtraCompat

/** Intent extra keys of the language screens, as AppUtils and OnClickDispatcher write them. */
object Constants {
    const val SCREEN_TYPE = "ARG_SCREEN_TYPE"
    const val SELECTED_LANGUAGE = "arg_language"
}

/** The parcelable extra [key] if it is a [clazz], else null. */
fun <T : Parcelable> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? = parcelableExtraCompat(key, clazz)
