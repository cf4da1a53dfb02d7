// Stand-in for the bundled runtime's task scheduler.
package unnamed;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
}
