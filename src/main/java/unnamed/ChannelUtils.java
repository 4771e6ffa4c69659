package unnamed;

/**
 * AppUtils under the name the header interceptor calls (getChannel).
 */
public class ChannelUtils extends AppUtils {
}
