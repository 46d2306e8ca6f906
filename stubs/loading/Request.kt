// Stand-in for a load request naming its loader.
package loading

class Request(val loader: Any?)
