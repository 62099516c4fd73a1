/*
 * Checked exception whose no-argument, message and cause constructors each pass straight to
 * Exception.
 */
package unnamed;

public final class AppException extends Exception {
   public AppException() {
   }

   public AppException(String message) {
      super(message);
   }

   public AppException(Throwable cause) {
      super(cause);
   }
}
