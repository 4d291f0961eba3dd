/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a.u;

/** Ad consent information; nothing here reads it. */
public class k {
}
