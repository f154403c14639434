/*
 * Collects ID-tagged payloads and writes them out as one APK signing block to a DataOutput.
 * Callers add payloads with addPayload and then call writeApkSigningBlock. That method first sums
 * the payload lengths into the block size, then writes a leading size, each entry, a trailing size
 * and the two magic values, all little-endian.
 */
package com.meituan.android.walle;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds block entries in insertion order; writeApkSigningBlock writes them in that same order.
 */
class ApkSigningBlock {
    private final List<ApkSigningPayload> payloads = new ArrayList<>();

    public void addPayload(ApkSigningPayload blockEntry) {
        this.payloads.add(blockEntry);
    }

    /**
     * Returns the same list the writer reads, so changes made through it change what
     * writeApkSigningBlock emits.
     */
    public final List<ApkSigningPayload> getPayloads() {
        return this.payloads;
    }

    // Writes the block size, each entry (length, id, payload), the size again and the two magic words.
    public long writeApkSigningBlock(DataOutput out) throws IOException {
        // 24 covers the trailing size (8) and the two magic values (16); each entry adds 8 for its
        // length, 4 for its id and its payload bytes. One 10-byte payload gives 24 + 22 = 46. The
        // leading size field is not counted, so 54 bytes are written.
        long size = 24;
        for (int i = 0; i < this.payloads.size(); i++) {
            size += (long) (this.payloads.get(i).getByteBuffer().length + 12);
        }
        ByteBuffer sizeBuffer = ByteBuffer.allocate(8);
        // A little-endian ByteBuffer is used because DataOutput.writeLong and writeInt write
        // big-endian.
        sizeBuffer.order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer.putLong(size);
        ((Buffer) sizeBuffer).flip();
        out.write(sizeBuffer.array());
        for (int i2 = 0; i2 < this.payloads.size(); i2++) {
            ApkSigningPayload blockEntry = this.payloads.get(i2);
            byte[] array = blockEntry.getByteBuffer();
            ByteBuffer longBuff1 = ByteBuffer.allocate(8);
            longBuff1.order(ByteOrder.LITTLE_ENDIAN);
            // The entry length counts the 4-byte id plus the payload, not the 8-byte length field
            // itself.
            longBuff1.putLong((long) (array.length + 4));
            ((Buffer) longBuff1).flip();
            out.write(longBuff1.array());
            ByteBuffer intBuf1 = ByteBuffer.allocate(4);
            intBuf1.order(ByteOrder.LITTLE_ENDIAN);
            intBuf1.putInt(blockEntry.getId());
            ((Buffer) intBuf1).flip();
            out.write(intBuf1.array());
            out.write(array);
        }
        ByteBuffer longBuff2 = ByteBuffer.allocate(8);
        longBuff2.order(ByteOrder.LITTLE_ENDIAN);
        longBuff2.putLong(size);
        ((Buffer) longBuff2).flip();
        out.write(longBuff2.array());
        ByteBuffer longBuf4 = ByteBuffer.allocate(8);
        longBuf4.order(ByteOrder.LITTLE_ENDIAN);
        longBuf4.putLong(2334950737559900225L);
        ((Buffer) longBuf4).flip();
        out.write(longBuf4.array());
        ByteBuffer longBuff3 = ByteBuffer.allocate(8);
        longBuff3.order(ByteOrder.LITTLE_ENDIAN);
        longBuff3.putLong(3617552046287187010L);
        ((Buffer) longBuff3).flip();
        out.write(longBuff3.array());
        // Returns the counted size, which is 8 less than the bytes written.
        return size;
    }
}
