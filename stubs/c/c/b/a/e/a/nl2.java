/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

/** Holds the client API b of the single instance j. */
public class nl2 {
    public static final nl2 j = new nl2();
    public final el2 b = new el2();
}
