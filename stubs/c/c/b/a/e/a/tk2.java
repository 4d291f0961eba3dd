/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import android.content.Context;

/** A request as the loader takes it. */
public class tk2 {
    public final xn2 request;

    public tk2(xn2 request) {
        this.request = request;
    }

    public static tk2 a(Context context, xn2 request) {
        return new tk2(request);
    }
}
