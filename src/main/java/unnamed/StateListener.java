/*
 * Callbacks for progress changes and for show, hide, dismiss and cancel events.
 */
package unnamed;

public interface StateListener {
	
	void onProgressChanged(float progress);
	
	void onShow();

  void onHide();

  void onDismiss();

  void onCancel();
  
}
