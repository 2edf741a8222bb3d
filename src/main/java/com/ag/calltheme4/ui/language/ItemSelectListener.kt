/*
 * Moves the single selected flag in the language list to the tapped item and redraws only the
 * changed rows with a selection payload. On the first language screen it then saves the list's
 * scroll offset in a shared static field and swaps to the second screen with no transition.
 */
package com.ag.calltheme4.ui.language

import com.ag.model.LanguageItem
import kotlin.jvm.functions.Function1
import unnamed.AppUtils

class ItemSelectListener(val activity: LanguageActivity) : Function1<LanguageItem, Unit> {

    override fun invoke(item: LanguageItem) {
        val prevSel = activity.adapter.differ.currentList.indexOfFirst { language -> language.selected }
        val thisSelPos = activity.adapter.differ.currentList.indexOf(item)

        item.selected = true

        // Equal positions mean a re-tap, and clearing the old row would undo the flag just set.
        if (prevSel != -1 && prevSel != thisSelPos) {
            activity.adapter.differ.currentList[prevSel].selected = false
            activity.adapter.notifyItemChanged(prevSel, "PAYLOAD_SELECTED")
        }

        activity.adapter.notifyItemChanged(thisSelPos, "PAYLOAD_SELECTED")

        // The first language screen hands over to the second one, keeping the scroll position
        if (activity.screenType is LanguageScreenType.Lfo.Lfo1) {
            LanguageActivity.scrollOffset = activity.binding().rcvLanguage.computeVerticalScrollOffset()
            AppUtils.startLanguageActivity(activity, LanguageScreenType.Lfo.Lfo2)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

}
