// Stand-in for Walle (not served): reads and rewrites the channel entry (id 0x71777777, JSON {"channel": ...}) in an APK's signing block.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class ChannelBlock {
    static final int CHANNEL_ID = 0x71777777;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int EOCD_MIN = 22;

    final long blockOffset;
    final long centralDirOffset;
    final long eocdOffset;
    final LinkedHashMap<Integer, byte[]> entries;

    private ChannelBlock(long blockOffset, long centralDirOffset, long eocdOffset, LinkedHashMap<Integer, byte[]> entries) {
        this.blockOffset = blockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.entries = entries;
    }

    static ChannelBlock read(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        long eocd = -1;
        for (long pos = length - EOCD_MIN; pos >= Math.max(0, length - EOCD_MIN - 0xFFFF); pos--) {
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                eocd = pos;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("not a zip file");
        }
        apk.seek(eocd + 16);
        long cdOffset = Integer.toUnsignedLong(Integer.reverseBytes(apk.readInt()));
        if (cdOffset < 32) {
            throw new IOException("no APK signing block");
        }
        apk.seek(cdOffset - 24);
        long sizeInFooter = Long.reverseBytes(apk.readLong());
        long lo = Long.reverseBytes(apk.readLong());
        long hi = Long.reverseBytes(apk.readLong());
        if (lo != MAGIC_LO || hi != MAGIC_HI) {
            throw new IOException("no APK signing block");
        }
        long blockOffset = cdOffset - sizeInFooter - 8;
        if (blockOffset < 0) {
            throw new IOException("bad APK signing block size");
        }
        byte[] pairs = new byte[(int) (sizeInFooter - 24)];
        apk.seek(blockOffset + 8);
        apk.readFully(pairs);
        ByteBuffer buf = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
        LinkedHashMap<Integer, byte[]> entries = new LinkedHashMap<>();
        while (buf.remaining() >= 12) {
            long len = buf.getLong();
            int id = buf.getInt();
            byte[] value = new byte[(int) (len - 4)];
            buf.get(value);
            entries.put(id, value);
        }
        return new ChannelBlock(blockOffset, cdOffset, eocd, entries);
    }

    static String readChannel(File apkFile) {
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            byte[] value = read(apk).entries.get(CHANNEL_ID);
            if (value == null) {
                return null;
            }
            return new org.json.JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Rewrites the block with {@code value} under {@code id} (null removes it) and moves the central directory after it. */
    static void write(File apkFile, int id, byte[] value) throws IOException {
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "rw")) {
            ChannelBlock block = read(apk);
            if (value == null) {
                block.entries.remove(id);
            } else {
                block.entries.put(id, value);
            }
            long pairsSize = 0;
            for (Map.Entry<Integer, byte[]> e : block.entries.entrySet()) {
                pairsSize += 12 + e.getValue().length;
            }
            long size = pairsSize + 24;
            ByteBuffer out = ByteBuffer.allocate((int) (size + 8)).order(ByteOrder.LITTLE_ENDIAN);
            out.putLong(size);
            for (Map.Entry<Integer, byte[]> e : block.entries.entrySet()) {
                out.putLong(e.getValue().length + 4);
                out.putInt(e.getKey());
                out.put(e.getValue());
            }
            out.putLong(size);
            out.putLong(MAGIC_LO);
            out.putLong(MAGIC_HI);
            byte[] tail = new byte[(int) (apk.length() - block.centralDirOffset)];
            apk.seek(block.centralDirOffset);
            apk.readFully(tail);
            long newCdOffset = block.blockOffset + out.capacity();
            int eocdInTail = (int) (block.eocdOffset - block.centralDirOffset);
            ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN).putInt(eocdInTail + 16, (int) newCdOffset);
            apk.seek(block.blockOffset);
            apk.write(out.array());
            apk.write(tail);
            apk.setLength(newCdOffset + tail.length);
        }
    }
}
