// Stand-in for the media library's event consumer type (bundled).
package unnamed;

public interface EventConsumer {
}
