// AndroidX lifecycle stand-in: LifecycleOwner
package androidx.lifecycle;
public interface G_2 {}
