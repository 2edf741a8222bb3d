/*
 * Reads the screen type from the launching intent's ARG_SCREEN_TYPE extra. It uses the
 * class-checked getParcelableExtra on newer platforms and a safe cast on older ones.
 */
package com.ag.calltheme4.ui.language

import android.os.Build
import android.os.Parcelable
import kotlin.jvm.functions.Function0

class ScreenTypeSupplier(val activity: LanguageActivity): Function0<LanguageScreenType?> {

    override fun invoke(): LanguageScreenType {
        // Falls back to the first language screen when the extra is missing or unreadable
        @Suppress("DEPRECATION")
        val type = runCatching {
            val intent = activity.intent
            // TIRAMISU is API 33, where the typed overload was added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("ARG_SCREEN_TYPE", LanguageScreenType::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? LanguageScreenType
            }
        }.getOrNull()

        return type ?: LanguageScreenType.Lfo.Lfo1
    }

}
