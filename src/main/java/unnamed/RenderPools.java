/*
 * Creates and holds two PathData pools and one GlyphData pool, each a SizedCache built with 256,
 * plus a GlyphData array with 32 slots.
 */
package unnamed;

public class RenderPools {
    public SimpleQueue2<PathData> pathPool;
    public SimpleQueue2<PathData> tempPathPool;
    public SimpleQueue2<GlyphData> glyphPool;

    public GlyphData[] glyphs;

    public RenderPools() {
        pathPool = new SizedCache<PathData>(256);
        tempPathPool = new SizedCache<PathData>(256);
        glyphPool = new SizedCache<GlyphData>(256);
        glyphs = new GlyphData[32];
    }
}
