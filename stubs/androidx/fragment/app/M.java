// Stand-in for the fragment library's pending request: the asking fragment's who and its code.
package androidx.fragment.app;

public class M {
    public final String L;
    public final int requestCode;

    public M(String who, int requestCode) {
        this.L = who;
        this.requestCode = requestCode;
    }
}
