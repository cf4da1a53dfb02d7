// Stand-in for the bundled runtime's scheduler holder.
package unnamed;

public final class Schedulers {
    // Runs each task at once on the calling thread.
    public static final Scheduler DEFAULT = Runnable::run;

    private Schedulers() {
    }
}
