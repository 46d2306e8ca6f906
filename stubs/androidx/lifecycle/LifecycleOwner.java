// AndroidX lifecycle stand-in: LifecycleOwner
package androidx.lifecycle;
public interface LifecycleOwner {}
