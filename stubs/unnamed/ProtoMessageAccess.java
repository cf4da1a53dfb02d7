// Stand-in for the generated OrBuilder interface that ProtoBuilder implements (protobuf-lite, bundled).
package unnamed;

public interface ProtoMessageAccess extends ProtoMessageOrBuilder {
}
