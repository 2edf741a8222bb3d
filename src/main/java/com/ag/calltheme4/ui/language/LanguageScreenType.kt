/*
 * Parcelable variant passed in the intent extra to choose how the language screen behaves.
 */
package com.ag.calltheme4.ui.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageScreenType: Parcelable {
    sealed class Lfo : LanguageScreenType() {
        @Parcelize
        data object Lfo1 : Lfo()

        @Parcelize
        data object Lfo2 : Lfo()
    }
}
