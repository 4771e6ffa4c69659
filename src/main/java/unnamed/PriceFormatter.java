package unnamed;

import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/**
 * util.PriceCountUtils (getPrice: fen to yuan) under the class name the newer screens call.
 */
public class PriceFormatter extends PriceCountUtils {
}
