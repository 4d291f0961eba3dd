/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import c.c.b.a.a.x.j;

/** Wraps the listener that takes a loaded native ad. */
public class i5 {
    public final j.a listener;

    public i5(j.a listener) {
        this.listener = listener;
    }
}
