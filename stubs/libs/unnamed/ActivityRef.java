package unnamed;

/** Stand-in for luck camerax's CameraListener (reader name ActivityRef): the screen a camera view reports to. */
public interface ActivityRef {
}
