// Stand-in: a value callback
package callbacks;
public interface ValueCallback { void onValue(Object value); }
