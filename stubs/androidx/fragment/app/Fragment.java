// Stand-in for the fragment library's fragment: a subclass takes the permission result.
package androidx.fragment.app;

public class Fragment {
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
