// Stand-in for the ad SDK's internal contributor to an ad request bundle.
package unnamed;

public interface BundleContributor {
    void contribute(Object obj);
}
