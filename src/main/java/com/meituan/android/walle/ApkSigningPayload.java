package com.meituan.android.walle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

class ApkSigningPayload {
    private final int id;
    private final ByteBuffer buffer;
    private final int totalSize;

    /**
     * Only little-endian buffers are accepted; any other order throws IllegalArgumentException.
     */
    ApkSigningPayload(int blockId, ByteBuffer data) {
        this.id = blockId;
        if (data.order() == ByteOrder.LITTLE_ENDIAN) {
            this.buffer = data;
            this.totalSize = data.remaining() + 12;
            return;
        }
        throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
    }

    public byte[] getByteBuffer() {
        byte[] array = this.buffer.array();
        int arrayOffset = this.buffer.arrayOffset();
        // Copies only position to limit, so the buffer must be array-backed.
        return Arrays.copyOfRange(array, this.buffer.position() + arrayOffset, arrayOffset + this.buffer.limit());
    }

    public int getId() {
        return this.id;
    }

    public int getTotalSize() {
        return this.totalSize;
    }
}
