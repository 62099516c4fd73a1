package unnamed;

import android.media.MediaPlayer;

/** Stand-in for the video preview holder's player (reader name AudioPlayer) over Android's MediaPlayer. */
public class AudioPlayer {
    public final MediaPlayer player;

    public AudioPlayer(MediaPlayer player) {
        this.player = player;
    }

    /** Starts (or resumes) the sound. */
    public void play() {
        if (!player.isPlaying()) {
            player.start();
        }
    }

    /** Stops playback and lets the player go. */
    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
    }
}
