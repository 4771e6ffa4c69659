/*
 * An eagerly created singleton whose init does nothing, so calling it any number of times, in any
 * order, has no effect.
 */
package unnamed;

/**
 * Third-party setup that AnalyticsTracker runs once analytics is configured. The only third-party
 * feature the app reads after that point is the Sensors A/B test, whose stand-in (stubs/) answers
 * without being started, so there is nothing more to set up here.
 */
public class ThirdPartyInitializer {
    private static final ThirdPartyInitializer INSTANCE = new ThirdPartyInitializer();

    public static ThirdPartyInitializer getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
