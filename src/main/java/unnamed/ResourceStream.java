/*
 * Declares releasing resources and flushing a buffer, where the flush may throw an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceStream {
    void releaseResources();

    void flushBuffer() throws IOException;
}
