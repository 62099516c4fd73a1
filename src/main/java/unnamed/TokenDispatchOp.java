/*
 * Subscribes the downstream observer to the source, wrapped according to the kind fixed at
 * construction: kinds 0 and 2 use SwitchingToken with flags 0 and 1, kind 1 uses LatchToken, kind
 * 3 uses SkipObserver, and any other kind uses DefaultToken.
 */
package unnamed;

public final class TokenDispatchOp extends OperationBase {
    public final int kind;

    public TokenDispatchOp(BaseViewModel vm, int kindCode) {
        super(vm); this.kind = kindCode;
    }

    @Override
    public final void dispatch(RxObserver observer) {
        // 按 kind 选择包装下游的观察者
        switch (kind) {
            case 0: source.subscribe(new SwitchingToken(observer, 0)); break;
            case 1: source.subscribe(new LatchToken(observer)); break;
            case 2: source.subscribe(new SwitchingToken(observer, 1)); break;
            case 3: source.subscribe(new SkipObserver(observer)); break;
            default: source.subscribe(new DefaultToken(observer)); break;
        }
    }
}
