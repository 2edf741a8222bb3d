package com.ag.calltheme4

import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * The application Robolectric starts in the manifest's place: the app's own, whose Koin start
 * ends with each test, so that the next test's application can start it again.
 */
class TestThemeApplication : ThemeApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
