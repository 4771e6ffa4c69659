package unnamed;

/**
 * util.QRCodeUtil under another name (see QrCodeGenerator).
 */
public class QrCodeUtils extends QrCodeGenerator {
}
