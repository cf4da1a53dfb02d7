// Stand-in for the marker type that ProtoBuilder's second constructor takes (protobuf-lite, bundled).
package unnamed;

public final class ProtoRecordSupport {
    private ProtoRecordSupport() {
    }
}
