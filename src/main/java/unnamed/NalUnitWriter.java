/*
 * Collects the bytes of one NAL unit type behind a three-byte prefix: startIfMatches begins
 * collecting for the matching type, append copies data only while started, and truncateAndComplete
 * ends it.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import java.util.Arrays;

public final class NalUnitWriter {
	public boolean started;
	public boolean completed;
	public byte[] buffer;
	public int length;
	public final int nalUnitType;

	public NalUnitWriter(int nalUnitType, int estimatedMaxSize) {
		this.nalUnitType = nalUnitType;
		// the buffer starts with the 0x00 0x00 0x01 start code
		byte[] bArr = new byte[estimatedMaxSize + 3];
		this.buffer = bArr;
		bArr[2] = 1;
	}

	public final void append(int offset, int s, byte[] array) {
		if (!this.started) {
			return;
		}
		int length = s - offset;
		byte[] bArr = this.buffer;
		int length2 = bArr.length;
		int i2 = this.length + length;
		if (length2 < i2) {
			// Grows to twice the needed size, e.g. 10 bytes held plus 8 appended into a 16-byte
			// buffer gives 36.
			this.buffer = Arrays.copyOf(bArr, i2 * 2);
		}
		System.arraycopy(array, offset, this.buffer, this.length, length);
		this.length += length;
	}

	public final boolean truncateAndComplete(int truncation) {
		if (!this.started) {
			return false;
		}
		// Drops truncation bytes from the end of the collected data.
		this.length -= truncation;
		this.started = false;
		this.completed = true;
		return true;
	}

	public final void reset() {
		this.started = false;
		this.completed = false;
	}

	public final void startIfMatches(int type) {
		boolean z = false;
		Assertions.checkState(!this.started);
		if (type == this.nalUnitType) {
			z = true;
		}
		this.started = z;
		if (z) {
			// Length 3 keeps the prefix and discards earlier data.
			this.length = 3;
			this.completed = false;
		}
	}
}
