/*
 * Defines a message with a name string and a list of items, whose single default instance is
 * registered with the message runtime when the class loads. The runtime then calls dynamicMethod,
 * which returns an initialized flag, the field schema, a new message, a builder, the default
 * instance or the shared parser, depending on the ordinal.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends GeneratedMessageBase {

	private static volatile MessageParser PARSER;
	private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
	private int bitField0;
	private String name_ = "";
	private ProtoList items_ = DefaultInstanceHolder.EMPTY_LIST;

	static {
		GeneratedMessageBase.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
	}

	private ListMessage() {}

	public static ListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	// Answers the runtime's requests, selected by method ordinal
	@Override
	public final Object dynamicMethod(int method) {
		// Ordinal is method minus one: 0 gives byte 1, 2 the field info, 3 a new message, 4 a
		// builder, 5 the default instance and 6 the parser; for example, method 7 becomes ordinal
		// 6, and any other ordinal, including 1, throws.
		int ordinal = method - 1;
		if (ordinal != 0) {
			if (ordinal != 2) {
				if (ordinal != 3) {
					if (ordinal != 4) {
						if (ordinal != 5) {
							if (ordinal != 6) {
								throw null;
							}
							// The volatile field and the second read under the class lock make
							// concurrent first callers share one parser rather than each creating
							// its own.
							MessageParser parser = ListMessage.PARSER;
							if (parser == null) {
								MessageParser newParser;
								synchronized (ListMessage.class) {
									newParser = ListMessage.PARSER;
									if (newParser == null) {
										newParser = new LazyParserWrapper(ListMessage.DEFAULT_INSTANCE);
										ListMessage.PARSER = newParser;
									}
								}
								return newParser;
							}
							return parser;
						}
						return ListMessage.DEFAULT_INSTANCE;
					}
					return new ListMessageBuilder(null);
				}
				return new ListMessage();
			}
			Object[] fieldInfo = {"", "", "", ListItem.class};
			ListMessage defaultInstance = ListMessage.DEFAULT_INSTANCE;
			return new ProtoMessageInfo(defaultInstance, "", fieldInfo);
		}
		return (byte) 1;
	}

	public final String getName() {
		return this.name_;
	}

	public final List getItemsList() {
		return this.items_;
	}

}
