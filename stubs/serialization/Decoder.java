// kotlinx serialization stand-in: a deserialization strategy
package serialization;
public interface Decoder {}
