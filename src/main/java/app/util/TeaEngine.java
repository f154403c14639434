/*
 * Encrypts and decrypts bytes with a 64-bit block cipher that runs 16 rounds under a 16-byte key.
 * Blocks are chained: each cipher input is the plaintext XOR the previous ciphertext, and each
 * output is XORed again with the previous cipher input. encryptData frames the data as a header
 * byte holding a pad count, that many random bytes, two more random bytes, the data, and seven
 * zero bytes, so the output length is a multiple of 8. Each call keeps its progress in instance
 * fields, so one instance handles one call at a time.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

class TeaEngine {

	private Random random = new Random();
	private int prevOutPos;
	private int  blockPos;
	  private int  outPos;
	  private int stepCount;
	    private int decryptOutPos;
	    /**
	     * Stays true until the first block is processed, so that block is chained with the zeroed
	     * prevCipherBlock instead of earlier output.
	     */
	    private boolean firstBlock = true;
	    private byte[] key;
	      private byte[] plainBlock;
	        /**
	         * plainBlock collects the 8 bytes being assembled. In both directions, prevCipherBlock
	         * holds the previous block's cipher input.
	         */
	        private byte[] prevCipherBlock;

	    private byte[] outBuffer;

	/**
	 * Chains and encrypts plainBlock into outBuffer at outPos. It then advances outPos by 8 and
	 * resets blockPos, so the callers' fill loops start a new block.
	 */
	private void processBlock() {

	        for(this.blockPos = 0; this.blockPos < 8; ++this.blockPos) {
	            if (this.firstBlock) {
	                this.plainBlock[this.blockPos] ^= this.prevCipherBlock[this.blockPos];
	            } else {
	                this.plainBlock[this.blockPos] ^= this.outBuffer[this.prevOutPos + this.blockPos];
	            }
	        }


			byte[] encodedResult = this.teaEncrypt(this.plainBlock);
			System.arraycopy(encodedResult, 0, this.outBuffer, this.outPos, 8);



	        // Output block i becomes E(P_i ^ C_{i-1}) ^ (P_{i-1} ^ C_{i-2}), and for the first
	        // block the second term is zero.
	        for(this.blockPos = 0; this.blockPos < 8; ++this.blockPos) {
	            this.outBuffer[this.outPos + this.blockPos] ^= this.prevCipherBlock[this.blockPos];
	        }


			// plainBlock now holds this block's cipher input, which the next block's output is
			// XORed with.
			System.arraycopy(this.plainBlock, 0, this.prevCipherBlock, 0, 8);
	        this.prevOutPos = this.outPos;
	        this.outPos += 8;
	        this.blockPos = 0;
	        this.firstBlock = false;
	    }

	/**
	 * XORs the next cipher block into prevCipherBlock and decrypts the result, which yields that
	 * block's plaintext XOR the previous ciphertext. It returns true without decrypting once len
	 * is reached, and false only when decryption returns null.
	 */
	private boolean readNextBlock(byte[] data, int off, int len) {

		for(this.blockPos = 0; this.blockPos < 8; ++this.blockPos) {
			if (this.decryptOutPos + this.blockPos >= len) {
				return true;
			}

			this.prevCipherBlock[this.blockPos] ^= data[this.outPos + off + this.blockPos];
		}

		this.prevCipherBlock = decryptBlock(this.prevCipherBlock);

		if (this.prevCipherBlock == null) {
			return false;
		}

		this.decryptOutPos += 8;
		this.outPos += 8;
		this.blockPos = 0;
		return true;
	}


	private byte[] decryptBlock(byte in[])
	{
		return teaDecrypt(in, 0);
	}

	private byte[] teaDecrypt(byte in[], int offset)
	{
		long z,y,x0,i0,i1,i2;
		try {

			// The block and the key are read as big-endian 32-bit words. A key shorter than 16
			// bytes throws ArrayIndexOutOfBoundsException, which is not caught here.
			y = bytesToLong(in, 0+offset, 4);
			z = bytesToLong(in, 4+offset, 4);
			x0 = bytesToLong(key, 0, 4);
			i0 = bytesToLong(key, 4, 4);
			i1 = bytesToLong(key, 8, 4);
			i2 = bytesToLong(key,12, 4);
			// sum starts at delta added 16 times modulo 2^32, the value teaEncrypt ends with. Each
			// round then undoes z before y, the reverse of encryption.
			long sum = 0xE3779B90L, delta = 0x9E3779B9L;

			for( int n = 16; n-->0;  ) {
				// Masking after each step keeps the arithmetic 32-bit inside a long; writeInt
				// below keeps those low 32 bits in big-endian order.
				z = (z - ((y << 4)+i1 ^ y+sum ^ (y >>> 5)+i2)) & 0xFFFFFFFFL;
				y = (y - ((z << 4)+x0 ^ z+sum ^ (z >>> 5)+i0)) & 0xFFFFFFFFL;
				sum = sum - delta & 0xFFFFFFFFL;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream(8);
			DataOutputStream dout = new DataOutputStream(out);
			dout.writeInt((int)y);
			dout.writeInt((int)z);
			dout.close();
			return out.toByteArray();
		} catch( IOException e) {
			return null;
		}
	}

	private int nextRandom() {
		return random.nextInt();
	}

	/**
	 * Packs up to 8 bytes in big-endian order, so bytes 01 02 03 04 give 0x01020304. For the
	 * 4-byte reads used here the value stays below 2^32, so the mask-and-shift step leaves it
	 * unchanged.
	 */
	private static long bytesToLong(byte[] bytes, int offset, int max_bytes)
	{
		long a = 0;
		if( max_bytes > 8 )
			max_bytes = 8;
		for( int i = offset; i < max_bytes + offset; i++ )
		{
			a = (a << 8) | (0xFF & (int)bytes[i]);
		}
		a = (a & 0xFFFFFFFFL) | (a >>> 32);

		return a;
	}
	private byte[] teaEncrypt(byte in[])
	{
		long z,y,sum,x0,i0,i1,i2;
		try {

			y = bytesToLong(in, 0, 4);
			z = bytesToLong(in, 4, 4);
			sum = 0;
			x0 = bytesToLong(key, 0, 4);
			i0 = bytesToLong(key, 4, 4);
			i1 = bytesToLong(key, 8, 4);
			i2 = bytesToLong(key, 12, 4);

			long delta = 0x9E3779B9L;

			for( int n = 16; n-->0;  ) {

				sum = (sum + delta) & 0xFFFFFFFFL;
				y = (y + ((z << 4)+x0 ^ z+sum ^ (z >>> 5)+i0)) & 0xFFFFFFFFL;
				z = (z + ((y << 4)+i1 ^ y+sum ^ (y >>> 5)+i2)) & 0xFFFFFFFFL;
			}

			ByteArrayOutputStream out = new ByteArrayOutputStream(8);
			DataOutputStream dout = new DataOutputStream(out);
			dout.writeInt((int)y);
			dout.writeInt((int)z);
			dout.close();
			return out.toByteArray();
		} catch( IOException e) {
			return null;
		}
	}

	private byte[] encryptData(byte b[], int offset, int len, byte[] key)
	{
		this.plainBlock = new byte[8];
		this.prevCipherBlock = new byte[8];
		this.blockPos = 1;
		this.stepCount = 0;
		this.prevOutPos = 0;
		this.outPos = 0;
		this.key = key;
		this.firstBlock = true;
		// The pad count is chosen so that the header byte, the pad, 2 random bytes, len and 7
		// zeros add up to a multiple of 8. For len 5, (5+10)%8 = 7 gives pad 1 and 16 output
		// bytes; len 6 gives pad 0, also 16.
		int i = (len + 10) % 8;

		if (i != 0) {
			i = 8 - i;
		}
		this.blockPos = i;

		this.outBuffer = new byte[len + this.blockPos + 10];
		// The top five bits are random and the low three hold the pad count, 0 to 7, which
		// decryptData reads back with & 0x07.
		this.plainBlock[0] = (byte)(this.nextRandom() & 248 | this.blockPos);
		int j = 1;

		// random padding bytes follow the header byte
		int k = this.blockPos;
		for(; j <= k; ++j) {
			this.plainBlock[j] = (byte)(this.nextRandom() & 255);
		}

		this.blockPos = k + 1;


		for(i = 0; i < 8; ++i) {
			this.prevCipherBlock[i] = 0;
		}

		// two more random bytes; the counter only advances when a byte was written
		for(this.stepCount = 1; this.stepCount <= 2; ) {
			// When the header and pad already fill or nearly fill the block (pad 7 or 6),
			// processBlock runs inside this loop and the rest continue in a new block.
			if (this.blockPos < 8) {
				this.blockPos++;
				this.plainBlock[this.blockPos-1] = (byte)(this.nextRandom() & 255);
				++this.stepCount;
			}

			if (this.blockPos == 8) {
				this.processBlock();
			}
		}

		j = offset;

		// Copies len bytes of b starting at offset, encrypting each block as soon as it fills.
		for(int remaining = len; remaining > 0; ) {
			if (this.blockPos < 8) {
				this.blockPos++;
				this.plainBlock[this.blockPos-1] = b[j];
				--remaining;
				++j;
			}

			if (this.blockPos == 8) {
				this.processBlock();
			}
		}

		// seven trailing zero bytes
		for(this.stepCount = 1; this.stepCount <= 7; ) {
			// Because the total length is a multiple of 8, the last zero lands on a block boundary
			// and no partial block is left over.
			if (this.blockPos < 8) {
				this.blockPos++;
				this.plainBlock[this.blockPos-1] = 0;
				++this.stepCount;
			}

			if (this.blockPos == 8) {
				this.processBlock();
			}
		}

		return this.outBuffer;
	}

	/**
	 * Returns null when len is not a multiple of 8, when len is under 16, when the pad count
	 * leaves a negative length, when a block fails to decrypt, or when the trailing bytes are not
	 * zero.
	 */
	protected byte[] decryptData(byte[] in, int offset, int len, byte[] k)
	{
		prevOutPos = 0;
		outPos = 0;
		this.key = k;

		// The zeros at b[offset..offset+7] serve as the previous ciphertext for the first block,
		// matching encryption's zero chaining; after the next read, b becomes the input itself.
		byte[] b = new byte[offset + 8];

		if( len % 8 != 0 || len < 16 )
			return null;

		this.prevCipherBlock = this.teaDecrypt(in, offset);
		// With len 16 and pad 1, 16 - 1 - 10 = 5 data bytes are returned.
		int pos = this.prevCipherBlock[0] & 0x07;
		this.blockPos = pos;
		int outLen = len - pos - 10;

		if (outLen < 0)
			return null;

		for (int i = offset; i < b.length; i++) {
			b[i] = 0;
		}
		byte[] ret = this.outBuffer = new byte[outLen];
		this.prevOutPos = 0;
		this.outPos = 8;
		this.decryptOutPos = 8;
		int retPos = 0;

		// Skips the header byte, leaving blockPos at pad + 1 before the two random bytes are
		// skipped.
		this.blockPos += 1;
		// skip the two random bytes; the counter only advances when a byte was skipped
		for(this.stepCount = 1; this.stepCount <= 2; ) {
			if (this.blockPos < 8) {
				++this.blockPos;
				++this.stepCount;
			}

			if (this.blockPos == 8) {
				if (!this.readNextBlock(in, offset, len)) {
					return null;
				}

				b = in;
			}
		}

		while(outLen != 0) {
			if (this.blockPos < 8) {
				// Each plaintext byte is the matching previous-ciphertext byte XOR
				// prevCipherBlock, which readNextBlock left as plaintext XOR previous ciphertext.
				ret[retPos] = (byte)((b[this.prevOutPos + offset + this.blockPos] ^ this.prevCipherBlock[this.blockPos]));
				++retPos;
				--outLen;
				++this.blockPos;
			}

			if (this.blockPos == 8) {
				// Points at the cipher block just consumed, which chains the block about to be
				// read.
				this.prevOutPos = this.outPos - 8;
				if (!this.readNextBlock(in, offset, len)) {
					return null;
				}

				b = in;
			}
		}

		// Checks that the seven trailing bytes decrypt to zero. A wrong key or altered data will
		// almost always fail this check and produce null.
		for(this.stepCount = 1; this.stepCount < 8; ++this.stepCount) {
			if ((this.blockPos < 8) && ((b[this.prevOutPos + offset + this.blockPos] ^ this.prevCipherBlock[blockPos]) != 0)) {
				return null;
			}

			if (this.blockPos < 8) {
				++this.blockPos;
			}

			if (this.blockPos == 8) {
				this.prevOutPos = this.outPos;
				if (!this.readNextBlock(in, offset, len)) {
					return null;
				}

				b = in;
			}
		}
		return ret;
	}

	protected byte[] encrypt(byte[] b, byte[] key) {
		return encryptData(b, 0, b.length, key);
	}

}
