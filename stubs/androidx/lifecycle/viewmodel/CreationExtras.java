// AndroidX lifecycle stand-in: CreationExtras
package androidx.lifecycle.viewmodel;
public interface CreationExtras {}
