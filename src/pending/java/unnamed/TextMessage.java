/*
 * Message type with a text field, a language list and a flag, built on a generated-message base
 * class. A single default instance is registered with the base class at class load. dispatch
 * answers the base class's numbered requests with metadata, new instances, a builder or that
 * default.
 */
package unnamed;

public final class TextMessage
	extends Connection2
	implements Editable2 {
	private static final TextMessage DEFAULT_INSTANCE;
	/**
	 * Presence bits for the optional fields.
	 */
	private int bitField0;
	private boolean hasFlag;
	/**
	 * The text starts empty, so getText never returns null for a fresh message.
	 */
	private String text_ = "";
	/**
	 * Starts as the shared empty list, not a fresh one.
	 */
	private ProtoList lang_ = ProtoLists.EMPTY;

	static {
		TextMessage presentableExportCardRequest = new TextMessage();
		DEFAULT_INSTANCE = presentableExportCardRequest;
		Connection2.registerDefaultInstance(TextMessage.class, presentableExportCardRequest);
	}

	@Override
	public final Object dispatch(int i) {
		// Request codes start at 1, so taskId is the code minus one. Code 2, giving taskId 1, has
		// no case.
		int taskId = i - 1;
		switch (taskId) {
			case 0:
				// taskId 0 returns 1.
				return (byte) 1;
			case 2:
				// Field metadata names LangEntry as the element type of the language list.
				Object[] objects = {"", "", "", LangEntry.class, ""};
				TextMessage defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo2(defaultInstance, "", objects);
			case 3:
				return new TextMessage();
			case 4:
				// Builders start from the default instance.
				return new ViewModelAdapter(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				// Throwing null raises a NullPointerException for any code without a case.
				throw null;
		}
	}

	public final String getText() {
		String string = this.text_;
		return string;
	}
}
