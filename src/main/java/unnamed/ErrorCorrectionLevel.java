/*
 * Gives each level a bits value unlike its ordinal: L is 1, M is 0.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
