// Stand-in for androidx's permission result callback.
package b.i.b.c_2;

public interface a_2 {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
