// Stand-in for a callback lambda.
package callbacks

abstract class Callback
