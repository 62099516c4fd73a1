package unnamed;

/**
 * This class declares no members. It is only an abstract subtype of BaseViewModel.
 */
public abstract class AbstractTransition extends BaseViewModel {
}
