/*
 * Parcelable language entry whose choose and default flags are mutable. Each flag is written as
 * the int 1 or 0, after code, name and flag id.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class LanguageItem(
    val code: String,
    val name: String,
    val flagId: Int,
    var isChoose: Boolean,
    var isDefault: Boolean
) : Parcelable {

    // The screens read the fields under these names too.
    val languageCode get() = code
    val languageName get() = name
    /**
     * Without this name, the setters of selected and isSelected would both compile to setSelected
     * and clash. All four aliases read and write straight through to isChoose or isDefault.
     */
    @set:JvmName("setSelectedFlag")
    var selected by this::isChoose
    var isSelected by this::isChoose
    var defaultFlag by this::isDefault
    var isDefaultLanguage by this::isDefault

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeInt(flagId)
        out.writeInt(if (isChoose) 1 else 0)
        out.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageItem> = ModelCreator(16)
    }
}
