/*
 * Defines two parcelable singleton variants, Lfo1 and Lfo2, under the sealed Lfo branch.
 */
package com.ag.model.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageScreenType : Parcelable {
    sealed class Lfo : LanguageScreenType() {
        @Parcelize
        data object Lfo1 : Lfo()

        @Parcelize
        data object Lfo2 : Lfo()
    }
}
