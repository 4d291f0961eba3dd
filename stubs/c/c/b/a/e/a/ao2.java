/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import java.util.HashSet;

/** A native-ad request's builder; d holds the test device ids. */
public class ao2 {
    public final HashSet<String> d = new HashSet<>();
}
