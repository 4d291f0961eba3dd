/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

/** A native-ad request, made from its builder. */
public class xn2 {
    public final ao2 builder;

    public xn2(ao2 builder) {
        this.builder = builder;
    }
}
