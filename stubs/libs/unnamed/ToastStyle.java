package unnamed;

/** Stand-in for hjq Toast 8.x style marker (reader name ToastStyle): its presence says the toast view was styled. */
public class ToastStyle {
}
