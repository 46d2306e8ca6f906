// Stand-in for the media source's load event data.
package mediasource

class LoadRequest
