// Stand-in for the type of a composable's stored argument (ScreenContentWrapper's fourth)
package td;
public interface e_2 {}
