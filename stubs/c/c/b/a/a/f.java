/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

import android.content.Context;

/** A banner size in dp. */
public class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width in dp. */
    public static f a(Context context, int width) {
        // Height always 50; the SDK computes it.
        return new f(width, 50);
    }
}
