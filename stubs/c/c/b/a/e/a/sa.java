/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

/** The mediation adapter creator; there are no adapters here. */
public class sa {
}
