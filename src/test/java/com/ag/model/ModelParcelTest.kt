/*
 * Checks that the app's parcelable models survive a parcel round trip. Each model is written, the
 * parcel is rewound, and the matching CREATOR reads it back; the copy must equal the original. The
 * Schedule subtypes are checked inside a whole Bundle written to and read from a parcel.
 */
package com.ag.model

import android.os.Bundle
import android.os.Parcel
import com.ag.battery4.notification.alarm.Schedule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    private fun <T : android.os.Parcelable> roundTrip(value: T, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        // recycle in finally returns the parcel to the pool even when reading throws.
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data; without rewinding, the creator
            // would read past what was written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun modelsTravelThroughTheirCreators() {
        val theme = Theme("t1", "Neon", "a.webp", "b.webp", "acc.webp", "dec.webp", "Love", watchAds = true, isPremium = false)
        assertEquals(theme, roundTrip(theme, Theme.CREATOR))
        val language = LanguageItem("fr", "Français", 7, isChoose = true, isDefault = false)
        assertEquals(language, roundTrip(language, LanguageItem.CREATOR))
        assertEquals(Avatar("1", "avatar/1.webp"), roundTrip(Avatar("1", "avatar/1.webp"), Avatar.CREATOR))
        assertEquals(Background("2", "bg/2.webp"), roundTrip(Background("2", "bg/2.webp"), Background.CREATOR))
        assertEquals(CallIcon("3", "a.webp", "d.webp"), roundTrip(CallIcon("3", "a.webp", "d.webp"), CallIcon.CREATOR))
        val config = ThemeConfig("i", "n", "bg", "av", "acc", "dec", "ring", true)
        assertEquals(config, roundTrip(config, ThemeConfig.CREATOR))
    }

    @Test
    fun schedulesTravelInABundle() {
        val bundle = Bundle().apply {
            putParcelable("day", Schedule.Day(8, 30, 4))
            putParcelable("week", Schedule.Week(9, 15, 2, 5))
        }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // A Bundle read from a parcel unpacks its values lazily; the class loader lets that step
        // find the Schedule classes.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Schedule::class.java.classLoader }
        parcel.recycle()
        // Both values are read back as the Schedule supertype and must keep their own subtype and
        // values.
        assertEquals(Schedule.Day(8, 30, 4), read.getParcelable<Schedule>("day"))
        assertEquals(Schedule.Week(9, 15, 2, 5), read.getParcelable<Schedule>("week"))
    }
}
