/*
 * Applies the theme's id, name, background, avatar and accept and decline icons through the
 * repository, then reports true.
 */
package unnamed

import com.ag.model.Theme

class ApplyThemeCoroutine(
    private val repository: ThemeRepository,
    private val theme: Theme,
    private val callback: (Boolean) -> Unit
) {
    suspend fun invokeSuspend() {
        repository.applyTheme(
            theme.id,
            theme.themeName,
            theme.background,
            theme.avatar,
            theme.acceptIcon,
            theme.declineIcon,
            "",
            false
        )
        // Reached only if applyTheme returns without throwing.
        callback(true)
    }
}
