package unnamed

import android.content.Context
import android.media.MediaPlayer

/** The ringtone that a theme preview plays: the context it plays in and its current player. */
class RingtonePlayer(val context: Context) {
    var mediaPlayer: MediaPlayer? = null
}

/** Plays the ringtone again from its start each time it ends, as a ringing phone does. */
class RingtoneCompletionListener(private val player: RingtonePlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        if (player.mediaPlayer === mp) {
            mp.seekTo(0)
            mp.start()
        }
    }
}
