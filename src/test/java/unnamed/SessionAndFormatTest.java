/*
 * Checks that login state follows the saved token, that logout clears it for both SessionUtils and
 * FloatImageStore, that prices given in fen print as yuan without trailing zeros, and how mobile
 * numbers are validated and masked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/** The session store and the price and phone rules the screens rest on. */
@RunWith(AppTestRunner.class)
public class SessionAndFormatTest {

    @Test
    public void loginStateFollowsTheSavedToken() {
        // Needs a store with no saved token when the test starts.
        assertFalse(SessionUtils.isLoggedIn());
        FloatImageStore.setToken("token-1");
        assertTrue(SessionUtils.isLoggedIn());
        // This passes only if FloatImageStore, SessionUtils and Preferences read the same saved
        // token.
        assertEquals("token-1", com.lanlevan.xiaodangyanxuan.util.Preferences.getToken());

        SessionUtils.logout();
        assertFalse(SessionUtils.isLoggedIn());
        assertFalse(FloatImageStore.isLoggedIn());
    }

    @Test
    public void pricesAreFenShownAsYuanWithoutTrailingZeros() {
        // 12345 fen is 123.45 yuan, 1990 fen is 19.90 shown as 19.9, and 100 fen prints as 1 with
        // no decimal part.
        assertEquals("123.45", PriceCountUtils.getPrice(12345));
        assertEquals("19.9", PriceCountUtils.getPrice(1990));
        assertEquals("1", PriceCountUtils.getPrice(100));
        assertEquals("0", PriceCountUtils.getPrice(0));
    }

    @Test
    public void phoneRules() {
        assertTrue(PhoneRegexUtils.isMobile("13812345678"));
        assertFalse(PhoneRegexUtils.isMobile(""));
        assertFalse(PhoneRegexUtils.isMobile(null));
        // This number differs from the valid one only in its second digit; the next two have ten
        // digits and a trailing letter.
        assertFalse(PhoneRegexUtils.isMobile("12812345678"));
        assertFalse(PhoneRegexUtils.isMobile("1381234567"));
        assertFalse(PhoneRegexUtils.isMobile("1381234567a"));
        // Masking keeps the first three and last four digits, and a five-digit input comes back
        // unchanged.
        assertEquals("138****5678", PhoneRegexUtils.hidePhone("13812345678"));
        assertEquals("12345", PhoneRegexUtils.hidePhone("12345"));
    }
}
