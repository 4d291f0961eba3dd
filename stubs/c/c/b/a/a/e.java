/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

/** An ad request, made from its builder a_2. */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
