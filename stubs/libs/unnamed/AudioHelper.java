package unnamed;

import android.media.MediaPlayer;

/** Stand-in for the audio preview's player as the reader names it: stop() ends the playing sound. */
public final class AudioHelper extends AudioPlayer {
    public AudioHelper(MediaPlayer player) {
        super(player);
    }

    @Override
    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }
}
