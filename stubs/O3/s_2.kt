// Stand-in for the media player engine's file data source factory (reads cached data).
package O3

class s_2
