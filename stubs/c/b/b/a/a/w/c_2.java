// Stand-in for Google Mobile Ads' init listener.
package c.b.b.a.a.w;

public interface c_2 {
    void a(b_2 status);
}
