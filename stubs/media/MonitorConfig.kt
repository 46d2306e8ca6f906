// Stand-in for an audio route monitor's configuration.
package media

class MonitorConfig
