// Stand-in for the lifecycle library's state holder, kind 21's target.
package androidx.lifecycle;

public class E_2 {
}
