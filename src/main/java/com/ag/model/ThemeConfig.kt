/*
 * Holds a theme's id, name, image and icon strings, ringtone and flash flag, and carries it
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR sends unparceling to that constructor.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ThemeConfig(
    val id: String,
    val themeName: String,
    var background: String,
    var avatar: String,
    var acceptIcon: String,
    var declineIcon: String,
    val ringtone: String,
    val flashEnabled: Boolean
) : Parcelable {

    /**
     * Creates a new theme with a random id and a name of "Theme " plus the first 8 characters of a
     * second UUID, so the name never matches the id. The ringtone is empty and flash is off.
     */
    constructor(
        background: String,
        avatar: String,
        acceptIcon: String,
        declineIcon: String
    ) : this(
        id = UUID.randomUUID().toString(),
        themeName = "Theme ${UUID.randomUUID().toString().substring(0, 8)}",
        background = background,
        avatar = avatar,
        acceptIcon = acceptIcon,
        declineIcon = declineIcon,
        ringtone = "",
        flashEnabled = false
    )

    /**
     * Reads the seven strings in the order writeToParcel wrote them, turns any null into an empty
     * string, and treats any nonzero int as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(themeName)
        out.writeString(background)
        out.writeString(avatar)
        out.writeString(acceptIcon)
        out.writeString(declineIcon)
        out.writeString(ringtone)
        out.writeInt(if (flashEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ThemeConfig> {
        override fun createFromParcel(parcel: Parcel): ThemeConfig {
            return ThemeConfig(parcel)
        }

        override fun newArray(size: Int): Array<ThemeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
