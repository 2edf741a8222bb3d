package unnamed

import com.ag.model.Theme

class ApplyThemeCoroutine(
    private val repository: ThemeRepository,
    private val theme: Theme,
    private val callback: (Boolean) -> Unit
) {
    suspend fun invokeSuspend() {
        repository.applyTheme(
            theme.themeId,
            theme.themeName,
            theme.backgroundPath,
            theme.avatarPath,
            theme.acceptIconPath,
            theme.declineIconPath,
            "",
            false
        )
        // Reports true only after applyTheme returns; if applyTheme throws, callback is never
        // called.
        callback(true)
    }
}
