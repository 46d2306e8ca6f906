// AndroidX lifecycle stand-in: CreationExtras
package viewmodel;
public interface Extras {}
