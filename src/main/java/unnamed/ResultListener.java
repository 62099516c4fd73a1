/*
 * Callback that is handed a ResponseData through onResult.
 */
package unnamed;

public interface ResultListener {

    void onResult(ResponseData data);
}
