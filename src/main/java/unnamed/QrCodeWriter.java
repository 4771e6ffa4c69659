package unnamed;

import java.util.Map;

public final class QrCodeWriter {

    /**
     * hints may be null. Defaults are error correction level L and a quiet zone of 4 modules.
     */
    public BitGrid encode(String contents,
                          BarcodeFormat format,
                          int width, int height,
                          Map<EncodeHintType, ?> hints) throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is accepted. Output then takes the code's natural size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is matched by its toString() name, so either an enum or its name string
                // works.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        QrCode code = QrEncoder.encode(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }

    public static BitGrid renderResult(QrCode code, int width, int height, int quietZone) {
        ModuleMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }

        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The quiet zone lies on both sides, so it is doubled. For example, 25 modules plus margin
        // 4 give 33.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);

        // Output is never smaller than the code plus quiet zone, so scale is at least 1.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int scale = Math.min(outputWidth / qrWidth,
                outputHeight / qrHeight);

        // Padding left and top.
        int leftPadding = (outputWidth - (inputWidth * scale)) / 2;
        // Centring uses the scaled code without the quiet zone. For example, 25 modules at scale 4
        // in width 200 give (200-100)/2 = 50.
        int topPadding = (outputHeight - (inputHeight * scale)) / 2;

        BitGrid output = new BitGrid(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += scale) {
                // Only dark modules are set; the rest stays unset.
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }
}
