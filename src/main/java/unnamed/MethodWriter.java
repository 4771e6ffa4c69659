/*
 * Serialises one Java method into class-file method_info bytes, receiving instructions through
 * MethodVisitor callbacks. Each visit call appends opcodes and operands to the code buffer and
 * resolves class, field, method and constant operands to indices in the shared ConstantPool. The
 * constructor appends the writer to the pool's first/last linked list, so methods are emitted in
 * creation order. getSize must report exactly the byte count that put writes, and both register
 * the Code and Exceptions attribute names in the pool.
 */
package unnamed;

public class MethodWriter implements MethodVisitor {

    /**
     * The shared constant pool, which also anchors the linked list of writers through first, last
     * and next.
     */
    public final ConstantPool cw;
    /**
     * The access flags of this method.
     */
    public int access;

    /**
     * The constant pool item that contains the name of this method.
     */
    public final int name;

    /**
     * The constant pool item that contains the descriptor of this method.
     */
    public final int descriptor;

    /**
     * The number of entries in the Exceptions attribute.
     */
    public int exceptionCount;

    /**
     * The exceptions in this method.
     */
    public int[] exceptions;

    /**
     * The code of this method.
     */
    public ByteWriter code = new ByteWriter();

    /**
     * The maximum stack size of this method.
     */
    public int maxStack;

    /**
     * The maximum number of local variables for this method.
     */
    public int maxLocals;


    /**
     * The next method writer (see {@link ConstantPool#first}). This field is
     * used to store the methods in the order they were created.
     */
    public MethodWriter next;

    public MethodWriter(final ConstantPool cw, final int access, final String name, final String descriptor, final String signature, final String[] exceptions) {
        if (cw.first == null) {
            cw.first = this;
        } else {
            // Linking at the tail keeps creation order, and last is moved to this writer right
            // after.
            cw.last.next = this;
        }
        cw.last = this;
        this.cw = cw;
        this.access = access;
        this.name = cw.newUtf8(name);
        this.descriptor = cw.newUtf8(descriptor);
        if (exceptions != null && exceptions.length > 0) {
            exceptionCount = exceptions.length;
            this.exceptions = new int[this.exceptionCount];
            for (int i = 0; i < this.exceptionCount; ++i) {
                // Each declared exception is stored as the constant pool index of its class entry.
                this.exceptions[i] = cw.newClass(exceptions[i]).index;
            }
        }
    }

    @Override
    public void visitIincInsn(int var, int increment) {
        // IINC takes a one-byte variable index followed by a one-byte increment.
        code.writeByte(Opcodes.IINC).writeBytePair(var, increment);
    }

    @Override
    public void visitTypeInsn(int opcode, String type) {
        Symbol i = cw.newClass(type);
        code.writeMedium(opcode, i.index);
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        Symbol i = cw.newFieldRef(owner, name, descriptor);
        code.writeMedium(opcode, i.index);
    }

    @Override
    public void visitVarInsn(int opcode, int var) {
        code.writeBytePair(opcode, var);
    }

    @Override
    public void visitInsn(int opcode) {
        code.writeByte(opcode);
    }

    @Override
    public void visitMaxs(int maxStack, int maxLocals) {
        // These values are stored exactly as given; nothing here computes them from the code.
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
    }

    @Override
    public void visitJumpInsn(int opcode, Label label) {
        // flag 2: the label's position is already known
        if ((label.flags & 2) != 0 && label.position - code.size < Short.MIN_VALUE) {
            // A backward jump to an already placed label must fit in a signed 16-bit offset, which
            // is the range of a JVM branch operand.
            throw new UnsupportedOperationException();
        } else {
            code.writeByte(opcode);
            // Branch offsets are measured from the opcode's address, so the label receives
            // code.size - 1, the position of the opcode just written.
            label.put(this, code, code.size - 1);
        }
    }

    @Override
    public void visitIntInsn(int opcode, int operand) {
        // Local indices 0 to 3 use the one-byte short forms, except for RET, which has none.
        if (operand < 4 && opcode != Opcodes.RET) {
            int opt;
            // Each load kind has four consecutive short opcodes. For example, ALOAD (25) with
            // index 2 gives 26 + ((25 - 21) << 2) + 2 = 44, which is ALOAD_2.
            if (opcode < Opcodes.ISTORE) {
                // 26 is ILOAD_0
                opt = 26 + ((opcode - Opcodes.ILOAD) << 2) + operand;
            } else {
                // Stores use the same layout: ASTORE (58) with index 1 gives 59 + (4 << 2) + 1 =
                // 76, which is ASTORE_1.
                opt = Opcodes.ISTORE_0 + ((opcode - Opcodes.ISTORE) << 2) + operand;
            }
            code.writeByte(opt);
        } else if (operand >= 256) {
            // Indices of 256 or more do not fit in one byte and need the WIDE form, which takes a
            // two-byte index.
            code.writeByte(Opcodes.WIDE).writeMedium(opcode, operand);
        } else {
            code.writeBytePair(opcode, operand);
        }
    }

    @Override
    public void visitMethodInsn(final int opcode, final String owner, final String name, final String descriptor) {
        // INVOKEINTERFACE carries two extra bytes after its index: an argument count and a zero.
        boolean itf = opcode == Opcodes.INVOKEINTERFACE;
        Symbol i = cw.newMethodRef(owner, name, descriptor, itf);
        int argSize = i.argSize;
        if (itf) {
            if (argSize == 0) {
                argSize = DescriptorUtils.argSize(descriptor);
                // The computed size is cached on the shared symbol, so later calls to the same
                // interface method skip parsing the descriptor.
                i.argSize = argSize;
            }
            code.writeMedium(Opcodes.INVOKEINTERFACE, i.index).writeBytePair(argSize >> 2, 0);
        } else {
            code.writeMedium(opcode, i.index);
        }
    }

    @Override
    public void visitLabel(Label label) {
        // Binds the label to the current end of the code buffer, where the next instruction will
        // start.
        label.resolve(this, code.size, code.buffer);
    }

    @Override
    public void visitLdcInsn(Object cst) {
        Symbol i = cw.newConstItem(cst);
        int index = i.index;
        int tag = i.tag;
        // tags 5 and 6 are long and double constants, loaded with LDC2_W (20)
        if (tag == 5 || tag == 6) {
            code.writeMedium(20, index);
        } else if (index >= 256) {
            // LDC has only a one-byte index, so pool entries at 256 or above need LDC_W.
            code.writeMedium(Opcodes.LDC_W, index);
        } else {
            code.writeBytePair(Opcodes.LDC, index);
        }
    }

    @Override
    public void visitEnd() {

    }

    public final int getSize() {
        // The base size is 8 bytes: access, name, descriptor and attribute count at two bytes
        // each.
        int size = 8;
        if (code.size > 0) {
            cw.newUtf8("Code");
            // The 18 bytes are name index 2, length 4, max_stack 2, max_locals 2, code_length 4,
            // exception table length 2 and attribute count 2. So 10 bytes of code give 28.
            size += 18 + code.size + 0;
        }
        if (exceptionCount > 0) {
            cw.newUtf8("Exceptions");
            // The 8 bytes are name index 2, length 4 and count 2, plus 2 per exception, so three
            // exceptions add 14.
            size += 8 + 2 * exceptionCount;
        }
        return size;
    }

    public final void put(ByteWriter out) {
        // Bits 0x20000 and 0x40000 are cleared before the two-byte access field is written.
        out.writeShort(access & ~0x60000).writeShort(name).writeShort(descriptor);
        int attributeCount = 0;
        if (code.size > 0) {
            ++attributeCount;
        }

        if (exceptionCount > 0) {
            ++attributeCount;
        }

        // 方法属性数量
        out.writeShort(attributeCount);
        if (code.size > 0) {
            // attribute_length excludes the 6-byte name and length header, so it is 6 less than
            // the 18 used in getSize.
            int size = 12 + code.size + 0;
            out.writeShort(cw.newUtf8("Code")).writeInt(size);
            out.writeShort(maxStack).writeShort(maxLocals);
            out.writeInt(code.size).writeBytes(code.buffer, 0, code.size);
            // Writes an empty exception table and no nested attributes.
            out.writeShort(0).writeShort(0);
        }

        if (exceptionCount > 0) {
            // The length 2 + 2n covers the count and n class indices.
            out.writeShort(cw.newUtf8("Exceptions")).writeInt(2 + 2 * exceptionCount);
            out.writeShort(exceptionCount);
            for (int i = 0; i < exceptionCount; ++i) {
                out.writeShort(exceptions[i]);
            }
        }
    }
}
