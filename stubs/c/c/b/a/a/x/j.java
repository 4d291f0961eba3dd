/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a.x;

import c.c.b.a.a.r;

/** A placeholder native ad: its headline and video controller. */
public class j {
    public final String headline;
    public final r videoController = new r();

    public j(String headline) {
        this.headline = headline;
    }

    /** Takes a loaded native ad. */
    public interface a {
        void a(j nativeAd);
    }
}
