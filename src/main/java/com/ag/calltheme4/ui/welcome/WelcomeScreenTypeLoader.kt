/*
 * Reads the ARG_SCREEN_TYPE extra from the activity's intent, using the typed getter from API 33
 * on and a cast below it. A missing extra, a wrong type or any thrown error all give Welcome1.
 */
package com.ag.calltheme4.ui.welcome

import android.os.Build
import android.os.Parcelable
import kotlin.jvm.internal.Lambda

class WelcomeScreenTypeLoader(val activity: WelcomeActivity) :
    Lambda<WelcomeScreenType>(0), Function0<WelcomeScreenType> {

    override fun invoke(): WelcomeScreenType = try {
        val intent = activity.intent
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("ARG_SCREEN_TYPE", WelcomeScreenType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? WelcomeScreenType
        }
    } catch (e: Throwable) {
        null
    } ?: WelcomeScreenType.Welcome1
}
