// Compose foundation stand-in: BoxScope
package layout;
public interface BoxScope {}
