package unnamed;

/**
 * Stand-in for AgentWeb's permission-result listener. Kind 5 answers a page's pending location
 * request held by a ChromeClientImpl; a refusal is also shown by the page's UI controller.
 */
public final class ClientCallback {
    public final int kind;
    public final Object target;

    public ClientCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onPermissionResult(boolean granted) {
        ChromeClientImpl client = (ChromeClientImpl) target;
        if (client.pendingCallback == null) {
            return;
        }
        client.pendingCallback.invoke(client.pendingOrigin, granted, false);
        client.pendingCallback = null;
        client.pendingOrigin = null;
        WebUiController controller = client.uiControllerRef == null ? null : (WebUiController) client.uiControllerRef.get();
        if (!granted && controller != null) {
            controller.onPermissionsDenied(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }
}
