// Stand-in for the ad SDK's internal click listener; the multiplexer overrides none of its members.
package unnamed;

public interface AdClickListener {
}
