package unnamed;

import android.media.MediaPlayer;

/** Stand-in for the audio preview's player as the reader names it: stop() ends the playing sound. */
public final class AudioHelper {
    public final MediaPlayer player;

    public AudioHelper(MediaPlayer player) {
        this.player = player;
    }

    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }
}
