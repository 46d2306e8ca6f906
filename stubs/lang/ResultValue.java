// Stand-in type for Kotlin's Result as handed to Stripe's repository callbacks
package lang;
public class ResultValue {}
