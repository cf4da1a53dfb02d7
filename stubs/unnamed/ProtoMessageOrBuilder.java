// Stand-in for protobuf-lite's MessageLiteOrBuilder marker (bundled runtime form).
package unnamed;

public interface ProtoMessageOrBuilder {
}
