package unnamed;

/**
 * WeChat Pay under another name (see AlipayHelper).
 */
public class OrderPayHelper extends AlipayHelper {
}
