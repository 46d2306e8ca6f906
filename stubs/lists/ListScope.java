// Compose foundation stand-in: LazyListScope
package lists;
public interface ListScope {}
