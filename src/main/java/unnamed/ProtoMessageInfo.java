/*
 * Reads a flags int from the leading chars of the info string and classifies it through getKind.
 */
package unnamed;

public final class ProtoMessageInfo {
	public final com.google.protobuf.MessageLite parser;
	public final String info;
	public final Object[] objects;
	public final int flags;

	public ProtoMessageInfo(com.google.protobuf.MessageLite parser, String str, Object[] objArr) {
		this.parser = parser;
		this.info = str;
		this.objects = objArr;
		char c = str.charAt(0);
		if (c < '\ud800') {
			this.flags = c;
			return;
		}
		// flags span several chars, 13 bits per char at or above 0xD800
		int result = c & 8191;
		int shift = 13;
		int index = 1;
		while (true) {
			int index2 = index + 1;
			char charAt2 = str.charAt(index);
			if (charAt2 < 55296) {
				// Example: chars 0xE001 then 0x0005 give 1 | (5 << 13) = 40961.
				this.flags = result | (charAt2 << shift);
				return;
			} else {
				result |= (charAt2 & 8191) << shift;
				shift += 13;
				index = index2;
			}
		}
	}

	public final int getKind() {
		int i = this.flags;
		// Bit 0 gives kind 1; otherwise bit 2 gives 3 and its absence gives 2.
		if ((i & 1) != 0) {
			return 1;
		}
		return (i & 4) != 4 ? 2 : 3;
	}
}
