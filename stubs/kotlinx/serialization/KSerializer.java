// kotlinx serialization stand-in: KSerializer (a response serializer handed to a decode)
package kotlinx.serialization;
public interface KSerializer {}
