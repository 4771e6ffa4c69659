/*
 * Reads the 64-bit ELF header fields through an ElfParser and creates the 64-bit segment, section
 * and symbol-table readers. Each reader is given this header and the same source.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取 64 位 ELF 文件头
 */
public class ElfReader extends ElfHeader {

    public final ElfParser source;

    public ElfReader(boolean bigEndian, ElfParser source) throws IOException {
        this.bigEndian = bigEndian;

        this.source = source;

        // Eight bytes hold the widest field read, a 64-bit offset. The byte order set here decides
        // how every field is decoded.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        source.readShort(buf, 16);
        // The positions follow the 64-bit ELF header layout: program header table offset at 32,
        // section header table offset at 40, then entry sizes and counts from 54 on.
        phoff = source.readLong(buf, 32);
        shoff = source.readLong(buf, 40);
        phentsize = source.readShort(buf, 54);
        phnum = source.readShort(buf, 56);
        shentsize = source.readShort(buf, 58);
        source.readShort(buf, 60);
        source.readShort(buf, 62);
    }

    @Override
    public TimeSpan createSegment(long at, int size) throws IOException {
        return new Elf64Segment(source, this, at, size);
    }

    @Override
    public ElfSection createSection(long at) throws IOException {
        return new Elf64Section(source, this, at);
    }

    @Override
    public ElfSymbolTable createSymbolTable(int size) throws IOException {
        return new Elf64SymbolTable(source, this, size);
    }
}
