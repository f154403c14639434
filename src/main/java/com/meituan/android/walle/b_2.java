package com.meituan.android.walle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

class b_2 {
    private final int a;
    private final ByteBuffer b;
    private final int c;

    /**
     * Only little-endian buffers are accepted; any other order throws IllegalArgumentException.
     */
    b_2(int blockId, ByteBuffer data) {
        this.a = blockId;
        if (data.order() == ByteOrder.LITTLE_ENDIAN) {
            this.b = data;
            this.c = data.remaining() + 12;
            return;
        }
        throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
    }

    public byte[] a() {
        byte[] array = this.b.array();
        int arrayOffset = this.b.arrayOffset();
        // Copies only position to limit, so the buffer must be array-backed.
        return Arrays.copyOfRange(array, this.b.position() + arrayOffset, arrayOffset + this.b.limit());
    }

    public int b() {
        return this.a;
    }

    public int c() {
        return this.c;
    }
}
