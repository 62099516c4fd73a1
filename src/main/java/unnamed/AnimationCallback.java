/*
 * Callback for an animation's start, its progress updates and its end.
 */
package unnamed;

public interface AnimationCallback {
	void onStart();
	void onProgress(float progress);
	void onEnd();
}
