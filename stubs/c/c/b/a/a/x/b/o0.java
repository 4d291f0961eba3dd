/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a.x.b;

public class o0 {
    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static <T> T g(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
