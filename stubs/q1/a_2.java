// Compose UI stand-in: materializing a modifier (no composed elements here, so it is returned as is)
package q1;
public final class a_2 { public static q_2 c(c1.m composer, q_2 modifier) { return modifier; } }
