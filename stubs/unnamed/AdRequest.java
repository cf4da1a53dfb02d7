// Stand-in for the ad SDK's ad request and its builder (the ad service is not rebuilt here).
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
