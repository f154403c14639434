/*
 * Carries one message payload with an id and a flags byte across a Binder boundary as a
 * Parcelable. Payloads above 20480 bytes are marked for shared-memory transfer, provided the
 * MemoryFile accessor is available and shared memory has not been switched off. In that mode,
 * writeToParcel puts the bytes in a MemoryFile and sends its descriptor, and the Parcel
 * constructor reads them back through that descriptor. Any failure in either direction falls back
 * to an inline byte array and turns shared memory off for the rest of the process. After delivery,
 * release closes the MemoryFile that the write tracked.
 */
package com.lordera.mms;

import android.os.MemoryFile;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;

import mms.proxy.SendCallback;

import app.lanlevik.MemoryFileAccessor;

public final class MMSMessage implements Parcelable {

    private byte[] data;
    /**
     * Stored as a short but written to the parcel as an int and cast back on read, so ids outside
     * the short range do not survive the round trip.
     */
    private short messageId;
    // 0: data is written inline as a byte array, 1: data is passed through a shared memory file descriptor
    public byte transferType = 0;
    /**
     * Default 3, carried unchanged as the last byte of the parcel.
     */
    private byte flags = 3;
    /**
     * Holds either the SendCallback passed to the constructor or, when there is none, a
     * WeakReference to the MemoryFile. getAttachment and closeSharedMemory tell the two apart with
     * instanceof.
     */
    private Object sharedMemRef = null;
    // WeakReference to the MemoryFile of a shared-memory write made while a callback is held
    private WeakReference<MemoryFile> memFileRef = null;
    /**
     * Static, so one failed shared-memory read or write disables the mode for every message
     * created afterwards in this process.
     */
    private  static  boolean  useSharedMemory=true;

    // Payloads above 20480 bytes switch to shared memory while it is usable
    private void checkSizeLimit() {
        // Example: 20481 bytes switches to type 1, while exactly 20480 stays inline. Nothing here
        // resets the type to 0; only writeInline does.
        if (data.length > 20480 && MemoryFileAccessor.isAvailable() && useSharedMemory) {
            setTransferType((byte) 1);
        }
    }

    public MMSMessage() {


    }

    public MMSMessage(short messageId, byte[] data, SendCallback callback) {
        this.messageId = messageId;
        sharedMemRef = callback;
        setData(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: id, type, then either a byte array
     * or a length plus a descriptor, then flags.
     */
    public MMSMessage(Parcel in) {
        messageId = (short) in.readInt();
        transferType = in.readByte();
        if(transferType== 0 )
        {
            data = in.createByteArray();
        }else{
            // Type 1 data arrives as a declared length followed by a file descriptor.
            readFromDescriptor(in);
        }
        flags = in.readByte();
    }

    private void readFromDescriptor(Parcel in) {

        ParcelFileDescriptor readFD = null;
        ParcelFileDescriptor.AutoCloseInputStream inputStream = null;
        try {
           int len = in.readInt();

            // The descriptor is taken from the parcel before the length check, so it is still
            // closed in finally even when the length is rejected.
            readFD = in.readFileDescriptor();
            if (len < 0) {
                throw new IOException("invalid length: " + len);
            }
            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(readFD);


            // The initial capacity is capped at 8192, so a large declared length does not allocate
            // up front; the buffer grows as bytes actually arrive.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(len, 8192));
            byte[] chunk = new byte[8192];
            int remaining = len;
            while (remaining > 0) {
                // Each read takes at most 8192 bytes and no more than remain. For example, len
                // 20000 is read as 8192, 8192 and 3616.
                int count = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
                if (count < 0) {
                    // End of stream before len bytes ends the loop, so data may be shorter than
                    // the declared length.
                    break;
                }
                buffer.write(chunk, 0, count);
                remaining -= count;
            }

            data = buffer.toByteArray();


        } catch (Throwable e) {
            // On any failure, data keeps its earlier value (null for a freshly read message) and
            // shared memory is turned off process-wide.
            useSharedMemory = false;
        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (readFD != null) {
                try {
                    readFD.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void release(MMSMessage message) {
        if (message != null) {
            message.closeSharedMemory();
        }
    }

    private void closeSharedMemory() {
        // instanceof also rules out null. A message holding a callback has its file in memFileRef.
        if (sharedMemRef != null && sharedMemRef instanceof WeakReference) {
            WeakReference ref = (WeakReference) sharedMemRef;
            MemoryFile file = (MemoryFile) ref.get();
            if (file != null)
                try {
                    file.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        if (memFileRef != null) {
            closeQuietly(memFileRef.get());
        }
    }

    /**
     * Closes the file if it is non-null and only prints any exception, so cleanup paths cannot
     * throw.
     */
    private static void closeQuietly(MemoryFile file) {
        if (file != null)
            try {
                file.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void setTransferType(byte transferType) {
        this.transferType = transferType;
    }

    // Falls back to inline writing when the descriptor is invalid or writing fails
    private void writeViaSharedMemory(Parcel dest) {

        MemoryFile file = null;
        FileDescriptor fileDescriptor = null;
        boolean success = false;
        // Recorded after the message id has been written, so a rewind drops only this method's
        // header and keeps the id.
        int start = dest.dataPosition();
        try {

            // The MemoryFile is named after the message id and sized to exactly the payload.
            file = new MemoryFile(String.valueOf(messageId), data.length);
            file.writeBytes(data, 0, 0, data.length);
            fileDescriptor = MemoryFileAccessor.getFileDescriptor(file);
            if ( fileDescriptor.valid()) {
                dest.writeByte(transferType);
                dest.writeInt(data.length);
                dest.writeFileDescriptor(fileDescriptor);
                success = true;

                // The field holds either the callback or the file, so when a callback is set the
                // file is tracked in memFileRef.
                if (sharedMemRef == null) {

                    sharedMemRef = new WeakReference<>(file);
                } else {
                    memFileRef = new WeakReference<>(file);
                }
            } else {
                  // Nothing has been written to the parcel yet on this path, so no rewind is
                  // needed before falling back.
                  writeInline(dest);
                try {
                    file.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Throwable throwable) {
            if (fileDescriptor != null) {


                boolean valid = fileDescriptor.valid();
            }


            int len =  data != null ? data.length :0 ;

            // Turns shared memory off for later messages; this message then goes inline through
            // the rewind below.
            useSharedMemory = false;
            // A partly written header is rewound before the inline fallback; once the descriptor
            // is in the parcel no fallback runs.
            if (!success) {
                closeQuietly(file);
                dest.setDataPosition(start);
                writeInline(dest);
            }
        }


    }

    private void writeInline(Parcel dest) {
        // Forcing type 0 here means later writes of the same message also stay inline.
        setTransferType((byte) 0);
        dest.writeByte(transferType);
        dest.writeByteArray(data);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as an int, matching the first read in the Parcel constructor.
        dest.writeInt(messageId);

        if(transferType == 0)
        {
            dest.writeByte(transferType);
            dest.writeByteArray(data);

        }else{
            writeViaSharedMemory(dest);
        }
        // Flags always come last, after whichever payload form was written.
        dest.writeByte(this.flags);
    }

    public byte[] getData() {
        return data;
    }

    public int getMessageId() {
        return messageId;
    }


    /**
     * Returns null when no callback was given, including when the field instead holds the
     * MemoryFile reference.
     */
    public SendCallback getAttachment() {
        if (sharedMemRef instanceof SendCallback) {
            return (SendCallback) sharedMemRef;
        }
        return null;
    }

    public void setData(byte[] data) {
        this.data = data;
        // The size check runs on every new payload, so replacing the data can switch the message
        // to shared memory.
        this.checkSizeLimit();
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    /**
     * Parcel deserialisation goes through the Parcel constructor, which may block while it reads a
     * shared-memory descriptor.
     */
    public static final Creator<MMSMessage> CREATOR = new Creator<MMSMessage>() {
        @Override
        public MMSMessage createFromParcel(Parcel in) {
            return new MMSMessage(in);
        }

        @Override
        public MMSMessage[] newArray(int size) {
            return new MMSMessage[size];
        }
    };
}
