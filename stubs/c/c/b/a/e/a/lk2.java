/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import c.c.b.a.a.c_2;

/** Wraps a native loader's ad listener. */
public class lk2 {
    public final c_2 listener;

    public lk2(c_2 listener) {
        this.listener = listener;
    }
}
