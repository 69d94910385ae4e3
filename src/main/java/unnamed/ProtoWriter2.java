/*
 * Abstract protobuf-style output writer. Subclasses implement the tagged field writers and the raw
 * NoTag writers. This base supplies varint size helpers and a check that a sized output was filled
 * exactly. The static flag copies whether unsafe memory access is supported.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import unnamed.ProtoShims.AccessMarker;

public abstract class ProtoWriter2 extends ProtoWriterBase {
	public static final boolean UNSAFE_SUPPORTED = UnsafeAccess.supported;
	/**
	 * Output adapter kept for subclasses; it is not assigned in this class.
	 */
	public OutputWrapper wrapper;

	// Not usable: always throws.
	private ProtoWriter2() {
		throw null;
	}

	public ProtoWriter2(AccessMarker marker) {
	}

	public abstract void writeFixed32(int fieldNumber, int value) throws WriteException;

	public abstract void writeInt64(int fieldNumber, long value) throws WriteException;

	public abstract void writeMessageNoTag(MessageLite value) throws WriteException;

	public abstract void writeStringField(int fieldNumber, String value) throws WriteException;

	public abstract void writeInt32(int fieldNumber, int value) throws WriteException;

	public abstract void writeMessage(int fieldNumber, MessageLite value) throws WriteException;

	public abstract void writeBytesField(int fieldNumber, ByteString value) throws WriteException;

	public abstract void writeBool(int fieldNumber, boolean value) throws WriteException;

	public abstract void writeString(int fieldNumber, ByteString value) throws WriteException;

	public abstract void writeSFixed64NoTag(long value) throws WriteException;

	public abstract void writeSFixed32(int fieldNumber, int value) throws WriteException;

	public abstract void writeFixed32NoTag(int value) throws WriteException;

	public abstract void writeSFixed64(int fieldNumber, long value) throws WriteException;

	public abstract void writeBytes(int fieldNumber, byte[] value) throws WriteException;

	public abstract void writeUInt32NoTag(int value) throws WriteException;

	public abstract void writeByte(byte value) throws WriteException;

	public abstract void writeStringRaw(String value) throws WriteException;

	public abstract void writeUInt64NoTag(long value) throws WriteException;

	public abstract int spaceLeft();

	public abstract void writeStringNoTag(ByteString value) throws WriteException;

	/**
	 * Varint byte count without a loop, where z is the number of leading zeros. Value 0 (z=32)
	 * gives (352-288)>>>6 = 1. Value 127 (z=25) gives 127>>>6 = 1. Value 128 (z=24) gives 136>>>6
	 * = 2. A negative value (z=0) gives 352>>>6 = 5.
	 */
	public static int computeVarint32Size(int value) {
		return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
	}

	/**
	 * Same formula for 64 bits. Value 0 (z=64) gives (640-576)>>>6 = 1. Value 128 (z=56) gives
	 * 136>>>6 = 2. A negative value (z=0) gives 640>>>6 = 10.
	 */
	public static int computeVarint64Size(long value) {
		return (640 - Long.numberOfLeadingZeros(value) * 9) >>> 6;
	}

	public abstract void writeSInt32(int fieldNumber, int value) throws WriteException;

	/**
	 * Only logs a warning when space remains; it does not throw, so the caller continues after a
	 * short write.
	 */
	public final void checkFullyWritten() {
		if(!(this.spaceLeft() == 0)) {
			Logger2.warn("Did not write as much data as expected.");
		}
	}

	public abstract void writeSInt32NoTag(int value) throws WriteException;
}
