/*
 * Subclass of r.a_2 that keeps nothing from its manager; a() is empty.
 */
package app.ads;

import c.c.b.a.a.r;

public class AdCompletionCallback extends r.a_2 {
    public AdCompletionCallback(AdManager manager) {

    }

    @Override
    public void a() {

    }
}
