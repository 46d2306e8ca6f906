// Stand-in for Kotlin's object reference holder (Ref.ObjectRef): holds one value in J.
package kotlin.jvm.internal;

public class z_2 {
    public Object J;
}
