// Stripe stand-in type: an input controller
package input;
public interface InputController {}
