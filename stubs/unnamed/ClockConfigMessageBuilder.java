// Stand-in for ClockConfigMessage's generated protobuf-lite builder.
package unnamed;

public final class ClockConfigMessageBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    // The argument is the generated marker (always null); it is not used.
    public ClockConfigMessageBuilder(Object unused) {
        super(ClockConfigMessage.getDefaultInstance());
    }
}
