package unnamed;

/** Stand-in for PictureSelector's audio preview stop callback under the reader's name. */
public interface AudioPlaybackListener {
    void stopAudio();
}
