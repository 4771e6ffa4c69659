/*
 * Disabled shape whose moveTo draws only a line to (from, 0).
 */
package unnamed;

public class PathShape {

    public boolean isEnabled() {
        return false;
    }

    public void moveTo(float from, float to, float progress, PathCanvas canvas) {
        canvas.lineTo(from, 0.0F);
    }
}
