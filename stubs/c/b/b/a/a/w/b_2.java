// Stand-in for Google Mobile Ads' init status.
package c.b.b.a.a.w;

public class b_2 {
}
