/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

/** The client API that loaders are built with. */
public class el2 {
}
