/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

/** A native ad's video controller, holding its lifecycle callbacks a_2. */
public class r {
    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
