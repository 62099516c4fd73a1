package unnamed;

/**
 * Told when the shop member authorisation succeeded, so the caller can rerun the request that answered 4001.
 */
public interface MemberAuthListener {
    void onSuccess();
}
