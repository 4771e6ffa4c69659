package unnamed;

/**
 * Posted on the app's event bus when the user gives privacy consent; YHApplication starts the
 * third-party SDKs when it arrives.
 */
public class AppEvent {
}
