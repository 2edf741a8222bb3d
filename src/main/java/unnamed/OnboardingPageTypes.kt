package unnamed

/** The onboarding page fragment under the names of the code that creates and reads it by position. */
typealias PositionFragment = OnboardingFragment
typealias PagerItemFragment = OnboardingFragment

/** The full-screen native ad page of the onboarding pager. */
typealias OnboardingFullScreenFragment = NativeFullScreenFragment
