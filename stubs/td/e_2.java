// Stand-in for an obfuscated type of a composable's stored argument
package td;
public interface e_2 {}
